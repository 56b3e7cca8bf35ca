/*
 * Holds one public static final int per named color, each a fixed 32-bit identifier that other
 * code uses in place of the color itself. There is no behavior, shared state or call order; the
 * class is a flat table read field by field. Fields are listed in code-point order of their names,
 * and their values rise strictly in that same order, so no two fields share a value. Every value
 * keeps 0x7f06 in its upper 16 bits, and the lower 16 bits run from 0x0000 at the top to 0x04ad at
 * the bottom.
 */
package com.selvano.android;

/**
 * The class has no instance fields, so an instance would carry nothing even though Java gives a
 * final class with no declared constructor an implicit public no-argument one. Every field is a
 * constant variable with a literal initializer, so Java copies each value into any class that
 * reads it; an edited value reaches those readers only after they are built again. The same
 * property lets these fields serve as case labels in a switch.
 */
public final class R$color {
  /**
   * Names starting with an uppercase letter come first because uppercase letters sort below both
   * the underscore and lowercase letters. This run holds the five lowest values, 0x7f060000
   * through 0x7f060004, with no gaps between them. E18B68 precedes E6A083 because at the second
   * character '1' sorts below '6'.
   */
  public static final int E18B68 = 0x7f060000;
  public static final int E6A083 = 0x7f060001;
  /**
   * FEA039 (0x7f060002) precedes FED9A8 (0x7f060003) because at the third character 'A' sorts
   * below 'D'.
   */
  public static final int FEA039 = 0x7f060002;
  public static final int FED9A8 = 0x7f060003;
  /**
   * GreyWhite ends the uppercase run at 0x7f060004, and the next value, 0x7f060005, goes to the
   * first underscore name, so the value order carries straight across the groups.
   */
  public static final int GreyWhite = 0x7f060004;
  /**
   * The underscore run from here through _fffdfa spans 0x7f060005 to 0x7f0600b6 but is not
   * contiguous. For example, _007aff is 0x7f060007 and _009f5c is 0x7f060009. No identifier can be
   * derived by adding an offset to another; each one has to be read by its own name. A Java
   * identifier cannot start with a digit, and the leading underscore is what makes names such as
   * _004025 legal.
   */
  public static final int _004025 = 0x7f060005;
  public static final int _006D53 = 0x7f060006;
  public static final int _007aff = 0x7f060007;
  public static final int _009f5c = 0x7f060009;
  public static final int _00Ba70 = 0x7f06000b;
  /**
   * _00ae66_2_999999 sorts before _017f4b even though it is longer, because comparison stops at
   * the first differing character, where '0' is below '1'. Length only decides the order when one
   * name is a prefix of the other.
   */
  public static final int _00ae66_2_999999 = 0x7f06000d;
  public static final int _017f4b = 0x7f06000e;
  public static final int _0279FF = 0x7f06000f;
  public static final int _02b066 = 0x7f060010;
  public static final int _049AA1 = 0x7f060011;
  /**
   * _0d00ae66 (0x7f060014) follows _049AA1 (0x7f060011) because at the third character 'd' sorts
   * above '4'. Within a shared prefix, every digit comes before every letter.
   */
  public static final int _0d00ae66 = 0x7f060014;
  public static final int _196A32 = 0x7f060017;
  /**
   * _1A1EB613 (0x7f060018) precedes _1a1a1a (0x7f06001b) because uppercase 'A' sorts below
   * lowercase 'a'. The order compares code points and ignores no case, so two names differing only
   * in letter case are separate fields with separate values.
   */
  public static final int _1A1EB613 = 0x7f060018;
  public static final int _1a1a1a = 0x7f06001b;
  public static final int _1aE64E4E = 0x7f06001c;
  public static final int _2381FE = 0x7f06001e;
  public static final int _2600ae66 = 0x7f06001f;
  public static final int _27E21C = 0x7f060020;
  public static final int _28379D = 0x7f060021;
  public static final int _2dc481 = 0x7f060023;
  public static final int _33a6f9 = 0x7f060026;
  public static final int _34D592 = 0x7f060027;
  public static final int _36C318 = 0x7f060028;
  public static final int _3746A7 = 0x7f060029;
  public static final int _3BBB50 = 0x7f06002a;
  public static final int _3E516E = 0x7f06002c;
  public static final int _3E5D6E = 0x7f06002d;
  public static final int _409EFF = 0x7f06002e;
  public static final int _4A6AFF = 0x7f060032;
  public static final int _4AFF94 = 0x7f060033;
  public static final int _4d4d4d = 0x7f060034;
  /**
   * _4d787878 (0x7f060035) comes after _4d4d4d (0x7f060034) because the fourth characters compare
   * '7' above '4', even though the names share the first three characters.
   */
  public static final int _4d787878 = 0x7f060035;
  public static final int _5AFFE3 = 0x7f060037;
  public static final int _5E2BA6 = 0x7f060038;
  public static final int _632DFF = 0x7f060039;
  public static final int _654C0F = 0x7f06003a;
  public static final int _6634A4 = 0x7f06003b;
  /**
   * _66666f (0x7f06003d) precedes _672FAA (0x7f06003f) because at the third character '6' sorts
   * below '7'. The step of two between them is another place where neighbors are not consecutive
   * numbers.
   */
  public static final int _66666f = 0x7f06003d;
  public static final int _672FAA = 0x7f06003f;
  public static final int _67D176 = 0x7f060040;
  public static final int _6FD5A9 = 0x7f060044;
  public static final int _6d3a02 = 0x7f060045;
  public static final int _72A104 = 0x7f060047;
  public static final int _7a787d = 0x7f060048;
  public static final int _7e98a3 = 0x7f060049;
  /**
   * _8000AE66, _80049AA1, _805AB3FF, _805AFFE3 and _8072A104 run 0x7f06004a to 0x7f06004e in the
   * string order of their third to fifth characters. _808080 follows at 0x7f06004f because '8' is
   * above '7' at the fourth character.
   */
  public static final int _8000AE66 = 0x7f06004a;
  public static final int _80049AA1 = 0x7f06004b;
  public static final int _805AB3FF = 0x7f06004c;
  public static final int _805AFFE3 = 0x7f06004d;
  public static final int _8072A104 = 0x7f06004e;
  public static final int _808080 = 0x7f06004f;
  public static final int _895C0F = 0x7f060050;
  public static final int _8A4529 = 0x7f060051;
  /**
   * _905AFFE3 (0x7f060054) precedes _90FFD1 (0x7f060055) because at the fourth character '5' sorts
   * below 'F'.
   */
  public static final int _905AFFE3 = 0x7f060054;
  public static final int _90FFD1 = 0x7f060055;
  public static final int _979797 = 0x7f060057;
  /**
   * From here on, the character after the underscore is an uppercase letter, which sorts above
   * every digit. Values step from 0x7f060057 on the line above to 0x7f06005d, so the gap between
   * neighbors carries no meaning.
   */
  public static final int _A85C20 = 0x7f06005d;
  public static final int _AFF5CC = 0x7f06005f;
  public static final int _B36F00 = 0x7f060060;
  public static final int _B4291C = 0x7f060061;
  public static final int _B4FFE0 = 0x7f060062;
  public static final int _BB7905 = 0x7f060064;
  public static final int _BBF5DD = 0x7f060065;
  public static final int _C27B56 = 0x7f060066;
  public static final int _C40B0B = 0x7f060067;
  public static final int _C7450F = 0x7f060068;
  public static final int _CCEFE0 = 0x7f06006a;
  public static final int _D5B69B = 0x7f06006b;
  public static final int _DBFFFD = 0x7f06006c;
  public static final int _DD2D25 = 0x7f06006d;
  public static final int _E02020 = 0x7f06006e;
  public static final int _E0FFDB = 0x7f06006f;
  public static final int _E1FFE2 = 0x7f060070;
  public static final int _E3654D = 0x7f060071;
  public static final int _E4FFF4 = 0x7f060073;
  public static final int _E7713E = 0x7f060075;
  public static final int _EBFFF2 = 0x7f060078;
  public static final int _EDFEFF = 0x7f06007a;
  public static final int _F16D4D = 0x7f06007c;
  public static final int _F1FEF8 = 0x7f06007d;
  public static final int _F20012 = 0x7f06007e;
  public static final int _F6F8FA = 0x7f060080;
  public static final int _F6FF94 = 0x7f060081;
  public static final int _F7FFED = 0x7f060082;
  public static final int _FAFFDB = 0x7f060084;
  public static final int _FDFFED = 0x7f060086;
  /**
   * _FF0000, _FF4253, _FF4C4C and _FF5256 take 0x7f060087 to 0x7f06008a in a row. _FF4253 precedes
   * _FF4C4C because at the fifth character '2' sorts below 'C'.
   */
  public static final int _FF0000 = 0x7f060087;
  public static final int _FF4253 = 0x7f060088;
  public static final int _FF4C4C = 0x7f060089;
  public static final int _FF5256 = 0x7f06008a;
  public static final int _FF7901 = 0x7f06008c;
  public static final int _FFC94A = 0x7f06008f;
  public static final int _FFF0E0 = 0x7f060091;
  /**
   * _a8b0c0 opens the lowercase-led underscore names at 0x7f060092, after _FFF0E0, because
   * lowercase 'a' sorts above uppercase 'F'. For the same reason _ff4949 lands far below _FF4C4C
   * even though the two look alike apart from case.
   */
  public static final int _a8b0c0 = 0x7f060092;
  public static final int _a9a9a9 = 0x7f060093;
  public static final int _b5ffda = 0x7f060094;
  public static final int _bebebe = 0x7f060095;
  public static final int _c15719 = 0x7f060096;
  public static final int _c88543 = 0x7f060097;
  public static final int _d3d3d3 = 0x7f060098;
  public static final int _d48d27 = 0x7f060099;
  public static final int _d8d8d8 = 0x7f06009a;
  public static final int _e1e2e2 = 0x7f06009b;
  public static final int _e29573 = 0x7f06009c;
  public static final int _e2e2e2 = 0x7f06009d;
  public static final int _e6e6e6 = 0x7f06009e;
  public static final int _e7e7e7 = 0x7f06009f;
  /**
   * _ececec (0x7f0600a0), _eeeeee (0x7f0600a1), _f0f0f0 (0x7f0600a2) and _f23c3c (0x7f0600a3) are
   * consecutive. The value after them, on _f2fbf7, skips to 0x7f0600a5.
   */
  public static final int _ececec = 0x7f0600a0;
  public static final int _eeeeee = 0x7f0600a1;
  public static final int _f0f0f0 = 0x7f0600a2;
  public static final int _f23c3c = 0x7f0600a3;
  public static final int _f2fbf7 = 0x7f0600a5;
  public static final int _f3f3f5 = 0x7f0600a6;
  public static final int _f7f7f7 = 0x7f0600a7;
  public static final int _f8f8f8 = 0x7f0600a8;
  public static final int _f9f1f1 = 0x7f0600a9;
  public static final int _fa6400 = 0x7f0600aa;
  /**
   * _ff4949 (0x7f0600ab) precedes _ff5f5f (0x7f0600ac) because the fourth characters compare '4'
   * below '5'. The values then step to 0x7f0600af for _ffa208.
   */
  public static final int _ff4949 = 0x7f0600ab;
  public static final int _ff5f5f = 0x7f0600ac;
  public static final int _ffa208 = 0x7f0600af;
  public static final int _ffb400 = 0x7f0600b1;
  public static final int _ffb501 = 0x7f0600b2;
  public static final int _ffc83a = 0x7f0600b3;
  public static final int _fff4e1 = 0x7f0600b4;
  public static final int _fffafa = 0x7f0600b5;
  public static final int _fffdfa = 0x7f0600b6;
  /**
   * The three _xpopup_ names take 0x7f0600b7 to 0x7f0600b9 without gaps. They close the underscore
   * run because 'x' sorts above 'f', the highest letter that follows an underscore in the names
   * before them.
   */
  public static final int _xpopup_content_color = 0x7f0600b7;
  public static final int _xpopup_list_divider = 0x7f0600b8;
  public static final int _xpopup_title_color = 0x7f0600b9;
  /**
   * Names that start with a lowercase letter begin here. The value jumps from 0x7f0600b9 on the
   * line above to 0x7f0600d5, a step of 28.
   */
  public static final int action_bar_black_title_1f1f1f = 0x7f0600d5;
  /**
   * action_bar_black_title_1f1f1f (0x7f0600d5) precedes action_bar_black_title_color (0x7f0600d6)
   * because after the shared prefix '1' sorts below 'c'.
   */
  public static final int action_bar_black_title_color = 0x7f0600d6;
  public static final int agreement_content_color = 0x7f0600d7;
  /**
   * The twelve anylayer_ fields run contiguously from 0x7f0600da to 0x7f0600e5.
   * anylayer_text_color (0x7f0600e0) comes before its _fourth, _second and _third forms because a
   * name that is a prefix of another sorts first. Those three then sort alphabetically, not by the
   * number word.
   */
  public static final int anylayer_card_bg = 0x7f0600da;
  public static final int anylayer_notification_bg = 0x7f0600db;
  public static final int anylayer_notification_desc_text_color = 0x7f0600dc;
  public static final int anylayer_notification_label_text_color = 0x7f0600dd;
  public static final int anylayer_notification_time_text_color = 0x7f0600de;
  public static final int anylayer_notification_title_text_color = 0x7f0600df;
  public static final int anylayer_text_color = 0x7f0600e0;
  public static final int anylayer_text_color_fourth = 0x7f0600e1;
  public static final int anylayer_text_color_second = 0x7f0600e2;
  public static final int anylayer_text_color_third = 0x7f0600e3;
  public static final int anylayer_toast_bg = 0x7f0600e4;
  public static final int anylayer_toast_text_color = 0x7f0600e5;
  /**
   * background (0x7f0600e6) precedes background_tab_pressed (0x7f0600eb) as its prefix. The step
   * of five between them shows again that consecutive fields need not hold consecutive values.
   */
  public static final int background = 0x7f0600e6;
  public static final int background_tab_pressed = 0x7f0600eb;
  public static final int bar_grey = 0x7f0600ec;
  public static final int bar_grey_90 = 0x7f0600ed;
  /**
   * The four base_*_color_* fields fill 0x7f0600ee to 0x7f0600f1, with end before start and,
   * inside each, default before pressed.
   */
  public static final int base_end_color_default = 0x7f0600ee;
  public static final int base_end_color_pressed = 0x7f0600ef;
  public static final int base_start_color_default = 0x7f0600f0;
  public static final int base_start_color_pressed = 0x7f0600f1;
  /**
   * The eleven base_url_ fields span 0x7f0600f2 to 0x7f0600fc without gaps. base_url_color_primary
   * (0x7f0600f7) directly precedes base_url_color_primaryDark (0x7f0600f8) because the shorter
   * name is a prefix of the longer.
   */
  public static final int base_url_bg_color = 0x7f0600f2;
  public static final int base_url_btn_add_text_color = 0x7f0600f3;
  public static final int base_url_btn_bg_normal_color = 0x7f0600f4;
  public static final int base_url_btn_bg_pressed_color = 0x7f0600f5;
  public static final int base_url_color_accent = 0x7f0600f6;
  public static final int base_url_color_primary = 0x7f0600f7;
  public static final int base_url_color_primaryDark = 0x7f0600f8;
  public static final int base_url_edit_url_text_color = 0x7f0600f9;
  public static final int base_url_item_url_color = 0x7f0600fa;
  public static final int base_url_toolbar_bg_color = 0x7f0600fb;
  public static final int base_url_toolbar_title_color = 0x7f0600fc;
  /**
   * black_100_color is 0x7f0600ff, but black_10_color is 0x7f060100. After the shared 'black_10',
   * the next characters compare '0' (0x30) below '_' (0x5f), so the longer number sorts first. The
   * low 16 bits carry from 0x00ff to 0x0100 while the upper half stays 0x7f06. The values are
   * plain positive ints, since the top bit is clear, so ordering them as signed ints gives the
   * same result as ordering the hex.
   */
  public static final int black_100_color = 0x7f0600ff;
  public static final int black_10_color = 0x7f060100;
  public static final int black_20_color = 0x7f060101;
  public static final int black_70_color = 0x7f060102;
  /**
   * black_a10 through black_a50 (0x7f060103 to 0x7f060106) follow black_70_color because 'a' sorts
   * above every digit. Among themselves they sort by the digits after the 'a'.
   */
  public static final int black_a10 = 0x7f060103;
  public static final int black_a20 = 0x7f060104;
  public static final int black_a40 = 0x7f060105;
  public static final int black_a50 = 0x7f060106;
  public static final int black_gray = 0x7f060107;
  public static final int blue = 0x7f060108;
  /**
   * capture_navigation_bar_color at 0x7f060112 is ten above blue at 0x7f060108 on the line before.
   */
  public static final int capture_navigation_bar_color = 0x7f060112;
  public static final int capture_status_bar_color = 0x7f060113;
  public static final int chat_tree_item = 0x7f060118;
  public static final int collect_bottom_color = 0x7f060119;
  /**
   * The color_ fields run from 0x7f06011e to 0x7f060149, and the values skip 0x7f060125,
   * 0x7f060127 and 0x7f060131 along the way. They sort after collect_bottom_color because 'colo'
   * compares above 'coll' at the fourth character.
   */
  public static final int color_4d = 0x7f06011e;
  public static final int color_53 = 0x7f06011f;
  public static final int color_69 = 0x7f060120;
  public static final int color_8290AF = 0x7f060121;
  public static final int color_aaaaaa_content_text = 0x7f060122;
  public static final int color_activity_blue_bg = 0x7f060123;
  public static final int color_aeaeae = 0x7f060124;
  public static final int color_background = 0x7f060126;
  public static final int color_black_b3000000 = 0x7f060128;
  public static final int color_black_ff333333 = 0x7f060129;
  public static final int color_blue_0888ff = 0x7f06012a;
  public static final int color_done_background = 0x7f06012b;
  public static final int color_done_content = 0x7f06012c;
  public static final int color_ebebeb = 0x7f06012d;
  /**
   * color_f0 (0x7f06012e) and color_f2 (0x7f06012f) precede color_f5f5f5 (0x7f060130), which
   * precedes color_fa (0x7f060132). The character after the 'f' decides each case: '0' < '2' < '5'
   * < 'a'.
   */
  public static final int color_f0 = 0x7f06012e;
  public static final int color_f2 = 0x7f06012f;
  public static final int color_f5f5f5 = 0x7f060130;
  public static final int color_fa = 0x7f060132;
  /**
   * color_ffffff (0x7f060133) sits directly above color_ffffff_alpha (0x7f060134) because it is
   * that name's prefix.
   */
  public static final int color_ffffff = 0x7f060133;
  public static final int color_ffffff_alpha = 0x7f060134;
  /**
   * color_gary_light (0x7f060135) precedes color_gray_d9d9d9 (0x7f060136) because at the ninth
   * character 'a' sorts below 'r'. Both names are used exactly as spelled.
   */
  public static final int color_gary_light = 0x7f060135;
  public static final int color_gray_d9d9d9 = 0x7f060136;
  public static final int color_green_00d3a9 = 0x7f060137;
  public static final int color_green_disable = 0x7f060138;
  public static final int color_green_text_view_selector = 0x7f060139;
  public static final int color_grey_555555 = 0x7f06013a;
  public static final int color_grey_888888 = 0x7f06013b;
  public static final int color_grey_999999 = 0x7f06013c;
  public static final int color_grey_eaeaea = 0x7f06013d;
  public static final int color_line = 0x7f06013e;
  public static final int color_message_default_bg = 0x7f06013f;
  public static final int color_network_bar_bg_ee4b62 = 0x7f060140;
  public static final int color_orange = 0x7f060141;
  public static final int color_picker_preview_selector = 0x7f060142;
  public static final int color_red_ccfa3c55 = 0x7f060143;
  public static final int color_split_line_cccccc = 0x7f060144;
  public static final int color_split_line_d9d9d9 = 0x7f060145;
  public static final int color_text_dark = 0x7f060146;
  public static final int color_text_light = 0x7f060147;
  public static final int color_text_mid = 0x7f060148;
  public static final int color_yellow_796413 = 0x7f060149;
  /**
   * Ten common_google_signin_btn_text_ fields fill 0x7f06014a to 0x7f060153 contiguously. The dark
   * set comes before the light set, and in each set the bare name precedes its _default,
   * _disabled, _focused and _pressed forms.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f06014a;
  public static final int common_google_signin_btn_text_dark_default = 0x7f06014b;
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06014c;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f06014d;
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f06014e;
  public static final int common_google_signin_btn_text_light = 0x7f06014f;
  public static final int common_google_signin_btn_text_light_default = 0x7f060150;
  public static final int common_google_signin_btn_text_light_disabled = 0x7f060151;
  public static final int common_google_signin_btn_text_light_focused = 0x7f060152;
  public static final int common_google_signin_btn_text_light_pressed = 0x7f060153;
  public static final int common_pressed = 0x7f060154;
  public static final int contact_letter_idx_bg = 0x7f060155;
  public static final int contact_list_hover = 0x7f060156;
  public static final int contact_search_hit = 0x7f060157;
  public static final int contacts_letters_color = 0x7f060158;
  public static final int d9d486 = 0x7f060159;
  /**
   * The ten default_ indicator fields take 0x7f06015a to 0x7f060163, ordered circle, line, title,
   * underline, and within each by the words that follow.
   */
  public static final int default_circle_indicator_fill_color = 0x7f06015a;
  public static final int default_circle_indicator_page_color = 0x7f06015b;
  public static final int default_circle_indicator_stroke_color = 0x7f06015c;
  public static final int default_clickable_color = 0x7f06015d;
  public static final int default_line_indicator_selected_color = 0x7f06015e;
  public static final int default_line_indicator_unselected_color = 0x7f06015f;
  public static final int default_title_indicator_footer_color = 0x7f060160;
  public static final int default_title_indicator_selected_color = 0x7f060161;
  public static final int default_title_indicator_text_color = 0x7f060162;
  public static final int default_underline_indicator_selected_color = 0x7f060163;
  /**
   * dialog_bg_my is 0x7f06018b, forty above default_underline_indicator_selected_color at
   * 0x7f060163.
   */
  public static final int dialog_bg_my = 0x7f06018b;
  /**
   * divider (0x7f060190) precedes division (0x7f060191) because 'e' sorts below 'i' at the sixth
   * character. division precedes division2 and division3 as their prefix.
   */
  public static final int divider = 0x7f060190;
  public static final int division = 0x7f060191;
  public static final int division2 = 0x7f060192;
  public static final int division3 = 0x7f060193;
  /**
   * e5e5e5 and e8e8e8 are ordinary lowercase-led names. They follow division3 because 'e' is above
   * 'd', and they take 0x7f060194 and 0x7f060195.
   */
  public static final int e5e5e5 = 0x7f060194;
  public static final int e8e8e8 = 0x7f060195;
  /**
   * emui_color_gray_1 (0x7f060197), emui_color_gray_10 (0x7f060198) and emui_color_gray_7
   * (0x7f060199) sort as strings: "1" is a prefix of "10", and both are below "7". Numeric order
   * of these suffixes does not apply.
   */
  public static final int emui_color_gray_1 = 0x7f060197;
  public static final int emui_color_gray_10 = 0x7f060198;
  public static final int emui_color_gray_7 = 0x7f060199;
  /**
   * f99c35 (0x7f06019e), ff9b00 (0x7f06019f) and ff9f00 (0x7f0601a0) follow one another. ff9b00
   * precedes ff9f00 because 'b' is below 'f' at the fourth character.
   */
  public static final int f99c35 = 0x7f06019e;
  public static final int ff9b00 = 0x7f06019f;
  public static final int ff9f00 = 0x7f0601a0;
  public static final int global_background = 0x7f0601a3;
  public static final int global_green_focus = 0x7f0601a5;
  public static final int gray7 = 0x7f0601a6;
  public static final int help_color = 0x7f0601a8;
  /**
   * home_text_color_black, _skyblue and _white take 0x7f0601ab to 0x7f0601ad. homr_text_color_grey
   * follows at 0x7f0601ae because 'r' sorts above 'e' at the fourth character.
   */
  public static final int home_text_color_black = 0x7f0601ab;
  public static final int home_text_color_skyblue = 0x7f0601ac;
  public static final int home_text_color_white = 0x7f0601ad;
  public static final int homr_text_color_grey = 0x7f0601ae;
  /**
   * The five idcard_ fields run contiguously, 0x7f0601af to 0x7f0601b3.
   */
  public static final int idcard_error_color = 0x7f0601af;
  public static final int idcard_input_txt = 0x7f0601b0;
  public static final int idcard_line_color = 0x7f0601b1;
  public static final int idcard_text_color_grey = 0x7f0601b2;
  public static final int idcard_text_tip_color_grey = 0x7f0601b3;
  /**
   * im_font_color_text_hint, im_list_select_hover and im_social_dig_name_bg (0x7f0601b4 to
   * 0x7f0601b6) precede image_overlay_false because at the third character '_' (0x5f) sorts below
   * 'a' (0x61).
   */
  public static final int im_font_color_text_hint = 0x7f0601b4;
  public static final int im_list_select_hover = 0x7f0601b5;
  public static final int im_social_dig_name_bg = 0x7f0601b6;
  public static final int image_overlay_false = 0x7f0601b7;
  public static final int image_overlay_true = 0x7f0601b8;
  public static final int index_search_bg = 0x7f0601b9;
  public static final int input_panel_text_color_757572 = 0x7f0601ba;
  public static final int item_hover = 0x7f0601bb;
  /**
   * item_main_color (0x7f0601bc) precedes item_main_color_selected (0x7f0601bd) as its prefix.
   * Both precede item_main_text_color (0x7f0601be) because 'c' sorts below 't'.
   */
  public static final int item_main_color = 0x7f0601bc;
  public static final int item_main_color_selected = 0x7f0601bd;
  public static final int item_main_text_color = 0x7f0601be;
  public static final int item_main_text_color_selected = 0x7f0601bf;
  /**
   * key_ok_color and key_ok_color_pressed take 0x7f0601c0 and 0x7f0601c1. The next value, on
   * left_ball_color, jumps to 0x7f0601ca.
   */
  public static final int key_ok_color = 0x7f0601c0;
  public static final int key_ok_color_pressed = 0x7f0601c1;
  public static final int left_ball_color = 0x7f0601ca;
  public static final int line = 0x7f0601cb;
  public static final int line_color = 0x7f0601cc;
  /**
   * From here through main_top_deep_color the values are contiguous, 0x7f0601cd to 0x7f06031e. The
   * 335 m3_ fields take 0x7f0601cd to 0x7f06031b: 0x1cd plus 334 gives 0x31b.
   */
  public static final int m3_appbar_overlay_color = 0x7f0601cd;
  public static final int m3_assist_chip_icon_tint_color = 0x7f0601ce;
  public static final int m3_assist_chip_stroke_color = 0x7f0601cf;
  public static final int m3_button_background_color_selector = 0x7f0601d0;
  public static final int m3_button_foreground_color_selector = 0x7f0601d1;
  public static final int m3_button_outline_color_selector = 0x7f0601d2;
  /**
   * m3_button_ripple_color (0x7f0601d3) directly precedes m3_button_ripple_color_selector
   * (0x7f0601d4) as its prefix. The same pattern pairs other bare names with longer forms
   * throughout this block.
   */
  public static final int m3_button_ripple_color = 0x7f0601d3;
  public static final int m3_button_ripple_color_selector = 0x7f0601d4;
  public static final int m3_calendar_item_disabled_text = 0x7f0601d5;
  public static final int m3_calendar_item_stroke_color = 0x7f0601d6;
  public static final int m3_card_foreground_color = 0x7f0601d7;
  public static final int m3_card_ripple_color = 0x7f0601d8;
  public static final int m3_card_stroke_color = 0x7f0601d9;
  public static final int m3_checkbox_button_icon_tint = 0x7f0601da;
  public static final int m3_checkbox_button_tint = 0x7f0601db;
  public static final int m3_chip_assist_text_color = 0x7f0601dc;
  public static final int m3_chip_background_color = 0x7f0601dd;
  public static final int m3_chip_ripple_color = 0x7f0601de;
  public static final int m3_chip_stroke_color = 0x7f0601df;
  public static final int m3_chip_text_color = 0x7f0601e0;
  /**
   * The m3_dark_ fields (0x7f0601e1 to 0x7f0601e5) come before m3_default_ because at the fifth
   * character 'a' sorts below 'e'. m3_dynamic_ follows at 0x7f0601e8 because 'y' is above 'e'.
   */
  public static final int m3_dark_default_color_primary_text = 0x7f0601e1;
  public static final int m3_dark_default_color_secondary_text = 0x7f0601e2;
  public static final int m3_dark_highlighted_text = 0x7f0601e3;
  public static final int m3_dark_hint_foreground = 0x7f0601e4;
  public static final int m3_dark_primary_text_disable_only = 0x7f0601e5;
  public static final int m3_default_color_primary_text = 0x7f0601e6;
  public static final int m3_default_color_secondary_text = 0x7f0601e7;
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601e8;
  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601e9;
  public static final int m3_dynamic_dark_highlighted_text = 0x7f0601ea;
  public static final int m3_dynamic_dark_hint_foreground = 0x7f0601eb;
  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601ec;
  public static final int m3_dynamic_default_color_primary_text = 0x7f0601ed;
  public static final int m3_dynamic_default_color_secondary_text = 0x7f0601ee;
  public static final int m3_dynamic_highlighted_text = 0x7f0601ef;
  public static final int m3_dynamic_hint_foreground = 0x7f0601f0;
  public static final int m3_dynamic_primary_text_disable_only = 0x7f0601f1;
  public static final int m3_efab_ripple_color_selector = 0x7f0601f2;
  public static final int m3_elevated_chip_background_color = 0x7f0601f3;
  public static final int m3_fab_efab_background_color_selector = 0x7f0601f4;
  public static final int m3_fab_efab_foreground_color_selector = 0x7f0601f5;
  public static final int m3_fab_ripple_color_selector = 0x7f0601f6;
  public static final int m3_filled_icon_button_container_color_selector = 0x7f0601f7;
  public static final int m3_highlighted_text = 0x7f0601f8;
  public static final int m3_hint_foreground = 0x7f0601f9;
  public static final int m3_icon_button_icon_color_selector = 0x7f0601fa;
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601fb;
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601fc;
  public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601fd;
  public static final int m3_navigation_item_background_color = 0x7f0601fe;
  public static final int m3_navigation_item_icon_tint = 0x7f0601ff;
  public static final int m3_navigation_item_ripple_color = 0x7f060200;
  public static final int m3_navigation_item_text_color = 0x7f060201;
  public static final int m3_popupmenu_overlay_color = 0x7f060202;
  public static final int m3_primary_text_disable_only = 0x7f060203;
  public static final int m3_radiobutton_button_tint = 0x7f060204;
  public static final int m3_radiobutton_ripple_tint = 0x7f060205;
  /**
   * The m3_ref_palette_ block runs from 0x7f060206 to 0x7f060296: black first, then five dynamic_
   * palettes, then six plain palettes, then white. Each palette has thirteen tones whose suffixes
   * sort as strings: 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99. So
   * m3_ref_palette_dynamic_neutral100 (0x7f060209) sits between tones 10 and 20.
   */
  public static final int m3_ref_palette_black = 0x7f060206;
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060207;
  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060208;
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060209;
  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06020a;
  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06020b;
  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06020c;
  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06020d;
  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06020e;
  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06020f;
  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060210;
  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060211;
  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060212;
  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060213;
  /**
   * dynamic_neutral_variant0 follows dynamic_neutral99 because '_' sorts above every digit. A
   * palette whose name extends another palette's name therefore comes after all of the shorter
   * palette's tones.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060214;
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060215;
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060216;
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060217;
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060218;
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060219;
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06021a;
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06021b;
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06021c;
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06021d;
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06021e;
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06021f;
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060220;
  /**
   * Within the dynamic palettes each starts thirteen above the last: neutral0 at 0x207,
   * neutral_variant0 at 0x214, primary0 at 0x221, secondary0 at 0x22e and tertiary0 at 0x23b. In
   * this listing a tone's value is its palette start plus its string-order position. For example,
   * dynamic_primary20 is 0x221 + 3 = 0x224.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060221;
  public static final int m3_ref_palette_dynamic_primary10 = 0x7f060222;
  public static final int m3_ref_palette_dynamic_primary100 = 0x7f060223;
  public static final int m3_ref_palette_dynamic_primary20 = 0x7f060224;
  public static final int m3_ref_palette_dynamic_primary30 = 0x7f060225;
  public static final int m3_ref_palette_dynamic_primary40 = 0x7f060226;
  public static final int m3_ref_palette_dynamic_primary50 = 0x7f060227;
  public static final int m3_ref_palette_dynamic_primary60 = 0x7f060228;
  public static final int m3_ref_palette_dynamic_primary70 = 0x7f060229;
  public static final int m3_ref_palette_dynamic_primary80 = 0x7f06022a;
  public static final int m3_ref_palette_dynamic_primary90 = 0x7f06022b;
  public static final int m3_ref_palette_dynamic_primary95 = 0x7f06022c;
  public static final int m3_ref_palette_dynamic_primary99 = 0x7f06022d;
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06022e;
  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f06022f;
  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060230;
  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060231;
  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060232;
  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060233;
  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060234;
  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060235;
  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060236;
  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060237;
  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060238;
  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060239;
  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06023a;
  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06023b;
  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06023c;
  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06023d;
  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06023e;
  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06023f;
  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060240;
  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060241;
  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060242;
  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060243;
  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060244;
  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060245;
  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060246;
  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060247;
  /**
   * The six plain palettes start here with error. They follow every dynamic_ name because 'e'
   * sorts above 'd', and they fill 0x7f060248 to 0x7f060295 in thirteen-tone runs.
   */
  public static final int m3_ref_palette_error0 = 0x7f060248;
  public static final int m3_ref_palette_error10 = 0x7f060249;
  public static final int m3_ref_palette_error100 = 0x7f06024a;
  public static final int m3_ref_palette_error20 = 0x7f06024b;
  public static final int m3_ref_palette_error30 = 0x7f06024c;
  public static final int m3_ref_palette_error40 = 0x7f06024d;
  public static final int m3_ref_palette_error50 = 0x7f06024e;
  public static final int m3_ref_palette_error60 = 0x7f06024f;
  public static final int m3_ref_palette_error70 = 0x7f060250;
  public static final int m3_ref_palette_error80 = 0x7f060251;
  public static final int m3_ref_palette_error90 = 0x7f060252;
  public static final int m3_ref_palette_error95 = 0x7f060253;
  public static final int m3_ref_palette_error99 = 0x7f060254;
  public static final int m3_ref_palette_neutral0 = 0x7f060255;
  public static final int m3_ref_palette_neutral10 = 0x7f060256;
  public static final int m3_ref_palette_neutral100 = 0x7f060257;
  public static final int m3_ref_palette_neutral20 = 0x7f060258;
  public static final int m3_ref_palette_neutral30 = 0x7f060259;
  public static final int m3_ref_palette_neutral40 = 0x7f06025a;
  public static final int m3_ref_palette_neutral50 = 0x7f06025b;
  public static final int m3_ref_palette_neutral60 = 0x7f06025c;
  public static final int m3_ref_palette_neutral70 = 0x7f06025d;
  public static final int m3_ref_palette_neutral80 = 0x7f06025e;
  public static final int m3_ref_palette_neutral90 = 0x7f06025f;
  public static final int m3_ref_palette_neutral95 = 0x7f060260;
  public static final int m3_ref_palette_neutral99 = 0x7f060261;
  public static final int m3_ref_palette_neutral_variant0 = 0x7f060262;
  public static final int m3_ref_palette_neutral_variant10 = 0x7f060263;
  public static final int m3_ref_palette_neutral_variant100 = 0x7f060264;
  public static final int m3_ref_palette_neutral_variant20 = 0x7f060265;
  public static final int m3_ref_palette_neutral_variant30 = 0x7f060266;
  public static final int m3_ref_palette_neutral_variant40 = 0x7f060267;
  public static final int m3_ref_palette_neutral_variant50 = 0x7f060268;
  public static final int m3_ref_palette_neutral_variant60 = 0x7f060269;
  public static final int m3_ref_palette_neutral_variant70 = 0x7f06026a;
  public static final int m3_ref_palette_neutral_variant80 = 0x7f06026b;
  public static final int m3_ref_palette_neutral_variant90 = 0x7f06026c;
  public static final int m3_ref_palette_neutral_variant95 = 0x7f06026d;
  public static final int m3_ref_palette_neutral_variant99 = 0x7f06026e;
  public static final int m3_ref_palette_primary0 = 0x7f06026f;
  public static final int m3_ref_palette_primary10 = 0x7f060270;
  public static final int m3_ref_palette_primary100 = 0x7f060271;
  public static final int m3_ref_palette_primary20 = 0x7f060272;
  public static final int m3_ref_palette_primary30 = 0x7f060273;
  public static final int m3_ref_palette_primary40 = 0x7f060274;
  public static final int m3_ref_palette_primary50 = 0x7f060275;
  public static final int m3_ref_palette_primary60 = 0x7f060276;
  public static final int m3_ref_palette_primary70 = 0x7f060277;
  public static final int m3_ref_palette_primary80 = 0x7f060278;
  public static final int m3_ref_palette_primary90 = 0x7f060279;
  public static final int m3_ref_palette_primary95 = 0x7f06027a;
  public static final int m3_ref_palette_primary99 = 0x7f06027b;
  public static final int m3_ref_palette_secondary0 = 0x7f06027c;
  public static final int m3_ref_palette_secondary10 = 0x7f06027d;
  public static final int m3_ref_palette_secondary100 = 0x7f06027e;
  public static final int m3_ref_palette_secondary20 = 0x7f06027f;
  public static final int m3_ref_palette_secondary30 = 0x7f060280;
  public static final int m3_ref_palette_secondary40 = 0x7f060281;
  public static final int m3_ref_palette_secondary50 = 0x7f060282;
  public static final int m3_ref_palette_secondary60 = 0x7f060283;
  public static final int m3_ref_palette_secondary70 = 0x7f060284;
  public static final int m3_ref_palette_secondary80 = 0x7f060285;
  public static final int m3_ref_palette_secondary90 = 0x7f060286;
  public static final int m3_ref_palette_secondary95 = 0x7f060287;
  public static final int m3_ref_palette_secondary99 = 0x7f060288;
  public static final int m3_ref_palette_tertiary0 = 0x7f060289;
  public static final int m3_ref_palette_tertiary10 = 0x7f06028a;
  public static final int m3_ref_palette_tertiary100 = 0x7f06028b;
  public static final int m3_ref_palette_tertiary20 = 0x7f06028c;
  public static final int m3_ref_palette_tertiary30 = 0x7f06028d;
  public static final int m3_ref_palette_tertiary40 = 0x7f06028e;
  public static final int m3_ref_palette_tertiary50 = 0x7f06028f;
  public static final int m3_ref_palette_tertiary60 = 0x7f060290;
  public static final int m3_ref_palette_tertiary70 = 0x7f060291;
  public static final int m3_ref_palette_tertiary80 = 0x7f060292;
  public static final int m3_ref_palette_tertiary90 = 0x7f060293;
  public static final int m3_ref_palette_tertiary95 = 0x7f060294;
  public static final int m3_ref_palette_tertiary99 = 0x7f060295;
  /**
   * m3_ref_palette_white ends the palette block at 0x7f060296 because 'w' sorts above every
   * palette name.
   */
  public static final int m3_ref_palette_white = 0x7f060296;
  public static final int m3_selection_control_ripple_color_selector = 0x7f060297;
  public static final int m3_simple_item_ripple_color = 0x7f060298;
  public static final int m3_slider_active_track_color = 0x7f060299;
  public static final int m3_slider_halo_color = 0x7f06029a;
  public static final int m3_slider_inactive_track_color = 0x7f06029b;
  public static final int m3_slider_thumb_color = 0x7f06029c;
  public static final int m3_switch_thumb_tint = 0x7f06029d;
  public static final int m3_switch_track_tint = 0x7f06029e;
  /**
   * The m3_sys_color_ block splits into dark (27 fields, 0x7f06029f to 0x7f0602b9), dynamic_dark
   * (23, 0x7f0602ba to 0x7f0602d0), dynamic_light (23, 0x7f0602d1 to 0x7f0602e7) and light (27,
   * 0x7f0602e8 to 0x7f060302). dark precedes dynamic because 'a' sorts below 'y', and light
   * follows both.
   */
  public static final int m3_sys_color_dark_background = 0x7f06029f;
  public static final int m3_sys_color_dark_error = 0x7f0602a0;
  public static final int m3_sys_color_dark_error_container = 0x7f0602a1;
  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602a2;
  public static final int m3_sys_color_dark_inverse_primary = 0x7f0602a3;
  public static final int m3_sys_color_dark_inverse_surface = 0x7f0602a4;
  public static final int m3_sys_color_dark_on_background = 0x7f0602a5;
  public static final int m3_sys_color_dark_on_error = 0x7f0602a6;
  public static final int m3_sys_color_dark_on_error_container = 0x7f0602a7;
  public static final int m3_sys_color_dark_on_primary = 0x7f0602a8;
  public static final int m3_sys_color_dark_on_primary_container = 0x7f0602a9;
  public static final int m3_sys_color_dark_on_secondary = 0x7f0602aa;
  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602ab;
  public static final int m3_sys_color_dark_on_surface = 0x7f0602ac;
  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602ad;
  public static final int m3_sys_color_dark_on_tertiary = 0x7f0602ae;
  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602af;
  public static final int m3_sys_color_dark_outline = 0x7f0602b0;
  public static final int m3_sys_color_dark_outline_variant = 0x7f0602b1;
  public static final int m3_sys_color_dark_primary = 0x7f0602b2;
  public static final int m3_sys_color_dark_primary_container = 0x7f0602b3;
  public static final int m3_sys_color_dark_secondary = 0x7f0602b4;
  public static final int m3_sys_color_dark_secondary_container = 0x7f0602b5;
  public static final int m3_sys_color_dark_surface = 0x7f0602b6;
  public static final int m3_sys_color_dark_surface_variant = 0x7f0602b7;
  public static final int m3_sys_color_dark_tertiary = 0x7f0602b8;
  public static final int m3_sys_color_dark_tertiary_container = 0x7f0602b9;
  /**
   * The dynamic_dark and dynamic_light sets carry no error, error_container, on_error or
   * on_error_container fields; that accounts for their 23 names against 27 in the plain dark and
   * light sets. A field name built by swapping dark for dynamic_dark therefore does not exist for
   * those four.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f0602ba;
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602bb;
  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602bc;
  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602bd;
  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602be;
  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602bf;
  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602c0;
  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602c1;
  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602c2;
  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602c3;
  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602c4;
  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602c5;
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602c6;
  public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602c7;
  public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602c8;
  public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602c9;
  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602ca;
  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602cb;
  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602cc;
  public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602cd;
  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602ce;
  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602cf;
  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602d0;
  public static final int m3_sys_color_dynamic_light_background = 0x7f0602d1;
  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602d2;
  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602d3;
  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602d4;
  public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602d5;
  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602d6;
  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602d7;
  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602d8;
  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602d9;
  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602da;
  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602db;
  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602dc;
  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602dd;
  public static final int m3_sys_color_dynamic_light_outline = 0x7f0602de;
  public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0602df;
  public static final int m3_sys_color_dynamic_light_primary = 0x7f0602e0;
  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602e1;
  public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602e2;
  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602e3;
  public static final int m3_sys_color_dynamic_light_surface = 0x7f0602e4;
  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602e5;
  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602e6;
  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602e7;
  /**
   * The light set mirrors the dark set name for name, so each light field's value is the dark
   * value plus 0x49. For example, m3_sys_color_dark_primary is 0x7f0602b2, and
   * m3_sys_color_light_primary is 0x7f0602fb.
   */
  public static final int m3_sys_color_light_background = 0x7f0602e8;
  public static final int m3_sys_color_light_error = 0x7f0602e9;
  public static final int m3_sys_color_light_error_container = 0x7f0602ea;
  public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602eb;
  public static final int m3_sys_color_light_inverse_primary = 0x7f0602ec;
  public static final int m3_sys_color_light_inverse_surface = 0x7f0602ed;
  public static final int m3_sys_color_light_on_background = 0x7f0602ee;
  public static final int m3_sys_color_light_on_error = 0x7f0602ef;
  public static final int m3_sys_color_light_on_error_container = 0x7f0602f0;
  public static final int m3_sys_color_light_on_primary = 0x7f0602f1;
  public static final int m3_sys_color_light_on_primary_container = 0x7f0602f2;
  public static final int m3_sys_color_light_on_secondary = 0x7f0602f3;
  public static final int m3_sys_color_light_on_secondary_container = 0x7f0602f4;
  public static final int m3_sys_color_light_on_surface = 0x7f0602f5;
  public static final int m3_sys_color_light_on_surface_variant = 0x7f0602f6;
  public static final int m3_sys_color_light_on_tertiary = 0x7f0602f7;
  public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602f8;
  public static final int m3_sys_color_light_outline = 0x7f0602f9;
  public static final int m3_sys_color_light_outline_variant = 0x7f0602fa;
  public static final int m3_sys_color_light_primary = 0x7f0602fb;
  public static final int m3_sys_color_light_primary_container = 0x7f0602fc;
  public static final int m3_sys_color_light_secondary = 0x7f0602fd;
  public static final int m3_sys_color_light_secondary_container = 0x7f0602fe;
  public static final int m3_sys_color_light_surface = 0x7f0602ff;
  public static final int m3_sys_color_light_surface_variant = 0x7f060300;
  public static final int m3_sys_color_light_tertiary = 0x7f060301;
  public static final int m3_sys_color_light_tertiary_container = 0x7f060302;
  /**
   * m3_tabs_icon_color and m3_tabs_icon_color_secondary (0x7f060303, 0x7f060304) are followed by
   * the ripple and text pairs in the same bare-then-_secondary pattern, up to 0x7f060308.
   */
  public static final int m3_tabs_icon_color = 0x7f060303;
  public static final int m3_tabs_icon_color_secondary = 0x7f060304;
  public static final int m3_tabs_ripple_color = 0x7f060305;
  public static final int m3_tabs_ripple_color_secondary = 0x7f060306;
  public static final int m3_tabs_text_color = 0x7f060307;
  public static final int m3_tabs_text_color_secondary = 0x7f060308;
  public static final int m3_text_button_background_color_selector = 0x7f060309;
  public static final int m3_text_button_foreground_color_selector = 0x7f06030a;
  public static final int m3_text_button_ripple_color_selector = 0x7f06030b;
  public static final int m3_textfield_filled_background_color = 0x7f06030c;
  public static final int m3_textfield_indicator_text_color = 0x7f06030d;
  public static final int m3_textfield_input_text_color = 0x7f06030e;
  public static final int m3_textfield_label_color = 0x7f06030f;
  public static final int m3_textfield_stroke_color = 0x7f060310;
  /**
   * The ten m3_timepicker_ fields run 0x7f060311 to 0x7f06031a. The button_ names come before
   * clock_, display_ and secondary_ in alphabetical order.
   */
  public static final int m3_timepicker_button_background_color = 0x7f060311;
  public static final int m3_timepicker_button_ripple_color = 0x7f060312;
  public static final int m3_timepicker_button_text_color = 0x7f060313;
  public static final int m3_timepicker_clock_text_color = 0x7f060314;
  public static final int m3_timepicker_display_background_color = 0x7f060315;
  public static final int m3_timepicker_display_ripple_color = 0x7f060316;
  public static final int m3_timepicker_display_stroke_color = 0x7f060317;
  public static final int m3_timepicker_display_text_color = 0x7f060318;
  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060319;
  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06031a;
  public static final int m3_tonal_button_ripple_color_selector = 0x7f06031b;
  /**
   * main_bg_color, main_gray_color and main_top_deep_color (0x7f06031c to 0x7f06031e) close the
   * contiguous span that began with m3_appbar_overlay_color.
   */
  public static final int main_bg_color = 0x7f06031c;
  public static final int main_gray_color = 0x7f06031d;
  public static final int main_top_deep_color = 0x7f06031e;
  /**
   * material_divider_color is 0x7f060325, seven above main_top_deep_color. It comes before
   * material_dynamic_ because 'i' sorts below 'y' at the eleventh character.
   */
  public static final int material_divider_color = 0x7f060325;
  /**
   * The 65 material_dynamic_ fields (0x7f060326 to 0x7f060366) use the same five palettes and
   * thirteen string-ordered tones as the m3 dynamic block, without black or white. So
   * material_dynamic_neutral100 is 0x7f060328, between tones 10 and 20.
   */
  public static final int material_dynamic_neutral0 = 0x7f060326;
  public static final int material_dynamic_neutral10 = 0x7f060327;
  public static final int material_dynamic_neutral100 = 0x7f060328;
  public static final int material_dynamic_neutral20 = 0x7f060329;
  public static final int material_dynamic_neutral30 = 0x7f06032a;
  public static final int material_dynamic_neutral40 = 0x7f06032b;
  public static final int material_dynamic_neutral50 = 0x7f06032c;
  public static final int material_dynamic_neutral60 = 0x7f06032d;
  public static final int material_dynamic_neutral70 = 0x7f06032e;
  public static final int material_dynamic_neutral80 = 0x7f06032f;
  public static final int material_dynamic_neutral90 = 0x7f060330;
  public static final int material_dynamic_neutral95 = 0x7f060331;
  public static final int material_dynamic_neutral99 = 0x7f060332;
  public static final int material_dynamic_neutral_variant0 = 0x7f060333;
  public static final int material_dynamic_neutral_variant10 = 0x7f060334;
  public static final int material_dynamic_neutral_variant100 = 0x7f060335;
  public static final int material_dynamic_neutral_variant20 = 0x7f060336;
  public static final int material_dynamic_neutral_variant30 = 0x7f060337;
  public static final int material_dynamic_neutral_variant40 = 0x7f060338;
  public static final int material_dynamic_neutral_variant50 = 0x7f060339;
  public static final int material_dynamic_neutral_variant60 = 0x7f06033a;
  public static final int material_dynamic_neutral_variant70 = 0x7f06033b;
  public static final int material_dynamic_neutral_variant80 = 0x7f06033c;
  public static final int material_dynamic_neutral_variant90 = 0x7f06033d;
  public static final int material_dynamic_neutral_variant95 = 0x7f06033e;
  public static final int material_dynamic_neutral_variant99 = 0x7f06033f;
  public static final int material_dynamic_primary0 = 0x7f060340;
  public static final int material_dynamic_primary10 = 0x7f060341;
  public static final int material_dynamic_primary100 = 0x7f060342;
  public static final int material_dynamic_primary20 = 0x7f060343;
  public static final int material_dynamic_primary30 = 0x7f060344;
  public static final int material_dynamic_primary40 = 0x7f060345;
  public static final int material_dynamic_primary50 = 0x7f060346;
  public static final int material_dynamic_primary60 = 0x7f060347;
  public static final int material_dynamic_primary70 = 0x7f060348;
  public static final int material_dynamic_primary80 = 0x7f060349;
  public static final int material_dynamic_primary90 = 0x7f06034a;
  public static final int material_dynamic_primary95 = 0x7f06034b;
  public static final int material_dynamic_primary99 = 0x7f06034c;
  public static final int material_dynamic_secondary0 = 0x7f06034d;
  public static final int material_dynamic_secondary10 = 0x7f06034e;
  public static final int material_dynamic_secondary100 = 0x7f06034f;
  public static final int material_dynamic_secondary20 = 0x7f060350;
  public static final int material_dynamic_secondary30 = 0x7f060351;
  public static final int material_dynamic_secondary40 = 0x7f060352;
  public static final int material_dynamic_secondary50 = 0x7f060353;
  public static final int material_dynamic_secondary60 = 0x7f060354;
  public static final int material_dynamic_secondary70 = 0x7f060355;
  public static final int material_dynamic_secondary80 = 0x7f060356;
  public static final int material_dynamic_secondary90 = 0x7f060357;
  public static final int material_dynamic_secondary95 = 0x7f060358;
  public static final int material_dynamic_secondary99 = 0x7f060359;
  public static final int material_dynamic_tertiary0 = 0x7f06035a;
  public static final int material_dynamic_tertiary10 = 0x7f06035b;
  public static final int material_dynamic_tertiary100 = 0x7f06035c;
  public static final int material_dynamic_tertiary20 = 0x7f06035d;
  public static final int material_dynamic_tertiary30 = 0x7f06035e;
  public static final int material_dynamic_tertiary40 = 0x7f06035f;
  public static final int material_dynamic_tertiary50 = 0x7f060360;
  public static final int material_dynamic_tertiary60 = 0x7f060361;
  public static final int material_dynamic_tertiary70 = 0x7f060362;
  public static final int material_dynamic_tertiary80 = 0x7f060363;
  public static final int material_dynamic_tertiary90 = 0x7f060364;
  public static final int material_dynamic_tertiary95 = 0x7f060365;
  public static final int material_dynamic_tertiary99 = 0x7f060366;
  /**
   * The four material_harmonized_color_ fields take 0x7f06036e to 0x7f060371, eight above the last
   * material_dynamic_ value.
   */
  public static final int material_harmonized_color_error = 0x7f06036e;
  public static final int material_harmonized_color_error_container = 0x7f06036f;
  public static final int material_harmonized_color_on_error = 0x7f060370;
  public static final int material_harmonized_color_on_error_container = 0x7f060371;
  /**
   * The 26 material_personalized_color_ fields run contiguously from 0x7f06037c to 0x7f060395.
   * on_surface precedes on_surface_inverse and on_surface_variant as their prefix, and inverse
   * precedes variant because 'i' sorts below 'v'.
   */
  public static final int material_personalized_color_background = 0x7f06037c;
  public static final int material_personalized_color_error = 0x7f06037d;
  public static final int material_personalized_color_error_container = 0x7f06037e;
  public static final int material_personalized_color_on_background = 0x7f06037f;
  public static final int material_personalized_color_on_error = 0x7f060380;
  public static final int material_personalized_color_on_error_container = 0x7f060381;
  public static final int material_personalized_color_on_primary = 0x7f060382;
  public static final int material_personalized_color_on_primary_container = 0x7f060383;
  public static final int material_personalized_color_on_secondary = 0x7f060384;
  public static final int material_personalized_color_on_secondary_container = 0x7f060385;
  public static final int material_personalized_color_on_surface = 0x7f060386;
  public static final int material_personalized_color_on_surface_inverse = 0x7f060387;
  public static final int material_personalized_color_on_surface_variant = 0x7f060388;
  public static final int material_personalized_color_on_tertiary = 0x7f060389;
  public static final int material_personalized_color_on_tertiary_container = 0x7f06038a;
  public static final int material_personalized_color_primary = 0x7f06038b;
  public static final int material_personalized_color_primary_container = 0x7f06038c;
  public static final int material_personalized_color_primary_inverse = 0x7f06038d;
  public static final int material_personalized_color_secondary = 0x7f06038e;
  public static final int material_personalized_color_secondary_container = 0x7f06038f;
  public static final int material_personalized_color_surface = 0x7f060390;
  public static final int material_personalized_color_surface_inverse = 0x7f060391;
  public static final int material_personalized_color_surface_outline = 0x7f060392;
  public static final int material_personalized_color_surface_variant = 0x7f060393;
  public static final int material_personalized_color_tertiary = 0x7f060394;
  public static final int material_personalized_color_tertiary_container = 0x7f060395;
  /**
   * mc_orange_ffa510 (0x7f0603a1) precedes mc_picture_list_text_color (0x7f0603a2) because 'o'
   * sorts below 'p'.
   */
  public static final int mc_orange_ffa510 = 0x7f0603a1;
  public static final int mc_picture_list_text_color = 0x7f0603a2;
  /**
   * The four mtrl_switch_ fields take 0x7f0603cb to 0x7f0603ce, 41 above
   * mc_picture_list_text_color. That is the widest step between neighboring fields in the class.
   */
  public static final int mtrl_switch_thumb_icon_tint = 0x7f0603cb;
  public static final int mtrl_switch_thumb_tint = 0x7f0603cc;
  public static final int mtrl_switch_track_decoration_tint = 0x7f0603cd;
  public static final int mtrl_switch_track_tint = 0x7f0603ce;
  public static final int name_selector_color = 0x7f0603da;
  public static final int photo_selector = 0x7f0603de;
  /**
   * The nine pickerview_ fields run 0x7f0603df to 0x7f0603e7. pickerview_bgColor_default precedes
   * pickerview_bg_topbar because uppercase 'C' (0x43) sorts below '_' (0x5f).
   */
  public static final int pickerview_bgColor_default = 0x7f0603df;
  public static final int pickerview_bgColor_overlay = 0x7f0603e0;
  public static final int pickerview_bg_topbar = 0x7f0603e1;
  public static final int pickerview_timebtn_nor = 0x7f0603e2;
  public static final int pickerview_timebtn_pre = 0x7f0603e3;
  public static final int pickerview_topbar_title = 0x7f0603e4;
  public static final int pickerview_wheelview_textcolor_center = 0x7f0603e5;
  public static final int pickerview_wheelview_textcolor_divider = 0x7f0603e6;
  public static final int pickerview_wheelview_textcolor_out = 0x7f0603e7;
  public static final int pns_action_bar_background = 0x7f0603ea;
  /**
   * praise_item, praise_item_default and praise_item_selector_default take 0x7f0603eb to
   * 0x7f0603ed. The bare name comes first as a prefix, and _default precedes _selector_default on
   * 'd' < 's'.
   */
  public static final int praise_item = 0x7f0603eb;
  public static final int praise_item_default = 0x7f0603ec;
  public static final int praise_item_selector_default = 0x7f0603ed;
  public static final int red = 0x7f0603f6;
  public static final int right_ball_color = 0x7f0603f7;
  /**
   * The three round_corner_progress_bar_ fields (0x7f0603fa to 0x7f0603fc) precede
   * rounded_container_border (0x7f0603fd) because at the sixth character '_' sorts below 'e'.
   */
  public static final int round_corner_progress_bar_background_default = 0x7f0603fa;
  public static final int round_corner_progress_bar_progress_default = 0x7f0603fb;
  public static final int round_corner_progress_bar_secondary_progress_default = 0x7f0603fc;
  public static final int rounded_container_border = 0x7f0603fd;
  public static final int shadow = 0x7f060402;
  public static final int split_line_grey_color_d9d9d9 = 0x7f060403;
  /**
   * The four support_recycler_color_ fields take 0x7f060404 to 0x7f060407. loading_color1 to
   * loading_color3 sort by their final digit, and text_gray follows on 't' > 'l'.
   */
  public static final int support_recycler_color_loading_color1 = 0x7f060404;
  public static final int support_recycler_color_loading_color2 = 0x7f060405;
  public static final int support_recycler_color_loading_color3 = 0x7f060406;
  public static final int support_recycler_color_text_gray = 0x7f060407;
  /**
   * tab_color_false (0x7f06040e) precedes tab_color_true (0x7f06040f), and tab_menu_txt follows at
   * 0x7f060410 because 'm' sorts above 'c'.
   */
  public static final int tab_color_false = 0x7f06040e;
  public static final int tab_color_true = 0x7f06040f;
  public static final int tab_menu_txt = 0x7f060410;
  /**
   * text_color_dddddd (0x7f060412) precedes text_color_default (0x7f060413) because at the twelfth
   * character 'd' sorts below 'e'. The text_color_ names all come before text_sub and text_title.
   */
  public static final int text_color_dddddd = 0x7f060412;
  public static final int text_color_default = 0x7f060413;
  public static final int text_color_pressed = 0x7f060414;
  public static final int text_color_selector = 0x7f060415;
  public static final int text_sub = 0x7f060416;
  public static final int text_title = 0x7f060417;
  public static final int timepicker_dialog_bg = 0x7f060418;
  public static final int timepicker_line = 0x7f060419;
  public static final int timepicker_toolbar_bg = 0x7f06041a;
  public static final int title_bar = 0x7f06041c;
  public static final int title_line_color = 0x7f06041d;
  /**
   * transparent_db (0x7f060421), transparent_st (0x7f060423) and transparent_white (0x7f060424)
   * sort by their suffixes, and the value skips 0x7f060422 between the first two.
   */
  public static final int transparent_db = 0x7f060421;
  public static final int transparent_st = 0x7f060423;
  public static final int transparent_white = 0x7f060424;
  public static final int ucrop_color_grey = 0x7f06042a;
  public static final int verify_black_txt = 0x7f060434;
  public static final int verify_result_txt = 0x7f060435;
  public static final int video_bg = 0x7f060436;
  /**
   * The six viewfinder_ fields run 0x7f060437 to 0x7f06043c. viewfinder_result_point_color
   * precedes viewfinder_text_color on 'r' < 't'.
   */
  public static final int viewfinder_corner = 0x7f060437;
  public static final int viewfinder_frame = 0x7f060438;
  public static final int viewfinder_laser = 0x7f060439;
  public static final int viewfinder_mask = 0x7f06043a;
  public static final int viewfinder_result_point_color = 0x7f06043b;
  public static final int viewfinder_text_color = 0x7f06043c;
  /**
   * white_tra (0x7f06043e) precedes white_tra_20, white_tra_30 and white_tra_65 as their prefix,
   * and the three suffixed names sort by their digits.
   */
  public static final int white_tra = 0x7f06043e;
  public static final int white_tra_20 = 0x7f06043f;
  public static final int white_tra_30 = 0x7f060440;
  public static final int white_tra_65 = 0x7f060441;
  /**
   * The 108 ysf_ fields fill 0x7f060442 to 0x7f0604ad with no gaps: 0x442 plus 107 gives 0x4ad.
   */
  public static final int ysf_album_dropdown_count_text = 0x7f060442;
  public static final int ysf_album_dropdown_thumbnail_placeholder = 0x7f060443;
  public static final int ysf_album_dropdown_title_text = 0x7f060444;
  public static final int ysf_album_empty_view = 0x7f060445;
  public static final int ysf_album_popup_bg = 0x7f060446;
  public static final int ysf_announcement_back = 0x7f060447;
  public static final int ysf_black = 0x7f060448;
  public static final int ysf_black_222222 = 0x7f060449;
  public static final int ysf_black_2b2b2b = 0x7f06044a;
  public static final int ysf_black_30000000 = 0x7f06044b;
  public static final int ysf_black_333333 = 0x7f06044c;
  public static final int ysf_black_80000000 = 0x7f06044d;
  public static final int ysf_black_b3000000 = 0x7f06044e;
  /**
   * The ysf_blue_ names sort character by character after the prefix. ysf_blue_5092e1 precedes
   * ysf_blue_529DF9 on '0' < '2', and ysf_blue_529DF9 precedes ysf_blue_5e94e2 on '2' < 'e'.
   */
  public static final int ysf_blue_337EFF = 0x7f06044f;
  public static final int ysf_blue_4F82AE = 0x7f060450;
  public static final int ysf_blue_5092e1 = 0x7f060451;
  public static final int ysf_blue_529DF9 = 0x7f060452;
  public static final int ysf_blue_5e94e2 = 0x7f060453;
  public static final int ysf_blue_61a7ea = 0x7f060454;
  public static final int ysf_blue_81d4fa = 0x7f060455;
  public static final int ysf_blue_9ac0fe = 0x7f060456;
  public static final int ysf_blue_bbd6f5 = 0x7f060457;
  public static final int ysf_blue_cbe0ff = 0x7f060458;
  public static final int ysf_bot_logistic_text_color_selector = 0x7f060459;
  public static final int ysf_bot_logistic_time_color_selector = 0x7f06045a;
  public static final int ysf_btn_circle_text_color = 0x7f06045b;
  public static final int ysf_btn_common_text_color_selector = 0x7f06045c;
  public static final int ysf_button_color_state_list = 0x7f06045d;
  public static final int ysf_capture = 0x7f06045e;
  public static final int ysf_check_original_radio_disable = 0x7f06045f;
  /**
   * ysf_color_EBEDF0 (0x7f060460) follows ysf_check_original_radio_disable (0x7f06045f) because at
   * the sixth character 'o' sorts above 'h'.
   */
  public static final int ysf_color_EBEDF0 = 0x7f060460;
  public static final int ysf_dark_d9000000 = 0x7f060461;
  public static final int ysf_dark_module = 0x7f060462;
  public static final int ysf_dark_module_line = 0x7f060463;
  public static final int ysf_edit_text_border_default = 0x7f060464;
  public static final int ysf_evaluation_dialog_select_text_selector = 0x7f060465;
  public static final int ysf_evaluator_label_color = 0x7f060466;
  public static final int ysf_evaluator_robot_label_color = 0x7f060467;
  public static final int ysf_file_colorAccent = 0x7f060468;
  public static final int ysf_file_colorPrimary = 0x7f060469;
  public static final int ysf_file_colorPrimaryDark = 0x7f06046a;
  public static final int ysf_file_defaultColor = 0x7f06046b;
  public static final int ysf_file_gray = 0x7f06046c;
  public static final int ysf_file_lightgray = 0x7f06046d;
  public static final int ysf_file_pick_item_text_color = 0x7f06046e;
  /**
   * ysf_gery_959595 and ysf_gery_f2f3f5 precede ysf_green_61e19b and every ysf_grey_ field because
   * 'ge' sorts below 'gr'. The names are used exactly as spelled.
   */
  public static final int ysf_gery_959595 = 0x7f06046f;
  public static final int ysf_gery_f2f3f5 = 0x7f060470;
  public static final int ysf_green_61e19b = 0x7f060471;
  /**
   * Within the ysf_grey_ run, names whose suffix starts with a digit come first, then
   * uppercase-led ones, then lowercase-led ones, then ysf_grey_pressed. So ysf_grey_F9F9F9
   * (0x7f06047d) sits directly above ysf_grey_b1b1b1 (0x7f06047e).
   */
  public static final int ysf_grey_1A999999 = 0x7f060472;
  public static final int ysf_grey_555555 = 0x7f060473;
  public static final int ysf_grey_666666 = 0x7f060474;
  public static final int ysf_grey_73000000 = 0x7f060475;
  public static final int ysf_grey_76838F = 0x7f060476;
  /**
   * ysf_grey_9976838F (0x7f060477) precedes ysf_grey_999999 (0x7f060478) because after the shared
   * '99' the characters compare '7' below '9'.
   */
  public static final int ysf_grey_9976838F = 0x7f060477;
  public static final int ysf_grey_999999 = 0x7f060478;
  public static final int ysf_grey_DDDDDD = 0x7f060479;
  public static final int ysf_grey_E1E3E6 = 0x7f06047a;
  public static final int ysf_grey_EFEFEF = 0x7f06047b;
  public static final int ysf_grey_F5F6F7 = 0x7f06047c;
  public static final int ysf_grey_F9F9F9 = 0x7f06047d;
  public static final int ysf_grey_b1b1b1 = 0x7f06047e;
  public static final int ysf_grey_b3b3b3 = 0x7f06047f;
  public static final int ysf_grey_bfbfbf = 0x7f060480;
  public static final int ysf_grey_c5c4c4 = 0x7f060481;
  public static final int ysf_grey_cccccc = 0x7f060482;
  public static final int ysf_grey_d9d9d9 = 0x7f060483;
  public static final int ysf_grey_dbdbdb = 0x7f060484;
  public static final int ysf_grey_e0e0e0 = 0x7f060485;
  public static final int ysf_grey_e4e4e4 = 0x7f060486;
  public static final int ysf_grey_e6e6e6 = 0x7f060487;
  public static final int ysf_grey_eaeaea = 0x7f060488;
  public static final int ysf_grey_ededed = 0x7f060489;
  public static final int ysf_grey_f1f1f1 = 0x7f06048a;
  public static final int ysf_grey_f3f3f3 = 0x7f06048b;
  public static final int ysf_grey_f7f7f7 = 0x7f06048c;
  public static final int ysf_grey_fafafa = 0x7f06048d;
  public static final int ysf_grey_pressed = 0x7f06048e;
  public static final int ysf_input_panel_text_757572 = 0x7f06048f;
  public static final int ysf_item_checkCircle_borderColor = 0x7f060490;
  public static final int ysf_item_placeholder = 0x7f060491;
  public static final int ysf_line_color_E9E9E9 = 0x7f060492;
  public static final int ysf_line_color_e6e7eb = 0x7f060493;
  public static final int ysf_notification_bg = 0x7f060494;
  public static final int ysf_notification_text = 0x7f060495;
  public static final int ysf_picker_unselected_color = 0x7f060496;
  public static final int ysf_play_audio_mode_background = 0x7f060497;
  /**
   * ysf_rec_f24957 (0x7f060498) precedes ysf_recording_background_color because at the eighth
   * character '_' sorts below 'o'. ysf_red_ names follow both because 'rec' sorts below 'red'.
   */
  public static final int ysf_rec_f24957 = 0x7f060498;
  public static final int ysf_recording_background_color = 0x7f060499;
  public static final int ysf_red_9d3b39 = 0x7f06049a;
  public static final int ysf_red_e64340 = 0x7f06049b;
  public static final int ysf_red_f25058 = 0x7f06049c;
  public static final int ysf_red_ff611b = 0x7f06049d;
  public static final int ysf_robot_evaluate_text_selector = 0x7f06049e;
  public static final int ysf_tab_text_color = 0x7f06049f;
  public static final int ysf_text_link_color_blue = 0x7f0604a0;
  public static final int ysf_theme_color_disabled = 0x7f0604a1;
  public static final int ysf_theme_color_pressed = 0x7f0604a2;
  public static final int ysf_tips_background_fefcec = 0x7f0604a3;
  public static final int ysf_tips_text_f76a24 = 0x7f0604a4;
  public static final int ysf_title_bar_text_color_dark_selector = 0x7f0604a5;
  public static final int ysf_title_bar_text_color_light_selector = 0x7f0604a6;
  public static final int ysf_title_bar_title_color = 0x7f0604a7;
  /**
   * ysf_transparent (0x7f0604a8) precedes ysf_transparent_color (0x7f0604a9) as its prefix.
   */
  public static final int ysf_transparent = 0x7f0604a8;
  public static final int ysf_transparent_color = 0x7f0604a9;
  /**
   * ysf_white (0x7f0604aa) and ysf_white_99FFFFFF (0x7f0604ab) precede ysf_window_background
   * (0x7f0604ac) because at the seventh character 'h' sorts below 'i'.
   */
  public static final int ysf_white = 0x7f0604aa;
  public static final int ysf_white_99FFFFFF = 0x7f0604ab;
  public static final int ysf_window_background = 0x7f0604ac;
  /**
   * ysf_yellow_ff9900 holds the highest value in the class, 0x7f0604ad, because its name sorts
   * last.
   */
  public static final int ysf_yellow_ff9900 = 0x7f0604ad;
}
