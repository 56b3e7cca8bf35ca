/*
 * Base popup window whose constructor sets up dismissal on outside touches and then runs the
 * subclass hooks in a fixed order: initParams, only when extra params are given, then initData,
 * initViews and initListeners. These hooks run inside the superclass constructor, so subclass
 * fields with initializers are not yet set while they execute.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopupWindowForListView<T> extends PopupWindow {

    protected View anchorView;

    protected Context context;

    protected List data;

    protected abstract void initParams(Object... params);

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    /**
     * anchorView is passed to PopupWindow as its content view, so this searches the popup's own
     * layout.
     */
    public View findView(int resId) {
        return anchorView.findViewById(resId);
    }

    public BasePopupWindowForListView(View anchorView, int w, int h, boolean focusable, List ds) {
        this(anchorView, w, h, focusable, ds, new Object[]{});
    }

    public BasePopupWindowForListView(View anchorView, int w, int h, boolean focusable, List ds,
                                        Object... initParams) {
        super(anchorView, w, h, focusable);
        this.anchorView = anchorView;
        this.context = anchorView.getContext();
        if (ds != null) this.data = ds;
        if (initParams != null && initParams.length > 0) initParams(initParams);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        // Together with setOutsideTouchable, an ACTION_OUTSIDE touch dismisses the popup and is
        // consumed, and every other touch is passed on.
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        initData();
        initViews();
        initListeners();
    }

}
