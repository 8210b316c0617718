/*
 * Provides typed fields for the welcome-message screen: an input layout, the text field inside it,
 * a save button and an on/off switch. Unlike most screens here, its root is a LinearLayout.
 * Callers inflate through one of the inflate methods or call bind on an existing tree. In either
 * case bind verifies that all four children exist before building the binding, and it reports the
 * first one missing.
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

public final class ActivityWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name speaks of auto replies, but this layout holds it in the welcome-message tree;
   * the constructor assigns it from the lookup in bind.
   */
  @NonNull
  public final TextInputLayout autoReplyTextInputLayout;

  @NonNull
  public final Button saveWelcomeMsgBtn;

  @NonNull
  public final SwitchCompat switchWelcomeMessage;

  @NonNull
  public final TextInputEditText welcomeMessageTextInputEditText;

  private ActivityWelcomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout autoReplyTextInputLayout, @NonNull Button saveWelcomeMsgBtn,
      @NonNull SwitchCompat switchWelcomeMessage,
      @NonNull TextInputEditText welcomeMessageTextInputEditText) {
    this.rootView = rootView;
    this.autoReplyTextInputLayout = autoReplyTextInputLayout;
    this.saveWelcomeMsgBtn = saveWelcomeMsgBtn;
    this.switchWelcomeMessage = switchWelcomeMessage;
    this.welcomeMessageTextInputEditText = welcomeMessageTextInputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached, and the optional attach happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The input layout is looked up first, so if it and the text field are both absent, the error
    // names the input layout.
    missingId: {
      id = R.id.autoReplyTextInputLayout;
      TextInputLayout autoReplyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveWelcomeMsgBtn;
      Button saveWelcomeMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveWelcomeMsgBtn == null) {
        break missingId;
      }

      id = R.id.switch_welcomeMessage;
      SwitchCompat switchWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchWelcomeMessage == null) {
        break missingId;
      }

      // The text field is checked last, so a tree missing only this view still goes through the
      // other three lookups before failing.
      id = R.id.welcomeMessageTextInputEditText;
      TextInputEditText welcomeMessageTextInputEditText =
          ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageTextInputEditText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a RelativeLayout or any other root would throw a
      // ClassCastException here.
      return new ActivityWelcomeMessageBinding((LinearLayout) rootView, autoReplyTextInputLayout,
          saveWelcomeMsgBtn, switchWelcomeMessage, welcomeMessageTextInputEditText);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources cannot resolve,
    // though the ids reaching this line all come from the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
