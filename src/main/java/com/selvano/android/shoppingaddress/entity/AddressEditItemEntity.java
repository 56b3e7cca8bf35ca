/*
 * Response subclass wrapping one list of AddressItemEntity entries; the list stays null until set,
 * and the getter hands back the stored list itself.
 */
package com.selvano.android.shoppingaddress.entity;

import com.selvano.android.treeshopping.bean.AddressItemEntity;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class AddressEditItemEntity extends Response{


    private List<AddressItemEntity> list;

    public List<AddressItemEntity> getList() {
        return list;
    }

    public void setList(List<AddressItemEntity> list) {
        this.list = list;
    }
}
