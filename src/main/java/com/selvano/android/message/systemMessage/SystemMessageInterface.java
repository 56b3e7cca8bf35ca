/*
 * Connects a message-list screen to SystemMessagePresenter: it supplies the request to send, then
 * receives the parsed response or a failure text.
 */
package com.selvano.android.message.systemMessage;

import com.selvano.android.message.systemMessage.bean.SystemMessageListRequest;
import com.selvano.android.message.systemMessage.bean.SystemMessageListResponse;

public interface SystemMessageInterface {

  public void onSuccess(SystemMessageListResponse response);

  public void onFail(String error);

  public SystemMessageListRequest getRequest();
}
