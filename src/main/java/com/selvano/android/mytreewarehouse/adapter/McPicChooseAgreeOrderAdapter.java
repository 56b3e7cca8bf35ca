/*
 * Shows image strings as tiles that each take one grid span and all carry the cancel icon. Each
 * tile loads through Glide with centre crop. Tapping a tile opens TicketCoverActivity with a copy
 * of the whole list, the tapped position and isDelete set to false.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.TicketCoverActivity;

import java.util.ArrayList;
import java.util.List;

public class McPicChooseAgreeOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public McPicChooseAgreeOrderAdapter() {
        super(R.layout.item_message_main);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is replaced only if the RecyclerView already has a GridLayoutManager
        // when the adapter is attached; it makes every position, headers included, one span wide.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.VISIBLE);
        // The placeholder is the view's current drawable, so a recycled tile shows its old picture
        // while loading.
        Glide.with(mContext).load(item).apply(new RequestOptions().centerCrop().dontAnimate().placeholder(((ImageView) helper.getView(R.id.image)).getDrawable())).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Only strings starting with "http" hide the progress bar once loaded; failures
                // leave it shown.
                if(item.startsWith("http")){
                    helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.GONE);
                }


                return false;
            }
        }).into((ImageView) helper.getView(R.id.image));
        helper.addOnClickListener(R.id.action_down_iv);
        helper.getView(2131297704).setBackgroundResource(R.drawable.action_cancel_select);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        List<String> local=new ArrayList<>();
        for (String item : getData()) {
            local.add(item);
        }

        // Each bind replaces the item click listener, and the listener keeps the position it was
        // bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check stops a position past the end of a list that has shrunk since binding
                // from being sent.
                if (position < getData().size()) {
                    Intent intent = new Intent(mContext, TicketCoverActivity.class);
                    // The list is copied into a new ArrayList, which is Serializable, so the
                    // activity gets a snapshot of the data at tap time.
                    intent.putExtra("data", new ArrayList(getData()));
                    intent.putExtra("position", position);
                    intent.putExtra("isDelete", false);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
