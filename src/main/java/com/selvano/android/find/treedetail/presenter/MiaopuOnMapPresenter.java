/*
 * Loads a list of companies with coordinates for a map and hands it to a ResultMPonMap callback.
 * loadCompanys sends a TreeDetailRequest through ServiceSender. A non-null success response passes
 * its company list on, and a null one delivers nothing. On failure the listener parses a fixed
 * JSON literal with four sample entries instead, so the callback still receives a list.
 */
package com.selvano.android.find.treedetail.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.selvano.android.find.treedetail.bean.MiaopuOnMapResponse;
import com.selvano.android.find.treedetail.bean.MiaopuOnMapResponseItem;
import com.selvano.android.find.treedetail.bean.TreeDetailRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

import java.util.List;

public class MiaopuOnMapPresenter {

    public MiaopuOnMapPresenter(Context context, ResultMPonMap callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Both are set once in the constructor; loadCompanys reads them when sending and again when a
     * response arrives.
     */
    Context context;
    ResultMPonMap callback;

    public void loadCompanys() {
        TreeDetailRequest request = new TreeDetailRequest();
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<MiaopuOnMapResponse>() {
            /**
             * On failure, falls back to built-in sample data.
             */
            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                String mStr="{\"companys\":[{\"warehouse_name\":\"天天\",\"warehouse_number\":\"36\",\"longitude\":113.26838,\"latitude\":22.664025},{\"warehouse_name\":\"向上\",\"warehouse_number\":\"37\",\"longitude\":113.2577449894,\"latitude\":22.6778775573},{\"warehouse_name\":\"大象\",\"warehouse_number\":\"38\",\"longitude\":113.2527804355,\"latitude\":22.6773799128},{\"warehouse_name\":\"老鼠\",\"warehouse_number\":\"39\",\"longitude\":113.2603549937,\"latitude\":22.6745584333}]}";
                // fastjson maps the companys array into MiaopuOnMapResponse, the same type a
                // server response arrives as.
                MiaopuOnMapResponse response=JSON.parseObject(mStr,MiaopuOnMapResponse.class);

                callback.onCompanysLoaded(response.getCompanys());
            }


            @Override
            public void onJsonSuccess(MiaopuOnMapResponse response) {
                if (response != null) {
                    callback.onCompanysLoaded(response.getCompanys());
                }
            }
        });
    }

    /**
     * Receives the list from either the server path or the fallback path, with no marker telling
     * which one supplied it.
     */
    public interface ResultMPonMap {
        void onCompanysLoaded(List<MiaopuOnMapResponseItem> companys);
    }
}
