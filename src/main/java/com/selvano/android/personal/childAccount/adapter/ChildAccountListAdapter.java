/*
 * Binds each ChildAccountListBean row to a recycled list item. getView inflates the layout only
 * when no view is offered, keeps its child views in a ViewHolder stored as the view's tag, then
 * fills avatar, authorization line, name, mobile and status from the row. The authorization line
 * is either a fixed label or a three-part colored string whose middle part is the number of
 * subBeanList entries. Tapping the row opens EditChildAccountActivity with the row's sub-account
 * id and a flag for status "W".
 */
package com.selvano.android.personal.childAccount.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.personal.childAccount.EditChildAccountActivity;
import com.selvano.android.personal.childAccount.bean.ChildAccountListBean;
import com.selvano.android.widget.ImageViewHead;

import java.util.List;

public class ChildAccountListAdapter extends LibraryBaseAdapter<ChildAccountListBean> {


    /**
     * Kept from the constructor and used by the click listener to build and start the edit intent.
     */
    private Context context;

    public ChildAccountListAdapter(Context context, List list) {
        super(list, context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout params on the item root in XML are not applied
            // against the list.
            convertView = getInflater().inflate(R.layout.adapter_child_account_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChildAccountListBean item = getItem(position);

        // Empty or null avatar falls back to a fixed image URL, VIP status to "W" and level to an
        // empty string, so the head view never gets null from these three fields.
        holder.avatarView.setStaus(TextUtils.isEmpty(item.getAvatar()) ? "https://img.nursery.example/user_avatar_man.png" : item.getAvatar(),//头像
                "",
                TextUtils.isEmpty(item.getVip_status()) ? "W" : item.getVip_status(),
                TextUtils.isEmpty(item.getVip_level()) ? "" : item.getVip_level(),
                0.5f,
                false);

        // The branch is picked by warehouse_name alone, while the count shown comes from
        // subBeanList.
        if (TextUtils.isEmpty(item.getWarehouse_name())) {
            holder.warehouseView.setText("暂无授权");
        } else {
            String message = String.format("已授权%s个苗圃", String.valueOf(item.getSubBeanList().size()));
            ForegroundColorSpan span0 = new ForegroundColorSpan(getContext().getResources().getColor(R.color._666666));
            ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color._00ae66));
            // a span object can only be attached once, so the suffix needs its own
            ForegroundColorSpan spanEnd = new ForegroundColorSpan(getContext().getResources().getColor(R.color._666666));
            //变色的字符串span
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
            // Spans split the message at fixed offsets: with 2 entries "已授权2个苗圃" has length 7, so
            // 0–3 is the prefix, 3–4 the count in the _00ae66 color and 4–7 the suffix; with 12
            // entries the count span widens to 3–5.
            spannableStringBuilder.setSpan(span0, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(span, 3, message.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(spanEnd, message.length() - 3, message.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.warehouseView.setText(spannableStringBuilder);
        }

        holder.nameView.setText(item.getReal_name());
        holder.mobileView.setText(item.getMobile());
        holder.statusView.setText(item.getStatusStr());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditChildAccountActivity.class);
                intent.putExtra("subAccountId", item.getSub_account_id());
                // wait is true only for status "W"; null or any other status gives false.
                intent.putExtra("wait", "W".equals(item.getStatus()));
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Holds the six child views found once per inflated item, so recycled views skip findViewById.
     */
    static class ViewHolder {


        RelativeLayout itemLayout;
        TextView nameView;
        TextView mobileView;
        TextView statusView;
        ImageViewHead avatarView;
        TextView warehouseView;

        public ViewHolder(View view) {

            itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
            nameView = (TextView) view.findViewById(R.id.name);
            mobileView = (TextView) view.findViewById(R.id.mobile);
            statusView = (TextView) view.findViewById(R.id.status);
            avatarView = (ImageViewHead) view.findViewById(R.id.header_layout);
            warehouseView = (TextView) view.findViewById(R.id.warehouse);
        }

    }
}
