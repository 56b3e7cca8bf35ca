// Stand-in for NIM UIKit's ImageUtil (com.netease.nim.uikit.common.util.media), NetEase's chat UI
// library that was never published: thumbnail sizes.
package com.netease.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

import com.netease.nim.uikit.NimUIKit;

/**
 * Image bounds.
 */
public class ImageUtil {

    /**
     * Width and height of the image (a drawable resource id or a file path) scaled so its longer
     * side is maxSide; smaller images keep their size unless resizeToDefault.
     */
    public static int[] getBoundWithLength(int maxSide, Object imageObject, boolean resizeToDefault) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (imageObject instanceof Integer) {
            BitmapFactory.decodeResource(NimUIKit.getContext().getResources(), (Integer) imageObject, options);
        } else if (imageObject instanceof String) {
            BitmapFactory.decodeFile((String) imageObject, options);
        }
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return new int[]{maxSide, maxSide};
        }
        int longer = Math.max(width, height);
        if (longer > maxSide || resizeToDefault) {
            float scale = (float) maxSide / longer;
            width = Math.round(width * scale);
            height = Math.round(height * scale);
        }
        return new int[]{width, height};
    }
}
