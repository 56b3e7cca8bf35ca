/*
 * Fills each item_vip_other row from a VipPopupBean. The level string picks a badge drawable, name
 * and quota become text, a recommend flag toggles a red dot, and an optional button image is
 * loaded by URL. Each of these views is set in both branches of its check, so a recycled row never
 * keeps the previous item's state.
 */
package com.selvano.android.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.VipPopupBean;
import com.selvano.android.widget.photo.GlideClient;

public class vipRecommendAdapter extends BaseQuickAdapter<VipPopupBean, BaseViewHolder> {

    Context context;

    /**
     * The layout is fixed to item_vip_other, which must contain ivVipLevel, tvVipAuth,
     * tvVipAuthTip, red_point_vip_popup and check_view.
     */
    public vipRecommendAdapter(Context context) {
        super(R.layout.item_vip_other);
        this.context=context;
    }

    /**
     * Level strings map "1" to vip_buy, "2" to vip_1, "3" to vip_2, "4" to vip_3 and "0" to
     * vip_bottom.
     */
    @Override
    protected void convert(BaseViewHolder helper, VipPopupBean item) {

        // TextUtils.equals accepts null. A null or unknown level sets no badge and clears the
        // current image.
        if (TextUtils.equals("1", item.getVipLevel())) {
            ((ImageView) helper.getView(R.id.ivVipLevel)).setImageResource(R.drawable.vip_buy);
        } else if (TextUtils.equals("2", item.getVipLevel())) {
            ((ImageView) helper.getView(R.id.ivVipLevel)).setImageResource(R.drawable.vip_1);
        }else if (TextUtils.equals("3", item.getVipLevel())) {
            ((ImageView) helper.getView(R.id.ivVipLevel)).setImageResource(R.drawable.vip_2);
        }else if (TextUtils.equals("4", item.getVipLevel())) {
            ((ImageView) helper.getView(R.id.ivVipLevel)).setImageResource(R.drawable.vip_3);
        }else if (TextUtils.equals("0", item.getVipLevel())) {
            ((ImageView) helper.getView(R.id.ivVipLevel)).setImageResource(R.drawable.vip_bottom);
        } else {
            ((ImageView) helper.getView(R.id.ivVipLevel)).setImageDrawable(null);
        }
        helper.setText(R.id.tvVipAuth, item.getVipName());
        helper.setText(R.id.tvVipAuthTip, item.getQuota());
        // Only the exact value 1 shows the red dot. 0 or any other value hides it as GONE.
        if (item.getIsRecommand()==1) {
            helper.getView(R.id.red_point_vip_popup).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.red_point_vip_popup).setVisibility(View.GONE);
        }
        // The button image loads only for a non-empty URL. Otherwise check_view is cleared.
        if (item.getButtonUrl()!=null&&item.getButtonUrl().length()>0){
            GlideClient.loadWithError((ImageView) helper.getView(R.id.check_view), item.getButtonUrl(), 0);
        } else {
            ((ImageView) helper.getView(R.id.check_view)).setImageDrawable(null);
        }
    }
}
