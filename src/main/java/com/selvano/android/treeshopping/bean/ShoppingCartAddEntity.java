/*
 * Carries the values for adding one item to the cart (SKU, latin number, quantity, price and an
 * attribute list) in a Request subclass tagged with a relative path through RequestPath.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

@RequestPath("/uapi/cart/v2/add.htm")
public class ShoppingCartAddEntity extends Request {

    String sku_number;
    String latin_number;
    /**
     * Quantity and price are strings, so callers must convert numbers themselves; a caller with
     * the int 3 sets "3", and nothing here rejects a non-numeric value.
     */
    String qty;
    String price;
    List<GoodsAttributeBean> attribute;

    public List<GoodsAttributeBean> getAttribute() {
        return attribute;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setAttribute(List<GoodsAttributeBean> attribute) {
        this.attribute = attribute;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    @Override
    public String toString() {
        // Omits price, so the logged output does not show the price that was set.
        return "ShoppingCartAddEntity{" +
                "sku_number='" + sku_number + '\'' +
                ", latin_number='" + latin_number + '\'' +
                ", qty='" + qty + '\'' +
                ", attribute=" + attribute +
                '}';
    }
}
