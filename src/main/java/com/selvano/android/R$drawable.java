/*
 * Gives each drawable name a fixed int identifier as a public static final field, so other code
 * can pick an image, shape or selector by name instead of by a raw number. The class has no
 * methods and no changing state, and every value is a literal rather than something computed.
 * Values share the upper half 0x7f08, and going down the list they rise in step with the ASCII
 * order of the names. They also skip numbers, so one identifier can't be worked out from a
 * neighbour's. Because each field is a compile-time constant, javac copies its value into the
 * classes that read it.
 */
package com.selvano.android;

/**
 * The class is final, so it can't be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every field is static, so an instance would carry no data. Reading
 * one of these constant fields does not make the class initialize, because the language treats a
 * constant variable's value as inlined rather than as a field access.
 */
public final class R$drawable {
    /**
     * Worked value: 0x7f08019a is 0x7f080000 plus 0x19a, which is 2130706432 plus 524288 plus 410,
     * giving 2131231130 in decimal. That stays below Integer.MAX_VALUE of 2147483647, so signed
     * comparisons and sorting of these ints match their hex order. No field in the list is zero,
     * so 0 can't collide with any of them.
     */
    public static final int bg_hot_search = 0x7f08019a;
    public static final int bg_idcard_front = 0x7f08019b;
    public static final int bg_idcard_reverse = 0x7f08019c;
    public static final int bg_item_matching_buyers_down = 0x7f08019d;
    public static final int bg_item_matching_buyers_top = 0x7f08019e;
    public static final int bg_item_tree_alias = 0x7f08019f;
    /**
     * bg_kanmiao_list_empt is 0x7f0801a0 and the field after it is 0x7f0801a2, a step of 2.
     * Adjacent names therefore need not hold consecutive values, and code that walks identifiers
     * by adding 1 would reach 0x7f0801a1, which no field here holds.
     */
    public static final int bg_kanmiao_list_empt = 0x7f0801a0;
    public static final int bg_keyboardview = 0x7f0801a2;
    public static final int bg_keyboardview_yes = 0x7f0801a3;
    /**
     * bg_layer_star, at 0x7f0801a4 (decimal 2131231140), comes before bg_layer_star_com at
     * 0x7f0801a5 because a name that is a prefix of another sorts first, and the values follow
     * that order with a step of 1.
     */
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
    /**
     * As constant variables, these fields may be used as case labels in a switch over an int. The
     * compiler rejects a switch with two labels of equal value, so such a switch also confirms
     * that the fields it names hold different values.
     */
    public static final int bg_round = 0x7f0801bf;
    public static final int bg_round_time_out = 0x7f0801c0;
    public static final int bg_search_box = 0x7f0801c1;
    /**
     * The f2f2f2 suffix is only characters of the identifier. The field's value 0x7f0801c2 has no
     * arithmetic tie to it, and the same is true of the size and hex-like parts in the bg_stroke_
     * and bg_white_border_ names below. Renaming one of these fields and changing its value are
     * independent edits.
     */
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
    /**
     * bg_tips at 0x7f0801dc comes directly before bg_tips_no at 0x7f0801dd because it is a prefix
     * of that name. The two differ by 1, so code that chooses between them must name the field it
     * wants rather than add a flag to the first.
     */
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
     * The bg_vip_ run holds the suffixes 1, 2, 3, 4 and 9 at 0x7f0801eb through 0x7f0801ef. The
     * digit in a name is not an offset: bg_vip_9_funtion is only 4 above bg_vip_1_funtion, not 8.
     * A level number therefore has to be mapped to its field by name, not by adding it to a base.
     */
    public static final int bg_vip_1_funtion = 0x7f0801eb;
    public static final int bg_vip_2_funtion = 0x7f0801ec;
    public static final int bg_vip_3_funtion = 0x7f0801ed;
    public static final int bg_vip_4_funtion = 0x7f0801ee;
    public static final int bg_vip_9_funtion = 0x7f0801ef;
    /**
     * From bg_vip_9_funtion at 0x7f0801ef (decimal 2131231215) to this field at 0x7f0801fa
     * (decimal 2131231226) the step is 11. The distance between neighbouring fields carries
     * nothing a caller can use.
     */
    public static final int bg_vip_in_rights_by = 0x7f0801fa;
    public static final int bg_vip_in_rights_caigo = 0x7f0801fb;
    public static final int bg_vip_in_rights_hj = 0x7f0801fc;
    public static final int bg_vip_in_rights_wz = 0x7f0801fd;
    public static final int bg_vip_in_rights_zs = 0x7f0801fe;
    /**
     * The five bg_vip_miaobi_desc fields run without gaps from 0x7f080204 to 0x7f080208, so desc3
     * equals desc0 plus 3, which is 0x7f080207. That arithmetic rests only on these five literals,
     * and nothing in the class enforces it. An array holding the five fields keeps lookup by index
     * correct even if one literal changes.
     */
    public static final int bg_vip_miaobi_desc0 = 0x7f080204;
    public static final int bg_vip_miaobi_desc1 = 0x7f080205;
    public static final int bg_vip_miaobi_desc2 = 0x7f080206;
    public static final int bg_vip_miaobi_desc3 = 0x7f080207;
    public static final int bg_vip_miaobi_desc4 = 0x7f080208;
    /**
     * Reflection such as R$drawable.class.getField(name).getInt(null) reads the literal held here
     * at run time. A direct reference compiled into another class keeps the value it saw when that
     * class was compiled, so after an edit here the two can disagree until that class is rebuilt.
     */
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
    /**
     * biaojia_line comes after the last bg_ field because its second letter, 'i', sorts after 'g'.
     * Its value, 0x7f08022f, continues the rise from bg_yanhe_tongguo at 0x7f08022e.
     */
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
     * bs_add_ ends in an underscore, which is legal in a Java identifier, and it must be written
     * exactly so. Being a prefix of bs_add_yellow, it sorts first and gets the lower value:
     * 0x7f080248 against 0x7f080249.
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
    /**
     * From btn_bg_vip_pay at 0x7f080252 to btn_circle_cccccc_54dp at 0x7f080257 the step is 5. A
     * test that asserts the value of a particular field must use that field's own literal, never
     * its neighbour's plus an expected distance.
     */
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
    /**
     * The btn_my_sj_ fields take four consecutive values, 0x7f08026c to 0x7f08026f, with suffixes
     * by, cg, hj and zs. The btn_my_xf_ fields further down take five, 0x7f080275 to 0x7f080279,
     * with wz between hj and zs. A table that pairs the two families by position would therefore
     * pair sj zs with xf wz.
     */
    public static final int btn_my_sj_by = 0x7f08026c;
    public static final int btn_my_sj_cg = 0x7f08026d;
    public static final int btn_my_sj_hj = 0x7f08026e;
    public static final int btn_my_sj_zs = 0x7f08026f;
    /**
     * btn_my_vip_xf0 to btn_my_vip_xf4 sit at 0x7f080270 to 0x7f080274, between the sj and xf
     * families, because "vip" sorts after "sj" and before "xf". The digit suffix sorts as a single
     * character here, so xf0 gets the lowest value of the run.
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
    /**
     * btn_normal_bg (0x7f08027a) comes before btn_normal_bg_0 (0x7f08027b) and btn_normal_bg_1
     * (0x7f08027c) because it is their common prefix. The unsuffixed field is one below the _0
     * field, not equal to it.
     */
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
    /**
     * btn_vip_left and btn_vip_right, at 0x7f080298 and 0x7f080299, come before
     * btn_vip_shengji_left and btn_vip_shengji_right, at 0x7f08029a and 0x7f08029b. The letters
     * 'l' and 'r' both sort before 's', so the shorter names come first.
     */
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
     * c15719_border_corner_2dp starts with a letter, so it is a legal identifier even though most
     * of the rest is digits. The digit '1' sorts before the 'a' in call, so this field, at
     * 0x7f0802a2, comes before call at 0x7f0802a6.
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
    /**
     * cb_select_round (0x7f0802b2) comes before cb_selecter (0x7f0802b3). After the shared
     * cb_select, '_' is 0x5f and 'e' is 0x65, and the values follow that character order.
     */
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
    /**
     * From clip_progress_bar_00ae66 at 0x7f0802df to collect_image_voice_selector at 0x7f0802e2
     * the step is 3. Counting names between two fields does not give the difference between their
     * values.
     */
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
    public static final int common_full_open_on_phone = 0x7f0802fc;
    /**
     * The twenty common_ sign-in button fields that start here form one unbroken run from
     * 0x7f0802fd to 0x7f080310, a span of 19. They fall into four groups, icon or text crossed
     * with dark or light. In each group the bare name comes first, followed by its disabled,
     * focused, normal and pressed variants in that alphabetical order.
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
    /**
     * company_auth_fail_icon is 0x7f080311 and company_auth_success_icon is 0x7f080313, 2 apart.
     * Code that toggles between the two states should hold both fields rather than add an offset
     * to one.
     */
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
    public static final int contacts_delete = 0x7f080323;

  /**
   * contacts_pic is 0x7f080324, decimal 2131231524, one above contacts_delete. From this line on,
   * the different indent and the lack of spaces around = change nothing about the values or how
   * Java reads the fields.
   */
  public static final int contacts_pic=0x7f080324;
  public static final int container_radius_8_style=0x7f080325;
  public static final int copy_notice_log=0x7f080326;
  public static final int corporate_avatar=0x7f080327;
  public static final int count_dialog_gou_icon=0x7f080328;
  public static final int count_vip_dialog_arrow_icon=0x7f080329;
  public static final int count_vip_dialog_icon=0x7f08032a;
  public static final int count_vip_dialog_item_bg=0x7f08032b;
  public static final int count_vip_dialog_item_bg_used=0x7f08032c;
  public static final int count_vip_dialog_qiye_icon=0x7f08032d;
  public static final int count_vip_dialog_qiye_icon_used=0x7f08032e;
  public static final int count_vip_dialog_shiming_icon=0x7f08032f;
  public static final int count_vip_dialog_shiming_icon_used=0x7f080330;
  public static final int count_vip_dialog_vip_icon_used=0x7f080331;
  public static final int coupon_has_used=0x7f080332;
  /**
   * coupon_item_left_0_0, 0_1, 0_2 and 1_0 take 0x7f080333 to 0x7f080336 in a row. They sort by
   * the left digit first and then the right, so 1_0 comes after 0_2 and is 3 above 0_0, not the 10
   * the two digits might suggest.
   */
  public static final int coupon_item_left_0_0=0x7f080333;
  public static final int coupon_item_left_0_1=0x7f080334;
  public static final int coupon_item_left_0_2=0x7f080335;
  public static final int coupon_item_left_1_0=0x7f080336;
  public static final int coupon_pass_date=0x7f080337;
  public static final int coupon_passed_date=0x7f080338;
  public static final int dashed_line=0x7f08033f;
  public static final int date=0x7f080342;
  public static final int date_bg_0=0x7f080343;
  public static final int date_bg_1=0x7f080344;
  /**
   * def, at 0x7f080345, sorts before def_qq at 0x7f080346. Both come before default_label_bg at
   * 0x7f080349, because def is a prefix of each and '_' sorts before 'a'.
   */
  public static final int def=0x7f080345;
  public static final int def_qq=0x7f080346;
  public static final int default_label_bg=0x7f080349;
  public static final int default_min_banner=0x7f08034c;
  /**
   * delete and delete02 are 0x7f080350 and 0x7f080351. The 02 is part of the name, and delete02 is
   * delete plus 1, not plus 2.
   */
  public static final int delete=0x7f080350;
  public static final int delete02=0x7f080351;
  public static final int demo_social_sns_bg=0x7f080352;
  public static final int detail_collect_noraml=0x7f080358;
  public static final int detail_collect_select=0x7f080359;
  public static final int detail_share=0x7f08035a;
  public static final int dialog_adv_item_icon=0x7f08035b;
  public static final int dialog_ask=0x7f08035c;
  public static final int dialog_bg=0x7f08035d;
  public static final int dialog_bg_field_auth=0x7f08035e;
  public static final int dialog_bottom_bg=0x7f08035f;
  public static final int dialog_btn_noradius_selector=0x7f080360;
  public static final int dialog_camera_btn_bg_defaul=0x7f080361;
  public static final int dialog_camera_btn_bg_pressed=0x7f080362;
  public static final int dialog_camera_btn_bg_selector=0x7f080363;
  public static final int dialog_cancel_btn_bg=0x7f080364;
  public static final int dialog_cancel_btn_bg_defaul=0x7f080365;
  public static final int dialog_cancel_btn_bg_pressed=0x7f080366;
  public static final int dialog_custom_bg=0x7f080367;
  public static final int dialog_field_auth_tips=0x7f080368;
  public static final int dialog_green_btn_style=0x7f080369;
  public static final int dialog_green_button_radu_4=0x7f08036a;
  public static final int dialog_jp_item_icon=0x7f08036b;
  public static final int dialog_open_gps=0x7f08036c;
  public static final int dialog_orange_btn_bg_style_radiu_4=0x7f08036d;
  public static final int dialog_photo_btn_noradius_click_shap=0x7f08036e;
  public static final int dialog_photo_btn_noradius_shap=0x7f08036f;
  public static final int dialog_photos_btn_bg_defaul=0x7f080370;
  public static final int dialog_photos_btn_bg_pressed=0x7f080371;
  public static final int dialog_photos_btn_bg_seledtor=0x7f080372;
  public static final int dialog_qh_item_icon=0x7f080373;
  public static final int dialog_quick_update_bg_style=0x7f080374;
  public static final int dialog_shadow=0x7f080375;
  public static final int dialog_share_poster_item_icon=0x7f080376;
  public static final int dialog_share_stock_item_icon=0x7f080377;
  public static final int dialog_title_zhanshiguize=0x7f080378;
  public static final int dialog_tree_edit_s_bg=0x7f080379;
  public static final int dialog_tree_edit_s_center_bg=0x7f08037a;
  public static final int dialog_tree_edit_s_fri_circle=0x7f08037b;
  public static final int dialog_tree_edit_s_fri_weixin=0x7f08037c;
  public static final int dialog_tree_edit_s_up=0x7f08037d;
  public static final int dialog_verify_code_delete=0x7f08037e;
  public static final int dingwei=0x7f08037f;
  public static final int dot_33333f_size_3dp=0x7f080380;
  /**
   * download_progress_drawable (0x7f080382) comes before download_progressbar_background
   * (0x7f080383). Where the two names first differ, '_' sorts before 'b'.
   */
  public static final int download_progress_drawable=0x7f080382;
  public static final int download_progressbar_background=0x7f080383;
  public static final int download_progressbar_background_bg=0x7f080384;
  public static final int download_progressbar_background_pb=0x7f080385;
  public static final int download_single_dialog_bg=0x7f080386;
  public static final int dra_retry_btn_bg=0x7f080387;
  public static final int edit_line=0x7f080388;
  public static final int edit_sub_account_tabstripbg=0x7f080389;
  public static final int edit_text_material=0x7f08038a;
  public static final int edit_tree_bianji_bg_shape=0x7f08038b;
  public static final int edittext_bg_selector=0x7f08038c;
  public static final int enterprise_certification=0x7f08038e;
  public static final int et_cancel=0x7f08038f;
  public static final int et_line=0x7f080390;
  public static final int et_line_num_bg=0x7f080391;
  public static final int et_underline_selected=0x7f080392;
  public static final int et_underline_unselected=0x7f080393;
  /**
   * exo_controls_shuffle is 0x7f08039f (decimal 2131231647) and explosion is 0x7f0803b0 (decimal
   * 2131231664), a step of 17. Each field is an independent literal.
   */
  public static final int exo_controls_shuffle=0x7f08039f;
  public static final int explosion=0x7f0803b0;
  /**
   * The explosion fields are numbered in alphabetical order of their words, not in counting order.
   * explosion_five is 0x7f0803b1, four 0x7f0803b2, one 0x7f0803b3, three 0x7f0803b4 and two
   * 0x7f0803b5. Code that animates them as one, two, three must list them by name in that order
   * rather than loop from the lowest value.
   */
  public static final int explosion_five=0x7f0803b1;
  public static final int explosion_four=0x7f0803b2;
  public static final int explosion_one=0x7f0803b3;
  public static final int explosion_three=0x7f0803b4;
  public static final int explosion_two=0x7f0803b5;
  public static final int fans_gender_man=0x7f0803b8;
  public static final int fans_gender_woman=0x7f0803b9;
  public static final int fans_list_empty_image=0x7f0803ba;
  public static final int fastpublish2_erji_fenlei_color_seledtor=0x7f0803bb;
  public static final int fastpublish_erjifenlei_4=0x7f0803bc;
  public static final int fastpublish_erjifenlei_less_4=0x7f0803bd;
  public static final int feeback_page_icon=0x7f0803be;
  public static final int feed_back=0x7f0803bf;
  /**
   * Names such as ff6666_border_1px_corner_8dp start with the letter f, so they are valid
   * identifiers; a name starting with a digit would not compile. As with the other hex-like
   * suffixes, the characters have no relation to the field's value, here 0x7f0803c0.
   */
  public static final int ff6666_border_1px_corner_8dp=0x7f0803c0;
  public static final int ff6666_border_corner_2dp=0x7f0803c1;
  public static final int ff6666_solid_corner_2dp_no_border=0x7f0803c2;
  public static final int ff6666_solid_corner_4dp_no_border=0x7f0803c3;
  public static final int ff6666_stroke_corner_4dp=0x7f0803c4;
  public static final int ff7901_stroke_corner_4dp=0x7f0803c5;
  public static final int ffa208_solid_corner_2dp_no_border=0x7f0803c6;
  public static final int ffa510_stroke_corner_2dp=0x7f0803c7;
  public static final int field_auth=0x7f0803c8;
  public static final int file_ic_session_unknow=0x7f0803ca;
  public static final int filter_item_select_selector=0x7f0803cb;
  public static final int filter_item_select_text_color=0x7f0803cc;
  public static final int filter_jingpin=0x7f0803cd;
  public static final int filter_qinghuo=0x7f0803ce;
  public static final int filter_select_white_bg=0x7f0803cf;
  public static final int flash_off=0x7f0803d1;
  public static final int flash_on=0x7f0803d2;
  public static final int flash_selected_selector=0x7f0803d3;
  public static final int float_icon_2019pig_game=0x7f0803d4;
  public static final int flow_tag_show_index=0x7f0803d5;
  public static final int follow_first_select=0x7f0803d6;
  public static final int follow_first_unselect=0x7f0803d7;
  public static final int fresh_publish_select=0x7f0803d8;
  public static final int fresh_publish_unselect=0x7f0803d9;
  public static final int funny_icon=0x7f0803da;
  public static final int get_fri_success=0x7f0803dc;
  public static final int gif_guide=0x7f0803dd;
  public static final int gif_tag=0x7f0803de;
  public static final int gouxuan=0x7f0803e0;
  public static final int gradient_e1ffe2_to_white=0x7f0803e1;
  public static final int gradient_f2f2f2_to_white=0x7f0803e2;
  public static final int gradient_ffd9d9_to_ffb2b2=0x7f0803e3;
  public static final int gradient_trans_to_white=0x7f0803e4;
  public static final int gradient_white_to_f2f2f2=0x7f0803e5;
  public static final int gray_back_icon=0x7f0803e6;
  public static final int gray_border_corner_360dp=0x7f0803e7;
  public static final int gray_solid_corner_20dp_history_flow=0x7f0803e8;
  public static final int green_1a_solid_corner_4dp=0x7f0803e9;
  public static final int green_33_71fc73_solid_corner_4dp=0x7f0803ea;
  public static final int green_bottom_btn_rad_shape=0x7f0803ec;
  public static final int green_btn_edf7ef_radius_2dp=0x7f0803ed;
  public static final int green_click_solid_corner_2dp_no_border=0x7f0803ee;
  public static final int green_click_solid_corner_2dp_no_border_1=0x7f0803ef;
  public static final int green_drawe=0x7f0803f0;
  public static final int green_solid_corener_2dp_selector=0x7f0803f1;
  public static final int green_solid_corner_4dp=0x7f0803f4;
  public static final int grey_border_white_solid_corner=0x7f0803f5;
  public static final int grey_border_white_solid_corner_1dp=0x7f0803f6;
  public static final int grey_border_white_solid_corner_2dp=0x7f0803f7;
  public static final int grey_border_white_solid_corner_4dp=0x7f0803f8;
  public static final int grey_e7e7e7_solid_corner_4dp_no_border=0x7f0803f9;
  public static final int grey_f5f5f5_solid_corner_4dp_no_border=0x7f0803fa;
  public static final int gsp_btn_bg=0x7f0803fc;
  public static final int guanmiai_seller_xunlian_item_icon=0x7f0803fd;
  /**
   * guid_button_393, at 0x7f0803ff, comes before guide_one at 0x7f080400. The fifth characters are
   * '_' and 'e', and '_' sorts first.
   */
  public static final int guid_button_393=0x7f0803ff;
  /**
   * guide_one, guide_three and guide_two take 0x7f080400, 0x7f080401 and 0x7f080402. three
   * therefore sits between one and two, and a sequence shown in counting order must name the
   * fields in that order rather than walk the values.
   */
  public static final int guide_one=0x7f080400;
  public static final int guide_three=0x7f080401;
  public static final int guide_two=0x7f080402;
  public static final int guide_view_sb_0=0x7f080403;
  public static final int home_checkbox_button_selector=0x7f080405;
  public static final int home_function_item_new=0x7f080406;
  public static final int home_function_jp_icon=0x7f080407;
  public static final int home_function_qh_icon=0x7f080408;
  public static final int home_guid_function_icon=0x7f080409;
  public static final int home_pop_buqiuren_icon=0x7f08040a;
  public static final int home_pop_zhaohuo_icon=0x7f08040b;
  public static final int home_scroller_top_icon=0x7f08040c;
  public static final int home_tabbar_fabu_btn_white_line_icon=0x7f08040d;
  public static final int home_zxtt_icon=0x7f08040e;
  public static final int ic_add_tree=0x7f08040f;
  public static final int ic_arrow_back_gray_24dp=0x7f080411;
  public static final int ic_arrow_back_white_24dp=0x7f080412;
  public static final int ic_bg_call=0x7f080416;
  public static final int ic_bg_call_tip=0x7f080417;
  public static final int ic_brightness_1_black_24dp=0x7f080418;
  public static final int ic_camera=0x7f080419;
  public static final int ic_card_report=0x7f08041a;
  public static final int ic_card_video=0x7f08041b;
  public static final int ic_card_vr=0x7f08041c;
  public static final int ic_check=0x7f08041d;
  public static final int ic_check_vip_def=0x7f08041e;
  public static final int ic_check_vip_sel=0x7f08041f;
  public static final int ic_checked=0x7f080420;
  public static final int ic_company=0x7f080423;
  public static final int ic_complete_task=0x7f080424;
  public static final int ic_contact=0x7f080425;
  public static final int ic_delete_photo=0x7f080426;
  public static final int ic_emoji_empty=0x7f080428;
  public static final int ic_feedback=0x7f080429;
  public static final int ic_flash_auto=0x7f08042a;
  public static final int ic_flash_off=0x7f08042b;
  public static final int ic_flash_on=0x7f08042c;
  public static final int ic_help=0x7f08042d;
  /**
   * ic_launcher is 0x7f08042f, which is 0x7f080000 plus 1071, decimal 2131231791.
   */
  public static final int ic_launcher=0x7f08042f;
  /**
   * The ic_level_ fields sort as four, lock, one, three, two, at 0x7f080431, 0x7f080432,
   * 0x7f080434, 0x7f080435, 0x7f080437 and 0x7f080439. The level named four has the lowest value,
   * so levels can't be mapped to these fields by ordering their values.
   */
  public static final int ic_level_four_notreach=0x7f080431;
  public static final int ic_level_lock=0x7f080432;
  public static final int ic_level_one_notreach=0x7f080434;
  public static final int ic_level_one_reach=0x7f080435;
  public static final int ic_level_three_notreach=0x7f080437;
  public static final int ic_level_two_notreach=0x7f080439;
  public static final int ic_level_up=0x7f08043a;
  public static final int ic_menu_selected=0x7f08043e;
  public static final int ic_moments=0x7f08043f;
  public static final int ic_multiport=0x7f080444;
  public static final int ic_multiport_detail=0x7f080445;
  public static final int ic_photo=0x7f08044a;
  public static final int ic_placeholder=0x7f08044b;
  public static final int ic_purchase_bg=0x7f08044c;
  public static final int ic_purchase_vip_card=0x7f08044d;
  public static final int ic_report_btn=0x7f08044e;
  public static final int ic_setting=0x7f080450;
  public static final int ic_tan_red=0x7f080451;
  public static final int ic_tell=0x7f080452;
  public static final int ic_timeout_tip=0x7f080453;
  public static final int ic_user_authing=0x7f080455;
  public static final int ic_user_has_auth=0x7f080457;
  public static final int ic_video_btn=0x7f080458;
  public static final int ic_video_play=0x7f080459;
  /**
   * The ic_vip_ card fields step by 2: level n is 0x7f08045b plus 2 times (n minus 1) for n from 1
   * to 4, which gives 0x7f080461 for 4. The ic_vip_level_ button fields step by 1 from 0x7f080462,
   * so no single formula covers both families.
   */
  public static final int ic_vip_1_card=0x7f08045b;
  public static final int ic_vip_2_card=0x7f08045d;
  public static final int ic_vip_3_card=0x7f08045f;
  public static final int ic_vip_4_card=0x7f080461;
  public static final int ic_vip_level_1_btn=0x7f080462;
  public static final int ic_vip_level_2_btn=0x7f080463;
  public static final int ic_vip_level_3_btn=0x7f080464;
  public static final int ic_vip_level_4_btn=0x7f080465;
  public static final int ic_vip_logo=0x7f080466;
  public static final int ic_vip_purchase_btn=0x7f080467;
  public static final int ic_vip_recommend=0x7f080468;
  public static final int ic_vip_timeout=0x7f080469;
  public static final int ic_vip_timeout_btn=0x7f08046a;
  public static final int ic_vr_btn=0x7f08046b;
  /**
   * icon_25px_question (0x7f08046d) comes before icon__circle_add (0x7f08046f), which comes before
   * icon_add (0x7f080470). In ASCII, '2' is 0x32, '_' is 0x5f and 'a' is 0x61. The double
   * underscore is part of the identifier and must be kept when referring to it.
   */
  public static final int icon_25px_question=0x7f08046d;
  public static final int icon__circle_add=0x7f08046f;
  public static final int icon_add=0x7f080470;
  public static final int icon_add_pic_3=0x7f080471;
  public static final int icon_agriculture_mall=0x7f080473;
  public static final int icon_all_type=0x7f080474;
  public static final int icon_arrow_down_00ae66=0x7f080477;
  public static final int icon_arrow_down_00ae66_40=0x7f080478;
  public static final int icon_arrow_left_black=0x7f080479;
  public static final int icon_arrow_right_blue=0x7f08047a;
  public static final int icon_arrow_right_white=0x7f08047b;
  public static final int icon_arrow_white_right=0x7f08047c;
  public static final int icon_attantion_black=0x7f08047e;
  public static final int icon_audio=0x7f08047f;
  public static final int icon_authentiacation=0x7f080481;
  public static final int icon_auto_qiye=0x7f080482;
  public static final int icon_back_bg_gray=0x7f080483;
  public static final int icon_back_plant=0x7f080486;
  /**
   * icon_ball_10, at 0x7f080487, is lower than icon_ball_6 at 0x7f080488 because names compare
   * character by character and '1' sorts before '6'. The half steps such as 6_5 follow their whole
   * number directly. Ordering these by value gives 10, 6, 6_5, 7 and onwards, not numeric order.
   */
  public static final int icon_ball_10=0x7f080487;
  public static final int icon_ball_6=0x7f080488;
  public static final int icon_ball_6_5=0x7f080489;
  public static final int icon_ball_7=0x7f08048a;
  public static final int icon_ball_7_5=0x7f08048b;
  public static final int icon_ball_8=0x7f08048c;
  public static final int icon_ball_8_5=0x7f08048d;
  public static final int icon_ball_9=0x7f08048e;
  public static final int icon_ball_9_5=0x7f08048f;
  public static final int icon_bao_tag=0x7f080490;
  public static final int icon_baozhang_field_auth=0x7f080492;
  public static final int icon_base_aerial_photo=0x7f080493;
  public static final int icon_batch_nor=0x7f080494;
  public static final int icon_batch_select=0x7f080495;
  public static final int icon_benren_person_auto=0x7f080496;
  /**
   * icon_box_bj, hj, no_vip, wz and zs run from 0x7f080497 to 0x7f08049b. no_vip lands between hj
   * and wz because 'n' sorts between 'h' and 'w'.
   */
  public static final int icon_box_bj=0x7f080497;
  public static final int icon_box_hj=0x7f080498;
  public static final int icon_box_no_vip=0x7f080499;
  public static final int icon_box_wz=0x7f08049a;
  public static final int icon_box_zs=0x7f08049b;
  public static final int icon_break_guide=0x7f08049c;
  public static final int icon_browse_history_msg=0x7f08049d;
  public static final int icon_btn_open_com_purchaser=0x7f08049e;
  public static final int icon_business_license=0x7f08049f;
  public static final int icon_call_gray_tree_detail=0x7f0804a1;
  public static final int icon_call_green=0x7f0804a2;
  public static final int icon_call_grey_small=0x7f0804a3;
  public static final int icon_call_nim_title=0x7f0804a4;
  public static final int icon_call_phoe_00ae66=0x7f0804a5;
  public static final int icon_car=0x7f0804a7;
  public static final int icon_cer_pic=0x7f0804a8;
  public static final int icon_chat_visitor=0x7f0804a9;
  public static final int icon_chat_white=0x7f0804aa;
  public static final int icon_check_40=0x7f0804ab;
  public static final int icon_check_bg_ooae66=0x7f0804ac;
  public static final int icon_check_bg_whtie=0x7f0804ad;
  public static final int icon_checkbox_check_green=0x7f0804ae;
  public static final int icon_checkbox_nor=0x7f0804af;
  public static final int icon_child_account=0x7f0804b0;
  public static final int icon_choicest_area=0x7f0804b1;
  public static final int icon_cicle_head_vip_auth_wz=0x7f0804b2;
  public static final int icon_cilcle_take_photo=0x7f0804b3;
  public static final int icon_circle_head_vip_wz=0x7f0804b4;
  public static final int icon_click_here_guide=0x7f0804b5;
  public static final int icon_close=0x7f0804b6;
  public static final int icon_close_gray=0x7f0804b7;
  public static final int icon_close_gray_trans=0x7f0804b8;
  public static final int icon_close_in_search_publish_pop=0x7f0804b9;
  public static final int icon_close_offical=0x7f0804ba;
  public static final int icon_close_white_bg_gra=0x7f0804bb;
  public static final int icon_close_white_bg_tra=0x7f0804bc;
  public static final int icon_close_white_cicle=0x7f0804bd;

    /**
     * icon_close_white_dialog is 0x7f0804be, decimal 2131231934. The indent changes again from
     * this line, with no effect on the fields.
     */
    public static final int icon_close_white_dialog=0x7f0804be;
    public static final int icon_collect_nor_grey_line=0x7f0804bf;
    public static final int icon_collect_nor_tree_detail=0x7f0804c0;
    public static final int icon_collect_tree_msg=0x7f0804c1;
    public static final int icon_collected_tree_detail=0x7f0804c6;
    public static final int icon_com_auth_tag_info=0x7f0804c8;
    public static final int icon_com_auth_tree_detai=0x7f0804c9;
    public static final int icon_comment=0x7f0804d0;
    public static final int icon_company_honor=0x7f0804d4;
    public static final int icon_company_image=0x7f0804d5;
    public static final int icon_company_pic=0x7f0804d6;
    public static final int icon_complaint_normal=0x7f0804dd;
    public static final int icon_create_time_com_info=0x7f0804df;
    public static final int icon_crown_wz=0x7f0804e0;
    public static final int icon_del_white=0x7f0804e3;
    public static final int icon_delete_32dp=0x7f0804e4;
    public static final int icon_delete_normal=0x7f0804e5;
    public static final int icon_delete_pressed=0x7f0804e6;
    public static final int icon_delete_remove=0x7f0804e7;
    public static final int icon_desc_com_info=0x7f0804e8;
    public static final int icon_detail_card=0x7f0804e9;
    public static final int icon_down_triangle_00ae66=0x7f0804ec;
    public static final int icon_dress_auth=0x7f0804ed;
    public static final int icon_eception=0x7f0804ee;
    public static final int icon_emo_dt=0x7f0804ef;
    public static final int icon_emo_no_call=0x7f0804f0;
    public static final int icon_emo_no_cares=0x7f0804f1;
    public static final int icon_enter_32dp=0x7f0804f3;
    public static final int icon_exclusive_interview=0x7f0804f4;
    public static final int icon_extend_gray_tree_detail=0x7f0804f5;
    public static final int icon_fabu_guide=0x7f0804f6;
    public static final int icon_field_auth_1=0x7f0804f8;
    public static final int icon_field_auth_baozhang=0x7f0804f9;
    public static final int icon_field_company_auth=0x7f0804fc;
    public static final int icon_firm_auth=0x7f0804fd;
    public static final int icon_first_share=0x7f0804fe;
    public static final int icon_first_share_circle=0x7f0804ff;
    public static final int icon_fk_people=0x7f080500;
    public static final int icon_flow_up=0x7f080502;
    public static final int icon_follow_company=0x7f080503;
    public static final int icon_friends_right_msg=0x7f080505;
    public static final int icon_gengxin_guide=0x7f080506;
    public static final int icon_grey_close=0x7f080509;
    public static final int icon_grid_show=0x7f08050a;
    public static final int icon_ground_center=0x7f08050b;
    /**
     * icon_hangpai_off is 0x7f08050f and icon_hangpai_on is 0x7f080510. "off" sorts before "on"
     * because 'f' comes before 'n', so a toggle has to pick its field by state name, not by adding
     * a boolean to the off value.
     */
    public static final int icon_hangpai_off=0x7f08050f;
    public static final int icon_hangpai_on=0x7f080510;
    public static final int icon_hb_fq=0x7f080511;
    public static final int icon_head_plant_reco=0x7f080512;
    public static final int icon_hide_keyboard=0x7f080513;
    public static final int icon_history_del=0x7f080514;
    public static final int icon_home_more=0x7f080515;
    public static final int icon_home_more_gray=0x7f080516;
    public static final int icon_home_more_white=0x7f080517;
    public static final int icon_honour_com_info=0x7f080518;
    public static final int icon_horn=0x7f080519;
    public static final int icon_is_friend_tag=0x7f08051e;
    public static final int icon_is_video=0x7f08051f;
    /**
     * The icon_item_matching_buyers_ fields run from 0x7f080521 to 0x7f080527. The four status_
     * entries sort as browser_you, follow_me, my_follow and new, and take 0x7f080523 to 0x7f080526
     * in that order.
     */
    public static final int icon_item_matching_buyers_auth_personal=0x7f080521;
    public static final int icon_item_matching_buyers_call=0x7f080522;
    public static final int icon_item_matching_buyers_status_browser_you=0x7f080523;
    public static final int icon_item_matching_buyers_status_follow_me=0x7f080524;
    public static final int icon_item_matching_buyers_status_my_follow=0x7f080525;
    public static final int icon_item_matching_buyers_status_new=0x7f080526;
    public static final int icon_item_matching_buyers_tall=0x7f080527;
    public static final int icon_jdhp_tree_detail=0x7f080529;
    public static final int icon_jiantou_guide=0x7f08052a;
    public static final int icon_jingpin_middle_tag=0x7f08052b;
    public static final int icon_jingpin_middle_tag_wz=0x7f08052c;
    public static final int icon_jingpin_small_tag_wz=0x7f08052e;
    public static final int icon_juese=0x7f08052f;
    public static final int icon_light_guess=0x7f080531;
    public static final int icon_light_person_auto=0x7f080532;
    public static final int icon_like=0x7f080533;
    public static final int icon_like_gree_sel=0x7f080534;
    public static final int icon_like_gree_small=0x7f080535;
    public static final int icon_list_show=0x7f080536;
    public static final int icon_local_search_seedling=0x7f080537;
    public static final int icon_location_black=0x7f080538;
    public static final int icon_location_com_info=0x7f08053a;
    public static final int icon_location_grey=0x7f08053b;
    public static final int icon_location_tree_detail=0x7f08053c;
    public static final int icon_loction=0x7f08053e;
    public static final int icon_logout_tips=0x7f08053f;
    public static final int icon_look_pic_right=0x7f080540;
    public static final int icon_mf_call=0x7f080542;
    public static final int icon_mf_comment=0x7f080543;
    public static final int icon_mf_publish=0x7f080544;
    public static final int icon_mf_sm=0x7f080545;
    public static final int icon_miaobi_personal=0x7f080546;
    public static final int icon_miaomu_list=0x7f080547;
    public static final int icon_mioamu_grid=0x7f080548;
    public static final int icon_more_black=0x7f08054a;
    public static final int icon_more_users=0x7f08054c;
    public static final int icon_mp_set=0x7f08054d;
    public static final int icon_msg_ask_to_buy=0x7f08054e;
    public static final int icon_my_appointment=0x7f08054f;
    public static final int icon_name_auth=0x7f080550;
    public static final int icon_new_tag=0x7f080551;
    public static final int icon_newest_headline=0x7f080552;
    public static final int icon_next_guide=0x7f080553;
    public static final int icon_nf_charachter=0x7f080554;
    public static final int icon_not_suitable=0x7f080555;
    public static final int icon_notice_com_info=0x7f080556;
    public static final int icon_notice_system_item=0x7f080557;
    public static final int icon_noviciate_gree=0x7f080558;
    public static final int icon_nursery_setup_add=0x7f080559;
    public static final int icon_one_key_update_moth_close=0x7f08055a;
    public static final int icon_open_ad_ing=0x7f08055b;
    public static final int icon_orange_close=0x7f08055c;
    public static final int icon_orange_right_back=0x7f08055d;
    public static final int icon_order_miao=0x7f08055e;
    public static final int icon_outgoing_call_history=0x7f08055f;
    public static final int icon_password=0x7f080560;
    public static final int icon_peronal_nongzi=0x7f080561;
    public static final int icon_person_set=0x7f080562;
    public static final int icon_phone_ooae66=0x7f080563;
    public static final int icon_phone_person_auto=0x7f080564;
    public static final int icon_pic_take=0x7f080565;
    public static final int icon_plant_reco=0x7f080567;
    public static final int icon_plant_reco_guide=0x7f080568;
    public static final int icon_post_card_tip=0x7f080569;
    public static final int icon_previewcompany=0x7f08056a;
    public static final int icon_promotion_area=0x7f08056b;
    public static final int icon_public_ask_buy=0x7f08056c;
    public static final int icon_publish_purchase_btn=0x7f08056d;
    public static final int icon_publish_tree_btn=0x7f08056e;
    public static final int icon_publish_tree_user_ask_buy=0x7f08056f;
    public static final int icon_purchase_home=0x7f080570;
    public static final int icon_qinghuo_middle_tag_wz=0x7f080572;
    public static final int icon_qiugou_guide=0x7f080575;
    public static final int icon_qiyewin_video=0x7f080576;
    public static final int icon_query_company=0x7f080577;
    public static final int icon_real_miao_review_fail_tip=0x7f08057a;
    public static final int icon_real_miao_share=0x7f08057b;
    public static final int icon_real_miaoy=0x7f08057c;
    public static final int icon_real_miaoy_new=0x7f08057d;
    public static final int icon_real_review_tip=0x7f08057e;
    public static final int icon_recommend_yellow=0x7f08057f;
    public static final int icon_remove=0x7f080582;
    public static final int icon_right_back_wz=0x7f080584;
    public static final int icon_rili_selet=0x7f080586;
    public static final int icon_rts_send=0x7f080587;
    public static final int icon_sacn=0x7f080588;
    public static final int icon_safeguard_auth=0x7f080589;
    /**
     * icon_search_black, gray and green take 0x7f08058b, 0x7f08058c and 0x7f08058d. gray comes
     * before green because 'a' sorts before 'r' at the third letter.
     */
    public static final int icon_search_black=0x7f08058b;
    public static final int icon_search_gray=0x7f08058c;
    public static final int icon_search_green=0x7f08058d;
    public static final int icon_search_in=0x7f08058e;
    public static final int icon_seedling_friend=0x7f08058f;
    public static final int icon_send_message_00ae66=0x7f080591;
    public static final int icon_setting_layout_ischeck_no=0x7f080593;
    public static final int icon_setting_layout_ischeck_select_yes=0x7f080594;
    public static final int icon_setting_supplier=0x7f080595;
    public static final int icon_share_company_fans_list=0x7f080598;
    public static final int icon_share_company_icon=0x7f080599;
    public static final int icon_share_gray_tree_detail=0x7f08059a;
    public static final int icon_share_in_bro=0x7f08059b;
    public static final int icon_share_in_fans_list=0x7f08059c;
    public static final int icon_share_link=0x7f08059d;
    public static final int icon_share_tree_details_bg_gra=0x7f08059e;
    public static final int icon_sharecompany=0x7f0805a0;
    public static final int icon_shidi_auth_tag_info=0x7f0805a2;
    public static final int icon_shiming_tag_info=0x7f0805a4;
    public static final int icon_shiming_tree_detail=0x7f0805a5;
    public static final int icon_shouzhi=0x7f0805a6;
    public static final int icon_society_auth=0x7f0805a8;
    public static final int icon_specially_invite=0x7f0805ac;
    public static final int icon_star_ffa510=0x7f0805ad;
    public static final int icon_star_gray=0x7f0805ae;
    public static final int icon_star_grey=0x7f0805af;
    public static final int icon_star_tree_detail=0x7f0805b0;
    /**
     * The icon_strength_auth_ fields are by 0x7f0805b1, cg 0x7f0805b2, hj 0x7f0805b3, wz
     * 0x7f0805b6 and zs 0x7f0805b7. The step from hj to wz is 3, so an index of 3 added to by
     * lands on 0x7f0805b4, which is not wz.
     */
    public static final int icon_strength_auth_by=0x7f0805b1;
    public static final int icon_strength_auth_cg=0x7f0805b2;
    public static final int icon_strength_auth_hj=0x7f0805b3;
    public static final int icon_strength_auth_wz=0x7f0805b6;
    public static final int icon_strength_auth_zs=0x7f0805b7;
    public static final int icon_succeed_gree=0x7f0805b8;
    public static final int icon_sys_msg_item=0x7f0805ba;
    public static final int icon_tab_no_finish_bg=0x7f0805bb;
    public static final int icon_tag_blessing=0x7f0805bc;
    public static final int icon_tag_juese_guide=0x7f0805bf;
    public static final int icon_tag_miaodian_info=0x7f0805c0;
    public static final int icon_tag_real_name=0x7f0805c5;
    public static final int icon_tag_zsmy=0x7f0805c6;
    public static final int icon_three_drop_black_round=0x7f0805c7;
    public static final int icon_three_drop_trans=0x7f0805c8;
    public static final int icon_title_bar_search=0x7f0805c9;
    public static final int icon_to_com_auth=0x7f0805ca;
    public static final int icon_tousu_off=0x7f0805cc;
    public static final int icon_tree_detail_vip_wz=0x7f0805cf;
    public static final int icon_tree_dress=0x7f0805d0;
    public static final int icon_treedetail_collect=0x7f0805d1;
    public static final int icon_treedetail_message=0x7f0805d2;
    public static final int icon_treedetail_tips=0x7f0805d3;
    public static final int icon_treedetail_uncollect=0x7f0805d4;
    public static final int icon_trumpet_normal=0x7f0805d5;
    public static final int icon_uncheck_40=0x7f0805d8;
    public static final int icon_unclickble_40=0x7f0805d9;
    public static final int icon_up_triangle_00ae66=0x7f0805de;
    public static final int icon_upload_video=0x7f0805df;
    public static final int icon_user=0x7f0805e0;
    public static final int icon_uzan=0x7f0805e1;
    public static final int icon_video_com_info=0x7f0805e3;
    public static final int icon_video_play=0x7f0805e4;
    public static final int icon_video_start_com=0x7f0805e5;
    public static final int icon_video_stop=0x7f0805e6;
    public static final int icon_vip3=0x7f0805e7;
    /**
     * The icon_vip_miaobi_desc0 to desc4 fields run from 0x7f0805e8 to 0x7f0805ec. Each is 996
     * (0x3e4) above the bg_vip_miaobi_desc field with the same digit: 0x7f0805e8 minus 0x7f080204
     * and 0x7f0805ec minus 0x7f080208 both give 996. The class keeps no link between the two runs;
     * only the literals make the difference equal.
     */
    public static final int icon_vip_miaobi_desc0=0x7f0805e8;
    public static final int icon_vip_miaobi_desc1=0x7f0805e9;
    public static final int icon_vip_miaobi_desc2=0x7f0805ea;
    public static final int icon_vip_miaobi_desc3=0x7f0805eb;
    public static final int icon_vip_miaobi_desc4=0x7f0805ec;
    public static final int icon_vip_tag_cg=0x7f0805ed;
    /**
     * Unlike the icon_strength_auth_ run, the icon_vip_year_tree_result_ fields for by, cg, hj, wz
     * and zs are consecutive, 0x7f0805f5 to 0x7f0805f9. An index from 0 to 4 added to by gives the
     * right field here, but not in that other run.
     */
    public static final int icon_vip_year_tree_result_by=0x7f0805f5;
    public static final int icon_vip_year_tree_result_cg=0x7f0805f6;
    public static final int icon_vip_year_tree_result_hj=0x7f0805f7;
    public static final int icon_vip_year_tree_result_wz=0x7f0805f8;
    public static final int icon_vip_year_tree_result_zs=0x7f0805f9;
    public static final int icon_wancheng_guide=0x7f0805fa;
    public static final int icon_warehouse_vr=0x7f0805fb;
    public static final int icon_warning=0x7f0805fc;
    public static final int icon_web_share_black=0x7f0805fd;
    public static final int icon_web_share_white=0x7f0805fe;
    public static final int icon_wechat_official=0x7f0805ff;
    public static final int icon_wechat_tall=0x7f080600;
    public static final int icon_weixin_pay=0x7f080601;
    public static final int icon_wenhao=0x7f080602;
    public static final int icon_white_back_bg_gray=0x7f080603;
    public static final int icon_white_close_bg_tra=0x7f080604;
    public static final int icon_white_location_circle=0x7f080605;
    public static final int icon_white_sahre_bg_gray=0x7f080606;
    public static final int icon_white_timer=0x7f080607;
    public static final int icon_workbenches_guide=0x7f080608;
    public static final int icon_workbenchs_adv_guide=0x7f080609;
    public static final int icon_workbenchs_jingpin_guide=0x7f08060a;
    public static final int icon_wxpay=0x7f08060b;
    public static final int icon_year_shop=0x7f08060c;
    public static final int icon_yushou_middle_tag=0x7f08060e;
    public static final int icon_zaixiankefu=0x7f080610;
    public static final int icon_zan=0x7f080611;
    public static final int icon_zfbpay=0x7f080612;
    public static final int icon_zhifubao_pay=0x7f080613;
    public static final int icon_zmy_tree_detail=0x7f080614;
    public static final int idcard3=0x7f080615;
    public static final int idcard_input_delete_selector=0x7f080616;
    public static final int identify_not=0x7f080617;
    public static final int illegal_picture=0x7f080619;
    public static final int im_aio_image_fail_round=0x7f08061a;
    public static final int im_bg_sale=0x7f08061b;
    public static final int im_distribute_comm_bg=0x7f08061c;
    public static final int im_selector_social_dig_name_bg=0x7f08061d;
    public static final int im_skin_icon_imageload_failed=0x7f08061e;
    public static final int im_snsimg=0x7f08061f;
    public static final int image_default_record=0x7f080620;
    public static final int img_auth_succes=0x7f080625;
    public static final int img_empty_search=0x7f080627;
    public static final int img_empty_wanted_purchaser=0x7f080628;
    public static final int img_gengxin_guide=0x7f080629;
    public static final int img_juese_guide=0x7f08062f;
    public static final int img_keyboard_normal=0x7f080630;
    public static final int img_keyboard_pressed=0x7f080631;
    public static final int img_license_watermark=0x7f080632;
    /**
     * img_my_vip_bg_by to zs take 0x7f080633 to 0x7f080637, and img_time_limit_by to zs take
     * 0x7f08063c to 0x7f080640. The two runs are each consecutive and 9 apart entry for entry, as
     * 0x7f08063c minus 0x7f080633 shows.
     */
    public static final int img_my_vip_bg_by=0x7f080633;
    public static final int img_my_vip_bg_cg=0x7f080634;
    public static final int img_my_vip_bg_hj=0x7f080635;
    public static final int img_my_vip_bg_wz=0x7f080636;
    public static final int img_my_vip_bg_zs=0x7f080637;
    public static final int img_nursery_setup_add=0x7f080638;
    public static final int img_purchase_list_over=0x7f080639;
    public static final int img_purchase_over=0x7f08063a;
    public static final int img_shibie_guide=0x7f08063b;
    public static final int img_time_limit_by=0x7f08063c;
    public static final int img_time_limit_cg=0x7f08063d;
    public static final int img_time_limit_hj=0x7f08063e;
    public static final int img_time_limit_wz=0x7f08063f;
    public static final int img_time_limit_zs=0x7f080640;
    public static final int img_voucher_add=0x7f080642;
    public static final int index_fb_qg=0x7f080643;
    public static final int index_main=0x7f080644;
    public static final int index_main_search_bg_white=0x7f080646;
    public static final int index_menu_cancel=0x7f080647;
    public static final int index_mf_q=0x7f080648;
    public static final int index_miaomu_dj=0x7f080649;
    public static final int index_promotion_a=0x7f08064a;
    public static final int index_promotion_b=0x7f08064b;
    /**
     * indicator_00ae66_3dph_20dpw is the highest value in the list, 0x7f08064c, decimal
     * 2131232332. It is 1202 (0x4b2) above bg_hot_search, yet the list has only 901 fields, so the
     * values are far from dense across that range.
     */
    public static final int indicator_00ae66_3dph_20dpw=0x7f08064c;
}
