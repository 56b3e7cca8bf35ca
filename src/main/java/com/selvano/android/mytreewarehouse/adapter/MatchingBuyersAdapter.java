/*
 * Renders one buyer card per MatchingBuyersBean: avatar, VIP badge, company and contact
 * verification marks, name, location, tree type with aliases, specification and a promotion image.
 * The VIP level and the verification statuses are string codes compared literally, while the
 * promotion type is an int chosen by a switch. Clicks on the phone view, the ll_sdz view and the
 * avatar are registered with the base adapter, so the hosting screen handles them through its
 * child-click listener.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.MatchingBuyersBean;
import com.selvano.android.widget.photo.GlideClient;

public class MatchingBuyersAdapter extends BaseQuickAdapter<MatchingBuyersBean, BaseViewHolder> {
    public MatchingBuyersAdapter() {
        super(R.layout.item_matching_buyers);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchingBuyersBean item) {
        ImageView iconImageView = (ImageView) helper.getView(R.id.circleImageview);
        GlideClient.loadWithTransition(iconImageView, item.getAvatar(), R.drawable.avatar_default);
        if (!TextUtils.isEmpty(item.getVipLevel())) {
            if ("0".equals(item.getVipLevel())) {
            }
        }
        // The collection icon shows only when isUsed is exactly "0"; null or any other value hides
        // it.
        helper.getView(R.id.iv_collection).setVisibility(("0".equals(item.getIsUsed())) ? View.VISIBLE : View.GONE);


        TextView tvAlbum = helper.getView(R.id.tb_vip_level);
        // Made visible first so a badge hidden on a recycled row comes back; only the final else
        // hides it.
        tvAlbum.setVisibility(View.VISIBLE);

        // Levels "1" to "4" and "9" each pick an icon, a color and a label prefix joined to
        // vip_age_limit and a year suffix. For example, level "2" with limit 3 shows the gold
        // prefix, then 3, then the suffix. Any other code, including null, hides the badge.
        if ("1".equals(item.getVipLevel())) {
            tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_member_silver, 0, 0, 0);
            tvAlbum.setTextColor(ContextCompat.getColor(mContext, R.color.common_drawable_silver));
            tvAlbum.setText("白银" + item.getVip_age_limit() + "年");
        } else if ("2".equals(item.getVipLevel())) {
            tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_member_vip, 0, 0, 0);
            tvAlbum.setTextColor(ContextCompat.getColor(mContext, R.color.common_ffc348));
            tvAlbum.setText("黄金" + item.getVip_age_limit() + "年");
        } else if ("3".equals(item.getVipLevel())) {
            tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_member_diamond, 0, 0, 0);
            tvAlbum.setTextColor(ContextCompat.getColor(mContext, R.color.common_drawable_diamond));
            tvAlbum.setText("钻石" + item.getVip_age_limit() + "年");

        } else if ("4".equals(item.getVipLevel())) {
            tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_member_crown, 0, 0, 0);
            tvAlbum.setTextColor(ContextCompat.getColor(mContext, R.color.common_drawable_crown));
            tvAlbum.setText("皇冠" + item.getVip_age_limit() + "年");

        } else if ("9".equals(item.getVipLevel())) {
            tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_member_purchase, 0, 0, 0);
            tvAlbum.setTextColor(ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66));
            tvAlbum.setText("采购" + item.getVip_age_limit() + "年");

        }else {
            tvAlbum.setVisibility(View.GONE);
        }

        // Matched case-insensitively, so "p" also shows the mark; null falls to the else branch.
        if ("P".equalsIgnoreCase(item.getCompanyAuthStatus())) {
            helper.setVisible(R.id.officialAuthentication, true); //企业认证
        } else {
            // setGone with false sets the view to GONE, so it takes no layout space.
            helper.setGone(R.id.officialAuthentication, false);
        }

        helper.setText(R.id.tv_enterprise, item.getNickName());

        if ("P".equalsIgnoreCase(item.getMemberAuthStatus())) {
            helper.setVisible(R.id.personalAuthentication, true); //联系人认证
        } else {
            helper.setGone(R.id.personalAuthentication, false);
        }

        helper.setText(R.id.tv_address, item.getLocation());

        helper.setText(R.id.txt_tree_type_name, item.getBaseName());

        // The alias text is shown only when common names are non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(item.getCommonNames())) {
            helper.setText(R.id.txt_other_tree_type_names, "(别名:" + item.getCommonNames() + ")");
        } else {
            helper.setText(R.id.txt_other_tree_type_names, "");
        }

        helper.setText(R.id.txt_tree_specification, item.getSpecification());

        // Made visible first because a recycled row may have been hidden by the default branch.
        // Types 1 to 4 set their matching image, and any other value hides it again.
        helper.setVisible(R.id.ll_promotion, true);
        switch (item.getType()) {
            default:
                helper.setGone(R.id.ll_promotion, false);
                break;
            case 1:
                helper.setImageResource(R.id.ll_promotion, R.drawable.promotion1);
                break;
            case 2:
                helper.setImageResource(R.id.ll_promotion, R.drawable.promotion2);
                break;
            case 3:
                helper.setImageResource(R.id.ll_promotion, R.drawable.promotion3);
                break;
            case 4:
                helper.setImageResource(R.id.ll_promotion, R.drawable.promotion4);
                break;
        }

        //将该列表控件中所需要的子控件的ID传入，再次调用即可使该控件的点击事件起作用
        helper.addOnClickListener(R.id.ll_call_phone);
        // Only views registered here raise child-click callbacks on the adapter.
        helper.addOnClickListener(R.id.ll_sdz);
        helper.addOnClickListener(R.id.circleImageview);
    }
}
