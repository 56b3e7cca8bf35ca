// Stand-in for XBanner (com.xhb:xbanner), which no registry here serves. Written from the app's
// calls, on androidx ViewPager.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner: one page per data item, endlessly looping when there is more than one. Each
 * page is an ImageView, or the given layout, handed to the XBannerAdapter to fill. While autoplay
 * is on, it turns to the next page every few seconds.
 */
public class XBanner extends FrameLayout {

    /** Fills a page's view with its model. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Told when a page is tapped. */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int INTERVAL_MS = 5000;
    private static final int LOOP_PAGES = 10000;

    private final ViewPager viewPager;
    private final List<Object> data = new ArrayList<>();
    private int itemLayoutRes;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlayAble = true;
    private boolean playing;
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (playing && data.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag restarts the wait, so the banner doesn't turn right after a swipe.
                if (playing && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(autoPlayTask);
                } else if (playing && state == ViewPager.SCROLL_STATE_IDLE) {
                    removeCallbacks(autoPlayTask);
                    postDelayed(autoPlayTask, INTERVAL_MS);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows the pages beside the current one at the edges, a little apart. */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        setClipChildren(!clipChildrenMode);
        viewPager.setClipChildren(!clipChildrenMode);
        viewPager.setClipToPadding(!clipChildrenMode);
        int side = clipChildrenMode ? dp(30) : 0;
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setPageMargin(clipChildrenMode ? dp(10) : 0);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /** Sets the pages; each one is an ImageView. */
    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    /** Sets the pages; each one is inflated from this layout. */
    public void setBannerData(int layoutResId, List<?> models) {
        itemLayoutRes = layoutResId;
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        if (data.size() > 1) {
            int middle = LOOP_PAGES / 2;
            viewPager.setCurrentItem(middle - middle % data.size(), false);
        }
        if (playing) {
            startAutoPlay();
        }
    }

    /** Sets how each page is filled, and refills the pages already built. */
    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            int current = viewPager.getCurrentItem();
            viewPager.setAdapter(new BannerPagerAdapter());
            viewPager.setCurrentItem(current, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        playing = autoPlayAble;
        if (playing) {
            postDelayed(autoPlayTask, INTERVAL_MS);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAutoPlay();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size() > 1 ? LOOP_PAGES : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
            int position = pagerPosition % data.size();
            Object model = data.get(position);
            View page;
            if (itemLayoutRes != 0) {
                page = LayoutInflater.from(getContext()).inflate(itemLayoutRes, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
