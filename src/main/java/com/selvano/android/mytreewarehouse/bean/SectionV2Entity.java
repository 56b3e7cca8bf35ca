/*
 * Carries the workbench grid as a Response whose list holds sections, each a key and title over a
 * list of ButtonsBean entries. A reader walks list, then each section's buttons, and reads on each
 * button the fields its key calls for, such as number or update_time. All three levels are plain
 * fields with getters and setters, and nothing is computed or validated. Lists left unset are
 * null, ints read 0 and booleans read false.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The workbench function grid: sections of buttons.
 */
public class SectionV2Entity extends Response {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One section: its title and buttons.
     */
    public static class ListBean implements Serializable {
        /** which section this is, e.g. "sales" or "audit" */
        private String key;
        private String title;
        /**
         * Buttons in list order; null when never set, like the outer list.
         */
        private List<ButtonsBean> buttons;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        /**
         * One button of the grid.
         */
        public static class ButtonsBean implements Serializable {
            private String name;
            /** which function the button opens */
            private String key;
            /**
             * Held as a plain string; this class does not load or resolve the icon.
             */
            private String icon;
            /** tip shown on the button */
            private String sub;
            /** page a tap opens, when set */
            private String schema;
            /**
             * Int code with no meaning fixed here; it reads 0 when never set.
             */
            private int type;
            /** shows the unread dot */
            private boolean is_unread_circle;
            /** days since the listings' photos were last edited */
            private int recent_photo_edit;
            /** when the listings were last republished, for the "update" button */
            private String update_time;
            /** the figure a property row shows beside its name */
            private String value;
            /** how many orders wait, for the "pending" and "pay" buttons */
            private int number;
            /**
             * showNewTip and showShareTip sit beside the other fields, but nothing here sets them,
             * so they stay false until a caller does.
             */
            private boolean showNewTip;
            private boolean showShareTip;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public String getSchema() {
                return schema;
            }

            public void setSchema(String schema) {
                this.schema = schema;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Getter named after the field is_unread_circle; the getter below returns the same
             * field, so the two always agree.
             */
            public boolean isIs_unread_circle() {
                return is_unread_circle;
            }

            public void setIs_unread_circle(boolean is_unread_circle) {
                this.is_unread_circle = is_unread_circle;
            }

            /**
             * Reads 0 when unset, the same value as photos edited zero days ago.
             */
            public int getRecent_photo_edit() {
                return recent_photo_edit;
            }

            public void setRecent_photo_edit(int recent_photo_edit) {
                this.recent_photo_edit = recent_photo_edit;
            }

            /**
             * Reads 0 when unset, which looks the same as no waiting orders; nothing here tells
             * the two apart.
             */
            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public boolean isShowNewTip() {
                return showNewTip;
            }

            public void setShowNewTip(boolean showNewTip) {
                this.showNewTip = showNewTip;
            }

            public boolean isShowShareTip() {
                return showShareTip;
            }

            public void setShowShareTip(boolean showShareTip) {
                this.showShareTip = showShareTip;
            }

            /** Same as isIs_unread_circle, for Kotlin callers. */
            public boolean getIs_unread_circle() {
                return is_unread_circle;
            }
        }
    }
}
