/*
 * Room database holding only the notes table; roomQuery returns the query interface for it.
 */
package com.mirozo.wautoreply.roomdb.notes;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Saved notes, opened under Keys.dbn.
 */
@Database(entities = {NotesModel.class}, version = 1, exportSchema = false)
public abstract class NotesFire extends RoomDatabase {

    public abstract NotesQuery roomQuery();
}
