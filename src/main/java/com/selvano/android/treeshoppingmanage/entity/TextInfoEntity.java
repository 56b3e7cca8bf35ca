/*
 * Holds one titled section of label/value pairs for display. Values are preformatted strings, so
 * no formatting happens here. Because it is a List, rows keep the order they were added in.
 */
package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled block of label/value rows on the order detail (the order's or the payment's details).
 */
public class TextInfoEntity implements Serializable {
    private String title;
    /**
     * Empty rather than null by default, so a section with no rows shows just its title.
     */
    private List<TextInfoItem> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TextInfoItem> getList() {
        return list;
    }

    public void setList(List<TextInfoItem> list) {
        this.list = list;
    }

    /**
     * One label and its value.
     */
    public static class TextInfoItem implements Serializable {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
