/*
 * Sends event reports to the server through the shared CallServer. trackEvent builds one POST
 * request per call from an event type, an optional Base64-encoded parameter map and, in one login
 * state, the user id. It then hands the request to CallServer with awaitResult as the completion
 * handler. The type strings are held as plain static fields further down.
 */
package com.selvano.android.common.service;

import android.util.Base64;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.loginmanager.UserBiz;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

public abstract class McTrackUtil {
    /**
     * Completion handler for tracking requests: it reads the result once and discards it, so no
     * outcome reaches the caller of trackEvent.
     */
    private static void awaitResult(Result res) {
        res.get();
    }

    /**
     * 上报事件：type为事件类型，field非空时以Base64编码后作为param提交
     */
    public static void trackEvent(
            String type,
            HashMap field) {

        // Each call builds a new request to the event endpoint, and its response is parsed as
        // McTrackResponse.
        McRequest request = new McRequest("/api/event/add.htm", RequestMethod.POST, McTrackResponse.class);

        // An empty map sends no param at all, and a null map throws because size() is called on
        // it. For a map holding k=v, HashMap.toString gives {k=v}, and those bytes are what gets
        // encoded. Base64.DEFAULT wraps its output with line breaks.
        if (field.size()>0){
            request.add("param", Base64.encodeToString(field.toString().getBytes(), Base64.DEFAULT));
        }
        if (!UserBiz.isLogin()){
            request.add("uid", UserBiz.getUid());
        }
        request.add("type", type);
        // trackEvent returns nothing about success; the only handling of the reply is awaitResult.
        CallServer.getInstance().request(request, false, McTrackUtil::awaitResult);
    }

    /**
     * Event type strings, each value the upper snake case form of a screen or action name.
     */
    public static String addTreeFromQuickUpdate = "ADD_TREE_FROM_QUICK_UPDATE";
    public static String addTreeFromSaleBottom = "ADD_TREE_FROM_SALE_BOTTOM";
    public static String addTreeFromBrowserPage = "ADD_TREE_FROM_BROWSER_PAGE";


    public static String addTreeFromSaleJp = "ADD_TREE_FROM_SALE_JP";
    public static String setJpFromJpList = "SET_JP_FROM_JP_LIST";


    public static String addTreeFromSaleQh = "ADD_TREE_FROM_SALE_QH";
    public static String setQhFromQhList = "SET_QH_FROM_QH_LIST";


    public static String addTreeFromSaleAdv = "ADD_TREE_FROM_SALE_ADV";


    public static String addTreeFromSharePoster = "ADD_TREE_FROM_SHARE_POSTER";
    public static String sharePoster = "SHARE_POSTER";
    public static String addTreeFromShareStock = "ADD_TREE_FROM_SHARE_STOCK";
    public static String shareStock = "SHARE_STOCK";

    public static String quickUpdateFromBrowserPage = "QUICK_UPDATE_FROM_BROWSER_PAGE";

    public static String addTreeFromCallRecord = "ADD_TREE_FROM_CALL_RECORD";
    public static String quickUpdateFromCallRecord = "QUICK_UPDATE_FROM_CALL_RECORD";
    public static String setAdvFromCallRecord = "SET_ADV_FROM_CALL_RECORD";


    public static String openVipFromQiuGouDating = "OPEN_VIP_FROM_QIUGOUDATING";
    public static String canYuBaoJiaVipFromQiuGouDating = "CANYUBAOJIA_VIP_FROM_QIUGOUDATING";

    public static String addTreeFromQiuGouDating = "ADDTREE_FROM_QIUGOUDATING";
    public static String fabuQiuGouFromQiuGouDating = "FABUQIUGOU_FROM_QIUGOUDATING";
    public static String fabuQiuGouFromSearch = "FABUQIUGOU_FROM_SEARCH";
    /** Publishing a purchase request from the workbench grid. */
    public static String PURCHASE_ADD = "PURCHASE_ADD";



    public static String shareTreeFromShareUtil = "SHARE_TREE_FROM_SHARE_UTIL";
    public static String shareMyCompanyFromShareUtil = "SHARE_MY_COMPANY_FROM_SHARE_UTIL";

    public static String shareTreeInItemTimeline = "SHARE_TREE_IN_ITEM_TIMELINE";
    public static String shareTreeInItemFriend = "SHARE_TREE_IN_ITEM_FRIEND";

    public static String openKefuFromVipHome = "OPEN_KEFU_FROM_VIP_HOME";

    public static String openKefuFromVipPayPage = "OPEN_KEFU_FROM_VIP_PAY_PAGE";



}
