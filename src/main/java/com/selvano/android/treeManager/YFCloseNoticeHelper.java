/*
 * Sends POST requests to the close_notice_icon endpoint, passing one of the sign strings below as
 * the "icon" parameter. Three entry points build the same request. One discards the reply, one
 * hands a non-null reply to a caller's YFCloseNoticeInterface, and one also sends a company_number
 * parameter. Each request goes through the shared CallServer instance with false as its second
 * argument, and the reply arrives later in a lambda. Callers therefore cannot rely on the notice
 * being closed when the method returns.
 */
package com.selvano.android.treeManager;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Declared abstract and holding only static members, so it is used through the class rather than
 * through instances.
 */
public abstract class YFCloseNoticeHelper {

    /**
     * Each of these values is sent verbatim as the icon parameter to name the notice being closed.
     */
    public static String purchaseCenterNotice = "purchase_center_notice";
    public static String promotionNotice = "promotion_notice";
    public static String choicestNotice = "choicest_notice";
    public static String momentsNotice = "moments_notice";
    public static String promotionRead = "promotion_read";
    public static String choicestRead = "choicest_read";
    public static String seedlingArrivalNotice = "seedling_arrival_notice";
    public static String purchaseButtonNotice = "purchase_button_notice";
    public static String favNFollowCompany = "fav_n_follow_company";
    public static String addseedlingClick = "addseedling_click";
    public static String advseedlingClick = "advseedling_click";
    public static String miaocoinNotice = "miaocoin_notice";
    public static String favNFollowButton = "fav_n_follow_button";
    public static String baseAerialPhotoWarn = "base_aerial_photo_warn";
    public static String warehouseVrWarn = "warehouse_VR_warn";
    public static String exclusiveInterviewWarn = "exclusive_interview_warn";


    public static void closeNoticeIcon(String sign) {

        McRequest<CloseRedTipResponse> closeNoticeReq = new McRequest<>("/uapi/close_notice_icon.htm", RequestMethod.POST, CloseRedTipResponse.class);

        // The sign string is the only parameter here, so it alone tells the endpoint which notice
        // to close.
        closeNoticeReq.add("icon", sign);

        CallServer.getInstance().request(closeNoticeReq
                , false
                , (Result<CloseRedTipResponse> result) -> {
                    onCloseNoticeDone(result);
                });
    }


    public static void closeNoticeIconWithCallback(String sign, YFCloseNoticeInterface callback) {
        McRequest<CloseRedTipResponse> closeNoticeReq = new McRequest<>("/uapi/close_notice_icon.htm", RequestMethod.POST, CloseRedTipResponse.class);
        closeNoticeReq.add("icon", sign);
        CallServer.getInstance().request(closeNoticeReq
                , false
                , (Result<CloseRedTipResponse> result) -> {
                    notifyCloseNoticeResult(callback, result);
                });
    }

    public static void closeNoticeIconForCompany(String sign, String company_number) {

        McRequest<CloseRedTipResponse> closeNoticeReq = new McRequest<>("/uapi/close_notice_icon.htm", RequestMethod.POST, CloseRedTipResponse.class);
        closeNoticeReq.add("icon", sign);
        // The company number travels as an extra parameter beside the icon sign.
        closeNoticeReq.add("company_number", company_number);

        CallServer.getInstance().request(closeNoticeReq
                , false
                , (Result<CloseRedTipResponse> result) -> {
                    onCloseNoticeCompanyDone(result);
                });
    }

    private static void onCloseNoticeCompanyDone(Result<CloseRedTipResponse> result) {
        result.get();
    }

    private static void onCloseNoticeDone(Result<CloseRedTipResponse> result) {
        result.get();
    }

    /**
     * The callback runs only when result.get() is non-null; on a null reply it is never invoked.
     * The reply is cast to CloseRedTipResponse, the type the only caller requests.
     */
    private static <T> void notifyCloseNoticeResult(YFCloseNoticeInterface callback, Result<T> result) {
        if (result.get() != null) {
            callback.onCloseRedTipResult((CloseRedTipResponse) result.get());
        }
    }

    /**
     * Implemented by callers of closeNoticeIconWithCallback to receive the parsed reply.
     */
    public interface YFCloseNoticeInterface {
        void onCloseRedTipResult(CloseRedTipResponse response);
    }


}
