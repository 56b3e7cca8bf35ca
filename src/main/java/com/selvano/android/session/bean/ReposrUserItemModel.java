package com.selvano.android.session.bean;

/**
 * One report reason: its id (sent back with the report), its text, and whether a written
 * description is required (1) with it. selected marks the reason picked in a list.
 */
public class ReposrUserItemModel {

    private String type_id;
    private String content;
    private int is_detail_required;
    private boolean selected;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_detail_required() {
        return is_detail_required;
    }

    public void setIs_detail_required(int is_detail_required) {
        this.is_detail_required = is_detail_required;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
