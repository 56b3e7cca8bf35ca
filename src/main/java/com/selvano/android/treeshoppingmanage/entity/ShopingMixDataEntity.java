/*
 * Bundles a TreeShippingManageEntity with two int positions, itemPager and pagerPosi, into one
 * Serializable object. Both ints default to 0 when never set, which cannot be told apart from a
 * real position 0; the entity stays null until setEntity runs.
 */
package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;

/**
 * 操作集合
 */

public class ShopingMixDataEntity implements Serializable {
    private TreeShippingManageEntity entity;
    private int itemPager;
    private int pagerPosi;

    public TreeShippingManageEntity getEntity() {
        return entity;
    }

    public int getItemPager() {
        return itemPager;
    }

    public int getPagerPosi() {
        return pagerPosi;
    }

    public void setEntity(TreeShippingManageEntity entity) {
        this.entity = entity;
    }

    public void setItemPager(int itemPager) {
        this.itemPager = itemPager;
    }

    public void setPagerPosi(int pagerPosi) {
        this.pagerPosi = pagerPosi;
    }
}
