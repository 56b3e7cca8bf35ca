/*
 * Serializable base type with a fixed serialVersionUID and no fields.
 */
package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
