/*
 * Wraps the notes editor layout so callers get its views as typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up the text field, the
 * save button and the included toolbar by ID, then stores them in final fields. The toolbar gets
 * its own ToolbarBinding, so its inner views are reached through toolEditNotes. getRoot returns
 * the RelativeLayout to display.
 */
package com.mirozo.wautoreply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;

public final class NotesActivityEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextNotes;

  @NonNull
  public final FloatingActionButton saveNotesBtn;

  @NonNull
  public final ToolbarBinding toolEditNotes;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found to be non-null.
   */
  private NotesActivityEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextNotes, @NonNull FloatingActionButton saveNotesBtn,
      @NonNull ToolbarBinding toolEditNotes) {
    this.rootView = rootView;
    this.editTextNotes = editTextNotes;
    this.saveNotesBtn = saveNotesBtn;
    this.toolEditNotes = toolEditNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved, and attaching is done on the
    // next lines. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notes_activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesActivityEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.editTextNotes;
      EditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.save_notesBtn;
      FloatingActionButton saveNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNotesBtn == null) {
        break missingId;
      }

      id = R.id.tool_editNotes;
      View toolEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (toolEditNotes == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children, so a toolbar without tool_back or
      // tool_title throws there and names that inner ID.
      ToolbarBinding binding_toolEditNotes = ToolbarBinding.bind(toolEditNotes);

      return new NotesActivityEditorBinding((RelativeLayout) rootView, editTextNotes, saveNotesBtn,
          binding_toolEditNotes);
    }
    // If editTextNotes is found but save_notesBtn is not, id equals R.id.save_notesBtn here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
