/*
 * Holds current and remaining credit on top of the shared Response fields. Each credit is kept
 * twice, as an int and as a separate string. Plain getters and setters give access to all four
 * fields. Nothing links an int to its string form, so whoever fills the object must keep each pair
 * consistent.
 */
package com.selvano.android.mytreewarehouse.event;

import com.selvano.miaolib.http.Response;

public class LimitSettingGetEntity extends Response {

    private int remaining_credit;
    private String current_credit_str;
    private String remaining_credit_str;
    private int current_credit;

    public int getRemaining_credit() {
        return remaining_credit;
    }

    public String getCurrent_credit_str() {
        return current_credit_str;
    }

    public String getRemaining_credit_str() {
        return remaining_credit_str;
    }

    public int getCurrent_credit() {
        return current_credit;
    }

    public void setRemaining_credit(int remaining_credit) {
        this.remaining_credit = remaining_credit;
    }

    public void setCurrent_credit_str(String current_credit_str) {
        this.current_credit_str = current_credit_str;
    }

    public void setRemaining_credit_str(String remaining_credit_str) {
        this.remaining_credit_str = remaining_credit_str;
    }

    public void setCurrent_credit(int current_credit) {
        this.current_credit = current_credit;
    }
}
