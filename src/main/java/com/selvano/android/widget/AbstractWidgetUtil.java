package com.selvano.android.widget;

/**
 * 页面上的widget抽象类
 */
public abstract class AbstractWidgetUtil {
}
