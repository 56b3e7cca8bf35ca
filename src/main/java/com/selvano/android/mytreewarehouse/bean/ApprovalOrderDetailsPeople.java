/*
 * Serializable holder that pairs a list of PeopleItemEntity entries with one OtherBean, which
 * carries a handle time and a status text. Every member is a plain field behind a getter and
 * setter, and nothing is derived. Because the holder implements Serializable, the nested OtherBean
 * must implement it as well, or Java serialization of the whole object fails.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovalOrderDetailsPeople implements Serializable{

    private List<PeopleItemEntity> list;
    private OtherBean other;

    public List<PeopleItemEntity> getList() {
        return list;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setList(List<PeopleItemEntity> list) {
        this.list = list;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    /**
     * Declared static so it holds no reference to an enclosing ApprovalOrderDetailsPeople and can
     * be created and serialized on its own.
     */
    public static class OtherBean implements Serializable{
        /**
         * handle_time : 处理时间
         * status_zh : 订单状态
         */

        private String handle_time;
        private String status_zh;

        public String getHandle_time() {
            return handle_time;
        }

        public String getStatus_zh() {
            return status_zh;
        }

        public void setHandle_time(String handle_time) {
            this.handle_time = handle_time;
        }

        public void setStatus_zh(String status_zh) {
            this.status_zh = status_zh;
        }
    }
}
