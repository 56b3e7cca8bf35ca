/*
 * Maps layout resource names to the IDs passed to Android when inflating a view hierarchy or
 * setting an activity's content.
 */
package com.android.baselib;

public abstract class R$layout {
    /**
     * Each constant identifies a layout, not a view; inflating it yields the view tree that layout
     * describes.
     */
    public static final int activity_beta_active_alert = 2131492926;
    public static final int base_url_manager_activity = 2131493134;
    public static final int base_url_manager_toolbar = 2131493135;
    public static final int layout_abc_keyboard_view = 2131493706;
    public static final int layout_number_keyboard_view = 2131493723;
    public static final int layout_popup = 2131493726;
    public static final int socialize_share_menu_item = 2131494022;
    public static final int umeng_socialize_oauth_dialog = 2131494065;
    public static final int umeng_socialize_share = 2131494066;
}
