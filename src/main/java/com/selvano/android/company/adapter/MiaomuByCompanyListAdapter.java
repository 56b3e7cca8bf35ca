/*
 * ListView adapter for a pinned-section list that mixes section headers and seedling items.
 * isSection on each bean picks view type 0 (a pinned header showing name and city) or 1 (an item
 * row). getView inflates the matching layout once, stores its holder as the view tag, and on reuse
 * casts the tag back to the holder for that type. Because getViewTypeCount returns 2, ListView
 * reuses a convertView only for the same type, which keeps those casts matched.
 */
package com.selvano.android.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class MiaomuByCompanyListAdapter extends LibraryBaseAdapter<TreeAttrBean> implements PinnedSectionListView.PinnedSectionListAdapter {

    public MiaomuByCompanyListAdapter(List<TreeAttrBean> data, Context context) {
        super(data, context);
    }

    private void bindImage(ViewHolder viewHolder, TreeAttrBean data) {
        String urlString = data.getMain_image();
        // Passes 0 as the error image.
        GlideClient.loadWithError(viewHolder.imageView, urlString, 0);
    }

    private void bindItem(ViewHolder viewHolder, TreeAttrBean data) {

        bindImage(viewHolder, data);

        viewHolder.nameView.setText(data.getBase_name());

        String condition = data.getPlantConditionDesc();
        // INVISIBLE rather than GONE keeps the condition view's space, so rows stay aligned when
        // it is empty.
        if (TextUtils.isEmpty(condition)) {
            viewHolder.conditionView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.conditionView.setText(condition);
            viewHolder.conditionView.setVisibility(View.VISIBLE);
        }
        // The location view is always hidden, though its text is still filled as "province city".
        viewHolder.locationView.setVisibility(View.GONE);
        String location = data.getProvince_name() + " " + data.getCity_name();
        viewHolder.locationView.setText(location);

        viewHolder.seedlingView.setText(CommonUtil.buildAppearanceAttrText(data.getSeedling_details(), true, -1));

        viewHolder.priceView.setText(data.getPriceDesc());

        viewHolder.inventoryView.setText("库存" + CommonUtil.formatCountString(data.getInventory()));


        // The extra view is always hidden in this list.
        viewHolder.extraView.setVisibility(View.GONE);

    }

    private void bindSection(ViewHolderForSection viewHolder, TreeAttrBean data) {
        viewHolder.nameView.setText(data.getBase_name());
        viewHolder.cityView.setText(data.getCity_name());
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only type 0 (section rows) stays pinned at the top while scrolling.
        return viewType == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Section beans map to type 0 and item beans to type 1, matching the two layouts in
        // getView.
        return getData().get(position).isSection() ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        ViewHolderForSection viewHolderForSection = null;
        ViewHolder viewHolder = null;

        int type = getItemViewType(position);
        if (view == null) {
            if (isItemViewTypePinned(type)) {
                // Inflating with a null parent means the layout's root layout params are not
                // applied.
                view = mInflater.inflate(R.layout.item_miaomu_section, null);
                viewHolderForSection = new ViewHolderForSection(view);
                view.setTag(viewHolderForSection);
            } else {
                view = mInflater.inflate(R.layout.home_search_grid_item, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
        } else {
            if (isItemViewTypePinned(type)) {
                viewHolderForSection = (ViewHolderForSection) view.getTag();
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
        }

        if (isItemViewTypePinned(type)) {
            bindSection(viewHolderForSection, getData().get(position));
        } else {
            bindItem(viewHolder, getData().get(position));
        }

        return view;

    }

    /**
     * Caches the title and city views of a section row so rebinding skips findViewById.
     */
    private class ViewHolderForSection {
        public TextView nameView;
        public TextView cityView;

        public ViewHolderForSection(View root) {
            nameView = root.findViewById(R.id.title_tv);
            cityView = root.findViewById(R.id.source_city);
        }
    }

    /**
     * Caches the views of an item row; it is created once per inflated view and reused through the
     * view tag.
     */
    private class ViewHolder {
        public RelativeLayout rootLayout;
        public ImageView imageView;
        public TextView nameView;
        public TextView conditionView;
        public TextView locationView;
        public TextView seedlingView;
        public TextView priceView;
        public TextView inventoryView;
        private TextView extraView;

        public ViewHolder(View root) {
            imageView = root.findViewById(R.id.vr_search_image);
            nameView = root.findViewById(R.id.nametv);
            conditionView = root.findViewById(R.id.plant_type_tv);
            locationView = root.findViewById(R.id.source_city);
            seedlingView = root.findViewById(R.id.treedes_tv);
            priceView = root.findViewById(R.id.priceTview);
            inventoryView = root.findViewById(R.id.quantityTv);
            rootLayout = root.findViewById(R.id.rl_height);
            // The height layout is hidden as soon as the holder is built, so it never shows in
            // this list.
            rootLayout.setVisibility(View.GONE);
            extraView = root.findViewById(R.id.tv_activity);
        }
    }

}
