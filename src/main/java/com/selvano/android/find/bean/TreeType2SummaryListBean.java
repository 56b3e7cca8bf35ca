/*
 * Holds one top-level tree type, its sub-types and a selection flag for each, and turns the
 * selected sub-types into identifiers. checkSubIsSelect, getSelectSubList and
 * getSelectSubListString all iterate sub_type_list directly, so it must be set before any of them
 * runs, or they throw NullPointerException. The two selection builders share one rule: a selected
 * sub-item whose number is null or "-1" makes the whole result empty.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class TreeType2SummaryListBean extends Response {

    // 是否选中
    private boolean isSelected;

    private String type_name;

    private String type_number;

    private int type_count;

    private List<TreeTypeSubItemModel> sub_type_list;

    /**
     * Returns true at the first selected sub-item. An empty list gives false.
     */
    public boolean checkSubIsSelect() {
        for (TreeTypeSubItemModel item : sub_type_list) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public List<String> getSelectSubList() {
        List<String> subList = new ArrayList<>();
        for (TreeTypeSubItemModel item : sub_type_list) {
            if (item.isSelected()) {
                // Discards the numbers gathered so far and stops, so selected numbers "3" then
                // "-1" give an empty list rather than ["3"].
                if (item.getType_number() == null || "-1".equals(item.getType_number())) {
                    subList = new ArrayList<>();
                    break;
                }
                subList.add(item.getType_number());
            }
        }
        return subList;
    }

    public String getSelectSubListString() {
        String ids = "";
        for (TreeTypeSubItemModel item : sub_type_list) {
            if (item.isSelected()) {
                // Same rule as getSelectSubList: returns "" at once, even if other numbers were
                // already appended.
                if (item.getType_number() == null || "-1".equals(item.getType_number())) {
                    return "";
                }
                ids += item.getType_number() + ",";
            }
        }
        // Drops the trailing comma. For example, selected "3" and "7" build "3,7," and return
        // "3,7". No selection leaves ids empty and returns "".
        return ids.isEmpty() ? "" : ids.substring(0, ids.length() -1);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public int getType_count() {
        return type_count;
    }

    public void setType_count(int type_count) {
        this.type_count = type_count;
    }

    public List<TreeTypeSubItemModel> getSub_type_list() {
        return sub_type_list;
    }

    public void setSub_type_list(List<TreeTypeSubItemModel> sub_type_list) {
        this.sub_type_list = sub_type_list;
    }
}
