/*
 * Supplies views for a flow layout of search history entries, each showing a keyword and, when
 * present, a type name. Clicks on an entry's container are passed by position to an optional
 * OnItemClickListener, and with no listener set the taps do nothing.
 */
package com.selvano.android.search.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.search.bean.SearchHistoryItemBean;
import com.selvano.android.widget.flowlayout.FlowAdapter;

public class HistorySearchFlowAdapter extends FlowAdapter<SearchHistoryItemBean> {

    private OnItemClickListener itemClickListener;

    @Override
    public View createView(ViewGroup parent, SearchHistoryItemBean item, int position) {
        // Inflated with a null parent, so the layout root's own layout params are not resolved
        // against the flow container.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history_flow, null);
    }

    @Override
    public void bindView(View view, SearchHistoryItemBean item, int position) {
        TextView tvKeyWord = view.findViewById(R.id.tv_keyword);
        TextView tvTypeName = view.findViewById(R.id.tv_type_name);
        LinearLayout llContainer = view.findViewById(R.id.ll_container);
        // The type label is hidden when the type name is null or empty, leaving only the keyword.
        if (TextUtils.isEmpty(item.getType_name())) {
            tvTypeName.setVisibility(View.GONE);
        } else {
            tvTypeName.setVisibility(View.VISIBLE);
        }

        tvKeyWord.setText(item.getKeyword());
        tvTypeName.setText(item.getType_name());
        // The click listener is replaced on every bind, so a reused view reports the position it
        // was last bound to.
        llContainer.setOnClickListener(v -> onItemClick(position, v));

    }

    private void onItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
