/*
 * Declares the Room database holding the MessageLog and AppPackage tables and hands out one lazily
 * built instance. Callers reach the tables through logsDao and appPackageDao.
 */
package com.mirozo.wautoreply.logs;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Reply logs and the package names they point to, stored in "logs_messages_db".
 */
@Database(entities = {MessageLog.class, AppPackage.class}, version = 1, exportSchema = false)
public abstract class MessageLogsDB extends RoomDatabase {

    public static final String DB_NAME = "logs_messages_db";

    // Marked volatile so the double-checked build in getInstance publishes a fully built instance
    // to other threads.
    private static volatile MessageLogsDB _instance;

    public abstract MessageLogsDao logsDao();

    public abstract AppPackageDao appPackageDao();

    /**
     * One shared instance on the application context; main-thread queries are allowed, as on the
     * statistics screen.
     */
    public static MessageLogsDB getInstance(Context context) {
        if (_instance == null) {
            synchronized (MessageLogsDB.class) {
                if (_instance == null) {
                    // Built on the application context so the instance does not hold on to the
                    // calling Activity.
                    _instance = Room.databaseBuilder(context.getApplicationContext(),
                                    MessageLogsDB.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return _instance;
    }
}
