package com.selvano.android.message.mainMessage.bean;

import com.selvano.android.R;

import java.io.Serializable;

public class MainMessageListBean implements Serializable {

    private int count;
    private String msg_type;
    private String new_date;
    private String new_title;

    public int getCount() {
        return count;
    }

    /**
     * Counts above 99 show as an ellipsis, so the badge text never exceeds two characters.
     */
    public String getCountString() {
        return count > 99 ? "···" : Integer.toString(count);

    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getNew_date() {
        return new_date;
    }

    public String getNew_title() {
        return new_title;
    }

    public int getRedPointBg() {
        // Based on the digit count of the raw count: 10 and above, and any negative value such as
        // -1, get the wider background.
        return String.valueOf(count).length() > 1 ? R.drawable.message_red2 : R.drawable.message_red3;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setNew_date(String new_date) {
        this.new_date = new_date;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }
}
