/*
 * Response holding an is_scf_user flag, a list of ItemAssetsEntity and two SectionItem groups;
 * each group has three strings named complite, pay and pending. Values go in and out through plain
 * accessors, and toString prints all four fields.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.android.personal.wallet.bean.ItemAssetsEntity;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class MyTreeWareHouseEntity extends Response {

    /**
     * Starts false, and stays false until setIs_scf_user is called.
     */
    boolean is_scf_user = false;
    List<ItemAssetsEntity> section1;
    SectionItem section2;
    SectionItem section3;

    public List<ItemAssetsEntity> getSection1() {
        return section1;
    }

    public SectionItem getSection2() {
        return section2;
    }

    public SectionItem getSection3() {
        return section3;
    }

    public boolean isIs_scf_user() {
        return is_scf_user;
    }

    public void setIs_scf_user(boolean is_scf_user) {
        this.is_scf_user = is_scf_user;
    }

    public void setSection1(List<ItemAssetsEntity> section1) {
        this.section1 = section1;
    }

    public void setSection2(SectionItem section2) {
        this.section2 = section2;
    }

    public void setSection3(SectionItem section3) {
        this.section3 = section3;
    }

    /**
     * An inner, non-static class, so every SectionItem holds a reference to an enclosing
     * MyTreeWareHouseEntity and can only be created through one.
     */
    public class SectionItem implements Serializable {

        String complite;
        String pay;
        String pending;

        public String getComplite() {
            return complite;
        }

        public String getPay() {
            return pay;
        }

        public String getPending() {
            return pending;
        }

        public void setComplite(String complite) {
            this.complite = complite;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public void setPending(String pending) {
            this.pending = pending;
        }
    }


    @Override
    public String toString() {
        // SectionItem does not override toString, so section2 and section3 print as class name and
        // hash code. section1 prints each element through that element's toString, and a null
        // field prints as "null".
        return "MyTreeWareHouseEntity{" +
                "is_scf_user=" + is_scf_user +
                ", section1=" + section1 +
                ", section2=" + section2 +
                ", section3=" + section3 +
                '}';
    }
}
