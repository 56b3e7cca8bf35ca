/*
 * Binds each annotated view field of SocietyAuthActivity by looking up its id in the given root
 * view and casting it to the field's type, and unbind sets all those fields back to null.
 * Utils.findRequiredViewAsType fails on a missing id or a wrong view type, naming the quoted field
 * in its message.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class SocietyAuthActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were bound; set to null on the first unbind so a repeat call can be
     * detected.
     */
    private SocietyAuthActivity target;

    /**
     * Every lookup is required, so all thirteen ids must be present under source.
     */
    @UiThread
    public SocietyAuthActivity_ViewBinding(SocietyAuthActivity target, View source) {
        this.target = target;

        target.etNameSociety = Utils.findRequiredViewAsType(source, R.id.et_name_society, "field 'etNameSociety'", EditText.class);
        target.etNameWitness = Utils.findRequiredViewAsType(source, R.id.et_name_witness, "field 'etNameWitness'", EditText.class);
        target.etPhoneWitness = Utils.findRequiredViewAsType(source, R.id.et_phone_witness, "field 'etPhoneWitness'", EditText.class);
        target.tvWitnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_witness_title, "field 'tvWitnessTitle'", TextView.class);
        target.ivAddPicSociety = Utils.findRequiredViewAsType(source, R.id.iv_add_pic_society, "field 'ivAddPicSociety'", ImageView.class);
        target.tvCommitSociety = Utils.findRequiredViewAsType(source, R.id.tv_commit_society, "field 'tvCommitSociety'", TextView.class);
        target.llInputContentSociety = Utils.findRequiredViewAsType(source, R.id.ll_input_content_society, "field 'llInputContentSociety'", LinearLayout.class);
        target.llAuthStatusSociety = Utils.findRequiredViewAsType(source, R.id.ll_auth_status_society, "field 'llAuthStatusSociety'", LinearLayout.class);
        target.ivAuthStatusSociety = Utils.findRequiredViewAsType(source, R.id.iv_auth_status_society, "field 'ivAuthStatusSociety'", ImageView.class);
        target.tvAuthTitleSociety = Utils.findRequiredViewAsType(source, R.id.tv_auth_title_society, "field 'tvAuthTitleSociety'", TextView.class);
        target.tvAuthDescSociety = Utils.findRequiredViewAsType(source, R.id.tv_auth_desc_society, "field 'tvAuthDescSociety'", TextView.class);
        target.btnStatusAuthSociety = Utils.findRequiredViewAsType(source, R.id.btn_status_auth_society, "field 'btnStatusAuthSociety'", Button.class);
        target.tvRemainPhoneSociety = Utils.findRequiredViewAsType(source, R.id.tv_remain_phone_society, "field 'tvRemainPhoneSociety'", TextView.class);
    }

    @Override
    public void unbind() {
        SocietyAuthActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity must not touch these views again
        // until a new binding runs.
        target.etNameSociety = null;
        target.etNameWitness = null;
        target.etPhoneWitness = null;
        target.tvWitnessTitle = null;
        target.ivAddPicSociety = null;
        target.tvCommitSociety = null;
        target.llInputContentSociety = null;
        target.llAuthStatusSociety = null;
        target.ivAuthStatusSociety = null;
        target.tvAuthTitleSociety = null;
        target.tvAuthDescSociety = null;
        target.btnStatusAuthSociety = null;
        target.tvRemainPhoneSociety = null;
    }
}
