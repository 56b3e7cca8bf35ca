/*
 * Binds a LinearLayout root and two TextViews located through mapBindings. It tracks pending work
 * in a single dirtyFlag guarded by synchronized(this). invalidateAll and executeBindings set and
 * clear that flag, and hasPendingBindings reports it. The chooseEntity variable is stored, but
 * executeBindings writes nothing to the views.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.ItemDateChooseEntity;

public class ItemDateListBindingImpl extends ItemDateListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to bindings slots 1 and 2, which the constructor casts to the two
        // TextViews; slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
    }

    private final LinearLayout container;
    private long dirtyFlag;

    public ItemDateListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Passes 3 as the slot count, one for the container and one for each id-mapped TextView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll below then overwrites the flag with 0x2 and
        // requests a rebind.
        this.dirtyFlag = 0xFFFFFFFFFFFFFFFFL;

        container = (LinearLayout) bindings[0];
        // Clears the container's tag so the tag does not stay on the view once binding is set up.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the entity; it neither sets a dirtyFlag bit nor requests a rebind.
     */
    public void setChooseEntity(ItemDateChooseEntity object) {
        chooseEntity = object;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag under the lock, so hasPendingBindings returns false
            // afterwards; no view is updated here.
            dirtyFlag = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 12 and returns false for any other id, leaving it unset.
        if (12 == variableId) {
            setChooseEntity((ItemDateChooseEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlag = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
