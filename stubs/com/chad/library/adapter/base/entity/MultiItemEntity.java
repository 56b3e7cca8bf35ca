// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity):
// an item that says which row layout it uses in a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {

    /** The item's view type, registered with the adapter together with its layout. */
    int getItemType();
}
