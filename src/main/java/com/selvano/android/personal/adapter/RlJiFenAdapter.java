/*
 * RecyclerView adapter for points history that shows one row per entry plus a trailing footer.
 * getItemViewType marks the position after the last entry as the footer, onCreateViewHolder
 * inflates item_main rows or the recycler_loading_more footer, and onBindViewHolder fills rows
 * with source name, time and signed amount, and fills the footer according to footerState. Both
 * holder classes get their views through ButterKnife.bind.
 */
package com.selvano.android.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.personal.bean.JiFenHistroyResponse;

import java.util.ArrayList;
import java.util.List;

public class RlJiFenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, and an empty list reports zero items, so not even the footer appears.
     */
    private List< JiFenHistroyResponse.ListEntity> list;
    /**
     * View type codes: typeItem for entries, and typeEnd or typeLoading for the footer position.
     * onCreateViewHolder builds the same footer holder for both footer codes.
     */
    private final int typeItem = 1;
    private final int typeEnd = 2;
    private final int typeLoading = 3;
    /**
     * Picks the footer content: 1 shows the spinner with "Loading...", 2 hides the spinner and
     * shows "No more data", 3 hides both. It starts at 1.
     */
    int footerState = 1;
    private boolean hasMore=true;

    //上下文
    private Context context;

    public RlJiFenAdapter(Context context){
        this.context = context;
        list = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // One extra position holds the footer, so 5 entries give a count of 6, while 0 entries
        // give 0.
        return list.size() > 0 ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at position list.size(). With 12 entries, position 12 returns typeEnd.
        // With 8 entries, position 8 returns typeLoading.
        if (position >= list.size()) {
            return list.size() > 10 ? typeEnd : typeLoading;
        }
        return typeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on holder class rather than view type, so both footer codes bind
        // through the same branch.
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder vh = (RecyclerViewHolder) holder;
            vh.tv0.setText(list.get(position).getFrom_type_name());
            vh.tv1.setText(list.get(position).getGmt_create());

            // Negative amounts show as they are, in red. Others get a plus sign, in green: -5
            // shows "-5" and 0 shows "+0".
            if (list.get(position).getVariety()<0){
                vh.tv3.setText(String.valueOf(list.get(position).getVariety()));
                vh.tv3.setTextColor(Color.parseColor("#ff6666"));
            }else {
                vh.tv3.setText("+"+String.valueOf(list.get(position).getVariety()));
                vh.tv3.setTextColor(Color.parseColor("#00ae66"));
            }

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = (FooterViewHolder) holder;
            switch (footerState) {
                case 1:
                    //正在加载视图显示
                    vh.progressbar.setVisibility(View.VISIBLE);
                    vh.footViewItemTv.setText("正在加载...");
                    break;
                case 2:
                    //隐藏进度条，提示没有更多数据
                    vh.progressbar.setVisibility(View.GONE);
                    vh.footViewItemTv.setText("没有更多数据");
                    break;
                case 3:
                    //全部隐藏
                    vh.progressbar.setVisibility(View.GONE);
                    vh.footViewItemTv.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
            RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_more, parent, false);
            FooterViewHolder viewHolder = new FooterViewHolder(view);
            return viewHolder;
        }
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tv)
        LinearLayout llTv;
        @BindView(R.id.tv0)
        TextView tv0;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.footView_item_tv)
        TextView footViewItemTv;

        @BindView(R.id.ll_below)
        RelativeLayout llBelow;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
