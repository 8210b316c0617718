/*
 * Gives typed access to the settings screen's fragment container and toolbar. inflate builds the
 * layout tree and hands it to bind, which checks both children, wraps the toolbar in its own
 * binding and returns an instance whose references do not change afterwards.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView settingFragmentContainer;

  /**
   * This is a nested binding for the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView settingFragmentContainer,
      @NonNull ToolbarBinding toolbarSettings) {
    this.rootView = rootView;
    this.settingFragmentContainer = settingFragmentContainer;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but is not attached here;
    // attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The container is checked first, so when both views are missing the error names the
    // container's id.
    missingId: {
      id = R.id.setting_fragment_container;
      FragmentContainerView settingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, settingFragmentContainer,
          binding_toolbarSettings);
    }
    // This is reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
