/*
 * Gives typed access to the views of the dialog_night_mode layout: three radio buttons, the
 * RadioGroup holding them, and their containers. inflate creates the layout and passes it to bind,
 * which finds each required child or throws a NullPointerException naming the first one absent.
 * layoutCloseDialog is the root itself and is not searched for.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class DialogNightModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton displayDark;

  @NonNull
  public final RadioButton displayDefault;

  @NonNull
  public final RadioButton displayLight;

  /**
   * Always the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutDialogMain;

  @NonNull
  public final CardView layoutMain;

  /**
   * Held alongside the three RadioButton fields. Each button is looked up on its own, not taken
   * from this group.
   */
  @NonNull
  public final RadioGroup modeGroup;

  private DialogNightModeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton displayDark, @NonNull RadioButton displayDefault,
      @NonNull RadioButton displayLight, @NonNull LinearLayout layoutCloseDialog,
      @NonNull LinearLayout layoutDialogMain, @NonNull CardView layoutMain,
      @NonNull RadioGroup modeGroup) {
    this.rootView = rootView;
    this.displayDark = displayDark;
    this.displayDefault = displayDefault;
    this.displayLight = displayLight;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutDialogMain = layoutDialogMain;
    this.layoutMain = layoutMain;
    this.modeGroup = modeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, and the parent is used just for layout params.
    // Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_night_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNightModeBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to report its resource name.
    int id;
    // The buttons are checked before the containers. If display_light is missing, the dialog
    // containers and mode_group are never looked up.
    missingId: {
      id = R.id.display_dark;
      RadioButton displayDark = ViewBindings.findChildViewById(rootView, id);
      if (displayDark == null) {
        break missingId;
      }

      id = R.id.display_default;
      RadioButton displayDefault = ViewBindings.findChildViewById(rootView, id);
      if (displayDefault == null) {
        break missingId;
      }

      id = R.id.display_light;
      RadioButton displayLight = ViewBindings.findChildViewById(rootView, id);
      if (displayLight == null) {
        break missingId;
      }

      // No search is made here and id is left at R.id.display_light. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutCloseDialog = (LinearLayout) rootView;

      id = R.id.layout_dialog_main;
      LinearLayout layoutDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMain == null) {
        break missingId;
      }

      id = R.id.layout_main;
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mode_group;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      // All required views were found. The root is cast again for rootView, matching
      // layoutCloseDialog.
      return new DialogNightModeBinding((LinearLayout) rootView, displayDark, displayDefault,
          displayLight, layoutCloseDialog, layoutDialogMain, layoutMain, modeGroup);
    }
    // Reached only by a break. id names the view whose lookup failed, for example R.id.mode_group
    // when the RadioGroup is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
