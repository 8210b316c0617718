/*
 * Wraps the unlock screen layout, which holds a button, four cards, four radio buttons, two price
 * texts, an animated GIF view and an included toolbar. inflate builds the tree, and bind finds
 * each child by ID in a fixed order. bind gives up at the first absent ID and throws with its
 * resource name. Only after every lookup succeeds does it call the private constructor, which
 * copies each view into a final field. getRoot returns the RelativeLayout root.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public final class ProActivityUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allPur;

  @NonNull
  public final CardView cardOneMonth;

  @NonNull
  public final CardView cardOneYear;

  @NonNull
  public final CardView cardSixMonth;

  @NonNull
  public final CardView cardThreeMonth;

  @NonNull
  public final RadioButton oneMonth;

  @NonNull
  public final RadioButton oneYear;

  @NonNull
  public final TextView planPrice12;

  @NonNull
  public final TextView planPrice3;

  /**
   * premiumCrown is a GifImageView from the pl.droidsonroids.gif library, so the layout must
   * declare that same view type under this ID.
   */
  @NonNull
  public final GifImageView premiumCrown;

  @NonNull
  public final RadioButton sixMonth;

  @NonNull
  public final RadioButton threeMonth;

  @NonNull
  public final ToolbarBinding toolbarPro;

  /**
   * Private, so instances only come from bind, and each argument has already been checked for
   * null.
   */
  private ProActivityUnlockBinding(@NonNull RelativeLayout rootView, @NonNull Button allPur,
      @NonNull CardView cardOneMonth, @NonNull CardView cardOneYear, @NonNull CardView cardSixMonth,
      @NonNull CardView cardThreeMonth, @NonNull RadioButton oneMonth,
      @NonNull RadioButton oneYear, @NonNull TextView planPrice12, @NonNull TextView planPrice3,
      @NonNull GifImageView premiumCrown, @NonNull RadioButton sixMonth,
      @NonNull RadioButton threeMonth, @NonNull ToolbarBinding toolbarPro) {
    this.rootView = rootView;
    this.allPur = allPur;
    this.cardOneMonth = cardOneMonth;
    this.cardOneYear = cardOneYear;
    this.cardSixMonth = cardSixMonth;
    this.cardThreeMonth = cardThreeMonth;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.planPrice12 = planPrice12;
    this.planPrice3 = planPrice3;
    this.premiumCrown = premiumCrown;
    this.sixMonth = sixMonth;
    this.threeMonth = threeMonth;
    this.toolbarPro = toolbarPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters, and attaching happens below.
    // So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_activity_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityUnlockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early it names the view that
    // failed.
    missingId: {
      // Lookups run in the order all_pur, the four cards, one_month, one_year, the two price
      // texts, premium_crown, six_month, three_month and toolbar_pro. If the cards are present but
      // one_month is not, the error names one_month, and none of the later IDs are checked.
      id = R.id.all_pur;
      Button allPur = ViewBindings.findChildViewById(rootView, id);
      if (allPur == null) {
        break missingId;
      }

      id = R.id.cardOneMonth;
      CardView cardOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardOneMonth == null) {
        break missingId;
      }

      id = R.id.cardOneYear;
      CardView cardOneYear = ViewBindings.findChildViewById(rootView, id);
      if (cardOneYear == null) {
        break missingId;
      }

      id = R.id.cardSixMonth;
      CardView cardSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardSixMonth == null) {
        break missingId;
      }

      id = R.id.cardThreeMonth;
      CardView cardThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardThreeMonth == null) {
        break missingId;
      }

      id = R.id.one_month;
      RadioButton oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_year;
      RadioButton oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.planPrice12;
      TextView planPrice12 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice12 == null) {
        break missingId;
      }

      id = R.id.planPrice3;
      TextView planPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice3 == null) {
        break missingId;
      }

      id = R.id.premium_crown;
      // findChildViewById returns the view with a generic cast, so a view of another type under
      // this ID fails with ClassCastException, not with the missing-view error.
      GifImageView premiumCrown = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrown == null) {
        break missingId;
      }

      id = R.id.six_month;
      RadioButton sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.three_month;
      RadioButton threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.toolbar_pro;
      View toolbarPro = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPro == null) {
        break missingId;
      }
      // The toolbar's own children are checked inside ToolbarBinding.bind, which throws for its
      // own missing IDs before this constructor runs.
      ToolbarBinding binding_toolbarPro = ToolbarBinding.bind(toolbarPro);

      // Several arguments share a type: four CardViews, four RadioButtons and two TextViews.
      // Swapping two of them would still compile but would bind the wrong views, so this order
      // must match the constructor's parameters.
      return new ProActivityUnlockBinding((RelativeLayout) rootView, allPur, cardOneMonth,
          cardOneYear, cardSixMonth, cardThreeMonth, oneMonth, oneYear, planPrice12, planPrice3,
          premiumCrown, sixMonth, threeMonth, binding_toolbarPro);
    }
    // getResourceName turns the int ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
