package com.selvano.android;

/**
 * Ids of the bindable variables, as the data-binding compiler numbers them: _all first, then the
 * variable names the code refers to, in alphabetical order (DataBinderMapperImpl turns them back
 * into names).
 */
public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int bottomAdapter = 2;

    public static final int btnProAdapter = 3;

    public static final int item = 4;

    public static final int model = 5;

    public static final int peopleAdapter = 6;

    public static final int viewModel = 7;
}
