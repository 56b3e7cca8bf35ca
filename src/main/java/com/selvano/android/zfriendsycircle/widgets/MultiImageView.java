/*
 * Lays out a post's pictures as rows of PER_ROW image views stacked vertically, loading each URL
 * with Glide and reporting taps with the picture's index. setList replaces the list and rebuilds
 * every view from scratch, so imageViews matches the current list index for index.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.selvano.android.zfriendsycircle.bean.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post: one picture at its own size, or up to nine in rows of three. A tapped
 * picture goes to the listener with its view and position.
 */
public class MultiImageView extends LinearLayout {

    /** Pictures per row when there is more than one. */
    public static final int PER_ROW = 3;

    /** The picture views, in the order of the list. */
    public List<ImageView> imageViews = new ArrayList<>();
    /**
     * Never null, because setList turns null into an empty list.
     */
    private List<PhotoInfo> imagesList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setList(List<PhotoInfo> lists) {
        // Holds the caller's list itself, so later changes to it appear only after another
        // setList.
        imagesList = lists == null ? new ArrayList<>() : lists;
        initView();
    }

    private void initView() {
        // Old rows and views are dropped first, so calling setList again does not pile up
        // pictures.
        removeAllViews();
        imageViews.clear();
        // This is 4dp in pixels, truncated, and is used both between rows and between pictures in
        // a row.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < imagesList.size(); i++) {
            // A new row starts at each multiple of PER_ROW. With five pictures, indexes 0 to 2
            // fill the first row and 3 to 4 the second, which gets the top margin.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = gap;
                }
                addView(row, rowParams);
            }
            PhotoInfo photo = imagesList.get(i);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A positive w or h is used as a pixel size. Zero or less lets the view wrap its
            // loaded picture.
            LayoutParams params = new LayoutParams(photo.w > 0 ? photo.w : LayoutParams.WRAP_CONTENT,
                    photo.h > 0 ? photo.h : LayoutParams.WRAP_CONTENT);
            if (i % PER_ROW > 0) {
                params.leftMargin = gap;
            }
            // Copied to a final local so each listener reports its own index.
            final int position = i;
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            row.addView(image, params);
            // Added in list order, so imageViews.get(position) is the tapped view.
            imageViews.add(image);
            Glide.with(getContext()).load(photo.url).into(image);
        }
    }

    /**
     * Told which picture was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
