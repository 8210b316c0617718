/*
 * Room entity with one row per package name. Its int id is what logs store in place of the name.
 */
package com.mirozo.wautoreply.logs;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A package name and the index MessageLog.packageIndex refers to.
 */
@Entity(tableName = "package_names")
public class AppPackage {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Final and set only by the constructor; Room also reads rows through that constructor, since
     * there is no setter.
     */
    private final String packageName;

    public AppPackage(String packageName) {
        this.packageName = packageName;
    }

    public int getId() {
        return id;
    }

    /**
     * Used by Room when reading rows; new rows leave it 0 so Room assigns one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }
}
