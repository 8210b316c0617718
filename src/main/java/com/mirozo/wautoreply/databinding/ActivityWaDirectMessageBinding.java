/*
 * Collects the direct-message screen's views: a country code picker, clear, message and save
 * buttons, a text field, a toolbar and a card. inflate produces the view tree and passes it to
 * bind, which looks up each child in turn, wraps the toolbar in its own nested binding and builds
 * the immutable holder. Callers read the public fields and use getRoot for the whole tree. If any
 * child is absent, bind throws a NullPointerException that names its resource instead of returning
 * a partly filled binding.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.mirozo.wautoreply.R;

public final class ActivityWaDirectMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker cpp;

  @NonNull
  public final Button dClear;

  @NonNull
  public final Button dMsg;

  @NonNull
  public final Button dSave;

  @NonNull
  public final EditText inputField;

  /**
   * This is a nested binding, so the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarWd;

  @NonNull
  public final CardView uper;

  private ActivityWaDirectMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker cpp, @NonNull Button dClear, @NonNull Button dMsg,
      @NonNull Button dSave, @NonNull EditText inputField, @NonNull ToolbarBinding toolbarWd,
      @NonNull CardView uper) {
    this.rootView = rootView;
    this.cpp = cpp;
    this.dClear = dClear;
    this.dMsg = dMsg;
    this.dSave = dSave;
    this.inputField = inputField;
    this.toolbarWd = toolbarWd;
    this.uper = uper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false no matter what the caller passes; addView below performs the
    // attach, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wa_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaDirectMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run from cpp through uper in that order; the first missing view ends the block, and
    // any views found after it are never looked up.
    missingId: {
      id = R.id.cpp;
      CountryCodePicker cpp = ViewBindings.findChildViewById(rootView, id);
      if (cpp == null) {
        break missingId;
      }

      id = R.id.d_clear;
      Button dClear = ViewBindings.findChildViewById(rootView, id);
      if (dClear == null) {
        break missingId;
      }

      id = R.id.d_msg;
      Button dMsg = ViewBindings.findChildViewById(rootView, id);
      if (dMsg == null) {
        break missingId;
      }

      id = R.id.d_save;
      Button dSave = ViewBindings.findChildViewById(rootView, id);
      if (dSave == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.toolbar_wd;
      View toolbarWd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWd == null) {
        break missingId;
      }
      // The toolbar is wrapped before the card is checked, so a missing card still lets
      // ToolbarBinding.bind run before the error is raised.
      ToolbarBinding binding_toolbarWd = ToolbarBinding.bind(toolbarWd);

      id = R.id.uper;
      CardView uper = ViewBindings.findChildViewById(rootView, id);
      if (uper == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      return new ActivityWaDirectMessageBinding((RelativeLayout) rootView, cpp, dClear, dMsg, dSave,
          inputField, binding_toolbarWd, uper);
    }
    // This runs only after a break, and it converts the failing id into its resource name so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
