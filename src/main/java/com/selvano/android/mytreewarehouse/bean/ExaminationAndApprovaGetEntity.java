/*
 * Carries one page of approval-flow orders as a Response: total_page gives the page count and list
 * holds the ListBean rows of that page. ListBean is Serializable, so a single row can be handed on
 * by itself.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of purchase orders in the company approval flow.
 */
public class ExaminationAndApprovaGetEntity extends Response {
    /**
     * Number of pages in all, 0 until set; a page index can be compared against it to tell whether
     * more pages remain.
     */
    private int total_page;
    /**
     * Rows of this page only; null until set, so check it before iterating.
     */
    private List<ListBean> list;

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order in the approval flow.
     */
    public static class ListBean implements Serializable {
        /**
         * Identifies the order that a row opens when schema is not set.
         */
        private String order_id;
        /** page to open instead of the order, when set */
        private String schema;
        /** A agreed, R refused, C cancelled, D done, P pending */
        private String status;
        private String title;
        private String content;
        private String create_time;
        /**
         * Read flag kept as an int with no range check; it reads 0 until set.
         */
        private int is_read;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getSchema() {
            return schema;
        }

        public void setSchema(String schema) {
            this.schema = schema;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
