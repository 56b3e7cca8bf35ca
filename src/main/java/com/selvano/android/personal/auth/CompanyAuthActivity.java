/*
 * Drives a company verification screen: init fetches the account's verification status and shows
 * one of five panels (input, submitted, reviewing, approved, failed). In the input panel the user
 * picks a business licence image and an ID front image by camera or album. Each image is
 * compressed and uploaded, and the returned URLs are kept in businessCert and idFront. A licence
 * upload triggers a server name check that may fill in the company name or show an error line. The
 * submit button is dimmed unless both URLs, a non-empty name and a hidden error line are all
 * present, and submitting sends them with the company number.
 */
package com.selvano.android.personal.auth;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.auth.bean.CompanyAuthDataRequest;
import com.selvano.android.personal.auth.bean.CompanyAuthResponse;
import com.selvano.android.personal.auth.bean.CompanyAuthSubmitRequest;
import com.selvano.android.personal.auth.bean.CompanyCheckNameResponse;
import com.selvano.android.personal.auth.bean.PersonalAuthResponse;
import com.selvano.android.personal.bean.AuthCenterResponse;
import com.selvano.android.personal.bean.AuthCenterResquest;
import com.selvano.android.personal.bean.AutoCenterBean;
import com.selvano.android.personal.callback.PicSelectDialogInterface;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.LoadingViewMC2;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseBindActivity, which supplies the getLayout and init hooks, hasPermission and the two
 * permission callbacks overridden below.
 */
public class CompanyAuthActivity extends BaseBindActivity {

    @BindView(R.id.input_content_view)
    RelativeLayout input_content_view;
    @BindView(R.id.submit_success_view)
    LinearLayout submit_success_view;
    @BindView(R.id.company_input_view)
    EditText company_input_view;
    @BindView(R.id.company_id_image_view)
    ImageView company_id_image_view;
    @BindView(R.id.user_id_image_view)
    ImageView user_id_image_view;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.fail_view)
    LinearLayout fail_view;
    @BindView(R.id.retry_btn)
    Button retry_btn;

    // 审核中
    @BindView(R.id.reviewing_view)
    LinearLayout reviewing_view;

    /**
     * Error line for the company name check; while it is visible the submit-enable test fails, so
     * the button stays dimmed.
     */
    @BindView(R.id.tvHadCompanyError)
    TextView tvHadCompanyError;
    // 审核成功界面
    @BindView(R.id.success_view)
    LinearLayout success_view;
    @BindView(R.id.company_had_auth_image_view)
    ImageView company_had_auth_image_view;
    @BindView(R.id.user_had_auth_image_view)
    ImageView user_had_auth_image_view;

    @BindView(R.id.loadingMc)
    LoadingViewMC2 loadingMc;


    @BindView(R.id.succ_iv_head)
    ImageView succ_iv_head;
    @BindView(R.id.succ_tv_title)
    TextView succ_tv_title;
    @BindView(R.id.succ_tv_sub_title)
    TextView succ_tv_sub_title;
    /**
     * Retry on the approved panel; it reuses retry_btn's checks through performClick.
     */
    @BindView(R.id.succ_retry_btn)
    Button succ_retry_btn;

    //认证状态
    private int stateInput = 0,stateSubmitted=1,stateReviewing=2,stateSuccess=3,stateFail=4;

    //公司名称
    @BindView(R.id.compnay_had_auth_name_lab)
    TextView compnay_had_auth_name_lab;

    //营业执照url
    private String businessCert;
    //身份证url
    private String idFront;
    //从公共图片选择接口
    private PicSelectDialogInterface picSelectDialog;
    //认证中心
    private List<AutoCenterBean> authItems;

    /**
     * Hold the approved licence and ID image URLs handed to the full-screen viewer; each
     * successful response in loadCompanyAuthData appends one URL to each list.
     */
    private List<String> businessCertList = new ArrayList<>();
    private List<String> idFrontList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_company_auth;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Runs alongside loadCompanySetting; until it answers, authItems is null and the retry
        // handler applies no restriction.
        loadAuthCenter();
        loadCompanySetting();
        setupListeners();
        // Evaluated once here while businessCert and idFront are still null, so the button starts
        // dimmed; the same four-part test is repeated after each name edit, ID upload and
        // successful name check.
        CommonUtil.setViewEnabledAlpha(submit_btn,
                !TextUtils.isEmpty(businessCert) &&
                        !TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(company_input_view.getText().toString())
                        && tvHadCompanyError.getVisibility() == View.GONE);
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        // Dismisses the current AnyLayerDia layer, such as the permission tip shown by the picker
        // callbacks, whether the permission was granted or not.
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    /**
     * 认证中心
     */
    private void loadAuthCenter(){
        // Stores the list of verification items consulted later by the retry button.
        ServiceSender.sendWithContext(this, new AuthCenterResquest(), new IwjwRespListener<AuthCenterResponse>() {
            @Override
            public void onJsonSuccess(AuthCenterResponse response) {
                authItems = response.getDatas();
            }
        });
    }

    /**
     * 下载公司设置
     */
    private void loadCompanySetting() {
        setLoadingVisible(true);
        // A POST with no parameters; the reply's auth status picks the panel to show.
        McRequest request = new McRequest<>("/uapi/company_setting.htm", RequestMethod.POST, DownloadCompanySettingResponse.class);

        CallServer.getInstance().request(request, false, result -> {
            setLoadingVisible(false);
            // A null result only hides the loading view and leaves every panel as inflated.
            if (result.get() != null) {
                // The status is lowercased first, so "P" and "p" match alike; a status outside
                // these four changes no panel.
                switch (((DownloadCompanySettingResponse) result.get()).getAuthStatus().toLowerCase()) {
                    case "w":
                        // 输入状态
                        showState(stateInput);
                        break;
                    case "u":
                        // 审核失败
                        showState(stateFail);
                        break;
                    case "p":
                        // 审核通过
                        showState(stateSuccess);
                        // Only the approved case fetches the stored name and images for the
                        // success panel.
                        loadCompanyAuthData();
                        break;
                    case "o":
                        // 审核中
                        showState(stateReviewing);
                        break;
                }
            }
        });
    }

    private void setupListeners() {

        company_input_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the submit-enable test on every edit, including text set by
                // onCompanyNameChecked.
                CommonUtil.setViewEnabledAlpha(submit_btn,
                        !TextUtils.isEmpty(businessCert) &&
                                !TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(company_input_view.getText().toString())
                                && tvHadCompanyError.getVisibility() == View.GONE);
            }
        });

        company_id_image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which slot the picked image is for; onActivityResult reads it after the
                // picker returns, with 0 meaning the business licence.
                uploadTarget = 0;
                DialogManager.showPicSelectDialog(CompanyAuthActivity.this,  1, CompanyAuthActivity.this.picSelectDialog);
            }
        });
        user_id_image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 marks the ID front slot.
                uploadTarget = 1;
                DialogManager.showPicSelectDialog(CompanyAuthActivity.this,  1, CompanyAuthActivity.this.picSelectDialog);
            }
        });
        retry_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any auth item named company_inspection_status has status "P", a toast is
                // shown and the screen stays on its current panel; otherwise, including when
                // authItems has not loaded, it switches to the input panel.
                if (authItems != null) {
                    for (AutoCenterBean authItem : authItems) {
                       if ("company_inspection_status".equals(authItem.getName())) {
                           if ("P".equals(authItem.getStatus())) {
                               ToastUtil.showMessage(CompanyAuthActivity.this, "您已开通实地认证，实名信息不能变更。");
                               return;
                           }
                       }
                    }
                }
                showState(stateInput);
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order licence, ID, name, so only the first missing item is
                // reported; the name-check error line is not tested here.
                if (TextUtils.isEmpty(businessCert)) {
                    ToastUtil.show(getApplicationContext(), "请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(idFront)) {
                    ToastUtil.show(getApplicationContext(), "请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(company_input_view.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请输入公司名称");
                    return;
                }
                // Reached only when both URLs and a non-empty name are present.
                submitAuth();
            }
        });

        // The image click listeners read this field when they are clicked, not when registered, so
        // assigning it after them is fine.
        picSelectDialog = new PicSelectDialogInterface() {
            @Override
            public void onTakePhoto() {
                // The camera tip appears only while camera permission is missing and the saved
                // flag is still false; the flag is then set to true through SpHelper, so later
                // calls skip the tip.
                if (!hasPermission(new String[]{Manifest.permission.CAMERA}) &&
                        !(boolean) SpHelper.get("permissions_camera_avater_first_isshow", false)) {
                    SpHelper.put("permissions_camera_avater_first_isshow", true);
                    AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "相机权限用于拍照上传图片");
                }
            }

            @Override
            public void onPickFromAlbum() {
                // Same once-only tip logic as onTakePhoto, using storage permission and its own
                // flag.
                if (!hasPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}) &&
                        !(boolean)SpHelper.get("permissions_write_avater_first_isshow", false)) {
                    SpHelper.put("permissions_write_avater_first_isshow", true);
                    AnyLayerDia.getInstance().showPermissionTip("存储权限使用说明：", "存储权限用于获取相册上传图片");
                }
            }
        };

        // Routes through onSuccessRetryClick so the success-panel retry follows the same rules as
        // retry_btn.
        succ_retry_btn.setOnClickListener(this::onSuccessRetryClick);
    }

    private void loadCompanyAuthData() {
        // Tapping an approved image opens TicketCoverActivity with the matching URL list as "data"
        // and start position 0.
        company_had_auth_image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyAuthActivity.this, TicketCoverActivity.class);
                // A new ArrayList copy is passed, so the viewer gets the list as it stands at tap
                // time.
                ArrayList<String> shopUrls = new ArrayList<>(CompanyAuthActivity.this.businessCertList);
                intent.putExtra("data",shopUrls);
                intent.putExtra("position", 0);
                CompanyAuthActivity.this.startActivity(intent);
            }
        });

        user_had_auth_image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyAuthActivity.this, TicketCoverActivity.class);
                ArrayList<String> shopUrls = new ArrayList<>(CompanyAuthActivity.this.idFrontList);
                intent.putExtra("data",shopUrls);
                intent.putExtra("position", 0);
                CompanyAuthActivity.this.startActivity(intent);
            }
        });

        // Loading is shown in onStart and hidden in onFinish; network errors and server fail
        // messages are shown as toasts.
        ServiceSender.sendWithContext(this, new CompanyAuthDataRequest(), new IwjwRespListener<CompanyAuthResponse>() {

            @Override
            public void onFinish() {
                super.onFinish();
                setLoadingVisible(false);
            }

            @Override
            public void onStart() {
                super.onStart();
                setLoadingVisible(true);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ToastUtil.show(getApplicationContext(), "网络不给力,请稍后再试");
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(getApplicationContext(), info);
            }

            @Override
            public void onJsonSuccess(CompanyAuthResponse result) {
                // Fills the success panel with the approved company name and loads both images
                // from their URLs.
                CompanyAuthActivity.this.compnay_had_auth_name_lab.
                        setText(result.getCompany_auth_name());
                //营业执照
                Glide.with(CompanyAuthActivity.this).
                        load(result.getBusiness_cert()).into(company_had_auth_image_view);
                //身份证正面
                Glide.with(CompanyAuthActivity.this).
                        load(result.getId_front()).into(user_had_auth_image_view);
                // Saves the same URLs so the tap listeners above can show them full screen.
                businessCertList.add(result.getBusiness_cert());
                idFrontList.add(result.getId_front());
            }
        });
    }

    private void onSuccessRetryClick(View v) {
        // Simulates a tap on retry_btn, running its inspection-status check.
        retry_btn.performClick();
    }

    private void setLoadingVisible(boolean visible) {
        loadingMc.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows exactly the panel whose constant equals state and hides the others; for example
     * showState(stateFail), which is 4, leaves only fail_view visible, and a value outside 0 to 4
     * hides all five.
     */
    private void showState(int state) {
        input_content_view.setVisibility(state == stateInput ? View.VISIBLE : View.GONE);
        submit_success_view.setVisibility(state == stateSubmitted ? View.VISIBLE : View.GONE);
        fail_view.setVisibility(state == stateFail ? View.VISIBLE : View.GONE);
        success_view.setVisibility(state == stateSuccess ? View.VISIBLE : View.GONE);
        reviewing_view.setVisibility(state == stateReviewing ? View.VISIBLE : View.GONE);
    }

    private void submitAuth() {
        // Loading is shown before sending and again in onStart, then hidden in onFinish.
        setLoadingVisible(true);
        CompanyAuthSubmitRequest entity = new CompanyAuthSubmitRequest();
        // The company number comes from UserBiz; the two URLs are the ones stored by the upload
        // callbacks.
        entity.setCompany_number(UserBiz.getCompany_number());
        entity.setId_front(idFront);
        entity.setBusiness_cert(businessCert);
        // Newlines are stripped from the name, so "Acme\nLtd" is sent as "AcmeLtd".
        entity.setCompany_auth_name(company_input_view.getText().toString().replace("\n",""));
        ServiceSender.sendWithContext(this, entity, new IwjwRespListener<PersonalAuthResponse>() {

            @Override
            public void onFinish() {
                super.onFinish();
                setLoadingVisible(false);
            }

            @Override
            public void onStart() {
                super.onStart();
                setLoadingVisible(true);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(getApplicationContext(), info);
            }

            @Override
            public void onJsonSuccess(PersonalAuthResponse result) {
                // A non-null reply switches to the submitted panel; failures leave the input panel
                // in place and show the server's message.
                if (result != null) {
                    showState(stateSubmitted);
                }
            }
        });
    }

    /**
     * Shared between the image click listeners and onActivityResult: 1 routes the picked image to
     * the ID front, any other value to the business licence.
     */
    private int uploadTarget = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker changes nothing, leaving the previous image and URL in
        // place.
        if (resultCode != RESULT_OK) {
            return;
        }

        // For a camera shot the photo path comes from PhotoHelper; a compressed copy is uploaded
        // while the preview shows the uncompressed file right away, before the upload finishes.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            if (uploadTarget == 1) {
                UploadPresenter.upload(this, idFrontUploadCallback, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl);
                Glide.with(this).load(PhotoHelper.getPhotoPath()).into(user_id_image_view);
            } else {
                UploadPresenter.upload(this, businessCertUploadCallback, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl);
                Glide.with(this).load(PhotoHelper.getPhotoPath()).into(company_id_image_view);
            }

        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // PhotoActivity returns its picks under "imgs".
            List<PhotoItem> pics = data.getExtras().getParcelableArrayList("imgs");
            // Only the first picked image is used; an empty list does nothing.
            if (pics.size() > 0) {
                PhotoItem path = pics.get(0);
                if (uploadTarget == 1) {
                    UploadPresenter.upload(this, idFrontUploadCallback, UploadFileUtil.compressWithLuban(this, path.getImgPath()), UploadPresenter.syncUploadUrl);
                    Glide.with(this).load(path.getImgPath()).into(user_id_image_view);
                } else {
                    UploadPresenter.upload(this, businessCertUploadCallback, UploadFileUtil.compressWithLuban(this, path.getImgPath()), UploadPresenter.syncUploadUrl);
                    Glide.with(this).load(path.getImgPath()).into(company_id_image_view);
                }

            }

        }

    }

    /**
     * Upload result for the business licence; on failure only a toast is shown and businessCert
     * keeps its previous value.
     */
    private UploadPresenter.UploadInterface businessCertUploadCallback = new UploadPresenter.UploadInterface() {
        @Override
        public void uploadFailed() {
            ToastUtil.showMessage(getApplicationContext(), "上传营业执照失败");
        }

        @Override
        public void onUploadSuccess(final String photoUrl) {
            // Stores the URL before the name check, since checkCompanyName sends businessCert as
            // cert_url.
            businessCert = photoUrl;
            checkCompanyName();
        }
    };

    /**
     * Upload result for the ID front; on failure only a toast is shown and idFront keeps its
     * previous value.
     */
    private UploadPresenter.UploadInterface idFrontUploadCallback = new UploadPresenter.UploadInterface() {
        @Override
        public void uploadFailed() {
            ToastUtil.showMessage(getApplicationContext(), "上传身份证失败");
        }

        @Override
        public void onUploadSuccess(final String photoUrl) {
            // No name check here; the button test is re-evaluated at once with the new URL.
            idFront = photoUrl;
            CommonUtil.setViewEnabledAlpha(submit_btn,
                    !TextUtils.isEmpty(businessCert) &&
                            !TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(company_input_view.getText().toString())
                            && tvHadCompanyError.getVisibility() == View.GONE);
        }
    };

    /**
     * 检查公司名称
     */
    private void checkCompanyName() {
        // Loading stays visible until onCompanyNameChecked hides it.
        setLoadingVisible(true);
        McRequest request = new McRequest<>("/uapi/company_business_name.htm", RequestMethod.POST, CompanyCheckNameResponse.class);
        // The server reads the company name from the uploaded licence at this URL.
        request.set("cert_url", this.businessCert);
        CallServer.getInstance().request(request, false, this::onCompanyNameChecked);
    }

    /**
     * Runs when the name check answers; a non-null result clears the error line, and a null one
     * shows the server's message in it.
     */
    private void onCompanyNameChecked(Result result) {
        setLoadingVisible(false);
        if (result.get() != null) {
            // Hidden before setText below, because setText fires the text watcher, which must
            // already see the error line as gone to enable the button.
            tvHadCompanyError.setVisibility(View.GONE);
            // An empty returned name keeps whatever the user has typed.
            if (!TextUtils.isEmpty(((CompanyCheckNameResponse) result.get()).getBusiness_name())) {
                company_input_view.setText(((CompanyCheckNameResponse) result.get()).getBusiness_name());
            }
            CommonUtil.setViewEnabledAlpha(submit_btn,
                    !TextUtils.isEmpty(businessCert) &&
                            !TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(company_input_view.getText().toString())
                            && tvHadCompanyError.getVisibility() == View.GONE);

        } else {
            // The message is shown with a leading asterisk, so a message "x" is displayed as "*x".
            tvHadCompanyError.setText(String.format("*%s", result.getMessage()));
            tvHadCompanyError.setVisibility(View.VISIBLE);
        }
    }

}
