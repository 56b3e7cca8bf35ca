/*
 * Holds a count and four strings. Only count and view have accessors; route, type and viewZh have
 * no setters here and are read only by toString.
 */
package com.selvano.android.common.bean;

public class RedBottomTabMsg {

    private int count;
    private String route;
    private String type;
    private String view;
    private String viewZh;

    public int getCount() {
        return count;
    }

    public String getView() {
        return view;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setView(String view) {
        this.view = view;
    }

    @Override
    public String toString() {
        // toString labels the viewZh field as view_zh.
        return "RedBottomTabMsg{" +
                "count=" + count +
                ", route='" + route + '\'' +
                ", type='" + type + '\'' +
                ", view='" + view + '\'' +
                ", view_zh='" + viewZh + '\'' +
                '}';
    }
}
