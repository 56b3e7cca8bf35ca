package com.selvano.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for fragments whose views are bound with ButterKnife. It inflates the layout the subclass
 * names, binds its views and lets the subclass set itself up in init once the host exists.
 */
public abstract class BaseBindFragment extends BaseFragment {

    public Context mContext;

    public String eventPath = "";

    private Unbinder baseUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        baseUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
    }

    /**
     * The layout of this fragment; by default the one getLayoutId names.
     */
    public int getLayout() {
        return getLayoutId();
    }

    /**
     * The layout of this fragment, for fragments that name it so.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Sets the fragment up once its views are bound and its screen exists; by default it runs
     * initView.
     */
    public void init(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /**
     * Sets the fragment up, for fragments that name it so.
     */
    public void initView(Bundle savedInstanceState) {
    }
}
