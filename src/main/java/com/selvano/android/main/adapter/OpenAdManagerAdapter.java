/*
 * Binds each ScreenListBean to one row of item_open_ad_manager. A row shows the start date, an end
 * date when there is one, the ad image, and the view and click counts. Taps on the row layout are
 * reported through the adapter's child-click listener.
 */
package com.selvano.android.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.main.bean.ScreenListBean;
import com.selvano.android.widget.photo.GlideClient;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OpenAdManagerAdapter extends BaseQuickAdapter<ScreenListBean, BaseViewHolder> {
    public OpenAdManagerAdapter() {
        super(R.layout.item_open_ad_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenListBean item) {
        // A new formatter is made for each bound row, and the yyyy-MM-dd pattern keeps only year,
        // month and day of the timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        helper.setText(R.id.tv_date, "开始日期：" + sdf.format(item.getStartTime()));
        // An end time of zero or less hides the end-date row, so an ad with no end date shows only
        // its start.
        if (item.getEndTime() > 0) {
            helper.setVisible(R.id.date_end, true);
            helper.setText(R.id.date_end, "结束日期：" + sdf.format(item.getEndTime()));
        } else {
            helper.setGone(R.id.date_end, false);
        }
        GlideClient.loadWithTransition((ImageView) helper.getView(R.id.iv_ad), item.getUrl(), R.mipmap.banner_def);
        helper.setText(R.id.view_tv, item.getViewCount() + "\n展现量");
        helper.setText(R.id.click_tv, item.getClickCount() + "\n点击量");
        helper.addOnClickListener(R.id.layout);
    }
}
