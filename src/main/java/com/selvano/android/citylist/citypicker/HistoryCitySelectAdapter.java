/*
 * Binds LocationBaseBean items to a list row that shows the region name. The selection icon and
 * text color come from each item's select flag.
 */
package com.selvano.android.citylist.citypicker;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.citylist.bean.LocationBaseBean;

public class HistoryCitySelectAdapter extends BaseQuickAdapter<LocationBaseBean, BaseViewHolder> {
    public HistoryCitySelectAdapter() {
        super(R.layout.area_province_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBaseBean item) {
        helper.setText(R.id.tv_item, item.getRegion_name());
        // Both branches set the icon and the color, so a recycled row cannot keep the previous
        // item's look. After isSelect changes, the adapter must be notified before the row
        // redraws.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select_tag, R.mipmap.home_ic_select);
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color._00ae66));
        } else {
            helper.setImageResource(R.id.iv_select_tag, R.drawable.unselected);
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color._343434));
        }
    }
}
