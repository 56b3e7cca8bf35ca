/*
 * Shows a list of UrlInfo entries in a RecyclerView and lets the user pick one of them. Each row
 * shows the base URL, and its selector view is marked when the row's entry equals the current
 * selection. A row tap, selectPosition, selectInfo and clearSelection all end in selectPosition,
 * which replaces selectedInfo and redraws the whole list. The list is untyped and each entry is
 * cast to UrlInfo when read, so it must hold only UrlInfo objects.
 */
package com.king.base.baseurlmanager.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.king.base.baseurlmanager.R;
import com.king.base.baseurlmanager.bean.UrlInfo;

import java.util.ArrayList;
import java.util.List;

public class UrlInfoAdapter extends RecyclerView.Adapter<UrlInfoAdapter.UrlViewHolder> {

    /**
     * May be null, which getItemCount treats as empty. The second constructor keeps the caller's
     * list itself, so changes the caller makes to it appear after the next notify.
     */
    private List items;

    /**
     * Held as the object rather than an index and matched with equals, so a selected entry stays
     * marked even if its row moves.
     */
    private UrlInfo selectedInfo;

    public UrlInfoAdapter() {
        items = new ArrayList();
    }

    public UrlInfoAdapter(List items) {
        this.items = items;
    }

    private void bindItem(UrlViewHolder holder, UrlInfo urlInfo, int position) {
        holder.setViewText(R.id.tvUrl,urlInfo.getBaseUrl());
        // equals compares base URLs only, so two rows with the same URL are both marked when
        // either one is selected.
        holder.setViewSelected(R.id.ivSelect,urlInfo.equals(selectedInfo));
        // The listener is set again on every bind, so a tap uses the position from the row's
        // latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(position);
            }
        });
    }

    public UrlInfo getSelectedInfo() {
        return selectedInfo;
    }

    public void clearSelection(){
        // -1 is outside every valid range, so selectPosition clears the selection.
        selectPosition(-1);
    }

    @Override
    public void onBindViewHolder(UrlViewHolder holder, int position) {
        UrlInfo info = (UrlInfo)items.get(position);
        bindItem(holder,info,position);
    }

    @Override
    public UrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_url_rv_url_info_item, parent, false);
        return new UrlViewHolder(view);
    }

    public void selectPosition(int position){
        // Any index outside 0..size-1 clears the selection. For example, with 3 items, position 3
        // and position -1 both leave selectedInfo null.
        if(position >=0 && position <getItemCount()){
            selectedInfo =(UrlInfo)items.get(position);
        }else{
            selectedInfo=null;
        }
        // The whole list is refreshed because both the old row and the new row change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * urlInfo must be non-null because equals is called on it. The first equal entry wins, and no
     * match clears the selection. A null list changes nothing.
     */
    public void selectInfo(UrlInfo urlInfo){
        if(items != null){
            for (int i = 0; i < items.size(); i++) {
                if (urlInfo.equals(items.get(i))) {
                    selectPosition(i);
                    return;
                }
            }
            clearSelection();
        }
    }

    protected static class UrlViewHolder extends RecyclerView.ViewHolder {

        private SparseArray views;

        public UrlViewHolder(View itemView) {
            super(itemView);
            this.views = new SparseArray();
        }

        public void setViewSelected(@IdRes int viewId, boolean selected) {
            getView(viewId).setSelected(selected);
        }

        public void setViewText(@IdRes int viewId,CharSequence text) {
            ((TextView)getView(viewId)).setText(text);
        }

        /**
         * The first lookup of an id goes through findViewById, and later lookups reuse the cached
         * view.
         */
        public View getView(@IdRes int viewId) {
            View view = (View) this.views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                //noinspection unchecked
                this.views.put(viewId, view);
            }
            return view;
        }

    }
}
