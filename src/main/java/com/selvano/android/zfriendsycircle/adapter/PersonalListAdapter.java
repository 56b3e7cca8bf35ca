/*
 * Binds a personal timeline of CircleItem rows. A row whose big-time text contains "年" is a year
 * header with no image, no content and an empty click handler. Other rows lay out their content in
 * one of two ways, depending on whether the item has small images. Rows without images open the
 * detail screen. Rows with images open the large-image viewer with a five-string argument list,
 * starting at index 0 for a row tap or at the tapped position for a media tap.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zfriendsycircle.activity.SaySayDetailActivity;
import com.selvano.android.zfriendsycircle.activity.WatchCirecleBigP;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.widgets.mixturepicture.MediaView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PersonalListAdapter extends CommonAdapter<CircleItem> {

    public PersonalListAdapter(Context context, int layoutId, List<CircleItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CircleItem item, final int position) {

        View imageLayout = holder.getView(R.id.iv_image);
        TextView timeTextView = (TextView) holder.getView(R.id.tv_time);
        timeTextView.setText(item.getBigTime());

        String bigTileStr = item.getBigTime().toString();
        // Header rows clear the texts and the background, and swap in a no-op listener so a
        // recycled row cannot keep a stale click. The early return skips the content text set at
        // the end.
        if (bigTileStr.contains("年")) {
            imageLayout.setVisibility(View.GONE);
            holder.setText(R.id.image_tips, "");
            holder.setText(R.id.tv_content, "");
            holder.getView(R.id.tv_content).setBackgroundResource(android.R.color.transparent);
            holder.getConvertView().setOnClickListener(PersonalListAdapter::ignoreClick);
            return;
        }

        // The small-image list must be non-null for non-header rows.
        int imgSize = item.getSm_list_image().size();


        if (imgSize == 0) {//没有图片

            holder.getConvertView().setOnClickListener(v -> openDetail(item, v));
            imageLayout.setVisibility(View.GONE);
            holder.setText(R.id.image_tips, "");
            RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_content).getLayoutParams();
            // Text-only layout uses a 17dp left margin and is centred. Passing 0 to addRule
            // removes ALIGN_PARENT_TOP, which a recycled row may still carry from the image
            // branch.
            contentLp.setMargins(UiUtil.dipToPixelsWithContext(mContext, 17), 0, 0, 0);
            contentLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            contentLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.getView(R.id.tv_content).setLayoutParams(contentLp);
            holder.getView(R.id.tv_content).setBackgroundResource(R.drawable.mycar_dtext);
        } else {
            // 有图片
            RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_content).getLayoutParams();
            // Mirror of the text-only branch: it drops CENTER_IN_PARENT, pins the text to the top
            // and resets the margins.
            contentLp.setMargins(0, 0, 0, 0);
            contentLp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            contentLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            holder.getView(R.id.tv_content).setLayoutParams(contentLp);
            holder.getView(R.id.tv_content).setBackgroundResource(android.R.color.transparent);

            //给点击传参
            ArrayList<String> args = new ArrayList<>(4);
            args.add(item.getContent());
            args.add(String.valueOf(item.getPraise_count()));
            args.add(String.valueOf(item.getComment_count()));
            args.add(item.getId());
            args.add(item.isMy_praise_status() ? "取消" : "赞");

            //整条点击查看大图
            holder.getConvertView().setOnClickListener(v -> previewImages(item, args, v));
            imageLayout.setVisibility(View.VISIBLE);
            MediaView mediaView = (MediaView) holder.getView(R.id.mv_layout);
            //获取图片列表并填充
            mediaView.setMedias(item.getSm_list_image());
            //设置监听器
            mediaView.setOnMediaClickListener((v, pos) -> previewImageAt(item, args, v, pos));

            // For example, three small images give "共3张".
            holder.setText(R.id.image_tips, "共" + imgSize + "张");
        }

        // Runs for both image and text-only rows; header rows never reach it.
        holder.setText(R.id.tv_content, item.getContent());
    }

    /**
     * Empty handler, so tapping a header row does nothing.
     */
    private static void ignoreClick(View v) {
    }

    private void openDetail(CircleItem item, View v) {
        SaySayDetailActivity.start(mContext, item.getId());
    }

    private void previewImages(CircleItem item, ArrayList<String> args, View v) {
        // The viewer receives the large-image list, while the MediaView shows the small-image
        // list. A whole-row tap starts at index 0, and previewImageAt passes the tapped position
        // instead.
        WatchCirecleBigP.start(mContext, item.getBg_list_image(), 0, args, null);
    }

    private void previewImageAt(CircleItem item, ArrayList<String> args, View v, int pos) {
        WatchCirecleBigP.start(mContext, item.getBg_list_image(), pos, args, null);
    }
}
