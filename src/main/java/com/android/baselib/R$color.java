/*
 * Integer ids of color resources, used in Android resource lookups to get the actual colors; the
 * ids themselves are not color values. The class is abstract and only holds constants.
 */
package com.android.baselib;

public abstract class R$color
{
    public static final int background_tab_pressed = 2131099883;
    /**
     * The base_url ids cover background, accent, primary, add-button text, button normal and
     * pressed fills, URL text, and toolbar background and title.
     */
    public static final int base_url_bg_color = 2131099890;
    public static final int base_url_btn_add_text_color = 2131099891;
    public static final int base_url_btn_bg_normal_color = 2131099892;
    public static final int base_url_btn_bg_pressed_color = 2131099893;
    public static final int base_url_color_accent = 2131099894;
    public static final int base_url_color_primary = 2131099895;
    public static final int base_url_color_primaryDark = 2131099896;
    public static final int base_url_edit_url_text_color = 2131099897;
    public static final int base_url_item_url_color = 2131099898;
    public static final int base_url_toolbar_bg_color = 2131099899;
    public static final int base_url_toolbar_title_color = 2131099900;
    /**
     * Being static final int constants, their values are copied into code that reads them, so
     * changing one means recompiling those readers.
     */
    public static final int color_done_background = 2131099947;
    public static final int color_done_content = 2131099948;
    public static final int color_gary_light = 2131099957;
    public static final int color_line = 2131099966;
    public static final int color_text_dark = 2131099974;
    public static final int color_text_light = 2131099975;
    public static final int color_text_mid = 2131099976;
    /**
     * These default indicator ids share their naming with R$bool.
     */
    public static final int default_circle_indicator_fill_color = 2131099994;
    public static final int default_circle_indicator_page_color = 2131099995;
    public static final int default_circle_indicator_stroke_color = 2131099996;
    public static final int default_line_indicator_selected_color = 2131099998;
    public static final int default_line_indicator_unselected_color = 2131099999;
    public static final int default_title_indicator_footer_color = 2131100000;
    public static final int default_title_indicator_selected_color = 2131100001;
    public static final int default_title_indicator_text_color = 2131100002;
    public static final int default_underline_indicator_selected_color = 2131100003;
}
