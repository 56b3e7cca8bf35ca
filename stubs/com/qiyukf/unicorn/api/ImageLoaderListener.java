// Stand-in for the Qiyu customer-service SDK's ImageLoaderListener (com.qiyukf.unicorn.api), which
// is not served: the outcome of one image load.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * The outcome of one image load.
 */
public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable t);
}
