package com.selvano.android;

/**
 * Holds the app's view id constants, one int per id name, as given by the packaged resource table.
 * Every field is a static final int set from a literal, so javac copies the number into each class
 * that reads it. Editing a number here does not reach code already compiled against the old value.
 * Each number must also match the id the resource table gives that name, or lookups such as
 * findViewById find a different view or return null.
 */
public final class R$id {

    /**
     * The numbers follow the 0xPPTTEEEE resource id layout. For example, 2131301937 is 0x7F091631:
     * package byte 0x7F, type byte 0x09, and entry 0x1631 (5681) in the low 16 bits. Every field
     * in this class has type byte 0x09. Because the top byte is 0x7F, every value stays positive
     * as a signed int.
     */
    public static final int vp_image_list = 2131301937;
    public static final int vp_invitation_post_price = 2131301938;
    public static final int vp_login = 2131301939;
    public static final int wayPayTitle = 2131301957;
    public static final int webView = 2131301960;
    /**
     * Names sort by character code, and case matters. webView (2131301960) comes before
     * web_share_btn (2131301961), which comes before webview (2131301962), because 'V' is 0x56,
     * '_' is 0x5F and 'v' is 0x76. The two spellings are separate ids and cannot stand in for each
     * other.
     */
    public static final int webview = 2131301962;
    /**
     * The same character-code order gives withText (2131301968), then with_icon (2131301969), then
     * withinBounds (2131301970): 'T' is 0x54, '_' is 0x5F and 'i' is 0x69.
     */
    public static final int with_icon = 2131301969;
    /**
     * wrap (2131301973) comes first, then wrap_content (2131301974), wrap_content_constrained
     * (2131301975) and wrapper_controls (2131301976). A prefix sorts before any longer name, and
     * '_' sorts before the lowercase letter 'p'.
     */
    public static final int wrap_content = 2131301974;
    public static final int wvPopwin = 2131301980;
    public static final int wv_pro = 2131301981;
    public static final int wv_wrong = 2131301982;
    /**
     * xpopup_divider (2131301987) fills the single gap between xiaomishu_row (2131301986) and xxx
     * (2131301988). The two groups of fields interleave number by number, so neither group holds a
     * contiguous range on its own.
     */
    public static final int xpopup_divider = 2131301987;
    /**
     * Every ysf_ name has a consecutive number, from 2131301992 here to 2131302283 at
     * ysf_lv_pick_file_list: 292 entries in a row. This works because they share a prefix that
     * sorts after every other name in the class, so this block forms the tail of the id range.
     */
    public static final int ysf_action_menu_container = 2131301992;
    public static final int ysf_action_menu_icon = 2131301993;
    public static final int ysf_action_menu_title = 2131301994;
    public static final int ysf_album_cover = 2131301995;
    public static final int ysf_album_media_count = 2131301996;
    public static final int ysf_album_name = 2131301997;
    public static final int ysf_amplitude_indicator = 2131301998;
    public static final int ysf_audio_amplitude_panel = 2131301999;
    public static final int ysf_audio_record_end_tip = 2131302000;
    public static final int ysf_audio_recording_animation_view = 2131302001;
    public static final int ysf_audio_recording_panel = 2131302002;
    public static final int ysf_bot_footer_layout = 2131302003;
    public static final int ysf_bot_footer_text = 2131302004;
    public static final int ysf_bot_list_close = 2131302005;
    public static final int ysf_bot_list_placeholder = 2131302006;
    public static final int ysf_bot_list_title = 2131302007;
    public static final int ysf_bottom_toolbar = 2131302008;
    public static final int ysf_btn_activity_action = 2131302009;
    public static final int ysf_btn_addbook = 2131302010;
    public static final int ysf_btn_evaluator_bubble_cancel = 2131302011;
    public static final int ysf_btn_evaluator_bubble_submit = 2131302012;
    public static final int ysf_btn_leave_msg_field_ok = 2131302013;
    public static final int ysf_btn_msg_event_base = 2131302014;
    public static final int ysf_btn_msl_fail_reload = 2131302015;
    public static final int ysf_btn_msl_no_network_reload = 2131302016;
    public static final int ysf_btn_robot_answer_ok = 2131302017;
    public static final int ysf_btn_submit = 2131302018;
    public static final int ysf_btn_work_sheet_append_fields = 2131302019;
    public static final int ysf_btn_work_sheet_field_ok = 2131302020;
    public static final int ysf_btn_work_sheet_urge = 2131302021;
    public static final int ysf_button_apply = 2131302022;
    public static final int ysf_button_back = 2131302023;
    public static final int ysf_button_preview = 2131302024;
    public static final int ysf_cancel_recording_text_view = 2131302025;
    public static final int ysf_card_detail_container = 2131302026;
    public static final int ysf_card_detail_divider = 2131302027;
    public static final int ysf_card_detail_group = 2131302028;
    public static final int ysf_card_detail_item = 2131302029;
    public static final int ysf_card_detail_placeholder = 2131302030;
    public static final int ysf_card_detail_space = 2131302031;
    public static final int ysf_card_float_button_tv = 2131302032;
    public static final int ysf_card_float_product_desc = 2131302033;
    public static final int ysf_card_float_product_iv = 2131302034;
    public static final int ysf_card_float_product_ll = 2131302035;
    public static final int ysf_card_float_product_price = 2131302036;
    public static final int ysf_card_float_product_title = 2131302037;
    public static final int ysf_card_float_send_button_tv = 2131302038;
    public static final int ysf_card_flow_item_iv = 2131302039;
    public static final int ysf_card_flow_item_parent = 2131302040;
    public static final int ysf_card_flow_item_sub_tv = 2131302041;
    public static final int ysf_card_flow_item_sub_view = 2131302042;
    public static final int ysf_card_flow_item_tv = 2131302043;
    public static final int ysf_card_image = 2131302044;
    public static final int ysf_card_image_iv = 2131302045;
    public static final int ysf_card_image_parent = 2131302046;
    public static final int ysf_card_link_parent = 2131302047;
    public static final int ysf_card_link_tv = 2131302048;
    public static final int ysf_card_message_button_flow_layout = 2131302049;
    public static final int ysf_card_message_button_item_tv = 2131302050;
    public static final int ysf_card_message_button_parent = 2131302051;
    public static final int ysf_card_message_order_item = 2131302052;
    public static final int ysf_card_message_order_item_desc = 2131302053;
    public static final int ysf_card_message_order_item_id = 2131302054;
    public static final int ysf_card_message_order_item_iv = 2131302055;
    public static final int ysf_card_message_order_item_num = 2131302056;
    public static final int ysf_card_message_order_item_parent = 2131302057;
    public static final int ysf_card_message_order_item_price = 2131302058;
    public static final int ysf_card_message_order_item_sku = 2131302059;
    public static final int ysf_card_message_order_item_status = 2131302060;
    public static final int ysf_card_message_order_item_time = 2131302061;
    public static final int ysf_card_message_order_item_title = 2131302062;
    public static final int ysf_card_message_order_parent = 2131302063;
    public static final int ysf_card_message_parent = 2131302064;
    public static final int ysf_card_message_product_item_desc = 2131302065;
    public static final int ysf_card_message_product_item_iv = 2131302066;
    public static final int ysf_card_message_product_item_price = 2131302067;
    public static final int ysf_card_message_product_item_title = 2131302068;
    public static final int ysf_card_popup_progress = 2131302069;
    public static final int ysf_card_rich_tv = 2131302070;
    public static final int ysf_card_subtitle_iv = 2131302071;
    public static final int ysf_card_subtitle_parent = 2131302072;
    public static final int ysf_card_subtitle_sub_tv = 2131302073;
    public static final int ysf_card_subtitle_tv = 2131302074;
    public static final int ysf_card_title_iv = 2131302075;
    public static final int ysf_card_title_parent = 2131302076;
    public static final int ysf_card_title_tv = 2131302077;
    public static final int ysf_category_dialog_clickable_item_text = 2131302078;
    public static final int ysf_category_dialog_clickable_item_text_line = 2131302079;
    public static final int ysf_cb_choose = 2131302080;
    public static final int ysf_check_view = 2131302081;
    public static final int ysf_clickable_item_staff_children = 2131302082;
    public static final int ysf_clickable_item_text = 2131302083;
    public static final int ysf_clickable_list_category = 2131302084;
    public static final int ysf_clickable_list_change_text = 2131302085;
    public static final int ysf_clickable_list_container = 2131302086;
    public static final int ysf_clickable_list_content = 2131302087;
    public static final int ysf_clickable_list_footer = 2131302088;
    public static final int ysf_clickable_list_footer_divider = 2131302089;
    public static final int ysf_clickable_list_footer_text = 2131302090;
    public static final int ysf_clickable_list_header = 2131302091;
    public static final int ysf_clickable_list_header_category = 2131302092;
    public static final int ysf_clickable_list_header_divider = 2131302093;
    public static final int ysf_clickable_list_header_more_linear = 2131302094;
    public static final int ysf_clickable_list_header_text = 2131302095;
    public static final int ysf_clickable_list_normal = 2131302096;
    public static final int ysf_container = 2131302097;
    public static final int ysf_dialog_btn_left = 2131302098;
    public static final int ysf_dialog_btn_right = 2131302099;
    public static final int ysf_dialog_category_close = 2131302100;
    public static final int ysf_dialog_category_item_container = 2131302101;
    public static final int ysf_dialog_category_item_divider = 2131302102;
    public static final int ysf_dialog_category_item_img = 2131302103;
    public static final int ysf_dialog_category_item_ll = 2131302104;
    public static final int ysf_dialog_category_item_name = 2131302105;
    public static final int ysf_dialog_category_item_parent = 2131302106;
    public static final int ysf_dialog_category_title = 2131302107;
    public static final int ysf_dialog_category_title_layout = 2131302108;
    public static final int ysf_dialog_category_title_line = 2131302109;
    public static final int ysf_dialog_content = 2131302110;
    public static final int ysf_dialog_input_close = 2131302111;
    public static final int ysf_dialog_input_edit = 2131302112;
    public static final int ysf_dialog_input_submit = 2131302113;
    public static final int ysf_divider_evaluation_event_line = 2131302114;
    public static final int ysf_empty_view = 2131302115;
    public static final int ysf_empty_view_content = 2131302116;
    public static final int ysf_et_inquiry_form_item_content = 2131302117;
    public static final int ysf_et_inquiry_form_item_multiline = 2131302118;
    public static final int ysf_et_leave_msg_item_content = 2131302119;
    public static final int ysf_et_leave_msg_message = 2131302120;
    public static final int ysf_et_work_sheet_item_content = 2131302121;
    public static final int ysf_et_work_sheet_item_multiline = 2131302122;
    public static final int ysf_et_work_sheet_search = 2131302123;
    public static final int ysf_evaluation_again_dialog_cancel = 2131302124;
    public static final int ysf_evaluation_again_dialog_ok = 2131302125;
    public static final int ysf_evaluation_again_dialog_text = 2131302126;
    public static final int ysf_evaluation_bubble_et_remark = 2131302127;
    public static final int ysf_evaluation_bubble_radio_group = 2131302128;
    public static final int ysf_evaluation_bubble_remark_close = 2131302129;
    public static final int ysf_evaluation_bubble_remark_submit = 2131302130;
    public static final int ysf_evaluation_bubble_remark_title = 2131302131;
    public static final int ysf_evaluation_bubble_tag_layout = 2131302132;
    public static final int ysf_evaluation_dialog_close = 2131302133;
    public static final int ysf_evaluation_dialog_et_remark = 2131302134;
    public static final int ysf_evaluation_dialog_radio_group = 2131302135;
    public static final int ysf_evaluation_tag_layout = 2131302136;
    public static final int ysf_evaluation_title = 2131302137;
    public static final int ysf_file_pick_layout_path = 2131302138;
    public static final int ysf_file_pick_tv_path = 2131302139;
    public static final int ysf_fl_Photo = 2131302140;
    public static final int ysf_fl_announcement_parent = 2131302141;
    public static final int ysf_fl_check_robot_answer_tag = 2131302142;
    public static final int ysf_fl_edit_and_emoji_parent = 2131302143;
    public static final int ysf_gif = 2131302144;
    public static final int ysf_goods_content = 2131302145;
    public static final int ysf_gv_annex_list = 2131302146;
    public static final int ysf_gv_inquiry_form_annex_list = 2131302147;
    public static final int ysf_gv_work_sheet_annex_list = 2131302148;
    public static final int ysf_gv_work_sheet_annex_list_other = 2131302149;
    public static final int ysf_hint = 2131302150;
    public static final int ysf_holder_bubble_list_line = 2131302151;
    public static final int ysf_holder_bubble_node_line = 2131302152;
    public static final int ysf_holder_bubble_node_title_line = 2131302153;
    public static final int ysf_holder_card_container = 2131302154;
    public static final int ysf_holder_card_divider = 2131302155;
    public static final int ysf_holder_card_layout = 2131302156;
    public static final int ysf_holder_product_item_content = 2131302157;
    public static final int ysf_holder_product_list_line = 2131302158;
    public static final int ysf_hs_quick_scroller = 2131302159;
    public static final int ysf_hsl_recommend = 2131302160;
    public static final int ysf_im_dialog_product_list_line = 2131302161;
    public static final int ysf_im_dialog_query_product_line = 2131302162;
    public static final int ysf_image_preview_image = 2131302163;
    public static final int ysf_image_preview_progress = 2131302164;
    public static final int ysf_image_preview_view_pager = 2131302165;
    public static final int ysf_image_view = 2131302166;
    public static final int ysf_include_divider2 = 2131302167;
    public static final int ysf_inquiry_form_close = 2131302168;
    public static final int ysf_inquiry_form_done = 2131302169;
    public static final int ysf_inquiry_form_title = 2131302170;
    public static final int ysf_inquiry_form_title_parent = 2131302171;
    public static final int ysf_item_bot_product_info_parent = 2131302172;
    public static final int ysf_iv_Photo = 2131302173;
    public static final int ysf_iv_activity_img = 2131302174;
    public static final int ysf_iv_bot_product_detail_img = 2131302175;
    public static final int ysf_iv_capture_cancel = 2131302176;
    public static final int ysf_iv_capture_send = 2131302177;
    public static final int ysf_iv_capture_video_finish = 2131302178;
    public static final int ysf_iv_close_announcement = 2131302179;
    public static final int ysf_iv_delete = 2131302180;
    public static final int ysf_iv_dialog_product_list_close = 2131302181;
    public static final int ysf_iv_dialog_query_product_close = 2131302182;
    public static final int ysf_iv_file_icon = 2131302183;
    public static final int ysf_iv_goods_img = 2131302184;
    public static final int ysf_iv_high_light_view = 2131302185;
    public static final int ysf_iv_inquiry_form_info_arrow = 2131302186;
    public static final int ysf_iv_item_bot_product_shop_img = 2131302187;
    public static final int ysf_iv_item_recommend_empty = 2131302188;
    public static final int ysf_iv_item_recommend_img = 2131302189;
    public static final int ysf_iv_item_work_sheet_list_supplement = 2131302190;
    public static final int ysf_iv_item_work_sheet_list_urge = 2131302191;
    public static final int ysf_iv_leave_msg_info_arrow = 2131302192;
    public static final int ysf_iv_leave_msg_video_tag = 2131302193;
    public static final int ysf_iv_logistic_icon = 2131302194;
    public static final int ysf_iv_media_selection = 2131302195;
    public static final int ysf_iv_popup_menu_type_divide = 2131302196;
    public static final int ysf_iv_popup_menu_type_selected = 2131302197;
    public static final int ysf_iv_query_product_item_image = 2131302198;
    public static final int ysf_iv_refresh_loading_anim = 2131302199;
    public static final int ysf_iv_refund_state_icon = 2131302200;
    public static final int ysf_iv_title_bar_avatar = 2131302201;
    public static final int ysf_iv_title_bar_right_btn = 2131302202;
    public static final int ysf_iv_type = 2131302203;
    public static final int ysf_iv_video_progress_btn = 2131302204;
    public static final int ysf_iv_video_select = 2131302205;
    public static final int ysf_iv_watch_pic_and_video_start = 2131302206;
    public static final int ysf_iv_watch_video_finish = 2131302207;
    public static final int ysf_iv_work_sheet_empty = 2131302208;
    public static final int ysf_iv_work_sheet_info_arrow = 2131302209;
    public static final int ysf_iv_work_sheet_search_cancel = 2131302210;
    public static final int ysf_iv_work_sheet_search_delete = 2131302211;
    public static final int ysf_iv_work_sheet_search_icon = 2131302212;
    public static final int ysf_iv_work_sheet_status1 = 2131302213;
    public static final int ysf_iv_work_sheet_status2 = 2131302214;
    public static final int ysf_layout_info = 2131302215;
    public static final int ysf_layout_item_root = 2131302216;
    public static final int ysf_leave_message_close = 2131302217;
    public static final int ysf_leave_message_done = 2131302218;
    public static final int ysf_leave_message_parent = 2131302219;
    public static final int ysf_leave_message_success_close = 2131302220;
    public static final int ysf_leave_message_success_content = 2131302221;
    public static final int ysf_leave_message_success_title = 2131302222;
    public static final int ysf_leave_message_text = 2131302223;
    public static final int ysf_leave_message_title = 2131302224;
    public static final int ysf_ll_action_list_action_container = 2131302225;
    public static final int ysf_ll_bot_product_shop_parent = 2131302226;
    public static final int ysf_ll_btn_parent = 2131302227;
    public static final int ysf_ll_check_robot_answer_parent = 2131302228;
    public static final int ysf_ll_clickable_list_category = 2131302229;
    public static final int ysf_ll_dialog_product_list_content = 2131302230;
    public static final int ysf_ll_dialog_product_list_tab_parent = 2131302231;
    public static final int ysf_ll_dialog_query_product_content = 2131302232;
    public static final int ysf_ll_dialog_query_product_tab_parent = 2131302233;
    public static final int ysf_ll_evaluation_bubble_remark_parent = 2131302234;
    public static final int ysf_ll_evaluation_dialog_remark_parent = 2131302235;
    public static final int ysf_ll_evaluator_bubble_solve_parent = 2131302236;
    public static final int ysf_ll_evaluator_dialog_solve_parent = 2131302237;
    public static final int ysf_ll_file_download_container = 2131302238;
    public static final int ysf_ll_holder_bubble_list_parent = 2131302239;
    public static final int ysf_ll_holder_bubble_node_parent = 2131302240;
    public static final int ysf_ll_inquiry_form_item_multiline_parent = 2131302241;
    public static final int ysf_ll_inquiry_form_item_parent = 2131302242;
    public static final int ysf_ll_inquiry_form_parent = 2131302243;
    public static final int ysf_ll_leave_msg_field_parent = 2131302244;
    public static final int ysf_ll_leave_msg_item_parent = 2131302245;
    public static final int ysf_ll_message_item_body_parent = 2131302246;
    public static final int ysf_ll_message_item_quick_container = 2131302247;
    public static final int ysf_ll_mix_reply_question_container = 2131302248;
    public static final int ysf_ll_msg_event_base_btn_parent = 2131302249;
    public static final int ysf_ll_order_detail_order_container = 2131302250;
    public static final int ysf_ll_order_detail_order_item_container = 2131302251;
    public static final int ysf_ll_product_price_and_count_parent = 2131302252;
    public static final int ysf_ll_query_product_item_count = 2131302253;
    public static final int ysf_ll_query_product_item_parent = 2131302254;
    public static final int ysf_ll_recommend_parent = 2131302255;
    public static final int ysf_ll_refund_item_container = 2131302256;
    public static final int ysf_ll_robot_category_change_text = 2131302257;
    public static final int ysf_ll_robot_category_content = 2131302258;
    public static final int ysf_ll_title_bar_avatar = 2131302259;
    public static final int ysf_ll_vh_leave_msg_parent = 2131302260;
    public static final int ysf_ll_work_sheet_annex_item_parent = 2131302261;
    public static final int ysf_ll_work_sheet_annex_item_title = 2131302262;
    public static final int ysf_ll_work_sheet_annex_parent = 2131302263;
    public static final int ysf_ll_work_sheet_custom_field_parent = 2131302264;
    public static final int ysf_ll_work_sheet_field_btn_parent = 2131302265;
    public static final int ysf_ll_work_sheet_field_parent = 2131302266;
    public static final int ysf_ll_work_sheet_field_parent_fl = 2131302267;
    public static final int ysf_ll_work_sheet_item_parent = 2131302268;
    public static final int ysf_ll_work_sheet_list_parent = 2131302269;
    public static final int ysf_ll_work_sheet_record_parent = 2131302270;
    public static final int ysf_ll_work_sheet_sort = 2131302271;
    public static final int ysf_ll_work_sheet_state = 2131302272;
    public static final int ysf_ll_work_sheet_status = 2131302273;
    public static final int ysf_ll_work_sheet_submit_success_parent = 2131302274;
    public static final int ysf_ll_work_sheet_title_parent = 2131302275;
    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131302276;
    public static final int ysf_logistic_line = 2131302277;
    public static final int ysf_logistic_more_layout = 2131302278;
    public static final int ysf_logistic_more_text = 2131302279;
    public static final int ysf_logistic_transport_info = 2131302280;
    public static final int ysf_lv_bot_list = 2131302281;
    public static final int ysf_lv_leave_msg_field_select = 2131302282;
    /**
     * This is the highest value in the class: 0x7F09178B, entry 6027 under type byte 0x09. A new
     * id name that sorts after it would take the next number, 2131302284, and leave every existing
     * value unchanged.
     */
    public static final int ysf_lv_pick_file_list = 2131302283;

    /**
     * The file does not list the fields in numeric order, but the numbers follow the names in
     * sorted order. These nine, from vip_row_right_lab_head (2131301928) to vp_fans_list
     * (2131301936), sit just below vp_image_list (2131301937). All 356 fields together run without
     * a gap from 2131301928 to 2131302283. Adding or removing one id name shifts every number that
     * sorts after it, so a value only holds within a single build.
     */
    public static final int vip_row_right_lab_head = 2131301928;
    public static final int vip_smalle = 2131301929;
    public static final int visible = 2131301930;
    public static final int visible_removing_fragment_view_tag = 2131301931;
    public static final int voice_trans_layout = 2131301932;
    public static final int voice_trans_text = 2131301933;
    public static final int vp_buy_sell = 2131301934;
    public static final int vp_company = 2131301935;
    public static final int vp_fans_list = 2131301936;

    /**
     * vp_newbie (2131301940) follows vp_login (2131301939), which sits in the first group of
     * fields. Neighbours in the numbering are found by value, not by where a field sits in this
     * file.
     */
    public static final int vp_newbie = 2131301940;
    public static final int vp_video_promotion_manager = 2131301941;
    public static final int vs_buttonbar = 2131301942;
    public static final int vs_headbar = 2131301943;
    public static final int vs_notice = 2131301944;
    public static final int vs_switch = 2131301945;
    public static final int vw1 = 2131301946;
    public static final int wait_emptyView = 2131301947;
    public static final int wanted_tree_purchaser = 2131301948;
    public static final int warehouse_bottom_edit_btn = 2131301949;
    public static final int warehouse_cell_warning_icon = 2131301950;
    public static final int warning_update_tip_lab = 2131301951;
    public static final int warning_update_tip_lab2 = 2131301952;
    public static final int warning_update_tip_view = 2131301953;
    public static final int watch_image_view = 2131301954;
    public static final int watch_picture_activity_layout = 2131301955;
    public static final int wave = 2131301956;

    /**
     * weChatNotice (2131301958) and webBar (2131301959) fall between wayPayTitle (2131301957) and
     * webView (2131301960). 'C' (0x43) and 'B' (0x42) are uppercase, so they sort before the
     * lowercase continuations around them.
     */
    public static final int weChatNotice = 2131301958;
    public static final int webBar = 2131301959;

    public static final int web_share_btn = 2131301961;

    /**
     * webviewview (2131301963) follows webview (2131301962) because a name that is a prefix of
     * another sorts first. It is a third id, separate from webView and webview.
     */
    public static final int webviewview = 2131301963;
    public static final int weixinLog = 2131301964;
    public static final int west = 2131301965;
    public static final int wide = 2131301966;
    public static final int width = 2131301967;
    public static final int withText = 2131301968;

    public static final int withinBounds = 2131301970;
    public static final int woman = 2131301971;
    public static final int worm = 2131301972;
    public static final int wrap = 2131301973;

    public static final int wrap_content_constrained = 2131301975;
    public static final int wrapper_controls = 2131301976;
    public static final int wrapper_reset_rotate = 2131301977;
    public static final int wrapper_rotate_by_angle = 2131301978;
    public static final int wrapper_states = 2131301979;

    /**
     * x_left (2131301983) sorts after wv_wrong (2131301982) and before xiaomishu_desc_lab
     * (2131301985). '_' (0x5F) comes before 'i' (0x69), so x_left and x_right take the first two x
     * numbers.
     */
    public static final int x_left = 2131301983;
    public static final int x_right = 2131301984;
    public static final int xiaomishu_desc_lab = 2131301985;
    public static final int xiaomishu_row = 2131301986;

    public static final int xxx = 2131301988;
    public static final int year = 2131301989;
    public static final int year_pv = 2131301990;
    public static final int yinsi_row = 2131301991;
}
