/*
 * A request carrying an advert id and a close flag to the path named in @RequestPath.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/done_for_adv_push.htm")
public class VipAdClickRequest extends Request{
    /**
     * adv_id has package access while close is private, so code in the same package can set adv_id
     * directly.
     */
    int adv_id;
    private boolean close;

    public int getAdv_id() {
        return adv_id;
    }

    public void setAdv_id(int adv_id) {
        this.adv_id = adv_id;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
