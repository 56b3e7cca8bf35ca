/*
 * Concrete binding for the approval page: it maps the layout's views into the base-class fields
 * and records changed inputs as bits in mDirtyFlags. Setting the adapter or view model, or a
 * change in the view model's LiveData, sets a bit and requests a rebind. executeBindings then
 * reads and clears the mask under the object's lock and updates only the views whose inputs
 * changed. The size of the view model's data list decides whether the empty layout or the content
 * layout is visible.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.adapter.ApprovalItemAdapter;
import com.selvano.android.mytreewarehouse.approve.fragment.ApprovalViewModel;
import com.selvano.android.mytreewarehouse.bean.ExaminationAndApprovaGetEntity;
import com.selvano.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FragmentApprovePagerBindingImpl extends FragmentApprovePagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have IDs but no bound expressions, each mapped to its slot in the bindings array.
   * refreshLayout goes to slot 4 and text_second to slot 5, matching the casts in the private
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.text_second, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentApprovePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array from the inflated tree. The remaining slots come from view
    // tags, which the private constructor clears with setTag(null).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentApprovePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed object, the view model's data LiveData,
    // which is registered as local field 0.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      , (SwipeRecyclerView) bindings[2]
      , (SmartRefreshLayout) bindings[4]
      , (RelativeLayout) bindings[3]
      , (TextView) bindings[5]
      );
    this.emptyLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to treat every input as changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit, included in both masks executeBindings tests (0xd and 0xa), so
        // plain assignment is enough to rebind everything.
        mDirtyFlags = 0x8L;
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
    // ID 1 selects the item adapter and 29 the view model, the same IDs passed to
    // notifyPropertyChanged below. Any other ID returns false so the caller knows this layout
    // lacks that variable. A value of the wrong type fails the cast.
    if (1 == variableId) {
      setItemAdapter((ApprovalItemAdapter) variable);
    }
    else if (29 == variableId) {
      setViewModel((ApprovalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemAdapter(@Nullable ApprovalItemAdapter ItemAdapter) {
    this.mItemAdapter = ItemAdapter;
    synchronized(this) {
      // 0x2 marks the adapter as changed; executeBindings re-applies it when the flags intersect
      // 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ApprovalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks a new view model, which re-runs the LiveData registration and the visibility
      // step under mask 0xd.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the LiveData registered through updateLiveDataRegistration(0, …); any
    // other ID reports no change.
    switch (localFieldId) {
      case 0 :
        return onDataChanged((MutableLiveData<ExaminationAndApprovaGetEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onDataChanged(MutableLiveData<ExaminationAndApprovaGetEntity> DataBoolean, int fieldId) {
    // fieldId 0 means the LiveData's value changed; bit 0x1 makes the next pass recompute
    // visibility from the new value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApprovalItemAdapter itemAdapter = mItemAdapter;
    ApprovalViewModel viewModel = mViewModel;
    LiveData<ExaminationAndApprovaGetEntity> viewModelData = null;
    ExaminationAndApprovaGetEntity viewModelDataValue = null;
    List<ExaminationAndApprovaGetEntity.ListBean> viewModelDataList = null;
    int viewModelDataListSize = 0;
    int emptyLayoutVisibility = 0;
    int contentLayoutVisibility = 0;

    // Mask 0xd covers the data (0x1), view model (0x4) and full invalidation (0x8) bits.
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
            viewModelData = viewModel.getData();
        }
        // Runs even when viewModelData is null, so the LiveData of a previous view model is
        // unregistered and stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
            viewModelDataValue = viewModelData.getValue();
        }

        if (viewModelDataValue != null) {
            viewModelDataList = viewModelDataValue.getList();
        }

        if (viewModelDataList != null) {
            viewModelDataListSize = viewModelDataList.size();
        }

        // Each null along the chain leaves the size at 0, which counts as empty: no view model, no
        // LiveData, no value or no list. For example, a list of 3 items makes contentLayout
        // VISIBLE and emptyLayout GONE, while a null list gives the reverse.
        boolean listEmpty = viewModelDataListSize == 0;
        boolean listHasItems = viewModelDataListSize > 0;
        if (listEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
        if (listHasItems) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        // emptyLayout shows for an empty list, contentLayout for a list with items
        contentLayoutVisibility = listHasItems ? View.VISIBLE : View.GONE;
        emptyLayoutVisibility = listEmpty ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.emptyLayout.setVisibility(emptyLayoutVisibility);
        this.contentLayout.setVisibility(contentLayoutVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Runs for a new adapter (0x2) or a full invalidation; a view model change alone does not
        // re-set the adapter.
        BindingAdapters.setLinearAdapter(this.recyclerView, itemAdapter);
    }
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor replaces this with 0x8 before the
   * first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
