package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * Industry news of a date span: one MiaoXunBean per day that has articles, and the first day the
 * server looked at (from_date, yyyy-MM-dd), from which the next, older span is counted.
 */
public class MiaoXunResponse extends Response {

    private List<MiaoXunBean> miaoxun_data;
    private String from_date;

    public List<MiaoXunBean> getMiaoxun_data() {
        return miaoxun_data;
    }

    public void setMiaoxun_data(List<MiaoXunBean> miaoxun_data) {
        this.miaoxun_data = miaoxun_data;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }
}
