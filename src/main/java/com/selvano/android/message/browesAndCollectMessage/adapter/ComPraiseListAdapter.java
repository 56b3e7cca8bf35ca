/*
 * Binds entries of a user list to rows with a nickname, gender icon, time, a company and location
 * line, and a head view that draws the avatar with auth and VIP status. getView reuses recycled
 * rows through a ViewHolder kept in the view's tag. Tapping a row opens that user's info page.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.company.bean.ComPraiseListResponse;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

/**
 * Describe 点赞列表的Adapter
 */
public class ComPraiseListAdapter extends LibraryBaseAdapter<ComPraiseListResponse.ListEntity> {
    private Context context;

    public ComPraiseListAdapter(Context context, List data) {
        super(data, context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent; the holder is created once per new view and stored in its
            // tag.
            convertView = getInflater().inflate(R.layout.item_company_praise_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ComPraiseListResponse.ListEntity item = getItem(position);
        viewHolder.nickNameText.setText(item.getNick_name());

        int genderId;
        Context context = getContext();
        // Only a match with the lady string gets the female icon; any other gender, including
        // null, gets the male icon.
        if (context.getString(R.string.console_lady).equals(item.getGender())) {
            genderId = R.drawable.nv;
        } else {
            genderId = R.drawable.nan;
        }
        viewHolder.nickNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, genderId, 0);
        viewHolder.timeText.setText(item.getShow_time());
        // The StringBuilder constructor needs a non-null province name.
        StringBuilder addressSb = new StringBuilder(item.getProvince_name());
        addressSb.append(item.getCity_name());
        if (!TextUtils.isEmpty(item.getCompany_name())) {
            // Inserting " | " and then the company at index 0 puts the company first; for example
            // "A" with province "B" and city "C" gives "A | BC".
            addressSb.insert(0, " | ").insert(0, item.getCompany_name());
        }
        viewHolder.addressText.setText(addressSb);
        // Set again on every bind so a recycled row opens the user for its current entry.
        convertView.setOnClickListener(v -> openUserInfo(item, v));

        //vip蓝标
        viewHolder.vipHead.setStaus(item.getAvatar(), item.getAuth_status(), item.getVip_status(), item.getVip_level());
        return convertView;
    }

    static class ViewHolder {
        HeadImageView avatar;
        ImageView authIcon;
        TextView nickNameText;
        TextView timeText;
        TextView addressText;
        TextView unreadDot;
        ImageViewHead vipHead;

        public ViewHolder(View convertView) {
            this.avatar = (HeadImageView) convertView.findViewById(R.id.ivHeader);
            this.authIcon = (ImageView) convertView.findViewById(R.id.yrz);
            // The title id comes from a different R class than the other ids.
            this.nickNameText = (TextView) convertView.findViewById(com.jc.mycommonbase.R.id.tvTitle);
            this.timeText = (TextView) convertView.findViewById(R.id.tvTime);
            this.addressText = (TextView) convertView.findViewById(R.id.tvCompanyName);
            this.unreadDot = (TextView) convertView.findViewById(R.id.view_unread);
            vipHead = convertView.findViewById(R.id.ivHeader1);
            // The plain head view is hidden, so only vipHead shows the avatar.
            avatar.setVisibility(View.GONE);
        }
    }

    private void openUserInfo(ComPraiseListResponse.ListEntity data, View view) {
        MessageInfoActivity.startActivity(context, data.getUid());
    }
}
