/*
 * Wraps the notes list layout, which holds an add button, a RecyclerView and an included toolbar.
 * Either inflate method builds the views from the layout resource and hands the root to bind. bind
 * resolves each child by ID in a fixed order and fails on the first one it cannot find. The
 * toolbar is wrapped in a nested ToolbarBinding exposed as toolNotes. getRoot returns the
 * RelativeLayout that holds the screen.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;

public final class NotesActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNotes;

  @NonNull
  public final RecyclerView recyclerNotes;

  @NonNull
  public final ToolbarBinding toolNotes;

  private NotesActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNotes, @NonNull RecyclerView recyclerNotes,
      @NonNull ToolbarBinding toolNotes) {
    this.rootView = rootView;
    this.addNotes = addNotes;
    this.recyclerNotes = recyclerNotes;
    this.toolNotes = toolNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind runs on the bare root, and adding the view
    // to a parent is done by hand.
    View root = inflater.inflate(R.layout.notes_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addNotes, recycler_notes, tool_notes, so when several are absent
    // the first one in that order is reported.
    missingId: {
      id = R.id.addNotes;
      FloatingActionButton addNotes = ViewBindings.findChildViewById(rootView, id);
      if (addNotes == null) {
        break missingId;
      }

      id = R.id.recycler_notes;
      RecyclerView recyclerNotes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotes == null) {
        break missingId;
      }

      id = R.id.tool_notes;
      View toolNotes = ViewBindings.findChildViewById(rootView, id);
      if (toolNotes == null) {
        break missingId;
      }
      ToolbarBinding binding_toolNotes = ToolbarBinding.bind(toolNotes);

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new NotesActivityMainBinding((RelativeLayout) rootView, addNotes, recyclerNotes,
          binding_toolNotes);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
