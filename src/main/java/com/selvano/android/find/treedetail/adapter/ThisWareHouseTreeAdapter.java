/*
 * List adapter for warehouse tree listings that uses convertView recycling. getView inflates a row
 * the first time, caches its child lookups in a ViewHolder stored as the view's tag, and then
 * calls bindItem. bindItem overwrites every shown field from the bean at that position, so a
 * recycled row does not keep the previous item's values. The tag label is always hidden. The
 * secondary type label is shown only when its text is non-empty.
 */
package com.selvano.android.find.treedetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.ThisWareTreeListItemBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class ThisWareHouseTreeAdapter extends LibraryBaseAdapter<ThisWareTreeListItemBean> {
    public ThisWareHouseTreeAdapter(List<ThisWareTreeListItemBean> dataList, Context context) {
        super(dataList, context);
    }

    /**
     * Image loading is handed to GlideClient, bound to this row's ImageView, so it runs again each
     * time the row is rebound.
     */
    private void loadMainImage(ViewHolder viewHolder, ThisWareTreeListItemBean bean) {
        //加载主图
        String mainImageURL = bean.getMain_image();
        GlideClient.loadWithError(viewHolder.mainImage, mainImageURL, 0);
    }

    private void bindItem(ViewHolder viewHolder, ThisWareTreeListItemBean bean) {
        loadMainImage(viewHolder, bean);

        viewHolder.baseName.setText(bean.getBase_name());//苗圃名称

        viewHolder.tagText.setVisibility(View.GONE);//标签
        viewHolder.location.setText(bean.getLocation());//所在位置

        // The attribute text comes from CommonUtil.buildOnSaleAttrText using the bean's detail
        // list, and the extra arguments are interpreted there.
        viewHolder.details.setText(CommonUtil.buildOnSaleAttrText(bean.getDetails(), false, -1));//属性值串

        viewHolder.priceDesc.setText(bean.getPriceDesc());//价格
        // Example: inventory 1200 with unit_desc "pcs" becomes "库存 " + formatCountString(1200) +
        // "pcs", and formatCountString decides how the count itself looks.
        viewHolder.inventory.setText("库存 " + CommonUtil.formatCountString(bean.getInventory()) + bean.getUnit_desc());//库存

        // Both branches set text and visibility because a recycled row may still carry the last
        // item's label, and without the else branch that stale label would stay visible.
        if (bean.getType_name2() != null && !TextUtils.isEmpty(bean.getType_name2())) {
            ViewHolder.getTypeName2View(viewHolder).setText(bean.getType_name2());
            ViewHolder.getTypeName2View(viewHolder).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getTypeName2View(viewHolder).setText("");
            ViewHolder.getTypeName2View(viewHolder).setVisibility(View.GONE);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View actualConvertView = convertView;
        ViewHolder viewHolder;
        // A null convertView means this is a fresh row, so the layout is inflated and its holder
        // saved in the tag, which spares later binds from calling findViewById again.
        if (actualConvertView == null) {
            actualConvertView = mInflater.inflate(R.layout.item_rv_tree_sell_list, null);
            viewHolder = new ViewHolder(actualConvertView);
            actualConvertView.setTag(viewHolder);
        } else {
            // The cast assumes every recycled view came from this adapter and carries a ViewHolder
            // tag.
            viewHolder = (ViewHolder) actualConvertView.getTag();
        }

        // The position must be within getData(), or get throws IndexOutOfBoundsException.
        bindItem(viewHolder, getData().get(position));

        return actualConvertView;
    }

    /**
     * Holds a row's child views, looked up once per inflated row and reused on every bind after
     * that.
     */
    private static class ViewHolder {
        public ImageView mainImage;//主图
        public TextView baseName;//苗圃名称
        public TextView tagText;//标签
        public TextView location;//所在位置
        public TextView details;//属性值串
        public TextView priceDesc;//价格
        public TextView inventory;//库存

        /**
         * Unlike the public fields, this one is private and read through the static
         * getTypeName2View.
         */
        private TextView typeName2View;

        public ViewHolder(View convertView) {
            mainImage = convertView.findViewById(R.id.tv_tree_index_pic);
            baseName = convertView.findViewById(R.id.tv_tree_index_title);
            tagText = convertView.findViewById(R.id.tv_urlTag);
            location = convertView.findViewById(R.id.tv_tree_index_loc);
            details = convertView.findViewById(R.id.tv_tree_index_tag);
            priceDesc = convertView.findViewById(R.id.tv_tree_index_price);
            inventory = convertView.findViewById(R.id.tv_tree_index_haveplant);

            // Each id must exist in the inflated layout, because findViewById returns null
            // otherwise and bindItem would then throw NullPointerException.
            typeName2View = convertView.findViewById(R.id.item_text_state);
        }

        static TextView getTypeName2View(ViewHolder viewHolder) {
            return viewHolder.typeName2View;
        }


    }
}
