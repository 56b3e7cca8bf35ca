/*
 * Bundles several separately obtained results into one Serializable object: the warehouse list
 * response, a MyWareEntity, a SectionV2Entity, an AddUserVersionResp, a ShareTreeFormResponse and
 * an error string. It has no logic; each private field has a getter and setter pair, and any of
 * them may be null.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.android.common.bean.AddUserVersionResp;

import java.io.Serializable;

/**
 * Because the class is Serializable, writing it out throws NotSerializableException if any
 * non-null field holds an object whose class does not implement Serializable.
 */
public final class MyWareHouseMixDataEntity implements Serializable {
    private ShareTreeFormResponse shareTreeFormResponse;

    public MyTreeWareHouseListResponse getMyWareHouseListEntity() {
        return myWareHouseListEntity;
    }

    public void setMyWareHouseListEntity(MyTreeWareHouseListResponse myWareHouseListEntity) {
        this.myWareHouseListEntity = myWareHouseListEntity;
    }

    public MyWareEntity getMyWareEntity() {
        return myWareEntity;
    }

    public void setMyWareEntity(MyWareEntity myWareEntity) {
        this.myWareEntity = myWareEntity;
    }

    public SectionV2Entity getSectionV2Entity() {
        return sectionV2Entity;
    }

    public void setSectionV2Entity(SectionV2Entity sectionV2Entity) {
        this.sectionV2Entity = sectionV2Entity;
    }

    private MyTreeWareHouseListResponse myWareHouseListEntity;
    private MyWareEntity myWareEntity;
    private SectionV2Entity sectionV2Entity;
    private AddUserVersionResp addUserVersionResp;
    /**
     * A free-form string kept beside the results; nothing here ties it to which of them failed or
     * clears the others.
     */
    private String error;

    public AddUserVersionResp getAddUserVersionResp() {
        return addUserVersionResp;
    }

    public void setAddUserVersionResp(AddUserVersionResp addUserVersionResp) {
        this.addUserVersionResp = addUserVersionResp;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ShareTreeFormResponse getShareTreeFormResponse() {
        return shareTreeFormResponse;
    }

    public void setShareTreeFormResponse(ShareTreeFormResponse shareTreeFormResponse) {
        this.shareTreeFormResponse = shareTreeFormResponse;
    }
}
