/*
 * Banner adapter whose pages are full-size, centre-cropped ImageViews created in code. Each data
 * string only picks a local drawable: "vr" shows one image and any other value shows the other, so
 * no URL is loaded.
 */
package com.selvano.android.company.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvano.android.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageHolder> {
    public ImageAdapter(List<String> data) {
        super(data);
    }

    //此方法用于初始化BannerViewHolder，即你的Item的布局，这一部分和RecyclerView.Adapter的使用方法一样，不作过多的解释
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the ImageView itself is the page root that ImageHolder expects.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    //此方法用于绑定你的数据和View
    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {

        //显示图片的逻辑
        if ("vr".equals(data)) {
            // Only the exact string "vr" picks vr_1; any other value, including null, falls to
            // vr_2.
            holder.image.setImageResource(R.drawable.vr_1);
        } else {
            holder.image.setImageResource(R.drawable.vr_2);
        }

    }
}
