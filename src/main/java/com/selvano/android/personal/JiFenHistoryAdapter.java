/*
 * Binds history rows into two text views, choosing the row format by whether the entry has an
 * invite mobile. Entries without one show their type name and creation time as the title, with the
 * variety text below. Entries with one show the mobile and status as the title, and the creation
 * time and points value below. Both cases build styled text through CommonUtil.buildSpannedText.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.selvano.android.personal.bean.JiFenHistroyResponse;
import com.selvano.android.util.CommonUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class JiFenHistoryAdapter extends CommonAdapter<JiFenHistroyResponse.ListEntity> {
    private final Context context;

    public JiFenHistoryAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, JiFenHistroyResponse.ListEntity field, int position) {
        TextView titleText = (TextView) holder.getView(R.id.title_text_1450);
        TextView contentText = (TextView) holder.getView(R.id.content_text);
        // Both views are cleared first, so a recycled row never keeps text from another entry when
        // the checks below fill nothing.
        titleText.setText("");
        contentText.setText("");
        // An empty invite mobile marks a consumption entry. Any non-empty value selects the
        // invitation format.
        if (TextUtils.isEmpty(field.getInvite_mobile())) {
            // Consumption rows need both the type name and the creation time. Without them neither
            // text view is filled and both stay empty.
            if (field.getFrom_type_name() != null && field.getGmt_create() != null) {
                titleText.setText(CommonUtil.buildSpannedText(field.getFrom_type_name(),
                        field.getGmt_create(), 15, "#333333", true, false));
                contentText.setText(field.getVarietyString());
            }
        } else {
            // An invitation row is filled only when the status name is present. Otherwise both
            // views stay empty.
            if (field.getInvite_mobile() != null && field.getStatus_name() != null) {
                titleText.setText(CommonUtil.buildSpannedText(field.getInvite_mobile(),
                        field.getStatus_name(), 12, "#00ae66", true, false));
                // The points value is passed through String.valueOf, so a null from
                // getIntegralString becomes the text "null".
                contentText.setText(CommonUtil.buildSpannedText(field.getGmt_create(),
                        String.valueOf(field.getIntegralString()), 9, "#999999", true, false));
            }
        }
    }


}
