package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.BR;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.adapter.ApprovalItemAdapter;
import com.selvano.android.mytreewarehouse.bean.ExaminationAndApprovaGetEntity;

/**
 * Generated binding for an approval row: the item status picks the badge background.
 */
public class ItemApprovalBindingImpl extends ItemApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is the bound view found by tag; the views with ids take
        // slots 2 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
    }

    // dirty flags: 0x1 bean, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ExaminationAndApprovaGetEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ExaminationAndApprovaGetEntity.ListBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationAndApprovaGetEntity.ListBean bean = mBean;
        String beanStatus = null;
        // 0x3 is the bean bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanStatus = bean.getStatus();
            }
            ApprovalItemAdapter.setStatusBackground(this.statusImage, beanStatus);
        }
    }
}
