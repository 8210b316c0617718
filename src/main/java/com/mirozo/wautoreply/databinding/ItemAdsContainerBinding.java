/*
 * Wraps the item_ads_container layout, whose root FrameLayout is itself the only exposed view, so
 * nativeFrame and getRoot() return the same object.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirozo.wautoreply.R;

public final class ItemAdsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeFrame;

  private ItemAdsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeFrame) {
    this.rootView = rootView;
    this.nativeFrame = nativeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsContainerBinding bind(@NonNull View rootView) {
    // Because no child is looked up, this check is the only guard on the root; a null root throws
    // a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeFrame is the root cast rather than a found child, so a root of any other type throws
    // ClassCastException here.
    FrameLayout nativeFrame = (FrameLayout) rootView;

    return new ItemAdsContainerBinding((FrameLayout) rootView, nativeFrame);
  }
}
