package com.android.baselib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Base of the view pager adapters: one page per item, each page made by createItemView.
 */
public abstract class LibraryBasePagerAdapter<T> extends PagerAdapter {

    protected List<T> mList;
    protected Context mContext;
    protected LayoutInflater mInflater;

    public LibraryBasePagerAdapter(List<T> list, Context context) {
        this.mList = list;
        this.mContext = context;
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
        }
    }

    /**
     * Makes the page view for position; it is added to the pager by instantiateItem.
     */
    public abstract View createItemView(ViewGroup container, int position);

    public List<T> getList() {
        return mList;
    }

    /** Same as getList. */
    public List<T> getDataList() {
        return mList;
    }

    /**
     * Shows a new list of items.
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /** Same as setList. */
    public void setData(List<T> list) {
        setList(list);
    }

    /**
     * The context given to the constructor, or else the pager's once a page has been made.
     */
    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (mContext == null) {
            mContext = container.getContext();
            mInflater = LayoutInflater.from(mContext);
        }
        View view = createItemView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
