/*
 * Edits a new note and stores the unsaved draft in preferences under Pref.notes on every text
 * change, so it reappears the next time the editor opens. Saving copies the text into a
 * saveMyNotes thread, which picks the first free note id counting up from 0 and inserts the note.
 * On success it then clears the draft and closes the editor on the UI thread. The database handle
 * is built when the thread object is created and closed when run ends.
 */
package com.mirozo.wautoreply.notes;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.roomdb.notes.NotesFire;
import com.mirozo.wautoreply.roomdb.notes.NotesModel;
import com.mirozo.wautoreply.roomdb.notes.NotesQuery;

public class NotesEditor extends AppCompatActivity {

    EditText notesEdt;
    FloatingActionButton saveNotes;
    /**
     * Pref only keeps the reference here; preferences are first read in onCreate.
     */
    Pref pref = new Pref(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_activity_editor);

        notesEdt = findViewById(R.id.editTextNotes);
        saveNotes = findViewById(R.id.save_notesBtn);

        // A draft that was never stored reads "0" and opens as an empty editor.
        notesEdt.setText(pref.getPref(Pref.notes).equals("0") ? "" : pref.getPref(Pref.notes));

        notesEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Saves the whole current text after each change, so the draft survives leaving
                // without saving.
                pref.setPref(notesEdt.getText().toString() , Pref.notes);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        saveNotes.setOnClickListener(view -> {
            String note = notesEdt.getText().toString();
            new saveMyNotes(note).start();
        });

        findViewById(R.id.tool_back).setOnClickListener(view -> finish());
        ((TextView)findViewById(R.id.tool_title)).setText("Notes Editor");
    }

    /**
     * Each save creates its own database handle, because the handle is closed at the end of run.
     */
    class saveMyNotes extends Thread {

        NotesFire db = Room.databaseBuilder(
                        getApplicationContext(),
                        NotesFire.class,
                        Keys.dbn)
                .allowMainThreadQueries()
                .build();

        NotesQuery userDao = db.roomQuery();

        String notes;
        /**
         * The search for a free id starts at 0 on every save.
         */
        int id = 0;
        public saveMyNotes(String notes) {
            this.notes = notes;
        }

        @Override
        public void run() {
            super.run();
            genId();
            db.close();
        }

        /**
         * Recurses once per taken id: with ids 0 and 1 stored, is_exist first returns false at 2,
         * and the note is inserted with id 2.
         */
        private void genId() {
            if (userDao.is_exist(id)) {
                id++;
                genId();
            }else {

                try {
                    userDao.insertData(new NotesModel(id , notes));
                    // The toast, the draft reset and finish go through runOnUiThread because this
                    // code runs on the save thread.
                    runOnUiThread(() -> {
                        Toast.makeText(NotesEditor.this, "Saved..", Toast.LENGTH_SHORT).show();
                        // An empty draft also opens as an empty editor, just like the unset "0".
                        pref.setPref("" , Pref.notes);
                        finish();
                    });
                }catch (Exception e) {
                    // A failed insert keeps both the draft and the editor open.
                    runOnUiThread(() -> Toast.makeText(NotesEditor.this, "Error..", Toast.LENGTH_SHORT).show());
                }


            }
        }
    }
}
