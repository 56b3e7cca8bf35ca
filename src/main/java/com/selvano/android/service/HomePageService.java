/*
 * Android Service that, when it is created, requests the first page of 20 newest entries marked
 * for index recommendation. The request carries the city name from FastSharedPreference and the
 * current location. A successful response's offers are saved through SpHelper under "index_list".
 * The service does not support binding.
 */
package com.selvano.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.miaolib.http.IwjwHttp;

public class HomePageService extends Service {


    /**
     * 加载最新苗木
     */
    private void loadNewestTrees() {
        NewestTreeListRequest request = new NewestTreeListRequest();
        request.setIs_index_recommend("Y");
        request.setPage(1);
        request.setBuild(IwjwHttp.getBuild());
        request.setPage_size(20);

        // The city code is always sent empty, so only the stored city name and the coordinates
        // locate the request.
        final String cityCode = "";
        request.setCity_code(cityCode);
        final String cityName = FastSharedPreference.getString(this, "cityName");
        request.setCity_name(cityName);
        // The coordinates are read from the location helper at the moment of the request, not
        // tracked afterwards.
        request.setLat(CommLocHelper.getInstance().getLatitude());
        request.setLon(CommLocHelper.getInstance().getLongitude());
        ServiceSender.sendWithContext(HomePageService.this, request, new IwjwRespListener<TreeNewestListResponse>() {
            @Override
            public void onJsonSuccess(TreeNewestListResponse obj) {
                // Only the success callback writes, so a failed request leaves any list saved
                // earlier in place.
                SpHelper.save("index_list", obj.getOffers());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.log("ST>>>HomePageService请求","成功回调0");
        // The load runs once per service creation. A further start request to a running service
        // does not repeat it, because onStartCommand only calls the default.
        loadNewestTrees();

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the system that clients cannot bind to this service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("ST>>>","停止服务");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
