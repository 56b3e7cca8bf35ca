/*
 * Binds warehouse summary cards: a status tag, a manage button for admins or bosses, a selection
 * marker, a verification badge in edit mode, four counters and the name. Edit mode is one
 * adapter-wide flag set through setEditMode and read only while binding, so the caller has to
 * refresh the rows after toggling it.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

public class MiaoPuListAdapter extends BaseQuickAdapter<MyTreeWareHouseItemBean, BaseViewHolder> {

    public MiaoPuListAdapter() {
        super(R.layout.item_my_miaopu);
    }

    private boolean editMode;

    @Override
    protected void convert(BaseViewHolder helper, MyTreeWareHouseItemBean item) {


        // A null or empty status hides the tag; a child click is registered only for the one
        // unlocated status value, so other status tags do not reach the adapter's child click
        // listener.
        if (TextUtils.isEmpty(item.getTab_status())) {
            helper.getView(R.id.tv_one_location).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_one_location).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_one_location, item.getTab_status());
            if ("苗圃未定位".equals(item.getTab_status())) {
                helper.addOnClickListener(R.id.tv_one_location);
            }
        }

        if (item.is_admin() || item.is_boss()) {
            helper.getView(R.id.tv_manage).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_manage).setVisibility(View.GONE);
        }


        // INVISIBLE keeps the marker's space, so selecting a card does not shift its layout.
        if (item.isSelected()) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        }

        if (editMode) {
            helper.setVisible(R.id.tv_status, true);
            // "P" in either case counts as verified; any other value, including null, shows the
            // unverified style.
            if ("P".equalsIgnoreCase(item.getInspection_status())) {
                helper.setText(R.id.tv_status, "已核验");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.miaopu_verified_bg);
            } else {
                helper.setText(R.id.tv_status, "未核验");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color._999999));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.miaopu_unverify_bg);
            }
        } else {
            // Outside edit mode the badge is removed from the layout entirely.
            helper.setGone(R.id.tv_status, false);
        }

        helper.setText(R.id.tv_book_count, item.getTotal_onsale_count());
        helper.setText(R.id.tv_documents_count, item.getTotal_review_count());
        helper.setText(R.id.tv_locking_count, item.getTotal_forsale_count());
        helper.setText(R.id.tv_vip_fail_count, String.valueOf(item.getTotal_no_pass_count()));

        // A failure count of zero greys both the number and its label; any non-zero count turns
        // both red.
        helper.setTextColor(R.id.tv_vip_fail_count, item.getTotal_no_pass_count() == 0 ? ContextCompat.getColor(mContext, R.color._999999) : ContextCompat.getColor(mContext, R.color._e52420));
        helper.setTextColor(R.id.tv_vip, item.getTotal_no_pass_count() == 0 ? ContextCompat.getColor(mContext, R.color._999999) : ContextCompat.getColor(mContext, R.color._e52420));
        TextView tv_name = helper.getView(R.id.tv_innerStore_name);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
        // Names longer than 10 characters get weight 1 and take the remaining row width; shorter
        // ones get 0 and wrap their text, so an 11-character name gets 1 and a 10-character name
        // gets 0.
        layoutParams.weight = item.getName().length() > 10 ? 1f : 0f;
        tv_name.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_innerStore_name, item.getName());
    }

    /**
     * Only stores the flag; rows already on screen change at their next bind.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
