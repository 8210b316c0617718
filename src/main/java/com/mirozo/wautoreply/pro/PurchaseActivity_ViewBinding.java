/*
 * Connects a PurchaseActivity to its inflated views: the constructor looks up four radio buttons
 * and four card views by id, stores them in the activity's fields, and sets a click listener on
 * the all_pur view that calls the activity's unlockAll. unbind reverses this by clearing those
 * fields and removing the listener; it works once, and a second call throws.
 */
package com.mirozo.wautoreply.pro;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirozo.wautoreply.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  private View allPurView;

  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.oneMonth = Utils.findRequiredViewAsType(source, R.id.one_month, "field 'oneMonth'", RadioButton.class);
    target.threeMonth = Utils.findRequiredViewAsType(source, R.id.three_month, "field 'threeMonth'", RadioButton.class);
    target.sixMonth = Utils.findRequiredViewAsType(source, R.id.six_month, "field 'sixMonth'", RadioButton.class);
    target.oneYear = Utils.findRequiredViewAsType(source, R.id.one_year, "field 'oneYear'", RadioButton.class);
    target.cardOne = Utils.findRequiredViewAsType(source, R.id.cardOneMonth, "field 'cardOne'", CardView.class);
    target.cardThree = Utils.findRequiredViewAsType(source, R.id.cardThreeMonth, "field 'cardThree'", CardView.class);
    target.cardSix = Utils.findRequiredViewAsType(source, R.id.cardSixMonth, "field 'cardSix'", CardView.class);
    target.cardYear = Utils.findRequiredViewAsType(source, R.id.cardOneYear, "field 'cardYear'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_pur, "method 'unlockAll'");
    // Kept so unbind can remove the listener later.
    allPurView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call unlockAll
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlockAll();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // target is nulled on the first call, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneMonth = null;
    target.threeMonth = null;
    target.sixMonth = null;
    target.oneYear = null;
    target.cardOne = null;
    target.cardThree = null;
    target.cardSix = null;
    target.cardYear = null;

    allPurView.setOnClickListener(null);
    allPurView = null;
  }
}
