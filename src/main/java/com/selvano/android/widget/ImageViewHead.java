/*
 * A circular avatar view that loads its picture through CommonUtil and paints an optional badge
 * bitmap over its bottom-right corner. The setStaus methods choose the badge and level icon from
 * the given business type, VIP type and level, decode and scale the badge, then start the avatar
 * load that onDraw shows beneath the badge.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.selvano.android.util.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ImageViewHead extends CircleImageView {

    public ImageViewHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewHead(Context context) {
        super(context);
    }

    /**
     * Badge painted in onDraw; null means none. Each setStaus or setStausWithNoVip call replaces
     * it.
     */
    private Bitmap badgeBitmap;

    /**
     * Returns null for null and the same bitmap for ratio 1; otherwise a scaled copy, e.g. 40×40
     * at 0.5 gives 20×20. The source is recycled unless createBitmap returned it as is, so callers
     * must not touch it afterwards.
     */
    private Bitmap scaleBitmap(Bitmap source, float ratio) {
        if (source == null) {
            return null;
        }
        if (ratio == 1) {
            return source;
        }
        int targetWidth = source.getWidth();
        int targetHeight = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);

        Bitmap newBM = Bitmap.createBitmap(source, 0, 0, targetWidth, targetHeight, matrix, false);
        if (newBM.equals(source)) {
            return newBM;
        }
        source.recycle();
        return newBM;

    }

    /**
     * The badge picture of a drawable resource. No resource (0) or a colour (the transparent "no
     * badge" of setStatusIconRes) is no picture: nothing is drawn over the avatar.
     */
    private Bitmap decodeBadge(int res) {
        if (res == 0 || "color".equals(getResources().getResourceTypeName(res))) {
            return null;
        }
        return BitmapFactory.decodeResource(getResources(), res);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeBitmap != null) {
            int saveCount = canvas.save();
            // Moves the origin so the badge's bottom-right corner meets the view's: a 100×100 view
            // with a 30×30 badge draws it at (70,70).
            canvas.translate(getMeasuredWidth() - badgeBitmap.getWidth(), getMeasuredHeight() - badgeBitmap.getHeight());
            canvas.drawBitmap(badgeBitmap, 0, 0, null);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * For VIP type P in any case, sets a transparent border of width 6 with border or 4 without,
     * and zero radius and padding; other types leave these as they were. The badge is scaled by
     * bigRatio, and the level icon goes to setBackgroundAndLoad.
     */
    public void setStaus(String urlString, String bussinessType, String vipType, String currentLevel, float bigRatio, boolean withBorder) {
        if ("P".equalsIgnoreCase(vipType)) {
            if (withBorder) {
                setBorderWidth(6);
            } else {
                setBorderWidth(4);
            }
            setBorderColor(Color.TRANSPARENT);
            setRadious(0);
            setpadding(0);

        }
        int drawable = CommonUtil.setStatusIconRes(null, bussinessType, vipType, currentLevel);
        int drawableVip = CommonUtil.setLevelIconByStatus(null, currentLevel, "P".equalsIgnoreCase(vipType) ? true : false, true);
        Bitmap bitmap = decodeBadge(drawable);
        badgeBitmap = scaleBitmap(bitmap, bigRatio);
        CommonUtil.setBackgroundAndLoad(this, urlString, getContext(), vipType, drawableVip);


    }

    public void setStaus(String urlString, String bussinessType, String vipType, String currentLevel) {
        setStaus(urlString, bussinessType, vipType, currentLevel, 0.5f, true);
    }

    /**
     * decodeBadge(0) is always null, so this clears the badge; the avatar loads as type W with
     * level icon 0.
     */
    public void setStausWithNoVip(String urlString, int radious, float bigRatio) {
        setRadious(radious);
        Bitmap bitmap = decodeBadge(0);
        badgeBitmap = scaleBitmap(bitmap, bigRatio);
        CommonUtil.setBackgroundAndLoad(this, urlString, getContext(), "W", 0);
    }

}
