/*
 * Backs a swipeable list of browse records. Each row shows the visitor's avatar, a VIP badge, a
 * shortened name, a friend or visit-count tag, company and location, an unread dot, and what was
 * viewed, with a delete panel behind the swipe. fillValues binds a recycled view through a
 * ViewHolder kept in the view's tag. Clicks route to deleteItem, onItemClick, a P2P chat session,
 * or the tree edit screen. The adapter reads and changes the caller's list directly, so removals
 * and read flags show in that list too, and deletion needs the context to be a
 * BroAndColMessageActivity.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.selvano.android.R;
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity;
import com.selvano.android.message.browesAndCollectMessage.VisitorLogActivity;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListBean;
import com.selvano.android.message.mainMessage.MainMessagePresenter;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.netease.nim.uikit.cache.FriendDataCache;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe 浏览和收藏信息adapter
 */
public class BroAndColMessageAdapter extends BaseSwipeAdapter {
    private Context context;
    private List<BroAndColMessageListBean> list;

    /**
     * Holds only the most recently bound row and is overwritten on every fillValues call, so
     * listeners take their views at bind time rather than reading this field later.
     */
    private ViewHolder viewHolder;
    private boolean showDeleteButton;

    public BroAndColMessageAdapter(Context context, List<BroAndColMessageListBean> list, boolean showDeleteButton) {
        super();
        this.context = context;
        this.list = list;
        this.showDeleteButton = showDeleteButton;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Id of the swipe container inside the item layout, which the swipe library uses for every
        // position.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent; the ViewHolder is created later in fillValues.
        return LayoutInflater.from(context).inflate(R.layout.item_guanzhu_browse, null);
    }

    @Override
    public void fillValues(int position, View convertView) {
        // Closes every open swipe row on each bind so a recycled view does not show up swiped
        // open.
        closeAllItems();
        // The holder is reused from the view's tag when present; a fresh view gets one created and
        // stored.
        if (convertView != null && null != convertView.getTag()) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        BroAndColMessageListBean itemData = getItem(position);


        //VIP
        if (itemData.getVip_status() != null && itemData.getVip_status().equals("P")) {

        } else if (itemData.isUser_vip_status()) {

        }
        //头像
        GlideClient.loadAvatar(viewHolder.avatar, itemData.getLogo(), R.drawable.dt_mr);
        //VIP标志
        if ("1".equals(itemData.getVip_level())) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(R.drawable.appo);
        } else if ("2".equals(itemData.getVip_level())) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(R.drawable.gold);
        } else if ("3".equals(itemData.getVip_level())) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(R.drawable.blue);
        } else if ("4".equals(itemData.getVip_level())) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(R.drawable.gree);
        } else if ("9".equals(itemData.getVip_level()) || "10".equals(itemData.getVip_level())) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            viewHolder.vipIcon.setImageResource(R.drawable.silver);
        } else {
            viewHolder.vipIcon.setVisibility(View.INVISIBLE);
        }

        //姓名
        StringBuilder nameSB = new StringBuilder();
        nameSB.append(itemData.getUser_name());
        // Matches one character in the Unicode range U+4E00 to U+9FA5.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(itemData.getUser_name());
        // A name containing such a character, longer than 7 and with a non-null position name, is
        // cut to 6 characters plus " ...". For example, an 8-character name becomes 6 characters
        // and " ...". Otherwise, any name longer than 11 is cut to 11 plus " ...".
        if (m.find() && nameSB.length() > 7 && itemData.getPosition_name() != null) {
            nameSB.delete(6, nameSB.length());
            nameSB.append(" ...");
        } else if (nameSB.length() > 11) {
            nameSB.delete(11, nameSB.length());
            nameSB.append(" ...");
        }
        viewHolder.nameText.setText(nameSB);

        //标记是访客还是浏览
        viewHolder.tagText.setVisibility(View.VISIBLE);
        // The uid is lowercased before the friend-cache lookup. Friends get only the friend icon,
        // with no text or background.
        if (FriendDataCache.getInstance().isMyFriend(itemData.getUid().toLowerCase())) {
            viewHolder.tagText.setText("");
            viewHolder.tagText.setBackgroundResource(0);
            viewHolder.tagText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_friends, 0, 0, 0);
        } else {
            // Clears any friend icon a recycled view may still carry. Tag 1 and tag 0 then get
            // their own text, color and background, and any other tag hides the label while
            // keeping its space.
            viewHolder.tagText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (itemData.getTag() == 1) {//多次浏览
                viewHolder.tagText.setText("多次访问");
                viewHolder.tagText.setTextColor(ContextCompat.getColor(context, R.color.more_brow_text_color));
                viewHolder.tagText.setBackgroundResource(R.drawable.duo);
            } else if (itemData.getTag() == 0) {//首次浏览
                viewHolder.tagText.setText("新访客");
                viewHolder.tagText.setTextColor(ContextCompat.getColor(
                        context, R.color.has_responsed_text_color));
                viewHolder.tagText.setBackgroundResource(R.drawable.shou);
            } else {
                viewHolder.tagText.setVisibility(View.INVISIBLE);
            }
        }

        //公司
        StringBuilder company = new StringBuilder();
        // Only a null company name skips the separator; a name "A" with province "B" and city "C"
        // gives "A | BC".
        company.append(itemData.getCompany_name() == null ? "" : itemData.getCompany_name() + " | ");
        if (!TextUtils.isEmpty(itemData.getMobile_province_name())) {
            company.append(itemData.getMobile_province_name());
        }
        if (!TextUtils.isEmpty(itemData.getMobile_city_name())) {
            company.append(itemData.getMobile_city_name());
        }
        viewHolder.companyText.setText(company);

        // Only "Y" hides the dot, so null or any other value counts as unread.
        if ("Y".equals(itemData.getHas_read())) {
            viewHolder.unreadDot.setVisibility(View.GONE);
        } else {
            viewHolder.unreadDot.setVisibility(View.VISIBLE);
        }

        // A SKU name makes the row describe a viewed seedling with an edit link and arrow. Without
        // one, the row says the enterprise was viewed and the edit text and arrow are cleared.
        if (!TextUtils.isEmpty(itemData.getSkuName())) {
            viewHolder.timeText.setText(itemData.getShow_time() + "浏览了 ");
            viewHolder.skuNameText.setText(itemData.getSkuName());
            viewHolder.skuNameText.setVisibility(View.VISIBLE);
            viewHolder.editButton.setText("编辑该苗木");
            viewHolder.editButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_mini, 0);
        } else {
            viewHolder.timeText.setText(itemData.getShow_time() + "浏览了 您的企业");
            viewHolder.skuNameText.setVisibility(View.GONE);
            viewHolder.editButton.setText("");
            viewHolder.editButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The listeners capture the position and views current at this bind.
        viewHolder.deleteLayout.setOnClickListener(
                new DeleteOnClickListener(position)
        );
        viewHolder.itemContainer.setOnClickListener(
                new ItemOnClickListener(position, viewHolder.unreadDot)
        );
        viewHolder.chatButton.setOnClickListener(v -> startChatSession(itemData, v));
        viewHolder.editButton.setOnClickListener(v -> openTreeEdit(itemData, v));
    }

    /**
     * Keeps the position from bind time and forwards the click to deleteItem.
     */
    public class DeleteOnClickListener implements View.OnClickListener {
        private int position;

        public DeleteOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            deleteItem(position);
        }
    }

    /**
     * The view passed in is the row's unread dot, which onItemClick hides.
     */
    public class ItemOnClickListener implements View.OnClickListener {
        private int position;
        private View itemView;

        public ItemOnClickListener(int position, View itemView) {
            this.position = position;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            onItemClick(position, itemView);
        }
    }

    /**
     * 单条信息删除
     */
    public void deleteItem(final int position) {
        // The cast needs the adapter's context to be a BroAndColMessageActivity; any other context
        // throws ClassCastException here.
        BroAndColMessageActivity activity = (BroAndColMessageActivity) context;
        final BroAndColMessageListBean item = getItem(position);
        MainMessagePresenter.deleteMessage(activity, item.getMsg_id(), () -> {
            // Inside the callback, the item is looked up again by value instead of the saved
            // position, because the list may change before the callback runs. A missing item (-1)
            // is ignored.
            int index = list.indexOf(item);
            if (index >= 0) {
                removeItem(index);
            }
        });
    }

    /**
     * Removes the entry from the shared list and redraws the whole list.
     */
    private void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * item点击事件
     */
    public void onItemClick(int position, View view) {
        // Closes open swipes and sets has_read to "Y" in the list, so later binds keep the dot
        // hidden. It then hides the dot at once and opens the visitor log for this record.
        closeAllItems();
        list.get(position).setHas_read("Y");
        view.setVisibility(View.GONE);
        VisitorLogActivity.launch(context, getItem(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BroAndColMessageListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }

    /**
     * ViewHolder
     */
    class ViewHolder {

        ImageView avatar;
        ImageView vipIcon;
        TextView nameText;
        TextView tagText;
        TextView companyText;
        TextView chatButton;
        TextView timeText;
        TextView skuNameText;
        TextView editButton;
        public TextView unreadDot;
        FrameLayout itemContainer;
        LinearLayout deleteLayout;

        /**
         * Looks up the views by id in the item layout that generateView inflates.
         */
        public ViewHolder(View view) {
            this.unreadDot = (TextView) view.findViewById(R.id.view_unread1);
            this.avatar = (ImageView) view.findViewById(R.id.avatar);
            this.vipIcon = (ImageView) view.findViewById(R.id.vip_icon_05e8);
            this.nameText = (TextView) view.findViewById(R.id.tvTitle);
            this.tagText = (TextView) view.findViewById(R.id.tvTag);
            this.companyText = (TextView) view.findViewById(R.id.company_text);
            this.chatButton = (TextView) view.findViewById(R.id.tvChat);
            this.timeText = (TextView) view.findViewById(R.id.time_text_1464);
            this.skuNameText = (TextView) view.findViewById(R.id.tvSkuName);
            this.editButton = (TextView) view.findViewById(R.id.edit);
            this.itemContainer = (FrameLayout) view.findViewById(R.id.item_container);
            this.deleteLayout = (LinearLayout) view.findViewById(R.id.delete_holder);
        }
    }


    /**
     * Opens a one-to-one chat with the record's uid.
     */
    private void startChatSession(BroAndColMessageListBean item, View view) {
        SessionHelper.startP2PSession(context, item.getUid());
    }


    /**
     * Uses the same SKU-name check as fillValues, so a row showing the enterprise text opens
     * nothing. The edit screen gets only the SKU number.
     */
    private void openTreeEdit(BroAndColMessageListBean item, View view) {
        if (!TextUtils.isEmpty(item.getSkuName())) {
            TreePublishEditAc.launch(context, null, item.getSkuNumber(), null);
        }
    }
}
