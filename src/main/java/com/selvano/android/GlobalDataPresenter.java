/*
 * Fetches three reference datasets (regions, towns and tree names) from the server and caches each
 * usable response in shared preferences, and asks for the system message count. Each fetch sends a
 * POST carrying a "version" parameter, and its callback passes the result to a matching cache
 * method. That method drops empty results and hands the write to GeekThreadManager at background
 * priority, so the caller's thread does not do the storing. The load and request wrappers only
 * delegate to the fetch methods. requestGlobalData starts all three fetches, and no order is set
 * between their callbacks.
 */
package com.selvano.android;

import android.content.Context;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.pelvivel.thread.GeekThreadManager;
import com.pelvivel.thread.ThreadPriority;
import com.pelvivel.thread.ThreadType;
import com.pelvivel.thread.task.GeekRunnable;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.citylist.bean.ProvinceCityDistrictPo;
import com.selvano.android.citylist.bean.TownsResponse;
import com.selvano.android.globaldata.MsgCountResquest;
import com.selvano.android.globaldata.TreeNamesResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class GlobalDataPresenter {

    public static void fetchRegionData(Context context) {

        McRequest request = new McRequest<>("/api/data_region.htm", RequestMethod.POST,
                ProvinceCityDistrictPo.class);

        // The version is the current time in milliseconds, so it differs on every call.
        request.add("version", System.currentTimeMillis());

        // The result goes straight to cacheRegionData, which decides whether anything is stored.
        CallServer.getInstance().request(request, false, result ->
                cacheRegionData(context, result));

    }

    public static void fetchMsgCount(Context context,IwjwRespListener listener) {
        MsgCountResquest resquest = new MsgCountResquest();
        resquest.setMsg_type("sys");
        // The caller's listener is wrapped so failures can be inspected here before anything
        // reaches the caller.
        ServiceSender.sendWithContext(context,resquest, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(Response o, String errorCode) {
                super.onFailInfo(o, errorCode);
                // Only a failure whose code is "402" logs the user out; any other failure goes
                // only to the superclass handler.
                if(o!=null && o.getCode().equals("402")){
                    UserBiz.logout();
                }
            }

            @Override
            public void onJsonSuccess(Response respnse) {
                // Only successes reach the caller's listener, so the caller is never told about a
                // failure.
                listener.onJsonSuccess(respnse);
            }
        });
    }

    public static void fetchTowns(Context context) {

        McRequest<TownsResponse> request = new McRequest<>("/api/find_city_area.htm", RequestMethod.POST,
                TownsResponse.class);

        request.add("version", System.currentTimeMillis());

        CallServer.getInstance().request(request, false, result ->
                cacheTowns(context, result));

    }

    public static void fetchTreeNames(Context context) {

        McRequest<TreeNamesResponse> request = new McRequest<>("/api/choose_common_names_version.htm", RequestMethod.POST,
                TreeNamesResponse.class);

        request.add("version", System.currentTimeMillis());

        CallServer.getInstance().request(request, false, result ->
                cacheTreeNames(context, result));

    }

    /**
     * Same as fetchRegionData.
     */
    public static void loadRegionData(Context context) {
        fetchRegionData(context);
    }

    /**
     * Same as fetchMsgCount.
     */
    public static void requestUnreadCount(Context context, IwjwRespListener listener) {
        fetchMsgCount(context, listener);
    }

    /**
     * Refreshes the cached regions, towns and seedling names.
     */
    public static void requestGlobalData(Context context) {
        // The three requests are sent back to back, and each one caches its own result
        // independently of the others.
        fetchRegionData(context);
        fetchTowns(context);
        fetchTreeNames(context);
    }

    private static void cacheRegionData(final Context context, final Result result) {

        // A null result or a missing or empty city list returns before any write, so an empty
        // response leaves the previously cached data in place.
        if (result.get() == null || ((ProvinceCityDistrictPo) result.get()).getCity() == null
                || ((ProvinceCityDistrictPo) result.get()).getCity().size() <= 0) {
            return;
        }

        // The preference write runs on a NORMAL_THREAD at BACKGROUND priority and not on the
        // thread that delivered the result.
        GeekThreadManager.getInstance().execute((new GeekRunnable(ThreadPriority.BACKGROUND) {
            @Override
            public void run() {
                ProvinceCityDistrictPo cacheData = null;
                try {
                    cacheData = (ProvinceCityDistrictPo) result.get();
                    FastSharedPreference.putObject(cacheData, FastSharedPreference.getPreferences(context));
                } catch (NullPointerException e) {
                    // A NullPointerException during the write is logged and swallowed, so that
                    // cache update is silently lost.
                    LogUtil.log("httpForTreeNames", e.getMessage());
                }
            }

        }), ThreadType.NORMAL_THREAD);

    }


    private static void cacheTowns(final Context context, final Result result) {

        // Same guard as for regions: nothing is stored unless the response has a non-empty
        // city_data list.
        if (result.get() == null || ((TownsResponse) result.get()).getCity_data() == null
                || ((TownsResponse) result.get()).getCity_data().size() <= 0) {
            return;
        }

        GeekThreadManager.getInstance().execute((new GeekRunnable(ThreadPriority.BACKGROUND) {
            @Override
            public void run() {
                TownsResponse cacheData = null;
                try {
                    cacheData = (TownsResponse) result.get();
                    FastSharedPreference.putObject(cacheData, FastSharedPreference.getPreferences(context));
                } catch (NullPointerException e) {
                    LogUtil.log("httpForTreeNames", e.getMessage());
                }
            }

        }), ThreadType.NORMAL_THREAD);
    }

    private static void cacheTreeNames(final Context context, final Result result) {

        // Same guard again: nothing is stored unless the response has a non-empty names list.
        if (result.get() == null || ((TreeNamesResponse) result.get()).getNames() == null
                || ((TreeNamesResponse) result.get()).getNames().size() <= 0) {
            return;
        }

        GeekThreadManager.getInstance().execute((new GeekRunnable(ThreadPriority.BACKGROUND) {
            @Override
            public void run() {
                TreeNamesResponse cacheData = null;
                try {
                    cacheData = (TreeNamesResponse) result.get();
                    FastSharedPreference.putObject(cacheData, FastSharedPreference.getPreferences(context));
                } catch (NullPointerException e) {
                    LogUtil.log("httpForTreeNames", e.getMessage());
                }
            }

        }), ThreadType.NORMAL_THREAD);
    }

}
