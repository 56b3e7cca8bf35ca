/*
 * Base binding for the limit-setting screen: holds the action button, amount input, title, label
 * and remaining-credit text. It also declares the setter for a LimitSettingGetEntity, which
 * subclasses store in mLimitSettingEntity.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.event.LimitSettingGetEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityLimitSettingBinding extends ViewDataBinding {
    public final Button actionButton;
    public final EditText amountInput;
    public final SelvaNoTopTitleView titleView;
    public final TextView labelText;
    public final TextView remainingCreditText;
    protected LimitSettingGetEntity mLimitSettingEntity;

    protected ActivityLimitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, EditText amountInput, SelvaNoTopTitleView titleView, TextView labelText,
        TextView remainingCreditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.amountInput = amountInput;
        this.titleView = titleView;
        this.labelText = labelText;
        this.remainingCreditText = remainingCreditText;
    }
    /**
     * ActivityLimitSettingBindingImpl stores the entity, marks it dirty and requests a rebind that
     * refreshes remainingCreditText.
     */
    public abstract void setLimitSettingEntity(LimitSettingGetEntity LimitSettingEntity);
    /**
     * Returns the last stored entity, or null before any set.
     */
    public LimitSettingGetEntity getLimitSettingEntity() {
        return mLimitSettingEntity;
    }
}
