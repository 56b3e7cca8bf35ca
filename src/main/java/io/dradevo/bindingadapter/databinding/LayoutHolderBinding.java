package io.dradevo.bindingadapter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.dradevo.bindingadapter.BR;

/**
 * Binding for a layout with a single TextView; g holds the dirty flags.
 */
public class LayoutHolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts h = null;
    private static final SparseIntArray i = null;
    private String e;
    private Object f;
    private final TextView d;
    /**
     * -1 sets every flag bit, so bindings count as pending from construction.
     */
    private long g = -1;

    public LayoutHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps exactly one view, and slot 0 must be the TextView or the cast fails.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, h, i);
        d = (TextView) bindings[0];
        d.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Both setters only store the value and do not change g.
     */
    public void a(Object value) {
        this.f = value;
    }

    public void b(String text) {
        this.e = text;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing g makes hasPendingBindings return false until the next invalidateAll.
            g = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return g != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the rebind sees it pending.
            g = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.textVariableId is checked first; a non-String value here throws ClassCastException.
        if (BR.textVariableId == variableId) {
            b((String) variable);
        } else {
            if (BR.valueVariableId != variableId) {
                // Returning false for any other id tells the caller the variable was not taken.
                return false;
            }
            a(variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
