/*
 * Holds a response of unread-reminder counts: most are strings that default to "0", a few are ints
 * that default to 0, and there is also a message avatar string and a list of BeansOfFriCircle.
 * Five getters turn a stored "0" into null: browse, call, collect, comment and seedling update.
 * Callers can therefore treat null as nothing to show. Every other getter returns the stored value
 * unchanged, including "0".
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.android.yunxin.bean.BeansOfFriCircle;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class GetTipsCountResponse extends Response {

    /**
     * 【浏览】未读提醒数量
     */
    private String browse_count = "0";

    /**
     * 【电话】未读提醒数量
     */
    private String call_count = "0";
    /**
     * 【收藏】未读提醒
     */
    private String collect_count = "0";
    /**
     * 苗木更新提醒
     */
    private String seedling_update_count = "0";

    /**
     * 在售提醒数量
     */
    private String seedling_on_sale_count = "0";

    /**
     * 【活动营销】未读提醒
     */
    private String campaign_count = "0";

    /**
     * 【信息订阅】未读提醒
     */
    private String miaoxun_count = "0";
    /**
     * 消息未读数量
     */
    private String msg_no_read_count = "0";

    /**
     * 未读消息总量
     */
    private int new_message_count = 0;

    /**
     * Has no default, so its getter returns null until set.
     */
    private String new_message_avatar;


    private int new_quote_count = 0;

    private int purchase_unread_count = 0;

    /**
     * 评论数量
     */
    private String comment_count = "0";

    /**
     * Unlike the other string counts it has no "0" default, so getFriend_circle_count returns null
     * until set, and that getter does no "0" check.
     */
    private String friend_circle_count;

    private List<BeansOfFriCircle> friend_circle_list;

    /**
     * Calls equals on the field itself, so the field must not be null: passing null to
     * setBrowse_count makes this call throw NullPointerException. Only the exact string "0" maps
     * to null; for example "3" returns "3" and "00" returns "00".
     */
    public String getBrowse_count() {
        return  browse_count.equals("0")?null:browse_count;
    }

    public String getCall_count() {
        return  call_count.equals("0")?null:call_count;
    }

    /**
     * Returns the raw value, so "0" comes back as "0", not as null the way getBrowse_count does.
     */
    public String getCampaign_count() {
        return campaign_count;
    }

    public String getCollect_count() {
        return  collect_count.equals("0")?null:collect_count;
    }

    /**
     * Follows the same "0"-to-null rule and the same non-null precondition as getBrowse_count.
     */
    public String getComment_count() {
        return comment_count.equals("0")?null:comment_count;
    }

    public String getFriend_circle_count() {
        return friend_circle_count;
    }

    public List<BeansOfFriCircle> getFriend_circle_list() {
        return friend_circle_list;
    }

    public String getMiaoxun_count() {
        return miaoxun_count;
    }

    public String getMsg_no_read_count() {
        return msg_no_read_count;
    }

    public String getNew_message_avatar() {
        return new_message_avatar;
    }

    public int getNew_message_count() {
        return new_message_count;
    }

    public int getNew_quote_count() {
        return new_quote_count;
    }

    public int getPurchase_unread_count() {
        return purchase_unread_count;
    }

    /**
     * Returns "0" unchanged, unlike getSeedling_update_count below, which maps "0" to null.
     */
    public String getSeedling_on_sale_count() {
        return seedling_on_sale_count;
    }

    public String getSeedling_update_count() {
        return seedling_update_count.equals("0")?null:seedling_update_count;
    }

    public void setBrowse_count(String browse_count) {
        this.browse_count = browse_count;
    }

    public void setCall_count(String call_count) {
        this.call_count = call_count;
    }

    public void setCampaign_count(String campaign_count) {
        this.campaign_count = campaign_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setFriend_circle_count(String friend_circle_count) {
        this.friend_circle_count = friend_circle_count;
    }

    public void setFriend_circle_list(List<BeansOfFriCircle> friend_circle_list) {
        this.friend_circle_list = friend_circle_list;
    }

    public void setMiaoxun_count(String miaoxun_count) {
        this.miaoxun_count = miaoxun_count;
    }

    public void setMsg_no_read_count(String msg_no_read_count) {
        this.msg_no_read_count = msg_no_read_count;
    }

    public void setNew_message_avatar(String new_message_avatar) {
        this.new_message_avatar = new_message_avatar;
    }

    public void setNew_message_count(int new_message_count) {
        this.new_message_count = new_message_count;
    }

    public void setNew_quote_count(int new_quote_count) {
        this.new_quote_count = new_quote_count;
    }

    public void setPurchase_unread_count(int purchase_unread_count) {
        this.purchase_unread_count = purchase_unread_count;
    }

    public void setSeedling_on_sale_count(String seedling_on_sale_count) {
        this.seedling_on_sale_count = seedling_on_sale_count;
    }

    public void setSeedling_update_count(String seedling_update_count) {
        this.seedling_update_count = seedling_update_count;
    }
}
