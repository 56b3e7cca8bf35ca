/*
 * Shows each VipEquitys entry as a Glide-loaded icon, a name in a caller-chosen color and an
 * optional description, and logs the name on every bind.
 */
package com.selvano.android.personal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.VipEquitys;

public class VipEquityAdapter extends BaseQuickAdapter<VipEquitys, BaseViewHolder> {
    /**
     * Stays 0, a fully transparent color, until setTextColor is called. Setting it does not
     * refresh rows already bound.
     */
    private int textColor;


    public VipEquityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipEquitys item) {
        LogUtil.log("ST>>>VipPowerCardRlvAdapter", item.getName());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.item_image));
        TextView Name = helper.getView(R.id.item_name);
        Name.setTextColor(textColor);
        Name.setText(item.getName());
        // An empty or null description hides the view as GONE. The other branch makes it visible
        // again for recycled rows.
        if (TextUtils.isEmpty(item.getDescribe())) {
            helper.setGone(R.id.item_describe, false);
        } else {
            helper.setVisible(R.id.item_describe, true);
            helper.setText(R.id.item_describe, item.getDescribe());
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

}
