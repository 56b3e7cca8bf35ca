package com.selvano.android;

/**
 * Holds one int constant per drawable resource. Each value is a platform resource ID of the form
 * 0xPPTTEEEE: PP is the package byte (0x7f for the app's own resources), TT is the resource type
 * byte (0x08 for every field here), and EEEE is the entry index within that type. These are static
 * final ints with constant initialisers, so Java copies their values into each class that reads
 * them when that class is built. A changed value reaches a caller only after the caller is rebuilt
 * too. Every value here is distinct and a compile-time constant, so any of them can appear
 * together as case labels in one switch.
 */
public final class R$drawable {
    /**
     * This is the first entry in the class. 0x7f08019a splits into package 0x7f, type 0x08 and
     * entry 0x019a, which is entry 410 of the drawable type. From here the values rise by exactly
     * one per field, in the order the fields are listed.
     */
    public static final int bg_hot_search = 0x7f08019a;
    public static final int bg_idcard_front = 0x7f08019b;
    public static final int bg_idcard_reverse = 0x7f08019c;
    public static final int bg_item_matching_buyers_down = 0x7f08019d;
    public static final int bg_item_matching_buyers_top = 0x7f08019e;
    public static final int bg_item_tree_alias = 0x7f08019f;
    public static final int bg_kanmiao_list_empt = 0x7f0801a0;
    public static final int bg_keyboardview = 0x7f0801a2;
    public static final int bg_keyboardview_yes = 0x7f0801a3;
    public static final int bg_layer_star = 0x7f0801a4;
    public static final int bg_layer_star_com = 0x7f0801a5;
    public static final int bg_main_home = 0x7f0801a9;
    public static final int bg_msg_frag = 0x7f0801aa;
    public static final int bg_not_vip_funtion = 0x7f0801ac;
    public static final int bg_nursery_setup_dialog = 0x7f0801ad;
    public static final int bg_one_key_update_moth = 0x7f0801ae;
    public static final int bg_open_vip_btn = 0x7f0801af;
    public static final int bg_personal_coin_shape = 0x7f0801b4;
    public static final int bg_post_price_adviser_pop = 0x7f0801b5;
    public static final int bg_post_price_adviser_pop_not_enough = 0x7f0801b6;
    public static final int bg_post_price_unread = 0x7f0801b7;
    public static final int bg_publish_corner_left = 0x7f0801b8;
    public static final int bg_publish_help_video = 0x7f0801b9;
    public static final int bg_publish_in_search = 0x7f0801ba;
    public static final int bg_publish_purchase_success = 0x7f0801bb;
    public static final int bg_purchase_function = 0x7f0801bc;
    public static final int bg_purchaser = 0x7f0801bd;
    public static final int bg_quick_phrases = 0x7f0801be;
    public static final int bg_round = 0x7f0801bf;
    public static final int bg_round_time_out = 0x7f0801c0;
    public static final int bg_search_box = 0x7f0801c1;
    public static final int bg_search_box_f2f2f2 = 0x7f0801c2;
    public static final int bg_share_bro = 0x7f0801c3;
    public static final int bg_share_fans_list = 0x7f0801c4;
    public static final int bg_solid_d9d9d9_25dp = 0x7f0801c5;
    public static final int bg_spec_vary_tip = 0x7f0801c6;
    public static final int bg_stroke_1dp_999999_corner_4dp = 0x7f0801c7;
    public static final int bg_stroke_999999_corner_2dp = 0x7f0801c8;
    public static final int bg_stroke_dash_999999_1px_corner_12dp = 0x7f0801ca;
    public static final int bg_stroke_dash_ff6666_1px_corner_12dp = 0x7f0801cb;
    public static final int bg_supplier = 0x7f0801cc;
    public static final int bg_supply_funtion = 0x7f0801cd;
    public static final int bg_task_business_assistant = 0x7f0801ce;
    public static final int bg_task_detail_title_daily = 0x7f0801cf;
    public static final int bg_task_detail_title_new = 0x7f0801d0;
    public static final int bg_task_detail_title_operate = 0x7f0801d1;
    public static final int bg_task_list_end_daily_task = 0x7f0801d2;
    public static final int bg_task_list_end_new_task = 0x7f0801d3;
    public static final int bg_task_list_middle_daily_task = 0x7f0801d4;
    public static final int bg_task_list_middle_new_task = 0x7f0801d5;
    public static final int bg_task_list_title_daily_task = 0x7f0801d6;
    public static final int bg_task_list_title_new_task = 0x7f0801d7;
    public static final int bg_task_list_title_operate_task = 0x7f0801d8;
    public static final int bg_tel_counts = 0x7f0801d9;
    public static final int bg_text_talk_tips = 0x7f0801da;
    public static final int bg_time_out_tip = 0x7f0801db;
    public static final int bg_tips = 0x7f0801dc;
    public static final int bg_tips_no = 0x7f0801dd;
    public static final int bg_trans_border_999999_corner_4dp = 0x7f0801df;
    public static final int bg_trans_border_cccccc_corner_4dp = 0x7f0801e0;
    public static final int bg_translate_border_gray_corner_360dp = 0x7f0801e1;
    public static final int bg_translate_border_gree_corner_360dp = 0x7f0801e2;
    public static final int bg_translate_border_red_corner_2dp = 0x7f0801e3;
    public static final int bg_translate_border_red_corner_360dp = 0x7f0801e4;
    public static final int bg_translate_white_corner_360dp = 0x7f0801e5;
    public static final int bg_tree_detail_star = 0x7f0801e6;
    public static final int bg_treedetail_kanmiao_baozhang = 0x7f0801e7;
    public static final int bg_treedetail_real_miaoy = 0x7f0801e8;
    public static final int bg_treedetail_tips = 0x7f0801e9;
    public static final int bg_trust_company = 0x7f0801ea;
    /**
     * Numbered variants exist only for 1, 2, 3, 4 and 9. No field covers 5 through 8, so a name
     * built from a number in that gap matches nothing in this class.
     */
    public static final int bg_vip_1_funtion = 0x7f0801eb;
    public static final int bg_vip_2_funtion = 0x7f0801ec;
    public static final int bg_vip_3_funtion = 0x7f0801ed;
    public static final int bg_vip_4_funtion = 0x7f0801ee;
    public static final int bg_vip_9_funtion = 0x7f0801ef;
    public static final int bg_vip_in_rights_by = 0x7f0801fa;
    public static final int bg_vip_in_rights_caigo = 0x7f0801fb;
    public static final int bg_vip_in_rights_hj = 0x7f0801fc;
    public static final int bg_vip_in_rights_wz = 0x7f0801fd;
    public static final int bg_vip_in_rights_zs = 0x7f0801fe;
    /**
     * Indices 0 to 4 map to IDs 0x7f080204 to 0x7f080208, so desc0 + n equals descn for n from 0
     * to 4 in this numbering. Nothing in this class guarantees that spacing beyond the current
     * values, so choose by the named constant rather than by adding to desc0.
     */
    public static final int bg_vip_miaobi_desc0 = 0x7f080204;
    public static final int bg_vip_miaobi_desc1 = 0x7f080205;
    public static final int bg_vip_miaobi_desc2 = 0x7f080206;
    public static final int bg_vip_miaobi_desc3 = 0x7f080207;
    public static final int bg_vip_miaobi_desc4 = 0x7f080208;
    public static final int bg_vip_page_top = 0x7f080209;
    public static final int bg_vip_pay_banner = 0x7f08020a;
    public static final int bg_vip_pay_coupon = 0x7f08020b;
    public static final int bg_vip_select = 0x7f08020c;
    public static final int bg_wanted_tree_purchaser = 0x7f08020d;
    public static final int bg_web_task = 0x7f08020e;
    public static final int bg_white_border_00ae66_1px_corner_2dp = 0x7f080210;
    public static final int bg_white_border_00ae66_1px_corner_6dp = 0x7f080211;
    public static final int bg_white_border_00ae66_corner_2dp = 0x7f080212;
    public static final int bg_white_border_cccccc_corner_4dp = 0x7f080213;
    public static final int bg_white_border_d8d8d8_corner_3dp = 0x7f080214;
    public static final int bg_white_border_e4e4e4_corner_12dp = 0x7f080215;
    public static final int bg_white_border_eeeeee_corner_4dp = 0x7f080217;
    public static final int bg_white_corner_10dp = 0x7f080218;
    public static final int bg_white_corner_2dp = 0x7f080219;
    public static final int bg_white_corner_360dp_00ae66_border_0dot5dp = 0x7f08021a;
    public static final int bg_white_corner_360dp_1dp = 0x7f08021b;
    public static final int bg_white_corner_360dp_999999_border_0dot5dp = 0x7f08021c;
    public static final int bg_white_corner_55dp = 0x7f08021d;
    public static final int bg_white_corner_55dp_line_1dp = 0x7f08021e;
    public static final int bg_white_corner_6dp = 0x7f08021f;
    public static final int bg_white_corner_8dp = 0x7f080220;
    public static final int bg_white_corner_l_r_10dp = 0x7f080221;
    public static final int bg_white_gradient_corner_12dp = 0x7f080222;
    public static final int bg_white_gray_border_corner_360dp = 0x7f080223;
    public static final int bg_white_no_border_corner_12dp = 0x7f080224;
    public static final int bg_white_no_border_corner_8dp = 0x7f080225;
    public static final int bg_white_no_border_corner_bottom_l_r_12dp = 0x7f080226;
    public static final int bg_white_selector = 0x7f080227;
    public static final int bg_white_stroke_tran_solid_30dp = 0x7f080228;
    public static final int bg_white_top_l_r_corner_24dp = 0x7f08022a;
    public static final int bg_xiangqing_field_auth = 0x7f08022c;
    public static final int bg_yanhe_ing = 0x7f08022d;
    public static final int bg_yanhe_tongguo = 0x7f08022e;
    public static final int biaojia_line = 0x7f08022f;
    public static final int bill = 0x7f080230;
    public static final int biz_chat_comment_send = 0x7f080231;
    public static final int biz_chat_comment_send_prs = 0x7f080232;
    public static final int black_a10_solid_corner_2dp_no_border = 0x7f080233;
    public static final int black_icon = 0x7f080234;
    public static final int border_ffa510_bg_fffdfa_corner_2dp = 0x7f080236;
    public static final int border_ffa510_corner_4dp = 0x7f080237;
    public static final int border_radius = 0x7f080238;
    public static final int box_ball_bg = 0x7f08023a;
    public static final int box_dress = 0x7f08023b;
    public static final int box_name_kaitong_wz = 0x7f08023c;
    public static final int box_name_shengji_wz = 0x7f08023d;
    public static final int box_name_top_wz = 0x7f08023e;
    public static final int box_plant_recognition = 0x7f08023f;
    public static final int box_vip_head_frame_wz = 0x7f080240;
    public static final int broadcast = 0x7f080241;
    public static final int browser_bottom_bg_image = 0x7f080242;
    public static final int browser_empty_center_icon = 0x7f080243;
    public static final int browser_fotter_bg_icon = 0x7f080244;
    public static final int browser_fotter_btn_orange_rad_2 = 0x7f080245;
    public static final int brvah_sample_footer_loading = 0x7f080246;
    public static final int brvah_sample_footer_loading_progress = 0x7f080247;
    /**
     * The trailing underscore is part of the field name. This field sorts directly before
     * bs_add_yellow, and their IDs differ by one (0x7f080248 and 0x7f080249).
     */
    public static final int bs_add_ = 0x7f080248;
    public static final int bs_add_yellow = 0x7f080249;
    public static final int bs_bg_sell_null = 0x7f08024a;
    public static final int bs_del_spec = 0x7f08024b;
    public static final int bs_delete = 0x7f08024c;
    public static final int bs_edf7ef_white_00ae66_solid_border_corner_2dp = 0x7f08024d;
    public static final int btn_00ae66_corners_54dp = 0x7f08024e;
    public static final int btn_add_to_cart_bg = 0x7f080250;
    public static final int btn_bg_vip_pay = 0x7f080252;
    public static final int btn_circle_cccccc_54dp = 0x7f080257;
    public static final int btn_circle_gray = 0x7f080258;
    public static final int btn_circle_green = 0x7f080259;
    public static final int btn_circle_green_54dp = 0x7f08025a;
    public static final int btn_circle_green_65dp = 0x7f08025b;
    public static final int btn_circle_green_stroke = 0x7f08025c;
    public static final int btn_circle_red = 0x7f08025d;
    public static final int btn_ff6666_corners_360dp = 0x7f08025e;
    public static final int btn_follow_off_company_wz = 0x7f080260;
    public static final int btn_guide_00ae66_background = 0x7f080262;
    public static final int btn_left_bottom_selector = 0x7f080265;
    public static final int btn_left_false = 0x7f080266;
    public static final int btn_left_true = 0x7f080267;
    public static final int btn_lu_bg = 0x7f080268;
    public static final int btn_mc_style_bg = 0x7f080269;
    public static final int btn_mc_style_delete_bg = 0x7f08026a;
    public static final int btn_miaobi_recharge = 0x7f08026b;
    public static final int btn_my_sj_by = 0x7f08026c;
    public static final int btn_my_sj_cg = 0x7f08026d;
    public static final int btn_my_sj_hj = 0x7f08026e;
    public static final int btn_my_sj_zs = 0x7f08026f;
    /**
     * Same pattern as the miaobi_desc run: xf0 is 0x7f080270 and xf4 is 0x7f080274, one apart per
     * index. An index outside 0 to 4 has no field here.
     */
    public static final int btn_my_vip_xf0 = 0x7f080270;
    public static final int btn_my_vip_xf1 = 0x7f080271;
    public static final int btn_my_vip_xf2 = 0x7f080272;
    public static final int btn_my_vip_xf3 = 0x7f080273;
    public static final int btn_my_vip_xf4 = 0x7f080274;
    public static final int btn_my_xf_by = 0x7f080275;
    public static final int btn_my_xf_cg = 0x7f080276;
    public static final int btn_my_xf_hj = 0x7f080277;
    public static final int btn_my_xf_wz = 0x7f080278;
    public static final int btn_my_xf_zs = 0x7f080279;
    public static final int btn_normal_bg = 0x7f08027a;
    public static final int btn_normal_bg_0 = 0x7f08027b;
    public static final int btn_normal_bg_1 = 0x7f08027c;
    public static final int btn_normal_f2f2f2_bg = 0x7f08027d;
    public static final int btn_pay_background = 0x7f08027f;
    public static final int btn_place_an_order_bg = 0x7f080280;
    public static final int btn_post_order_form = 0x7f080281;
    public static final int btn_right_bottom_selector = 0x7f080286;
    public static final int btn_right_false = 0x7f080287;
    public static final int btn_right_true = 0x7f080288;
    public static final int btn_small_radius_shape = 0x7f080289;
    public static final int btn_splash_bg = 0x7f08028a;
    public static final int btn_stroke_00ae66_corners_54dp = 0x7f08028b;
    public static final int btn_stroke_00ae66_corners_6dp = 0x7f08028c;
    public static final int btn_vip_left = 0x7f080298;
    public static final int btn_vip_right = 0x7f080299;
    public static final int btn_vip_shengji_left = 0x7f08029a;
    public static final int btn_vip_shengji_right = 0x7f08029b;
    public static final int btn_white_bg = 0x7f08029c;
    public static final int btn_yellow_bg = 0x7f08029d;
    public static final int button_refresh = 0x7f08029e;
    public static final int buybuybuy = 0x7f08029f;
    public static final int buying = 0x7f0802a0;
    public static final int buying_consumer = 0x7f0802a1;
    /**
     * Names are ordered by character code, not by dictionary order that ignores symbols.
     * c15719_border_corner_2dp comes before c_daifukuan because '1' (0x31) is below '_' (0x5f).
     * c_yiwancheng comes before call because '_' is below 'a' (0x61). The IDs follow that same
     * order.
     */
    public static final int c15719_border_corner_2dp = 0x7f0802a2;
    public static final int call = 0x7f0802a6;
    public static final int call_record_bottom_bg_image = 0x7f0802a7;
    public static final int call_record_empty_icon = 0x7f0802a8;
    public static final int cancel = 0x7f0802aa;
    public static final int cancel_bottom_folat_icon = 0x7f0802ab;
    public static final int cancel_circle_fri = 0x7f0802ac;
    public static final int capture = 0x7f0802ad;
    public static final int card_mytrees = 0x7f0802ae;
    public static final int card_no_vip_supplier = 0x7f0802af;
    public static final int category_icon = 0x7f0802b0;
    public static final int cb_select_round = 0x7f0802b2;
    public static final int cb_selecter = 0x7f0802b3;
    public static final int chat_add = 0x7f0802b5;
    public static final int chat_camera = 0x7f0802b8;
    public static final int chat_cancel = 0x7f0802b9;
    public static final int chat_emotion_hint = 0x7f0802bb;
    public static final int chat_head_woman = 0x7f0802bd;
    public static final int chat_info_nomarl_old = 0x7f0802be;
    public static final int chat_info_press_old = 0x7f0802bf;
    public static final int chat_keyboard = 0x7f0802c0;
    public static final int chat_left = 0x7f0802c1;
    public static final int chat_picture = 0x7f0802c2;
    public static final int chat_right = 0x7f0802c3;
    public static final int chat_tree_item = 0x7f0802c4;
    public static final int chat_voice = 0x7f0802c5;
    public static final int check_selecter = 0x7f0802c6;
    public static final int checkbox_bg = 0x7f0802c7;
    public static final int checkbox_bg_40 = 0x7f0802c8;
    public static final int checkbox_bg_rount_40 = 0x7f0802c9;
    public static final int checkbox_green_bg = 0x7f0802ca;
    public static final int choose_miao_associate = 0x7f0802d2;
    public static final int circel_add_pictrue = 0x7f0802d3;
    public static final int circle_bg = 0x7f0802d4;
    public static final int circle_fri_no_data = 0x7f0802d5;
    public static final int circle_gradient_20d88c_to_0a9b5f = 0x7f0802d6;
    public static final int circle_gradient_20d88c_to_0a9b5f_14dp = 0x7f0802d7;
    public static final int circle_shape = 0x7f0802d8;
    public static final int circle_tv_bg = 0x7f0802d9;
    public static final int circlepageindicateor_background = 0x7f0802da;
    public static final int clear_stocks = 0x7f0802db;
    public static final int clear_stocks_normal = 0x7f0802dc;
    public static final int clik_fontcolor_change_selector = 0x7f0802dd;
    public static final int clik_underline_change_selector = 0x7f0802de;
    public static final int clip_progress_bar_00ae66 = 0x7f0802df;
    public static final int collect_image_voice_selector = 0x7f0802e2;
    public static final int collect_search = 0x7f0802e3;
    public static final int com_adv_promote = 0x7f0802e4;
    public static final int com_del_icon = 0x7f0802e5;
    public static final int com_field_auth_head = 0x7f0802e6;
    public static final int com_line_juxing = 0x7f0802e9;
    public static final int com_location = 0x7f0802ea;
    public static final int com_location_involved = 0x7f0802eb;
    public static final int com_name_icon = 0x7f0802ec;
    public static final int com_no_tree_defa = 0x7f0802ed;
    public static final int com_not_cuxiao_defa = 0x7f0802ee;
    public static final int com_not_info_defa = 0x7f0802ef;
    public static final int com_not_jingping_defa = 0x7f0802f0;
    public static final int com_other_head_bg = 0x7f0802f1;
    public static final int com_parse_not = 0x7f0802f3;
    public static final int com_parse_yes = 0x7f0802f4;
    public static final int com_star_empty = 0x7f0802f9;
    public static final int com_star_entry = 0x7f0802fa;
    public static final int comments = 0x7f0802fb;
    public static final int common_full_open_on_phone = 0x7f0802fc;
    /**
     * The common_google_signin_btn_ block splits into an icon set and a text set, each in dark and
     * light. Each set has a base name followed by disabled, focused, normal and pressed variants.
     * That gives 20 consecutive IDs from 0x7f0802fd to 0x7f080310: 0x310 − 0x2fd + 1 = 20.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0802fd;
    public static final int common_google_signin_btn_icon_dark_disabled = 0x7f0802fe;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0802ff;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080300;
    public static final int common_google_signin_btn_icon_dark_pressed = 0x7f080301;
    public static final int common_google_signin_btn_icon_light = 0x7f080302;
    public static final int common_google_signin_btn_icon_light_disabled = 0x7f080303;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080304;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080305;
    public static final int common_google_signin_btn_icon_light_pressed = 0x7f080306;
    public static final int common_google_signin_btn_text_dark = 0x7f080307;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f080308;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080309;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08030a;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f08030b;
    public static final int common_google_signin_btn_text_light = 0x7f08030c;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f08030d;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08030e;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08030f;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f080310;
    public static final int company_auth_fail_icon = 0x7f080311;
    public static final int company_auth_success_icon = 0x7f080313;
    public static final int company_auth_upload_placehoder_icon = 0x7f080314;
    public static final int company_auth_user_id_hint_icon = 0x7f080315;
    public static final int company_collection_circle_bg = 0x7f080317;
    public static final int company_collection_cirlce_mid_bg = 0x7f080318;
    public static final int company_introduction = 0x7f080319;
    public static final int company_left_icon = 0x7f08031a;
    public static final int company_video_play = 0x7f08031b;
    public static final int company_vrquanjing_icon = 0x7f08031c;
    public static final int confirm_order_form_jump_into = 0x7f08031d;
    public static final int confirm_order_form_location = 0x7f08031e;
    public static final int consumer = 0x7f08031f;
    public static final int contact_circle = 0x7f080320;
    public static final int contact_phone = 0x7f080321;
    public static final int contacts = 0x7f080322;
    /**
     * This is the last entry, 0x7f080323, which is entry 0x0323 = 803. With the first at entry
     * 410, the class covers 803 − 410 + 1 = 394 drawables with no gaps, one field per ID.
     */
    public static final int contacts_delete = 0x7f080323;
}
