/*
 * Wraps one int count with a getter and a setter; it reads 0 until set.
 */
package com.selvano.android.personal.event;

/**
 * 选择的个数
 */
public class VipTypeAndseletNumEvent {

    int selectedNum;


    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }
}
