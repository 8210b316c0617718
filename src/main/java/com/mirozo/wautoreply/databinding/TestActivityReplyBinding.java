/*
 * Wraps the reply test screen layout: two image views, a message input, a RecyclerView, a send
 * button, a footer layout and an androidx Toolbar. inflate builds the tree and bind resolves seven
 * IDs in order, stopping at the first that is absent. No nested binding is made here. The toolbar
 * is a plain Toolbar widget found directly by R.id.toolbar, not a ToolbarBinding. getRoot returns
 * the RelativeLayout root.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;

public final class TestActivityReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTest;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText messageTestEdittext;

  @NonNull
  public final RecyclerView recyclerTestMsg;

  @NonNull
  public final FloatingActionButton sendTest;

  @NonNull
  public final RelativeLayout testFooter;

  /**
   * Holds the androidx.appcompat Toolbar widget itself, so toolbar methods are called on it
   * directly, not through an inner binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates this binding, after each of the seven views has been found.
   */
  private TestActivityReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTest,
      @NonNull ImageView logo, @NonNull EditText messageTestEdittext,
      @NonNull RecyclerView recyclerTestMsg, @NonNull FloatingActionButton sendTest,
      @NonNull RelativeLayout testFooter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backTest = backTest;
    this.logo = logo;
    this.messageTestEdittext = messageTestEdittext;
    this.recyclerTestMsg = recyclerTestMsg;
    this.sendTest = sendTest;
    this.testFooter = testFooter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, and attaching is done separately
    // below. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.test_activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves the ID of the missing view for the error message.
    missingId: {
      // The order is back_test, logo, message_test_edittext, recycler_testMsg, send_test,
      // test_footer, toolbar. When send_test and toolbar are both absent, only send_test is
      // reported.
      id = R.id.back_test;
      ImageView backTest = ViewBindings.findChildViewById(rootView, id);
      if (backTest == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message_test_edittext;
      EditText messageTestEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageTestEdittext == null) {
        break missingId;
      }

      id = R.id.recycler_testMsg;
      RecyclerView recyclerTestMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTestMsg == null) {
        break missingId;
      }

      id = R.id.send_test;
      FloatingActionButton sendTest = ViewBindings.findChildViewById(rootView, id);
      if (sendTest == null) {
        break missingId;
      }

      id = R.id.test_footer;
      RelativeLayout testFooter = ViewBindings.findChildViewById(rootView, id);
      if (testFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // backTest and logo are both ImageViews, so their order here must match the constructor
      // parameters or the fields swap with no compile error.
      return new TestActivityReplyBinding((RelativeLayout) rootView, backTest, logo,
          messageTestEdittext, recyclerTestMsg, sendTest, testFooter, toolbar);
    }
    // The int ID is turned back into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
