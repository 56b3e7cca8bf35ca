package com.selvano.android.treeshopping.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one seller on their way to the order form: the seller's name, the goods and, from
 * the cart, the ids of their cart rows.
 */
public class ShoppingCartIntentEntity implements Serializable {
    private String companyName;
    private String cart_id;
    private List<TreeGoodsBean> list = new ArrayList<>();

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public List<TreeGoodsBean> getList() {
        return list;
    }

    public void setList(List<TreeGoodsBean> list) {
        this.list = list;
    }
}
