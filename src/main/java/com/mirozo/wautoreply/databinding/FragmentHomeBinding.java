/*
 * Binds the fragment_home layout, whose root is a ScrollView, exposing its switches, cards, image
 * views, text views and a RecyclerView as final fields. A caller gets a binding from inflate,
 * which creates the layout and forwards it to bind, or from bind alone on an existing root. bind
 * looks up each required child in a fixed order. At the first absent child it stops and throws a
 * NullPointerException carrying that child's resource name, so a partly built binding is never
 * returned. The binding only holds references; it sets no listeners, adapters or text.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mirozo.wautoreply.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given root, so it is the exact view that was
   * passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autoReplySubtitle;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView editEnabledAppsButton;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView enabledAppsList;

  @NonNull
  public final SwitchMaterial groupReplySwitch;

  @NonNull
  public final CardView groupReplySwitchCardView;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final SwitchMaterial mainAutoReplySwitch;

  @NonNull
  public final CardView mainAutoReplySwitchCardView;

  @NonNull
  public final CardView mainAutoReplyTextCardView;

  @NonNull
  public final TextView selectAppsLabel;

  @NonNull
  public final CardView supportedAppsSelectorCardView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CardView timerContainer;

  /**
   * The last view bind checks, so it is looked up only when every earlier view has been found.
   */
  @NonNull
  public final TextView txtTime;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull TextView autoReplySubtitle,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull ImageView editEnabledAppsButton, @NonNull RecyclerView enabledAppsList,
      @NonNull SwitchMaterial groupReplySwitch, @NonNull CardView groupReplySwitchCardView,
      @NonNull ImageView imageButton, @NonNull SwitchMaterial mainAutoReplySwitch,
      @NonNull CardView mainAutoReplySwitchCardView, @NonNull CardView mainAutoReplyTextCardView,
      @NonNull TextView selectAppsLabel, @NonNull CardView supportedAppsSelectorCardView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull CardView timerContainer,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.autoReplySubtitle = autoReplySubtitle;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.editEnabledAppsButton = editEnabledAppsButton;
    this.enabledAppsList = enabledAppsList;
    this.groupReplySwitch = groupReplySwitch;
    this.groupReplySwitchCardView = groupReplySwitchCardView;
    this.imageButton = imageButton;
    this.mainAutoReplySwitch = mainAutoReplySwitch;
    this.mainAutoReplySwitchCardView = mainAutoReplySwitchCardView;
    this.mainAutoReplyTextCardView = mainAutoReplyTextCardView;
    this.selectAppsLabel = selectAppsLabel;
    this.supportedAppsSelectorCardView = supportedAppsSelectorCardView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.timerContainer = timerContainer;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below; the parent only shapes the root's layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so when a view is missing, the root stays attached to the
    // parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to report its resource name.
    int id;
    // Each step sets id before searching, so the id still held after a break belongs to the view
    // that failed. The order of the steps decides which missing view is reported when several are
    // absent. For example, with both btn_plus and txt_time missing, only btn_plus is named.
    missingId: {
      id = R.id.autoReplySubtitle;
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

      id = R.id.editEnabledAppsButton;
      ImageView editEnabledAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (editEnabledAppsButton == null) {
        break missingId;
      }

      id = R.id.enabled_apps_list;
      RecyclerView enabledAppsList = ViewBindings.findChildViewById(rootView, id);
      if (enabledAppsList == null) {
        break missingId;
      }

      id = R.id.groupReplySwitch;
      SwitchMaterial groupReplySwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupReplySwitch == null) {
        break missingId;
      }

      id = R.id.groupReplySwitchCardView;
      CardView groupReplySwitchCardView = ViewBindings.findChildViewById(rootView, id);
      if (groupReplySwitchCardView == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.mainAutoReplySwitch;
      SwitchMaterial mainAutoReplySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainAutoReplySwitch == null) {
        break missingId;
      }

      id = R.id.mainAutoReplySwitchCardView;
      CardView mainAutoReplySwitchCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainAutoReplySwitchCardView == null) {
        break missingId;
      }

      id = R.id.mainAutoReplyTextCardView;
      CardView mainAutoReplyTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainAutoReplyTextCardView == null) {
        break missingId;
      }

      id = R.id.selectAppsLabel;
      TextView selectAppsLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectAppsLabel == null) {
        break missingId;
      }

      id = R.id.supportedAppsSelectorCardView;
      CardView supportedAppsSelectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (supportedAppsSelectorCardView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.timer_container;
      CardView timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed. A root of another type gets
      // past every lookup and then throws a ClassCastException here.
      return new FragmentHomeBinding((ScrollView) rootView, autoReplySubtitle, btnMinus, btnPlus,
          editEnabledAppsButton, enabledAppsList, groupReplySwitch, groupReplySwitchCardView,
          imageButton, mainAutoReplySwitch, mainAutoReplySwitchCardView, mainAutoReplyTextCardView,
          selectAppsLabel, supportedAppsSelectorCardView, textView3, textView4, timerContainer,
          txtTime);
    }
    // Reached only by a break. For example, if timer_container is missing, id is
    // R.id.timer_container, and getResourceName supplies its full package:id/timer_container name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
