package com.selvano.android.common.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The reasons a buyer can give to reject or cancel an order (/uapi/order/audit_option_list.htm).
 */
public class RefuseReasonGetEntity extends Response {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One reason: the key sent back to the server, the text shown, and whether it is chosen.
     */
    public static class ListBean implements Serializable {

        private String key;
        private String value;
        private boolean check;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
