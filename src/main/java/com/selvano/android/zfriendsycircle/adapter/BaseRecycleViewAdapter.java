/*
 * Generic RecyclerView adapter base that holds a mutable item list, which subclasses read for
 * counts and binding. addDatas appends and setDatas replaces the contents in place. Neither method
 * notifies the RecyclerView, so the caller must trigger the refresh.
 */
package com.selvano.android.zfriendsycircle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter {
    protected List<T> items = new ArrayList<>();

    public void addDatas(List<T> datas) {
        items.addAll(datas);
    }

    public List<T> getDatas() {
        if (items  == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setDatas(List<T> datas) {
        this.items.clear();
        this.items.addAll(datas);
    }
}
