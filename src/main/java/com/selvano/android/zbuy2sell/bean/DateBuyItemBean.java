/*
 * Describes one selectable purchasable item with an id, a miaoBi cost, a product code and a
 * product name. fastjson maps it from JSON using the explicit @JSONField names, and it travels
 * between Android components as a Parcelable. @Keep stops code shrinking from removing or renaming
 * the class, and isChecked holds a checked flag that the parcel does not carry.
 */
package com.selvano.android.zbuy2sell.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class DateBuyItemBean implements Parcelable {


    /**
     * Local checked flag that writeToParcel never writes, so a copy rebuilt from a Parcel always
     * starts unchecked through this initializer.
     */
    @JSONField(name = "isChecked")
    private boolean isChecked = false;

    @JSONField(name = "id")
    private int id;

    @JSONField(name = "miaoBiCost")
    private int miaoBiCost;

    @JSONField(name = "productCode")
    private String productCode;

    @JSONField(name = "productName")
    private String productName;

    public DateBuyItemBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMiaoBiCost() {
        return miaoBiCost;
    }

    public void setMiaoBiCost(int miaoBiCost) {
        this.miaoBiCost = miaoBiCost;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so the write order id, miaoBiCost, productCode,
        // productName must match the read order in the Parcel constructor exactly; a new field has
        // to be added to both in the same position.
        dest.writeInt(this.id);
        dest.writeInt(this.miaoBiCost);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
    }

    /**
     * Reads the four values back in write order; isChecked is not read and keeps its false
     * initializer.
     */
    protected DateBuyItemBean(Parcel in) {
        this.id = in.readInt();
        this.miaoBiCost = in.readInt();
        this.productCode = in.readString();
        this.productName = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<DateBuyItemBean> CREATOR = new Parcelable.Creator<DateBuyItemBean>() {
        @Override
        public DateBuyItemBean createFromParcel(Parcel source) {
            return new DateBuyItemBean(source);
        }

        @Override
        public DateBuyItemBean[] newArray(int size) {
            return new DateBuyItemBean[size];
        }
    };
}
