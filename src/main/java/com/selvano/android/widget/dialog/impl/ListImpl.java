/*
 * Lets an implementer accept a new raw List of items through setItems.
 */
package com.selvano.android.widget.dialog.impl;

import java.util.List;

public interface ListImpl {
    public void setItems(List list);
}
