/*
 * Room access to the package_names table: inserts or replaces a package row and looks up the id
 * stored for a package name.
 */
package com.mirozo.wautoreply.logs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface AppPackageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAppPackage(AppPackage appPackage);

    @Query("select id from package_names where packageName = :packageName limit 1")
    int getPackageIndex(String packageName);

}
