/*
 * Serializable holder for one asset line, so it can travel in Intent extras. It holds a key, a
 * title, a numeric value and two preformatted value strings.
 */
package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;

public class ItemAssetsEntity implements Serializable {
    String key;
    String title;
    /**
     * A boxed Double that stays null when unset. Unboxing it into a double then throws
     * NullPointerException.
     */
    Double value;
    String value_str;
    String value_str_;


    /**
     * Prints every field, with null fields shown as "null". For example, an unset value gives
     * "value=null".
     */
    @Override
    public String toString() {
        return "ItemAssetsEntity{" +
                "key='" + key + '\'' +
                ", title='" + title + '\'' +
                ", value=" + value +
                ", value_str='" + value_str + '\'' +
                ", value_str_='" + value_str_ + '\'' +
                '}';
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public Double getValue() {
        return value;
    }

    public String getValue_str() {
        return value_str;
    }

    public String getValue_str_() {
        return value_str_;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setValue_str(String value_str) {
        this.value_str = value_str;
    }

    public void setValue_str_(String value_str_) {
        this.value_str_ = value_str_;
    }
}
