/*
 * Builds each row in code and reuses it through a ViewHolder kept in the row's tag. A title is
 * bold only while has_read is exactly "N". A tap sets has_read to "Y" on the bean, redraws the
 * list and opens SystemMessageDetailActivity with the message id.
 */
package com.selvano.android.message.systemMessage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.message.systemMessage.bean.SystemMessageListBean;

import java.util.List;

/**
 * Rows of the system message list: title and send date, bold while unread. A tap marks the row
 * read here and opens the message.
 */
public class SystemMessageAdapter extends LibraryBaseAdapter<SystemMessageListBean> {

    /**
     * Builds the views and starts the detail screen. Since no FLAG_ACTIVITY_NEW_TASK is added,
     * this must be an Activity context.
     */
    private final Context context;

    public SystemMessageAdapter(Context context, List<SystemMessageListBean> itemList) {
        super(itemList, context);
        this.context = context;
    }

    static class ViewHolder {
        TextView titleText;
        TextView dateText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Gives the pixels for 1 dp, truncated to an int. At density 2.75 it is 2, so the 15
            // dp padding becomes 30 px.
            int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(15 * dp, 12 * dp, 15 * dp, 12 * dp);
            holder = new ViewHolder();
            holder.titleText = new TextView(context);
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            row.addView(holder.titleText);
            holder.dateText = new TextView(context);
            holder.dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.dateText.setTextColor(Color.parseColor("#999999"));
            row.addView(holder.dateText);
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SystemMessageListBean item = getItem(position);
        holder.titleText.setText(item.getTitle());
        // Both styles are set on every bind because a recycled row keeps its last typeface.
        // "N".equals also treats a null has_read as read.
        holder.titleText.setTypeface(null, "N".equals(item.getHas_read()) ? Typeface.BOLD : Typeface.NORMAL);
        holder.dateText.setText(item.getSend_date());
        // The listener is replaced on each bind so that a recycled row opens its current item, not
        // the one it showed before.
        convertView.setOnClickListener(v -> openMessage(item));
        return convertView;
    }

    private void openMessage(SystemMessageListBean item) {
        // The read mark is local only, and no request is sent here.
        item.setHas_read("Y");
        notifyDataSetChanged();
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        intent.putExtra("msgId", item.getMsg_id());
        context.startActivity(intent);
    }
}
