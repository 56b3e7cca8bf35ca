package com.selvano.android.base;

import android.os.Bundle;

/**
 * Base for fragments whose views are bound with ButterKnife.
 */
public abstract class BaseBindFragment extends BaseFragment {

    public int getLayout() {
        return 0;
    }

    public void init(Bundle savedInstanceState) {
    }
}
