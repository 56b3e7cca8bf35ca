/*
 * Binds each LocationBaseBean to one item_choice_city row, showing the region name and a badge
 * with the count of selected children.
 */
package com.selvano.android.citylist.citypicker;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.citylist.bean.LocationBaseBean;

import java.util.List;

public class SearchTreeTSelectCityAdapter extends BaseQuickAdapter<LocationBaseBean,BaseViewHolder> {
    public SearchTreeTSelectCityAdapter(List list) {
        super(R.layout.item_choice_city, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBaseBean item) {
        helper.setText(R.id.tv_task_title, item.getRegion_name());
        // A selected item gets the _00ae66 text color and no badge. An unselected item gets
        // _646464 and shows the badge only for a count above zero: 3 shows "3", while 0 removes
        // the badge from the layout.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_task_title, ContextCompat.getColor(mContext, R.color._00ae66));
            helper.setGone(R.id.tv_task_num,false);
        }else {
            helper.setTextColor(R.id.tv_task_title, ContextCompat.getColor(mContext, R.color._646464));
            if (item.getSelectChildNum() > 0){
                helper.setText(R.id.tv_task_num,String.valueOf(item.getSelectChildNum()));
                helper.setVisible(R.id.tv_task_num,true);
            }else {
                helper.setGone(R.id.tv_task_num,false);
            }
        }
    }
}
