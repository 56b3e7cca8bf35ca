/*
 * Holds one event: a string tag in what, plus the optional payloads num, info, other and
 * warehouseBean, filled by whichever constructor or setters the sender uses. The public constants
 * are string values meant for the tag, so code that reads an Events instance compares getWhat()
 * against them by string content; the constant's Java name plays no part in that comparison.
 * Fields that a constructor does not set keep their defaults: num is 0 and the object fields are
 * null.
 */
package com.selvano.android.yunxin.yxactivity;

import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

public class Events {

    /**
     * Every constructor sets this tag, so it is null only when null is passed in. Compare it with
     * equals, since it may be a different String instance carrying the same text.
     */
    private String what;
    /**
     * Integer payload. Only the (String, int) constructor sets it, so after any other constructor
     * it reads 0 until setNum is called.
     */
    private int num;
    /**
     * Text payload, set by the two-, three- and four-argument String constructors; otherwise it
     * stays null unless setInfo is called.
     */
    private String info;
    /**
     * Set only by the three- and four-argument constructors or by setOther.
     */
    private String other;
    /**
     * Object payload, set only by the four-argument constructor or by setWarehouseBean. The
     * reference is stored as given.
     */
    private MyTreeWareHouseItemBean warehouseBean;


    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Leaves info, other and warehouseBean null.
     */
    public Events(String what, int num) {
        this.what = what;
        this.num = num;
    }

    public Events(String info) {
        setWhat(info);
    }

    /**
     * Fills what and info through the setters; num stays 0.
     */
    public Events(String what, String info) {
        setWhat(what);
        setInfo(info);
    }

    public Events(String what, String info, String other) {
        setWhat(what);
        setInfo(info);
        setOther(other);
    }

    /**
     * Fills every field except num through the setters.
     */
    public Events(String what, String info, String other, MyTreeWareHouseItemBean warehouseBean) {
        setWhat(what);
        setInfo(info);
        setOther(other);
        setWarehouseBean( warehouseBean);
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public MyTreeWareHouseItemBean getWarehouseBean() {
        return warehouseBean;
    }

    public void setWarehouseBean(MyTreeWareHouseItemBean warehouseBean) {
        this.warehouseBean = warehouseBean;
    }

    /**
     * Tag values for what. Matching is by exact, case-sensitive string content, so the text, not
     * the constant's name, must agree on both sides.
     */
    public static final String SWITCH_PURCHASER = "switch_purchaser";
    public static final String SWITCH_SUPPLIER = "switch_supplier";

    public static final String ADD_MIAOPU_VISIBILITY = "add_miaopu_visibility";
    public static final String ADD_MIAOPU_HIDE = "add_miaopu_hide";
    /**
     * Its value is "update_data"; tags compare on this text, not on the constant's name.
     */
    public static final String UPADTE_DATE = "update_data";
    public static final String MAIN = "main";
    public static final String REPORT_SUCCESS = "report_success";
    public static final String ONREFRESH_LIST = "onRefresh_list";
    public static final String PAY_VIP_SUCCESSFUL = "pay_vip_successful";
    public static final String GO_TO_GUANMIAO_PAGE = "goToGuanMiaoPage";
    public static final String GO_TO_GUANMIAO_UPDATE = "goToGuanMiaoUpdate";
    public static final String BANNER_GO_TO_GUANMIAO_PAGE = "bannerGoToGuanMiaoPage";
    public static final String CHECK_IS_SHOW_MAIN_GUIDE = "check_is_show_main_guide";

    public static final String MIAOMU_COUNTS = "miaomu_counts";
    public static final String MIAOPUCOUNTS = "miao_pu_counts";
    public static final String RED_COUNTS = "red_counts";
    public static final String PICURL = "picurl";
    /**
     * Its value is "phone_number"; only this text identifies the tag.
     */
    public static final String NUM = "phone_number";
    public static final String IMGURL = "img_url";
    public static final String NET_MSG = "net_msg";
    public static final String COMMENT_ = "comment";
    public static final String PRAISE_ = "praise_";
    public static final String REPLYTOT = "replyTot";
    public static final String TAB3_MSG = "tab3_msg";
    public static final String GREATECOMP = "greate_com_p";
    public static final String CREDIT = "credit";
    public static final String DEL_CIRCLE = "delCircle";
    public static final String PUBLISH_CIRCLE = "PublishCircle";
    public static final String CHANGEFG = "change_fg";
    public static final String SYSFGCALLBACK = "sysfg_call_back";
    public static final String UPDATEFG = "update_fg";
    /**
     * Its value is "finishe", and equality needs that exact spelling.
     */
    public static final String FIN_WHAT = "finishe";
    /**
     * Upper-case values such as this one match only upper-case text, since String.equals is
     * case-sensitive.
     */
    public static final String PAY_FINISH = "PAY_FINISH";
    public static final String PAY_SUCCESSFUL = "pay_successful";
    public static final String INSPECTION_PAY_SUCCESSFUL = "inspection_pay_successful";
    public static final String PERSONAL_CENTER_V2 = "personal_center_v2";
    public static final String PAY_ACTION = "pay_action";
    public static final String PAY_CHANGE = "PAY_CHANGE";
    public static final String SHOWADDIALOG = "showaddialog";
    /**
     * ADDIALOGMESSAGE and ADDIALOG1 to ADDIALOG3 share the "this_is_a_message" prefix but differ
     * in their full text, and only full-text equality tells them apart.
     */
    public static final String ADDIALOGMESSAGE = "this_is_a_message_click_action";
    public static final String ADDIALOG1 = "this_is_a_message1";
    public static final String ADDIALOG2 = "this_is_a_message2";
    public static final String ADDIALOG3 = "this_is_a_message3";

    public static final String UNREAD_COUNT = "unread_count";
    public static final String SORTFIELDS = "sort_fields";
    public static final String LOGOUT = "logout";
    public static final String UPDATECHATLIST = "update_chat_list";

    public static final String SHOWSTATUS = "show_status";
    public static final String SHOWGUIDE = "show_guide_view";
    public static final String WX_CALLBACK_CODE = "WX_callback_code" ;
    public static final String VIPLEVEL = "vip_level";
    public static final String KEYWORD = "keyword";
    public static final String POST_ERROR = "post_error";
    public static final String POST_PRICE_SUCCESS = "postpricesuccess";
    public static final String POST_PRICE_DEL_SUCCESS = "postpricedelsuccess";
    public static final String UPDATE_PROMOTION_LIST = "update_promotion_list";
    /**
     * The name and the value share no wording, so senders and receivers must both refer to this
     * constant.
     */
    public static final String NetWorkAgian = "this_is_a_message_of_net_infomation";
    public static final String SHOWALLTREELIST = "show_all_tree_list";
    public static final String  WEB_MAKE_PHONE_CALL = "web_make_phone_call";
    public static final String  LOCATION = "location";
    public static final String  LOCATION_SUCC = "locationsucc";
    /**
     * GETPERSI and GOTPERSI differ by one letter in both name and value ("get_perssi" vs
     * "got_perssi"), so a slip in either selects the other tag.
     */
    public static final String GETPERSI = "get_perssi";
    public static final String GOTPERSI = "got_perssi";
    public static final String SCHEME_EVENT = "this_is_a_message_of_scheme";
    public static final String SEARCH_FILTER = "search_tree";
    public final static String UNBIND_WX_SUCCESS = "unbind_wx_bb";
    public static final String UPDATE_SEARCH_TREE =  "update_search_tree";
    public static final String DYNAMIC_MSG_COUNT = "dynamic_msg_count";
    public static final String DYNAMIC_MSG_AVATAR = "dynamic_msg_avatar";
    public static final String SYSMSGCOUNT = "sys_msg_count";
    public static final String WARE_HOUSE_NUM = "ware_house_num";
    public static final String QUITPAY = "quitpay";
    public static final String ADD_FRIEND_S = "addfriends";
    public static final String ADD_FRIEND_F = "addfriendf";
    public static final String EDIT_S = "edit_s";
    public static final String ATB_OFF = "atbOff";
    public static final String ATB_SUCCESS = "atbsuccess";
    public static final String ATB_RE_SUCCESS = "atbresuccess";
    public static final String ATB_MULT_RE_SUCCESS = "atbmultresuccess";
    public static final String  NO_PASS_TREE_0= "no_pass_tree_0";
    public static final String  DEL_PASS_TREE = "del_pass_tree";
    public static final String  PRICE_NOT_FIT= "price_not_fit";
    public static final String  NOT_FIT= "not_fit";
    /**
     * The value contains "=" but is compared as a single whole string, the same as
     * PAGER_NO_PUBLISH below.
     */
    public static final String  PAGER= "pager_num=1";
    public static final String  DEL_PRODUCT_TREE= "del_product_tree";
    public static final String  REPORT_TREE_0= "report_tree_0";
    public static final String  DEL_REPORT_TREE= "del_report_tree";
    public static final String  PAGER_NO_PUBLISH= "no_publish_pager_num=1";
    public static final String REFRESHDATA = "REFRESHDATA";
    public static final String  DEL_NO_PUBLIC_TREE= "del_no_public_tree";
    public static final String  OPEN_NO_PUBLIC_TREE= "open_no_public_tree";
    public static final String  DEL_SAME_TREE_FINISH= "del_same_tree_finish";
    public static final String EDIT_SUCCESS_NO_OPEN_WINDOW = "edit_success_no_open_window";
    public static final String FAST_ASK_BUY_FINISH = "fast_ask_buy_finish";
    /**
     * This value is "POST_PRICE_SUCCEED", while POST_PRICE_SUCCESS holds "postpricesuccess". These
     * are two separate tags, and a check for one does not match an event carrying the other.
     */
    public static final String POST_PRICE_SUCCEED = "POST_PRICE_SUCCEED";
    public static final String PC_LOGIN = "PC_LOGIN";
    public static final String REFRESH_TREE_LIST_ACTION = "REFRESH_TREE_LIST_ACTION";
    public static final String GO_HOME = "go_home";
    public static final String ONE_KEY_UPDATE = "one_key_update";
    public static final String CHANGE_SEARCH_LOG_STATUS = "change_search_log_status";
    public static final String REFRESH_ORDER_LIST_CHANGE = "refresh_order_list_change";//订单列表更新
    public static final String REFRESH_SEEDING_TIP = "refresh_seeding_tip";
    public static final String REFRESH_ORDER_MIAO_DETAIL = "refresh_order_miao_detail";
    public static final String ITEM_POSITION = "item_position";
    public static final String CREATE_COMPANY_TO_PUBLISH_TREE = "create_company_to_publish_tree";
    public static final String CLICK_ADD_TREE_EVENT = "click_add_tree_event";
    public static final String CLICK_ADV_TREE_EVENT = "click_adv_tree_event";
    public static final String CLICK_ONE_KEY_UPDATE_EVENT = "click_one_key_update_event";
    public static final String UPDATE_UPSERT = "update_upsert";
    public static final String FLOAT_IMG_SHOW = "float_img_show";
    public static final String FLOAT_IMG_HIDE = "float_img_hide";
    public static final String GOTOSYSTEMMESSAGE = "go_to_system_mes";
    public static final String UNREAD_MSG = "unread_msg";
    public static final String UNREAD_SYS_MSG_COUNT = "unread_sys_msg_count";
    public static final String MAIN_PAGER_POSITION = "main_pager_position";
    public static final String OPENDRAWSCREEN = "open_draw_screen";
    public static final String AD_ACTIVITY_START = "ad_activity_start";
    public static final String AD_ACTIVITY_FINISH = "ad_activity_finish";
    public static final String UPDATE_APPROVAL = "update_approval";
    public static final String UPDATE_INDEX = "update_index";
    public static final String EDIT_TREE_DEL = "edit_tree_del";
    public static final String OPEN_DRAWER_LAYOUT = "open_drawer_layout";
    public static final String POP_SHOW = "pop_show";
    public static final String CANCEL_WX = "cancel_wx";
    public static final String SET_RIGHT_TEXT = "set_right_text";
    public static final String REFRESHTREEDETAILS = "refresh_tree_details";
    public static final String WEB_REFRESH_TAG = "web_refresh_tag";
    public static final String LL_BOTTOM_VISIBLE = "ll_bottom_visible";
    public static final String CHANGE_TAB = "change_tab";
    public static final String BACKEND_TO_FRONTEND = "backend_to_frontend";
    public static final String CHANGE_PRICE_UPDATE = "change_price_update";
    /**
     * A new tag needs a value that no other constant here already uses; otherwise two kinds of
     * event could not be told apart by getWhat().
     */
    public static final String COMPANY_DETAIL_VIDEO_FULL = "company_detail_video_full";
}
