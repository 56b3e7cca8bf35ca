/*
 * Carries one page query to the endpoint in its RequestPath. page and page_size read 0 until set
 * and are not checked.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the browse ("browse") or collect ("collect") messages.
 */
@RequestPath("/uapi/browse_collect_msg_list.htm")
public class BroAndColMessageListRequest extends Request {

    private int page;
    private int page_size;
    /**
     * msg_type picks the list by text. Any String is accepted here, including null, with no check
     * against the two documented values.
     */
    private String msg_type;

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

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }
}
