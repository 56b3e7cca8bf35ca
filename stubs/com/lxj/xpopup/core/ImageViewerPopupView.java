// Stand-in for XPopup (com.lxj.xpopup.core.ImageViewerPopupView): a full-screen viewer that pages
// through a list of images, starting at the tapped one; a tap closes it.
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Image viewer: one page per image, loaded through the XPopupImageLoader. */
public class ImageViewerPopupView extends BasePopupView {

    private final List<Object> urls = new ArrayList<>();
    private int position;
    private ImageView srcView;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /**
     * srcView is only stored in this stub: the viewer just fades in and out, so updateSrcView
     * changes nothing on screen, whereas XPopup's viewer grows from the thumbnail and shrinks back
     * into it.
     */
    void setImages(ImageView srcView, int position, List<?> urls, OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        this.srcView = srcView;
        this.position = position;
        this.urls.clear();
        this.urls.addAll(urls);
        this.srcViewUpdateListener = listener;
        this.imageLoader = loader;
        this.hasShadowBg = false;
    }

    /** Points the viewer at the thumbnail of the image now shown. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    /**
     * Pages here are plain ImageViews fitted to the screen, with no pinch zoom, page indicator or
     * save button; XPopup's viewer pages through zoomable photo views and shows an indicator and a
     * save button.
     */
    @Override
    View createContent() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), image);
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        return pager;
    }

    @Override
    int contentGravity() {
        return Gravity.FILL;
    }

    @Override
    Animator contentInAnimator(View content) {
        return ObjectAnimator.ofFloat(content, "alpha", 0f, 1f);
    }

    @Override
    Animator contentOutAnimator(View content) {
        return ObjectAnimator.ofFloat(content, "alpha", content.getAlpha(), 0f);
    }
}
