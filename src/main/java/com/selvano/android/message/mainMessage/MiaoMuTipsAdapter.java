/*
 * Renders each EntryTipsCount as a row of the same item layout the main message list uses. getView
 * recycles rows through a ViewHolder tag and picks the icon and label from off_status. It shows a
 * positive count in a red badge and sets the content and time text. Tapping a row opens
 * SeedingTipActivity with that row's label as the title.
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
import com.selvano.android.message.mainMessage.bean.MiaomuListCountResponse;
import com.selvano.android.message.updateMessage.SeedingTipActivity;

import java.util.List;

public class MiaoMuTipsAdapter extends LibraryBaseAdapter<MiaomuListCountResponse.EntryTipsCount> {

    private Context context;

    public MiaoMuTipsAdapter(Context context, List<MiaomuListCountResponse.EntryTipsCount> itemList) {
        super(itemList, context);
        this.context = context;
    }

    /**
     * Uses the same view ids as MainMessageAdapter's holder, because both adapters inflate the
     * same item layout.
     */
    static class ViewHolder {

        ImageView icon;
        TextView typeLabel;
        TextView timeText;
        TextView contentText;
        TextView countBadge;

        public ViewHolder(View v) {
            icon = v.findViewById(R.id.icon);
            typeLabel = v.findViewById(com.jc.mycommonbase.R.id.tvTitle);
            timeText = v.findViewById(R.id.tvDate);
            contentText = v.findViewById(R.id.tvContent);
            countBadge = v.findViewById(R.id.tvRedNoNumber);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {

            convertView = getInflater().inflate(R.layout.mine_main_message_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MiaomuListCountResponse.EntryTipsCount item = getItem(position);

        // Only these four statuses set the icon and label; for any other value a recycled row
        // keeps what it last showed.
        if ("no_pass".equals(item.getOff_status())) {
//            未通过
            holder.icon.setImageResource(R.drawable.miaomu_tip_no_pass);
            holder.typeLabel.setText("未通过");
        } else if ("be_report".equals(item.getOff_status())) {
//            被投诉
            holder.icon.setImageResource(R.drawable.miaomu_tip_be_report);
            holder.typeLabel.setText("被投诉");
        } else if ("time_out".equals(item.getOff_status())) {
//           已超期
            holder.icon.setImageResource(R.drawable.miaomu_tip_time_out);
            holder.typeLabel.setText("已超期");
        } else if ("no_publish".equals(item.getOff_status())) {
//           未发布
            holder.icon.setImageResource(R.drawable.miaomu_tip_no_publish);
            holder.typeLabel.setText("未发布");
        }

        // Shows the raw count, for example 3 as "3", on a fixed red point background from the nim
        // uikit R class; zero or less hides the badge.
        if (item.getCount() > 0) {
            holder.countBadge.setVisibility(View.VISIBLE);
            holder.countBadge.setText(String.valueOf(item.getCount()));
            holder.countBadge.setBackgroundResource(com.netease.nim.uikit.R.drawable.red_point_single_no_white);
        } else {
            holder.countBadge.setVisibility(View.GONE);
        }
        // The lambda captures the holder, so the label is read at tap time; this is the text the
        // latest getView bound to this row.
        convertView.setOnClickListener(v -> openSeedingTip(holder, v));
        holder.contentText.setText(item.getContent());
        holder.timeText.setText(item.getTime());

        return convertView;
    }

    /**
     * Passes only the label text, under the "title" key, not the entry itself.
     */
    private void openSeedingTip(ViewHolder b, View v) {

        Intent i = new Intent(context, SeedingTipActivity.class);
        i.putExtra("title",b.typeLabel.getText().toString());
        context.startActivity(i);

    }


}
