/*
 * Lists the activity entries on a tree detail page, each with an avatar, a VIP level tag and a
 * comment line made of nickname plus message. The initial list is passed to the constructor.
 */
package com.selvano.android.find.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.DynamicsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TreeDetailTrendsAdapter extends BaseQuickAdapter<DynamicsBean, BaseViewHolder> {

    public TreeDetailTrendsAdapter(List<DynamicsBean> dynamicsBeanList) {
        super(R.layout.tree_detail_trends_item,
                dynamicsBeanList);
    }


    @Override
    protected void convert(BaseViewHolder helper, DynamicsBean bean) {
        CircleImageView imageView = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(bean.getAvatar()).into(imageView);

        // An empty or null level name hides the tag; otherwise the tag shows the name and may be
        // recoloured.
        if (TextUtils.isEmpty(bean.getVipLevelName())) {
            helper.setGone(R.id.tv_level_name, false);
        } else {
            helper.setVisible(R.id.tv_level_name, true);
            helper.setText(R.id.tv_level_name, bean.getVipLevelName());

            // Each of the five known level-name literals maps to its own color resource; any other
            // name leaves the text color unchanged.
            if ("钻石会员".equals(bean.getVipLevelName())) {
                helper.setTextColor(R.id.tv_level_name, ContextCompat.getColor(mContext, R.color.vip_level_bg_silver));
            } else if ("黄金会员".equals(bean.getVipLevelName())) {
                helper.setTextColor(R.id.tv_level_name, ContextCompat.getColor(mContext, R.color.vip_level_bg_gold));
            } else if ("白银会员".equals(bean.getVipLevelName())) {
                helper.setTextColor(R.id.tv_level_name, ContextCompat.getColor(mContext, R.color.vip_level_bg_copper));
            } else if ("采购会员".equals(bean.getVipLevelName())) {
                helper.setTextColor(R.id.tv_level_name, ContextCompat.getColor(mContext, R.color.c50C1AD));
            } else if ("皇冠会员".equals(bean.getVipLevelName())) {
                helper.setTextColor(R.id.tv_level_name, ContextCompat.getColor(mContext, R.color.FFA116));
            }
        }

        // A missing nickname becomes "", so the line starts with a space. Example: nickname "Ann"
        // and message "hi" give "Ann hi", while no nickname gives " hi".
        helper.setText(R.id.tv_comment,
                (TextUtils.isEmpty(bean.getNickName())
                        ? "" : bean.getNickName())
                        + " " + bean.getMessage());
    }
}
