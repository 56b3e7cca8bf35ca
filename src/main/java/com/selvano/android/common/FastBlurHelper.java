/*
 * Produces a blurred copy of an activity's screen, used through captureBlurredScreen.
 * captureScreen crops the decor view's drawing cache to the display size. blurBitmap shrinks that
 * image to a quarter, runs a stack blur of radius 20 on it and scales it back up by four. Every
 * method is static, and all but captureBlurredScreen are private.
 */
package com.selvano.android.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

public abstract class FastBlurHelper {

    /**
     * 放大
     */
    private static Bitmap upscale(Bitmap bitmap) {
        final Matrix matrix = new Matrix();
        // The factor 1/0.25 = 4 reverses downscale, so a 270x480 blurred image becomes 1080x1920
        // again.
        matrix.postScale(1 / 0.25f, 1 / 0.25f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * 模糊
     * @param sentBitmap Bitmap图片
     * @param radius     模糊半径
     * @return 模糊处理后的Bitmap
     */
    private static Bitmap stackBlur(Bitmap sentBitmap, int radius) {
        // Works on a mutable copy, so the pixels of the passed bitmap are not changed.
        Bitmap bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        // A radius below 1 makes the method return null rather than a bitmap.
        if (radius < 1) {
            return (null);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // pix holds ARGB ints row by row, so pixel (x, y) is at y*w + x.
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int xw = w - 1;
        int yh = h - 1;
        // div is the window width; radius 20 gives 41 samples.
        int div = radius + radius + 1;
        int[] r = new int[w * h];
        int[] g = new int[w * h];
        int[] b = new int[w * h];
        // vmin caches, for each column (later each row), where the incoming sample lies clamped to
        // the edge. It is filled on the first row or column and reused after that.
        int[] vmin = new int[Math.max(w, h)];
        // The weights r1-|i| form a triangle, 1..21..1 for radius 20, and add up to 21*21 = 441.
        // dv[s] = s/441 turns a weighted sum into an average. For example, a flat channel of 200
        // sums to 88200, which maps back to 200. The table has 256*441 entries, so the largest
        // sum, 255*441, still fits.
        int[] dv = new int[256 * ((div + 1) >> 1) * ((div + 1) >> 1)];
        for (int i = 0; i < dv.length; i++)
            dv[i] = (i / (((div + 1) >> 1) * ((div + 1) >> 1)));
        int[][] stack = new int[div][3];
        int r1 = radius + 1;
        int rsum, gsum, bsum, rinsum, ginsum, binsum, routsum, goutsum, boutsum;
        int p, yp, yw = 0, yi = 0, stackpointer, stackstart, rbs;
        // Horizontal pass: blurs each row and writes the averaged channels into r, g and b, not
        // into pix.
        for (int y = 0; y < h; y++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
            for (int i = -radius; i <= radius; i++) {
                // Indices are clamped to 0..xw, so pixels beyond the left or right edge repeat the
                // edge pixel.
                p = pix[yi + Math.min(xw, Math.max(i, 0))];
                stack[i + radius][0] = (p & 0xff0000) >> 16;
                stack[i + radius][1] = (p & 0x00ff00) >> 8;
                stack[i + radius][2] = p & 0x0000ff;
                rbs = r1 - Math.abs(i);
                rsum += stack[i + radius][0] * rbs;
                gsum += stack[i + radius][1] * rbs;
                bsum += stack[i + radius][2] * rbs;
                // insum holds the samples right of centre and outsum holds the centre and the
                // samples left of it. Moving one step adds insum to the sum and removes outsum
                // from it.
                if (i > 0) {
                    rinsum += stack[i + radius][0];
                    ginsum += stack[i + radius][1];
                    binsum += stack[i + radius][2];
                } else {
                    routsum += stack[i + radius][0];
                    goutsum += stack[i + radius][1];
                    boutsum += stack[i + radius][2];
                }
            }
            stackpointer = radius;
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                // The slide: drop the outgoing half from the sum, remove the oldest sample, and
                // store the new sample in its slot.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                stackstart = stackpointer - radius + div;
                routsum -= stack[stackstart % div][0];
                goutsum -= stack[stackstart % div][1];
                boutsum -= stack[stackstart % div][2];
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, xw);
                }
                p = pix[yw + vmin[x]];
                stack[stackstart % div][0] = (p & 0xff0000) >> 16;
                stack[stackstart % div][1] = (p & 0x00ff00) >> 8;
                stack[stackstart % div][2] = p & 0x0000ff;
                rinsum += stack[stackstart % div][0];
                ginsum += stack[stackstart % div][1];
                binsum += stack[stackstart % div][2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                // The pointer moves to the new centre, whose sample moves from the incoming half
                // to the outgoing half.
                stackpointer = (stackpointer + 1) % div;
                routsum += stack[stackpointer % div][0];
                goutsum += stack[stackpointer % div][1];
                boutsum += stack[stackpointer % div][2];
                rinsum -= stack[stackpointer % div][0];
                ginsum -= stack[stackpointer % div][1];
                binsum -= stack[stackpointer % div][2];
                yi++;
            }
            yw += w;
        }
        // Vertical pass over the row-blurred r, g and b arrays; the results go back into pix.
        for (int x = 0; x < w; x++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
            yp = -radius * w;
            for (int i = -radius; i <= radius; i++) {
                // Math.max(0, yp) repeats row 0 above the top edge. The i < yh check at 450 stops
                // yp at the last row, so short images reuse that row instead of reading past the
                // end.
                yi = Math.max(0, yp) + x;
                stack[i + radius][0] = r[yi];
                stack[i + radius][1] = g[yi];
                stack[i + radius][2] = b[yi];
                rbs = r1 - Math.abs(i);
                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;
                if (i > 0) {
                    rinsum += stack[i + radius][0];
                    ginsum += stack[i + radius][1];
                    binsum += stack[i + radius][2];
                } else {
                    routsum += stack[i + radius][0];
                    goutsum += stack[i + radius][1];
                    boutsum += stack[i + radius][2];
                }
                if (i < yh) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = radius;
            for (int y = 0; y < h; y++) {
                // Keeps each pixel's original alpha and replaces only its colour channels.
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                stackstart = stackpointer - radius + div;
                routsum -= stack[stackstart % div][0];
                goutsum -= stack[stackstart % div][1];
                boutsum -= stack[stackstart % div][2];
                if (x == 0) {
                    // Here vmin stores a row offset already multiplied by w, clamped to the last
                    // row.
                    vmin[y] = Math.min(y + r1, yh) * w;
                }
                p = x + vmin[y];
                stack[stackstart % div][0] = r[p];
                stack[stackstart % div][1] = g[p];
                stack[stackstart % div][2] = b[p];
                rinsum += stack[stackstart % div][0];
                ginsum += stack[stackstart % div][1];
                binsum += stack[stackstart % div][2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                routsum += stack[stackpointer][0];
                goutsum += stack[stackpointer][1];
                boutsum += stack[stackpointer][2];
                rinsum -= stack[stackpointer][0];
                ginsum -= stack[stackpointer][1];
                binsum -= stack[stackpointer][2];
                yi += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return (bitmap);
    }

    public static Bitmap captureBlurredScreen(Activity activity) {
        return blurBitmap(captureScreen(activity));
    }

    private static Bitmap downscale(Bitmap bitmap) {
        final Matrix matrix = new Matrix();
        matrix.postScale(0.25f, 0.25f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap blurBitmap(Bitmap bitmap) {
        long start = System.currentTimeMillis();
        //Downscale is faster
        bitmap = downscale(bitmap);
        // At quarter scale, radius 20 spreads over about 80 pixels of the full-size image.
        float radius = 20;
        bitmap = stackBlur(bitmap, (int) radius);
        long diff = System.currentTimeMillis() - start;
        new StringBuilder().append("=====blur time:").append(diff);
        bitmap = upscale(bitmap);
        return bitmap;
    }

    private static Bitmap captureScreen(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        // The drawing cache must be enabled and built before getDrawingCache returns the window's
        // pixels.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // 获取屏幕长和高
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Crops from the top-left corner to the display size; createBitmap throws if the cache is
        // smaller than that.
        Bitmap b = Bitmap.createBitmap(b1, 0, 0, width, height);
        view.destroyDrawingCache();
        return b;
    }
}
