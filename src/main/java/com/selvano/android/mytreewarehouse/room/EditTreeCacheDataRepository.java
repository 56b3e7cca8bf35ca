/*
 * Routes writes on EditTreeCacheData through a DAO taken from the EditTreeCacheDataBase singleton,
 * running each insert, update or delete on a background AsyncTask so the caller's thread does not
 * wait on storage. Reads go through one LiveData fetched from the DAO in the constructor and
 * returned to every caller of getLiveData.
 */
package com.selvano.android.mytreewarehouse.room;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

class EditTreeCacheDataRepository {
    private EditTreeCacheDataDao dao;
    private LiveData liveData;

    EditTreeCacheDataRepository(Context context) {
        // The application context is used so the database singleton keeps no reference to a
        // shorter-lived Activity or Service context.
        EditTreeCacheDataBase db = EditTreeCacheDataBase.getInstance(context.getApplicationContext());
        dao = db.getDao();
        liveData = dao.getAllLiveData();
    }

    void insert(EditTreeCacheData... datas) {
        new InsertAsyncTask(dao).execute(datas);
    }

    void update(EditTreeCacheData... datas) {
        new UpdateAsyncTask(dao).execute(datas);
    }

    /**
     * The varargs are not passed on; the task calls dao.deleteAll() with no arguments.
     */
    void deleteAll(EditTreeCacheData... datas) {
        new DeleteAllAsyncTask(dao).execute();
    }

    LiveData getLiveData() {
        return liveData;
    }

    /**
     * A new task is built on every call because an AsyncTask instance can be executed only once.
     */
    static class InsertAsyncTask extends AsyncTask<EditTreeCacheData, Void, Void> {
        private EditTreeCacheDataDao dao;

        InsertAsyncTask(EditTreeCacheDataDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(EditTreeCacheData... data) {
            dao.insert(data);
            return null;
        }
    }

    static class UpdateAsyncTask extends AsyncTask<EditTreeCacheData, Void, Void> {
        private EditTreeCacheDataDao dao;

        UpdateAsyncTask(EditTreeCacheDataDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(EditTreeCacheData... data) {
            dao.update(data);
            return null;
        }
    }

    static class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void> {
        private EditTreeCacheDataDao dao;

        DeleteAllAsyncTask(EditTreeCacheDataDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... data) {
            dao.deleteAll();
            return null;
        }
    }
}
