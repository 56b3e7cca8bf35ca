package com.selvano.android;

/**
 * Holds one int constant per view id name, and the class name with '$' is the JVM binary name of
 * the nested class R.id. Each field is static final and set from a literal, so javac copies the
 * value into every class that reads it. Changing a number here does not reach callers that were
 * already compiled, and they keep looking up the old id. Each value must also match the id in the
 * resource table packaged with the app, or findViewById and similar lookups will return the wrong
 * view or none.
 */
public final class R$id {
  /**
   * Fields are sorted by name and the values rise by exactly one from here to the end of the
   * class. This first entry is 0x7f09178c and the next is 0x7f09178d. Adding or removing a name in
   * the middle shifts every later value by one, so all code that reads these constants has to be
   * rebuilt together.
   */
  public static final int ysf_lv_work_sheet_field_select=0x7f09178c;
  public static final int ysf_media_thumbnail=0x7f09178d;
  public static final int ysf_message_form_expand=0x7f09178e;
  public static final int ysf_message_form_item_error=0x7f09178f;
  public static final int ysf_message_form_item_image_delete=0x7f091790;
  public static final int ysf_message_form_item_image_layout=0x7f091791;
  public static final int ysf_message_form_item_image_name=0x7f091792;
  public static final int ysf_message_form_item_image_select=0x7f091793;
  public static final int ysf_message_form_item_image_size=0x7f091794;
  public static final int ysf_message_form_item_input_edit=0x7f091795;
  public static final int ysf_message_form_item_label=0x7f091796;
  public static final int ysf_message_form_item_required=0x7f091797;
  public static final int ysf_message_form_item_text_value=0x7f091798;
  public static final int ysf_message_form_request_container=0x7f091799;
  public static final int ysf_message_form_title=0x7f09179a;
  public static final int ysf_message_form_window_close=0x7f09179b;
  public static final int ysf_message_form_window_item_container=0x7f09179c;
  public static final int ysf_message_form_window_placeholder=0x7f09179d;
  public static final int ysf_message_form_window_submit=0x7f09179e;
  public static final int ysf_message_form_window_title=0x7f09179f;
  public static final int ysf_message_include_divider=0x7f0917a0;
  public static final int ysf_message_item_alert=0x7f0917a1;
  public static final int ysf_message_item_body=0x7f0917a2;
  public static final int ysf_message_item_content=0x7f0917a3;
  public static final int ysf_message_item_left_name=0x7f0917a4;
  public static final int ysf_message_item_nickname=0x7f0917a5;
  public static final int ysf_message_item_notification_label=0x7f0917a6;
  public static final int ysf_message_item_portrait_left=0x7f0917a7;
  public static final int ysf_message_item_portrait_right=0x7f0917a8;
  public static final int ysf_message_item_progress=0x7f0917a9;
  public static final int ysf_message_item_reedit_tv=0x7f0917aa;
  public static final int ysf_message_item_separator_text=0x7f0917ab;
  public static final int ysf_message_item_time=0x7f0917ac;
  public static final int ysf_message_item_trash_icon=0x7f0917ad;
  public static final int ysf_message_item_trash_tips=0x7f0917ae;
  public static final int ysf_message_item_withdrawal_ll=0x7f0917af;
  public static final int ysf_message_item_withdrawal_tv=0x7f0917b0;
  public static final int ysf_message_mix_container=0x7f0917b1;
  public static final int ysf_message_more_close=0x7f0917b2;
  public static final int ysf_message_more_scroll=0x7f0917b3;
  public static final int ysf_message_more_text=0x7f0917b4;
  public static final int ysf_message_quick_entry_container=0x7f0917b5;
  public static final int ysf_message_quote_close=0x7f0917b6;
  public static final int ysf_message_quote_iv=0x7f0917b7;
  public static final int ysf_message_quote_layout=0x7f0917b8;
  public static final int ysf_message_quote_text=0x7f0917b9;
  public static final int ysf_msl_inquiry_form_parent=0x7f0917ba;
  public static final int ysf_msl_leave_msg_parent=0x7f0917bb;
  public static final int ysf_msl_work_sheet_parent=0x7f0917bc;
  public static final int ysf_open_audio=0x7f0917bd;
  public static final int ysf_order_list_header_divider=0x7f0917be;
  public static final int ysf_order_list_order_header_content=0x7f0917bf;
  public static final int ysf_order_status_action_container=0x7f0917c0;
  /**
   * Sorting is by raw character code, so a name comes before any longer name that starts with it.
   * That is why ysf_original (0x7f0917c1) sits just before ysf_originalLayout (0x7f0917c2).
   */
  public static final int ysf_original=0x7f0917c1;
  /**
   * The capital letter is part of the id name as written. Code must refer to it as
   * ysf_originalLayout, with the same case.
   */
  public static final int ysf_originalLayout=0x7f0917c2;
  public static final int ysf_pager=0x7f0917c3;
  public static final int ysf_pb_msl_default_loading=0x7f0917c4;
  public static final int ysf_pb_video_progress_bar=0x7f0917c5;
  public static final int ysf_pl_work_sheet_list=0x7f0917c6;
  public static final int ysf_play_audio_mode_tip_close=0x7f0917c7;
  public static final int ysf_plv_bot_product_list_body=0x7f0917c8;
  public static final int ysf_popup_item_arrow_bottom_left=0x7f0917c9;
  public static final int ysf_popup_item_arrow_bottom_right=0x7f0917ca;
  public static final int ysf_popup_item_arrow_top=0x7f0917cb;
  public static final int ysf_popup_item_container=0x7f0917cc;
  public static final int ysf_popup_item_tv=0x7f0917cd;
  public static final int ysf_popup_menu_layout=0x7f0917ce;
  public static final int ysf_product_content=0x7f0917cf;
  public static final int ysf_product_description=0x7f0917d0;
  public static final int ysf_product_image=0x7f0917d1;
  public static final int ysf_product_note=0x7f0917d2;
  public static final int ysf_product_order_status=0x7f0917d3;
  public static final int ysf_product_price=0x7f0917d4;
  public static final int ysf_product_sku=0x7f0917d5;
  public static final int ysf_product_tags=0x7f0917d6;
  public static final int ysf_product_title=0x7f0917d7;
  public static final int ysf_progress_btn=0x7f0917d8;
  public static final int ysf_progress_dialog_message=0x7f0917d9;
  public static final int ysf_progress_dialog_progress=0x7f0917da;
  public static final int ysf_ptl_bot_product_list_parent=0x7f0917db;
  public static final int ysf_ptl_work_sheet_list_parent=0x7f0917dc;
  public static final int ysf_ptr_footer=0x7f0917dd;
  public static final int ysf_ptr_footer_loading_icon=0x7f0917de;
  public static final int ysf_ptr_footer_pull_icon=0x7f0917df;
  public static final int ysf_ptr_footer_state_hint=0x7f0917e0;
  public static final int ysf_ptr_header=0x7f0917e1;
  public static final int ysf_ptr_header_pull_icon=0x7f0917e2;
  public static final int ysf_ptr_header_refreshing_icon=0x7f0917e3;
  public static final int ysf_ptr_header_state_hint=0x7f0917e4;
  public static final int ysf_ptr_layout_bot_list=0x7f0917e5;
  public static final int ysf_query_product_list_body=0x7f0917e6;
  public static final int ysf_query_product_list_empty=0x7f0917e7;
  public static final int ysf_query_product_list_parent=0x7f0917e8;
  public static final int ysf_quick_entry_icon=0x7f0917e9;
  public static final int ysf_quick_entry_iv=0x7f0917ea;
  public static final int ysf_quick_entry_ll=0x7f0917eb;
  public static final int ysf_quick_entry_text=0x7f0917ec;
  public static final int ysf_quick_entry_tv=0x7f0917ed;
  public static final int ysf_quick_reply_list_view=0x7f0917ee;
  public static final int ysf_recording_cancel_indicator=0x7f0917ef;
  public static final int ysf_recording_count_down_label=0x7f0917f0;
  public static final int ysf_recording_view_mic=0x7f0917f1;
  public static final int ysf_rl_evaluator_bubble_btn_parent=0x7f0917f2;
  public static final int ysf_rl_item_inquiry_form_input=0x7f0917f3;
  public static final int ysf_rl_item_work_sheet_input=0x7f0917f4;
  public static final int ysf_robot_evaluate_layout=0x7f0917f5;
  public static final int ysf_robot_evaluate_useful=0x7f0917f6;
  public static final int ysf_robot_evaluate_useful_text=0x7f0917f7;
  public static final int ysf_robot_evaluate_useless=0x7f0917f8;
  public static final int ysf_robot_evaluate_useless_text=0x7f0917f9;
  public static final int ysf_robot_evaluate_vertical_divider=0x7f0917fa;
  public static final int ysf_robot_evaluation_content=0x7f0917fb;
  public static final int ysf_robot_evaluation_submit=0x7f0917fc;
  public static final int ysf_robot_evaluation_tag_layout=0x7f0917fd;
  public static final int ysf_robot_evaluation_tag_ll=0x7f0917fe;
  /**
   * The values are plain integers counted up by one, not text. After 0x7f0917ff the next value is
   * 0x7f091800, with the carry into the higher digits, as the next line shows.
   */
  public static final int ysf_robot_stream_answer_text=0x7f0917ff;
  public static final int ysf_robot_stream_content=0x7f091800;
  public static final int ysf_robot_stream_layout=0x7f091801;
  public static final int ysf_robot_stream_progress=0x7f091802;
  public static final int ysf_robot_stream_submit=0x7f091803;
  public static final int ysf_robot_stream_tag_layout=0x7f091804;
  public static final int ysf_robot_stream_tag_ll=0x7f091805;
  public static final int ysf_robot_stream_useful=0x7f091806;
  public static final int ysf_robot_stream_useful_text=0x7f091807;
  public static final int ysf_robot_stream_useless=0x7f091808;
  public static final int ysf_robot_stream_useless_text=0x7f091809;
  public static final int ysf_robot_stream_vertical_divider=0x7f09180a;
  public static final int ysf_robot_tab_layout=0x7f09180b;
  public static final int ysf_robot_tag_text=0x7f09180c;
  public static final int ysf_robot_useful_divider=0x7f09180d;
  public static final int ysf_selected_album=0x7f09180e;
  public static final int ysf_session_list_entrance=0x7f09180f;
  public static final int ysf_size=0x7f091810;
  public static final int ysf_sl_evaluator_dialog_parent=0x7f091811;
  public static final int ysf_sl_inquiry_form_list_parent=0x7f091812;
  public static final int ysf_sl_work_sheet_list_parent=0x7f091813;
  public static final int ysf_sv_work_sheet_detail_parent=0x7f091814;
  public static final int ysf_sv_work_sheet_detail_parent_ll=0x7f091815;
  public static final int ysf_tab_session=0x7f091816;
  public static final int ysf_tag_text=0x7f091817;
  public static final int ysf_title_bar=0x7f091818;
  public static final int ysf_title_bar_actions_layout=0x7f091819;
  public static final int ysf_title_bar_back_area=0x7f09181a;
  public static final int ysf_title_bar_back_view=0x7f09181b;
  public static final int ysf_title_bar_title=0x7f09181c;
  public static final int ysf_toolbar=0x7f09181d;
  public static final int ysf_top_toolbar=0x7f09181e;
  public static final int ysf_translate_cancel_button=0x7f09181f;
  public static final int ysf_translated_text=0x7f091820;
  public static final int ysf_tv_action_list_label=0x7f091821;
  public static final int ysf_tv_activity_label=0x7f091822;
  public static final int ysf_tv_announcement_text=0x7f091823;
  public static final int ysf_tv_bot_list_title=0x7f091824;
  public static final int ysf_tv_bot_product_detail_info=0x7f091825;
  public static final int ysf_tv_bot_product_detail_money=0x7f091826;
  public static final int ysf_tv_bot_product_detail_sku=0x7f091827;
  public static final int ysf_tv_bot_product_detail_status=0x7f091828;
  public static final int ysf_tv_bot_product_detail_title=0x7f091829;
  public static final int ysf_tv_bot_product_list_empty=0x7f09182a;
  public static final int ysf_tv_detail=0x7f09182b;
  public static final int ysf_tv_dialog_bot_product_detail_cancel=0x7f09182c;
  public static final int ysf_tv_dialog_bot_product_detail_done=0x7f09182d;
  public static final int ysf_tv_dialog_message=0x7f09182e;
  public static final int ysf_tv_dialog_product_list_empty=0x7f09182f;
  /**
   * The four tab ids are consecutive: tab1 is 0x7f091830 and tab4 is 0x7f091833. Even so, code
   * should name each constant rather than compute tab1 + n. Any new name that sorts between them
   * would break that arithmetic.
   */
  public static final int ysf_tv_dialog_product_list_tab1=0x7f091830;
  public static final int ysf_tv_dialog_product_list_tab2=0x7f091831;
  public static final int ysf_tv_dialog_product_list_tab3=0x7f091832;
  public static final int ysf_tv_dialog_product_list_tab4=0x7f091833;
  public static final int ysf_tv_dialog_product_list_title=0x7f091834;
  public static final int ysf_tv_dialog_query_product_tab=0x7f091835;
  public static final int ysf_tv_dialog_query_product_title=0x7f091836;
  public static final int ysf_tv_dialog_title=0x7f091837;
  /**
   * Two similar names, one with bubble after evaluator and one without, are separate ids with
   * separate values (0x7f091838 here, 0x7f09183f below). Using the wrong one compiles without
   * error but finds a different view.
   */
  public static final int ysf_tv_evaluator_bubble_remark_word_count=0x7f091838;
  public static final int ysf_tv_evaluator_bubble_select_score=0x7f091839;
  public static final int ysf_tv_evaluator_bubble_solve=0x7f09183a;
  public static final int ysf_tv_evaluator_bubble_solve_status_label=0x7f09183b;
  public static final int ysf_tv_evaluator_bubble_title=0x7f09183c;
  public static final int ysf_tv_evaluator_bubble_unsolve=0x7f09183d;
  public static final int ysf_tv_evaluator_problem=0x7f09183e;
  public static final int ysf_tv_evaluator_remark_word_count=0x7f09183f;
  /**
   * This name ends in _bubble, while the one above has bubble in the middle. Both exist with
   * different values, so neither can stand in for the other.
   */
  public static final int ysf_tv_evaluator_remark_word_count_bubble=0x7f091840;
  public static final int ysf_tv_evaluator_select_score=0x7f091841;
  public static final int ysf_tv_evaluator_solve=0x7f091842;
  public static final int ysf_tv_evaluator_unsolve=0x7f091843;
  public static final int ysf_tv_faq_list_item=0x7f091844;
  public static final int ysf_tv_file_pick_back=0x7f091845;
  public static final int ysf_tv_goods_count=0x7f091846;
  public static final int ysf_tv_goods_name=0x7f091847;
  public static final int ysf_tv_goods_price=0x7f091848;
  public static final int ysf_tv_goods_sku=0x7f091849;
  public static final int ysf_tv_goods_state=0x7f09184a;
  public static final int ysf_tv_holder_bubble_list_empty=0x7f09184b;
  public static final int ysf_tv_holder_bubble_list_more=0x7f09184c;
  public static final int ysf_tv_holder_bubble_list_title=0x7f09184d;
  public static final int ysf_tv_holder_bubble_node_desc=0x7f09184e;
  public static final int ysf_tv_holder_bubble_node_more=0x7f09184f;
  public static final int ysf_tv_holder_bubble_node_title=0x7f091850;
  public static final int ysf_tv_holder_drawer_list=0x7f091851;
  public static final int ysf_tv_holder_product_item_reselect=0x7f091852;
  public static final int ysf_tv_holder_video_shadow=0x7f091853;
  public static final int ysf_tv_inquiry_form_annex_label=0x7f091854;
  public static final int ysf_tv_inquiry_form_item_multiline_count=0x7f091855;
  public static final int ysf_tv_inquiry_form_tip=0x7f091856;
  public static final int ysf_tv_item_bot_product_shop_name=0x7f091857;
  public static final int ysf_tv_item_bot_product_sub_title=0x7f091858;
  public static final int ysf_tv_item_inquiry_form_label=0x7f091859;
  public static final int ysf_tv_item_node_desc=0x7f09185a;
  public static final int ysf_tv_item_node_icon=0x7f09185b;
  public static final int ysf_tv_item_node_line=0x7f09185c;
  public static final int ysf_tv_item_node_title=0x7f09185d;
  public static final int ysf_tv_item_recommend_attr1=0x7f09185e;
  public static final int ysf_tv_item_recommend_attr2=0x7f09185f;
  public static final int ysf_tv_item_recommend_title=0x7f091860;
  public static final int ysf_tv_item_vh_leave_msg_msg_value=0x7f091861;
  public static final int ysf_tv_item_work_sheet_label=0x7f091862;
  public static final int ysf_tv_leave_msg_field_close=0x7f091863;
  public static final int ysf_tv_leave_msg_field_title=0x7f091864;
  public static final int ysf_tv_leave_msg_hint=0x7f091865;
  public static final int ysf_tv_leave_msg_info_label=0x7f091866;
  public static final int ysf_tv_leave_msg_info_value=0x7f091867;
  public static final int ysf_tv_leave_msg_local_label=0x7f091868;
  public static final int ysf_tv_logistic_label=0x7f091869;
  public static final int ysf_tv_logistic_title=0x7f09186a;
  public static final int ysf_tv_logistic_transport_message=0x7f09186b;
  public static final int ysf_tv_logistic_transport_time=0x7f09186c;
  public static final int ysf_tv_message_item_bot=0x7f09186d;
  public static final int ysf_tv_message_item_bot_more_linear=0x7f09186e;
  public static final int ysf_tv_message_item_bot_more_linear_rich=0x7f09186f;
  public static final int ysf_tv_message_item_bot_rich=0x7f091870;
  public static final int ysf_tv_mix_reply_label=0x7f091871;
  public static final int ysf_tv_msg_event_base_title=0x7f091872;
  public static final int ysf_tv_msg_item_withdrawal_text=0x7f091873;
  public static final int ysf_tv_msl_default_loading=0x7f091874;
  public static final int ysf_tv_msl_error_info=0x7f091875;
  public static final int ysf_tv_msl_network_error=0x7f091876;
  public static final int ysf_tv_name=0x7f091877;
  public static final int ysf_tv_network_error_pic=0x7f091878;
  public static final int ysf_tv_order_detail_address=0x7f091879;
  public static final int ysf_tv_order_detail_label=0x7f09187a;
  public static final int ysf_tv_order_detail_order=0x7f09187b;
  public static final int ysf_tv_order_detail_person=0x7f09187c;
  public static final int ysf_tv_order_detail_status=0x7f09187d;
  public static final int ysf_tv_order_shop_name=0x7f09187e;
  public static final int ysf_tv_order_state=0x7f09187f;
  public static final int ysf_tv_order_status_label=0x7f091880;
  public static final int ysf_tv_popup_menu_type_text=0x7f091881;
  public static final int ysf_tv_product_activity=0x7f091882;
  public static final int ysf_tv_product_count=0x7f091883;
  public static final int ysf_tv_product_number=0x7f091884;
  public static final int ysf_tv_product_pay_money=0x7f091885;
  public static final int ysf_tv_product_tags_text=0x7f091886;
  public static final int ysf_tv_product_time=0x7f091887;
  public static final int ysf_tv_query_product_item_content_des=0x7f091888;
  public static final int ysf_tv_query_product_item_content_sku=0x7f091889;
  public static final int ysf_tv_query_product_item_content_status=0x7f09188a;
  public static final int ysf_tv_query_product_item_content_tile=0x7f09188b;
  public static final int ysf_tv_query_product_item_count=0x7f09188c;
  public static final int ysf_tv_query_product_item_divider=0x7f09188d;
  public static final int ysf_tv_query_product_item_price=0x7f09188e;
  public static final int ysf_tv_query_product_item_time=0x7f09188f;
  public static final int ysf_tv_query_product_item_title=0x7f091890;
  public static final int ysf_tv_radio_btn_title=0x7f091891;
  public static final int ysf_tv_refund_label=0x7f091892;
  public static final int ysf_tv_refund_state=0x7f091893;
  public static final int ysf_tv_tab_title=0x7f091894;
  public static final int ysf_tv_title_bar_avatar=0x7f091895;
  public static final int ysf_tv_title_bar_right_btn=0x7f091896;
  public static final int ysf_tv_video_progress_second=0x7f091897;
  public static final int ysf_tv_watch_video_save=0x7f091898;
  public static final int ysf_tv_watch_video_save_cancel=0x7f091899;
  public static final int ysf_tv_work_sheet_annex=0x7f09189a;
  public static final int ysf_tv_work_sheet_annex_empty=0x7f09189b;
  public static final int ysf_tv_work_sheet_annex_label=0x7f09189c;
  public static final int ysf_tv_work_sheet_annex_label_other=0x7f09189d;
  public static final int ysf_tv_work_sheet_creator=0x7f09189e;
  public static final int ysf_tv_work_sheet_detail_custom_annex_field=0x7f09189f;
  public static final int ysf_tv_work_sheet_detail_custom_field=0x7f0918a0;
  public static final int ysf_tv_work_sheet_detail_custom_field_tag=0x7f0918a1;
  public static final int ysf_tv_work_sheet_detail_id=0x7f0918a2;
  public static final int ysf_tv_work_sheet_detail_id_tag=0x7f0918a3;
  public static final int ysf_tv_work_sheet_detail_info_title=0x7f0918a4;
  public static final int ysf_tv_work_sheet_detail_record_append=0x7f0918a5;
  public static final int ysf_tv_work_sheet_detail_record_operator=0x7f0918a6;
  public static final int ysf_tv_work_sheet_detail_record_people=0x7f0918a7;
  public static final int ysf_tv_work_sheet_detail_record_time=0x7f0918a8;
  public static final int ysf_tv_work_sheet_detail_record_title=0x7f0918a9;
  public static final int ysf_tv_work_sheet_detail_type=0x7f0918aa;
  public static final int ysf_tv_work_sheet_detail_type_divide=0x7f0918ab;
  public static final int ysf_tv_work_sheet_detail_type_tag=0x7f0918ac;
  public static final int ysf_tv_work_sheet_empty=0x7f0918ad;
  public static final int ysf_tv_work_sheet_field_close=0x7f0918ae;
  public static final int ysf_tv_work_sheet_field_title=0x7f0918af;
  public static final int ysf_tv_work_sheet_item_multiline_count=0x7f0918b0;
  public static final int ysf_tv_work_sheet_list_empty=0x7f0918b1;
  public static final int ysf_tv_work_sheet_list_total=0x7f0918b2;
  public static final int ysf_tv_work_sheet_sort=0x7f0918b3;
  public static final int ysf_tv_work_sheet_state=0x7f0918b4;
  public static final int ysf_tv_work_sheet_status=0x7f0918b5;
  public static final int ysf_tv_work_sheet_submit_success_divide=0x7f0918b6;
  public static final int ysf_tv_work_sheet_submit_success_label=0x7f0918b7;
  public static final int ysf_tv_work_sheet_time=0x7f0918b8;
  public static final int ysf_tv_work_sheet_tip=0x7f0918b9;
  public static final int ysf_tv_work_sheet_title=0x7f0918ba;
  public static final int ysf_unsupport_preview_image=0x7f0918bb;
  public static final int ysf_v_order_list_goods_divider=0x7f0918bc;
  public static final int ysf_vh_leave_msg_local_divide=0x7f0918bd;
  public static final int ysf_vh_leave_msg_local_parent=0x7f0918be;
  public static final int ysf_vh_work_sheet_submit_success_item_parent=0x7f0918bf;
  public static final int ysf_video_duration=0x7f0918c0;
  public static final int ysf_video_play_button=0x7f0918c1;
  public static final int ysf_view_evaluator_shadow=0x7f0918c2;
  public static final int ysf_view_product_order_line=0x7f0918c3;
  public static final int ysf_view_tab_title_line=0x7f0918c4;
  public static final int ysf_view_work_sheet_detail_id_divide=0x7f0918c5;
  public static final int ysf_vp_dialog_product_list=0x7f0918c6;
  public static final int ysf_vp_dialog_query_product=0x7f0918c7;
  public static final int ysf_vp_watch_img=0x7f0918c8;
  public static final int ysf_vp_work_sheet_attach_preview=0x7f0918c9;
  /**
   * Sorting puts "pic_and_video" before "picture" because '_' has a lower character code than 't'.
   * So 0x7f0918ca comes before 0x7f0918cb even though "pic" looks shorter.
   */
  public static final int ysf_watch_pic_and_video_imageView=0x7f0918ca;
  public static final int ysf_watch_picture_view_pager=0x7f0918cb;
  public static final int ysf_watch_video_download_parent=0x7f0918cc;
  public static final int ysf_work_sheet_attach_list=0x7f0918cd;
  public static final int ysf_work_sheet_attach_list_name=0x7f0918ce;
  public static final int ysf_work_sheet_attach_list_thumb=0x7f0918cf;
  public static final int ysf_work_sheet_close=0x7f0918d0;
  public static final int ysf_work_sheet_content_attach=0x7f0918d1;
  public static final int ysf_work_sheet_content_body=0x7f0918d2;
  public static final int ysf_work_sheet_customize_field_layout=0x7f0918d3;
  public static final int ysf_work_sheet_detail_custom_divider=0x7f0918d4;
  public static final int ysf_work_sheet_divider=0x7f0918d5;
  public static final int ysf_work_sheet_done=0x7f0918d6;
  public static final int ysf_work_sheet_info=0x7f0918d7;
  public static final int ysf_work_sheet_info_fl=0x7f0918d8;
  /**
   * This name has no ysf_ prefix and sorts after all of them, so it takes the highest value in the
   * class, 0x7f0918d9. From 0x7f09178c to 0x7f0918d9 is 0x14d, which is 333, so the class holds
   * 334 ids and no two of them share a value.
   */
  public static final int zoom=0x7f0918d9;
}
