/*
 * Binds the main screen's layout, which has a banner container, a view pager and a tab layout, to
 * typed fields. Both inflate overloads inflate R.layout.activity_main and finish in bind, which
 * looks up the three ids in order. bind returns an instance only when all three are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirozo.wautoreply.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerMain;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout mainTabbed;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerMain,
      @NonNull ViewPager mainPager, @NonNull TabLayout mainTabbed) {
    this.rootView = rootView;
    this.bannerMain = bannerMain;
    this.mainPager = mainPager;
    this.mainTabbed = mainTabbed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the explicit addView below is the only place the view is
    // added.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.banner_main;
      // The variable's type sets the expected class. A view with this id but another class throws
      // ClassCastException instead of breaking out.
      LinearLayout bannerMain = ViewBindings.findChildViewById(rootView, id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tabbed;
      TabLayout mainTabbed = ViewBindings.findChildViewById(rootView, id);
      if (mainTabbed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bannerMain, mainPager, mainTabbed);
    }
    // Example: if banner_main and main_pager exist but main_tabbed does not, id holds
    // R.id.main_tabbed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
