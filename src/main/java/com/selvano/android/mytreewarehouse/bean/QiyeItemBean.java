/*
 * Holds a schema string beside a list of ListBean entries. Each entry carries an index with its
 * display name, a describe text and an integer maximum and minimum. Both levels are Serializable
 * beans with plain getters and setters, so nothing is checked or derived. A list never set stays
 * null and the two ints read 0.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Company figures of the month and the page that explains them.
 */
public class QiyeItemBean implements Serializable {
    /**
     * Stored and returned unchanged; no code here reads or parses it.
     */
    private String schema;
    private List<ListBean> list;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One figure: its name, value, change and description.
     */
    public static class ListBean implements Serializable {
        private String index;
        private String index_name;
        private String describe;
        /**
         * maximum and minimum are independent ints, and nothing here keeps minimum at or below
         * maximum.
         */
        private int maximum;
        private int minimum;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getIndex_name() {
            return index_name;
        }

        public void setIndex_name(String index_name) {
            this.index_name = index_name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getMaximum() {
            return maximum;
        }

        public void setMaximum(int maximum) {
            this.maximum = maximum;
        }

        public int getMinimum() {
            return minimum;
        }

        public void setMinimum(int minimum) {
            this.minimum = minimum;
        }
    }
}
