/*
 * Static helpers that build and start Glide image requests for an ImageView. They differ only in
 * the RequestOptions they apply: placeholder and error images, center crop, rounded or circular
 * cropping, disabled animation, or a single video frame. Each request is bound to the lifecycle of
 * the given Context, Fragment or the view's own context, which Glide uses to pause or clear it.
 * The overloads and aliases at the end hold no logic of their own and delegate to one of the
 * builders above them.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selvano.android.util.UiUtil;

import java.util.WeakHashMap;

public abstract class GlideClient {

    private static String TAG = "GlideClient";
    private static WeakHashMap cacheMap = new WeakHashMap<>();

    /**
     * 直接加载图片url对于imageview
     */
    public static void load(Context context, String url, ImageView imageView) {
       // Only the URL and the target are given, so no placeholder, error image or transformation
       // is applied.
       Glide.with(context).load(url).into(imageView);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        // Any exception thrown while the request is built or started is logged under TAG and
        // swallowed, whereas the other helpers let it propagate to the caller.
        try {
           RequestOptions options = new RequestOptions()
                    .placeholder(placeholder).error(placeholder);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
        }
    }

    /**
     * 以fragment作为宿主加载不同的图片url
     */
    public static void loadWithFragment(Fragment host, String url, ImageView imageView) {
        Glide.with(host).load(url).into(imageView);
    }

    public static void loadRounded(ImageView imageView, String url, int placeholder, int corners) {
       // The placeholder is the drawable the view already shows, so the old image stays on screen
       // during loading, and only a failure switches to the placeholder resource. CenterCrop runs
       // before RoundedCorners so the corners are cut on the final cropped bitmap, and corners is
       // passed through UiUtil.dp2px first.
       RequestOptions options = new RequestOptions().placeholder(imageView.getDrawable())
                .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(corners)))
                .error(placeholder);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadWithTransition(ImageView imageView, String url, int placeholder) {
        // dontAnimate disables animation of animated images such as GIFs, so a static result is
        // shown.
        RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(placeholder).error(placeholder);
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadRoundedWithPlaceholder(ImageView imageView, String url, int placeholder, int corners) {
       // Unlike loadRounded, the placeholder resource shows during loading instead of the view's
       // current drawable.
       RequestOptions options = new RequestOptions().dontAnimate().placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(corners)))
                .error(placeholder);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadWithoutCache(ImageView imageView, String url, int placeholder) {
       // frame(0L) asks the video decoder for the frame at time 0 microseconds, and centerCrop
       // then fills the view with it.
       RequestOptions options = new RequestOptions().dontAnimate().frame(0L).centerCrop().placeholder(placeholder).error(placeholder);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadWithError(ImageView imageView, String url, int errorResId) {
        RequestOptions requestOptions = new RequestOptions().placeholder(errorResId).error(errorResId);
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadCircle(ImageView imageView, String url, int placeholder) {
        // CircleCrop crops the image to a circle whose diameter is the smaller side of the target
        // size, leaving the area outside it transparent.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .transform(new CircleCrop())
                .error(placeholder);
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    /** Same as loadWithError: the placeholder shows while loading and on failure. */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        loadWithError(imageView, url, placeholder);
    }

    /** Same as loadRoundedWithPlaceholder. */
    public static void loadImage(ImageView imageView, String url, int placeholder, int corners) {
        loadRoundedWithPlaceholder(imageView, url, placeholder, corners);
    }

    /** Same as loadWithError. */
    public static void displayImage(ImageView imageView, String url, int placeholder) {
        loadWithError(imageView, url, placeholder);
    }

    /** Same as loadRoundedWithPlaceholder. */
    public static void loadRound(ImageView imageView, String url, int placeholder, int corners) {
        loadRoundedWithPlaceholder(imageView, url, placeholder, corners);
    }

    /** Same as loadRoundedWithPlaceholder. */
    public static void loadRoundImage(ImageView imageView, String url, int placeholder, int corners) {
        loadRoundedWithPlaceholder(imageView, url, placeholder, corners);
    }

    /** Same as loadRoundedWithPlaceholder. */
    public static void loadRoundedImage(ImageView imageView, String url, int placeholder, int corners) {
        loadRoundedWithPlaceholder(imageView, url, placeholder, corners);
    }

    /** Same as loadCircle. */
    public static void loadCircleImage(ImageView imageView, String url, int placeholder) {
        loadCircle(imageView, url, placeholder);
    }

    /** Same as loadCircle. */
    public static void loadAvatar(ImageView imageView, String url, int placeholder) {
        loadCircle(imageView, url, placeholder);
    }

    /** Same as loadWithoutCache: the first frame of a video. */
    public static void loadVideoThumbnail(ImageView imageView, String url, int placeholder) {
        loadWithoutCache(imageView, url, placeholder);
    }
}
