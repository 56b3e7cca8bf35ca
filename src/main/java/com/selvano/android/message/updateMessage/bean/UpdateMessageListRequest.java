/*
 * Request with no parameters that fetches the update-message list from its annotated path.
 */
package com.selvano.android.message.updateMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/msg_seeding_update.htm")
public class UpdateMessageListRequest extends Request {
}
