/*
 * Binds region rows the same way as HistoryCitySelectAdapter and differs only in the icons. It
 * uses a literal resource id when an item is selected and unselected_rhomb otherwise.
 */
package com.selvano.android.citylist.citypicker;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.citylist.bean.LocationBaseBean;

public class MainCityAdapter extends BaseQuickAdapter<LocationBaseBean, BaseViewHolder> {
    public MainCityAdapter() {
        super(R.layout.area_province_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBaseBean item) {
        helper.setText(R.id.tv_item, item.getRegion_name());
        // Selection is read from each item's isSelect flag, and both branches set the icon and the
        // text color, so recycled rows are always fully restyled.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select_tag, 2131233174);
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color._00ae66));
        } else {
            helper.setImageResource(R.id.iv_select_tag, R.drawable.unselected_rhomb);
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color._343434));
        }
    }
}
