/*
 * Holds a city's id, name and pinyin through plain accessors; the two-argument constructor sets
 * the name and pinyin and leaves the id null.
 */
package com.selvano.android.citylist.citypicker;

import java.io.Serializable;

/**
 * One city of the letter-indexed city list; pinyin decides its letter group.
 */
public class City implements Serializable {
    private String id;
    private String name;
    private String pinyin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Leaves all three fields null, for code that fills them in through the setters.
     */
    public City() {
    }

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }
}
