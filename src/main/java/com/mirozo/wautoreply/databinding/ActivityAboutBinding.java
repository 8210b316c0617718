/*
 * Binds the about screen's layout to typed fields so callers reach its views without looking them
 * up again. Both inflate methods end in bind, and a caller that already has the inflated view can
 * call bind directly. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so every
 * instance has passed those checks and holds only non-null views.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView logo;

  /**
   * Holds a nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolAbout;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView logo, @NonNull ToolbarBinding toolAbout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.logo = logo;
    this.toolAbout = toolAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater take layout parameters
    // from the parent without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tool_about;
      View toolAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolAbout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolAbout = ToolbarBinding.bind(toolAbout);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((RelativeLayout) rootView, appVersion, logo,
          binding_toolAbout);
    }
    // Example: if the logo is absent, id still holds R.id.logo at the break, so the message ends
    // with a resource name of the form package:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
