package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of voucher an order takes, as the voucher screen lists them.
 */
public class PostTypePhotoTypeEntity implements Serializable {
    private List<CredentialToUploadEntity> list = new ArrayList<>();

    public List<CredentialToUploadEntity> getList() {
        return list;
    }

    public void setList(List<CredentialToUploadEntity> list) {
        this.list = list;
    }
}
