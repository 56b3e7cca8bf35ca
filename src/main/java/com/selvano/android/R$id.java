package com.selvano.android;

/**
 * Holds one int constant per view id, each in the Android resource id form 0xPPTTEEEE. PP is the
 * package byte 0x7f, TT is the type byte 0x09 shared by every entry here, and EEEE is the entry
 * index. Because each field is a static final int set to a constant expression, Java inlines its
 * value into every class that reads it. A changed value therefore only reaches classes that are
 * recompiled against this file.
 */
public final class R$id {

  /**
   * Entry indices start at 0x0000 and rise by exactly one per field, with no gaps, in byte order
   * of the field name. All upper-case letters sort before '_', and '_' sorts before all lower-case
   * letters. Adding, removing or renaming any id shifts the value of every field that sorts after
   * it. So these numbers must not be stored, sent over the wire or written as literals elsewhere.
   * Refer to the field names instead.
   */
  public static final int ALT = 0x7f090000;
  public static final int BLOCK = 0x7f090001;
  public static final int BL_TR = 0x7f090002;
  public static final int BOTH = 0x7f090003;
  public static final int BOTTOM = 0x7f090004;
  public static final int BOTTOM_END = 0x7f090005;
  public static final int BOTTOM_START = 0x7f090006;
  public static final int BOTTOM_TOP = 0x7f090007;
  public static final int BR_TL = 0x7f090008;
  /**
   * This field follows BR_TL because the comparison is by character code, not case-insensitive.
   * 'R' (0x52) sorts before 'a' (0x61), so every name starting "BR" precedes every name starting
   * "Ba". The result is 0x7f090008 for BR_TL and then 0x7f090009 here.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090009;
  public static final int BaseQuickAdapter_dragging_support = 0x7f09000a;
  public static final int BaseQuickAdapter_swiping_support = 0x7f09000b;
  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000c;
  public static final int CIRCLE = 0x7f09000d;
  public static final int CTRL = 0x7f09000e;
  public static final int ChasingDots = 0x7f09000f;
  public static final int Circle = 0x7f090010;
  public static final int Collaps = 0x7f090011;
  public static final int CubeGrid = 0x7f090012;
  public static final int DoubleBounce = 0x7f090013;
  public static final int FILL = 0x7f090014;
  public static final int FLOWER = 0x7f090015;
  public static final int FUNCTION = 0x7f090016;
  public static final int FadingCircle = 0x7f090017;
  public static final int FixedBehind = 0x7f090018;
  public static final int FixedFront = 0x7f090019;
  public static final int FoldingCube = 0x7f09001a;
  public static final int IvOpenFilter = 0x7f09001b;
  public static final int LEFT = 0x7f09001c;
  public static final int LEFT_RIGHT = 0x7f09001d;
  public static final int META = 0x7f09001e;
  public static final int MULTI = 0x7f09001f;
  public static final int MatchLayout = 0x7f090020;
  public static final int MultiplePulse = 0x7f090021;
  public static final int MultiplePulseRing = 0x7f090022;
  public static final int NONE = 0x7f090023;
  public static final int NORMAL = 0x7f090024;
  public static final int NO_DEBUG = 0x7f090025;
  public static final int Pulse = 0x7f090026;
  public static final int PulseRing = 0x7f090027;
  public static final int RIGHT = 0x7f090028;
  public static final int RIGHT_LEFT = 0x7f090029;
  public static final int RlNoData = 0x7f09002a;
  public static final int RotatingCircle = 0x7f09002b;
  public static final int RotatingPlane = 0x7f09002c;
  public static final int SELECT = 0x7f09002d;
  public static final int SHIFT = 0x7f09002e;
  public static final int SHOW_ALL = 0x7f09002f;
  public static final int SHOW_PATH = 0x7f090030;
  public static final int SHOW_PROGRESS = 0x7f090031;
  public static final int SINGLE = 0x7f090032;
  public static final int SINGLE_IRREVOCABLY = 0x7f090033;
  public static final int STROKE = 0x7f090034;
  public static final int SYM = 0x7f090035;
  public static final int Scale = 0x7f090036;
  public static final int TL_BR = 0x7f090037;
  public static final int TOP = 0x7f090038;
  public static final int TOP_BOTTOM = 0x7f090039;
  public static final int TOP_END = 0x7f09003a;
  public static final int TOP_START = 0x7f09003b;
  public static final int TRIANGLE = 0x7f09003c;
  public static final int TR_BL = 0x7f09003d;
  public static final int ThreeBounce = 0x7f09003e;
  public static final int Translate = 0x7f09003f;
  public static final int WanderingCubes = 0x7f090040;
  public static final int Wave = 0x7f090041;
  /**
   * The '_'-prefixed names form their own block between the upper-case and lower-case blocks,
   * because '_' is 0x5F. That puts it after 'Z' (0x5A) and before 'a' (0x61).
   */
  public static final int _byte = 0x7f090042;
  public static final int _double = 0x7f090043;
  public static final int _float = 0x7f090044;
  public static final int _integer = 0x7f090045;
  public static final int _long = 0x7f090046;
  public static final int _short = 0x7f090047;
  /**
   * From here on every name starts with a lower-case letter. The entry index keeps counting on
   * from the previous block without restarting: Wave is 0x41, _short is 0x47, and this field is
   * 0x48.
   */
  public static final int abc_keyboard_view = 0x7f090048;
  public static final int about_mc = 0x7f090049;
  public static final int accelerate = 0x7f09004a;
  public static final int accessibility_action_clickable_span = 0x7f09004b;
  /**
   * The numeric suffixes sort as text, not as numbers, so the order runs 0, 1, 10, 11 … 19, 2, 20
   * … 29, 3, 30, 31, 4 … 9. An id for suffix n therefore cannot be computed as the _0 value plus
   * n. For example, _0 + 2 is 0x7f09004e, which is the value of _10, while _2 is 0x7f090058. Look
   * each one up by its field name.
   */
  public static final int accessibility_custom_action_0 = 0x7f09004c;
  public static final int accessibility_custom_action_1 = 0x7f09004d;
  public static final int accessibility_custom_action_10 = 0x7f09004e;
  public static final int accessibility_custom_action_11 = 0x7f09004f;
  public static final int accessibility_custom_action_12 = 0x7f090050;
  public static final int accessibility_custom_action_13 = 0x7f090051;
  public static final int accessibility_custom_action_14 = 0x7f090052;
  public static final int accessibility_custom_action_15 = 0x7f090053;
  public static final int accessibility_custom_action_16 = 0x7f090054;
  public static final int accessibility_custom_action_17 = 0x7f090055;
  public static final int accessibility_custom_action_18 = 0x7f090056;
  public static final int accessibility_custom_action_19 = 0x7f090057;
  /**
   * Suffix 2 lands right after _19 (0x7f090057) rather than after _1 (0x7f09004d). This is because
   * "2" sorts after "19" when compared character by character.
   */
  public static final int accessibility_custom_action_2 = 0x7f090058;
  public static final int accessibility_custom_action_20 = 0x7f090059;
  public static final int accessibility_custom_action_21 = 0x7f09005a;
  public static final int accessibility_custom_action_22 = 0x7f09005b;
  public static final int accessibility_custom_action_23 = 0x7f09005c;
  public static final int accessibility_custom_action_24 = 0x7f09005d;
  public static final int accessibility_custom_action_25 = 0x7f09005e;
  public static final int accessibility_custom_action_26 = 0x7f09005f;
  public static final int accessibility_custom_action_27 = 0x7f090060;
  public static final int accessibility_custom_action_28 = 0x7f090061;
  public static final int accessibility_custom_action_29 = 0x7f090062;
  /**
   * Suffix 3 follows _29 (0x7f090062), for the same text-ordering reason as suffix 2.
   */
  public static final int accessibility_custom_action_3 = 0x7f090063;
  public static final int accessibility_custom_action_30 = 0x7f090064;
  public static final int accessibility_custom_action_31 = 0x7f090065;
  /**
   * Suffixes 4 through 9 take the last six slots of this series, 0x66 to 0x6b, after _31 at 0x65.
   */
  public static final int accessibility_custom_action_4 = 0x7f090066;
  public static final int accessibility_custom_action_5 = 0x7f090067;
  public static final int accessibility_custom_action_6 = 0x7f090068;
  public static final int accessibility_custom_action_7 = 0x7f090069;
  public static final int accessibility_custom_action_8 = 0x7f09006a;
  public static final int accessibility_custom_action_9 = 0x7f09006b;
  public static final int action0 = 0x7f09006c;
  public static final int actionDown = 0x7f09006d;
  public static final int actionDownUp = 0x7f09006e;
  public static final int actionUp = 0x7f09006f;
  public static final int action_bar = 0x7f090070;
  public static final int action_bar_activity_content = 0x7f090071;
  public static final int action_bar_container = 0x7f090072;
  public static final int action_bar_right_clickable_text = 0x7f090073;
  public static final int action_bar_right_clickable_textview = 0x7f090074;
  public static final int action_bar_root = 0x7f090075;
  public static final int action_bar_spinner = 0x7f090076;
  public static final int action_bar_subtitle = 0x7f090077;
  public static final int action_bar_title = 0x7f090078;
  public static final int action_container = 0x7f090079;
  public static final int action_context_bar = 0x7f09007a;
  public static final int action_divider = 0x7f09007b;
  public static final int action_image = 0x7f09007c;
  public static final int action_list_trigger_button = 0x7f09007d;
  public static final int action_menu_divider = 0x7f09007e;
  public static final int action_menu_presenter = 0x7f09007f;
  public static final int action_mode_bar = 0x7f090080;
  public static final int action_mode_bar_stub = 0x7f090081;
  public static final int action_mode_close_button = 0x7f090082;
  public static final int action_search = 0x7f090083;
  public static final int action_text = 0x7f090084;
  public static final int actionbarLayoutId = 0x7f090085;
  public static final int actionlive_blink_checkbox = 0x7f090086;
  public static final int actionlive_left_turn_checkbox = 0x7f090087;
  public static final int actionlive_look_up_checkbox = 0x7f090088;
  public static final int actionlive_nod_checkbox = 0x7f090089;
  public static final int actionlive_open_mouth_checkbox = 0x7f09008a;
  public static final int actionlive_right_turn_checkbox = 0x7f09008b;
  public static final int actionlive_shake_head_checkbox = 0x7f09008c;
  public static final int actions = 0x7f09008d;
  public static final int actionsLayout = 0x7f09008e;
  public static final int actionsLayoutRl = 0x7f09008f;
  public static final int actions_page_indicator = 0x7f090090;
  public static final int activity_chooser_view_content = 0x7f090091;
  public static final int activity_work_sheet_image = 0x7f090092;
  public static final int ad_preview_video = 0x7f090093;
  public static final int ad_video = 0x7f090094;
  public static final int adapterwebviewview = 0x7f090095;
  public static final int add = 0x7f090096;
  public static final int addBtn = 0x7f090097;
  public static final int add_contacts = 0x7f090098;
  public static final int add_tree_btn = 0x7f090099;
  public static final int add_tree_container = 0x7f09009a;
  public static final int adjust_height = 0x7f09009b;
  public static final int adjust_width = 0x7f09009c;
  public static final int ads_banner = 0x7f09009d;
  public static final int ads_banner_b = 0x7f09009e;
  public static final int ads_banner_c = 0x7f09009f;
  public static final int advContent = 0x7f0900a0;
  public static final int adv_content_view = 0x7f0900a1;
  public static final int adv_line1 = 0x7f0900a2;
  public static final int adv_line2 = 0x7f0900a3;
  public static final int adv_need_icon = 0x7f0900a4;
  public static final int adv_need_name_lab = 0x7f0900a5;
  public static final int adv_need_open_btn = 0x7f0900a6;
  public static final int adv_need_param_lab = 0x7f0900a7;
  public static final int adv_need_price_lab = 0x7f0900a8;
  public static final int adv_need_row = 0x7f0900a9;
  public static final int adv_tv_miaobi_deduct = 0x7f0900aa;
  public static final int adv_tv_miaobi_now = 0x7f0900ab;
  public static final int adv_use_count = 0x7f0900ac;
  public static final int advbtn = 0x7f0900ad;
  public static final int afterRelease = 0x7f0900ae;
  public static final int agree = 0x7f0900af;
  public static final int album_button = 0x7f0900b0;
  public static final int alertTitle = 0x7f0900b1;
  public static final int aligned = 0x7f0900b2;
  public static final int all = 0x7f0900b3;
  public static final int allDown = 0x7f0900b4;
  public static final int allStates = 0x7f0900b5;
  public static final int all_key_btn = 0x7f0900b6;
  public static final int always = 0x7f0900b7;
  public static final int animateToEnd = 0x7f0900b8;
  public static final int animateToStart = 0x7f0900b9;
  public static final int announce_content = 0x7f0900ba;
  public static final int announce_create_time = 0x7f0900bb;
  public static final int announce_title = 0x7f0900bc;
  public static final int antiClockwise = 0x7f0900bd;
  public static final int anticipate = 0x7f0900be;
  public static final int anylayer_float_position = 0x7f0900bf;
  public static final int anylayler_dialog_background = 0x7f0900c0;
  public static final int anylayler_dialog_container = 0x7f0900c1;
  public static final int anylayler_dialog_content_wrapper = 0x7f0900c2;
  public static final int anylayler_float_container = 0x7f0900c3;
  public static final int anylayler_guide_background = 0x7f0900c4;
  public static final int anylayler_guide_container = 0x7f0900c5;
  public static final int anylayler_guide_content_wrapper = 0x7f0900c6;
  public static final int anylayler_notification_container = 0x7f0900c7;
  public static final int anylayler_notification_content_desc = 0x7f0900c8;
  public static final int anylayler_notification_content_icon = 0x7f0900c9;
  public static final int anylayler_notification_content_label = 0x7f0900ca;
  public static final int anylayler_notification_content_time = 0x7f0900cb;
  public static final int anylayler_notification_content_title = 0x7f0900cc;
  public static final int anylayler_notification_content_top = 0x7f0900cd;
  public static final int anylayler_notification_content_wrapper = 0x7f0900ce;
  public static final int anylayler_toast_container = 0x7f0900cf;
  public static final int anylayler_toast_content = 0x7f0900d0;
  public static final int anylayler_toast_content_icon = 0x7f0900d1;
  public static final int anylayler_toast_content_msg = 0x7f0900d2;
  public static final int appBar = 0x7f0900d3;
  public static final int app_bar = 0x7f0900d4;
  public static final int app_bar_layout = 0x7f0900d5;
  public static final int appbar = 0x7f0900d6;
  public static final int appbar_company_new = 0x7f0900d7;
  public static final int appbar_new_tree_detail = 0x7f0900d8;
  public static final int approvalCall = 0x7f0900d9;
  public static final int approvalSendMsg = 0x7f0900da;
  public static final int arc = 0x7f0900db;
  public static final int arrow_up_image = 0x7f0900dc;
  public static final int asConfigured = 0x7f0900dd;
  public static final int ask_buy_bottom_tip_image = 0x7f0900de;
  public static final int async = 0x7f0900df;
  public static final int attachPopupContainer = 0x7f0900e0;
  public static final int audioRecord = 0x7f0900e1;
  public static final int audio_set = 0x7f0900e2;
  public static final int audit_title_lab = 0x7f0900e3;
  public static final int authProgressBar_rg = 0x7f0900e4;
  public static final int auth_tips_0 = 0x7f0900e5;
  public static final int auth_tips_2 = 0x7f0900e6;
  public static final int auth_tips_3 = 0x7f0900e7;
  public static final int authsdk_back_btn = 0x7f0900e8;
  public static final int authsdk_checkbox_view = 0x7f0900e9;
  public static final int authsdk_iv_loading = 0x7f0900ea;
  public static final int authsdk_login_view = 0x7f0900eb;
  public static final int authsdk_logorl_view = 0x7f0900ec;
  public static final int authsdk_nologobg_view = 0x7f0900ed;
  public static final int authsdk_number_view = 0x7f0900ee;
  public static final int authsdk_progressBar = 0x7f0900ef;
  public static final int authsdk_protocol_view = 0x7f0900f0;
  public static final int authsdk_switch_view = 0x7f0900f1;
  public static final int authsdk_title_rl = 0x7f0900f2;
  public static final int authsdk_title_tv = 0x7f0900f3;
  public static final int authsdk_title_view = 0x7f0900f4;
  public static final int authsdk_webview = 0x7f0900f5;
  public static final int auto = 0x7f0900f6;
  public static final int autoComplete = 0x7f0900f7;
  public static final int autoCompleteToEnd = 0x7f0900f8;
  public static final int autoCompleteToStart = 0x7f0900f9;
  public static final int auto_flash_icon = 0x7f0900fa;
  public static final int auto_focus = 0x7f0900fb;
  public static final int avatar_image_view = 0x7f0900fc;
  public static final int backBtn = 0x7f0900fd;
  public static final int back_button = 0x7f0900fe;
  public static final int back_image = 0x7f0900ff;
  public static final int background = 0x7f090100;
  public static final int baidu_map_button = 0x7f090101;
  public static final int banner = 0x7f090102;
  public static final int banner_adviser_price = 0x7f090103;
  public static final int banner_bg_content = 0x7f090104;
  public static final int banner_company_detail_new = 0x7f090105;
  public static final int banner_content = 0x7f090106;
  /**
   * This id and banner_pos_key just below it have consecutive values only because their names sort
   * next to each other. Code must not derive one from the other by adding or subtracting 1.
   */
  public static final int banner_data_key = 0x7f090107;
  public static final int banner_pos_key = 0x7f090108;
  public static final int banner_tree_detail = 0x7f090109;
  public static final int bar = 0x7f09010a;
  public static final int barrier = 0x7f09010b;
  public static final int baseline = 0x7f09010c;
  public static final int beginOnFirstDraw = 0x7f09010d;
  public static final int beginning = 0x7f09010e;
  public static final int bestChoice = 0x7f09010f;
  public static final int bevel = 0x7f090110;
  public static final int bg_1 = 0x7f090111;
  public static final int bg_2 = 0x7f090112;
  public static final int bg_reach = 0x7f090113;
  public static final int bg_view = 0x7f090114;
  public static final int black_tip_view = 0x7f090115;
  public static final int blink_layout = 0x7f090116;
  public static final int blocking = 0x7f090117;
  public static final int blurring_view_ask_to_buy = 0x7f090118;
  public static final int bodyLayout = 0x7f090119;
  public static final int bold = 0x7f09011a;
  public static final int bold_italic = 0x7f09011b;
  public static final int boss_do_space = 0x7f09011c;
  /**
   * This field and BOTH are two separate fields with different values, 0x7f09011d and 0x7f090003.
   * Java names are case-sensitive, and sorting places the two spellings in different blocks.
   * Passing one where the other is expected finds a different view or none.
   */
  public static final int both = 0x7f09011d;
  public static final int botom_big_img_item = 0x7f09011e;
  /**
   * This field is distinct from BOTTOM (0x7f090004), just as both is distinct from BOTH. The same
   * holds for the other pairs that differ only in case, such as LEFT and RIGHT against any
   * lower-case namesakes.
   */
  public static final int bottom = 0x7f09011f;
  public static final int bottomDec = 0x7f090120;
  public static final int bottomPopupContainer = 0x7f090121;
  public static final int bottom_bar = 0x7f090122;
  public static final int bottom_btn = 0x7f090123;
  public static final int bottom_btn_view = 0x7f090124;
  public static final int bottom_desc_lab = 0x7f090125;
  public static final int bottom_divider_line = 0x7f090126;
  public static final int bottom_line = 0x7f090127;
  public static final int bottom_mask = 0x7f090128;
  public static final int bottom_progressbar = 0x7f090129;
  public static final int bottom_recommed_bg_image_view = 0x7f09012a;
  public static final int bottom_seek_progress = 0x7f09012b;
  public static final int bottom_title_lab = 0x7f09012c;
  public static final int bottom_to_top = 0x7f09012d;
  public static final int bottom_upgrade_btn = 0x7f09012e;
  public static final int bounce = 0x7f09012f;
  public static final int bounceBoth = 0x7f090130;
  public static final int bounceEnd = 0x7f090131;
  public static final int bounceStart = 0x7f090132;
  public static final int btAccept = 0x7f090133;
  public static final int btAdd = 0x7f090134;
  public static final int btAgreeLogout = 0x7f090135;
  public static final int btAuthFailSubmitAgain = 0x7f090136;
  public static final int btComplete = 0x7f090137;
  public static final int btConfirm = 0x7f090138;
  public static final int btDelete = 0x7f090139;
  public static final int btFastSale = 0x7f09013a;
  public static final int btNext = 0x7f09013b;
  public static final int btRefuse = 0x7f09013c;
  public static final int btSubmit = 0x7f09013d;
  public static final int btSubmitAgain = 0x7f09013e;
  public static final int btUndoAndDelete = 0x7f09013f;
  public static final int bt_add_continue = 0x7f090140;
  public static final int bt_add_more = 0x7f090141;
  public static final int bt_agree = 0x7f090142;
  public static final int bt_apperal = 0x7f090143;
  public static final int bt_face_fail_redo = 0x7f090144;
  public static final int bt_face_success_redo = 0x7f090145;
  public static final int bt_finish = 0x7f090146;
  public static final int bt_home = 0x7f090147;
  public static final int bt_know = 0x7f090148;
  public static final int bt_location = 0x7f090149;
  public static final int bt_my_appraise = 0x7f09014a;
  public static final int bt_over_buy = 0x7f09014b;
  public static final int bt_pay = 0x7f09014c;
  public static final int bt_publish = 0x7f09014d;
  public static final int bt_publish_buy = 0x7f09014e;
  public static final int bt_refresh = 0x7f09014f;
  public static final int bt_refresh_new = 0x7f090150;
  public static final int bt_rengong_auth = 0x7f090151;
  public static final int bt_submit_auth_rg = 0x7f090152;
  public static final int btnAction = 0x7f090153;
  public static final int btnAdd = 0x7f090154;
  public static final int btnAddFriend = 0x7f090155;
  public static final int btnAlSelected = 0x7f090156;
  public static final int btnBackTreeSearch = 0x7f090157;
  public static final int btnBannerClick = 0x7f090158;
  public static final int btnBatchDel = 0x7f090159;
  public static final int btnBatchNoOpen = 0x7f09015a;
  public static final int btnCancel = 0x7f09015b;
  public static final int btnChat = 0x7f09015c;
  public static final int btnCommit = 0x7f09015d;
  public static final int btnComplete = 0x7f09015e;
  public static final int btnDelete = 0x7f09015f;
  public static final int btnGetMoneyAction = 0x7f090160;
  public static final int btnGoToAction = 0x7f090161;
  public static final int btnJump = 0x7f090162;
  public static final int btnJumpToDetails = 0x7f090163;
  public static final int btnJumpToGetMoney = 0x7f090164;
  public static final int btnJumpToPay = 0x7f090165;
  public static final int btnLoadAgain = 0x7f090166;
  public static final int btnLogin = 0x7f090167;
  public static final int btnLogout = 0x7f090168;
  public static final int btnNext = 0x7f090169;
  public static final int btnNextStep = 0x7f09016a;
  public static final int btnOrderDelete = 0x7f09016b;
  public static final int btnOrderDetails = 0x7f09016c;
  public static final int btnPayCost = 0x7f09016d;
  public static final int btnPhoneCall = 0x7f09016e;
  public static final int btnPost = 0x7f09016f;
  public static final int btnPostOrderForm = 0x7f090170;
  public static final int btnPre = 0x7f090171;
  public static final int btnPublish = 0x7f090172;
  public static final int btnQuit = 0x7f090173;
  public static final int btnSave = 0x7f090174;
  public static final int btnSelect = 0x7f090175;
  public static final int btnSend = 0x7f090176;
  public static final int btnSendMessage = 0x7f090177;
  public static final int btnSet = 0x7f090178;
  public static final int btnSubmit = 0x7f090179;
  public static final int btnSure = 0x7f09017a;
  public static final int btnToCompany = 0x7f09017b;
  public static final int btnVerifyDelete = 0x7f09017c;
  public static final int btn_action = 0x7f09017d;
  public static final int btn_add_booth = 0x7f09017e;
  public static final int btn_add_booth_cancel = 0x7f09017f;
  public static final int btn_add_fri = 0x7f090180;
  public static final int btn_add_to_cart = 0x7f090181;
  public static final int btn_all_del_wait = 0x7f090182;
  public static final int btn_batch_del_booth = 0x7f090183;
  public static final int btn_batch_del_cancel = 0x7f090184;
  public static final int btn_batch_not_open_cancel = 0x7f090185;
  public static final int btn_batch_not_open_continue = 0x7f090186;
  public static final int btn_batch_select_booth = 0x7f090187;
  public static final int btn_batch_select_cancel = 0x7f090188;
  public static final int btn_buy_vip_artificial = 0x7f090189;
  public static final int btn_buyer_not = 0x7f09018a;
  public static final int btn_cancel = 0x7f09018b;
  public static final int btn_cancel_main_business_tree_set = 0x7f09018c;
  public static final int btn_cancel_nursery_setup = 0x7f09018d;
  public static final int btn_chat = 0x7f09018e;
  public static final int btn_chat1 = 0x7f09018f;
  public static final int btn_commit = 0x7f090190;
  public static final int btn_company = 0x7f090191;
  public static final int btn_company_info_complete = 0x7f090192;
  public static final int btn_countdown = 0x7f090193;
  public static final int btn_delete = 0x7f090194;
  public static final int btn_dial = 0x7f090195;
  public static final int btn_dialog_recollect = 0x7f090196;
  public static final int btn_dialog_return = 0x7f090197;
  public static final int btn_display_rules_headview = 0x7f090198;
  public static final int btn_done = 0x7f090199;
  public static final int btn_done_0 = 0x7f09019a;
  public static final int btn_done_1 = 0x7f09019b;
  public static final int btn_edit = 0x7f09019c;
  public static final int btn_finish = 0x7f09019d;
  public static final int btn_go_to_kf_promotion_manager = 0x7f09019e;
  public static final int btn_invite = 0x7f09019f;
  public static final int btn_item_dialog_display_rules = 0x7f0901a0;
  public static final int btn_keys = 0x7f0901a1;
  public static final int btn_left_dialog = 0x7f0901a2;
  public static final int btn_load_fail_reload = 0x7f0901a3;
  public static final int btn_login_and_reg = 0x7f0901a4;
  public static final int btn_main_business_set = 0x7f0901a5;
  public static final int btn_miaobi_recharge = 0x7f0901a6;
  public static final int btn_modify_spec_vary = 0x7f0901a7;
  public static final int btn_num_limit_add_booth = 0x7f0901a8;
  public static final int btn_num_limit_close = 0x7f0901a9;
  public static final int btn_one = 0x7f0901aa;
  public static final int btn_order_miao = 0x7f0901ab;
  public static final int btn_over = 0x7f0901ac;
  public static final int btn_parent_view = 0x7f0901ad;
  public static final int btn_paying = 0x7f0901ae;
  public static final int btn_place_an_order = 0x7f0901af;
  public static final int btn_publish_purchase_bottom = 0x7f0901b0;
  public static final int btn_publish_search_tree = 0x7f0901b1;
  public static final int btn_publish_tree_main_business = 0x7f0901b2;
  public static final int btn_refuse = 0x7f0901b3;
  public static final int btn_right_dialog = 0x7f0901b4;
  public static final int btn_save_spec_vary = 0x7f0901b5;
  public static final int btn_search_confirm = 0x7f0901b6;
  public static final int btn_service_artificial = 0x7f0901b7;
  public static final int btn_service_one_artificial = 0x7f0901b8;
  public static final int btn_status_auth_society = 0x7f0901b9;
  public static final int btn_sure = 0x7f0901ba;
  /**
   * This is the highest entry in the table. Its low half is 0x01bb, which is 443, so entry indices
   * 0 through 443 give 444 ids in all. Any new id either takes the next index after this one or,
   * if its name sorts earlier, pushes this value up.
   */
  public static final int btn_sure_main_business_tree_set = 0x7f0901bb;
}
