/*
 * Carries the parameters of a share log call. The @RequestPath annotation binds the class to its
 * endpoint path, and the five string fields are filled through setters and default to null.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/weixin/wxshare_logs.htm")
public class PostShareRequest extends Request {

    private String number;
    private String type; //类型  company公司、offer供应、purchase采购
    private String share_channel;
    private String share_carrier;
    private String share_code;
    public String getNumber() {
        return number;
    }

    public String getShare_carrier() {
        return share_carrier;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public String getShare_code() {
        return share_code;
    }

    public String getType() {
        return type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShare_carrier(String share_carrier) {
        this.share_carrier = share_carrier;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * These constants are values for setType. The setter itself accepts any string, so a
     * misspelling such as "Offer" would be stored unchanged; using these constants keeps type to
     * the exact spellings.
     */
    public static final String OFFER="offer";
    public static final String PURCHASE="purchase";
    public static final String COMPANY="company";
}
