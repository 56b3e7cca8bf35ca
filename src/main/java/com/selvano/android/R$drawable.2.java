package com.selvano.android;

/**
 * Each field holds a drawable resource ID in the standard Android 0xPPTTEEEE layout: package byte,
 * type byte, then a 16-bit entry index. All IDs here share the upper half 0x7f08, so only the low
 * 16 bits tell them apart. The fields are static final ints with constant initializers, so javac
 * copies their values into any class that reads them. If a value changes here, every referencing
 * class must be recompiled, or it keeps the old number. Because the upper byte is 0x7f, every
 * value is positive and nonzero. Code that uses 0 to mean "no drawable" can therefore never match
 * one of these.
 */
public final class R$drawable {
  /**
   * This is the lowest entry shown. Its index is 0x0324, which is 804 decimal. Each later field
   * adds exactly one, with no gaps, so the position of a name in this list fixes its value.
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
   * The digit suffixes order these coupon variants by plain character comparison. 0_0, 0_1 and 0_2
   * come before 1_0 because '0' sorts before '1', not because of any numeric meaning.
   */
  public static final int coupon_item_left_0_0=0x7f080333;
  public static final int coupon_item_left_0_1=0x7f080334;
  public static final int coupon_item_left_0_2=0x7f080335;
  public static final int coupon_item_left_1_0=0x7f080336;
  public static final int coupon_pass_date=0x7f080337;
  public static final int coupon_passed_date=0x7f080338;
  public static final int dashed_line=0x7f08033f;
  /**
   * The bare name date sorts ahead of date_bg_0 because a shorter name that is a prefix of a
   * longer one comes first. The same rule puts def ahead of def_qq and delete ahead of delete02.
   */
  public static final int date=0x7f080342;
  public static final int date_bg_0=0x7f080343;
  public static final int date_bg_1=0x7f080344;
  public static final int def=0x7f080345;
  public static final int def_qq=0x7f080346;
  public static final int default_label_bg=0x7f080349;
  public static final int default_min_banner=0x7f08034c;
  /**
   * Inserting a drawable whose name sorts anywhere before an existing one moves every later index
   * up by one. For example, adding a name between delete and delete02 would change delete02 from
   * 0x7f080351 to 0x7f080352. These ints should therefore not be saved to files, preferences or
   * databases and read back by a different build.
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
  public static final int exo_controls_shuffle=0x7f08039f;
  public static final int explosion=0x7f0803b0;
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
   * The ff6666_, ff7901_, ffa208_ and ffa510_ entries are ordered character by character. ff6 and
   * ff7 come before ffa because digits precede lowercase letters.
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
  public static final int fit_up_set=0x7f0803d0;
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
   * The name is spelled guid_button_393 and sorts before guide_one. After "guid", '_' sorts before
   * 'e'.
   */
  public static final int guid_button_393=0x7f0803ff;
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
  /**
   * Every ic_ name sorts before every icom_ and icon_ name, because '_' (0x5F) is lower than 'o'
   * (0x6F). That is why ic_vr_btn, the last ic_ entry, sits directly before icom_trumpet_wz.
   */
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
   * The launcher icon is an ordinary entry in this sequence. Its value is only as stable as the
   * names that sort before it.
   */
  public static final int ic_launcher=0x7f08042f;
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
  public static final int icon_25px_question=0x7f08046d;
  /**
   * The doubled underscore in icon__circle_add puts it before icon_add. Comparing the sixth
   * character, '_' (0x5F) is lower than 'a' (0x61).
   */
  public static final int icon__circle_add=0x7f08046f;
  public static final int icon_add=0x7f080470;
  public static final int icon_add_pic_3=0x7f080471;
  public static final int icon_agriculture_mall=0x7f080473;
  public static final int icon_all_type=0x7f080474;
  public static final int icon_appointment=0x7f080475;
  public static final int icon_arrow_down_00ae66=0x7f080477;
  public static final int icon_arrow_down_00ae66_40=0x7f080478;
  public static final int icon_arrow_left_black=0x7f080479;
  public static final int icon_arrow_right_blue=0x7f08047a;
  public static final int icon_arrow_right_white=0x7f08047b;
  public static final int icon_arrow_white_right=0x7f08047c;
  public static final int icon_artificial_cost=0x7f08047d;
  public static final int icon_attantion_black=0x7f08047e;
  public static final int icon_audio=0x7f08047f;
  public static final int icon_authentiacation=0x7f080481;
  public static final int icon_auto_qiye=0x7f080482;
  public static final int icon_back_bg_gray=0x7f080483;
  public static final int icon_back_plant=0x7f080486;
  /**
   * The ball sizes are ordered as strings, not numbers. So icon_ball_10 comes before icon_ball_6,
   * and icon_ball_6 comes before icon_ball_6_5. Code that needs them in numeric order cannot rely
   * on their IDs increasing with size.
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
  /**
   * The bao entries continue the same contiguous run. icon_bao_tag is index 0x0490, and
   * icon_bao_zhang_30 follows at 0x0491.
   */
  public static final int icon_bao_tag=0x7f080490;
  public static final int icon_baozhang_field_auth=0x7f080492;
  public static final int icon_base_aerial_photo=0x7f080493;
  public static final int icon_batch_nor=0x7f080494;
  public static final int icon_batch_select=0x7f080495;
  public static final int icon_benren_person_auto=0x7f080496;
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
  /**
   * Names that embed a color or size, such as icon_check_40 or icon_arrow_down_00ae66_40, are only
   * identifiers. Their ordering follows the characters, not the color or size the name suggests.
   */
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
  /**
   * This is the highest entry shown. Its index is 0x04bd (1213), which is 804 + 409 for the 410
   * consecutive fields starting at contacts_pic. A new drawable sorting after this name would take
   * 0x7f0804be. Field names must stay unique, since Java rejects two fields with the same name in
   * one class.
   */
  public static final int icon_close_white_cicle=0x7f0804bd;
}
