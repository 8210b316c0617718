/*
 * Binds the contact selector screen's layout. It exposes a floating add button, a recycler list, a
 * search view, a select-all checkbox and a nested toolbar binding. Callers either inflate the
 * layout through inflate or pass an existing view to bind, and both paths build the instance in
 * bind. bind resolves the five ids in a set order, and the toolbar is resolved last and wrapped by
 * ToolbarBinding.bind. If any id is absent, bind throws a NullPointerException carrying that id's
 * resource name.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;

public final class ActivityContactSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addCustomButton;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final SearchView searchContact;

  @NonNull
  public final CheckBox selectAllContact;

  @NonNull
  public final ToolbarBinding toolbarContact;

  private ActivityContactSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addCustomButton, @NonNull RecyclerView contactList,
      @NonNull SearchView searchContact, @NonNull CheckBox selectAllContact,
      @NonNull ToolbarBinding toolbarContact) {
    this.rootView = rootView;
    this.addCustomButton = addCustomButton;
    this.contactList = contactList;
    this.searchContact = searchContact;
    this.selectAllContact = selectAllContact;
    this.toolbarContact = toolbarContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_contact_selector, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.add_custom_button;
      FloatingActionButton addCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomButton == null) {
        break missingId;
      }

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.searchContact;
      SearchView searchContact = ViewBindings.findChildViewById(rootView, id);
      if (searchContact == null) {
        break missingId;
      }

      id = R.id.selectAllContact;
      CheckBox selectAllContact = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContact == null) {
        break missingId;
      }

      id = R.id.toolbar_contact;
      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind. A failure
      // inside that call is not reported through this method's missing-id message.
      View toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContact = ToolbarBinding.bind(toolbarContact);

      // The cast requires a RelativeLayout root.
      return new ActivityContactSelectorBinding((RelativeLayout) rootView, addCustomButton,
          contactList, searchContact, selectAllContact, binding_toolbarContact);
    }
    // Example: if the first three lookups succeed but selectAllContact is missing, id holds
    // R.id.selectAllContact, the toolbar is never searched, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
