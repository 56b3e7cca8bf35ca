package com.selvano.android.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Base for screens whose views are bound with ButterKnife. It sets the layout the subclass names,
 * binds its views and then lets the subclass set itself up in init.
 */
public abstract class BaseBindActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen whose layout is 0 sets its content itself.
        int layout = getLayout();
        if (layout != 0) {
            setContentView(layout);
            ButterKnife.bind(this);
        }
        init(savedInstanceState);
    }

    /**
     * The layout of this screen; by default the one getLayoutId names.
     */
    public int getLayout() {
        return getLayoutId();
    }

    /**
     * The layout of this screen, for screens that name it so.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Sets the screen up once its views are bound; by default it runs initView.
     */
    public void init(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /**
     * Sets the screen up, for screens that name it so.
     */
    public void initView(Bundle savedInstanceState) {
    }
}
