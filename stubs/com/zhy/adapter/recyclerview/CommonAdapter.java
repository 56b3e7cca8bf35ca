// Stand-in for zhy base-rvadapter (com.zhy.adapter.recyclerview.CommonAdapter): a RecyclerView
// adapter that inflates one layout per item and hands each item to convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** One layout for every row. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
    }

    /** Binds one item to its row. */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    protected void bind(ViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }
}
