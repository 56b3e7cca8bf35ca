/*
 * Drives a screen where the user submits an association verification made of a name, a witness
 * name, an 11-digit witness phone, a role picked from a server list and one uploaded picture. On
 * start, initData fetches the current verification record. Only on a "200" reply does it store the
 * record in authResponse, lay out the screen from its status through updateAuthStatus and then
 * attach the click and text listeners. The picture travels from the gallery through
 * onActivityResult into uploadImage, which stores the returned URL in pictureUrl. The role,
 * pictureUrl and authResponse fields are shared by all handlers, and updateSubmitState recomputes
 * the commit button from the whole form after each change.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.ImageUpload;
import com.selvano.android.common.LiteNetResponseListener;
import com.selvano.android.common.MediaHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.RoleListBean;
import com.selvano.android.personal.bean.SocietyAuthInfoRequest;
import com.selvano.android.personal.bean.SocietyAuthRequest;
import com.selvano.android.personal.bean.SocietyAuthResponse;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.http.Response;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SocietyAuthActivity extends BaseBindActivity {
    @BindView(R.id.et_name_society)
    EditText etNameSociety;
    @BindView(R.id.et_name_witness)
    EditText etNameWitness;
    @BindView(R.id.et_phone_witness)
    EditText etPhoneWitness;
    @BindView(R.id.tv_witness_title)
    TextView tvWitnessTitle;
    @BindView(R.id.iv_add_pic_society)
    ImageView ivAddPicSociety;
    @BindView(R.id.tv_commit_society)
    TextView tvCommitSociety;
    @BindView(R.id.ll_input_content_society)
    LinearLayout llInputContentSociety;
    @BindView(R.id.ll_auth_status_society)
    LinearLayout llAuthStatusSociety;
    @BindView(R.id.iv_auth_status_society)
    ImageView ivAuthStatusSociety;
    @BindView(R.id.tv_auth_title_society)
    TextView tvAuthTitleSociety;
    @BindView(R.id.tv_auth_desc_society)
    TextView tvAuthDescSociety;
    @BindView(R.id.btn_status_auth_society)
    Button btnStatusAuthSociety;
    @BindView(R.id.tv_remain_phone_society)
    TextView tvRemainPhoneSociety;

    /**
     * Code of the chosen role, sent as the request's role; set from the first list entry, from the
     * picker callback or from the saved record when re-verifying.
     */
    private String role;
    /**
     * URL returned by a successful image upload, or the saved record's URL when re-verifying;
     * submit stays disabled while it is empty or null.
     */
    private String pictureUrl;

    /**
     * Verification info fetched in initData; null until a "200" reply arrives, and read by the
     * role picker and the re-verify button, which are wired only after it is set.
     */
    private SocietyAuthResponse authResponse;

    /**
     * Enables the commit button only when the name, witness and role text are non-empty, the phone
     * has exactly 11 characters and a picture URL is present; otherwise it disables it and dims it
     * to half opacity. For example, a 10-character phone keeps it disabled even with every other
     * field filled.
     */
    private void updateSubmitState() {
        if (etNameSociety.getText().toString().length() > 0 &&
                etNameWitness.getText().toString().length() > 0 &&
                etPhoneWitness.getText().toString().length() == 11 &&
                tvWitnessTitle.getText().toString().length() > 0

                && !TextUtils.isEmpty(pictureUrl)) {
            tvCommitSociety.setEnabled(true);
            tvCommitSociety.setAlpha(1f);
        } else {
            tvCommitSociety.setEnabled(false);
            tvCommitSociety.setAlpha(0.5f);
        }
    }

    /**
     * Sends the form as a SocietyAuthRequest; on a "200" code it swaps the form for the status
     * panel with a submitted message and sets the button to 确定, which makes onAuthButtonClick
     * close the screen.
     */
    private void submitAuth() {
        SocietyAuthRequest request = new SocietyAuthRequest();
        request.setName(etNameSociety.getText().toString());
        request.setWitness(etNameWitness.getText().toString());
        request.setMobile(etPhoneWitness.getText().toString());
        request.setRole(role);
        request.setPictureUrl(pictureUrl);
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String errString) {
                super.onFailInfo(errString);
                ToastUtil.show(SocietyAuthActivity.this, errString);
            }

            @Override
            public void onJsonSuccess(Response data) {
                if ("200".equals(data.getCode())) {
                    ToastUtil.show(SocietyAuthActivity.this, data.getData());
                    llAuthStatusSociety.setVisibility(View.VISIBLE);
                    llInputContentSociety.setVisibility(View.GONE);
                    ivAuthStatusSociety.setImageResource(2131230927);
                    tvAuthTitleSociety.setText("提交成功");
                    tvAuthDescSociety.setText("您的信息已提交\n我们会尽快为您审核并通过");
                    btnStatusAuthSociety.setText("确定");
                } else {
                    ToastUtil.show(SocietyAuthActivity.this, data.getData());
                }
            }
        });
    }

    /**
     * Lists authResponse's roles anchored at the role text view; the callback sets both the shown
     * name and the role code that submitAuth sends.
     */
    private void showRolePicker(View v) {
        AnyLayerDia.getInstance().showListOnView(this, authResponse.getRoleList(), tvWitnessTitle, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... args) {
                // args[0] is the role's display name, args[1] its code
                tvWitnessTitle.setText(args[0]);
                role = args[1];
            }
        });
    }

    private void pickPicture(View v) {
        // The chosen picture comes back through onActivityResult, which hands its path to
        // uploadImage.
        MediaHelper.getInstance().openImageGalleryGlide(this, 1);
    }

    private void onCommitClick(View v) {
        submitAuth();
    }

    /**
     * The button's label decides its action: with the failed-state label 重新认证 it refills the form
     * from the saved record, including picture and role, and shows the form again for editing; any
     * other label closes the screen.
     */
    private void onAuthButtonClick(View v) {
        if ("重新认证".equals(btnStatusAuthSociety.getText().toString())) {
            etNameSociety.setText(authResponse.getAssociation().getName());
            etNameWitness.setText(authResponse.getAssociation().getWitness());
            etPhoneWitness.setText(authResponse.getAssociation().getMobile());
            GlideClient.loadRounded(ivAddPicSociety, authResponse.getAssociation().getPictureUrl(), R.drawable.btn_add_pic, 8);
            for (RoleListBean item : authResponse.getRoleList()) {
                if (item.getCode().equals(authResponse.getAssociation().getRole())) {
                    role = item.getCode();
                    tvWitnessTitle.setText(item.getName());
                    break;
                }
            }
            role = authResponse.getAssociation().getRole();
            pictureUrl = authResponse.getAssociation().getPictureUrl();

            // setText on the fields has already fired the watchers, but pictureUrl was only
            // assigned afterwards, so the commit state is recomputed here.
            updateSubmitState();
            llInputContentSociety.setVisibility(View.VISIBLE);
            llAuthStatusSociety.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Chooses the layout from the saved record's status: "P" shows the form locked with saved
     * values and no commit button; "O" or "N" shows the under-review panel; "U" or "C" (matched
     * ignoring case) shows the failure panel with 重新认证; any other status, or no record, shows an
     * empty form with the first role preselected.
     */
    private void updateAuthStatus() {
        if (authResponse != null && authResponse.getAssociation() != null) {
            if ("P".equals(authResponse.getAssociation().getStatus())) {
                // Show the submitted data read-only
                etNameSociety.setText(authResponse.getAssociation().getName());
                etNameWitness.setText(authResponse.getAssociation().getWitness());
                etPhoneWitness.setText(authResponse.getAssociation().getMobile());
                etNameSociety.setEnabled(false);
                etNameWitness.setEnabled(false);
                etPhoneWitness.setEnabled(false);
                // Disabled views do not perform clicks, so the role picker and gallery listeners
                // that initListener adds later stay inert in this state.
                tvWitnessTitle.setEnabled(false);
                ivAddPicSociety.setEnabled(false);
                GlideClient.loadRounded(ivAddPicSociety, authResponse.getAssociation().getPictureUrl(), R.drawable.btn_add_pic, 8);

                for (RoleListBean item : authResponse.getRoleList()) {
                    if (item.getCode().equals(authResponse.getAssociation().getRole())) {
                        tvWitnessTitle.setText(item.getName());
                        break;
                    }
                }

                // Hiding the commit button is what keeps this state read-only for submission.
                tvCommitSociety.setVisibility(View.GONE);
                llInputContentSociety.setVisibility(View.VISIBLE);
                llAuthStatusSociety.setVisibility(View.GONE);
            } else if ("O".equals(authResponse.getAssociation().getStatus()) || "N".equals(authResponse.getAssociation().getStatus())) {
                llAuthStatusSociety.setVisibility(View.VISIBLE);
                llInputContentSociety.setVisibility(View.GONE);
                // The button label is not changed here; onAuthButtonClick refills the form only
                // when the label reads 重新认证.
                ivAuthStatusSociety.setImageResource(R.drawable.icon_auth_loading);
                tvAuthTitleSociety.setText("审核中");
                tvAuthDescSociety.setText("您的信息审核中\n我们会尽快为您审核并通过");
            } else if("U".equals(authResponse.getAssociation().getStatus())||"C".equalsIgnoreCase(authResponse.getAssociation().getStatus())) {
                llAuthStatusSociety.setVisibility(View.VISIBLE);
                llInputContentSociety.setVisibility(View.GONE);
                ivAuthStatusSociety.setImageResource(R.drawable.icon_red_attention);
                tvAuthTitleSociety.setText("认证失败");
                tvAuthDescSociety.setText("认证失败，您的信息有误");
                btnStatusAuthSociety.setText("重新认证");
            } else {
                llInputContentSociety.setVisibility(View.VISIBLE);
                llAuthStatusSociety.setVisibility(View.GONE);
                // Preselects the first role so a role code is set without opening the picker; with
                // a missing or empty list, role stays null and the role text keeps its layout
                // value.
                if (authResponse != null && authResponse.getRoleList() != null && !authResponse.getRoleList().isEmpty()) {
                    role = authResponse.getRoleList().get(0).getCode();
                    tvWitnessTitle.setText(authResponse.getRoleList().get(0).getName());
                }
            }
        } else {
            if (authResponse != null && authResponse.getRoleList() != null && !authResponse.getRoleList().isEmpty()) {
                role = authResponse.getRoleList().get(0).getCode();
                tvWitnessTitle.setText(authResponse.getRoleList().get(0).getName());
            }
            llInputContentSociety.setVisibility(View.VISIBLE);
            llAuthStatusSociety.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading view until either callback runs; on "200" the returned data string becomes
     * pictureUrl, is shown rounded and the submit state is recomputed, otherwise the data string
     * is toasted and pictureUrl keeps its earlier value.
     */
    private void uploadImage(String imgPath) {
        showLoadTranstView();
        ImageUpload.INSTANCE.upload("/api/img_upload.htm", imgPath, new LiteNetResponseListener<Response>() {
            @Override
            protected void onError(Call call, IOException e) {
                // Clearing the loading view before delegating keeps a network failure from leaving
                // it on screen.
                showContentView();
                super.onError(call, e);
            }

            @Override
            public void onResult(Response t) {
                showContentView();
                if ("200".equals(t.getCode())) {
                    pictureUrl = t.getData();
                    GlideClient.loadRounded(ivAddPicSociety, pictureUrl, R.drawable.btn_add_pic, 8);
                    updateSubmitState();
                } else {
                    ToastUtil.show(SocietyAuthActivity.this, t.getData());
                }
            }
        });
    }

    private void initData() {
        // Only onJsonSuccess clears the loading view and wires the listeners, and only a "200"
        // code stores the record.
        showLoadTranstView();
        SocietyAuthInfoRequest request = new SocietyAuthInfoRequest();
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<SocietyAuthResponse>() {
            @Override
            public void onJsonSuccess(SocietyAuthResponse data) {
                showContentView();
                if ("200".equals(data.getCode())) {
                    authResponse = data;
                    updateAuthStatus();
                    // Listeners are attached after authResponse is set because the role picker and
                    // re-verify handler dereference it.
                    initListener();
                }
            }
        });
    }


    /**
     * Wires the four click handlers and one watcher per text field; each watcher recomputes the
     * commit state after every edit, including edits made by setText.
     */
    private void initListener() {
        tvWitnessTitle.setOnClickListener(this::showRolePicker);

        ivAddPicSociety.setOnClickListener(this::pickPicture);

        tvCommitSociety.setOnClickListener(this::onCommitClick);

        btnStatusAuthSociety.setOnClickListener(this::onAuthButtonClick);

        etNameSociety.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();

            }
        });
        etNameWitness.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();

            }
        });
        etPhoneWitness.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
                // The phone hint stays visible until exactly 11 characters are entered, matching
                // the length rule in updateSubmitState.
                if (etPhoneWitness.getText().length() == 11) {
                    tvRemainPhoneSociety.setVisibility(View.GONE);
                } else {
                    tvRemainPhoneSociety.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Launches this screen with no extras; everything it shows is fetched by initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SocietyAuthActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1080 is handled; the first selected item's path is uploaded, and an
        // empty selection uploads nothing.
        if (requestCode == 1080) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias.size() > 0) {
                uploadImage(medias.get(0).getPath());
            }
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_society_auth;
    }
}
