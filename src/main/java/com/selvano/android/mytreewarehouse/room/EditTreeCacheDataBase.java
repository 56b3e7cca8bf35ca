/*
 * Room database that holds the EditTreeCacheData table. It is opened once per process through
 * getInstance and exposes its DAO through getDao.
 */
package com.selvano.android.mytreewarehouse.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {EditTreeCacheData.class}, version = 1, exportSchema = false)
public abstract class EditTreeCacheDataBase extends RoomDatabase {

    private static EditTreeCacheDataBase instance;

    public abstract EditTreeCacheDataDao getDao();

    // synchronized so that concurrent first calls build only one instance. The application context
    // keeps the singleton from holding an Activity.
    static synchronized EditTreeCacheDataBase getInstance(Context context) {
        if(instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), EditTreeCacheDataBase.class, "edittreecachedata_database").build();
        }
        return instance;
    }
}
