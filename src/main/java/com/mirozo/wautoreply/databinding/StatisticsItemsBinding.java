/*
 * Wraps one statistics list item with a CardView root. bind finds an app icon, an icon container
 * and two text views by ID, then stores them in final fields. The inflate methods build the item
 * from its layout resource and then delegate to bind. The two-argument form lets a list adapter
 * supply the parent for layout parameters while adding the view itself.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class StatisticsItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView, so the layout must use that class or a subclass under
   * statistic_appIcon.
   */
  @NonNull
  public final AppCompatImageView statisticAppIcon;

  @NonNull
  public final RelativeLayout statisticIconContainer;

  @NonNull
  public final TextView statisticMessage;

  @NonNull
  public final TextView statisticTitle;

  private StatisticsItemsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView statisticAppIcon,
      @NonNull RelativeLayout statisticIconContainer, @NonNull TextView statisticMessage,
      @NonNull TextView statisticTitle) {
    this.rootView = rootView;
    this.statisticAppIcon = statisticAppIcon;
    this.statisticIconContainer = statisticIconContainer;
    this.statisticMessage = statisticMessage;
    this.statisticTitle = statisticTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, and the next lines attach it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.statistics_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order statistic_appIcon, statistic_icon_container, statistic_message,
    // statistic_title, and a break at any step skips the rest.
    missingId: {
      id = R.id.statistic_appIcon;
      AppCompatImageView statisticAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (statisticAppIcon == null) {
        break missingId;
      }

      id = R.id.statistic_icon_container;
      // findChildViewById searches the whole subtree under rootView, so these views are found
      // however deeply the layout nests them.
      RelativeLayout statisticIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticIconContainer == null) {
        break missingId;
      }

      id = R.id.statistic_message;
      TextView statisticMessage = ViewBindings.findChildViewById(rootView, id);
      if (statisticMessage == null) {
        break missingId;
      }

      id = R.id.statistic_title;
      TextView statisticTitle = ViewBindings.findChildViewById(rootView, id);
      if (statisticTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // root is not a CardView.
      return new StatisticsItemsBinding((CardView) rootView, statisticAppIcon,
          statisticIconContainer, statisticMessage, statisticTitle);
    }
    // If only statistic_title is absent, id still equals R.id.statistic_title, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
