/*
 * Gives typed access to the views of the fragment_statistics layout: an ImageView, a GifImageView,
 * a RecyclerView, three TextViews and two LinearLayouts under a RelativeLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind, which resolves the eight children by id
 * in declaration order. If all are found it returns a binding whose fields stay fixed for its
 * lifetime. Otherwise it throws a NullPointerException naming the first missing id, and the
 * remaining lookups are skipped.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteAllLogs;

  /**
   * The generic lookup in bind casts unchecked, so if the view with id premium_crown is not a
   * GifImageView, the assignment there throws ClassCastException.
   */
  @NonNull
  public final GifImageView premiumCrown;

  @NonNull
  public final RecyclerView recyclerLogs;

  @NonNull
  public final TextView statisticMessage;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final TextView statisticsUpgradeBtn;

  @NonNull
  public final TextView totalLogs;

  @NonNull
  public final LinearLayout updateLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only children it has
   * already checked for null.
   */
  private FragmentStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteAllLogs, @NonNull GifImageView premiumCrown,
      @NonNull RecyclerView recyclerLogs, @NonNull TextView statisticMessage,
      @NonNull LinearLayout statisticsLayout, @NonNull TextView statisticsUpgradeBtn,
      @NonNull TextView totalLogs, @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.deleteAllLogs = deleteAllLogs;
    this.premiumCrown = premiumCrown;
    this.recyclerLogs = recyclerLogs;
    this.statisticMessage = statisticMessage;
    this.statisticsLayout = statisticsLayout;
    this.statisticsUpgradeBtn = statisticsUpgradeBtn;
    this.totalLogs = totalLogs;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that will place getRoot() themselves; nothing is attached.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView rather than by the inflater, so the
    // returned binding always wraps the inflated layout's own root. A true flag with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the throw below. id is written before each
    // lookup so that, at the throw, it names the view that failed.
    missingId: {
      id = R.id.delete_all_logs;
      ImageView deleteAllLogs = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllLogs == null) {
        break missingId;
      }

      id = R.id.premium_crown;
      GifImageView premiumCrown = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrown == null) {
        break missingId;
      }

      id = R.id.recycler_logs;
      RecyclerView recyclerLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogs == null) {
        break missingId;
      }

      id = R.id.statistic_message;
      TextView statisticMessage = ViewBindings.findChildViewById(rootView, id);
      if (statisticMessage == null) {
        break missingId;
      }

      id = R.id.statistics_layout;
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.statistics_upgradeBtn;
      TextView statisticsUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (statisticsUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.totalLogs;
      TextView totalLogs = ViewBindings.findChildViewById(rootView, id);
      if (totalLogs == null) {
        break missingId;
      }

      // Last required view; reaching the return means all eight lookups succeeded.
      id = R.id.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentStatisticsBinding((RelativeLayout) rootView, deleteAllLogs, premiumCrown,
          recyclerLogs, statisticMessage, statisticsLayout, statisticsUpgradeBtn, totalLogs,
          updateLayout);
    }
    // getResourceName turns the numeric id into its full name, for instance
    // package:id/recycler_logs when the RecyclerView is absent, so the message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
