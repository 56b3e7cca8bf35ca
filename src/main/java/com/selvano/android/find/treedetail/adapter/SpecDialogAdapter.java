/*
 * Shows tree appearance attributes as rows. The attribute name goes in one column. The value
 * column gets a single string that CommonUtil.formatAttrText builds from the begin value, end
 * value and unit.
 */
package com.selvano.android.find.treedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.util.CommonUtil;

import java.util.List;

public class SpecDialogAdapter extends BaseQuickAdapter<TreeApperenceAttrBean,BaseViewHolder> {
    public SpecDialogAdapter(List<TreeApperenceAttrBean> data) {
        super(R.layout.item_rv_spec_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeApperenceAttrBean item) {
        helper.setText(R.id.tv_attr_name,item.getName());
        // The begin/end range and the unit are joined into one string by CommonUtil, so this
        // adapter does no formatting of its own.
        helper.setText(R.id.tv_attr_value,CommonUtil.formatAttrText("",item.getValue_begin(),item.getValue_end(),item.getUnit()));
    }
}
