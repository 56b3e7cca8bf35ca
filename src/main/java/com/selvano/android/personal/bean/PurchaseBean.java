package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * The purchase column of the profile; nothing reads its content.
 */
public class PurchaseBean implements Serializable {

}
