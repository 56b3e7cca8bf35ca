package com.android.baselib.umeng.share.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Prepares images for sharing.
 */
public abstract class ShareImageLoaderUtil {

    /**
     * An opaque ARGB_8888 copy of the bitmap drawn over white, so transparent parts don't turn
     * black in a thumbnail; null for null.
     */
    public static Bitmap convertBitmap(Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        return result;
    }
}
