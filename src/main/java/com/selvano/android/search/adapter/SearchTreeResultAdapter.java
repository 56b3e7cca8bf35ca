/*
 * Builds rows for a tree search result list that mixes section headers with tree entries, and
 * marks headers as pinned for PinnedSectionEndlessListView. getItemViewType reads each bean's
 * isSection flag, and getView uses that type to pick the item_section or item_tree layout and the
 * matching holder. Tree rows show the image, name, a one-character planting category tag,
 * location, a text built from the seedling details, price and stock.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.imageloader.ImageLoaderClient;
import com.android.baselib.imageloader.core.LoadParam;
import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionEndlessListView;
import com.selvano.android.find.adapter.IndexTreeAdapter;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.bean.TreeAttrBean;

import java.util.List;

/**
 * 苗木搜索adapter
 */
public class SearchTreeResultAdapter extends IndexTreeAdapter implements PinnedSectionEndlessListView.PinnedSectionListAdapter {

    /**
     * Takes a raw List; getView later reads entries as TreeAttrBean, so every element must be one.
     */
    public SearchTreeResultAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderForSection holderForSection = null;
        if (convertView == null) {
            // The view type is checked before inflating, so a new row gets the layout and holder
            // that match its position. The same check on reuse relies on the list handing back
            // only a row of the same type.
            if (isItemViewTypePinned(getItemViewType(position))) {
                convertView = mInflater.inflate(R.layout.item_section,null);
                holderForSection = new ViewHolderForSection(convertView);

                convertView.setTag(holderForSection);
            } else {
                convertView = mInflater.inflate(R.layout.item_tree, null);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            }

        } else {
            if (isItemViewTypePinned(getItemViewType(position))) {
                holderForSection = (ViewHolderForSection) convertView.getTag();
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        }

        // Both branches read the same bean; only the binder and holder differ.
        if (isItemViewTypePinned(getItemViewType(position))) {
            TreeAttrBean attrBean = getData().get(position);

            setSectionItemData(holderForSection, attrBean);
        } else {
            TreeAttrBean attrBean = getData().get(position);

            setItemData(holder, attrBean);
        }

        return convertView;
    }

    private void setItemData(ViewHolder holder, TreeAttrBean attrBean) {
        loadItemImage(holder, attrBean);
        holder.tvTreeName.setText(attrBean.getBase_name());
        String plantConditionDesc = getPlantConditionDesc(attrBean);
        // INVISIBLE rather than GONE keeps the tag's space reserved in the row when there is no
        // category.
        if (TextUtils.isEmpty(plantConditionDesc)) {
            holder.tvTreePlantCondition.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTreePlantCondition.setText(getPlantConditionDesc(attrBean));
            holder.tvTreePlantCondition.setVisibility(View.VISIBLE);
        }

        holder.tvTreeLocation.setText(attrBean.getProvince_name() + " " + attrBean.getCity_name());
        holder.tvAppearenceDesc.setText(getApperenceDesc(attrBean));
        holder.tvPrice.setText(attrBean.getPriceDesc());
        // Example: an inventory of 30 shows as "库存 30".
        holder.tvStorageCount.setText("库存 "+attrBean.getInventory());
    }

    private void loadItemImage(ViewHolder holder, TreeAttrBean attrBean) {
        String treeUrl = attrBean.getMain_image();

        LoadParam param = new LoadParam();
        param.setLoadUrl(treeUrl);
        param.setTargetImageView(holder.ivTree);

        // Only the URL and the target view are set; no loading, empty or failure images are given.
        ImageLoaderClient.normalLoad(getContext(), param);
    }

    /**
     * Maps the category case-insensitively to a one-character label, e.g. "YIZHI" gives "移". Null
     * or any other value gives an empty string, which hides the tag.
     */
    private String getPlantConditionDesc(TreeAttrBean attrBean) {
        String plantCategory = attrBean.getPlant_category();

        if ("rongmiao".equalsIgnoreCase(plantCategory)) {
            return "容";
        } else if ("yizhi".equalsIgnoreCase(plantCategory)) {
            return "移";
        } else if ("dimiao".equalsIgnoreCase(plantCategory)) {
            return "地";
        }

        return "";
    }

    /**
     * Joins each seedling detail as its name, a space, the begin-end range and the unit, each
     * entry followed by two spaces. An empty list gives "", and a null list would throw in the
     * loop. Example: name "高度", begin 100, end 150, unit "cm" gives "高度 100-150cm  ".
     */
    private String getApperenceDesc(TreeAttrBean attrBean) {
        String desc = "";

        List<TreeApperenceAttrBean> seedling_details = attrBean.getSeedling_details();

        for (TreeApperenceAttrBean apperenceAttrBean : seedling_details) {
            desc = desc + apperenceAttrBean.getName() + " " + apperenceAttrBean.getValue_begin() + "-" + apperenceAttrBean.getValue_end() + apperenceAttrBean.getUnit() + "  ";
        }

        return desc;
    }

    /**
     * Caches the seven child views of item_tree for reuse on recycled rows.
     */
    private class ViewHolder {
        public ImageView ivTree;
        public TextView tvTreeName;
        public TextView tvTreePlantCondition;
        public TextView tvTreeLocation;
        public TextView tvAppearenceDesc;
        public TextView tvPrice;
        public TextView tvStorageCount;

        public ViewHolder(View convertView) {
            ivTree = (ImageView) convertView.findViewById(R.id.ivTree);
            tvTreeName = (TextView) convertView.findViewById(R.id.tvTreeName);
            tvTreePlantCondition = (TextView) convertView.findViewById(R.id.tvTreePlantCondition);
            tvTreeLocation = (TextView) convertView.findViewById(R.id.tvTreeLocation);
            tvAppearenceDesc = (TextView) convertView.findViewById(R.id.tvAppearenceDesc);
            tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            tvStorageCount = (TextView) convertView.findViewById(R.id.tvStorageCount);
        }
    }

    /**
     * Header rows show only the section label and count taken from the header bean.
     */
    private void setSectionItemData(ViewHolderForSection holder, TreeAttrBean attrBean) {
        holder.tvSectionLabel.setText(attrBean.getSectionText());
        holder.tvSectionCount.setText(attrBean.getSectionCount());
    }

    private class ViewHolderForSection {
        public TextView tvSectionLabel;
        public TextView tvSectionCount;

        public ViewHolderForSection(View convertView) {
            tvSectionLabel = (TextView) convertView.findViewById(R.id.tvSectionLabel);
            tvSectionCount = (TextView) convertView.findViewById(R.id.tvSectionCount);
        }

    }

    /**
     * Must equal the number of distinct values getItemViewType returns, 0 and 1. ListView then
     * keeps separate recycle pools and never hands a header row to a tree position.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    // 0: section header, 1: normal item
    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and 1 the tree entry; both fall in the 0 to getViewTypeCount()-1
        // range that ListView requires.
        boolean isSection = getData().get(position).isSection();

        if (isSection) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Only headers, type 0, are pinned by the list while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return (viewType == 0);
    }

}
