/*
 * Binds each promotion video item into a list row with its cover, title, start and end dates, and
 * a status badge chosen from the item's status string. Rows with status "on" also get a live
 * countdown to the end time, driven by a CountDownTimer stored per view holder. Since holders are
 * recycled, each bind first stops the holder's old timer before deciding whether to start a new
 * one.
 */
package com.selvano.android.videoPromotion.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.videoPromotion.bean.MyAdvVideoListBean;
import com.selvano.android.widget.photo.GlideClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPromotionAdapter extends BaseQuickAdapter<MyAdvVideoListBean, BaseViewHolder> {

    /**
     * Holds one running timer per holder. The holder is the key because the same holder is rebound
     * as rows scroll, so the lookup at the start of each bind finds the timer it must stop.
     */
    private final Map<BaseViewHolder, CountDownTimer> timers = new HashMap<>();

    public VideoPromotionAdapter(List data) {
        super(R.layout.item_video_promotion_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAdvVideoListBean item) {
        // Without this cancel, a timer from an earlier item would keep writing its remaining time
        // into this row after the row shows a different item.
        CountDownTimer oldTimer = timers.remove(helper);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        GlideClient.loadRoundedWithPlaceholder((ImageView) helper.getView(R.id.ivCover), item.getVideoUrl(), R.drawable.default_list_pic, 4);


        helper.setText(R.id.tvTitle, item.getTitle());
        // Begin and end times are read as epoch milliseconds and shown as a day only, in the
        // device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        helper.setText(R.id.tvBegin, simpleDateFormat.format(new Date(item.getBeginTime())));
        helper.setText(R.id.tvEnd, simpleDateFormat.format(new Date(item.getOverTime())));
        // The comparison ignores case and is null-safe, so a null or unknown status falls through
        // to the ended branch.
        if ("on".equalsIgnoreCase(item.getStatus())) {

            helper.setVisible(R.id.ll_count_down, true);

            helper.setText(R.id.tvState, "展示中");
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color._1EB613));
            helper.setBackgroundRes(R.id.tvState, 2131233179);
            // Counts down from now to overTime in one-minute ticks. If overTime has already
            // passed, the duration is zero or negative. Every bind of an "on" row replaces the
            // row's previous timer.
            timers.put(helper, new CountDownTimer(item.getOverTime() - System.currentTimeMillis(), 60 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into whole days, hours within the day and minutes
                    // within the hour; 90,061,000 ms gives 1 day, 1 hour and 1 minute.
                    long sec = ((millisUntilFinished / 60000) % 60);
                    long hour = ((millisUntilFinished / (60 * 60000)) % 24);
                    long day = (millisUntilFinished / (24 * 60 * 60000));
                    helper.setText(R.id.tv_day, String.valueOf(day));
                    helper.setText(R.id.tv_hour, String.valueOf(hour));
                    helper.setText(R.id.tv_minute, String.valueOf(sec));
                }

                @Override
                public void onFinish() {

                }
            }.start());

        } else if ("wait".equalsIgnoreCase(item.getStatus())) {
            // Non-"on" rows pass false for the countdown block, so a recycled row doesn't keep the
            // countdown it showed for an earlier item.
            helper.setGone(R.id.ll_count_down, false);

            helper.setText(R.id.tvState, "待展中");
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color._EF6931));
            helper.setBackgroundRes(R.id.tvState, 2131233186);
        } else {
            helper.setGone(R.id.ll_count_down, false);

            helper.setText(R.id.tvState, "已结束");
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tvState, R.drawable.grey_solid_999999_corner_2dp);

        }
    }


}
