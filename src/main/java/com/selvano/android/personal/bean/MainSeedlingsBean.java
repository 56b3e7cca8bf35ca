/*
 * One variety row as the lists in MainBusinessListResponse hold it: a Latin name, a number code,
 * an isMain text flag and three booleans. Serializable, so rows can move whole through Java
 * serialization.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

public class MainSeedlingsBean implements Serializable {
    private String latinName;
    private String number;
    private String isMain;// 是否 主营品种 yes：是；no：否。
    /**
     * isCancel, mainSelect and isSelect all start false; isCancel and isSelect change through
     * setters named setCancel and setSelect, so search for those names when tracing where they are
     * set.
     */
    private boolean isCancel;
    private boolean mainSelect;
    private boolean isSelect;

    public boolean isMainSelect() {
        return mainSelect;
    }

    public void setMainSelect(boolean mainSelect) {
        this.mainSelect = mainSelect;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }


    public String getLatinName() {
        return latinName;
    }

    public void setLatinName(String latinName) {
        this.latinName = latinName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
