/*
 * RecyclerView adapter that shows image models, each with a photo loaded by Glide and a checkbox
 * icon, and caps how many can be picked. selectedCount holds how many picks remain: selecting
 * spends one, deselecting returns one, and a tap with none left only shows a toast. After each
 * change the row is redrawn and the listener receives the position and the whole list;
 * getSelectedUrls then collects picked URLs in list order.
 */
package com.selvano.android.zbuy2sell.confirmOffer.OfferAc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.selvano.android.R;

import java.util.ArrayList;

public class OfferAutoImageAdapter extends RecyclerView.Adapter<OfferAutoImageAdapter.OfferAutoViewHolder
        > {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<OfferAutoImageModel> items;
    private OfferAutoImageAdapter.OfferAutoImageInterface listener;

    /**
     * Remaining picks, not picks made; the caller must pass a start value that fits items already
     * marked selected, since the constructor does not count them.
     */
    private int selectedCount = 0;

    public OfferAutoImageAdapter(Context context, ArrayList<OfferAutoImageModel> items,
                                 int selectedCount) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.selectedCount = selectedCount;
    }

    /**
     * Scans the full list on each call; returns an empty list when nothing is selected.
     */
    public ArrayList<String> getSelectedUrls() {
        ArrayList<String> selectedUrls = new ArrayList<>();
        for (OfferAutoImageModel item : items) {
            if (item.isSelected()) {
                selectedUrls.add(item.getUrl());
            }
        }
        return selectedUrls;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the constructor's list itself, so checkbox changes show up in it.
     */
    public ArrayList<OfferAutoImageModel> getItemList() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(final OfferAutoViewHolder viewHolder, int position) {
        final OfferAutoImageModel item = items.get(position);
        viewHolder.loadImage(item.getUrl());

        if (item.isSelected()) {
            viewHolder.checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.cb_checking));
        } else {
            viewHolder.checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.cb_uncheck));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with a start value of 2: picking A leaves 1, picking B leaves 0, tapping
                // C only shows the toast, and unpicking A gives back 1 so C can then be picked.
                final OfferAutoImageModel item = items.get(position);

                if (!item.isSelected()) {
                    //选中
                    if (selectedCount > 0) {
                        selectedCount--;
                        item.setSelected(!item.isSelected());
                        notifyItemChanged(position);
                        // setListener must have been called before the first successful tap.
                        listener.onSelectionChanged(position, items);
                    } else {
                        ToastUtil.show(context, "最多只能选择4张");
                    }
                } else {
                    //取消选择
                    selectedCount++;
                    item.setSelected(!item.isSelected());
                    notifyItemChanged(position);
                    listener.onSelectionChanged(position, items);
                }
            }
        });
    }

    @Override
    public OfferAutoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_pic_offer, viewGroup, false);
        return new OfferAutoViewHolder(view);
    }

    class OfferAutoViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        ImageView checkBox;

        public OfferAutoViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.imageview_item_photo);
            checkBox = (ImageView) itemView.findViewById(R.id.imageview_item_checkbox);
        }

        /**
         * Loads against the adapter's context; into(photo) replaces any earlier load on this
         * recycled ImageView.
         */
        public void loadImage(String url) {
            Glide.with(context).load(url).into(photo);
        }

    }

    public interface OfferAutoImageInterface {

        void onSelectionChanged(int position, ArrayList<OfferAutoImageModel> items);

    }

    public void setListener(OfferAutoImageInterface listener) {
        this.listener = listener;
    }

}
