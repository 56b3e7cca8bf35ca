/*
 * Sends share-record requests to the server through ServiceSender and ignores the reply.
 */
package com.selvano.android.util;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.find.treedetail.bean.PostShareRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.miaolib.http.Request;

public abstract class SimpleWorkPostServ {

    public static void sendRequest(BaseActivity activity, Request mySimpleServRequest) {
        // The success method is empty, so the caller learns nothing of the result; error handling
        // rests with ServiceSender and IwjwRespListener.
        ServiceSender.sendWithContext(activity, mySimpleServRequest, new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp response) {

            }
        });
    }

    /**
     * Puts the order type and number into a PostShareRequest and sends it tied to the activity;
     * nothing is returned.
     */
    public static void postShare(BaseActivity activity,String orderType,String orderNumber){
        PostShareRequest mySimpleServRequest=new PostShareRequest();
        mySimpleServRequest.setType(orderType);
        mySimpleServRequest.setNumber(orderNumber);

        sendRequest(activity,mySimpleServRequest);
    }

    /** Same as postShare. */
    public static void postShareRecord(BaseActivity activity, String orderType, String orderNumber) {
        postShare(activity, orderType, orderNumber);
    }
}
