/*
 * Pushes the order form variables into the views: text from a SellerAndBuyerTouchingEntity, and a
 * people adapter into a RecyclerView. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the groups whose mask matches. Bit 0x1 marks the entity, 0x2 the adapter, and
 * 0x4, set by invalidateAll, forces every group. The constructor maps the views, clears their tags
 * and ends with invalidateAll, so the first pass writes everything.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMakeOrderFormBindingImpl extends ActivityMakeOrderFormBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 5 to 11 of the bindings array that mapBindings fills; slots 0 to 4
    // hold the tagged views that expressions write: the root, the three texts and the
    // RecyclerView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_view_0e88, 5);
    sViewsWithIds.put(R.id.btnJumpToDetails, 6);
    sViewsWithIds.put(R.id.btnOrderDetails, 7);
    sViewsWithIds.put(R.id.btnBackTreeSearch, 8);
    sViewsWithIds.put(R.id.first_layout, 9);
    sViewsWithIds.put(R.id.btnSendMessage, 10);
    sViewsWithIds.put(R.id.btnPhoneCall, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;

  public ActivityMakeOrderFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 is the size of the bindings array, so indices 0 to 11 must cover every slot used in
    // the id map and in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMakeOrderFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked. Slots go to the
    // superclass in parameter order, so, for example, bindings[8], mapped from btnBackTreeSearch,
    // becomes firstButton, and bindings[5] becomes titleView.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tags that mapBindings used to find these views, now that they are held in
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    // Comes last so the first executeBindings sees bit 0x4, which matches both the entity mask 0x5
    // and the adapter mask 0x6, and fills every view even while both variables are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both
        // groups rebind on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings
      // cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the state untouched; a known id given an object of the
    // wrong type throws ClassCastException at the cast.
    if (19 == variableId) {
      setTouchingEntity((com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity) variable);
    }
    else if (1 == variableId) {
      setPeopleAdapter((com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPeopleAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter PeopleAdapter) {
    this.mPeopleAdapter = PeopleAdapter;
    synchronized(this) {
      // Bit 0x2 alone gives 0x2 & 0x5 = 0 and 0x2 & 0x6 = 0x2, so only the RecyclerView adapter is
      // reapplied and the texts are left as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setTouchingEntity(@Nullable com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity TouchingEntity) {
    this.mTouchingEntity = TouchingEntity;
    synchronized(this) {
      // Bit 0x1 gives 0x1 & 0x5 = 0x1 but 0x1 & 0x6 = 0, so a new entity rewrites the texts and
      // the visibility without resetting the adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no cases here, changes made inside the entity or the adapter never trigger a rebind;
    // only calling a setter again does.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under one lock means a setter that runs during this pass
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are copied to locals once, so the whole pass works from a single consistent
    // reference even if a setter runs meanwhile.
    com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity touchingEntity = mTouchingEntity;
    java.util.List<com.selvano.android.mytreewarehouse.bean.PeopleItemEntity> touchingEntityCc = null;
    com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter peopleAdapter = mPeopleAdapter;
    java.lang.String touchingEntityPurchaseMessage = null;
    java.lang.String touchingEntityOrderSn = null;
    int touchingEntityCcNullViewGONEViewVISIBLE = 0;
    java.lang.String touchingEntityPurchaseMessageTitl = null;
    java.lang.String detailTextJavaLangStringDetailTextAndroidStringOrderSNAndTouchingEntityOrderSn = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null entity all four values stay null. String concatenation then places the four
        // characters null after the order label, and cc counts as null.
        if (touchingEntity != null) {
          // read touchingEntity.order_sn
          touchingEntityOrderSn = touchingEntity.getOrder_sn();
          // read touchingEntity.purchase_message_title
          touchingEntityPurchaseMessageTitl = touchingEntity.getPurchase_message_title();
          // read touchingEntity.purchase_message
          touchingEntityPurchaseMessage = touchingEntity.getPurchase_message();
          // read touchingEntity.cc
          touchingEntityCc = touchingEntity.getCc();
        }


        // order number label from resources followed by touchingEntity.order_sn
        detailTextJavaLangStringDetailTextAndroidStringOrderSNAndTouchingEntityOrderSn = detailText.getResources().getString(2131886651)
            + touchingEntityOrderSn;
        // Records in the local flag copy which side of the cc null test was taken: 0x10 when cc is
        // null, 0x8 otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
            if (touchingEntityCc == null) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // read touchingEntity.cc == null
        touchingEntityCcNullViewGONEViewVISIBLE = (touchingEntityCc == null) ? View.GONE : View.VISIBLE;
    }
    // messageText is GONE only when cc is null; an empty cc list still leaves it VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.messageText, touchingEntityPurchaseMessage);
      this.messageText.setVisibility(touchingEntityCcNullViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.titleText, touchingEntityPurchaseMessageTitl);
        TextViewBindingAdapter.setText(this.detailText, detailTextJavaLangStringDetailTextAndroidStringOrderSNAndTouchingEntityOrderSn);
    }
    // Runs for a new adapter (0x2) or a full invalidation (0x4); a new entity alone does not reach
    // this branch.
    if ((dirtyFlags & 0x6L) != 0) {

        com.selvano.android.common.adapter.BindingAdapters.setHorizontalAdapter(this.mboundView4, peopleAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): touchingEntity
      flag 1 (0x2L): peopleAdapter
      flag 2 (0x4L): null
      flag 3 (0x8L): touchingEntity.cc == null ? View.GONE : View.VISIBLE
      flag 4 (0x10L): touchingEntity.cc == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
