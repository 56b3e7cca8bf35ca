/*
 * Contract for list items whose clickability can be set and read.
 */
package com.selvano.miaolib.uitableview;

public interface IListItem {

    public abstract void setClickable(boolean clickable);

    public abstract boolean isClickable();

}
