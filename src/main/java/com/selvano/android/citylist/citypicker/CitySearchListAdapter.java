/*
 * Binds search results of CircleFriCityBeans.ItemBean to rows. Each row shows the city's name with
 * its province name and a comma after it, formatted by CommonUtil.getSpannableText.
 */
package com.selvano.android.citylist.citypicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.R;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.util.CommonUtil;

public class CitySearchListAdapter extends BaseQuickAdapter<CircleFriCityBeans.ItemBean, BaseViewHolder> {
    public CitySearchListAdapter() {
        super(com.selvano.android.R.layout.item_search_city_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFriCityBeans.ItemBean item) {
        // The layout id comes from the app's R class, while tv_content is resolved through the
        // common base module's R class.
        helper.setText(R.id.tv_content, CommonUtil.getSpannableText(item.getName(), item.getProvinceName() + ",", 16, "#00ae66", false, true));
    }

}
