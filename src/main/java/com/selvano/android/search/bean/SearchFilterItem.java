/*
 * Serializable search filter whose identity is selectName alone. Both equals and hashCode use only
 * that field, so two items with the same name are equal and share a hash.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;
import java.util.Objects;

public class SearchFilterItem implements Serializable {
    String selectName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain
        // SearchFilterItem.
        if (o == null || getClass() != o.getClass()) return false;
        SearchFilterItem that = (SearchFilterItem) o;
        return Objects.equals(selectName, that.selectName);
    }

    @Override
    public int hashCode() {

        return Objects.hash(selectName);
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

}
