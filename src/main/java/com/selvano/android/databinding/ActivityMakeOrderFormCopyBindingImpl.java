/*
 * Fills four text views from the ShareWxOrderEntity that a SellerAndBuyerTouchingEntity returns
 * through getWx_share_titles. setEntity stores the value in mEntity, ORs bit 0x1 into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the flags, then refreshes the texts
 * when bit 0x1 or the invalidateAll bit 0x4 is set. The constructor hands eighteen mapped views to
 * the superclass, keeps three for itself, clears the tags and ends with invalidateAll, so the
 * first pass writes every text.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMakeOrderFormCopyBindingImpl extends ActivityMakeOrderFormCopyBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 5 to 20 of the bindings array; slots 0 to 4 are the tagged views that
    // this class writes or passes on.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131298160, 5);
    sViewsWithIds.put(2131300323, 6);
    sViewsWithIds.put(R.id.title_view_0e88, 7);
    sViewsWithIds.put(R.id.txt1, 8);
    sViewsWithIds.put(R.id.txt2, 9);
    sViewsWithIds.put(R.id.time_text, 10);
    sViewsWithIds.put(2131300342, 11);
    sViewsWithIds.put(2131298159, 12);
    sViewsWithIds.put(2131296916, 13);
    sViewsWithIds.put(2131300154, 14);
    sViewsWithIds.put(R.id.btnJumpToDetails, 15);
    sViewsWithIds.put(R.id.btnOrderDetails, 16);
    sViewsWithIds.put(R.id.btnBackTreeSearch, 17);
    sViewsWithIds.put(R.id.first_layout, 18);
    sViewsWithIds.put(R.id.btnSendMessage, 19);
    sViewsWithIds.put(R.id.btnPhoneCall, 20);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityMakeOrderFormCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 sizes the bindings array, so slots 0 to 20 must cover every index used in the id map
    // and the casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityMakeOrderFormCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views reach the superclass in its parameter order, so, for example, bindings[17], mapped
    // from btnBackTreeSearch, is the first argument and bindings[7] is the title view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[20]
        , (android.widget.Button) bindings[19]
        , (cc.solrevel.zcountdownviewlib.CountDownView) bindings[13]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tags mapBindings used to find the views that executeBindings writes.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.expTitleText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Comes last so the first executeBindings sees bit 0x4, and 0x4 & 0x5 is nonzero, so the texts
    // are filled even with no entity set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x4, which by itself satisfies the only mask, 0x5, used
        // in executeBindings.
        mDirtyFlags = 0x4L;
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
    // Id 19 is routed to setEntity; any other id returns false, and an object of the wrong type
    // throws ClassCastException at the cast.
    if (19 == variableId) {
      setEntity((com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity) variable);
    }
    else if (1 == variableId) {
      setPeopleAdapter((com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPeopleAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter PeopleAdapter) {
    this.mPeopleAdapter = PeopleAdapter;
  }
  @Override
  public void setEntity(@Nullable com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity TouchingEntity) {
    this.mEntity = TouchingEntity;
    synchronized(this) {
      // Bit 0x1 gives 0x1 & 0x5 = 0x1, so the next pass rewrites all four texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases means edits made inside the entity do not cause a rebind; only a new setEntity call
    // does.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock keeps any bits a concurrent setter adds for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String wxShareTitleOpTitle = null;
    java.lang.String wxShareTitlePrice = null;
    com.selvano.android.mytreewarehouse.special.entity.ShareWxOrderEntity touchingEntityWxShareTitles = null;
    java.lang.String wxShareTitleExpTitle = null;
    java.lang.String wxShareTitleSubTitle = null;
    // Copied once so every read in this pass uses the same entity, even if setEntity runs during
    // it.
    com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity touchingEntity = mEntity;

    if ((dirtyFlags & 0x5L) != 0) {



        // Two null guards: a null entity or a null wx_share_titles leaves all four strings null,
        // and those nulls are still passed to setText.
        if (touchingEntity != null) {
          // read touchingEntity.wx_share_titles
          touchingEntityWxShareTitles = touchingEntity.getWx_share_titles();
        }


        if (touchingEntityWxShareTitles != null) {
          // read touchingEntity.wx_share_titles.op_title
          wxShareTitleOpTitle = touchingEntityWxShareTitles.getOp_title();
          // read touchingEntity.wx_share_titles.price
          wxShareTitlePrice = touchingEntityWxShareTitles.getPrice();
          // read touchingEntity.wx_share_titles.exp_title
          wxShareTitleExpTitle = touchingEntityWxShareTitles.getExp_title();
          // read touchingEntity.wx_share_titles.sub_title
          wxShareTitleSubTitle = touchingEntityWxShareTitles.getSub_title();
        }
    }
    // All four texts are rewritten together whenever the entity changes or a full invalidation is
    // pending.
    if ((dirtyFlags & 0x5L) != 0) {

        // sub_title goes to mboundView1, op_title to mboundView2, exp_title to expTitleText and
        // price to priceText.
        TextViewBindingAdapter.setText(this.mboundView1, wxShareTitleSubTitle);
        TextViewBindingAdapter.setText(this.mboundView2, wxShareTitleOpTitle);
        TextViewBindingAdapter.setText(this.expTitleText, wxShareTitleExpTitle);
        TextViewBindingAdapter.setText(this.priceText, wxShareTitlePrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): touchingEntity
      flag 1 (0x2L): peopleAdapter
      flag 2 (0x4L): null
    flag mapping end*/
}
