/*
 * Carries page and page_size for the call-list endpoint in its RequestPath. Both ints read 0 until
 * set, and nothing here checks that they are positive.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the calls made to me.
 */
@RequestPath("/uapi/be_called_list.htm")
public class BeCallMessageListRequest extends Request {

    private int page;
    private int page_size;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
