/*
 * Wraps a headed list of packages: title and tips go above the list, and each ProductListDTO is
 * one package. The server sets the data fields, and the screen changes sel and last on each
 * package without contacting the server. Nothing here keeps the list in order or limits how many
 * packages are ticked.
 */
package com.selvano.android.treeManager.entity;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * VIP packages that put listings in the clearance or choicest areas.
 */
public class VipProductListResponse extends Response {
    private String title;
    private String tips;
    /**
     * Stays null, not empty, when it is never set.
     */
    private List<ProductListDTO> productList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListDTO> productList) {
        this.productList = productList;
    }

    /**
     * One VIP package.
     */
    public static class ProductListDTO implements Serializable {
        private String id;
        private String name;
        private String description;
        /**
         * Kept as text, so any currency arithmetic or formatting is the caller's job; the value is
         * shown as given.
         */
        private String price;
        /** VIP level the package gives */
        private String level;
        /** ticked in the list */
        private boolean sel;
        /** marked as the last one */
        private boolean last;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public boolean isSel() {
            return sel;
        }

        /**
         * Changes only this package; keeping a single ticked package in the list is up to whoever
         * calls it.
         */
        public void setSel(boolean sel) {
            this.sel = sel;
        }

        public boolean isLast() {
            return last;
        }

        /**
         * Changes only this package; nothing here clears last on the others.
         */
        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
