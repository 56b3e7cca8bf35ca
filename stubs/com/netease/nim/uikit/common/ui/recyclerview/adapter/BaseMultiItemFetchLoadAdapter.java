// Stand-in for NIM UIKit's BaseMultiItemFetchLoadAdapter
// (com.netease.nim.uikit.common.ui.recyclerview.adapter), NetEase's chat UI library that was never
// published: the adapter of lists whose rows come in several kinds, such as chat messages.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * An adapter over a data list with several kinds of row; subclasses pick the kind of each item.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected final RecyclerView recyclerView;
    protected final List<T> data;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
