/*
 * Renders at most MAX thumbnails in rows of PER_ROW, loading each path or URL with Glide and
 * reporting taps with the thumbnail's index. setMedias clears and rebuilds every view on each
 * call, and the square size depends on how many thumbnails are shown.
 */
package com.selvano.android.zfriendsycircle.widgets.mixturepicture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnails of a post in a user's list of posts: up to four square pictures, two a row. A
 * tapped picture goes to the listener with its view and position.
 */
public class MediaView extends LinearLayout {

    private static final int MAX = 4;
    private static final int PER_ROW = 2;

    private List<String> medias = new ArrayList<>();
    private OnMediaClickListener onMediaClickListener;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMediaClickListener(OnMediaClickListener listener) {
        this.onMediaClickListener = listener;
    }

    public void setMedias(List<String> medias) {
        this.medias = medias == null ? new ArrayList<>() : medias;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Items past the fourth are ignored, and a null or empty list leaves the view empty.
        int count = Math.min(MAX, this.medias.size());
        // One thumbnail is 80dp square; two or more are 39dp each, so two in a row plus the 2dp
        // gap also span 80dp (39 + 2 + 39).
        int size = (int) ((count == 1 ? 80 : 39) * density);
        int gap = (int) (2 * density);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // New rows start at indexes 0 and 2, so three items give rows [0, 1] and [2].
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = gap;
                }
                addView(row, rowParams);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            if (i % PER_ROW > 0) {
                params.leftMargin = gap;
            }
            // Final copy so each listener reports its own index, which is also its index in the
            // medias list.
            final int position = i;
            image.setOnClickListener(v -> {
                if (onMediaClickListener != null) {
                    onMediaClickListener.onMediaClick(v, position);
                }
            });
            row.addView(image, params);
            Glide.with(getContext()).load(this.medias.get(i)).into(image);
        }
    }

    /**
     * Told which picture was tapped.
     */
    public interface OnMediaClickListener {
        void onMediaClick(View view, int position);
    }
}
