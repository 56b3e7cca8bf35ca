/*
 * Asks the server whether a guide popup should show for a given type, records the popup value
 * through GuideHelper and, when that value is 1, fetches a guide list. It then preloads each guide
 * image with Glide and hands the filled response back. Control runs requestPopup, then
 * onPopupResult, then preloadGuideImages, across two asynchronous requests. The callback gets
 * onShowResult first and, only on the show path, onGuideLoaded later.
 */
package com.selvano.android.common.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.common.guide.NewbieResponse;
import com.selvano.android.common.guide.UserGuide394Response;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class Guide394Helper {

    /**
     * onPopupResult compares the type it receives against userGuideType, so callers should pass
     * one of these two values.
     */
    public static String userGuideType = "user_guide";
    public static String advGuideType = "adv_guide";

    private static Guide394Helper instance;

    private Guide394Helper() {
    }

    public static Guide394Helper getInstance() {
        if (instance == null) {
            instance = new Guide394Helper();
        }
        return instance;
    }

    /**
     * On the show path onShowResult(true) always arrives before onGuideLoaded. Every other path
     * calls only onShowResult(false).
     */
    public interface Guide394ApiCallback {
        void onGuideLoaded(UserGuide394Response response);
        void onShowResult(boolean shouldShow);
    }

    public void requestPopup(Context context, String type, Guide394ApiCallback callback) {
        McRequest request = new McRequest("/uapi/tutorials/popup.htm", RequestMethod.POST, UserGuide394Response.class);
        request.add("type", type);
        CallServer.getInstance().request(request, false, result -> onPopupResult(type, context, callback, result));
    }

    private static void onPopupResult(String type, Context context, Guide394ApiCallback callback, Result result) {
        // A null response is treated like a refusal and reported as onShowResult(false).
        UserGuide394Response response = (UserGuide394Response) result.get();
        if (response != null) {
            // This is a reference comparison. The user-guide flag is set only when type is the
            // same String object as userGuideType, which includes the identical literal because
            // literals are interned. Any other value, null included, sets the adv flag.
            if(type == Guide394Helper.userGuideType){
                GuideHelper.getInstance().setGuideEnabled(context, response.getPopup());
            }else{
                GuideHelper.getInstance().setAdvGuideEnabled(context, response.getPopup());
            }

            // Only a popup value of exactly 1 shows the guide. The value is stored above in either
            // case, so a 0 is saved as well.
            if (response.getPopup() == 1) {
                callback.onShowResult(true);
                McRequest request = new McRequest("/api/guideline/list.htm", RequestMethod.POST, NewbieResponse.class);
                CallServer.getInstance().request(request, false, r -> preloadGuideImages(context, response, callback, r));
            } else {
                callback.onShowResult(false);
            }
        } else {
            callback.onShowResult(false);
        }
    }

    private static void preloadGuideImages(Context context, UserGuide394Response response, Guide394ApiCallback callback, Result r) {
        // A null parse result becomes an empty list. The response then still gets a non-null list
        // and onGuideLoaded still fires.
        List<NewbieResponse> data = JSON.parseArray(r.getData(), NewbieResponse.class);
        if (data == null) {
            data = new ArrayList<>();
        }
        for (NewbieResponse datum : data) {
            // 执行预加载
            Glide.with(context)
                    .load(datum.getImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .preload();
        }
        // The response object from the popup call is reused and filled in here before it is handed
        // back.
        response.setGuideImgs(data);
        response.setCanShow(true);
        callback.onGuideLoaded(response);
    }
}
