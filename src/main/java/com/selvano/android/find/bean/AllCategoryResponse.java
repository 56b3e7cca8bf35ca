/*
 * Carries the category list of a server answer; each entry holds its name, number and image as
 * strings.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All seedling categories, each with its name, number and picture.
 */
public class AllCategoryResponse extends Response {
    /**
     * Starts as an empty list, so getTypeList returns a usable list when nothing sets it, unless
     * setTypeList is handed null.
     */
    private List<TypeListDTO> typeList = new ArrayList<>();

    public List<TypeListDTO> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListDTO> typeList) {
        this.typeList = typeList;
    }


    /**
     * One category.
     */
    public static class TypeListDTO implements Serializable {
        /**
         * The class is Serializable, so a category can travel in an Intent or a Bundle; all its
         * fields are plain strings and stay null until set.
         */
        private String name;
        private String number;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
