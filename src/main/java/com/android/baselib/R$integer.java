package com.android.baselib;

/**
 * Each field is the id of an integer resource, not the integer itself. vibrate_millis holds
 * 2131361860, an id, and the stored value has to be read through Resources.getInteger. Passing the
 * field straight to a timer or animation call would use the id as a duration.
 */
public abstract class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_tooltipAnimTime = 2131361798;
    public static final int default_circle_indicator_orientation = 2131361799;
    public static final int default_title_indicator_footer_indicator_style = 2131361800;
    public static final int default_title_indicator_line_position = 2131361801;
    public static final int default_underline_indicator_fade_delay = 2131361802;
    public static final int default_underline_indicator_fade_length = 2131361803;
    public static final int design_snackbar_text_max_lines = 2131361804;
    public static final int design_tab_indicator_anim_duration_ms = 2131361805;
    public static final int hide_password_duration = 2131361807;
    public static final int mtrl_badge_max_character_count = 2131361836;
    public static final int mtrl_btn_anim_delay_ms = 2131361837;
    public static final int mtrl_btn_anim_duration_ms = 2131361838;
    public static final int mtrl_calendar_header_orientation = 2131361839;
    public static final int mtrl_calendar_selection_text_lines = 2131361840;
    public static final int mtrl_calendar_year_selector_span = 2131361841;
    public static final int mtrl_card_anim_delay_ms = 2131361842;
    public static final int mtrl_card_anim_duration_ms = 2131361843;
    public static final int mtrl_chip_anim_duration = 2131361844;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361853;
    public static final int show_password_duration = 2131361857;
    public static final int status_bar_notification_info_maxnum = 2131361858;
    public static final int vibrate_millis = 2131361860;
}
