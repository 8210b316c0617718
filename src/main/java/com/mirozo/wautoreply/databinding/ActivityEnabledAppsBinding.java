/*
 * Binds the enabled apps screen, whose layout holds a recycler list and an included toolbar, to
 * typed fields. Both inflate overloads inflate R.layout.activity_enabled_apps and finish in bind,
 * which finds the list, then the toolbar, and wraps the toolbar in its own binding. If either view
 * is missing, bind throws a NullPointerException naming that id.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ActivityEnabledAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView supportedAppsList;

  @NonNull
  public final ToolbarBinding toolbarApps;

  private ActivityEnabledAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView supportedAppsList, @NonNull ToolbarBinding toolbarApps) {
    this.rootView = rootView;
    this.supportedAppsList = supportedAppsList;
    this.toolbarApps = toolbarApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnabledAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnabledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_enabled_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnabledAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.supportedAppsList;
      RecyclerView supportedAppsList = ViewBindings.findChildViewById(rootView, id);
      if (supportedAppsList == null) {
        break missingId;
      }

      id = R.id.toolbar_apps;
      // Found as a plain View because it is turned into a ToolbarBinding on the next step.
      View toolbarApps = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApps == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarApps = ToolbarBinding.bind(toolbarApps);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityEnabledAppsBinding((RelativeLayout) rootView, supportedAppsList,
          binding_toolbarApps);
    }
    // Example: if the list exists but toolbar_apps does not, id holds R.id.toolbar_apps and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
