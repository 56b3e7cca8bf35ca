/*
 * Request with no parameters to /uapi/user_unbind_wx.htm, passed to LoginPresenter.unbindWeChat; a
 * subclass reuses it under another path.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/user_unbind_wx.htm")
public class UnbingWeChatRequest extends Request {
    public UnbingWeChatRequest() {
        super();
    }
}
