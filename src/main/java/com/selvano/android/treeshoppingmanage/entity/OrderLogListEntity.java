package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.android.widget.recyclerview.entity.BaseListPageResponse;

/**
 * One page of an order's history.
 */
public class OrderLogListEntity extends BaseListPageResponse<OrderLogItemEntity> {
}
