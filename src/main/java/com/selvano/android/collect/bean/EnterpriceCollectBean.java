/*
 * Holds one followed company's number, name, logo, verified flag, fan count, province and city
 * names, contact phone and count of unseen listings, each through a plain getter and setter. The
 * nested CollectNmae class does not depend on the outer one: it is static and holds a name, a name
 * number and a begin letter.
 */
package com.selvano.android.collect.bean;

import java.io.Serializable;

/**
 * A company the user follows, as the follow list shows it; CollectNmae is one seedling name of a
 * favourites or warehouse name index.
 */
public class EnterpriceCollectBean implements Serializable {
    private String company_number;
    private String name;
    private String logo;
    /**
     * Read through isHas_auth, the boolean getter form, not through getHas_auth.
     */
    private boolean has_auth;
    /**
     * Kept as a string, not a number, so nothing here counts or formats it.
     */
    private String fans;
    private String province_name;
    private String city_name;
    private String contacts_phone;
    /** listings new since the user last looked */
    private int unread_seedling_count;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public int getUnread_seedling_count() {
        return unread_seedling_count;
    }

    public void setUnread_seedling_count(int unread_seedling_count) {
        this.unread_seedling_count = unread_seedling_count;
    }


    /**
     * One seedling name with the letter it is indexed under.
     */
    public static class CollectNmae implements Serializable {
        private String base_name;
        private String common_name_number;
        /**
         * Held as a string, not a char, and nothing here checks that it is a single letter.
         */
        private String begin_letter;

        public String getBase_name() {
            return base_name;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        /**
         * A string key for the name; the matching field in MiaomuCollectListRequest is spelled
         * commona_name_number.
         */
        public String getCommon_name_number() {
            return common_name_number;
        }

        public void setCommon_name_number(String common_name_number) {
            this.common_name_number = common_name_number;
        }

        public String getBegin_letter() {
            return begin_letter;
        }

        public void setBegin_letter(String begin_letter) {
            this.begin_letter = begin_letter;
        }
    }
}
