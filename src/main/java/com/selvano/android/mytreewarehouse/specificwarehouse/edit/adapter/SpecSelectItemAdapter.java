package com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.mytreewarehouse.view.TreeEditParamAdapter;

public class SpecSelectItemAdapter extends BaseQuickAdapter<SeedlingModelParamsBean,BaseViewHolder> {

    public SpecSelectItemAdapter() {
        super(R.layout.item_spec_selector_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeedlingModelParamsBean item) {
        helper.setText(R.id.tv_cate_text,item.getName());
        String value = item.getValue_begin();
        // Equal begin and end, or an empty end, show one value; otherwise the range is joined with a dash, e.g. "3"
        // and "5" give "3-5". Begin must be non-null here.
        if(!TextUtils.isEmpty(item.getValue_end()) && !item.getValue_begin().equals(item.getValue_end())){
            value = value+"-"+item.getValue_end();
        }
        // For number "29" with both ends set, a span over 2 (e.g. 3 to 6, or 1.5 to 4) uses
        // color_667EB1. Ends are read as decimals; one that is no number counts as no span.
        if("29".equals(item.getNumber()) && !TextUtils.isEmpty(item.getValue_end()) && !TextUtils.isEmpty(item.getValue_begin()) && TreeEditParamAdapter.spanAboveTwo(item.getValue_begin(), item.getValue_end())){
            helper.setTextColor(R.id.tv_params,mContext.getResources().getColor(R.color.color_667EB1));
        }else{
            helper.setTextColor(R.id.tv_params,mContext.getResources().getColor(R.color.color_232323));
        }
        helper.setText(R.id.tv_params,value);
        helper.setText(R.id.tv_params_unit,item.getUnit());
    }
}
