/*
 * Marker subclass of FilterSelectBean that adds no fields or behavior.
 */
package com.selvano.android.widget.filter.bean;

public class MyWareHouseFilterSelectBean extends FilterSelectBean {
}
