/*
 * Integer ids of boolean resources that configure circle, line, title and underline indicators;
 * the abstract class only holds these constants.
 */
package com.android.baselib;

public abstract class R$bool
{
    public static final int default_circle_indicator_centered = 2131034114;
    public static final int default_circle_indicator_snap = 2131034115;
    public static final int default_line_indicator_centered = 2131034116;
    public static final int default_title_indicator_selected_bold = 2131034117;
    public static final int default_underline_indicator_fades = 2131034118;
}
