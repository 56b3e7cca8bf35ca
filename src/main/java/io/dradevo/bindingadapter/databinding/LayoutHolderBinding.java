package io.dradevo.bindingadapter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.dradevo.bindingadapter.BR;

/**
 * Binding for a layout with a single TextView; mDirtyFlags holds the dirty flags.
 */
public class LayoutHolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mText;
    private Object mValue;
    private final TextView mboundView0;
    /**
     * -1 sets every flag bit, so bindings count as pending from construction.
     */
    private long mDirtyFlags = -1;

    public LayoutHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps exactly one view, and slot 0 must be the TextView or the cast fails.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Both setters only store the value and do not change mDirtyFlags.
     */
    public void setValue(Object value) {
        this.mValue = value;
    }

    public void setText(String text) {
        this.mText = text;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing mDirtyFlags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the rebind sees it pending.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.textVariableId is checked first; a non-String value here throws ClassCastException.
        if (BR.textVariableId == variableId) {
            setText((String) variable);
        } else {
            if (BR.valueVariableId != variableId) {
                // Returning false for any other id tells the caller the variable was not taken.
                return false;
            }
            setValue(variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
