/*
 * Binds the item_supported_apps layout: a CardView root with a SwitchCompat and an
 * AppCompatImageView. inflate builds the view tree and calls bind, which finds the switch and then
 * the icon by id. Both must exist for a binding to be returned; otherwise a NullPointerException
 * names the missing id. The fields are final, so callers reach the same switch and icon instances
 * every time they use one binding.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ItemSupportedAppsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat appEnableSwitch;

  @NonNull
  public final AppCompatImageView appIcon;

  private ItemSupportedAppsBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat appEnableSwitch, @NonNull AppCompatImageView appIcon) {
    this.rootView = rootView;
    this.appEnableSwitch = appEnableSwitch;
    this.appIcon = appIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so the binding always wraps the CardView
    // itself. attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.item_supported_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportedAppsBinding bind(@NonNull View rootView) {
    int id;
    // The switch is looked up first, so if both views are missing the exception names
    // app_enable_switch, not app_icon.
    missingId: {
      id = R.id.app_enable_switch;
      SwitchCompat appEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appEnableSwitch == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a CardView or this cast throws
      // ClassCastException.
      return new ItemSupportedAppsBinding((CardView) rootView, appEnableSwitch, appIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
