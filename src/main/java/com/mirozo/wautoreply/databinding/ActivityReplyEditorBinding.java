/*
 * Holds typed references to the reply editor screen's text field, its input layout, save button,
 * default-reply switch and toolbar, so callers need no repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also wrap a tree built elsewhere. bind is
 * the only way to get an instance, because the constructor is private. Once bind succeeds, every
 * reference is final and non-null. A missing child view stops construction with an exception that
 * names the absent id.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirozo.wautoreply.R;

public final class ActivityReplyEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText autoReplyTextInputEditText;

  @NonNull
  public final TextInputLayout autoReplyTextInputLayout;

  @NonNull
  public final Button saveCustomReplyBtn;

  @NonNull
  public final SwitchCompat switchDefaultReply;

  /**
   * This is a nested binding over the toolbar's view rather than a plain view, so the toolbar's
   * children are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarReplyEditor;

  private ActivityReplyEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText autoReplyTextInputEditText,
      @NonNull TextInputLayout autoReplyTextInputLayout, @NonNull Button saveCustomReplyBtn,
      @NonNull SwitchCompat switchDefaultReply, @NonNull ToolbarBinding toolbarReplyEditor) {
    this.rootView = rootView;
    this.autoReplyTextInputEditText = autoReplyTextInputEditText;
    this.autoReplyTextInputLayout = autoReplyTextInputLayout;
    this.saveCustomReplyBtn = saveCustomReplyBtn;
    this.switchDefaultReply = switchDefaultReply;
    this.toolbarReplyEditor = toolbarReplyEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, even when attachToParent is true; addView below does
    // that instead, so a null parent combined with attachToParent true fails with a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_reply_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run one after another, and the first null jumps past the return; if the save button
    // and the switch were both missing, only the save button's id would be reported.
    missingId: {
      id = R.id.autoReplyTextInputEditText;
      TextInputEditText autoReplyTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyTextInputEditText == null) {
        break missingId;
      }

      id = R.id.autoReplyTextInputLayout;
      TextInputLayout autoReplyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveCustomReplyBtn;
      Button saveCustomReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCustomReplyBtn == null) {
        break missingId;
      }

      id = R.id.switch_defaultReply;
      SwitchCompat switchDefaultReply = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultReply == null) {
        break missingId;
      }

      id = R.id.toolbar_reply_editor;
      View toolbarReplyEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReplyEditor == null) {
        break missingId;
      }
      // The toolbar view is found first as a plain View and only then wrapped, so a missing
      // toolbar is reported by this layout's id before ToolbarBinding sees it.
      ToolbarBinding binding_toolbarReplyEditor = ToolbarBinding.bind(toolbarReplyEditor);

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws a ClassCastException here.
      return new ActivityReplyEditorBinding((RelativeLayout) rootView,
          autoReplyTextInputEditText, autoReplyTextInputLayout, saveCustomReplyBtn,
          switchDefaultReply, binding_toolbarReplyEditor);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
