/*
 * Request bound to the chat history list path that declares no parameters of its own beyond the
 * Request base.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_friends_chat_history_list.htm")
public class ChatHistoryListRequest extends Request {

}
