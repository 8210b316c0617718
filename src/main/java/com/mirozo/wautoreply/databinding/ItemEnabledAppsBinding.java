/*
 * Binds the item_enabled_apps layout: a RelativeLayout root and a single AppCompatImageView found
 * by id. Both inflate overloads end in bind. bind yields a binding holding these two views, or
 * throws when the image view is missing. The fields are final, so one binding keeps returning the
 * same icon view.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ItemEnabledAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  private ItemEnabledAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon) {
    this.rootView = rootView;
    this.appIcon = appIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnabledAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnabledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and addView does any attaching. The
    // binding therefore always wraps the RelativeLayout root, and attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_enabled_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnabledAppsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw always means app_icon was not found below the root,
    // and the message gives its full resource name.
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemEnabledAppsBinding((RelativeLayout) rootView, appIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
