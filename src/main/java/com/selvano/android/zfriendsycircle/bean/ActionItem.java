package com.selvano.android.zfriendsycircle.bean;

import android.graphics.drawable.Drawable;

public class ActionItem {
    /** 定义actionItem 对象，这里包括此 MenuItem 的 icon 和  title */
    public Drawable icon = null;
    public CharSequence title;
    public ActionItem(CharSequence title) {
        this.title = title;
    }
}
