/*
 * Holds typed references to the views of the custom_activity_replies_editor layout so that callers
 * do not look each one up by id. A binding comes from inflate, which creates the layout and then
 * calls bind, or from bind alone on a view that already exists. bind checks each required child in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Every public field is final and set once in the private constructor, so a binding
 * never changes after it is built.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mirozo.wautoreply.R;

public final class CustomActivityRepliesEditorBinding implements ViewBinding {
  /**
   * The view that getRoot returns. bind casts the same view into the root field, so rootView and
   * root always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewCustomMsg;

  /**
   * A nested binding for the included toolbar rather than a View; its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding editoTools;

  @NonNull
  public final TextInputEditText incomingMessage;

  @NonNull
  public final TextView incomingTextView;

  @NonNull
  public final RadioButton matchContains;

  @NonNull
  public final RadioButton matchExact;

  @NonNull
  public final TextInputEditText replyMessage;

  @NonNull
  public final TextView replyTagFirstName;

  @NonNull
  public final TextView replyTagLastName;

  @NonNull
  public final TextView replyTagName;

  @NonNull
  public final TextView replyTextView;

  /**
   * The same object as rootView, typed as RelativeLayout, because bind fills it by casting the
   * root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout root;

  private CustomActivityRepliesEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewCustomMsg, @NonNull ToolbarBinding editoTools,
      @NonNull TextInputEditText incomingMessage, @NonNull TextView incomingTextView,
      @NonNull RadioButton matchContains, @NonNull RadioButton matchExact,
      @NonNull TextInputEditText replyMessage, @NonNull TextView replyTagFirstName,
      @NonNull TextView replyTagLastName, @NonNull TextView replyTagName,
      @NonNull TextView replyTextView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.addNewCustomMsg = addNewCustomMsg;
    this.editoTools = editoTools;
    this.incomingMessage = incomingMessage;
    this.incomingTextView = incomingTextView;
    this.matchContains = matchContains;
    this.matchExact = matchExact;
    this.replyMessage = replyMessage;
    this.replyTagFirstName = replyTagFirstName;
    this.replyTagLastName = replyTagLastName;
    this.replyTagName = replyTagName;
    this.replyTextView = replyTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActivityRepliesEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivityRepliesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens only through the addView
    // below. The parent is still passed so the inflater can build the root's layout params from
    // it. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_activity_replies_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CustomActivityRepliesEditorBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to report its resource name.
    int id;
    // Each lookup assigns id before it searches, so after a break id holds the id of the view that
    // failed. Lookups after the first failure never run.
    missingId: {
      id = R.id.add_new_custom_msg;
      FloatingActionButton addNewCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (addNewCustomMsg == null) {
        break missingId;
      }

      id = R.id.edito_tools;
      View editoTools = ViewBindings.findChildViewById(rootView, id);
      if (editoTools == null) {
        break missingId;
      }
      // The toolbar's own binding is built here, in the middle of the sequence, before the
      // incomingMessage lookup is tried.
      ToolbarBinding binding_editoTools = ToolbarBinding.bind(editoTools);

      id = R.id.incomingMessage;
      TextInputEditText incomingMessage = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessage == null) {
        break missingId;
      }

      id = R.id.incomingTextView;
      TextView incomingTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomingTextView == null) {
        break missingId;
      }

      id = R.id.matchContains;
      RadioButton matchContains = ViewBindings.findChildViewById(rootView, id);
      if (matchContains == null) {
        break missingId;
      }

      id = R.id.matchExact;
      RadioButton matchExact = ViewBindings.findChildViewById(rootView, id);
      if (matchExact == null) {
        break missingId;
      }

      id = R.id.replyMessage;
      TextInputEditText replyMessage = ViewBindings.findChildViewById(rootView, id);
      if (replyMessage == null) {
        break missingId;
      }

      id = R.id.reply_tagFirstName;
      TextView replyTagFirstName = ViewBindings.findChildViewById(rootView, id);
      if (replyTagFirstName == null) {
        break missingId;
      }

      id = R.id.reply_tagLastName;
      TextView replyTagLastName = ViewBindings.findChildViewById(rootView, id);
      if (replyTagLastName == null) {
        break missingId;
      }

      id = R.id.reply_tagName;
      TextView replyTagName = ViewBindings.findChildViewById(rootView, id);
      if (replyTagName == null) {
        break missingId;
      }

      id = R.id.replyTextView;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }

      // No lookup is made here, so id is not updated. The cast throws a ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new CustomActivityRepliesEditorBinding((RelativeLayout) rootView, addNewCustomMsg,
          binding_editoTools, incomingMessage, incomingTextView, matchContains, matchExact,
          replyMessage, replyTagFirstName, replyTagLastName, replyTagName, replyTextView, root);
    }
    // Reached only by a break. For example, if matchExact is absent, id still holds
    // R.id.matchExact, and the message ends with a name of the form package:id/matchExact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
