package com.android.baselib;

/**
 * Every color id here shares the prefix 0x7F06, so they form one type block: 2131099834 is
 * 0x7F0600BA, entry 186. These are static final int constants, so javac copies the numbers into
 * each class that reads them. A changed value here reaches callers only after they are recompiled
 * as well.
 */
public abstract class R$color
{
    /**
     * Ids rise with the names in alphabetical order. That is why each _dark entry sits one below
     * its _light twin (2131099834 and 2131099835). This pairing comes from sorting, not from a
     * rule, so never compute one id from the other.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099834;
    public static final int abc_background_cache_hint_selector_material_light = 2131099835;
    public static final int abc_btn_colored_borderless_text_material = 2131099836;
    public static final int abc_btn_colored_text_material = 2131099837;
    public static final int abc_color_highlight_material = 2131099838;
    /**
     * Numbering skips from 2131099838 to 2131099841 here, and gaps like this recur through the
     * class. Adjacent names need not have adjacent ids, so no id should be derived by adding an
     * offset to another.
     */
    public static final int abc_hint_foreground_material_dark = 2131099841;
    public static final int abc_hint_foreground_material_light = 2131099842;
    public static final int abc_primary_text_disable_only_material_dark = 2131099843;
    public static final int abc_primary_text_disable_only_material_light = 2131099844;
    public static final int abc_primary_text_material_dark = 2131099845;
    public static final int abc_primary_text_material_light = 2131099846;
    public static final int abc_search_url_text = 2131099847;
    public static final int abc_search_url_text_normal = 2131099848;
    public static final int abc_search_url_text_pressed = 2131099849;
    public static final int abc_search_url_text_selected = 2131099850;
    public static final int abc_secondary_text_material_dark = 2131099851;
    public static final int abc_secondary_text_material_light = 2131099852;
    public static final int abc_tint_btn_checkable = 2131099853;
    public static final int abc_tint_default = 2131099854;
    public static final int abc_tint_edittext = 2131099855;
    public static final int abc_tint_seek_thumb = 2131099856;
    public static final int abc_tint_spinner = 2131099857;
    public static final int abc_tint_switch_track = 2131099858;
    public static final int accent_material_dark = 2131099859;
    public static final int accent_material_light = 2131099860;
    public static final int background_floating_material_dark = 2131099879;
    public static final int background_floating_material_light = 2131099880;
    public static final int background_material_dark = 2131099881;
    public static final int background_material_light = 2131099882;
    public static final int background_tab_pressed = 2131099883;
    /**
     * An id only means something against the resource table built alongside it. Looking up an id
     * that table lacks fails at runtime with Resources.NotFoundException rather than returning a
     * default color.
     */
    public static final int base_url_bg_color = 2131099890;
    public static final int base_url_btn_add_text_color = 2131099891;
    public static final int base_url_btn_bg_normal_color = 2131099892;
    public static final int base_url_btn_bg_pressed_color = 2131099893;
    public static final int base_url_color_accent = 2131099894;
    public static final int base_url_color_primary = 2131099895;
    /**
     * The field name must match the resource name exactly, capital D included, because references
     * in layouts and code resolve by that name. Renaming the field alone breaks the link.
     */
    public static final int base_url_color_primaryDark = 2131099896;
    public static final int base_url_edit_url_text_color = 2131099897;
    public static final int base_url_item_url_color = 2131099898;
    public static final int base_url_toolbar_bg_color = 2131099899;
    public static final int base_url_toolbar_title_color = 2131099900;
    public static final int bright_foreground_disabled_material_dark = 2131099913;
    public static final int bright_foreground_disabled_material_light = 2131099914;
    public static final int bright_foreground_inverse_material_dark = 2131099915;
    public static final int bright_foreground_inverse_material_light = 2131099916;
    public static final int bright_foreground_material_dark = 2131099917;
    public static final int bright_foreground_material_light = 2131099918;
    public static final int button_material_dark = 2131099919;
    public static final int button_material_light = 2131099920;
    public static final int cardview_dark_background = 2131099924;
    public static final int cardview_light_background = 2131099925;
    public static final int cardview_shadow_end_color = 2131099926;
    public static final int cardview_shadow_start_color = 2131099927;
    /**
     * These three sort before color_done_background because uppercase letters order before the
     * underscore in ASCII ('A' is 0x41, '_' is 0x5F). 2131099930 is 0x7F06011A, entry 282.
     */
    public static final int colorAccent = 2131099930;
    public static final int colorPrimary = 2131099931;
    public static final int colorPrimaryDark = 2131099932;
    public static final int color_done_background = 2131099947;
    public static final int color_done_content = 2131099948;
    public static final int color_gary_light = 2131099957;
    public static final int color_line = 2131099966;
    public static final int color_text_dark = 2131099974;
    public static final int color_text_light = 2131099975;
    public static final int color_text_mid = 2131099976;
    public static final int default_circle_indicator_fill_color = 2131099994;
    public static final int default_circle_indicator_page_color = 2131099995;
    public static final int default_circle_indicator_stroke_color = 2131099996;
    public static final int default_line_indicator_selected_color = 2131099998;
    public static final int default_line_indicator_unselected_color = 2131099999;
    public static final int default_title_indicator_footer_color = 2131100000;
    public static final int default_title_indicator_selected_color = 2131100001;
    public static final int default_title_indicator_text_color = 2131100002;
    public static final int default_underline_indicator_selected_color = 2131100003;
    public static final int design_bottom_navigation_shadow_color = 2131100004;
    public static final int design_box_stroke_color = 2131100005;
    public static final int design_dark_default_color_background = 2131100006;
    public static final int design_dark_default_color_error = 2131100007;
    public static final int design_dark_default_color_on_background = 2131100008;
    public static final int design_dark_default_color_on_error = 2131100009;
    public static final int design_dark_default_color_on_primary = 2131100010;
    public static final int design_dark_default_color_on_secondary = 2131100011;
    public static final int design_dark_default_color_on_surface = 2131100012;
    public static final int design_dark_default_color_primary = 2131100013;
    public static final int design_dark_default_color_primary_dark = 2131100014;
    public static final int design_dark_default_color_primary_variant = 2131100015;
    public static final int design_dark_default_color_secondary = 2131100016;
    public static final int design_dark_default_color_secondary_variant = 2131100017;
    public static final int design_dark_default_color_surface = 2131100018;
    public static final int design_default_color_background = 2131100019;
    public static final int design_default_color_error = 2131100020;
    public static final int design_default_color_on_background = 2131100021;
    public static final int design_default_color_on_error = 2131100022;
    public static final int design_default_color_on_primary = 2131100023;
    public static final int design_default_color_on_secondary = 2131100024;
    public static final int design_default_color_on_surface = 2131100025;
    public static final int design_default_color_primary = 2131100026;
    public static final int design_default_color_primary_dark = 2131100027;
    public static final int design_default_color_primary_variant = 2131100028;
    public static final int design_default_color_secondary = 2131100029;
    public static final int design_default_color_secondary_variant = 2131100030;
    public static final int design_default_color_surface = 2131100031;
    public static final int design_error = 2131100032;
    public static final int design_fab_shadow_end_color = 2131100033;
    public static final int design_fab_shadow_mid_color = 2131100034;
    public static final int design_fab_shadow_start_color = 2131100035;
    public static final int design_fab_stroke_end_inner_color = 2131100036;
    public static final int design_fab_stroke_end_outer_color = 2131100037;
    public static final int design_fab_stroke_top_inner_color = 2131100038;
    public static final int design_fab_stroke_top_outer_color = 2131100039;
    public static final int design_icon_tint = 2131100040;
    public static final int design_snackbar_background_color = 2131100041;
    public static final int dim_foreground_disabled_material_dark = 2131100044;
    public static final int dim_foreground_disabled_material_light = 2131100045;
    public static final int dim_foreground_material_dark = 2131100046;
    public static final int dim_foreground_material_light = 2131100047;
    public static final int error_color_material_dark = 2131100058;
    public static final int error_color_material_light = 2131100059;
    public static final int foreground_material_dark = 2131100065;
    public static final int foreground_material_light = 2131100066;
    public static final int highlighted_text_material_dark = 2131100073;
    public static final int highlighted_text_material_light = 2131100074;
    /**
     * The ids jump here from 2131100074 to 2131100447, a difference of 373. The spread between two
     * ids says nothing about how many colors this class lists, or where a given name falls.
     */
    public static final int material_blue_grey_800 = 2131100447;
    public static final int material_blue_grey_900 = 2131100448;
    public static final int material_blue_grey_950 = 2131100449;
    public static final int material_deep_teal_200 = 2131100451;
    public static final int material_deep_teal_500 = 2131100452;
    /**
     * Sorting is by character, not by number. So material_grey_50 (2131100521) follows
     * material_grey_300 (2131100520) and precedes material_grey_600 (2131100522), and the shade
     * numbers cannot be used to order these ids.
     */
    public static final int material_grey_100 = 2131100519;
    public static final int material_grey_300 = 2131100520;
    public static final int material_grey_50 = 2131100521;
    public static final int material_grey_600 = 2131100522;
    public static final int material_grey_800 = 2131100523;
    public static final int material_grey_850 = 2131100524;
    public static final int material_grey_900 = 2131100525;
    public static final int material_on_background_disabled = 2131100530;
    public static final int material_on_background_emphasis_high_type = 2131100531;
    public static final int material_on_background_emphasis_medium = 2131100532;
    public static final int material_on_primary_disabled = 2131100533;
    public static final int material_on_primary_emphasis_high_type = 2131100534;
    public static final int material_on_primary_emphasis_medium = 2131100535;
    public static final int material_on_surface_disabled = 2131100536;
    public static final int material_on_surface_emphasis_high_type = 2131100537;
    public static final int material_on_surface_emphasis_medium = 2131100538;
    public static final int material_on_surface_stroke = 2131100539;
    public static final int material_slider_active_tick_marks_color = 2131100566;
    public static final int material_slider_active_track_color = 2131100567;
    public static final int material_slider_halo_color = 2131100568;
    public static final int material_slider_inactive_tick_marks_color = 2131100569;
    public static final int material_slider_inactive_track_color = 2131100570;
    public static final int material_slider_thumb_color = 2131100571;
    /**
     * Names ending in _selector are still plain color ids at this level. Whether one resolves to a
     * single color or to a state list depends on the packaged resource, not on anything in this
     * class.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100579;
    public static final int mtrl_btn_ripple_color = 2131100580;
    public static final int mtrl_btn_stroke_color_selector = 2131100581;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100582;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100583;
    public static final int mtrl_btn_text_color_disabled = 2131100584;
    public static final int mtrl_btn_text_color_selector = 2131100585;
    public static final int mtrl_btn_transparent_bg_color = 2131100586;
    public static final int mtrl_calendar_item_stroke_color = 2131100587;
    public static final int mtrl_calendar_selected_range = 2131100588;
    public static final int mtrl_card_view_foreground = 2131100589;
    public static final int mtrl_card_view_ripple = 2131100590;
    public static final int mtrl_chip_background_color = 2131100591;
    public static final int mtrl_chip_close_icon_tint = 2131100592;
    public static final int mtrl_chip_surface_color = 2131100593;
    public static final int mtrl_chip_text_color = 2131100594;
    public static final int mtrl_choice_chip_background_color = 2131100595;
    public static final int mtrl_choice_chip_ripple_color = 2131100596;
    public static final int mtrl_choice_chip_text_color = 2131100597;
    public static final int mtrl_error = 2131100598;
    public static final int mtrl_fab_bg_color_selector = 2131100599;
    public static final int mtrl_fab_icon_text_color_selector = 2131100600;
    public static final int mtrl_fab_ripple_color = 2131100601;
    public static final int mtrl_filled_background_color = 2131100602;
    public static final int mtrl_filled_icon_tint = 2131100603;
    public static final int mtrl_filled_stroke_color = 2131100604;
    public static final int mtrl_indicator_text_color = 2131100605;
    public static final int mtrl_navigation_item_background_color = 2131100610;
    public static final int mtrl_navigation_item_icon_tint = 2131100611;
    public static final int mtrl_navigation_item_text_color = 2131100612;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100613;
    public static final int mtrl_outlined_icon_tint = 2131100615;
    public static final int mtrl_outlined_stroke_color = 2131100616;
    public static final int mtrl_popupmenu_overlay_color = 2131100617;
    public static final int mtrl_scrim_color = 2131100618;
    public static final int mtrl_tabs_colored_ripple_color = 2131100623;
    public static final int mtrl_tabs_icon_color_selector = 2131100624;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100625;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100626;
    public static final int mtrl_tabs_ripple_color = 2131100627;
    public static final int mtrl_text_btn_text_color_selector = 2131100628;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100629;
    public static final int mtrl_textinput_disabled_color = 2131100630;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100631;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100632;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100633;
    public static final int notification_action_color_filter = 2131100635;
    public static final int notification_icon_bg_color = 2131100636;
    public static final int notification_material_background_media_default_color = 2131100637;
    /**
     * Here too the _dark and _light pairs sit one apart (2131100654 and 2131100655). Only the
     * shared name sort produces this, not any link between the two resources.
     */
    public static final int primary_dark_material_dark = 2131100654;
    public static final int primary_dark_material_light = 2131100655;
    public static final int primary_material_dark = 2131100656;
    public static final int primary_material_light = 2131100657;
    public static final int primary_text_default_material_dark = 2131100658;
    public static final int primary_text_default_material_light = 2131100659;
    public static final int primary_text_disabled_material_dark = 2131100660;
    public static final int primary_text_disabled_material_light = 2131100661;
    public static final int ripple_material_dark = 2131100664;
    public static final int ripple_material_light = 2131100665;
    public static final int secondary_text_default_material_dark = 2131100670;
    public static final int secondary_text_default_material_light = 2131100671;
    public static final int secondary_text_disabled_material_dark = 2131100672;
    public static final int secondary_text_disabled_material_light = 2131100673;
    public static final int switch_thumb_disabled_material_dark = 2131100680;
    public static final int switch_thumb_disabled_material_light = 2131100681;
    public static final int switch_thumb_material_dark = 2131100682;
    public static final int switch_thumb_material_light = 2131100683;
    public static final int switch_thumb_normal_material_dark = 2131100684;
    public static final int switch_thumb_normal_material_light = 2131100685;
    /**
     * The last entry, 2131100703, is 0x7F06041F, entry 1055. Entry indices take the low 16 bits,
     * so this block can hold at most 65536 colors before the type byte would change.
     */
    public static final int tooltip_background_dark = 2131100702;
    public static final int tooltip_background_light = 2131100703;
}
