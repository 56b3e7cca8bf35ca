/*
 * Fills each sub-account card in a BaseQuickAdapter list: avatar, name, phone, the count of
 * authorised nurseries, a VIP badge, and a nested list of role tags drawn by
 * SubAccountRolesAdapter. convert runs for each bound row and creates a new roles adapter every
 * time, so the nested list only ever holds the current item's roles.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity;
import com.selvano.android.widget.photo.GlideClient;

public class SubAccountNewAdapter extends BaseQuickAdapter<SubAccountGetEntity.ListBean, BaseViewHolder> {


    public SubAccountNewAdapter() {
        super(R.layout.layout_sub_account_list_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubAccountGetEntity.ListBean item) {

        TextView mTvName = (TextView) holder.getView(R.id.tv_name);
        TextView mTvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView mTvPermission = (TextView) holder.getView(R.id.tv_permission);
        ImageView mIvIcon = (ImageView) holder.getView(R.id.icon_view);
        ImageView mIvStatus = (ImageView) holder.getView(R.id.iv_status);
        ImageView mIvClose = (ImageView) holder.getView(R.id.iv_close);

        SubAccountRolesAdapter jobTipAdapter = new SubAccountRolesAdapter();
        RecyclerView mRvRoles = (RecyclerView) holder.getView(R.id.rv_roles);
        mRvRoles.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRoles.setAdapter(jobTipAdapter);

        GlideClient.loadWithTransition(mIvIcon, item.getAvatar(), R.drawable.chat_head_man);
        // Newlines are stripped so the name stays on one line; getReal_name must return a non-null
        // value here.
        mTvName.setText(item.getReal_name().replace("\n", ""));
        mTvPhone.setText(item.getMobile());
        // A positive count is rendered as HTML, with the number in green between two grey
        // fragments; zero or a negative count shows fixed grey text instead.
        if (item.getManaged_miaopu_count() > 0) {
            mTvPermission.setText(Html.fromHtml(
                    "<font color='#333333'>已授权</font>" +
                            "<font color='#00ae66'>" + item.getManaged_miaopu_count() + "</font>" +
                            "<font color='#333333'>个苗圃</font>"
            ));
        } else {
            mTvPermission.setText("暂无授权");
            mTvPermission.setTextColor(Color.parseColor("#333333"));
        }
        // The badge shows only when the VIP status is "p" (compared after lower-casing) and the
        // VIP level is non-empty. The isEmpty check short-circuits first, so toLowerCase is never
        // reached on a null status. Levels "1" to "4" each get their own image, and any other
        // non-empty level gets the default image.
        if (TextUtils.isEmpty(item.getVip_status()) ||
                (!"p".equals(item.getVip_status().toLowerCase()))
                || TextUtils.isEmpty(item.getVip_level())) {
            mIvStatus.setVisibility(View.GONE);
        } else {
            mIvStatus.setVisibility(View.VISIBLE);

            switch (item.getVip_level()) {
                case "1":
                    mIvStatus.setImageResource(2131233439);
                    break;
                case "2":
                    mIvStatus.setImageResource(2131233441);
                    break;
                case "3":
                    mIvStatus.setImageResource(2131233450);
                    break;
                case "4":
                    mIvStatus.setImageResource(2131233449);
                    break;
                default:
                    mIvStatus.setImageResource(2131233440);
                    break;
            }
        }


        // Role tags are visible only for credit users; for other users the nested list is hidden
        // but still has an empty adapter attached.
        if (item.isIs_credit_user()) {
            mRvRoles.setVisibility(View.VISIBLE);
            jobTipAdapter.setNewData(item.getRoles());
        } else {
            mRvRoles.setVisibility(View.GONE);
        }

    }
}
