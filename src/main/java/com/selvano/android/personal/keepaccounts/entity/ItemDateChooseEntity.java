package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;

/**
 * One credit-term range: begin and end dates and the date to pay (yyyy/MM/dd); begin_value and
 * end_value keep the years parsed from them, and type (0 begin, 1 end, 2 due_date) which of the
 * three the date picker fills next.
 */
public class ItemDateChooseEntity implements Serializable {

    private String begin;
    private String end;
    private String due_date;
    private int begin_value;
    private int end_value;
    private int type;

    public ItemDateChooseEntity() {
    }

    public ItemDateChooseEntity(String begin, String end, String due_date) {
        this.begin = begin;
        this.end = end;
        this.due_date = due_date;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public int getBegin_value() {
        return begin_value;
    }

    public void setBegin_value(int begin_value) {
        this.begin_value = begin_value;
    }

    public int getEnd_value() {
        return end_value;
    }

    public void setEnd_value(int end_value) {
        this.end_value = end_value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
