package com.selvano.android.treeManager;

import java.io.Serializable;

/**
 * One row of the share tools: icon, title, description, what it does, and the first-share badge.
 */
public class ShareUtilVM implements Serializable {
    /** drawable of the icon */
    private int icon;
    private String title;
    private String desc;
    /** share_my_company, share_tree, generate_qrcode, generate_poster or export_inventory */
    private String type;
    /** the first-share reward badge */
    private boolean showBadge;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public ShareUtilVM() {
    }

    public ShareUtilVM(int icon, String title, String desc, String type) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.type = type;
    }
}
