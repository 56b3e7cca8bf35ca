/*
 * Turns each AutoCenterBean into one row of a verification list. In convert, the item's name key
 * picks the row label and its left icon, and the status code separately picks the status text, its
 * color and the arrow image, so any name can pair with any status.
 */
package com.selvano.android.personal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.AutoCenterBean;

public class AuthCenterAdapter extends BaseQuickAdapter<AutoCenterBean, BaseViewHolder> {

    /**
     * The layout is fixed to item_auth_center, which must hold tv_item_name, tv_authed and
     * arrow_view, since convert looks them up by id.
     */
    public AuthCenterAdapter() {
        super(R.layout.item_auth_center);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AutoCenterBean item) {

        // Name keys map to labels as follows: member_auth_status to real-name, company_auth_status
        // to enterprise, company_inspection_status to on-site, company_guarantee_status to genuine
        // seedling source, and company_association_status to association verification. Any other
        // key, including null, leaves the label and icon as they were, which on a recycled row
        // means the previous item's.
        TextView tvName = helper.getView(R.id.tv_item_name);

        TextView tvAuthStatus = helper.getView(R.id.tv_authed);
        ImageView arrowView = helper.getView(R.id.arrow_view);

        //实名认证
        if ("member_auth_status".equals(item.getName())) {
            tvName.setText("实名认证");

            tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shiming_sel, 0, 0, 0);

        } else if ("company_auth_status".equals(item.getName())) {
            tvName.setText("企业认证");

            tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_qiye_sel, 0, 0, 0);

        } else if ("company_inspection_status".equals(item.getName())) {

            tvName.setText("实地认证");

            tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shidi_sel, 0, 0, 0);

        } else if ("company_guarantee_status".equals(item.getName())) {

            tvName.setText("真苗源认证");

            tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zhenmiaoyuan_sel, 0, 0, 0);

        } else if ("company_association_status".equals(item.getName())) {

            tvName.setText("协会认证");

            tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_xiehui_sel, 0, 0, 0);

        }


        // Status "P" reads verified, in green with the green arrow. "O" or "N" read in progress,
        // in green. "E" reads expired and "U" or "C" read failed, both in red. Anything else, null
        // included, reads not verified, in gray. Only "C" is compared ignoring case, so "c" counts
        // as failed while "p" falls through to not verified.
        if ("P".equals(item.getStatus())) {
            tvAuthStatus.setText("已认证");

            tvAuthStatus.setTextColor(mContext.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
            arrowView.setImageResource(R.drawable.icon_arrow_right_green);

        } else if ("O".equals(item.getStatus()) || "N".equals(item.getStatus())) {
            tvAuthStatus.setText("认证中");
            tvAuthStatus.setTextColor(mContext.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));

            arrowView.setImageResource(2131233024);

        } else if ("E".equals(item.getStatus())) {

            tvAuthStatus.setText("已过期");
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color._ff6666));

            arrowView.setImageResource(2131233024);

        } else if ("U".equals(item.getStatus()) || "C".equalsIgnoreCase(item.getStatus())) {
            tvAuthStatus.setText("认证失败");
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color._ff6666));

            arrowView.setImageResource(2131233024);
        } else {
            tvAuthStatus.setText("未认证");
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color._999999));
            arrowView.setImageResource(2131233024);
        }


    }

}
