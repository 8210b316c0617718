/*
 * Room query interface for custom_msg: an existence probe by id, an insert, an ordered read of
 * every rule and a delete by id.
 */
package com.mirozo.wautoreply.roomdb.custom;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CustomMsgQuery {

    @Query("SELECT EXISTS(SELECT 1 FROM custom_msg WHERE id = :id)")
    boolean is_exist(int id);

    /**
     * Fails on an id that is already taken; callers probe with is_exist first.
     */
    @Insert
    void insertData(CustomMsgModel model);

    /**
     * Ordering by id fixes the order in which CustomRepliesData tries rules, so among matching
     * rules of the same mode the lowest id wins.
     */
    @Query("SELECT * FROM custom_msg ORDER BY id")
    List<CustomMsgModel> getAllCustomMsg();

    @Query("DELETE FROM custom_msg WHERE id = :id")
    void deleteById(int id);
}
