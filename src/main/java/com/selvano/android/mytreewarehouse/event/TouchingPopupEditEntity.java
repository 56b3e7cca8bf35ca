/*
 * Serializable holder that pairs one CreateOrderFormItem with a title, a list position, an edit
 * flag and an int status. The constructor sets all five, and every field can be changed later
 * through setters. It can travel in an Intent extra or Bundle only if the item it holds is also
 * serializable.
 */
package com.selvano.android.mytreewarehouse.event;

import com.selvano.android.treeshopping.bean.CreateOrderFormItem;

import java.io.Serializable;

public class TouchingPopupEditEntity implements Serializable {
    CreateOrderFormItem item;
    String title;
    int position;
    boolean isEdit;
    int status;

    public TouchingPopupEditEntity(CreateOrderFormItem item, String title, int position, boolean isEdit,int status) {
        this.item = item;
        this.title = title;
        this.position = position;
        this.isEdit = isEdit;
        this.status = status;
    }

    public CreateOrderFormItem getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setItem(CreateOrderFormItem item) {
        this.item = item;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * status is left out of the text, so two objects that differ only in status print identically.
     */
    @Override
    public String toString() {
        return "TouchingPopupEditEntity{" +
                "item=" + item +
                ", title='" + title + '\'' +
                ", position=" + position +
                ", isEdit=" + isEdit +
                '}';
    }
}
