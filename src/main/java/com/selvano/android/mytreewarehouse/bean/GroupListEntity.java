/*
 * Lists the roles a sub-account can be given, grouped by name: each GroupListEntity holds a group
 * name and its RolesBean list. A RolesBean pairs role data (role number, name, permissions,
 * current holder, availability and appointment flags) with a local checked flag. Both types are
 * Serializable, so a whole group can be passed on at once.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of roles a sub-account can be given.
 */
public class GroupListEntity implements Serializable {
    private String group_name;
    private List<RolesBean> roles;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    /**
     * One role of the group.
     */
    public static class RolesBean implements Serializable {
        private String role_number;
        private String name;
        /**
         * Names of the permissions the role grants, as plain Strings; null until set.
         */
        private List<String> permission_list;
        /** who holds the role now */
        private String position_holder;
        /** 1 when the role can be given */
        private int is_available;
        /** 1 when someone holds the role */
        private int is_appointed;
        /**
         * Selection state kept beside the role data; it starts false and changes only through
         * setChecked.
         */
        private boolean checked;

        public String getRole_number() {
            return role_number;
        }

        public void setRole_number(String role_number) {
            this.role_number = role_number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getPermission_list() {
            return permission_list;
        }

        public void setPermission_list(List<String> permission_list) {
            this.permission_list = permission_list;
        }

        public String getPosition_holder() {
            return position_holder;
        }

        public void setPosition_holder(String position_holder) {
            this.position_holder = position_holder;
        }

        public int getIs_available() {
            return is_available;
        }

        public void setIs_available(int is_available) {
            this.is_available = is_available;
        }

        public int getIs_appointed() {
            return is_appointed;
        }

        public void setIs_appointed(int is_appointed) {
            this.is_appointed = is_appointed;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
