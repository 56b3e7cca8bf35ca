package com.selvano.android;

/**
 * Each field maps a name to a packed resource ID laid out as 0xPPTTEEEE. The top byte is the
 * package, 0x7f for every field here. The next byte is the resource type, 0x09 for every field
 * here. The low 16 bits are the entry index. Entries are consecutive and follow the byte-wise
 * order of the names. Adding or removing a name therefore shifts the value of every later field,
 * so never store these numbers in files, preferences or network messages; compare them only
 * against the fields themselves. Each field is a static final int set from a constant, so the Java
 * compiler copies the value into every class that reads it. A class compiled against an older copy
 * keeps the old number until it is recompiled too. Being constants, these fields can also serve as
 * switch case labels. With a top byte of 0x7f the sign bit is clear, so every value is positive
 * and none equals 0 or View.NO_ID (-1).
 */
public final class R$id {
    /**
     * Worked example: 0x7f091495 splits into package 0x7f, type 0x09 and entry 0x1495, which is
     * 5269 in decimal.
     */
    public static final int tv_title_task_tobe_completed=0x7f091495;
    public static final int tv_title_thank_feedback=0x7f091496;
    public static final int tv_title_tips=0x7f091497;
    public static final int tv_title_tree_action=0x7f091498;
    public static final int tv_title_tree_detail_headview=0x7f091499;
    public static final int tv_title_two_btn=0x7f09149a;
    public static final int tv_title_two_btn_tip_green=0x7f09149b;
    public static final int tv_title_video_promotion=0x7f09149c;
    public static final int tv_title_video_promotion_manager=0x7f09149d;
    public static final int tv_title_view_task_detail=0x7f09149e;
    public static final int tv_title_vip_dg=0x7f09149f;
    public static final int tv_title_vip_pay_success=0x7f0914a0;
    public static final int tv_title_viplevel=0x7f0914a1;
    public static final int tv_tj_vip_pay=0x7f0914a2;
    public static final int tv_to_be_finish_item_business_assistant=0x7f0914a3;
    public static final int tv_to_display_rule=0x7f0914a4;
    public static final int tv_to_purchase_manager=0x7f0914a5;
    public static final int tv_to_quote_boss=0x7f0914a6;
    public static final int tv_to_task_daily=0x7f0914a7;
    public static final int tv_to_task_new=0x7f0914a8;
    public static final int tv_to_task_operate=0x7f0914a9;
    public static final int tv_tocompany_head_tree_detail=0x7f0914aa;
    public static final int tv_top_dec=0x7f0914ab;
    public static final int tv_tot=0x7f0914ac;
    public static final int tv_tot_pic=0x7f0914ad;
    public static final int tv_total_count_spec=0x7f0914ae;
    public static final int tv_tree_address=0x7f0914af;
    public static final int tv_tree_buy_report=0x7f0914b0;
    public static final int tv_tree_class_tree_result=0x7f0914b1;
    public static final int tv_tree_collect_msg=0x7f0914b2;
    public static final int tv_tree_company_p2p_dialog_tree_detail=0x7f0914b3;
    public static final int tv_tree_contact=0x7f0914b4;
    public static final int tv_tree_counts=0x7f0914b5;
    public static final int tv_tree_counts_head_post_price=0x7f0914b6;
    public static final int tv_tree_detail_share_desc=0x7f0914b7;
    public static final int tv_tree_height_item_company=0x7f0914b8;
    public static final int tv_tree_information=0x7f0914b9;
    public static final int tv_tree_money_item_company=0x7f0914ba;
    public static final int tv_tree_name=0x7f0914bb;
    public static final int tv_tree_name_ask_to_buying_detail=0x7f0914bc;
    public static final int tv_tree_name_boss=0x7f0914bd;
    public static final int tv_tree_name_company_new=0x7f0914be;
    public static final int tv_tree_name_company_new_wz=0x7f0914bf;
    public static final int tv_tree_name_dialog_call_feedback=0x7f0914c0;
    public static final int tv_tree_name_head_publish_purchase=0x7f0914c1;
    public static final int tv_tree_name_invitation_for_quotation=0x7f0914c2;
    public static final int tv_tree_name_item_company=0x7f0914c3;
    public static final int tv_tree_name_main_business_item=0x7f0914c4;
    public static final int tv_tree_name_main_business_search_item=0x7f0914c5;
    public static final int tv_tree_name_p2p_dialog=0x7f0914c6;
    public static final int tv_tree_name_p2p_dialog_tree_detail=0x7f0914c7;
    public static final int tv_tree_name_visitor=0x7f0914c8;
    public static final int tv_tree_name_wz_right=0x7f0914c9;
    public static final int tv_tree_no_head=0x7f0914ca;
    public static final int tv_tree_param=0x7f0914cb;
    public static final int tv_tree_pay_counts=0x7f0914cc;
    public static final int tv_tree_price=0x7f0914cd;
    public static final int tv_tree_price_p2p_dialog=0x7f0914ce;
    public static final int tv_tree_price_p2p_dialog_tree_detail=0x7f0914cf;
    public static final int tv_tree_spec_item_company=0x7f0914d0;
    public static final int tv_tree_spec_p2p_dialog=0x7f0914d1;
    public static final int tv_tree_spec_p2p_dialog_tree_detail=0x7f0914d2;
    public static final int tv_tree_stock=0x7f0914d3;
    public static final int tv_tree_stock_item_company=0x7f0914d4;
    public static final int tv_tree_uint_item_company=0x7f0914d5;
    public static final int tv_tree_unit=0x7f0914d6;
    public static final int tv_trends_call_head_tree_detail=0x7f0914d7;
    public static final int tv_trends_head_tree_detail=0x7f0914d8;
    public static final int tv_trends_sum=0x7f0914d9;
    public static final int tv_trust_head_tree_detail=0x7f0914da;
    public static final int tv_type=0x7f0914db;
    public static final int tv_type_login_more=0x7f0914dc;
    public static final int tv_type_login_wx=0x7f0914dd;
    public static final int tv_type_name_tree_result_1=0x7f0914de;
    public static final int tv_type_name_tree_result_2=0x7f0914df;
    public static final int tv_type_value_tree_result_1=0x7f0914e0;
    public static final int tv_type_value_tree_result_2=0x7f0914e1;
    public static final int tv_uint_tree_detail_headview=0x7f0914e2;
    public static final int tv_unbind=0x7f0914e3;
    public static final int tv_understand_more_vip_edit=0x7f0914e4;
    public static final int tv_understand_more_vip_publish=0x7f0914e5;
    public static final int tv_unit=0x7f0914e6;
    public static final int tv_unit_dialog_call_feedbackl=0x7f0914e7;
    public static final int tv_unit_head_tree_detail=0x7f0914e8;
    public static final int tv_unit_tree_result=0x7f0914e9;
    public static final int tv_unit_video_promotion=0x7f0914ea;
    public static final int tv_unit_video_promotion_manager=0x7f0914eb;
    public static final int tv_unit_video_promotion_result=0x7f0914ec;
    public static final int tv_unit_wanted_purchaser=0x7f0914ed;
    public static final int tv_unread_count_bor=0x7f0914ee;
    public static final int tv_unread_msg=0x7f0914ef;
    public static final int tv_unread_strangers=0x7f0914f0;
    public static final int tv_unread_tree_promoted=0x7f0914f1;
    public static final int tv_update_desc=0x7f0914f2;
    public static final int tv_update_head_tree_detail=0x7f0914f3;
    public static final int tv_update_inventory=0x7f0914f4;
    public static final int tv_update_seedling=0x7f0914f5;
    public static final int tv_update_time_matching_buyers=0x7f0914f6;
    public static final int tv_update_time_real=0x7f0914f7;
    public static final int tv_upload_need=0x7f0914f8;
    public static final int tv_urban_distance_tree_result=0x7f0914f9;
    public static final int tv_use_area_boss=0x7f0914fa;
    public static final int tv_use_seedling_land=0x7f0914fb;
    public static final int tv_used_num_big_dialog=0x7f0914fc;
    public static final int tv_used_num_main_business_dialog=0x7f0914fd;
    public static final int tv_used_num_main_business_label=0x7f0914fe;
    /**
     * Entry indices are plain 16-bit counters. This one ends at 0x14ff and the next field rolls
     * over to 0x1500, so two hex digits change while the step is still exactly 1.
     */
    public static final int tv_used_num_main_tip=0x7f0914ff;
    public static final int tv_used_quotation=0x7f091500;
    public static final int tv_user_auth_ask_to_buy_price=0x7f091501;
    public static final int tv_user_auth_status=0x7f091502;
    public static final int tv_user_auth_tip=0x7f091503;
    public static final int tv_user_level=0x7f091504;
    public static final int tv_user_name=0x7f091505;
    public static final int tv_user_name_detail=0x7f091506;
    public static final int tv_user_names=0x7f091507;
    public static final int tv_user_nick_name=0x7f091508;
    public static final int tv_user_nick_name_ask_to_buy=0x7f091509;
    public static final int tv_user_no_auth_person=0x7f09150a;
    public static final int tv_user_no_auth_person_tree_detail=0x7f09150b;
    public static final int tv_user_phone=0x7f09150c;
    public static final int tv_v3_pay_more_date=0x7f09150d;
    public static final int tv_v3_pay_more_money=0x7f09150e;
    public static final int tv_validity=0x7f09150f;
    public static final int tv_validity_period=0x7f091510;
    public static final int tv_validity_period_item=0x7f091511;
    public static final int tv_value_item_spec=0x7f091512;
    public static final int tv_value_spec_dialog=0x7f091513;
    public static final int tv_ver_code=0x7f091514;
    public static final int tv_ver_code_login=0x7f091515;
    public static final int tv_verification_nursery=0x7f091516;
    public static final int tv_version_current=0x7f091517;
    public static final int tv_version_update=0x7f091518;
    public static final int tv_vide_tag=0x7f091519;
    public static final int tv_video_about_company_new=0x7f09151a;
    public static final int tv_video_title=0x7f09151b;
    public static final int tv_video_title_com_info=0x7f09151c;
    public static final int tv_video_title_company_new=0x7f09151d;
    public static final int tv_vip_1=0x7f09151e;
    public static final int tv_vip_1500_open=0x7f09151f;
    public static final int tv_vip_1_open=0x7f091520;
    public static final int tv_vip_1_price=0x7f091521;
    public static final int tv_vip_1_tip=0x7f091522;
    public static final int tv_vip_1_tip1=0x7f091523;
    public static final int tv_vip_2=0x7f091524;
    public static final int tv_vip_2_open=0x7f091525;
    public static final int tv_vip_2_price=0x7f091526;
    public static final int tv_vip_2_tip=0x7f091527;
    public static final int tv_vip_2_tip2=0x7f091528;
    public static final int tv_vip_888_open=0x7f091529;
    public static final int tv_vip_booth_edit=0x7f09152a;
    public static final int tv_vip_booth_publish=0x7f09152b;
    public static final int tv_vip_date=0x7f09152c;
    public static final int tv_vip_dec=0x7f09152d;
    public static final int tv_vip_dec_top=0x7f09152e;
    public static final int tv_vip_desc=0x7f09152f;
    public static final int tv_vip_desc_inspection_auth_pay=0x7f091530;
    public static final int tv_vip_desc_tip=0x7f091531;
    public static final int tv_vip_enter=0x7f091532;
    public static final int tv_vip_equity=0x7f091533;
    public static final int tv_vip_invitation_for_quotation_item=0x7f091534;
    public static final int tv_vip_item_trends=0x7f091535;
    public static final int tv_vip_level=0x7f091536;
    public static final int tv_vip_level_desc=0x7f091537;
    public static final int tv_vip_more=0x7f091538;
    public static final int tv_vip_open=0x7f091539;
    public static final int tv_vip_pay_head_desc=0x7f09153a;
    public static final int tv_vip_pay_sure_dailog=0x7f09153b;
    public static final int tv_vip_pay_validity=0x7f09153c;
    public static final int tv_vip_pay_viplevel=0x7f09153d;
    public static final int tv_vip_power_banner=0x7f09153e;
    public static final int tv_vip_power_introduce_desc_0=0x7f09153f;
    public static final int tv_vip_power_introduce_desc_1=0x7f091540;
    public static final int tv_vip_power_introduce_desc_2=0x7f091541;
    public static final int tv_vip_power_introduce_desc_3=0x7f091542;
    public static final int tv_vip_power_introduce_title_0=0x7f091543;
    public static final int tv_vip_power_introduce_title_1=0x7f091544;
    public static final int tv_vip_power_introduce_title_2=0x7f091545;
    public static final int tv_vip_power_introduce_title_3=0x7f091546;
    public static final int tv_vip_power_more=0x7f091547;
    public static final int tv_vip_powers_dec=0x7f091548;
    public static final int tv_vip_powers_dec_bg=0x7f091549;
    public static final int tv_vip_powers_laba=0x7f09154a;
    public static final int tv_vip_powers_num=0x7f09154b;
    public static final int tv_vip_price=0x7f09154c;
    public static final int tv_vip_rule=0x7f09154d;
    public static final int tv_vip_rule_desc_1=0x7f09154e;
    public static final int tv_vip_rule_desc_2=0x7f09154f;
    public static final int tv_vip_service_title=0x7f091550;
    public static final int tv_vip_time=0x7f091551;
    public static final int tv_vip_time_limit_my=0x7f091552;
    public static final int tv_vip_tip=0x7f091553;
    public static final int tv_vip_title=0x7f091554;
    public static final int tv_vip_title_tip=0x7f091555;
    public static final int tv_vip_title_tip1=0x7f091556;
    public static final int tv_vip_type=0x7f091557;
    public static final int tv_vip_view_benefits_0=0x7f091558;
    public static final int tv_vip_view_benefits_1=0x7f091559;
    public static final int tv_vip_view_benefits_2=0x7f09155a;
    public static final int tv_vip_view_benefits_3=0x7f09155b;
    public static final int tv_vip_year_ask_to_buy_price=0x7f09155c;
    public static final int tv_vip_year_post_price_detail=0x7f09155d;
    public static final int tv_vip_years_boss=0x7f09155e;
    public static final int tv_vip_years_item_home=0x7f09155f;
    public static final int tv_vip_years_item_matching=0x7f091560;
    public static final int tv_vip_years_video_promotion=0x7f091561;
    public static final int tv_wait_for_update=0x7f091562;
    public static final int tv_wangzhe_dec=0x7f091563;
    public static final int tv_wanted_counts=0x7f091564;
    public static final int tv_warehouse_dialog_call_feedback=0x7f091565;
    public static final int tv_warehouse_dialog_contacts=0x7f091566;
    public static final int tv_watch_bill=0x7f091567;
    public static final int tv_watch_com=0x7f091568;
    public static final int tv_wechat_login=0x7f091569;
    public static final int tv_wechat_name=0x7f09156a;
    public static final int tv_weixin_pay=0x7f09156b;
    public static final int tv_welcome_shop=0x7f09156c;
    public static final int tv_what=0x7f09156d;
    public static final int tv_witness_title=0x7f09156e;
    public static final int tv_xiaonong_dec=0x7f09156f;
    public static final int tv_xieyi=0x7f091570;
    public static final int tv_xiugai=0x7f091571;
    public static final int tv_yanhe_status_field_auth=0x7f091572;
    public static final int tv_years_invitation_for_quotation_item=0x7f091573;
    public static final int tv_years_item_ask_to_buy=0x7f091574;
    public static final int tv_years_video_promotion=0x7f091575;
    public static final int tv_ysf_item_message_duration=0x7f091576;
    public static final int tv_ysf_item_message_goods_reselect=0x7f091577;
    public static final int tv_ysf_item_message_size=0x7f091578;
    public static final int tv_ysf_message_item_text_reference=0x7f091579;
    public static final int tv_ysf_message_product_reselect=0x7f09157a;
    public static final int tv_ysf_message_product_send=0x7f09157b;
    public static final int tv_zccs=0x7f09157c;
    public static final int tv_zhifubao_pay=0x7f09157d;
    public static final int tv_zmy_head_tree_detail=0x7f09157e;
    /**
     * The underscore (0x5F) sorts before every lowercase letter. All tv_ names therefore precede
     * tvcancel, even though its next character is 'c'.
     */
    public static final int tvcancel=0x7f09157f;
    public static final int tvdec1=0x7f091580;
    public static final int tvdec2=0x7f091581;
    public static final int tvdec3=0x7f091582;
    public static final int tvhotIn=0x7f091583;
    public static final int tvmioamuCount=0x7f091584;
    public static final int ucrop=0x7f091585;
    public static final int ucrop_frame=0x7f091586;
    public static final int ucrop_mulit_photobox=0x7f091587;
    public static final int ucrop_photobox=0x7f091588;
    public static final int umeng_back=0x7f091589;
    public static final int umeng_del=0x7f09158a;
    public static final int umeng_image_edge=0x7f09158b;
    public static final int umeng_share_btn=0x7f09158c;
    public static final int umeng_share_icon=0x7f09158d;
    public static final int umeng_socialize_follow=0x7f09158e;
    public static final int umeng_socialize_follow_check=0x7f09158f;
    public static final int umeng_socialize_share_bottom_area=0x7f091590;
    public static final int umeng_socialize_share_edittext=0x7f091591;
    public static final int umeng_socialize_share_titlebar=0x7f091592;
    public static final int umeng_socialize_share_word_num=0x7f091593;
    public static final int umeng_socialize_titlebar=0x7f091594;
    public static final int umeng_title=0x7f091595;
    public static final int umeng_web_title=0x7f091596;
    public static final int unchecked=0x7f091597;
    public static final int underline=0x7f091598;
    public static final int uniform=0x7f091599;
    public static final int unlabeled=0x7f09159a;
    public static final int unread_number_explosion=0x7f09159b;
    public static final int unread_number_tip=0x7f09159c;
    public static final int untilRelease=0x7f09159d;
    public static final int up=0x7f09159e;
    /**
     * Ordering is by character code, not alphabetical with case ignored. 'D' (0x44) sorts before
     * 'd' (0x64), so upDown and upDownStack come before update_app_content.
     */
    public static final int upDown=0x7f09159f;
    public static final int upDownStack=0x7f0915a0;
    public static final int update_app_content=0x7f0915a1;
    public static final int update_botom_view=0x7f0915a2;
    public static final int update_btn=0x7f0915a3;
    public static final int upload_demo_lab_2=0x7f0915a4;
    public static final int upload_demo_lab_edit=0x7f0915a5;
    public static final int upload_top_click_area=0x7f0915a6;
    public static final int url=0x7f0915a7;
    public static final int urlBody=0x7f0915a8;
    public static final int urlContentTv=0x7f0915a9;
    public static final int urlImageIv=0x7f0915aa;
    public static final int urlTipTv=0x7f0915ab;
    /**
     * Uppercase letters (0x41 to 0x5A) also sort before the underscore (0x5F). That places useLogo
     * and userAvater ahead of user_auth_status.
     */
    public static final int useLogo=0x7f0915ac;
    public static final int userAvater=0x7f0915ad;
    public static final int user_auth_status=0x7f0915ae;
    public static final int user_auth_status_post_price=0x7f0915af;
    public static final int user_auth_status_tree_offer=0x7f0915b0;
    public static final int user_had_auth_image_view=0x7f0915b1;
    public static final int user_id_image_view=0x7f0915b2;
    public static final int user_info_more_black_switch=0x7f0915b3;
    public static final int user_info_more_delete_btn=0x7f0915b4;
    public static final int user_info_more_history=0x7f0915b5;
    public static final int user_layout=0x7f0915b6;
    public static final int user_manyi_0=0x7f0915b7;
    public static final int user_manyi_0_img=0x7f0915b8;
    public static final int user_manyi_1=0x7f0915b9;
    public static final int user_manyi_1_img=0x7f0915ba;
    public static final int user_manyi_2=0x7f0915bb;
    public static final int user_manyi_2_img=0x7f0915bc;
    public static final int user_manyi_3=0x7f0915bd;
    public static final int user_manyi_3_img=0x7f0915be;
    public static final int user_manyi_4=0x7f0915bf;
    public static final int user_manyi_4_img=0x7f0915c0;
    public static final int user_manyi_close=0x7f0915c1;
    public static final int user_manyi_content=0x7f0915c2;
    public static final int user_profile_title=0x7f0915c3;
    public static final int user_profile_toggle=0x7f0915c4;
    public static final int v=0x7f0915c5;
    public static final int v0=0x7f0915c6;
    public static final int v1=0x7f0915c7;
    public static final int v2=0x7f0915c8;
    public static final int vHeadIv=0x7f0915c9;
    public static final int vPager=0x7f0915ca;
    public static final int vSpace=0x7f0915cb;
    /**
     * Digits (0x30 to 0x39) sort before uppercase letters, and both sort before the underscore.
     * Names with a digit after the leading 'v' come first, then vHeadIv, vPager and vSpace, then
     * v_bottom_line.
     */
    public static final int v_bottom_line=0x7f0915cc;
    public static final int v_green=0x7f0915cd;
    public static final int v_line=0x7f0915ce;
    public static final int v_status_bar=0x7f0915cf;
    public static final int v_transfer_divider=0x7f0915d0;
    public static final int verifycode_phone=0x7f0915d1;
    public static final int version_update=0x7f0915d2;
    public static final int versions=0x7f0915d3;
    public static final int vertical=0x7f0915d4;
    public static final int vertical_only=0x7f0915d5;
    public static final int vi_item_vip_pay_reconfirm=0x7f0915d6;
    public static final int vi_item_vip_pay_success=0x7f0915d7;
    public static final int videoIcon=0x7f0915d8;
    public static final int videoPromotionContent=0x7f0915d9;
    public static final int videoView=0x7f0915da;
    public static final int video_company_info=0x7f0915db;
    public static final int video_cover=0x7f0915dc;
    public static final int video_duration=0x7f0915dd;
    public static final int video_gridview=0x7f0915de;
    public static final int video_player=0x7f0915df;
    public static final int video_preview=0x7f0915e0;
    public static final int video_progress=0x7f0915e1;
    public static final int video_promotion=0x7f0915e2;
    public static final int video_protocol_agree_btn=0x7f0915e3;
    public static final int video_protocol_deny_btn=0x7f0915e4;
    public static final int video_protocol_tv=0x7f0915e5;
    public static final int video_view=0x7f0915e6;
    public static final int view=0x7f0915e7;
    public static final int view2=0x7f0915e8;
    public static final int viewHeight=0x7f0915e9;
    public static final int viewMiaopuHead=0x7f0915ea;
    public static final int viewNotVerified=0x7f0915eb;
    public static final int viewPager=0x7f0915ec;
    public static final int viewPagerImage=0x7f0915ed;
    public static final int viewRule=0x7f0915ee;
    public static final int viewStub=0x7f0915ef;
    public static final int viewType=0x7f0915f0;
    public static final int viewVerified=0x7f0915f1;
    public static final int view_bg=0x7f0915f2;
    public static final int view_black=0x7f0915f3;
    public static final int view_div=0x7f0915f4;
    public static final int view_image_watcher=0x7f0915f5;
    public static final int view_line1=0x7f0915f6;
    public static final int view_line2=0x7f0915f7;
    public static final int view_line_business_assistant=0x7f0915f8;
    public static final int view_live_bg=0x7f0915f9;
    public static final int view_null=0x7f0915fa;
    public static final int view_offset_helper=0x7f0915fb;
    public static final int view_order_message=0x7f0915fc;
    public static final int view_overlay=0x7f0915fd;
    /**
     * view_pager (0x7f0915fe, here), viewPager (0x7f0915ec) and vPager (0x7f0915ca) are three
     * separate IDs. Looking up a view by one of them never finds a view tagged with another, so
     * the name used in a layout and the name used in code must match exactly.
     */
    public static final int view_pager=0x7f0915fe;
    public static final int view_pager_image=0x7f0915ff;
    public static final int view_pic_div=0x7f091600;
    public static final int view_read_dot=0x7f091601;
    public static final int view_sta_bg=0x7f091602;
    public static final int view_transition=0x7f091603;
    /**
     * These four IDs can serve as keys for View.setTag(int, Object) and View.getTag(int). That API
     * throws IllegalArgumentException for keys whose top byte is below 0x02, which marks them as
     * framework-owned or tied to no package. The 0x7f package byte here passes that check.
     */
    public static final int view_tree_lifecycle_owner=0x7f091604;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f091605;
    public static final int view_tree_saved_state_registry_owner=0x7f091606;
    public static final int view_tree_view_model_store_owner=0x7f091607;
    public static final int view_ysf_message_item_activity_line=0x7f091608;
    public static final int view_ysf_message_item_reselect_line=0x7f091609;
    public static final int view_ysf_message_item_send_line=0x7f09160a;
    public static final int view_ysf_message_item_text_reference=0x7f09160b;
    public static final int viewfinderView=0x7f09160c;
    public static final int viewpageSaleList=0x7f09160d;
    public static final int vip_arrow=0x7f09160e;
    public static final int vip_bottom_image_view=0x7f09160f;
    public static final int vip_circle=0x7f091610;
    public static final int vip_circle_image=0x7f091611;
    public static final int vip_circle_image_purchaser=0x7f091612;
    public static final int vip_circle_image_supplier=0x7f091613;
    public static final int vip_desc_lab=0x7f091614;
    public static final int vip_dialog_content_image=0x7f091615;
    public static final int vip_dialog_title_lab=0x7f091616;
    public static final int vip_fa_icon=0x7f091617;
    public static final int vip_fa_lab=0x7f091618;
    public static final int vip_frame=0x7f091619;
    public static final int vip_frame_post_price=0x7f09161a;
    public static final int vip_frame_tree_offer=0x7f09161b;
    public static final int vip_head_viewpager=0x7f09161c;
    public static final int vip_icon=0x7f09161d;
    public static final int vip_key_btn=0x7f09161e;
    public static final int vip_key_btn_lab=0x7f09161f;
    public static final int vip_lab=0x7f091620;
    public static final int vip_power_list=0x7f091621;
    public static final int vip_power_viewpager=0x7f091622;
    public static final int vip_row_icon=0x7f091623;
    public static final int vip_row_icon_head=0x7f091624;
    public static final int vip_row_left_lab=0x7f091625;
    public static final int vip_row_left_lab_head=0x7f091626;
    /**
     * This is the last field here. Its entry 0x1627 is 5671, so the fields from 0x7f091495 through
     * this one span 5671 - 5269 + 1 = 403 consecutive IDs with no gaps.
     */
    public static final int vip_row_right_lab=0x7f091627;
}
