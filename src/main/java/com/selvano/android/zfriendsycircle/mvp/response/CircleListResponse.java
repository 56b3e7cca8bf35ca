/*
 * Response data for one page of the circle feed: the page's posts, the total page count a caller
 * can compare with the page it asked for, and the viewer's own name, avatar and new-message count.
 */
package com.selvano.android.zfriendsycircle.mvp.response;

import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of posts, with my own name, avatar and count of new circle messages.
 */
public class CircleListResponse extends Response {

    /**
     * Starts as an empty list, so a response with no posts reads as empty rather than null, unless
     * setList is handed null.
     */
    private List<CircleItem> list = new ArrayList<>();
    /**
     * Unset ints default to 0, so a missing total_page or new_message_count reads as 0.
     */
    private int total_page;
    private String avatar;
    private String nick_name;
    private int new_message_count;

    public List<CircleItem> getList() {
        return list;
    }

    public void setList(List<CircleItem> list) {
        this.list = list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getNew_message_count() {
        return new_message_count;
    }

    public void setNew_message_count(int new_message_count) {
        this.new_message_count = new_message_count;
    }
}
