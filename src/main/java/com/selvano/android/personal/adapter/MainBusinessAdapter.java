/*
 * Draws each MainSeedlingsBean as a chip whose background and text color come from its flags, and
 * dims every chip at once while disabled. Items whose isMain is anything but "N" (null included)
 * are styled by isCancel. "N" items are styled by isMainSelect and get a leading plus sign.
 */
package com.selvano.android.personal.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.MainSeedlingsBean;

public class MainBusinessAdapter extends BaseQuickAdapter<MainSeedlingsBean, BaseViewHolder> {
    /**
     * Read on every bind and changed only through setDisabled, which redraws the whole list so all
     * chips switch together.
     */
    private boolean disabled;

    public MainBusinessAdapter() {
        super(R.layout.item_main_seedlings);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainSeedlingsBean item) {

        // A cancelled item gets a red background with red text. Otherwise it gets bg_main_business
        // with white text, the same style a selected "N" item uses below.
        if (!"N".equalsIgnoreCase(item.getIsMain())) {
            if (item.isCancel()) {
                helper.setBackgroundRes(R.id.area_main, R.drawable.bg_30ff6666_20dp);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color._ff6666));
            } else {
                helper.setBackgroundRes(R.id.area_main, R.drawable.bg_main_business);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, com.jc.mycommonbase.R.color.white));
            }
        } else {
            if (item.isMainSelect()) {
                helper.setBackgroundRes(R.id.area_main, R.drawable.bg_main_business);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, com.jc.mycommonbase.R.color.white));
            } else {
                helper.setBackgroundRes(R.id.area_main, R.drawable.bg_main_business_gray);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color._333333));
            }
        }

        // The check ignores case, so isMain "n" with the name "Acer" shows "+Acer".
        String latinName = "N".equalsIgnoreCase(item.getIsMain()) ? "+" + item.getLatinName() : item.getLatinName();
        helper.setText(R.id.tv_content, latinName);

        // Alpha is set in both branches so that a recycled row does not keep the 0.5 value after
        // the list is re-enabled.
        if(disabled){
            helper.setAlpha(R.id.area_main,0.5f);
        }else {
            helper.setAlpha(R.id.area_main,1);
        }
    }


    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        notifyDataSetChanged();
    }
}
