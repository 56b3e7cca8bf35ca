/*
 * Holds a points summary reply: available, frozen and company point totals, a company flag, a user
 * id, four share-invite strings and a list of point-earning rules. It extends Response and adds
 * only plain fields with getters and setters, so it does no checking or arithmetic of its own.
 * Each rule row is a nested ListEntity, whose getIntegralString turns the row's point value into a
 * signed label.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class JiFenMainResponse extends Response {

    /**
     * available_integral : 可用的积分
     * frozen_integral : 冻结的积分
     * integral : 公司的积分
     * has_company : 是否认证公司
     * list : [{"integral":5,"name":"您的苗木库中有1条苗源信息","number":"1","status":false},{"integral":5,"name":"您的苗木库中有2条苗源信息","number":"2","status":true},{"integral":5,"name":"您的苗木库中有4条苗源信息","number":"4","status":false},{"integral":5,"name":"您的苗木库中有8条苗源信息","number":"8","status":true},{"integral":5,"name":"您的苗木库中有16条苗源信息","number":"16","status":false},{"integral":5,"name":"您的苗木库中有32条苗源信息","number":"32","status":true},{"integral":5,"name":"您的苗木库中有64条苗源信息","number":"64","status":false},{"integral":5,"name":"您的苗木库中有128条苗源信息","number":"128","status":true},{"integral":5,"name":"您的苗木库中有256条苗源信息","number":"256","status":false},{"integral":10,"name":"您的苗木库中有苗源信息100条以上","number":"100","status":false},{"integral":15,"name":"您的苗木库中有苗源信息200条以上","number":"200","status":false},{"integral":20,"name":"您的苗木库中有苗源信息500条以上","number":"500","status":false},{"integral":25,"name":"您的苗木库中有苗源信息1000条以上","number":"1000","status":false},{"integral":20,"name":"您的苗木库中订阅0个关注商家以上","number":"SUI0","status":false},{"integral":25,"name":"您的苗木库中订阅1个关注商家以上","number":"SUI1","status":false},{"integral":30,"name":"您的苗木库中订阅3个关注商家以上","number":"SUI3","status":true},{"integral":40,"name":"您的苗木库中订阅5个关注商家以上","number":"SUI5","status":false},{"integral":50,"name":"您的苗木库中订阅10个关注商家以上","number":"SUI10","status":false},{"integral":10,"name":"您曾经配置过苗木规格信息","number":"SP0","status":true},{"integral":20,"name":"您已经配置了苗木规格信息","number":"SP","status":false}]
     */

    private int availableIntegral;
    /**
     * Kept apart from availableIntegral; nothing here adds or subtracts the two, so any total
     * shown to the user must be worked out by the caller.
     */
    private int frozenIntegral;
    /**
     * An int like the other two totals, so it reads 0 until set, and a real 0 cannot be told apart
     * from a value that was never set.
     */
    private int integral;
    private boolean has_company;
    private String uid;
    /**
     * The four share_invite strings are set independently and are null until set; nothing checks
     * that they arrive together, so code that builds a share from them must handle any one being
     * null.
     */
    private String share_invite_title;
    private String share_invite_content;
    private String share_invite_friend_url;
    private String share_invite_friend_img;
    /**
     * Rule rows in the order received; getList returns this same list reference, so changes made
     * through it are seen by every holder of this object.
     */
    private List<ListEntity> list;

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setFrozenIntegral(int frozenIntegral) {
        this.frozenIntegral = frozenIntegral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setShare_invite_title(String share_invite_title) {
        this.share_invite_title = share_invite_title;
    }

    public void setShare_invite_content(String share_invite_content) {
        this.share_invite_content = share_invite_content;
    }

    public void setShare_invite_friend_url(String share_invite_friend_url) {
        this.share_invite_friend_url = share_invite_friend_url;
    }

    public void setShare_invite_friend_img(String share_invite_friend_img) {
        this.share_invite_friend_img = share_invite_friend_img;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public int getFrozenIntegral() {
        return frozenIntegral;
    }

    public int getIntegral() {
        return integral;
    }

    public boolean isHas_company() {
        return has_company;
    }

    public String getUid() {
        return uid;
    }

    public String getShare_invite_title() {
        return share_invite_title;
    }

    public String getShare_invite_content() {
        return share_invite_content;
    }

    public String getShare_invite_friend_url() {
        return share_invite_friend_url;
    }

    public String getShare_invite_friend_img() {
        return share_invite_friend_img;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One earning rule: its point value, a display name, a code in number and a done flag.
     * Serializable, so a row can be passed whole through Java serialization.
     */
    public static class ListEntity implements Serializable {
        /**
         * integral : 5
         * name : 您的苗木库中有1条苗源信息
         * number : 1
         * status : false
         */

        private int integral;
        private String name;
        /**
         * Kept as a String: rule codes mix digits and letters, as in the sample's SUI3 and SP0, so
         * parsing it as a number would fail on those rows.
         */
        private String number;
        /**
         * Starts false, so a row whose status is never set reads as not done.
         */
        private boolean status = false;


        public int getIntegral() {
            return integral;
        }

        /**
         * Builds the label from integral alone: a positive value gets an explicit plus sign, so 5
         * becomes "+5", while 0 and negatives fall to the else branch.
         */
        public String getIntegralString() {
            if(integral>0){
                return String.format("+%d",integral);
            }else {
                // String.valueOf already writes the minus sign, so -3 becomes "-3" and 0 becomes
                // "0" with no sign.
                return String.valueOf(integral);
            }
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public boolean getStatus() {
            return status;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

    }
}
