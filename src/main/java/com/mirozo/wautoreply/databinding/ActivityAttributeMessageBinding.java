/*
 * Wraps the attribute message screen's layout and exposes its text field, the input layout around
 * it, a save button and a switch as typed fields. Instances come only from bind, reached directly
 * or through inflate, which first inflates R.layout.activity_attribute_message. bind checks the
 * four ids in declaration order and stops at the first missing one, so later ids are not looked up
 * once an earlier one fails. Because the constructor is private, every instance has passed those
 * checks and all its fields are non-null.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirozo.wautoreply.R;

public final class ActivityAttributeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText attributeMessageTextInputEditText;

  @NonNull
  public final TextInputLayout autoReplyTextInputLayout;

  @NonNull
  public final Button saveAttributeMsgBtn;

  @NonNull
  public final SwitchCompat switchAttributeMessage;

  private ActivityAttributeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText attributeMessageTextInputEditText,
      @NonNull TextInputLayout autoReplyTextInputLayout, @NonNull Button saveAttributeMsgBtn,
      @NonNull SwitchCompat switchAttributeMessage) {
    this.rootView = rootView;
    this.attributeMessageTextInputEditText = attributeMessageTextInputEditText;
    this.autoReplyTextInputLayout = autoReplyTextInputLayout;
    this.saveAttributeMsgBtn = saveAttributeMsgBtn;
    this.switchAttributeMessage = switchAttributeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttributeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttributeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the view is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attribute_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttributeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.attributeMessageTextInputEditText;
      // The lookup takes its type from the assignment, so a view with this id but a different type
      // fails with ClassCastException rather than reaching the missing-id path.
      TextInputEditText attributeMessageTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (attributeMessageTextInputEditText == null) {
        break missingId;
      }

      id = R.id.autoReplyTextInputLayout;
      TextInputLayout autoReplyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveAttributeMsgBtn;
      Button saveAttributeMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAttributeMsgBtn == null) {
        break missingId;
      }

      // The XML id uses an underscore while the field is camel case, and only the id has to match
      // the layout.
      id = R.id.switch_attributeMessage;
      SwitchCompat switchAttributeMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchAttributeMessage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityAttributeMessageBinding((LinearLayout) rootView,
          attributeMessageTextInputEditText, autoReplyTextInputLayout, saveAttributeMsgBtn,
          switchAttributeMessage);
    }
    // getResourceName only needs to resolve ids that exist, and id here is always one of the R.id
    // constants just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
