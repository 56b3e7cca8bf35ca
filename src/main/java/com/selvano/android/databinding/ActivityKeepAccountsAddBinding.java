/*
 * Holds the views of the add-supplier-period layout and three bound variables: status, the period
 * entity and the company entity. The constructor passes the base setup to ViewDataBinding, then
 * stores every view in a final public field. Each variable lives in a protected field that only a
 * subclass can write, through its implementations of the abstract setters; the getters here just
 * read those fields back. Nothing in this class gives the variables a value, so every getter can
 * return null.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity;

/**
 * Data binding base for the add-supplier-period screen: contact fields, the period type labels
 * and the date rows. status, the company entity and the period entity are the bound variables.
 */
public abstract class ActivityKeepAccountsAddBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final ImageButton ivLeft;

    @NonNull
    public final ImageView etGetMsg;

    @NonNull
    public final ImageView ivRight;

    /**
     * Label list widget from an outside library; only the reference is kept.
     */
    @NonNull
    public final LabelsView typeSelectLabel;

    @NonNull
    public final LinearLayout selectPeerTxt;

    @NonNull
    public final LinearLayout selectTermTxt;

    @NonNull
    public final LinearLayout rangeLayout;

    @NonNull
    public final LinearLayout periodRowLayout;

    @NonNull
    public final LinearLayout monthLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final LinearLayout termLayout;

    /**
     * A RecyclerView despite its name, so it shows nothing until screen code gives it an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView inputTablayout;

    @NonNull
    public final TextView core;

    @NonNull
    public final TextView monthlyLabel;

    @NonNull
    public final TextView periodLabel;

    @NonNull
    public final TextView periodTxt;

    @NonNull
    public final TextView phoneTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView boardTv;

    @NonNull
    public final TextView tvTitle;

    /**
     * A LinearLayout despite the Tv ending, so TextView calls such as setText are not available on
     * it.
     */
    @NonNull
    public final LinearLayout nextReprintTv;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Screen mode: 0 adds a supplier, 1 edits one; 1 also shows the delete icon.
     */
    @Nullable
    protected Integer mStatus;

    /**
     * Saved period settings; their period fills the period text.
     */
    @Nullable
    protected KeepAccountsEditEntity mInfoEntity;

    /**
     * Company found for the entered mobile; fills the name and phone texts.
     */
    @Nullable
    protected KeepAccountsEditCmEntity mCmEntity;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityKeepAccountsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout titleBarLayout, EditText phoneEt, ImageButton ivLeft, ImageView etGetMsg,
            ImageView ivRight, LabelsView typeSelectLabel, LinearLayout selectPeerTxt,
            LinearLayout selectTermTxt, LinearLayout rangeLayout, LinearLayout periodRowLayout,
            LinearLayout monthLayout, LinearLayout typeLayout, LinearLayout termLayout,
            RecyclerView inputTablayout, TextView core, TextView monthlyLabel, TextView periodLabel,
            TextView periodTxt, TextView phoneTxt, TextView nameTxt, TextView tvRightTitle,
            TextView boardTv, TextView tvTitle, LinearLayout nextReprintTv, TextView tipText,
            RelativeLayout titleLayout) {
        // Java requires this call before any field is set; the base class uses _localFieldCount to
        // size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.phoneEt = phoneEt;
        this.ivLeft = ivLeft;
        this.etGetMsg = etGetMsg;
        this.ivRight = ivRight;
        this.typeSelectLabel = typeSelectLabel;
        this.selectPeerTxt = selectPeerTxt;
        this.selectTermTxt = selectTermTxt;
        this.rangeLayout = rangeLayout;
        this.periodRowLayout = periodRowLayout;
        this.monthLayout = monthLayout;
        this.typeLayout = typeLayout;
        this.termLayout = termLayout;
        this.inputTablayout = inputTablayout;
        this.core = core;
        this.monthlyLabel = monthlyLabel;
        this.periodLabel = periodLabel;
        this.periodTxt = periodTxt;
        this.phoneTxt = phoneTxt;
        this.nameTxt = nameTxt;
        this.tvRightTitle = tvRightTitle;
        this.boardTv = boardTv;
        this.tvTitle = tvTitle;
        this.nextReprintTv = nextReprintTv;
        this.tipText = tipText;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract: the generated subclass implements it, and since nothing here writes mStatus,
     * getStatus only sees a value that the implementation stores.
     */
    public abstract void setStatus(@Nullable Integer status);

    /**
     * Boxed and nullable: comparing the result with an int through == unboxes it and throws
     * NullPointerException while no status is set.
     */
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    /**
     * getInfoEntity reads mInfoEntity, so the implementation must store the value there for the
     * getter to see it.
     */
    public abstract void setInfoEntity(@Nullable KeepAccountsEditEntity infoEntity);

    @Nullable
    public KeepAccountsEditEntity getInfoEntity() {
        return mInfoEntity;
    }

    /**
     * Likewise, getCmEntity only sees a company entity once the implementation has stored it in
     * mCmEntity.
     */
    public abstract void setCmEntity(@Nullable KeepAccountsEditCmEntity cmEntity);

    @Nullable
    public KeepAccountsEditCmEntity getCmEntity() {
        return mCmEntity;
    }
}
