/*
 * Holds references to the custom replies screen: an add button, an info text, a container layout,
 * a loading indicator, a list, an on/off switch and a toolbar built from a back image, a title
 * text and their enclosing layout. inflate creates the tree and passes it to bind, which finds
 * each child by id in a fixed order. The root itself is exposed twice, once as the private root
 * returned by getRoot and once as customReplyMain, so the two refer to the same object. A missing
 * child aborts bind with an exception naming its id, and no partial binding is returned.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;

public final class CustomActivityRepliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addCustomMsg;

  /**
   * This is the same RelativeLayout as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout customReplyMain;

  @NonNull
  public final TextView infoTextView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loaderCustomReply;

  @NonNull
  public final RecyclerView recyclerCustomMsg;

  @NonNull
  public final SwitchCompat switchCustomReply;

  @NonNull
  public final ImageView toolBack;

  /**
   * The toolbar here is a plain RelativeLayout with separately bound children, not a nested
   * binding like the other screens use.
   */
  @NonNull
  public final RelativeLayout toolReplies;

  @NonNull
  public final TextView toolTitle;

  private CustomActivityRepliesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addCustomMsg, @NonNull RelativeLayout customReplyMain,
      @NonNull TextView infoTextView2, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loaderCustomReply, @NonNull RecyclerView recyclerCustomMsg,
      @NonNull SwitchCompat switchCustomReply, @NonNull ImageView toolBack,
      @NonNull RelativeLayout toolReplies, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.addCustomMsg = addCustomMsg;
    this.customReplyMain = customReplyMain;
    this.infoTextView2 = infoTextView2;
    this.linearLayout = linearLayout;
    this.loaderCustomReply = loaderCustomReply;
    this.recyclerCustomMsg = recyclerCustomMsg;
    this.switchCustomReply = switchCustomReply;
    this.toolBack = toolBack;
    this.toolReplies = toolReplies;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActivityRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivityRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_activity_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActivityRepliesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The add button is looked up first, so when several views are missing, its absence is
      // reported ahead of any other.
      id = R.id.add_custom_msg;
      FloatingActionButton addCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (addCustomMsg == null) {
        break missingId;
      }

      // No lookup and no null check is needed, because the layout's root serves as this view; the
      // cast still throws a ClassCastException for any root that is not a RelativeLayout.
      RelativeLayout customReplyMain = (RelativeLayout) rootView;

      // id moves on from the add button's id here, since customReplyMain took no id and cannot be
      // the one reported.
      id = R.id.infoTextView2;
      TextView infoTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loader_custom_reply;
      ProgressBar loaderCustomReply = ViewBindings.findChildViewById(rootView, id);
      if (loaderCustomReply == null) {
        break missingId;
      }

      // The list is checked only after the info text, container and loader are found, so a tree
      // missing both the loader and the list names the loader.
      id = R.id.recycler_custom_msg;
      RecyclerView recyclerCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomMsg == null) {
        break missingId;
      }

      id = R.id.switch_customReply;
      SwitchCompat switchCustomReply = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomReply == null) {
        break missingId;
      }

      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_replies;
      RelativeLayout toolReplies = ViewBindings.findChildViewById(rootView, id);
      if (toolReplies == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // rootView and customReplyMain are passed as two arguments but point to the same view, so
      // changing one changes what getRoot returns.
      return new CustomActivityRepliesBinding((RelativeLayout) rootView, addCustomMsg,
          customReplyMain, infoTextView2, linearLayout, loaderCustomReply, recyclerCustomMsg,
          switchCustomReply, toolBack, toolReplies, toolTitle);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
