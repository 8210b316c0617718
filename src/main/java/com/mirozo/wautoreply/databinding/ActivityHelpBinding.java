/*
 * Binds the help screen's layout, which has nine RelativeLayout rows and an included toolbar, to
 * typed fields. Callers get an instance from bind, either directly or after inflate has inflated
 * R.layout.activity_help. bind walks the ten ids in a fixed order, stores each found view and
 * wraps the toolbar in its own binding last. On the first absent id it throws a
 * NullPointerException naming it. The private constructor means every instance has all ten
 * references set.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every help row is typed as RelativeLayout, and bind assigns the found view to that type.
   * Changing a row's element in the XML therefore means changing this field's type as well.
   */
  @NonNull
  public final RelativeLayout helpAbout;

  @NonNull
  public final RelativeLayout helpContact;

  @NonNull
  public final RelativeLayout helpFacebookGroup;

  @NonNull
  public final RelativeLayout helpFacebookPage;

  @NonNull
  public final RelativeLayout helpInstagram;

  @NonNull
  public final RelativeLayout helpPolicy;

  @NonNull
  public final RelativeLayout helpTelegram;

  @NonNull
  public final RelativeLayout helpTwitter;

  @NonNull
  public final RelativeLayout helpYoutube;

  /**
   * Holds the binding made from the included toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolMenu;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout helpAbout,
      @NonNull RelativeLayout helpContact, @NonNull RelativeLayout helpFacebookGroup,
      @NonNull RelativeLayout helpFacebookPage, @NonNull RelativeLayout helpInstagram,
      @NonNull RelativeLayout helpPolicy, @NonNull RelativeLayout helpTelegram,
      @NonNull RelativeLayout helpTwitter, @NonNull RelativeLayout helpYoutube,
      @NonNull ToolbarBinding toolMenu) {
    this.rootView = rootView;
    this.helpAbout = helpAbout;
    this.helpContact = helpContact;
    this.helpFacebookGroup = helpFacebookGroup;
    this.helpFacebookPage = helpFacebookPage;
    this.helpInstagram = helpInstagram;
    this.helpPolicy = helpPolicy;
    this.helpTelegram = helpTelegram;
    this.helpTwitter = helpTwitter;
    this.helpYoutube = helpYoutube;
    this.toolMenu = toolMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching is done by the branch
    // below, which avoids adding the view twice.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.help_about;
      // Each lookup's type comes from the local variable. A view with this id but a different
      // class would throw ClassCastException instead of breaking out of the block.
      RelativeLayout helpAbout = ViewBindings.findChildViewById(rootView, id);
      if (helpAbout == null) {
        break missingId;
      }

      id = R.id.help_contact;
      RelativeLayout helpContact = ViewBindings.findChildViewById(rootView, id);
      if (helpContact == null) {
        break missingId;
      }

      id = R.id.help_facebookGroup;
      RelativeLayout helpFacebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (helpFacebookGroup == null) {
        break missingId;
      }

      id = R.id.help_facebookPage;
      RelativeLayout helpFacebookPage = ViewBindings.findChildViewById(rootView, id);
      if (helpFacebookPage == null) {
        break missingId;
      }

      id = R.id.help_instagram;
      RelativeLayout helpInstagram = ViewBindings.findChildViewById(rootView, id);
      if (helpInstagram == null) {
        break missingId;
      }

      id = R.id.help_policy;
      RelativeLayout helpPolicy = ViewBindings.findChildViewById(rootView, id);
      if (helpPolicy == null) {
        break missingId;
      }

      id = R.id.help_telegram;
      RelativeLayout helpTelegram = ViewBindings.findChildViewById(rootView, id);
      if (helpTelegram == null) {
        break missingId;
      }

      id = R.id.help_twitter;
      RelativeLayout helpTwitter = ViewBindings.findChildViewById(rootView, id);
      if (helpTwitter == null) {
        break missingId;
      }

      id = R.id.help_youtube;
      RelativeLayout helpYoutube = ViewBindings.findChildViewById(rootView, id);
      if (helpYoutube == null) {
        break missingId;
      }

      id = R.id.tool_menu;
      // The toolbar is found as a plain View and then bound on the next step.
      View toolMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolMenu == null) {
        break missingId;
      }
      ToolbarBinding binding_toolMenu = ToolbarBinding.bind(toolMenu);

      // The nine rows are passed positionally, so their order must match the constructor's
      // parameters. Swapping two would store views under the wrong names without any error, since
      // all share one type. The cast requires a RelativeLayout root.
      return new ActivityHelpBinding((RelativeLayout) rootView, helpAbout, helpContact,
          helpFacebookGroup, helpFacebookPage, helpInstagram, helpPolicy, helpTelegram, helpTwitter,
          helpYoutube, binding_toolMenu);
    }
    // Example: if help_policy is missing, the first five rows are found, id holds
    // R.id.help_policy, the remaining four rows and the toolbar are not searched, and the message
    // names help_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
