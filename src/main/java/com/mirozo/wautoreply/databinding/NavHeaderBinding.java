/*
 * Binds the nav_header layout: a LinearLayout root with a Google Play services SignInButton and
 * two TextViews. Either inflate overload inflates the layout and passes its root to bind, which
 * finds the button and both text views by id, in that order. A binding is returned only when all
 * three are present; otherwise a NullPointerException names the first missing id. Holding the
 * binding keeps these three views at hand for as long as it lives.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.mirozo.wautoreply.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SignInButton comes from Google Play services. bind's generic lookup throws ClassCastException
   * if the sign_in_button view is of another type.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull SignInButton signInButton,
      @NonNull TextView userName, @NonNull TextView userType) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three lookups have passed.
      return new NavHeaderBinding((LinearLayout) rootView, signInButton, userName, userType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
