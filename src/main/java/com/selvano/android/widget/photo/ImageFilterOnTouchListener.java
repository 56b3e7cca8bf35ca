/*
 * Touch listener that darkens an ImageView while it is pressed by applying a color-matrix filter,
 * and removes the filter when the press ends or is cancelled.
 */
package com.selvano.android.widget.photo;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

 /*
 * 设置图像滤镜的一个简单例子
 * 本例为ImageView设置了一个按下时调暗图片本身的监听器。
 */
public  class ImageFilterOnTouchListener implements View.OnTouchListener {
    private boolean pressed = false;

    private void applyBrightness(ImageView imageView, int brightness) {
        ColorMatrix matrix = new ColorMatrix();
        // The 4x5 matrix keeps each channel and adds brightness to red, green and blue, leaving
        // alpha alone. With -60, a pixel of (200, 120, 30) becomes (140, 60, 0), since results are
        // clamped to 0–255.
        float[] array = {1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0};
        
        matrix.set(array);
        // 这里是先创建一个ColorMatrix，然后applyBrightness方法给传进来的ImageView的颜色设置了滤镜
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);      
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // v must be an ImageView, because every branch casts it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // 设置滤镜，亮度-60
                applyBrightness((ImageView) v, -60);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // 将滤镜移除
                ((ImageView) v).setColorFilter(null);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 将滤镜移除
                ((ImageView) v).setColorFilter(null);
            }
        }
        // Returning false lets the view's own onTouchEvent handle the event as well.
        return false;
    }
}
