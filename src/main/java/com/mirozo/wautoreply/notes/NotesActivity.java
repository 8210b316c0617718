/*
 * Lists saved notes from the Room notes database and opens NotesEditor to add a new one. The list
 * object is shared with NotesAdapter, which also removes entries from it on delete. loadNotes
 * appends the stored notes, so onRestart clears the list first; that reload also brings in a note
 * saved in the editor when the user comes back.
 */
package com.mirozo.wautoreply.notes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.roomdb.notes.NotesFire;
import com.mirozo.wautoreply.roomdb.notes.NotesModel;
import com.mirozo.wautoreply.roomdb.notes.NotesQuery;

import java.util.ArrayList;
import java.util.List;

public class NotesActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List<NotesModel> list = new ArrayList<>();
    FloatingActionButton addNotes;
    NotesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_activity_main);

        recyclerView = findViewById(R.id.recycler_notes);
        addNotes = findViewById(R.id.addNotes);
        adapter = new NotesAdapter(list);
        recyclerView.setAdapter(adapter);
        loadNotes();

        addNotes.setOnClickListener(view -> startActivity(new Intent(this , NotesEditor.class)));

        findViewById(R.id.tool_back).setOnClickListener(view -> finish());
        ((TextView)findViewById(R.id.tool_title)).setText("My Notes");
    }

    /**
     * Builds a fresh database handle on each call and reads all notes on the calling thread, which
     * allowMainThreadQueries permits. It closes the handle before notifying the adapter.
     */
    private void loadNotes() {

        NotesFire db = Room.databaseBuilder(
                getApplicationContext(),
                NotesFire.class,
                Keys.dbn)
                .allowMainThreadQueries()
                .build();

        NotesQuery userDao = db.roomQuery();
        list.addAll(userDao.getAllNotes());
        db.close();
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Without clearing, every note already shown would be appended a second time.
        list.clear();
        adapter.notifyDataSetChanged();
        loadNotes();
    }
}
