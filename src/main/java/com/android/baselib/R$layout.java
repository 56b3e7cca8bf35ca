package com.android.baselib;

/**
 * Layout ids, passed to calls such as setContentView or LayoutInflater.inflate. Like the other R
 * classes here, these are compile-time constants copied into every caller, so renumbering needs a
 * rebuild of all code that reads them. The fields sit in ASCII order with rising values, but with
 * gaps, for example abc_tooltip at 2131492903 and activity_beta_active_alert at 2131492926, so no
 * value may be computed from a neighbour.
 */
public abstract class R$layout {
    public static final int abc_action_bar_title_item = 2131492876;
    public static final int abc_action_bar_up_container = 2131492877;
    public static final int abc_action_menu_item_layout = 2131492878;
    public static final int abc_action_menu_layout = 2131492879;
    public static final int abc_action_mode_bar = 2131492880;
    public static final int abc_action_mode_close_item_material = 2131492881;
    public static final int abc_activity_chooser_view = 2131492882;
    public static final int abc_activity_chooser_view_list_item = 2131492883;
    public static final int abc_alert_dialog_button_bar_material = 2131492884;
    public static final int abc_alert_dialog_material = 2131492885;
    public static final int abc_alert_dialog_title_material = 2131492886;
    public static final int abc_cascading_menu_item_layout = 2131492887;
    public static final int abc_dialog_title_material = 2131492888;
    public static final int abc_expanded_menu_layout = 2131492889;
    public static final int abc_list_menu_item_checkbox = 2131492890;
    public static final int abc_list_menu_item_icon = 2131492891;
    public static final int abc_list_menu_item_layout = 2131492892;
    public static final int abc_list_menu_item_radio = 2131492893;
    public static final int abc_popup_menu_header_item_layout = 2131492894;
    public static final int abc_popup_menu_item_layout = 2131492895;
    public static final int abc_screen_content_include = 2131492896;
    public static final int abc_screen_simple = 2131492897;
    public static final int abc_screen_simple_overlay_action_mode = 2131492898;
    public static final int abc_screen_toolbar = 2131492899;
    public static final int abc_search_dropdown_item_icons_2line = 2131492900;
    public static final int abc_search_view = 2131492901;
    public static final int abc_select_dialog_material = 2131492902;
    public static final int abc_tooltip = 2131492903;
    public static final int activity_beta_active_alert = 2131492926;
    public static final int base_url_manager_activity = 2131493134;
    public static final int base_url_manager_toolbar = 2131493135;
    public static final int base_url_rv_url_info_item = 2131493136;
    /**
     * common_radius_toast and common_radius_toast_1 are two separate layouts with adjacent ids,
     * 2131493207 and 2131493208. Each must be referenced by its own field rather than reached by
     * adding one.
     */
    public static final int common_radius_toast = 2131493207;
    public static final int common_radius_toast_1 = 2131493208;
    public static final int custom_dialog = 2131493217;
    public static final int design_bottom_navigation_item = 2131493220;
    public static final int design_bottom_sheet_dialog = 2131493221;
    public static final int design_layout_snackbar = 2131493222;
    public static final int design_layout_snackbar_include = 2131493223;
    public static final int design_layout_tab_icon = 2131493224;
    public static final int design_layout_tab_text = 2131493225;
    /**
     * Shares its name with an R$id field, 2131296998 there and 2131493226 here. Both are int, so
     * passing one where the other is expected compiles and fails only when the resource is
     * resolved.
     */
    public static final int design_menu_item_action_area = 2131493226;
    public static final int design_navigation_item = 2131493227;
    public static final int design_navigation_item_header = 2131493228;
    public static final int design_navigation_item_separator = 2131493229;
    public static final int design_navigation_item_subheader = 2131493230;
    public static final int design_navigation_menu = 2131493231;
    public static final int design_navigation_menu_item = 2131493232;
    public static final int design_text_input_end_icon = 2131493233;
    public static final int design_text_input_start_icon = 2131493234;
    public static final int layout_abc_keyboard_view = 2131493706;
    public static final int layout_number_keyboard_view = 2131493723;
    public static final int layout_popup = 2131493726;
    public static final int mtrl_alert_dialog = 2131493806;
    public static final int mtrl_alert_dialog_actions = 2131493807;
    public static final int mtrl_alert_dialog_title = 2131493808;
    public static final int mtrl_alert_select_dialog_item = 2131493809;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493810;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493811;
    public static final int mtrl_calendar_day = 2131493813;
    public static final int mtrl_calendar_day_of_week = 2131493814;
    public static final int mtrl_calendar_days_of_week = 2131493815;
    public static final int mtrl_calendar_horizontal = 2131493816;
    public static final int mtrl_calendar_month = 2131493817;
    public static final int mtrl_calendar_month_labeled = 2131493818;
    public static final int mtrl_calendar_month_navigation = 2131493819;
    public static final int mtrl_calendar_months = 2131493820;
    public static final int mtrl_calendar_vertical = 2131493821;
    public static final int mtrl_calendar_year = 2131493822;
    public static final int mtrl_layout_snackbar = 2131493823;
    public static final int mtrl_layout_snackbar_include = 2131493824;
    public static final int mtrl_picker_actions = 2131493826;
    public static final int mtrl_picker_dialog = 2131493827;
    /**
     * Same clash as above with R$id.mtrl_picker_fullscreen, 2131296800 there and 2131493828 here.
     */
    public static final int mtrl_picker_fullscreen = 2131493828;
    public static final int mtrl_picker_header_dialog = 2131493829;
    public static final int mtrl_picker_header_fullscreen = 2131493830;
    public static final int mtrl_picker_header_selection_text = 2131493831;
    public static final int mtrl_picker_header_title_text = 2131493832;
    public static final int mtrl_picker_header_toggle = 2131493833;
    public static final int mtrl_picker_text_input_date = 2131493834;
    public static final int mtrl_picker_text_input_date_range = 2131493835;
    public static final int notification_action = 2131493932;
    public static final int notification_action_tombstone = 2131493933;
    public static final int notification_media_action = 2131493934;
    public static final int notification_media_cancel_action = 2131493935;
    public static final int notification_template_big_media = 2131493936;
    public static final int notification_template_big_media_custom = 2131493937;
    public static final int notification_template_big_media_narrow = 2131493938;
    public static final int notification_template_big_media_narrow_custom = 2131493939;
    public static final int notification_template_custom_big = 2131493940;
    public static final int notification_template_icon_group = 2131493941;
    public static final int notification_template_lines_media = 2131493942;
    public static final int notification_template_media = 2131493943;
    public static final int notification_template_media_custom = 2131493944;
    public static final int notification_template_part_chronometer = 2131493945;
    public static final int notification_template_part_time = 2131493946;
    public static final int select_dialog_item_material = 2131494010;
    public static final int select_dialog_multichoice_material = 2131494011;
    public static final int select_dialog_singlechoice_material = 2131494012;
    public static final int socialize_share_menu_item = 2131494022;
    public static final int support_simple_spinner_dropdown_item = 2131494028;
    public static final int umeng_socialize_oauth_dialog = 2131494065;
    public static final int umeng_socialize_share = 2131494066;
}
