/*
 * Wraps a single AddressListEntity in a mutable holder with a plain getter and setter, nothing
 * more.
 */
package com.selvano.android.mytreewarehouse.special.entity;

public class AddressListMixEntity {
    AddressListEntity addressList;

    public AddressListEntity getAddressList() {
        return addressList;
    }

    public void setAddressList(AddressListEntity addressList) {
        this.addressList = addressList;
    }
}
