package com.android.baselib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the items, the context and an inflater. Subclasses write
 * getView; the item list is shown as it is (a null list shows nothing).
 */
public abstract class LibraryBaseAdapter<T> extends BaseAdapter {

    protected List<T> mData;
    protected Context mContext;
    protected LayoutInflater mInflater;
    /** The same inflater as mInflater. */
    protected LayoutInflater inflater;

    public LibraryBaseAdapter(List<T> data, Context context) {
        this.mData = data;
        this.mContext = context;
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
            this.inflater = mInflater;
        }
    }

    public List<T> getData() {
        return mData;
    }

    /** Same as getData. */
    public List<T> getDataList() {
        return mData;
    }

    /**
     * Replaces the shown items with these (a first page); null shows none.
     */
    public void refresh(List<T> data) {
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes every item.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends these items (a next page).
     */
    public void load(List<T> data) {
        addData(data);
    }

    /**
     * Shows a new list of items.
     */
    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends items to the shown list; the shown list itself (grown by its owner) is only redrawn.
     */
    public void addData(List<T> data) {
        if (data == null) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        if (data != mData) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
