/*
 * Binds the custom_item_replies layout, a LinearLayout root with two required TextViews. inflate
 * creates the layout and hands it to bind. bind finds both children or throws a
 * NullPointerException that names the missing one.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class CustomItemRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCustomReceiver;

  @NonNull
  public final TextView itemCustomSender;

  private CustomItemRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCustomReceiver, @NonNull TextView itemCustomSender) {
    this.rootView = rootView;
    this.itemCustomReceiver = itemCustomReceiver;
    this.itemCustomSender = itemCustomSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below. A true attachToParent with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.custom_item_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRepliesBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to report its resource name.
    int id;
    // itemCustomReceiver is checked before itemCustomSender. If both are missing, only the
    // receiver's id is reported.
    missingId: {
      id = R.id.item_custom_receiver;
      TextView itemCustomReceiver = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomReceiver == null) {
        break missingId;
      }

      id = R.id.item_custom_sender;
      TextView itemCustomSender = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomSender == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout then
      // fails with a ClassCastException, not the missing-view exception.
      return new CustomItemRepliesBinding((LinearLayout) rootView, itemCustomReceiver,
          itemCustomSender);
    }
    // id here is whichever of the two lookups broke out, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
