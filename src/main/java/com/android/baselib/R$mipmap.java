package com.android.baselib;

/**
 * Single mipmap id, 2131689529, loaded through Resources as a drawable.
 */
public abstract class R$mipmap {
    public static final int ic_launcher = 2131689529;
}
