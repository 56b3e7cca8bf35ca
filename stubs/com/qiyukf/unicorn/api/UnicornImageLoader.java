// Stand-in for the Qiyu customer-service SDK's UnicornImageLoader (com.qiyukf.unicorn.api), which is
// not served: the image loader the app lends the SDK.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Loads images for the chat screen.
 */
public interface UnicornImageLoader {

    /** Returns the image at once, or null when it isn't loaded yet. */
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
