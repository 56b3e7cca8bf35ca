/*
 * Adapts a list of CurSaleTreeObj items to rows inflated from home_cur_sale_item. setItems
 * replaces the contents and redraws. Each bind fills the name, detail, price text and promotion
 * icon. It loads the thumbnail with Glide when the row has an image URL, and otherwise clears it.
 * Row clicks are forwarded to an optional OnItemClickListener.
 */
package com.selvano.android.treeManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvano.android.R;
import com.selvano.android.util.CommonUtil;

import java.util.ArrayList;

/**
 * RecyclerView版的ListAdapter
 */
public class CurSaleListAdapter extends RecyclerView.Adapter<CurSaleListAdapter.MyTVHolder> {

    final private LayoutInflater inflater;
    private final Context context;
    /**
     * Raw list, created on the first setItems call; it stays null before that, and getItemCount
     * reports 0.
     */
    private ArrayList items;

    public CurSaleListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
    }

    public void setItems(ArrayList items) {
        // The given items are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setItems is called again. A null argument makes addAll throw
        // NullPointerException.
        if (this.items == null) this.items = new ArrayList();
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(CurSaleTreeObj item);
    }

    @Override
    public MyTVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTVHolder(inflater.inflate(R.layout.home_cur_sale_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyTVHolder holder, final int position) {
        // Each element must be a CurSaleTreeObj; any other type throws ClassCastException on this
        // cast.
        CurSaleTreeObj bean = (CurSaleTreeObj) items.get(position);
        holder.nameText.setText(bean.getBase_name());
        holder.detailText.setText(CommonUtil.buildAppearanceAttrText(bean.getDetails(),false,-1));
        // Negotiable items show 面议. Equal start and end prices show one price, and
        // TextUtils.equals also treats two nulls as equal. Otherwise a range is shown, for example
        // price "10", end "20", unit "株" gives "￥10-20/株".
        if(bean.is_egotiable()){
            holder.priceText.setText("面议");
        }else if(TextUtils.equals(bean.getPrice(), bean.getPrice_end())){
            holder.priceText.setText("￥" + bean.getPrice() + "/" + bean.getUnit_desc());
        }else{
            holder.priceText.setText("￥"+bean.getPrice()+"-"+bean.getPrice_end()+"/"+bean.getUnit_desc());
        }

        // 优惠类型
        CommonUtil.setPromotionIcon(holder.typeIcon, bean.getSales_type(),bean.getOff_status(),bean.getVip_level());

        // The image request is issued only when the main image URL is non-empty. Otherwise any
        // pending request is cleared and the thumbnail view is emptied in this bind.
        if(!TextUtils.isEmpty(((CurSaleTreeObj) items.get(position)).getMain_image())){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.loading_bg)
                    .diskCacheStrategy( DiskCacheStrategy.ALL);

            Glide.with(context).load(((CurSaleTreeObj) items.get(position)).getMain_image()).apply(requestOptions).into(holder.thumbnail);

        }else{
            // A recycled holder may still have an earlier row's request or image; clearing both
            // keeps that image from showing on this row.
            Glide.with(context).clear(holder.thumbnail);
            holder.thumbnail.setImageDrawable(null);
        }
        // A new listener is set on every bind and keeps the bind-time position. At click time it
        // reads items at that position, so it depends on the list not having changed since the
        // last bind.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick((CurSaleTreeObj) items.get(position));
                }
            }
        });
    }

    /**
     * While this is null, row clicks are ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class MyTVHolder extends RecyclerView.ViewHolder {
        ImageView typeIcon;
        RelativeLayout clickArea;
        TextView nameText;
        TextView detailText;
        TextView priceText, unitText;
        ImageView thumbnail;

        MyTVHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.type_icon);
            clickArea = itemView.findViewById(R.id.click_area);
            nameText = itemView.findViewById(R.id.name);
            detailText = itemView.findViewById(R.id.detail);
            priceText = itemView.findViewById(R.id.price);
            unitText = itemView.findViewById(R.id.unit);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }

}
