/*
 * Holds direct references to the views of the fragment_menu layout: a RelativeLayout root, five
 * CardViews and a RelativeLayout named natAds. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an existing root straight to bind. bind
 * looks up each child by resource id in a fixed order. It either builds the binding with every
 * view present or throws, naming the first id it could not find. The fields are final, so a
 * binding points at the same views for as long as it is kept.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnMenuCreateNotes;

  @NonNull
  public final CardView btnMenuCustomReply;

  @NonNull
  public final CardView btnMenuSupportedApp;

  @NonNull
  public final CardView btnMenuTestReply;

  @NonNull
  public final CardView btnMenuWelcomeMsg;

  @NonNull
  public final RelativeLayout natAds;

  private FragmentMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnMenuCreateNotes, @NonNull CardView btnMenuCustomReply,
      @NonNull CardView btnMenuSupportedApp, @NonNull CardView btnMenuTestReply,
      @NonNull CardView btnMenuWelcomeMsg, @NonNull RelativeLayout natAds) {
    this.rootView = rootView;
    this.btnMenuCreateNotes = btnMenuCreateNotes;
    this.btnMenuCustomReply = btnMenuCustomReply;
    this.btnMenuSupportedApp = btnMenuSupportedApp;
    this.btnMenuTestReply = btnMenuTestReply;
    this.btnMenuWelcomeMsg = btnMenuWelcomeMsg;
    this.natAds = natAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any container; the caller must add getRoot() to a view tree itself if
   * it needs to be shown.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to supply layout params, and attaching is done by
    // hand below, so the binding always wraps the inflated layout's own root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips the return and
    // lands on the throw, while id still holds the id that was just tried.
    missingId: {
      id = R.id.btn_menu_createNotes;
      CardView btnMenuCreateNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCreateNotes == null) {
        break missingId;
      }

      id = R.id.btn_menu_customReply;
      CardView btnMenuCustomReply = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCustomReply == null) {
        break missingId;
      }

      id = R.id.btn_menu_supportedApp;
      CardView btnMenuSupportedApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSupportedApp == null) {
        break missingId;
      }

      id = R.id.btn_menu_testReply;
      CardView btnMenuTestReply = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuTestReply == null) {
        break missingId;
      }

      id = R.id.btn_menu_welcomeMsg;
      CardView btnMenuWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuWelcomeMsg == null) {
        break missingId;
      }

      id = R.id.natAds;
      RelativeLayout natAds = ViewBindings.findChildViewById(rootView, id);
      if (natAds == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMenuBinding((RelativeLayout) rootView, btnMenuCreateNotes,
          btnMenuCustomReply, btnMenuSupportedApp, btnMenuTestReply, btnMenuWelcomeMsg, natAds);
    }
    // Example: if btn_menu_createNotes is found but btn_menu_customReply is not, id holds
    // R.id.btn_menu_customReply here and the message ends with its full name, of the form
    // package:id/btn_menu_customReply. Lookups after the first failure never run, so only one
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
