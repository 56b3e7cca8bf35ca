/*
 * Binds TreeAttrBean items to rows showing an image loaded with Glide, plus name, price,
 * appearance attributes, serial number, warehouse name and a promotion icon. The checkbox is only
 * registered as a child click target. Taps on it go to the adapter's item-child click listener
 * rather than being handled in this class.
 */
package com.selvano.android.treeManager.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.util.CommonUtil;

public class ShareTreeListAdapter extends BaseQuickAdapter<TreeAttrBean, BaseViewHolder> {
    public ShareTreeListAdapter() {
        super(R.layout.adapter_share_tree_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeAttrBean item) {
        ImageView treeImage = (ImageView) helper.getView(R.id.imageview);
        // The placeholder shows while the image loads. DiskCacheStrategy.ALL keeps both the source
        // image and the transformed result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_tree_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext)
                .load(item.getMain_image())
                .apply(options)
                .into(treeImage);
        ((TextView) helper.getView(R.id.item_name)).setText(
                item.getBase_name());
        ((TextView) helper.getView(R.id.tv_price)).setText(item.getPriceDesc());
        ((TextView) helper.getView(R.id.tv_attr)).setText(CommonUtil.buildAppearanceAttrText(item.getDetails(), false, -1));
        TextView tvSerialNumber = ((TextView) helper.getView(R.id.tv_serial_number));
        String serialNumber = item.getSerialNumber();
        // When the serial number is null or empty, setText is skipped and the view keeps whatever
        // text it already held.
        if(!TextUtils.isEmpty(serialNumber)) {
            tvSerialNumber.setText(serialNumber);
        }

        ((TextView) helper.getView(R.id.tv_address)).setText(item.getWarehouse_name());
        // Sales type, off status and VIP level are all handed to CommonUtil.setPromotionIcon,
        // which sets the icon view.
        CommonUtil.setPromotionIcon(((ImageView) helper.getView(R.id.iv_item_number)), item.getSales_type(), item.getOff_status(),item.getVip_level());

        helper.addOnClickListener(R.id.checkbox);
    }
}
