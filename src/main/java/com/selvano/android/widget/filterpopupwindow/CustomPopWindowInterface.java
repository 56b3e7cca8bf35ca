/*
 * Contract for the content of a filter popup: it exposes the view to show and its items, tests
 * whether an item is checked, resets all data and replaces the item at one position.
 */
package com.selvano.android.widget.filterpopupwindow;

import android.view.View;

import java.util.List;

public interface CustomPopWindowInterface {
    /**
     * 重置所有数据
     *
     */
    public void reset();

    /**
     * 获取popupWindow展示的内容View
     *
     */
    View getContentView();

    /**
     * 返回加载的值
     *
     */
    List  getItems();

    /**
     * 判断该项是否选中
     * @param customPopWindowBean
     */
    boolean isChecked(CustomPopWindowBean customPopWindowBean);

    /**
     * 更新列表中第childPosition的状态或者内容
     * @param childPosition
     * @param customPopWindowBean
     */
    void updateItem(int childPosition, CustomPopWindowBean customPopWindowBean);
}
