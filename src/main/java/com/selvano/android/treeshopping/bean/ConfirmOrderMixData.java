/*
 * Bundles an address entity and a seller-and-buyer entity into one Serializable holder with plain
 * accessors; both references start as null and are filled only through the setters.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes both referenced objects, so it throws
 * NotSerializableException if either one's class is not serializable.
 */
public class ConfirmOrderMixData implements Serializable{
    AddressItemEntity addressItemEntity;
    SellerAndBuyerTouchingEntity sellerAndBuyerTouchingEntity;

    public AddressItemEntity getAddressItemEntity() {
        return addressItemEntity;
    }

    public void setAddressItemEntity(AddressItemEntity addressItemEntity) {
        this.addressItemEntity = addressItemEntity;
    }

    public SellerAndBuyerTouchingEntity getSellerAndBuyerTouchingEntity() {
        return sellerAndBuyerTouchingEntity;
    }

    public void setSellerAndBuyerTouchingEntity(SellerAndBuyerTouchingEntity sellerAndBuyerTouchingEntity) {
        this.sellerAndBuyerTouchingEntity = sellerAndBuyerTouchingEntity;
    }
}
