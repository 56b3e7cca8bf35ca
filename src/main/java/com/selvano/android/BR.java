package com.selvano.android;

/**
 * Ids of the bindable variables, as the data-binding compiler numbers them: _all first, then the
 * names in alphabetical order (the same numbers DataBinderMapperImpl turns back into names).
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 29;
}
