/*
 * Represents one goods entry with long timestamps, names, SKU, image, a double price, int quantity
 * and inventory, on-sale and change flags, an attribute list and two extra flags, checked and
 * editing. Its only constructor takes all sixteen values at once. Afterwards each accessor reads
 * or replaces a single field, with no validation or derived state.
 */
package com.selvano.android.treeshopping.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and breaks
 * reading earlier serialized copies.
 */
public class TreeGoodsBean implements Serializable {

    /**
     * Exposed as isChecked/setChecked and isEditing/setEditing, so the JavaBean property names are
     * checked and editing rather than the field names.
     */
    private boolean isChecked;
    private boolean isEditing;

    private long gmt_create;
    private String seedling_base_name;
    private String seedling_md5;
    private String seedling_sku;
    /**
     * Stored as binary floating point, so arithmetic drifts: three units at 0.1 computed as 3 *
     * 0.1 give 0.30000000000000004, so round before displaying or comparing totals.
     */
    private double price;
    private int qty;
    private int id;
    private long gmt_modify;
    private String seedling_main_img;
    private boolean is_change;
    private boolean is_onsale;
    /**
     * The inventory and qty fields are independent ints; nothing here keeps qty within inventory,
     * so a qty of 5 with an inventory of 2 is stored as given.
     */
    private int inventory;
    private List<GoodsAttributeBean> seedling_detail_str;
    private String latin_number;

    public long getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(long gmt_create) {
        this.gmt_create = gmt_create;
    }

    public String getSeedling_base_name() {
        return seedling_base_name;
    }

    public void setSeedling_base_name(String seedling_base_name) {
        this.seedling_base_name = seedling_base_name;
    }

    public String getSeedling_md5() {
        return seedling_md5;
    }

    public void setSeedling_md5(String seedling_md5) {
        this.seedling_md5 = seedling_md5;
    }

    public String getSeedling_sku() {
        return seedling_sku;
    }

    public void setSeedling_sku(String seedling_sku) {
        this.seedling_sku = seedling_sku;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public long getGmt_modify() {
        return gmt_modify;
    }

    public void setGmt_modify(long gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public String getSeedling_main_img() {
        return seedling_main_img;
    }

    public void setSeedling_main_img(String seedling_main_img) {
        this.seedling_main_img = seedling_main_img;
    }

    public boolean isIs_change() {
        return is_change;
    }

    public void setIs_change(boolean is_change) {
        this.is_change = is_change;
    }

    public boolean isIs_onsale() {
        return is_onsale;
    }

    public void setIs_onsale(boolean is_onsale) {
        this.is_onsale = is_onsale;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean's attributes.
     */
    public List<GoodsAttributeBean> getSeedling_detail_str() {
        return seedling_detail_str;
    }

    public void setSeedling_detail_str(List<GoodsAttributeBean> seedling_detail_str) {
        this.seedling_detail_str = seedling_detail_str;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Parameter order differs from field order: id and inventory come after seedling_detail_str,
     * and latin_number is last. Both id and inventory are ints, so swapping them still compiles,
     * and a call meant as id 7, inventory 40 would store id 40 with inventory 7. As the only
     * constructor it also means no no-arg one exists.
     */
    public TreeGoodsBean(boolean isChecked, boolean isEditing, long gmt_create, String seedling_base_name, String seedling_md5, String seedling_sku, double price, int qty, long gmt_modify, String seedling_main_img, boolean is_change, boolean is_onsale, List<GoodsAttributeBean> seedling_detail_str, int id, int inventory, String latin_number) {
        // Every argument is stored as passed; the list is kept by reference, and no argument is
        // checked for null.
        this.isChecked = isChecked;
        this.isEditing = isEditing;
        this.gmt_create = gmt_create;
        this.seedling_base_name = seedling_base_name;
        this.seedling_md5 = seedling_md5;
        this.seedling_sku = seedling_sku;
        this.price = price;
        this.qty = qty;
        this.gmt_modify = gmt_modify;
        this.seedling_main_img = seedling_main_img;
        this.is_change = is_change;
        this.is_onsale = is_onsale;
        this.seedling_detail_str = seedling_detail_str;
        this.id = id;
        this.inventory = inventory;
        this.latin_number = latin_number;
    }

    @Override
    public String toString() {
        // Prints all fields except latin_number, so two beans that differ only there produce the
        // same text.
        return "TreeGoodsBean{" +
                "isChecked=" + isChecked +
                ", isEditing=" + isEditing +
                ", gmt_create=" + gmt_create +
                ", seedling_base_name='" + seedling_base_name + '\'' +
                ", seedling_md5='" + seedling_md5 + '\'' +
                ", seedling_sku='" + seedling_sku + '\'' +
                ", price=" + price +
                ", qty=" + qty +
                ", id=" + id +
                ", gmt_modify=" + gmt_modify +
                ", seedling_main_img='" + seedling_main_img + '\'' +
                ", is_change=" + is_change +
                ", is_onsale=" + is_onsale +
                ", inventory=" + inventory +
                ", seedling_detail_str=" + seedling_detail_str +
                '}';
    }
}
