/*
 * Finds the ten named views of the new index pager layout by slot number and passes them to
 * FragmentIndexPagerNewBinding. A static table maps each view id to slots 1–10 of the array that
 * mapBindings fills from the root, and slot 0 is taken as the root ConstraintLayout. With no
 * variables or observed fields, a single dirty bit only records that a rebind was requested, and
 * executeBindings clears it without changing any view.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
public class FragmentIndexPagerNewBindingImpl extends FragmentIndexPagerNewBinding {

  /**
   * Null because no included layouts are declared; all ten views come through sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots must stay below the array size 11 passed to mapBindings, and each slot's view must fit
   * the cast used for it in the constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout_0c6b, 1);
    sViewsWithIds.put(R.id.linear_layout_08c3, 2);
    sViewsWithIds.put(R.id.text_banner_view, 3);
    sViewsWithIds.put(R.id.image_button, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.top_recycler_view, 6);
    sViewsWithIds.put(R.id.content_layout, 7);
    sViewsWithIds.put(R.id.subtitle_text_101c, 8);
    sViewsWithIds.put(R.id.btnBannerClick, 9);
    sViewsWithIds.put(R.id.search_image, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentIndexPagerNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // mapBindings returns an array of 11 entries, one per slot 0–10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentIndexPagerNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the Button from slot 9
    // comes first, then the TextBannerView from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (com.superluo.textbannerlibrary.TextBannerView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view after its plain tag was cleared on the line above.
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until the first
    // pass runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, 0x1 after invalidateAll gives true; 0 after executeBindings gives false.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is answered true and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requested after the lock is released.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The observed-field count passed to the superclass is 0, so no field change is ever
      // tracked.
      return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
