/*
 * Binds the main drawer layout, whose root is a CoordinatorLayout, to typed fields. The fields
 * hold the drawer layout, its navigation view, a toolbar and an image view. Callers get an
 * instance from bind, directly or after inflate has inflated R.layout.activity_main_drawer. bind
 * looks up the four ids in declaration order and throws a NullPointerException naming the first
 * one that is absent. An instance therefore never holds a null view.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mirozo.wautoreply.R;

public final class ActivityMainDrawerBinding implements ViewBinding {
  /**
   * The root is the coordinator; drawerLayout is a separate descendant of it, not the root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final ImageView waDirect;

  private ActivityMainDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull Toolbar toolbarMain, @NonNull ImageView waDirect) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbarMain = toolbarMain;
    this.waDirect = waDirect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the branch below attaches by hand when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // findChildViewById searches only below rootView and skips rootView itself. So the drawer
      // must sit inside the coordinator, not be the root.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.wa_direct;
      ImageView waDirect = ViewBindings.findChildViewById(rootView, id);
      if (waDirect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityMainDrawerBinding((CoordinatorLayout) rootView, drawerLayout, navView,
          toolbarMain, waDirect);
    }
    // Example: if the toolbar is missing, drawer_layout and nav_view are found, id holds
    // R.id.toolbar_main, wa_direct is never searched, and the message names toolbar_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
