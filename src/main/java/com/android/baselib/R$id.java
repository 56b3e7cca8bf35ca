package com.android.baselib;

/**
 * Holds only static int constants naming view ids, one per field. The class is abstract, so it
 * cannot be instantiated with new and serves only as a namespace. Every field is a compile-time
 * constant, so the Java compiler copies its value into each class that reads it. Changing a number
 * here does not affect already compiled callers until they are rebuilt, and until then lookups
 * such as findViewById can return null or a different view.
 */
public abstract class R$id {
    /**
     * Names are listed in ASCII order, which puts these upper-case names before every lower-case
     * one. The values rise in the same order, so BOTTOM_END at 2131296261 is the smallest id here
     * and wrap_content at 2131301974 the largest.
     */
    public static final int BOTTOM_END = 2131296261;
    public static final int BOTTOM_START = 2131296262;
    public static final int TOP_END = 2131296314;
    public static final int TOP_START = 2131296315;
    public static final int abc_keyboard_view = 2131296328;
    public static final int accessibility_action_clickable_span = 2131296331;
    /**
     * The numeric suffixes sort as text, not as numbers, so _1 is followed by _10 through _19 and
     * only then by _2. Arithmetic on the suffix therefore fails: 2131296332 for action 0 plus 2
     * gives 2131296334, which is action 10, while action 2 is 2131296344. Map a number to one of
     * these ids with an explicit table.
     */
    public static final int accessibility_custom_action_0 = 2131296332;
    public static final int accessibility_custom_action_1 = 2131296333;
    public static final int accessibility_custom_action_10 = 2131296334;
    public static final int accessibility_custom_action_11 = 2131296335;
    public static final int accessibility_custom_action_12 = 2131296336;
    public static final int accessibility_custom_action_13 = 2131296337;
    public static final int accessibility_custom_action_14 = 2131296338;
    public static final int accessibility_custom_action_15 = 2131296339;
    public static final int accessibility_custom_action_16 = 2131296340;
    public static final int accessibility_custom_action_17 = 2131296341;
    public static final int accessibility_custom_action_18 = 2131296342;
    public static final int accessibility_custom_action_19 = 2131296343;
    public static final int accessibility_custom_action_2 = 2131296344;
    public static final int accessibility_custom_action_20 = 2131296345;
    public static final int accessibility_custom_action_21 = 2131296346;
    public static final int accessibility_custom_action_22 = 2131296347;
    public static final int accessibility_custom_action_23 = 2131296348;
    public static final int accessibility_custom_action_24 = 2131296349;
    public static final int accessibility_custom_action_25 = 2131296350;
    public static final int accessibility_custom_action_26 = 2131296351;
    public static final int accessibility_custom_action_27 = 2131296352;
    public static final int accessibility_custom_action_28 = 2131296353;
    public static final int accessibility_custom_action_29 = 2131296354;
    public static final int accessibility_custom_action_3 = 2131296355;
    public static final int accessibility_custom_action_30 = 2131296356;
    public static final int accessibility_custom_action_31 = 2131296357;
    public static final int accessibility_custom_action_4 = 2131296358;
    public static final int accessibility_custom_action_5 = 2131296359;
    public static final int accessibility_custom_action_6 = 2131296360;
    public static final int accessibility_custom_action_7 = 2131296361;
    public static final int accessibility_custom_action_8 = 2131296362;
    public static final int accessibility_custom_action_9 = 2131296363;
    /**
     * Values are not consecutive across the list: action0 is 2131296364 and the next field,
     * action_bar, is 2131296368. No code should derive one id from another by adding an offset.
     */
    public static final int action0 = 2131296364;
    public static final int action_bar = 2131296368;
    public static final int action_bar_activity_content = 2131296369;
    public static final int action_bar_container = 2131296370;
    public static final int action_bar_root = 2131296373;
    public static final int action_bar_spinner = 2131296374;
    public static final int action_bar_subtitle = 2131296375;
    public static final int action_bar_title = 2131296376;
    public static final int action_container = 2131296377;
    public static final int action_context_bar = 2131296378;
    public static final int action_divider = 2131296379;
    public static final int action_image = 2131296380;
    public static final int action_menu_divider = 2131296382;
    public static final int action_menu_presenter = 2131296383;
    public static final int action_mode_bar = 2131296384;
    public static final int action_mode_bar_stub = 2131296385;
    public static final int action_mode_close_button = 2131296386;
    public static final int action_text = 2131296388;
    public static final int actions = 2131296397;
    public static final int activity_chooser_view_content = 2131296401;
    public static final int add = 2131296406;
    public static final int alertTitle = 2131296433;
    public static final int async = 2131296479;
    public static final int auto = 2131296502;
    public static final int blocking = 2131296535;
    public static final int bottom = 2131296543;
    public static final int btnAdd = 2131296596;
    public static final int buttonPanel = 2131296713;
    public static final int cancel_action = 2131296736;
    public static final int cancel_button = 2131296738;
    public static final int center = 2131296785;
    public static final int checkbox = 2131296821;
    public static final int checked = 2131296822;
    public static final int chronometer = 2131296826;
    public static final int clear_text = 2131296845;
    public static final int confirm_button = 2131296880;
    public static final int container = 2131296895;
    public static final int content = 2131296898;
    public static final int contentPanel = 2131296899;
    public static final int coordinator = 2131296911;
    public static final int custom = 2131296942;
    public static final int customPanel = 2131296944;
    public static final int custom_keyboard_view = 2131296946;
    public static final int cut = 2131296952;
    public static final int date_picker_actions = 2131296977;
    public static final int decor_content_parent = 2131296986;
    public static final int default_activity_button = 2131296987;
    public static final int design_bottom_sheet = 2131296997;
    /**
     * The same name also appears in R$layout with a different value, 2131493226 there against
     * 2131296998 here. Both are plain int, so the compiler accepts either where the other kind is
     * expected. Using the wrong class compiles and fails only when the resource is resolved.
     */
    public static final int design_menu_item_action_area = 2131296998;
    public static final int design_menu_item_action_area_stub = 2131296999;
    public static final int design_menu_item_text = 2131297000;
    public static final int design_navigation_view = 2131297001;
    public static final int dialog_button = 2131297011;
    public static final int dropdown_menu = 2131297059;
    public static final int edit_query = 2131297084;
    public static final int end = 2131297109;
    public static final int end_padder = 2131297111;
    public static final int etUrl = 2131297179;
    public static final int expand_activities_button = 2131297241;
    public static final int expanded_menu = 2131297242;
    public static final int fade = 2131297245;
    public static final int fill = 2131297258;
    public static final int filled = 2131297262;
    public static final int fixed = 2131297275;
    public static final int fl_container = 2131297291;
    public static final int floating = 2131297319;
    public static final int forever = 2131297330;
    public static final int ghost_view = 2131297361;
    public static final int ghost_view_holder = 2131297362;
    public static final int gone = 2131297376;
    public static final int group_divider = 2131297384;
    public static final int home = 2131297424;
    public static final int icon = 2131297444;
    public static final int icon_group = 2131297450;
    public static final int image = 2131297469;
    public static final int info = 2131297526;
    public static final int italic = 2131297554;
    public static final int item_touch_helper_previous_elevation = 2131297572;
    public static final int ivBack = 2131297585;
    public static final int ivSave = 2131297639;
    public static final int ivSelect = 2131297643;
    public static final int iv_hook = 2131297792;
    public static final int labeled = 2131298016;
    public static final int left = 2131298057;
    /**
     * These two are adjacent, 2131298069 and 2131298070, although the names skip a digit. The
     * number in a name says nothing about the spacing of values.
     */
    public static final int line1 = 2131298069;
    public static final int line3 = 2131298070;
    public static final int listMode = 2131298097;
    public static final int list_item = 2131298107;
    public static final int masked = 2131298672;
    public static final int media_actions = 2131298703;
    public static final int message = 2131298710;
    public static final int mini = 2131298766;
    public static final int month_grid = 2131298771;
    public static final int month_navigation_bar = 2131298772;
    public static final int month_navigation_fragment_toggle = 2131298773;
    public static final int month_navigation_next = 2131298774;
    public static final int month_navigation_previous = 2131298775;
    public static final int month_title = 2131298777;
    public static final int mtrl_calendar_day_selector_frame = 2131298788;
    public static final int mtrl_calendar_days_of_week = 2131298789;
    public static final int mtrl_calendar_frame = 2131298790;
    public static final int mtrl_calendar_main_pane = 2131298791;
    public static final int mtrl_calendar_months = 2131298792;
    public static final int mtrl_calendar_selection_frame = 2131298793;
    public static final int mtrl_calendar_text_input_frame = 2131298794;
    public static final int mtrl_calendar_year_selector_frame = 2131298795;
    public static final int mtrl_card_checked_layer_id = 2131298796;
    public static final int mtrl_child_content_container = 2131298797;
    public static final int mtrl_internal_children_alpha_tag = 2131298798;
    public static final int mtrl_motion_snapshot_view = 2131298799;
    /**
     * Also a name in R$layout, at 2131493828 there. Use this R$id value for view lookups and the
     * R$layout value for inflation, since each resolves only as its own kind.
     */
    public static final int mtrl_picker_fullscreen = 2131298800;
    public static final int mtrl_picker_header = 2131298801;
    public static final int mtrl_picker_header_selection_text = 2131298802;
    public static final int mtrl_picker_header_title_and_selection = 2131298803;
    public static final int mtrl_picker_header_toggle = 2131298804;
    public static final int mtrl_picker_text_input_date = 2131298805;
    public static final int mtrl_picker_text_input_range_end = 2131298806;
    public static final int mtrl_picker_text_input_range_start = 2131298807;
    public static final int mtrl_picker_title_text = 2131298808;
    public static final int multiply = 2131298812;
    public static final int navigation_header_container = 2131298834;
    public static final int none = 2131298860;
    public static final int normal = 2131298861;
    public static final int notification_background = 2131298869;
    public static final int notification_main_column = 2131298870;
    public static final int notification_main_column_container = 2131298871;
    public static final int number_keyboard_view = 2131298880;
    public static final int off = 2131298886;
    public static final int on = 2131298897;
    public static final int outline = 2131298921;
    public static final int parallax = 2131298932;
    public static final int parentPanel = 2131298937;
    public static final int parent_matrix = 2131298940;
    public static final int password_toggle = 2131298943;
    public static final int pin = 2131299009;
    public static final int progress_bar_parent = 2131299044;
    public static final int progress_circular = 2131299045;
    public static final int progress_horizontal = 2131299047;
    public static final int radio = 2131299084;
    public static final int recyclerView = 2131299198;
    public static final int right = 2131299243;
    public static final int right_icon = 2131299248;
    public static final int right_side = 2131299250;
    public static final int root = 2131299469;
    public static final int rounded = 2131299476;
    public static final int row_index_key = 2131299477;
    public static final int save_non_transition_alpha = 2131299567;
    public static final int save_overlay_view = 2131299568;
    public static final int scale = 2131299578;
    public static final int screen = 2131299582;
    public static final int scrollIndicatorDown = 2131299585;
    public static final int scrollIndicatorUp = 2131299586;
    public static final int scrollView = 2131299587;
    public static final int scroll_height = 2131299588;
    public static final int scroll_view = 2131299589;
    public static final int scrollable = 2131299591;
    public static final int search_badge = 2131299597;
    public static final int search_bar = 2131299598;
    public static final int search_button = 2131299600;
    public static final int search_close_btn = 2131299601;
    public static final int search_edit_frame = 2131299603;
    public static final int search_go_btn = 2131299604;
    public static final int search_mag_icon = 2131299610;
    public static final int search_plate = 2131299611;
    public static final int search_src_text = 2131299612;
    public static final int search_voice_btn = 2131299626;
    public static final int select_dialog_listview = 2131299631;
    public static final int selected = 2131299635;
    public static final int shortcut = 2131299665;
    public static final int slide = 2131299676;
    public static final int snackbar_action = 2131299680;
    public static final int snackbar_text = 2131299681;
    public static final int socialize_image_view = 2131299685;
    public static final int socialize_text_view = 2131299686;
    public static final int spacer = 2131299691;
    public static final int split_action_bar = 2131299699;
    public static final int src_atop = 2131299704;
    public static final int src_in = 2131299705;
    public static final int src_over = 2131299706;
    public static final int start = 2131299718;
    public static final int status_bar_latest_event_content = 2131299736;
    public static final int stretch = 2131299745;
    public static final int submenuarrow = 2131299752;
    public static final int submit_area = 2131299753;
    public static final int tabMode = 2131299792;
    public static final int tag_accessibility_actions = 2131299805;
    public static final int tag_accessibility_clickable_spans = 2131299806;
    public static final int tag_accessibility_heading = 2131299807;
    public static final int tag_accessibility_pane_title = 2131299808;
    public static final int tag_screen_reader_focusable = 2131299815;
    public static final int tag_transition_group = 2131299817;
    public static final int tag_unhandled_key_event_manager = 2131299818;
    public static final int tag_unhandled_key_listeners = 2131299819;
    /**
     * text is 2131299862 and text2 is 2131299864, so fields that sit next to each other by name do
     * not differ by one.
     */
    public static final int text = 2131299862;
    public static final int text2 = 2131299864;
    public static final int textSpacerNoButtons = 2131299869;
    public static final int textSpacerNoTitle = 2131299870;
    public static final int text_input_end_icon = 2131299892;
    public static final int text_input_start_icon = 2131299894;
    public static final int textinput_counter = 2131299900;
    public static final int textinput_error = 2131299901;
    public static final int textinput_helper_text = 2131299902;
    public static final int textinput_placeholder = 2131299903;
    public static final int textinput_prefix_text = 2131299904;
    public static final int textinput_suffix_text = 2131299905;
    public static final int time = 2131299910;
    public static final int title = 2131299924;
    public static final int titleDividerNoCustom = 2131299930;
    public static final int title_template = 2131299948;
    public static final int toast_message = 2131299954;
    public static final int toolbar = 2131299962;
    public static final int top = 2131299965;
    public static final int topPanel = 2131299973;
    public static final int touch_outside = 2131300010;
    public static final int transition_current_scene = 2131300023;
    public static final int transition_layout_save = 2131300024;
    public static final int transition_position = 2131300025;
    public static final int transition_scene_layoutid_cache = 2131300026;
    public static final int transition_transform = 2131300027;
    public static final int triangle = 2131300057;
    public static final int tvTitle = 2131300381;
    public static final int tvUrl = 2131300433;
    public static final int umeng_back = 2131301769;
    public static final int umeng_del = 2131301770;
    public static final int umeng_image_edge = 2131301771;
    public static final int umeng_share_btn = 2131301772;
    public static final int umeng_share_icon = 2131301773;
    public static final int umeng_socialize_follow = 2131301774;
    public static final int umeng_socialize_follow_check = 2131301775;
    public static final int umeng_socialize_share_bottom_area = 2131301776;
    public static final int umeng_socialize_share_edittext = 2131301777;
    public static final int umeng_socialize_share_titlebar = 2131301778;
    public static final int umeng_socialize_share_word_num = 2131301779;
    public static final int umeng_socialize_titlebar = 2131301780;
    public static final int umeng_title = 2131301781;
    public static final int umeng_web_title = 2131301782;
    public static final int unchecked = 2131301783;
    public static final int underline = 2131301784;
    public static final int uniform = 2131301785;
    public static final int unlabeled = 2131301786;
    public static final int up = 2131301790;
    public static final int view_offset_helper = 2131301883;
    public static final int visible = 2131301930;
    public static final int webView = 2131301960;
    public static final int withinBounds = 2131301970;
    public static final int wrap_content = 2131301974;
}
