/*
 * Declares the view references and the child-account data variable for the edit sub-account
 * screen's data binding, and leaves the update logic to a subclass. The constructor hands the
 * binding component, root and local field count to ViewDataBinding and stores each view it
 * receives in a final field, so callers reach views directly without lookups. The data object
 * lives in a protected field that the subclass setter writes and that getChildAccountData reads
 * back.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import april.yun.JPagerSlidingTabStrip;

import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.viewpager.MyViewPager;

public abstract class ActivityEditSubAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final JPagerSlidingTabStrip tabStrip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Holds the last value passed to setChildAccountData, or null before any call; it is protected
   * so the subclass setter can assign it.
   */
  protected EditChildAccountDataResponse mChildAccountData;

  /**
   * Each view is taken exactly as passed, in the order listed, so a subclass must hand them over
   * in this order for the fields to match.
   */
  protected ActivityEditSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText nameEdit, EditText mobileEdit, ImageView avatarImage,
      JPagerSlidingTabStrip tabStrip, LinearLayout contentLayout, ListView listView,
      RelativeLayout headerLayout, Switch enableSwitch, SelvaNoTopTitleView titleView,
      TextView firstText, TextView secondText, TextView thirdText, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameEdit = nameEdit;
    this.mobileEdit = mobileEdit;
    this.avatarImage = avatarImage;
    this.tabStrip = tabStrip;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.headerLayout = headerLayout;
    this.enableSwitch = enableSwitch;
    this.titleView = titleView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value in mChildAccountData and schedules a rebind; null is accepted.
   */
  public abstract void setChildAccountData(@Nullable EditChildAccountDataResponse childAccountData);

  /**
   * Returns the stored reference itself; null means either no data was set yet or null was set
   * explicitly.
   */
  @Nullable
  public EditChildAccountDataResponse getChildAccountData() {
    return mChildAccountData;
  }
}
