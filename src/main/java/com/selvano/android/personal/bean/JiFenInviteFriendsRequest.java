/*
 * Carries the same build_version, page and page_size trio as JiFenHistroyRequest, minus the month
 * filter. The two ints default to 0, so a request sent without setting them asks with 0 for both.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Loads one page of my friend-invite records and the invite link.
 */
@RequestPath("/uapi/invite_friends.htm")
public class JiFenInviteFriendsRequest extends Request {

    private String build_version;
    private int page;
    private int page_size;

    public String getBuild_version() {
        return build_version;
    }

    public void setBuild_version(String build_version) {
        this.build_version = build_version;
    }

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
