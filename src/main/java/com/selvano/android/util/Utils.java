/*
 * Independent static helpers that share no state. They load a font from assets, deep-copy a list
 * by Java serialization, format a millisecond span as day, hour, minute and second units, measure
 * a view's unconstrained width, and detach a view from its parent.
 */
package com.selvano.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class Utils {
    public static Typeface getCustomTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/MaioCangZiTi.ttf");
    }


    /**
     * Serializes the list and reads it back, so every element must be Serializable. Any failure
     * returns an empty list, not null.
     */
    public static List deepCopyList(List src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            List dest = (List) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }


    /**
     * Uses cascading integer division, and units that are zero are left out. Example: 90061000 ms
     * gives "1d1h1′1″". Under 1000 ms gives an empty string, and a null argument throws on
     * unboxing.
     */
    public static String formatDuration(Long millions) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer ho = mi * 60;
        Integer da = ho * 24;

        Long day = millions / da;
        Long hour = (millions - day * da) / ho;
        Long minute = (millions - day * da - hour * ho) / mi;
        Long second = (millions - day * da - hour * ho - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "d");
        }
        if (hour > 0) {
            sb.append(hour + "h");
        }
        if (minute > 0) {
            sb.append(minute + "′");
        }
        if (second > 0) {
            sb.append(second + "″");
        }
        return sb.toString();
    }


    public static int measureWidth(View v) {
        // MeasureSpec.UNSPECIFIED also equals a zero-size UNSPECIFIED spec, so the view reports
        // the width it wants with no limit.
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = v.getMeasuredWidth();
        return width;
    }

    public static void removeFromParent(View view) {
        if (view.getParent() != null) {
            // The cast expects the parent to be a ViewGroup.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
    }
}
