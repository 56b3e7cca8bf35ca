/*
 * Shows on-sale items as rows of a five-column table. setItems copies the caller's list into the
 * adapter's own list, onCreateViewHolder inflates the row layout, and onBindViewHolder writes
 * serial number, name, first and second spec text, and formatted inventory into the holder's bound
 * TextViews.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class TreeFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ITEM = 1;
    private final int TYPE_HEADER = 2;

    private Context context;

    /**
     * A raw list. Each element is cast to OnSaleListItemBean when bound, so an element of any
     * other type throws ClassCastException at bind time.
     */
    private List items;

    private boolean enabled = true;

    public TreeFormAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    /**
     * Replaces the rows with items, each an OnSaleListItemBean.
     */
    public void setItems(List items) {
        // The caller's list is copied, so later changes to it don't alter the rows until setItems
        // is called again. A null argument throws in addAll.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            recyclerViewHolder.tv0.setText(((OnSaleListItemBean)items.get(position)).getSerialNumber());
            recyclerViewHolder.tv1.setText(((OnSaleListItemBean)items.get(position)).getBase_name());
            // getDetails must not be null. With one detail, tv2 gets the text for index 0 and tv3
            // is blanked. With two or more, tv3 gets the text for index 1. With none, both are
            // blanked, so a recycled row never keeps old specs.
            if(((OnSaleListItemBean)items.get(position)).getDetails().size()>=1){
                recyclerViewHolder.tv2.setText(CommonUtil.buildOnSaleAttrText(((OnSaleListItemBean)items.get(position)).getDetails(),false,0));
            } else {
                recyclerViewHolder.tv2.setText("");
            }
            if(((OnSaleListItemBean)items.get(position)).getDetails().size()>=2){
                recyclerViewHolder.tv3.setText(CommonUtil.buildOnSaleAttrText(((OnSaleListItemBean)items.get(position)).getDetails(),false,1));
            } else {
                recyclerViewHolder.tv3.setText("");
            }
            recyclerViewHolder.tv4.setText(CommonUtil.formatCountString(((OnSaleListItemBean)items.get(position)).getInventory()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to RecyclerView, as it requires; the parent is
        // used only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tree_form, parent, false);
        return new RecyclerViewHolder(view);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv0)
        TextView tv0;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;
        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
