/*
 * Wraps one notes list item whose root is a CardView holding a share image and a text view.
 * inflate builds the item from its layout resource, and bind finds the two children by ID and
 * keeps them in final fields. The two-argument inflate only resolves layout parameters against the
 * parent, which suits views that a list adapter adds itself.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirozo.wautoreply.R;

public final class NotesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView noteShare;

  @NonNull
  public final TextView notesText;

  private NotesItemBinding(@NonNull CardView rootView, @NonNull ImageView noteShare,
      @NonNull TextView notesText) {
    this.rootView = rootView;
    this.noteShare = noteShare;
    this.notesText = notesText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the root unattached, and the lines below attach it only
    // when asked.
    View root = inflater.inflate(R.layout.notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing noteShare stops the search before notesText is checked, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.noteShare;
      ImageView noteShare = ViewBindings.findChildViewById(rootView, id);
      if (noteShare == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      // Throws ClassCastException if the item layout's root is not a CardView.
      return new NotesItemBinding((CardView) rootView, noteShare, notesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
