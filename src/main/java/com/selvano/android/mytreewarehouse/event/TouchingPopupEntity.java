/*
 * Serializable holder that pairs one CreateOrderFormItem with a list position, an edit flag and an
 * optional title, but has no status. The constructor takes only the item, position and edit flag.
 */
package com.selvano.android.mytreewarehouse.event;

import com.selvano.android.treeshopping.bean.CreateOrderFormItem;

import java.io.Serializable;

public class TouchingPopupEntity implements Serializable {
    CreateOrderFormItem item;
    String title;
    int position;
    boolean isEdit;

    /**
     * title is not a constructor argument, so it stays null until setTitle is called.
     */
    public TouchingPopupEntity(CreateOrderFormItem item, int position, boolean isEdit) {
        this.item = item;
        this.position = position;
        this.isEdit = isEdit;
    }

    public CreateOrderFormItem getItem() {
        return item;
    }

    public int getPosition() {
        return position;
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

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The printed prefix reads TouchingPopupEditEntity, the same as the status-carrying class. A
     * title that was never set prints as title='null'.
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
