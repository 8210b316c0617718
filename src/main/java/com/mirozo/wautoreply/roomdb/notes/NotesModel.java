/*
 * Immutable row of the notes table, read by Room through its getters and built through the
 * constructor whose parameter names match the fields.
 */
package com.mirozo.wautoreply.roomdb.notes;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved note. The id is chosen by the caller, starting at 0, so it is not auto-generated.
 */
@Entity(tableName = "notes")
public class NotesModel {

    @PrimaryKey
    private final int id;
    private final String notes;

    public NotesModel(int id, String notes) {
        this.id = id;
        this.notes = notes;
    }

    public int getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }
}
