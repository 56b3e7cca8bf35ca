package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.widget.passwd.PasswordView;

/**
 * Data binding base for the pay-password screen: the password input, the title bar with its back
 * button and the prompt text. personalInfo is the bound variable; it is stored only.
 */
public abstract class ActivityPayPasswdSettingBinding extends ViewDataBinding {
    @NonNull
    public final PasswordView passwordInputView;

    @NonNull
    public final LinearLayout tilebar;

    @NonNull
    public final TextView back;

    @NonNull
    public final TextView inputPassword;

    @NonNull
    public final TextView titleBar;

    /**
     * The signed-in user; stored only.
     */
    @Nullable
    protected PersonalInfoResponse personalInfo;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityPayPasswdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PasswordView passwordInputView, LinearLayout tilebar, TextView back, TextView inputPassword,
            TextView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInputView = passwordInputView;
        this.tilebar = tilebar;
        this.back = back;
        this.inputPassword = inputPassword;
        this.titleBar = titleBar;
    }

    public abstract void setPersonalInfo(@Nullable PersonalInfoResponse personalInfo);

    @Nullable
    public PersonalInfoResponse getPersonalInfo() {
        return personalInfo;
    }
}
