/*
 * A response carrying a user's profile and status strings together with a list of ListEntity price
 * entries. Every profile value is a String, including vip_status, vip_rest_day and
 * user_auth_status, so the caller must parse them or compare them as strings. The nested
 * ListEntity is Serializable on its own and holds the id, content, period and price strings of one
 * entry.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class VipPriceResponse extends Response {

    private String uid;
    private String mobile;
    private String vip_status;
    private String nick_name;
    private String gender;
    /**
     * vip_rest_day is text, not a number, so a caller doing day arithmetic must parse it and
     * handle null.
     */
    private String vip_rest_day;
    private String protocol_url;
    private String avatar;
    private String user_auth_status;
    /**
     * list holds the reference given to setList and is null until then; getList returns that same
     * reference.
     */
    private List<ListEntity> list;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setVip_rest_day(String vip_rest_day) {
        this.vip_rest_day = vip_rest_day;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVip_status() {
        return vip_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getGender() {
        return gender;
    }

    public String getVip_rest_day() {
        return vip_rest_day;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * ListEntity is a static nested class, so its instances exist without a VipPriceResponse and
     * can be passed around by themselves.
     */
    public static class ListEntity implements Serializable{

        /**
         * content: 等级 ex:金卡会员ID
         * price:付款金额
         * original_price:原价
         * discount:折扣
         */

        private int id;
        private String content;
        /**
         * period is the only numeric field besides id, and it reads 0 when unset.
         */
        private int period;
        /**
         * price, original_price and discount are Strings, so they must be parsed before any
         * numeric comparison. As text, "100".compareTo("80") is negative because '1' sorts before
         * '8', which is the reverse of their numeric order.
         */
        private String price;
        private String original_price;
        private String discount;

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getPeriod() {
            return period;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getDiscount() {
            return discount;
        }

    }
}
