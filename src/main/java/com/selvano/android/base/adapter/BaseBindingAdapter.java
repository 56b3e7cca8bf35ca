/*
 * Binds a list of items to RecyclerView rows through data binding. Each row is inflated from the
 * layout the subclass gives for its view type. On bind, the binding is read back from the row view
 * and passed with its item to onBindItem. The items live in an observable list whose change
 * callback turns each add, remove or change into the matching notify call.
 */
package com.selvano.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.base.adapter.viewholder.BaseBindingViewHolder;

/**
 * RecyclerView adapter over a data-binding item layout. Its items are an observable list, so a
 * change to getItems() shows in the list without a notify call.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingViewHolder> {

    protected Context context;
    protected ObservableArrayList<M> items;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        this.items = new ObservableArrayList<>();
        // Registering the callback here, before any item is added, is what lets changes to
        // getItems() reach the list; assigning another list to the protected items field would
        // leave it unheard.
        this.items.addOnListChangedCallback(new ListChangedCallback());
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        // getBinding reads back the binding that the inflate in onCreateViewHolder attached to the
        // row's root view, so every row has to come from onCreateViewHolder.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
    }

    /**
     * The item layout for a view type.
     */
    protected abstract int getLayoutResId(int viewType);

    /**
     * Shows one item in its row's binding.
     */
    protected abstract void onBindItem(B binding, M item, int position);

    /**
     * Passes each change of the items on to the list.
     */
    private class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {
        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh rather than as item moves, because one reported
            // range can shift several rows at once.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
