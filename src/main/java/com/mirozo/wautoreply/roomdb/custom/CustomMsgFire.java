/*
 * Room database holding the custom_msg table of reply rules; roomQuery hands out the query
 * interface for that table.
 */
package com.mirozo.wautoreply.roomdb.custom;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Custom reply rules, opened under Keys.db.
 */
@Database(entities = {CustomMsgModel.class}, version = 1, exportSchema = false)
public abstract class CustomMsgFire extends RoomDatabase {

    public abstract CustomMsgQuery roomQuery();
}
