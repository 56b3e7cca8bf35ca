/*
 * Gives UI components an AndroidViewModel front over EditTreeCacheDataRepository, exposing its
 * shared LiveData and choosing between insert and update when saving.
 */
package com.selvano.android.mytreewarehouse.room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.android.baselib.util.LogUtil;

import java.util.List;
import java.util.Objects;

public class EditTreeCacheDataViewModel extends AndroidViewModel {
    private EditTreeCacheDataRepository repository;

    public EditTreeCacheDataViewModel(@NonNull Application application) {
        super(application);
        LogUtil.debug("ST--->初始化", "进来");
        repository = new EditTreeCacheDataRepository(application);
        getLiveData();
    }

    public LiveData getLiveData() {
        return repository.getLiveData();
    }

    public void deleteAll() {
        repository.deleteAll();
    }

    /**
     * The current cached list decides: one or more rows means update, an empty list means insert,
     * and a LiveData that holds no value yet makes requireNonNull throw NullPointerException.
     */
    public void save(EditTreeCacheData... data) {
        List value = (List) getLiveData().getValue();
        Objects.requireNonNull(value);
        if (value.size() != 0) {
            update(data);
        } else {
            repository.insert(data);
        }
    }

    public void update(EditTreeCacheData... data) {
        repository.update(data);
    }
}
