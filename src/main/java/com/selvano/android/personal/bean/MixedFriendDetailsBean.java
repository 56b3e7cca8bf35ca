/*
 * Three contact flags starting false and a contact uid, in package-private fields without
 * accessors.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

public class MixedFriendDetailsBean implements Serializable {
    boolean is_contacted = false;
    boolean is_friend = false;
    boolean is_in_book = false;

    String contact_uid;
}
