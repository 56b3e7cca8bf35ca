package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;

/**
 * The assets block of the profile; nothing reads its content.
 */
public class AssetsEntity implements Serializable {

}
