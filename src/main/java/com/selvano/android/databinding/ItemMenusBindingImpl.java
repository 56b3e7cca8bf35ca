/*
 * Binds one workbench button cell to its button. mapBindings fills nine slots, four by tag and
 * five by id. Only the tagged icon, name and number are bound here; the id-mapped tip, dot, count,
 * update time and share tip only reach the base fields. setModel stores the button, sets the model
 * bit and requests a rebind. executeBindings then reads the key and name and passes the whole
 * button for the number.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.BR;
import com.selvano.android.R;
import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity;

/**
 * Generated binding for a workbench button: the key names the icon drawable, the name fills the
 * label and the button gives the number.
 */
public class ItemMenusBindingImpl extends ItemMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 to 3 are the bound views found by tag; the views with ids
        // take slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_update_time, 4);
        sViewsWithIds.put(R.id.update_dot, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.share_tip, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
    }

    // dirty flags: 0x1 model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMenusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, icon 1, name 2, number 3, and the five id views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow field order, not slot order, so shareTip takes slot 7, tvCount 8,
        // tvTip 6, tvUpdateTime 4 and updateDot 5.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // Only the four tagged views have tags to clear; the id-mapped slots are left as found.
        this.itemView.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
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
        // Any other id returns false, letting a generic adapter tell that this cell has no such
        // variable.
        if (BR.model == variableId) {
            setModel((SectionV2Entity.ListBean.ButtonsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SectionV2Entity.ListBean.ButtonsBean model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying then zeroing under the lock lets a setModel made mid-pass keep its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionV2Entity.ListBean.ButtonsBean model = mModel;
        String modelKey = null;
        String modelName = null;
        // 0x3 is the model bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelKey = model.getKey();
                modelName = model.getName();
            }
            // With no button the key and name stay null, and setButtonNumber receives the null
            // button itself rather than a field of it.
            BindingAdapters.setImageByName(this.ivIcon, modelKey);
            TextViewBindingAdapter.setText(this.tvName, modelName);
            // The helper reads the number from the whole button, so whatever field it uses is
            // rebound only when the model bit or the invalidate-all bit is set.
            BindingAdapters.setButtonNumber(this.tvNumber, model);
        }
    }
}
