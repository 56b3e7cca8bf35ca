/*
 * RecyclerView adapter that draws share tool rows from a list of ShareUtilVM objects and forwards
 * row taps to a single registered listener. The list is held by reference. The activity changes
 * rows through getData() and then calls notifyItemChanged to rebind them.
 */
package com.selvano.android.treeManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.R;

import java.util.ArrayList;
import java.util.List;

public class ShareUtilAdapter extends RecyclerView.Adapter<ShareUtilAdapter.MyTVHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Elements must be ShareUtilVM, because binding and clicks cast each one to that type.
     */
    private ArrayList items;

    public ShareUtilAdapter(Context ctx, ArrayList items) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.items = items;
    }

    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTVHolder(inflater.inflate(R.layout.item_share_util, parent, false));
    }

    public void onBindViewHolder(final MyTVHolder holder, final int position) {
        holder.titleView.setText(((ShareUtilVM) items.get(position)).getTitle());
        holder.descView.setText(((ShareUtilVM) items.get(position)).getDesc());

        // An icon id of 0 or less leaves the icon view unchanged, so a recycled holder keeps its
        // previous image.
        if (((ShareUtilVM) items.get(position)).getIcon() > 0) {
            holder.iconView.setImageResource(((ShareUtilVM) items.get(position)).getIcon());
        }
        if (((ShareUtilVM) items.get(position)).isShowBadge()) {
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }

        // The listener is read at tap time, so a listener set after binding is still used, and
        // taps before any listener is set do nothing. The position used is the one captured at
        // bind time.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(((ShareUtilVM) items.get(position)));
                }
            }
        });
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShareUtilVM item);
    }

    /**
     * Returns the live list, or a new empty list when items is null. Additions to that empty list
     * are not kept by the adapter.
     */
    public List getData() {
        return items == null ? new ArrayList() : items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class MyTVHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descView;
        TextView badgeView;
        ImageView iconView;
        LinearLayout container;

        MyTVHolder(View view) {
            super(view);
            container = view.findViewById(R.id.item_view);
            titleView = view.findViewById(R.id.title);
            descView = view.findViewById(R.id.desc);
            badgeView = view.findViewById(R.id.badge_tv);
            iconView = view.findViewById(R.id.icon_iv);
        }
    }
}
