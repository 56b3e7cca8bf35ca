/*
 * Renders each MainMessageListBean as a mine_main_message_item row and opens the matching detail
 * screen when the row is tapped. getView recycles rows through a ViewHolder kept in the view tag
 * and fills in the title and date. It picks the icon and label from msg_type and shows the count
 * badge only for positive counts. The same four msg_type strings drive both the row's look and
 * openMessage.
 */
package com.selvano.android.message.mainMessage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity;
import com.selvano.android.message.mainMessage.bean.MainMessageListBean;
import com.selvano.android.message.systemMessage.SystemMessageActivity;
import com.selvano.android.message.updateMessage.UpdateMessageActivity;

import java.util.List;

public class MainMessageAdapter extends LibraryBaseAdapter<MainMessageListBean> {

    /**
     * The context passed in by the owning screen; openMessage uses it to start activities.
     */
    private Context context;

    public MainMessageAdapter(Context context, List<MainMessageListBean> itemList) {
        super(itemList, context);
        this.context = context;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById; the label id comes from the
     * com.jc.mycommonbase R class.
     */
    static class ViewHolder {

        ImageView icon;
        TextView typeLabel;
        TextView dateText;
        TextView titleText;
        TextView countBadge;

        public ViewHolder(View v) {
            icon = v.findViewById(R.id.icon);
            typeLabel = v.findViewById(com.jc.mycommonbase.R.id.tvTitle);
            dateText = v.findViewById(R.id.tvDate);
            titleText = v.findViewById(R.id.tvContent);
            countBadge = v.findViewById(R.id.tvRedNoNumber);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag; otherwise that stored holder is read back.
        if (convertView == null) {

            convertView = getInflater().inflate(R.layout.mine_main_message_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MainMessageListBean item = getItem(position);
        holder.titleText.setText(item.getNew_title());
        holder.dateText.setText(item.getNew_date());

        // No branch matches any other type, so a recycled row would keep its old icon and label;
        // MainMessageActivity only passes these four types.
        if ("collect".equals(item.getMsg_type())) {
            holder.icon.setImageResource(R.drawable.messag_ceo_icon);
            holder.typeLabel.setText("被关注消息");
        } else if ("browse".equals(item.getMsg_type())) {
            holder.icon.setImageResource(R.drawable.message_main_eye);
            holder.typeLabel.setText("被浏览消息");
        } else if ("update".equals(item.getMsg_type())) {
            holder.icon.setImageResource(R.drawable.comm_icon_warn_yellow);
            holder.typeLabel.setText("商品更新提醒");
        } else if ("sys".equals(item.getMsg_type())) {
            holder.icon.setImageResource(R.drawable.comm_icon_warn);
            holder.typeLabel.setText("系统消息");
        }
        // A count of zero or less hides the badge with GONE; its text and background come from the
        // bean's getCountString and getRedPointBg.
        if (item.getCount() > 0) {
            holder.countBadge.setVisibility(View.VISIBLE);
            holder.countBadge.setText(item.getCountString());
            holder.countBadge.setBackgroundResource(item.getRedPointBg());
        } else {
            holder.countBadge.setVisibility(View.GONE);
        }
        // The listener is reset on every bind, so a recycled row opens the item now at this
        // position.
        convertView.setOnClickListener(v -> openMessage(item, v));
        return convertView;
    }

    private void openMessage(MainMessageListBean b, View v) {
        // "collect" and "browse" share BroAndColMessageActivity and differ only in the isCollect
        // extra, true or false; any other type starts nothing.
        if ("collect".equals(b.getMsg_type())) {
            Intent i = new Intent(context, BroAndColMessageActivity.class);
            i.putExtra("isCollect", true);
            context.startActivity(i);
        } else if ("browse".equals(b.getMsg_type())) {
            Intent i = new Intent(context, BroAndColMessageActivity.class);
            i.putExtra("isCollect", false);
            context.startActivity(i);
        } else if ("update".equals(b.getMsg_type())) {
            Intent i = new Intent(context, UpdateMessageActivity.class);
            context.startActivity(i);
        } else if ("sys".equals(b.getMsg_type())) {
            Intent i = new Intent(context, SystemMessageActivity.class);
            context.startActivity(i);
        }

    }


}
