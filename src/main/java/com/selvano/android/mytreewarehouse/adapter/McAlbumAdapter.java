/*
 * Shows album groups, each a tree name above a three-column grid of images. Every bind builds a
 * new McPicAdapter for the row's image list. Its item clicks post an EventBus Events carrying
 * "img_url" and the tapped image string, so any subscriber handles image taps. refreshItems
 * replaces the list and setItems appends to it, and both redraw everything.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.McAlbumBean;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class McAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list is never stored; its elements are added into this one.
     */
    private List<McAlbumBean.ListBean> items;

    public McAlbumAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mc_ablum, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            McAlbumBean.ListBean listBean = items.get(position);
            // Every space is stripped, so "a b c" is shown as "abc".
            String baseName = listBean.getBase_name().replaceAll(" ", "");
            recyclerViewHolder.tvTreeName.setText(baseName);
            // A new inner adapter and a new layout manager are created on each bind rather than
            // reused from the holder.
            McPicAdapter mcPicAdapter = new McPicAdapter();
            mcPicAdapter.setNewData(listBean.getList_image());
            recyclerViewHolder.myRecy.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerViewHolder.myRecy.setAdapter(mcPicAdapter);
            mcPicAdapter.setOnItemClickListener((adapter, view, position1) ->
            {
                // The cast to String matches McPicAdapter's item type.
                EventBus.getDefault().post(new Events("img_url", (String) adapter.getData().get(position1)));
            });
        }
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_recy)
        RecyclerView myRecy;

        @BindView(R.id.tv_tree_name)
        TextView tvTreeName;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void refreshItems(List<McAlbumBean.ListBean> items) {
        // Passing the list itself to removeAll empties it before the new items are added.
        this.items.removeAll(this.items);
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<McAlbumBean.ListBean> items) {
        // Appends, so repeated calls add to what is already shown.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
