/*
 * Callback contract for the list loader: it supplies the request to send and receives either the
 * parsed list or a failure message.
 */
package com.selvano.android.message.browesAndCollectMessage;

import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListRequest;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageListResponse;

public interface  BroAndColMessageInterface {
    BroAndColMessageListRequest getRequest();
    void showList(BroAndColMessageListResponse response);
    void onFail(String info);
}
