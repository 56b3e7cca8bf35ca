package com.selvano.android;

/**
 * Drawable resource IDs, from icon_close_white_dialog through
 * ios7_like_background_view_rounded_single.
 */
public final class R$drawable {
    /**
     * Each value is an Android resource ID in the form 0xPPTTEEEE. For 0x7f0804be, PP = 0x7f is
     * the app package, TT = 0x08 is the type shared by every entry in this class, and EEEE =
     * 0x04be is the entry index, 1214 in decimal. The resource build tool assigns these values to
     * match the compiled resource table, so a hand edit here points code at a different drawable
     * or at none.
     */
    public static final int icon_close_white_dialog=0x7f0804be;
    public static final int icon_collect_nor_grey_line=0x7f0804bf;
    public static final int icon_collect_nor_tree_detail=0x7f0804c0;
    public static final int icon_collect_tree_msg=0x7f0804c1;
    /**
     * Entries are ordered by plain character order of their names, and indices rise by one down
     * the list. "_" sorts before "e", so icon_collect_tree_on_white (0x04c5) comes directly before
     * icon_collected_tree_detail (0x04c6).
     */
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
    public static final int icon_graden=0x7f080508;
    public static final int icon_grey_close=0x7f080509;
    public static final int icon_grid_show=0x7f08050a;
    public static final int icon_ground_center=0x7f08050b;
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
    public static final int icon_inquiry=0x7f08051b;
    public static final int icon_is_friend_tag=0x7f08051e;
    public static final int icon_is_video=0x7f08051f;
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
    public static final int icon_pipei=0x7f080566;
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
    public static final int icon_release=0x7f080581;
    public static final int icon_remove=0x7f080582;
    public static final int icon_right_back_wz=0x7f080584;
    public static final int icon_rili_selet=0x7f080586;
    public static final int icon_rts_send=0x7f080587;
    public static final int icon_sacn=0x7f080588;
    public static final int icon_safeguard_auth=0x7f080589;
    public static final int icon_sale=0x7f08058a;
    public static final int icon_search_black=0x7f08058b;
    public static final int icon_search_gray=0x7f08058c;
    public static final int icon_search_green=0x7f08058d;
    public static final int icon_search_in=0x7f08058e;
    public static final int icon_seedling_friend=0x7f08058f;
    public static final int icon_seedling_records=0x7f080590;
    public static final int icon_send_message_00ae66=0x7f080591;
    public static final int icon_sequence=0x7f080592;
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
     * icon_vip_miaobi_desc0 through icon_vip_miaobi_desc4 currently run 0x7f0805e8 to 0x7f0805ec
     * with no gaps. That holds only because no other name sorts between them. Deriving one from
     * another by adding an offset breaks as soon as such a name appears, so index into an explicit
     * array of these constants instead.
     */
    public static final int icon_vip_miaobi_desc0=0x7f0805e8;
    public static final int icon_vip_miaobi_desc1=0x7f0805e9;
    public static final int icon_vip_miaobi_desc2=0x7f0805ea;
    public static final int icon_vip_miaobi_desc3=0x7f0805eb;
    public static final int icon_vip_miaobi_desc4=0x7f0805ec;
    public static final int icon_vip_tag_cg=0x7f0805ed;
    public static final int icon_vip_year_tree_result_by=0x7f0805f5;
    public static final int icon_vip_year_tree_result_cg=0x7f0805f6;
    /**
     * The by/cg/hj/wz/zs variants in a group sit next to each other only because they share a
     * prefix and differ in the final letters. No ordering between groups is kept. Choose between
     * them by name, not by position or arithmetic.
     */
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
    /**
     * The prefix changes from icon_ to idcard3 here because "d" sorts after "c". The index still
     * rises by one, from 0x0614 for icon_zmy_tree_detail to 0x0615.
     */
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
     * img_my_vip_bg_by through img_my_vip_bg_zs occupy 0x7f080633 to 0x7f080637. The same variant
     * suffixes also appear under img_head_company_frame_, img_time_limit_ and iocn_vip_tag_, each
     * as separate unrelated constants.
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
    public static final int indicator_00ae66_3dph_20dpw=0x7f08064c;
}
