/*
 * Picker option whose getPickerViewText returns title, so the picker shows the title. The chosen
 * item also carries postValue and ttl as int payloads, which the single-argument and no-argument
 * constructors leave at 0.
 */
package com.selvano.android.mytreewarehouse.special.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class DateListItem implements Serializable, IPickerViewData {

    private String title;
    private int postValue;
    private int ttl;

    public DateListItem(String title) {
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }

    public int getPostValue() {
        return postValue;
    }

    public String getTitle() {
        return title;
    }

    public int getTtl() {
        return ttl;
    }

    public void setPostValue(int postValue) {
        this.postValue = postValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }


    public DateListItem() {
    }

    /**
     * Full constructor for an option that needs its payload values fixed at creation.
     */
    public DateListItem(String title, int postValue, int ttl) {
        this.title = title;
        this.postValue = postValue;
        this.ttl = ttl;
    }
}
