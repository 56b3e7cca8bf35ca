/*
 * Base for the bottom-button binding. It holds the container and button views passed in by a
 * subclass plus the current status, and leaves setStatus to the subclass.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.treeshoppingmanage.entity.BottomBtnStatusEntity;

public abstract class ItemBottomBtnBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setStatus and read during its bind pass.
     */
    protected BottomBtnStatusEntity status;
    public final LinearLayout container;
    public final TextView button;

    // Constructor
    protected ItemBottomBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = button;
    }
    // set method.
    public abstract void setStatus(BottomBtnStatusEntity status);
}
