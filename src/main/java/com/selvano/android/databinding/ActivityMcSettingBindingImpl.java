/*
 * Writes the nick_name of a PersonalInfoResponse into a single TextView on a settings layout.
 * setPersonalInfo stores the value, ORs bit 0x1 into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings snapshots and clears the flags and updates the text when bit
 * 0x1 or the invalidateAll bit 0x2 is set. The constructor hands nineteen mapped views to the
 * superclass, keeps the root and the name text, clears their tags and ends with invalidateAll.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMcSettingBindingImpl extends ActivityMcSettingBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 2 to 20; slots 0 and 1 are the tagged root and name text that this
    // class keeps.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.layout_user_settings, 3);
    sViewsWithIds.put(R.id.avatar_image_view, 4);
    sViewsWithIds.put(R.id.tv_personal_info_list, 5);
    sViewsWithIds.put(R.id.tv_privacy_policy, 6);
    sViewsWithIds.put(R.id.tv_icp_record, 7);
    sViewsWithIds.put(R.id.audio_set, 8);
    sViewsWithIds.put(R.id.switch_no_disturb, 9);
    sViewsWithIds.put(R.id.weChatNotice, 10);
    sViewsWithIds.put(R.id.switch_wx_bind, 11);
    sViewsWithIds.put(R.id.rl_clear_cache, 12);
    sViewsWithIds.put(R.id.cha, 13);
    sViewsWithIds.put(R.id.rl_shipping_address, 14);
    sViewsWithIds.put(R.id.name_text_0faf, 15);
    sViewsWithIds.put(R.id.rl_system_setting, 16);
    sViewsWithIds.put(R.id.about_mc, 17);
    sViewsWithIds.put(R.id.tv_version_current, 18);
    sViewsWithIds.put(R.id.layout_user_extra, 19);
    sViewsWithIds.put(R.id.btnQuit, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityMcSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 sizes the bindings array, covering slots 0 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityMcSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views reach the superclass in its parameter order, so, for example, bindings[17], mapped
    // from about_mc, is the first argument and bindings[20], mapped from btnQuit, is the fourth.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[3]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
        , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Comes last so the first pass sees bit 0x2, and 0x2 & 0x3 is nonzero, so the name text is
    // written even before any info is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full invalidation bit in this class, not the 0x4 used by the order form
        // bindings.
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
    // Id 19 routes to setPersonalInfo; every other id returns false, and an object of the wrong
    // type throws ClassCastException.
    if (19 == variableId) {
      setPersonalInfo((com.selvano.android.personal.bean.PersonalInfoResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPersonalInfo(@Nullable com.selvano.android.personal.bean.PersonalInfoResponse PersonalInfo) {
    this.mPersonalInfo = PersonalInfo;
    synchronized(this) {
      // Bit 0x1 gives 0x1 & 0x3 = 0x1, so the next pass rewrites the name text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases means changes made inside the PersonalInfoResponse do not rebind; only a new
    // setPersonalInfo call does.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock keeps bits that a concurrent setter adds for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvano.android.personal.bean.PersonalInfoResponse personalInfo = mPersonalInfo;
    java.lang.String personalInfoNickName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null PersonalInfoResponse leaves the nickname null, and that null is still passed to
        // setText below.
        if (personalInfo != null) {
          // read personalInfo.nick_name
          personalInfoNickName = personalInfo.getNick_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, personalInfoNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): personalInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
