/*
 * Callback for the main message list load: the response on success, the failure text otherwise.
 */
package com.selvano.android.message.mainMessage;

import com.selvano.android.message.mainMessage.bean.MainMessageListResponse;

public interface MainMessageInterface {

    void onMessagesLoaded(MainMessageListResponse response);

    void onFail(String desc);

}
