package com.selvano.android.widget;

/**
 * Widget Helper的抽象类
 *
 */
public abstract class AbstractWidgetHelper {
}
