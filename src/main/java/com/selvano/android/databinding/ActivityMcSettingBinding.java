/*
 * Holds the views of the settings layout and one bound variable, the personal info. The
 * constructor sets up ViewDataBinding, then stores each view in a final public field that stays
 * fixed for the binding's life. mPersonalInfo is a protected field that nothing here writes; a
 * subclass fills it through its implementation of setPersonalInfo. getPersonalInfo reads it back
 * and returns null before that.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Data binding base for the settings screen: account and avatar rows, the notice switches, cache,
 * policy links, version and the logout button. personalInfo is the bound variable; its nick name
 * fills the name text.
 */
public abstract class ActivityMcSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * A Button despite its tv prefix.
     */
    @NonNull
    public final Button tvLogout;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final RelativeLayout rlClearCache;

    @NonNull
    public final LinearLayout layoutUserSettings;

    /**
     * Switch widget from an outside library; the binding keeps only the reference and sets no
     * state on it.
     */
    @NonNull
    public final SwitchButton switchNoDisturb;

    @NonNull
    public final SwitchButton switchWxBind;

    @NonNull
    public final SelvaNoTopTitleView titleView;

    @NonNull
    public final TextView tvIcpRecord;

    @NonNull
    public final TextView tvPersonalInfoList;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvThirdPartyList;

    /**
     * A TextView, unlike the RelativeLayout rows sharing the rl prefix, so code that treats rl
     * fields as RelativeLayout must skip it and rlSystemSetting.
     */
    @NonNull
    public final TextView rlShippingAddress;

    @NonNull
    public final TextView rlSystemSetting;

    /**
     * A TextView, unlike layoutUserSettings, which is a LinearLayout.
     */
    @NonNull
    public final TextView layoutUserExtra;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final RelativeLayout rlWeChatNotice;

    /**
     * The signed-in user; its nick name fills the name text.
     */
    @Nullable
    protected PersonalInfoResponse mPersonalInfo;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityMcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlAbout, RelativeLayout rlAccount, ImageView ivAvatar, Button tvLogout,
            TextView tvCacheSize, RelativeLayout rlClearCache, LinearLayout layoutUserSettings,
            SwitchButton switchNoDisturb, SwitchButton switchWxBind, SelvaNoTopTitleView titleView,
            TextView tvIcpRecord, TextView tvPersonalInfoList, TextView tvPrivacyPolicy,
            TextView tvThirdPartyList, TextView rlShippingAddress, TextView rlSystemSetting,
            TextView layoutUserExtra, TextView tvVersion, RelativeLayout rlWeChatNotice) {
        // Java requires this call before any field is set; _localFieldCount passes through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAbout = rlAbout;
        this.rlAccount = rlAccount;
        this.ivAvatar = ivAvatar;
        this.tvLogout = tvLogout;
        this.tvCacheSize = tvCacheSize;
        this.rlClearCache = rlClearCache;
        this.layoutUserSettings = layoutUserSettings;
        this.switchNoDisturb = switchNoDisturb;
        this.switchWxBind = switchWxBind;
        // Matched by position: the four text views from tvIcpRecord to tvThirdPartyList share one
        // type, so swapping two of them here still compiles but crosses the fields.
        this.titleView = titleView;
        this.tvIcpRecord = tvIcpRecord;
        this.tvPersonalInfoList = tvPersonalInfoList;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvThirdPartyList = tvThirdPartyList;
        this.rlShippingAddress = rlShippingAddress;
        this.rlSystemSetting = rlSystemSetting;
        this.layoutUserExtra = layoutUserExtra;
        this.tvVersion = tvVersion;
        this.rlWeChatNotice = rlWeChatNotice;
    }

    /**
     * Abstract; since nothing here writes mPersonalInfo, getPersonalInfo only returns what the
     * implementation stores.
     */
    public abstract void setPersonalInfo(@Nullable PersonalInfoResponse personalInfo);

    @Nullable
    public PersonalInfoResponse getPersonalInfo() {
        return mPersonalInfo;
    }
}
