/*
 * Wraps one reply test list item: a CardView root holding two text views, one for receive and one
 * for send. inflate builds the item from its layout resource. bind finds both text views by ID and
 * throws with the resource name of the first one it cannot find.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class TestItemReplyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemTestReceive;

  @NonNull
  public final TextView itemTestSend;

  private TestItemReplyBinding(@NonNull CardView rootView, @NonNull TextView itemTestReceive,
      @NonNull TextView itemTestSend) {
    this.rootView = rootView;
    this.itemTestReceive = itemTestReceive;
    this.itemTestSend = itemTestSend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so bind always gets the item's own root
    // view.
    View root = inflater.inflate(R.layout.test_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemReplyBinding bind(@NonNull View rootView) {
    int id;
    // item_test_receive is checked before item_test_send, so if both are missing the message names
    // item_test_receive.
    missingId: {
      id = R.id.item_test_receive;
      TextView itemTestReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemTestReceive == null) {
        break missingId;
      }

      id = R.id.item_test_send;
      TextView itemTestSend = ViewBindings.findChildViewById(rootView, id);
      if (itemTestSend == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile but bind each field to the
      // other view.
      return new TestItemReplyBinding((CardView) rootView, itemTestReceive, itemTestSend);
    }
    // getResourceName gives the package:type/entry form of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
