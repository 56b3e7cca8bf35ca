/*
 * Room DAO for the cache table. insert and update take any number of rows, deleteAll empties the
 * table, and getAllLiveData observes every row with the newest id first.
 */
package com.selvano.android.mytreewarehouse.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EditTreeCacheDataDao {

    @Query("DELETE FROM EditTreeCacheData")
    void deleteAll();

    @Update
    void update(EditTreeCacheData... fastPublish02DetailRespons);

    @Insert
    void insert(EditTreeCacheData... fastPublish02DetailRespons);

    @Query("SELECT * FROM EditTreeCacheData ORDER BY ID DESC")
    LiveData<List<EditTreeCacheData>> getAllLiveData();
}
