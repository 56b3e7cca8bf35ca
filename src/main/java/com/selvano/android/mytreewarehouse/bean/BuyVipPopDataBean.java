/*
 * Response carrying the VIP offer of the workbench: a title and tips to show, the products as
 * ProductListBean entries, and the popup flag. Each product has a code, name, description, a price
 * kept as a string and an int id, each with a getter and setter.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * VIP products offered on the workbench.
 */
public class BuyVipPopDataBean extends Response {
    private String title;
    private String tips;
    private List<ProductListBean> productList;
    /** false once the user may publish without the VIP offer */
    private Boolean popup;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null, as in if
     * (getPopup()), throws NullPointerException, so compare it with Boolean.TRUE or Boolean.FALSE.
     */
    public Boolean getPopup() {
        return popup;
    }

    public void setPopup(Boolean popup) {
        this.popup = popup;
    }

    /**
     * One VIP product with its price.
     */
    public static class ProductListBean implements Serializable {
        private String productCode;
        private String name;
        private String description;
        private String price;
        /** the product's id, sent when it is bought */
        private int id;

        /**
         * Primitive int, so an id missing from the answer reads 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Price stays text as sent; nothing here parses or formats it.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
