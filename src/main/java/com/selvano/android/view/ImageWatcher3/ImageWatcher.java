package com.selvano.android.view.ImageWatcher3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen picture viewer laid over a screen: it pages through the pictures of a group,
 * starting at the one tapped, loads each through the Loader, closes on a tap or Back and reports
 * a long press. Made with ImageWatcher.Helper.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * Loads the picture at url and reports to the callback.
     */
    public interface Loader {
        void load(Context context, String url, LoadCallback callback);
    }

    /**
     * What a Loader reports while it loads one picture.
     */
    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * Told when a shown picture is pressed long, e.g. to save it.
     */
    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView pictureView, String url, int position);
    }

    /**
     * Builds a viewer for a screen and lays it over the screen's content.
     */
    public static class Helper {
        private final Activity activity;
        private int errorImageRes;
        private OnPictureLongPressListener longPressListener;
        private Loader loader;

        private Helper(Activity activity) {
            this.activity = activity;
        }

        public static Helper with(Activity activity) {
            return new Helper(activity);
        }

        public Helper setErrorImageRes(int errorImageRes) {
            this.errorImageRes = errorImageRes;
            return this;
        }

        public Helper setOnPictureLongPressListener(OnPictureLongPressListener listener) {
            this.longPressListener = listener;
            return this;
        }

        public Helper setLoader(Loader loader) {
            this.loader = loader;
            return this;
        }

        public ImageWatcher create() {
            ImageWatcher watcher = new ImageWatcher(activity);
            watcher.errorImageRes = errorImageRes;
            watcher.longPressListener = longPressListener;
            watcher.loader = loader;
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return watcher;
        }
    }

    private final ViewPager pager;
    private final TextView indexText;
    private final List<String> urls = new ArrayList<>();
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private Loader loader;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        indexText.setPadding(padding, padding, padding, padding);
        addView(indexText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    /**
     * Shows the group's pictures, starting at the one tapped.
     *
     * @param clicked    the tapped picture, one of imageGroup
     * @param imageGroup the pictures of the group as they show on the screen
     * @param urlList    the addresses of the group's pictures, in the same order
     */
    public boolean show(ImageView clicked, List<ImageView> imageGroup, List<String> urlList) {
        if (urlList == null || urlList.isEmpty()) {
            return false;
        }
        urls.clear();
        urls.addAll(urlList);
        int start = imageGroup == null ? 0 : Math.max(0, imageGroup.indexOf(clicked));
        pager.setAdapter(new PicturePager());
        pager.setCurrentItem(Math.min(start, urls.size() - 1), false);
        showIndex(pager.getCurrentItem());
        setVisibility(VISIBLE);
        bringToFront();
        return true;
    }

    /**
     * Closes the viewer when it shows; true when Back was used for that.
     */
    public boolean handleBackPressed() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            return true;
        }
        return false;
    }

    private void showIndex(int position) {
        indexText.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }

    /**
     * One page per picture, loaded when the page is made.
     */
    private class PicturePager extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView picture = new ImageView(container.getContext());
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            picture.setOnClickListener(v -> handleBackPressed());
            picture.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onPictureLongPress(picture, urls.get(position), position);
                }
                return true;
            });
            container.addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.load(container.getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        picture.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        picture.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorImageRes != 0) {
                            picture.setImageResource(errorImageRes);
                        } else {
                            picture.setImageDrawable(errorDrawable);
                        }
                    }
                });
            }
            return picture;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
