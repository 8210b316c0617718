/*
 * Room query interface for notes: check whether an id is taken, insert one note, list all notes
 * and delete one by id.
 */
package com.mirozo.wautoreply.roomdb.notes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotesQuery {

    @Query("SELECT EXISTS(SELECT 1 FROM notes WHERE id = :id)")
    boolean is_exist(int id);

    /**
     * Fails on an id that is already taken; callers probe with is_exist first.
     */
    @Insert
    void insertData(NotesModel model);

    /**
     * Notes come back in ascending id order; an empty table gives an empty list.
     */
    @Query("SELECT * FROM notes ORDER BY id")
    List<NotesModel> getAllNotes();

    /**
     * Deleting an id that is not in the table changes nothing.
     */
    @Query("DELETE FROM notes WHERE id = :id")
    void deleteById(int id);
}
