package com.selvano.android.yunxin.ordermessage.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of order messages: the messages and the number of pages.
 */
public class ShoppingMessageEntity implements Serializable {

    private List<ListBean> list;
    private int total_page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One order message: its id, title, text, time, whether it was read, and the scheme a tap
     * opens.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String time;
        private boolean is_read;
        private String schema;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean getIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public String getSchema() {
            return schema;
        }

        public void setSchema(String schema) {
            this.schema = schema;
        }
    }
}
