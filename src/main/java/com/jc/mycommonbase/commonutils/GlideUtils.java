/*
 * Static helpers around Glide: each load method starts a request for a URL or path and binds it to
 * an ImageView, differing only in the options applied, while the clear methods empty the memory
 * cache on the calling thread and the disk cache on a new thread.
 */
package com.jc.mycommonbase.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jc.mycommonbase.R;

public class GlideUtils {

    public static void clearMemoryCache(Context context) {

        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    public static void clearFileCache(final Context context) {
        //清除文件缓存是一个耗时的操作，所以要在子线程中进行
        new Thread(new Runnable() {
            @Override
            public void run() {
                // clearDiskCache must run off the main thread; each call starts its own thread and
                // gives no completion signal.
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    public static void initImageNoCache(Context context, String imgUrl, ImageView imageView) {

        Glide.with(context)
                .load(imgUrl)
                .into(imageView);

    }

    public static void initImageWithFileCache(Context context, String imgUrl, ImageView imageView) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_placeholder);

        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);

    }

    // 圆形img
    public static void roundLoad(ImageView imageView, String path, int placeholder) {

        // The same resource serves as placeholder and error image, and CircleCrop makes the shown
        // image circular.
        RequestOptions requestoptions = new RequestOptions().placeholder
                (placeholder).transform(new CircleCrop
                ()).error(placeholder);

        Glide.with(imageView.getContext()) //context上线文
                .load(path) //加载地址
                .apply(requestoptions) //参数
                .into(imageView); //显示的图片控件

    }

}
