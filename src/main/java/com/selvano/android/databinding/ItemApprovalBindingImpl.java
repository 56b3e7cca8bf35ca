/*
 * Binds one approval row to an approval item. The layout holds six slots: the root, the status
 * badge and three texts found by tag, and the content block found by its id. The three texts have
 * no public field and are held here as mboundView3 to 5. setBean stores the item and flags it
 * dirty. executeBindings passes the status to ApprovalItemAdapter for the badge and sets the
 * title, content and creation time as plain text.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.BR;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.adapter.ApprovalItemAdapter;
import com.selvano.android.mytreewarehouse.bean.ExaminationAndApprovaGetEntity;

/**
 * Generated binding for an approval row: the item status picks the badge background; the title,
 * content and creation time fill the row's texts.
 */
public class ItemApprovalBindingImpl extends ItemApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1, 3 to 5 are the bound views found by tag; the views with
        // ids take slots 2 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
    }

    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // dirty flags: 0x1 bean, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, badge 1, content block 2 via sViewsWithIds, then title 3, content 4
        // and creation time 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            );
        // Only tagged views have their tags cleared; the content block at slot 2 was found by id
        // and is left as found.
        this.itemLayout.setTag(null);
        this.statusImage.setTag(null);
        // The three text views exist only in this subclass, so they are cast from their slots here
        // after the super call.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        // Any other id returns false, so a generic caller can tell this row has no such variable.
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
        // The lock guards mDirtyFlags so a pass cannot read and clear it at the same moment as
        // this write.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing inside the lock lets a setBean made during this pass set a new bit and
            // request one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationAndApprovaGetEntity.ListBean bean = mBean;
        String beanStatus = null;
        String beanTitle = null;
        String beanContent = null;
        String beanCreateTime = null;
        // 0x3 is the bean bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanStatus = bean.getStatus();
                beanTitle = bean.getTitle();
                beanContent = bean.getContent();
                beanCreateTime = bean.getCreate_time();
            }
            // A null item sends a null status, so the adapter chooses the badge for a missing
            // status; the three texts get nulls as well.
            ApprovalItemAdapter.setStatusBackground(this.statusImage, beanStatus);
            TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            TextViewBindingAdapter.setText(this.mboundView5, beanCreateTime);
        }
    }
}
