/*
 * Binds the reply delay screen's layout to typed fields. The fields hold a subtitle, minus and
 * plus image buttons, a save button, a switch, a card container and a delay text view. Both
 * inflate overloads inflate R.layout.activity_reply_delay and pass the result to bind. bind checks
 * the seven ids in a fixed order and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id, so every field of an instance is
 * non-null.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ActivityReplyDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoReplySubtitle;

  /**
   * Typed as ImageView, so the layout must declare this id on an ImageView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final Button saveDelayReplyBtn;

  @NonNull
  public final SwitchCompat switchDelayReply;

  @NonNull
  public final CardView timerContainer;

  @NonNull
  public final TextView txtDelay;

  private ActivityReplyDelayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoReplySubtitle, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull Button saveDelayReplyBtn,
      @NonNull SwitchCompat switchDelayReply, @NonNull CardView timerContainer,
      @NonNull TextView txtDelay) {
    this.rootView = rootView;
    this.autoReplySubtitle = autoReplySubtitle;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.saveDelayReplyBtn = saveDelayReplyBtn;
    this.switchDelayReply = switchDelayReply;
    this.timerContainer = timerContainer;
    this.txtDelay = txtDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the branch below, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.activity_reply_delay, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.autoReplySubtitle;
      // Each lookup searches only below rootView, never rootView itself.
      TextView autoReplySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoReplySubtitle == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.saveDelayReplyBtn;
      Button saveDelayReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDelayReplyBtn == null) {
        break missingId;
      }

      id = R.id.switch_delayReply;
      SwitchCompat switchDelayReply = ViewBindings.findChildViewById(rootView, id);
      if (switchDelayReply == null) {
        break missingId;
      }

      id = R.id.timer_container;
      // The container is a CardView, so the cast it implies requires that exact class or a
      // subclass in the XML.
      CardView timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.txt_delay;
      TextView txtDelay = ViewBindings.findChildViewById(rootView, id);
      if (txtDelay == null) {
        break missingId;
      }

      // The arguments are positional, and btnMinus and btnPlus share a type. Swapping them here
      // would compile and silently bind each to the other's view. The cast requires a LinearLayout
      // root.
      return new ActivityReplyDelayBinding((LinearLayout) rootView, autoReplySubtitle, btnMinus,
          btnPlus, saveDelayReplyBtn, switchDelayReply, timerContainer, txtDelay);
    }
    // Example: if the first six views are found but txt_delay is absent, id holds R.id.txt_delay
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
