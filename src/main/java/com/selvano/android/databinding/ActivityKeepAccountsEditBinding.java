/*
 * Holds the views of the edit-supplier-period layout and three bound variables: status, the period
 * entity and the company entity. ViewDataBinding is set up first in the constructor, then each
 * view is stored in a final public field. The variables sit in protected fields that nothing here
 * writes; only a subclass can fill them, through its implementations of the abstract setters. The
 * getters read those fields back and return null until then.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Data binding base for the edit-supplier-period screen: contact fields, the monthly and period
 * pickers and the save button. status, the company entity and the period entity are the bound
 * variables.
 */
public abstract class ActivityKeepAccountsEditBinding extends ViewDataBinding {
    /**
     * Free-text input; nothing here checks the mobile number format.
     */
    @NonNull
    public final EditText etAddMobile;

    @NonNull
    public final ImageView addressBook;

    @NonNull
    public final LinearLayout tnMonthly;

    @NonNull
    public final LinearLayout tnPeriod;

    @NonNull
    public final LinearLayout rangeLayout;

    @NonNull
    public final LinearLayout periodRowLayout;

    @NonNull
    public final LinearLayout monthLayout;

    @NonNull
    public final LinearLayout termLayout;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView monthlyLabel;

    @NonNull
    public final SelvaNoTopTitleView topBar;

    @NonNull
    public final TextView periodLabel;

    @NonNull
    public final TextView tvPeriodDate;

    @NonNull
    public final TextView bossPhone;

    @NonNull
    public final TextView bossName;

    @NonNull
    public final TextView tvMonthlyDate;

    /**
     * A LinearLayout, not a flag, despite its name.
     */
    @NonNull
    public final LinearLayout selected;

    @NonNull
    public final TextView tipText;

    /**
     * Screen mode: 0 adds a supplier, 1 edits one.
     */
    @Nullable
    protected Integer mStatus;

    /**
     * Saved period settings; their period fills the period text.
     */
    @Nullable
    protected KeepAccountsEditEntity mEditEntity;

    /**
     * Company found for the entered mobile; fills the boss name and phone texts.
     */
    @Nullable
    protected KeepAccountsEditCmEntity mCmEntity;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityKeepAccountsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddMobile, ImageView addressBook, LinearLayout tnMonthly, LinearLayout tnPeriod,
            LinearLayout rangeLayout, LinearLayout periodRowLayout, LinearLayout monthLayout,
            LinearLayout termLayout, TextView tvAdd, TextView monthlyLabel, SelvaNoTopTitleView topBar,
            TextView periodLabel, TextView tvPeriodDate, TextView bossPhone, TextView bossName,
            TextView tvMonthlyDate, LinearLayout selected, TextView tipText) {
        // Java requires this call before any field is set; _localFieldCount is passed on
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddMobile = etAddMobile;
        this.addressBook = addressBook;
        this.tnMonthly = tnMonthly;
        this.tnPeriod = tnPeriod;
        this.rangeLayout = rangeLayout;
        this.periodRowLayout = periodRowLayout;
        this.monthLayout = monthLayout;
        this.termLayout = termLayout;
        this.tvAdd = tvAdd;
        this.monthlyLabel = monthlyLabel;
        // Matched by position: most parameters are TextView or LinearLayout, so swapping two of
        // one type, such as bossPhone and bossName, still compiles but crosses the fields.
        this.topBar = topBar;
        this.periodLabel = periodLabel;
        this.tvPeriodDate = tvPeriodDate;
        this.bossPhone = bossPhone;
        this.bossName = bossName;
        this.tvMonthlyDate = tvMonthlyDate;
        this.selected = selected;
        this.tipText = tipText;
    }

    public abstract void setStatus(@Nullable Integer status);

    /**
     * Boxed and nullable: using it where an int is expected unboxes it and throws
     * NullPointerException while no status is set.
     */
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    /**
     * getEditEntity reads mEditEntity, so the implementation must store the value there for it to
     * be seen.
     */
    public abstract void setEditEntity(@Nullable KeepAccountsEditEntity editEntity);

    @Nullable
    public KeepAccountsEditEntity getEditEntity() {
        return mEditEntity;
    }

    /**
     * getCmEntity sees a company entity only once the implementation has stored it in mCmEntity.
     */
    public abstract void setCmEntity(@Nullable KeepAccountsEditCmEntity cmEntity);

    @Nullable
    public KeepAccountsEditCmEntity getCmEntity() {
        return mCmEntity;
    }
}
