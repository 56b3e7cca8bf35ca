package com.selvano.miaolib.pull.endLesstools;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Wraps a list adapter and adds one pending row at the end while more rows may come. When the
 * pending row is shown, mycacheInBackground is called once to fetch the next page; the subclass
 * reports the result with setKeepOnAppending and onDataReady.
 */
public abstract class EndlessAdapter extends BaseAdapter {

    /**
     * Told by the owner when a page has arrived; false stops appending.
     */
    public interface IEndLessAdapterListener {
        void appendDataEnd(boolean isContinue);
    }

    private final ListAdapter wrapped;
    private boolean keepOnAppending = true;
    private boolean fetching;
    private View pendingView;

    public EndlessAdapter(ListAdapter wrapped) {
        this.wrapped = wrapped;
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /**
     * The row shown at the end while the next page is fetched.
     */
    protected abstract View getPendingView(ViewGroup parent);

    /**
     * Starts fetching the next page; called when the pending row comes on screen.
     */
    protected abstract void mycacheInBackground();

    public ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    /**
     * Whether the pending row is shown and more pages are fetched.
     */
    public void setKeepOnAppending(boolean keepOnAppending) {
        this.keepOnAppending = keepOnAppending;
        notifyDataSetChanged();
    }

    /**
     * Appending goes on: the pending row is shown again.
     */
    public void restartAppending() {
        keepOnAppending = true;
        notifyDataSetChanged();
    }

    /**
     * A fetch has ended; the next time the pending row shows, the next page is fetched.
     */
    public void onDataReady() {
        fetching = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wrapped.getCount() + (keepOnAppending ? 1 : 0);
    }

    private boolean isPending(int position) {
        return keepOnAppending && position == wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return isPending(position) ? null : wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return isPending(position) ? -1 : wrapped.getItemId(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isPending(position) ? IGNORE_ITEM_VIEW_TYPE : wrapped.getItemViewType(position);
    }

    @Override
    public boolean isEnabled(int position) {
        return !isPending(position) && wrapped.isEnabled(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isPending(position)) {
            return wrapped.getView(position, convertView, parent);
        }
        if (pendingView == null) {
            pendingView = getPendingView(parent);
        }
        if (!fetching) {
            fetching = true;
            mycacheInBackground();
        }
        return pendingView;
    }
}
