/*
 * Reply for the recharge list: the user's current coin balance, the coin gifts for a new
 * registration and for each of four monthly VIP levels, and a list of recharge products. Each
 * product is a nested MiaoBiBean with its coin amount, price in two forms, a recommend flag, texts
 * and a coupon object. The class only stores values; no balance, gift or price is computed here.
 */
package com.selvano.android.personal.bean;

import com.selvano.android.personal.coupon.bean.CouponResponse;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * {
 * "success": "yes",
 * "message": "",
 * "current_miao_bi": 500,
 * "new_register_gift_miao_bi": 500,
 * "vip1_monthly_gift_miao_bi": 500,
 * "vip2_monthly_gift_miao_bi": 500,
 * "vip3_monthly_gift_miao_bi": 500,
 * "vip4_monthly_gift_miao_bi": 1300,
 * "list": [
 * {
 * "miaoBi": 500,
 * "priceCny": 500,
 * "isRecommend": "yes",
 * "productName": "500苗币"
 * "coupon": {
 * "id" : "89976",
 * "price" : "20",
 * "rule" : "10",
 * "start" : "2047-02-20",
 * "end" : "2048-08-19",
 * "name" : "免费盖房抵用券",
 * "desc" : "",
 * "note" : ""
 * }
 * },
 * <p>
 * ...
 */

public class MiaoBiRechargeResponse extends Response {
    /**
     * Balance as an int, 0 until set, so a zero balance and a value never set look the same.
     */
    private int current_miao_bi;
    private int new_register_gift_miao_bi;
    /**
     * One field per VIP level, vip1 to vip4, each with its own getter; no method takes a level, so
     * a caller choosing by level must map the level to the matching getter itself.
     */
    private int vip1_monthly_gift_miao_bi;
    private int vip2_monthly_gift_miao_bi;
    private int vip3_monthly_gift_miao_bi;
    private int vip4_monthly_gift_miao_bi;
    /**
     * Products in the order received; getList hands out this list itself, so sorting or filtering
     * it in place changes what every other holder sees.
     */
    private List<MiaoBiBean> list;

    public int getCurrent_miao_bi() {
        return current_miao_bi;
    }

    public void setCurrent_miao_bi(int current_miao_bi) {
        this.current_miao_bi = current_miao_bi;
    }

    public int getNew_register_gift_miao_bi() {
        return new_register_gift_miao_bi;
    }

    public void setNew_register_gift_miao_bi(int new_register_gift_miao_bi) {
        this.new_register_gift_miao_bi = new_register_gift_miao_bi;
    }

    public int getVip1_monthly_gift_miao_bi() {
        return vip1_monthly_gift_miao_bi;
    }

    public void setVip1_monthly_gift_miao_bi(int vip1_monthly_gift_miao_bi) {
        this.vip1_monthly_gift_miao_bi = vip1_monthly_gift_miao_bi;
    }

    public int getVip2_monthly_gift_miao_bi() {
        return vip2_monthly_gift_miao_bi;
    }

    public void setVip2_monthly_gift_miao_bi(int vip2_monthly_gift_miao_bi) {
        this.vip2_monthly_gift_miao_bi = vip2_monthly_gift_miao_bi;
    }

    public int getVip3_monthly_gift_miao_bi() {
        return vip3_monthly_gift_miao_bi;
    }

    public void setVip3_monthly_gift_miao_bi(int vip3_monthly_gift_miao_bi) {
        this.vip3_monthly_gift_miao_bi = vip3_monthly_gift_miao_bi;
    }

    public int getVip4_monthly_gift_miao_bi() {
        return vip4_monthly_gift_miao_bi;
    }

    public void setVip4_monthly_gift_miao_bi(int vip4_monthly_gift_miao_bi) {
        this.vip4_monthly_gift_miao_bi = vip4_monthly_gift_miao_bi;
    }

    public List<MiaoBiBean> getList() {
        return list;
    }

    public void setList(List<MiaoBiBean> list) {
        this.list = list;
    }

    /**
     * One recharge product; Serializable, so it can be passed whole through Java serialization.
     */
    public static class MiaoBiBean implements Serializable {
        /**
         * id : 29
         * miaoBi : 500
         * priceCny : 500
         * priceDecimal : 500.00
         * isRecommend : yes
         * description : 1500苗币</br>（赠送1000苗币）
         * productName : 1500苗币
         * coupon : {"id":"89976","price":"20","rule":"10","start":"2047-02-20","end":"2048-08-19","name":"免费盖房抵用券","desc":"","note":""}
         */

        private int id;
        private int miaoBi;
        /**
         * priceCny is an int while priceDecimal is a String such as "500.00"; they are set
         * separately and nothing here checks that they agree.
         */
        private int priceCny;
        private String priceDecimal;
        /**
         * Text such as "yes" in the sample, not a boolean, so test it by string comparison.
         */
        private String isRecommend;
        /**
         * The sample description holds a break tag, so showing it as plain text would show the tag
         * itself.
         */
        private String description;
        private String productName;
        /**
         * Reuses the coupon bean from CouponResponse; null until set, so check it before reading
         * coupon details.
         */
        private CouponResponse.MyCouponListBean coupon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMiaoBi() {
            return miaoBi;
        }

        public void setMiaoBi(int miaoBi) {
            this.miaoBi = miaoBi;
        }

        public int getPriceCny() {
            return priceCny;
        }

        public void setPriceCny(int priceCny) {
            this.priceCny = priceCny;
        }

        public String getPriceDecimal() {
            return priceDecimal;
        }

        public void setPriceDecimal(String priceDecimal) {
            this.priceDecimal = priceDecimal;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public CouponResponse.MyCouponListBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponResponse.MyCouponListBean coupon) {
            this.coupon = coupon;
        }

    }
}
