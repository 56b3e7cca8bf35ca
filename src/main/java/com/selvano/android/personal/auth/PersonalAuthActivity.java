/*
 * Drives a real-name identity verification screen. The user either photographs the ID card front
 * and back through an OCR camera or types a name and number, then passes a face liveness check or
 * uploads a hand-held photo, and the screen shows one of several result panels. Captured images
 * come back through onActivityResult, are compressed and uploaded, and the returned keys go into
 * idCardFrontUrl, idCardBackUrl and facialImageUrl, which updateSubmitButtons and the submit
 * requests read. isIdCardBack carries which card side is being captured, while the visibility of
 * llTakeIdCard and rlAuthRg decides the input mode and the upload target. The server's auth
 * status, passed to handleAuthStatus, picks the panel that showOnlyViewById reveals.
 */
package com.selvano.android.personal.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.app.hubert.guide.util.LogUtil;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.ConsoleConfig;
import com.baidu.idl.face.platform.ui.utils.ConsoleConfigManager;
import com.baidu.idl.face.platform.ui.utils.FileUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.bean.GrowthBean;
import com.selvano.android.personal.auth.bean.IdentifyResponse;
import com.selvano.android.personal.auth.bean.PersonalAuthResponse;
import com.selvano.android.personal.auth.bean.PersonalAuthSubmitRequest;
import com.selvano.android.personal.auth.bean.VerifyIdentifyInputRequest;
import com.selvano.android.personal.bean.AuthCenterResponse;
import com.selvano.android.personal.bean.AuthCenterResquest;
import com.selvano.android.personal.bean.AutoCenterBean;
import com.selvano.android.treeManager.AdvSaleAct;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.RenalNameDialog;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.miaolib.http.Response;
import com.selvano.android.R;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Objects;

/**
 * Built on BaseBindActivity, which supplies mContext and the loading helpers used here; this class
 * provides the layout and the init entry, and ButterKnife binds the fields below from that layout.
 */
public class PersonalAuthActivity extends BaseBindActivity {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;

    @BindView(R.id.iv_business)
    ImageView ivBusiness;

    @BindView(R.id.business_progress_bar)
    ProgressWheel businessProgressBar;
    @BindView(R.id.rl_business)
    View rlBusiness;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;

    @BindView(R.id.id_card_progress_bar)
    ProgressWheel idCardProgressBar;
    @BindView(R.id.rl_id_card)
    View rlIdCard;
    @BindView(R.id.et_input_name_id_card)
    EditText etInputNameIdCard;
    @BindView(R.id.et_input_number_id_card)
    EditText etInputNumberIdCard;
    /**
     * Shows the identify-check error set by showIdentifyError and is hidden again when a check
     * returns code 200.
     */
    @BindView(R.id.tv_error_txt)
    TextView tvErrorTxt;

    /**
     * Enabled and dimmed by updateSubmitButtons according to the active input mode; its click goes
     * to submit.
     */
    @BindView(R.id.btSubmit)
    Button btSubmit;

    @BindView(R.id.ll_submit)
    FrameLayout llSubmit;

    /**
     * True while the card's back side is being captured. businessUpload and idCardUpload set it
     * before the OCR camera opens, and it is read again when the OCR, camera or album result
     * arrives, so it must not change in between.
     */
    private boolean isIdCardBack;

    @BindView(R.id.mIvHead)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.iv_idcard_rg)
    ImageView ivIdcardRg;
    @BindView(R.id.authProgressBar_rg)
    ProgressWheel authProgressBarRg;
    @BindView(R.id.bt_submit_auth_rg)
    View btSubmitAuthRg;
    /**
     * Panel for the hand-held photo. While it is visible, camera and album results are uploaded as
     * the facial image instead of as an ID card side.
     */
    @BindView(R.id.rl_auth_rg)
    LinearLayout rlAuthRg;
    @BindView(R.id.sv_main_idcard)
    ScrollView svMainIdcard;
    @BindView(R.id.rl_auth_fail)
    View rlAuthFail;
    @BindView(R.id.rl_face_auth_fail)
    RelativeLayout rlFaceAuthFail;
    @BindView(R.id.rl_auth_ing)
    View rlAuthIng;
    @BindView(R.id.rl_auth_pass)
    View rlAuthPass;
    @BindView(R.id.btn_to_setting_quality)
    Button btnToSettingQuality;
    @BindView(R.id.iv_auth_progressbar)
    ImageView ivAuthProgressbar;
    @BindView(R.id.tv_get_quality_quota)
    TextView tvGetQualityQuota;

    @BindView(R.id.btSubmitAgain)
    Button btSubmitAgain;
    /**
     * Its visibility is the input-mode flag: visible means photo capture and gone means manual
     * name and number entry. updateSubmitButtons, startFaceLiveness and submit all branch on it.
     */
    @BindView(R.id.ll_take_id_card)
    LinearLayout llTakeIdCard;
    @BindView(R.id.tv_take_id_card_check)
    TextView tvTakeIdCardCheck;
    @BindView(R.id.ll_input_id_card)
    LinearLayout llInputIdCard;
    @BindView(R.id.tv_input_id_card_check)
    TextView tvInputIdCardCheck;
    @BindView(R.id.cardtips1)
    TextView mCardtips1;
    @BindView(R.id.cardtips2)
    TextView mCardtips2;

    // 认证失败
    @BindView(R.id.tv_auth_fail)
    TextView tvAuthFail;

    // 提交成功
    @BindView(R.id.rl_submint_succ)
    RelativeLayout rlSubmintSucc;

    /**
     * Read from the launching intent in init, so it becomes null when that extra is absent and
     * replaces this empty default.
     */
    private String companyNumber = "";

    /**
     * Latest status stored by handleAuthStatus. The btSubmitAgain check reads its auth status, so
     * it must be set before that button runs into a matching auth-center entry.
     */
    private PersonalAuthResponse personalAuthResponse;
    /**
     * Passed on to the liveness screen and stays null until setIdentifyResponse is called.
     */
    private IdentifyResponse identifyResponse;
    /**
     * Raw list from loadAuthCenter holding AutoCenterBean items. It is null until that request
     * succeeds, and while it is null the re-verification lock check is skipped.
     */
    private List autoCenterList;
    private GrowthBean growthBean;

    // 活体检测页返回的结果码
    private void showAuthResult(int authResultCode) {
        // resultCode comes from the liveness screen started with request 1121. Codes 1122 and 1125
        // both lead to the submit-success panel, 1123 to the face-fail panel and 1124 to the
        // hand-held photo panel, and any other code leaves the current panel as it is.
        switch (authResultCode) {
            case 1122:

                // Users with no role, or with no company number, no company and no personal
                // purchase flag, get the button relabelled to create a company and a quota
                // message. btn_to_setting_quality repeats this same test to pick its target, and
                // Objects.equals keeps a null flag from throwing.
                if (TextUtils.isEmpty(UserBiz.getRole()) ||
                        (TextUtils.isEmpty(UserBiz.getCompany_number()) &&
                                !UserBiz.getHas_company() &&
                                !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    Button toSet = (Button) findViewById(R.id.btn_to_setting_quality);
                    TextView getQuota = (TextView) findViewById(R.id.tv_get_quality_quota);
                    toSet.setText("创建企业");
                    getQuota.setText("恭喜您！获得1个精品区/清货去名额，有效期90天，您还没有企业无法使用该名额，快点击下方按钮去创建企业吧。");
                    getQuota.setVisibility(View.VISIBLE);
                    toSet.setVisibility(View.VISIBLE);
                }

                // Shown for every 1122 result; the quota text and button stay hidden unless the
                // branch above revealed them.
                showOnlyViewById(rlSubmintSucc.getId());
                break;
            case 1123:
                showOnlyViewById(rlFaceAuthFail.getId());
                break;
            case 1124:
                showOnlyViewById(rlAuthRg.getId());
                break;

            case 1125:
                showOnlyViewById(rlSubmintSucc.getId());
                // Reveals the quota text and button with their layout text, without the
                // relabelling done for 1122.
                findViewById(R.id.tv_get_quality_quota).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_to_setting_quality).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Called once from init. The reply only replaces autoCenterList, which btSubmitAgain scans
     * later, so no view changes here.
     */
    private void loadAuthCenter() {
        ServiceSender.sendWithContext(this, new AuthCenterResquest(), new IwjwRespListener<AuthCenterResponse>() {
            @Override
            public void onJsonSuccess(AuthCenterResponse authCenterResponse) {
                autoCenterList = authCenterResponse.getDatas();
            }
        });
    }

    /**
     * 认证成功填充信息
     */
    private void fillAuthInfo(PersonalAuthResponse personalAuthResponse) {
        // The avatar is loaded rounded with the default head drawable as placeholder, and both the
        // nickname and the name show the real name from the response.
        GlideClient.loadRoundedWithPlaceholder(ivHead, personalAuthResponse.getAvatar(), R.drawable.chat_head_man, 4);
        tvNickname.setText(personalAuthResponse.getId_real_name());
        tvName.setText(personalAuthResponse.getId_real_name());
        tvSex.setText(personalAuthResponse.getId_gender());
        tvCardNo.setText(personalAuthResponse.getId_number());
        tvNationality.setText(personalAuthResponse.getNationality());
        // Blank only when both validity ends are empty; otherwise the two ends are joined with 至,
        // so from A and to B gives A至B.
        tvValidity.setText(TextUtils.isEmpty(personalAuthResponse.getPeriod_of_validity_from()) && TextUtils.isEmpty(personalAuthResponse.getPeriod_of_validity_to()) ? "" :
                personalAuthResponse.getPeriod_of_validity_from() + "至" + personalAuthResponse.getPeriod_of_validity_to());
    }

    /**
     * Recomputed after every edit, upload, mode switch and status change. In photo mode btSubmit
     * needs both side URLs, so a front URL with an empty back URL leaves it disabled. In manual
     * mode it needs a non-empty name and number. The hand-held submit button depends only on
     * facialImageUrl.
     */
    private void updateSubmitButtons() {
        if (llTakeIdCard.getVisibility() == View.VISIBLE) {
            CommonUtil.setViewEnabledAlpha(btSubmit, !TextUtils.isEmpty(idCardFrontUrl) && !TextUtils.isEmpty(idCardBackUrl));
        } else {
            CommonUtil.setViewEnabledAlpha(btSubmit, !TextUtils.isEmpty(etInputNameIdCard.getText().toString()) && !TextUtils.isEmpty(etInputNumberIdCard.getText().toString()));
        }

        CommonUtil.setViewEnabledAlpha(btSubmitAuthRg, !TextUtils.isEmpty(facialImageUrl));
    }


    /*重新认证按钮 */
    private void retryAuthA(View v) {
        // Click handler of the abnormal-ID dialog in handleAuthStatus. Simulating the
        // btSubmitAgain click sends the user through the same lock check and confirm dialog.
        btSubmitAgain.performClick();
    }

    /*重新认证按钮 */
    private void retryAuthE(View v) {
        // Click handler of the expired-status dialog in handleAuthStatus, routed through the same
        // btSubmitAgain flow.
        btSubmitAgain.performClick();
    }

    /*重新认证按钮 */
    private void retryAuthExpired(View v) {
        // Click handler of the date-based expiry dialog at the end of handleAuthStatus, also
        // routed through btSubmitAgain.
        btSubmitAgain.performClick();
    }


    /**
     * Static helper that posts pageType to the user auth window endpoint, parses the reply as
     * CommResponse and hands the outcome to callback. It touches no activity state, so other
     * screens can call it.
     */
    public static void requestAuthWindow(String pageType, HttpCallback callback) {
        McRequest request = new McRequest("/uapi/user_auth_window.htm".length() > 0 ? "/uapi/user_auth_window.htm" : "", RequestMethod.POST, CommResponse.class);
        request.add("pageType", pageType);
        CallServer.getInstance().requestJson(request, false, callback);
    }


    /**
     * Shows the loading view, obtains an OCR access token and only then opens OcrActivity. The
     * loading view is cleared on both success and error.
     */
    private void startOcrScan() {
        showLoadTranstView();
        OCR.getInstance(this).getLicense();
        {
            // The listener callbacks touch views, so each one switches to the UI thread with
            // runOnUiThread before doing so.
            OCR.getInstance(mContext).initAccessToken(new OnResultListener<AccessToken>() {
                private void hideLoading() {
                    showContentView();
                }

                @Override
                public void onResult(AccessToken result) {
                    PersonalAuthActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showContentView();

                            // 在开启相机前，传入相关key
                            String token = result.getAccessToken();
                            // The OCR screen writes the capture to the path from
                            // FileUtil.getSaveFile and reports it back as filePath under request
                            // 1001. contentType follows isIdCardBack, so false asks for the front
                            // side.
                            Intent intente = new Intent(mContext, OcrActivity.class);
                            intente.putExtra("outputFilePath",
                                    FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                            intente.putExtra("contentType", isIdCardBack ?
                                    "IDCardBack" : "IDCardFront");
                            intente.putExtra("nativeToken", OCR.getInstance(mContext).getLicense());
                            intente.putExtra("nativeEnable", true);
                            startActivityForResult(intente, 1001);

                        }
                    });

                }

                @Override
                public void onError(OCRError error) {
                    // 调用失败，提示初始化失败
                    final String errorText = new StringBuilder().append("初始化失败 = ").append(error.getMessage()).toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ToastUtil.showToast(PersonalAuthActivity.this, errorText);
                        }
                    });

                }
            }, mContext);
        }
    }

    /**
     * Copies the blur, lighting, occlusion, head pose, action list, randomness and security
     * thresholds from the console config into the face SDK config, then adds fixed values and
     * writes the config back. It returns false and changes nothing when no console config could be
     * loaded; initFaceSdk turns that into a parse-error toast.
     */
    private boolean configureFaceSdk() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        ConsoleConfig consoleConfig = ConsoleConfigManager.getInstance(mContext).getConfig();
        if (consoleConfig == null) {
            return false;
        }

        config.setBlurnessValue(consoleConfig.getBlur());
        config.setBrightnessValue(consoleConfig.getIllumination());
        config.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
        config.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
        config.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
        config.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
        config.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
        config.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
        config.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
        config.setOcclusionChinValue(consoleConfig.getChinOcclu());
        config.setHeadPitchValue(consoleConfig.getPitch());
        config.setHeadYawValue(consoleConfig.getYaw());
        config.setHeadRollValue(consoleConfig.getRoll());
        config.setLivenessTypeList(consoleConfig.getActions());
        config.setLivenessRandom(consoleConfig.isFaceVerifyRandom());
        config.setSecType(consoleConfig.getSecType());
        // The values from here on are fixed in code rather than taken from the console config.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        config.setSound(true);
        config.setScale(1f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setOutputImageType(1);
        config.setTimeDetectModule(15000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * Static entry for other screens: confirming the dialog opens this activity with an empty
     * doType, and cancelling only closes it.
     */
    public static void showRealNameDialog(Context context) {
        new RenalNameDialog(context, new IAskDo() {
            @Override
            public void doPosiThing() {
                start(context, "");

            }

            @Override
            public void doCancThing() {

            }
        }).show();
    }


    /**
     * 只显示指定id的面板，其余面板隐藏
     */
    private void showOnlyViewById(int showViewId) {
        // The seven panels, only one of which is visible at a time. Each must exist in the layout,
        // since findViewById's result is used directly. Passing rlAuthIng's id shows only
        // rl_auth_ing, and an id outside this list hides all seven.
        int[] showIds = {R.id.sv_main_idcard, R.id.rl_auth_fail, R.id.rl_submint_succ, R.id.rl_auth_rg, R.id.rl_face_auth_fail, R.id.rl_auth_ing, R.id.rl_auth_pass};
        for (int id : showIds) {
            findViewById(id).setVisibility(id == showViewId ? View.VISIBLE : View.GONE);
        }
    }


    private void startFaceLiveness() {
        showContentView();
        // is_upload is 1 in photo mode and 0 in manual mode. Both side URLs, both text fields and
        // identifyResponse are always sent, so the inactive mode's values go along too. The result
        // returns under request 1121 to showAuthResult.
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        // 活体检测
        if (llTakeIdCard.getVisibility() == View.VISIBLE) {
            intent.putExtra("is_upload", 1);
        } else {
            intent.putExtra("is_upload", 0);
        }

        intent.putExtra("cardbus", getIdCardFrontUrl())
                .putExtra("cardid", getIdCardBackUrl())
                .putExtra("idcard_name", etInputNameIdCard.getText().toString())
                .putExtra("idcard_number", etInputNumberIdCard.getText().toString())
                .putExtra("identify_response", identifyResponse);


        startActivityForResult(intent, 1121);
    }


    private void initListener() {



        // Both watchers refresh the submit buttons after each edit, so the manual-entry button
        // follows the text as it is typed or cleared.
        etInputNameIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtons();
            }
        });

        etInputNumberIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtons();
            }
        });
    }



    /**
     * Static launcher; doType travels as the dotype extra.
     */
    public static void start(Context context, String doType) {
        Intent in = new Intent(context, PersonalAuthActivity.class);
        in.putExtra("dotype", doType);
        context.startActivity(in);
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    /**
     * Combines both ID side URLs with the hand-held photo URL. In manual-entry mode the side URLs
     * may still be empty strings.
     */
    public PersonalAuthSubmitRequest buildSubmitRequest() {
        PersonalAuthSubmitRequest submitRequest = new PersonalAuthSubmitRequest();
        submitRequest.setId_front(getIdCardFrontUrl());
        submitRequest.setId_back(getIdCardBackUrl());
        submitRequest.setFacial_img_url(facialImageUrl);
        return submitRequest;
    }

    /**
     * Keeps the loading view up while the SDK initializes. The liveness screen opens after success
     * and also after failure, where a toast first suggests manual review.
     */
    public void initFaceSdk() {
        showLoadTranstView();
        if (!configureFaceSdk()) {
            ToastUtil.showToast(this, "初始化失败 = json配置文件解析出错");
            showContentView();
            return;
        }

        // Both IInitCallback branches switch to the UI thread with runOnUiThread before opening
        // the liveness screen.
        FaceSDKManager.getInstance().initialize(mContext, "faceAiLicense-face-android",
                "aip.license", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startFaceLiveness();
                            }
                        });

                    }

                    private void showInitFailedAndContinue() {
                        ToastUtil.showToast(PersonalAuthActivity.this, "初始化失败,试试人工审核");
                        startFaceLiveness();
                    }

                    @Override
                    public void initFailure(int errCode, String msg) {

                        LogUtil.e("初始化失败 = " + errCode + " " + msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showInitFailedAndContinue();
                            }
                        });

                    }

                });
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    /**
     * Stores the response for btSubmitAgain and picks the panel from its auth status. P, E and A
     * all show the passed panel with the filled info, and E and A also open a dialog whose click
     * restarts verification. W returns to the ID card form, and unknown statuses keep the current
     * panel.
     */
    public void handleAuthStatus(PersonalAuthResponse personalAuthResponse) {
        this.personalAuthResponse = personalAuthResponse;
        updateSubmitButtons();
        switch (personalAuthResponse.getAuth_status()) {
            // 待审核
            case "O":
                showOnlyViewById(rlAuthIng.getId());
                break;
            case "U":
                // 未认证
                showOnlyViewById(rlAuthFail.getId());
                // The failure panel shows the reason text from the server.
                tvAuthFail.setText(personalAuthResponse.getReason());
                break;
            case "P":
                showOnlyViewById(rlAuthPass.getId());
                fillAuthInfo(personalAuthResponse);
                break;
            // 身份证过期
            case "E":
                showOnlyViewById(rlAuthPass.getId());
                fillAuthInfo(personalAuthResponse);

                AnyLayerDia.getInstance().showClickDialog(this, "您的身份证信息已过期失效，为配合监管机构要求，请您上传新的身份证", "", this::retryAuthE);


                break;

            case "A":
                AnyLayerDia.getInstance().showClickDialog(this, "您的身份证信息异常，请您重新上传身份证进行审核认证", "", this::retryAuthA);
                showOnlyViewById(rlAuthPass.getId());
                fillAuthInfo(personalAuthResponse);
                break;
            case "W":
                showOnlyViewById(svMainIdcard.getId());
                break;
            default:
                break;
        }


        // This expiry check runs whatever the status is. The current date-time is cut at its first
        // space to keep the date part, then compared with the validity end date.
        String currentDateTime = TimeUtils.getCurrentDateTime();
        currentDateTime = currentDateTime.substring(0, currentDateTime.indexOf(" "));
        String time = TimeUtils.getDaysBetween(currentDateTime, personalAuthResponse.getPeriod_of_validity_to());
        // A day count of 0 or below, such as 0 or -3, counts as expired and opens the re-upload
        // dialog. A count of 12 opens nothing, and an empty result skips the parse.
        if (!TextUtils.isEmpty(time) && Integer.parseInt(time) <= 0) {

            AnyLayerDia.getInstance().showClickDialog(this, "您的身份证信息已过期失效，为配合监管机构要求，请您上传新的身份证", "", this::retryAuthExpired);


        }
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setIdentifyResponse(IdentifyResponse identifyResponse) {
        this.identifyResponse = identifyResponse;
    }

    /**
     * Code 200 clears any visible error and refreshes the buttons. Any other code shows the
     * message with an asterisk in front, so abc becomes *abc, or a fixed unrecognised-card text
     * when the message is empty.
     */
    public void showIdentifyError(String message, String code) {
        if ("200".equals(code)) {
            if (tvErrorTxt.getVisibility() == View.VISIBLE) {
                tvErrorTxt.setVisibility(View.GONE);
            }

            updateSubmitButtons();
        } else {
            if (TextUtils.isEmpty(message)) {
                tvErrorTxt.setText("身份证信息无法识别，请重新上传");
            } else {
                tvErrorTxt.setText(String.format("*%s", message));
            }
            tvErrorTxt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * These start as empty strings, so the length and isEmpty checks in submit and
     * updateSubmitButtons treat a missing upload as missing. Each holds the key returned by the
     * latest successful upload for its slot.
     */
    private String idCardFrontUrl = "";
    private String idCardBackUrl = "";
    private String facialImageUrl = "";



    /**
     * Handles front-side uploads, chosen when isIdCardBack is false. The key is stored before the
     * buttons are refreshed so updateSubmitButtons sees it. On failure a toast appears, the
     * progress is hidden and the previous front URL stays.
     */
    private UploadPresenter.UploadInterface businessUploadCallback = new UploadPresenter.UploadInterface() {
        @Override
        public void onUploadSuccess(String key) {
            setIdCardFrontUrl(key);
            if (businessProgressBar != null){

                businessProgressBar.setVisibility(View.GONE);
                GlideClient.loadWithTransition(ivBusiness, key, R.drawable.camera);
            }
            updateSubmitButtons();
        }

        @Override
        public void uploadFailed() {
            ToastUtil.showResToast(PersonalAuthActivity.this, 2131886992);
            businessProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Same flow for the back side, storing into idCardBackUrl.
     */
    private UploadPresenter.UploadInterface idCardUploadCallback = new UploadPresenter.UploadInterface() {
        @Override
        public void onUploadSuccess(String key) {
            setIdCardBackUrl(key);
            if (idCardProgressBar != null){
                idCardProgressBar.setVisibility(View.GONE);
                GlideClient.loadWithTransition(ivIdCard, key, R.drawable.camera);
            }
            updateSubmitButtons();
        }

        @Override
        public void uploadFailed() {
            ToastUtil.showResToast(PersonalAuthActivity.this, 2131886992);
            idCardProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Same flow for the hand-held photo. It stores facialImageUrl, which is the only input the
     * hand-held submit button depends on.
     */
    private UploadPresenter.UploadInterface facialUploadCallback = new UploadPresenter.UploadInterface() {
        @Override
        public void onUploadSuccess(String key) {
            facialImageUrl = key;
            if (authProgressBarRg != null)
            {

                authProgressBarRg.setVisibility(View.GONE);
                GlideClient.loadWithTransition(ivIdcardRg, key, R.drawable.camera);
            }

            updateSubmitButtons();
        }

        @Override
        public void uploadFailed() {
            ToastUtil.showResToast(PersonalAuthActivity.this, 2131886992);

            authProgressBarRg.setVisibility(View.GONE);
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        loadAuthCenter();
        Intent intent = getIntent();
        companyNumber = intent.getStringExtra("companyNumber");

        PersonalAuthPresenter.loadPersonalAuth(this);
        growthBean = (GrowthBean) intent.getSerializableExtra("growthBean");

        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Liveness results are handled whatever resultCode is, because the code itself carries the
        // outcome.
        if (requestCode == 1121) {
            showAuthResult(resultCode);
            return;
        }
        // For an OCR capture, the file path returned by the OCR screen is compressed and uploaded
        // to the side chosen by isIdCardBack. A cancelled capture uploads nothing.
        if (requestCode == 1001) {
            // 识别成功回调，身份证识别
            if (resultCode == RESULT_OK) {
                if (isIdCardBack) {
                    idCardProgressBar.setVisibility(View.VISIBLE);
                    UploadPresenter.upload(this, idCardUploadCallback,
                            UploadFileUtil.compressWithLuban(this, data.getStringExtra("filePath")),
                            UploadPresenter.syncUploadUrl);
                } else {
                    businessProgressBar.setVisibility(View.VISIBLE);
                    UploadPresenter.upload(this, businessUploadCallback,
                            UploadFileUtil.compressWithLuban(this, data.getStringExtra("filePath")),
                            UploadPresenter.syncUploadUrl);
                }
            }

        }
        // Camera and album results are routed by panel: while the hand-held panel is visible the
        // photo becomes the facial image, otherwise isIdCardBack picks the card side.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) { // 拍照
                if(rlAuthRg.getVisibility() == View.VISIBLE){
                    authProgressBarRg.setVisibility(View.VISIBLE);
                    UploadPresenter.upload(this, facialUploadCallback,
                            UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraPhotoPath()),
                            UploadPresenter.syncUploadUrl);
                } else {
                    if (isIdCardBack) {
                        idCardProgressBar.setVisibility(View.VISIBLE);
                        UploadPresenter.upload(this, idCardUploadCallback,
                                UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraPhotoPath()),
                                UploadPresenter.syncUploadUrl);
                    } else {
                        businessProgressBar.setVisibility(View.VISIBLE);
                        UploadPresenter.upload(this, businessUploadCallback,
                                UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraPhotoPath()),
                                UploadPresenter.syncUploadUrl);
                    }
                }


            } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) { // 选择图库
                // The album screen returns its picks under imgs. For the hand-held photo only the
                // first item is uploaded, because of the return below.
                List<PhotoItem> selectList = data.getExtras().getParcelableArrayList("imgs");   // 图片选择结果回调 (PhotoActivity's "imgs")
                for (PhotoItem media : selectList) {
                    if (selectList.size() > 0) {
                        if(rlAuthRg.getVisibility() == View.VISIBLE){
                            authProgressBarRg.setVisibility(View.VISIBLE);
                            UploadPresenter.upload(this, facialUploadCallback,
                                    UploadFileUtil.compressWithLuban(this,media.getImgPath()),
                                    UploadPresenter.syncUploadUrl);
                            return;
                        } else {
                            if(isIdCardBack){
                                idCardProgressBar.setVisibility(View.VISIBLE);
                                UploadPresenter.upload(this, idCardUploadCallback,
                                        UploadFileUtil.compressWithLuban(this,media.getImgPath()),
                                        UploadPresenter.syncUploadUrl);
                            }else{
                                businessProgressBar.setVisibility(View.VISIBLE);
                                UploadPresenter.upload(this, businessUploadCallback,
                                        UploadFileUtil.compressWithLuban(this,media.getImgPath()),
                                        UploadPresenter.syncUploadUrl);
                            }
                        }


                    }
                }
            }
        }
    }

    @OnClick({R.id.btSubmitAgain, R.id.btAuthFailSubmitAgain, R.id.bt_submit_auth_rg, R.id.bt_face_fail_redo, R.id.bt_face_success_redo, R.id.iv_idcard_rg, R.id.tv_input_id_card_check, R.id.tv_take_id_card_check, R.id.btn_to_setting_quality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons go back to the ID card form without asking.
            case R.id.btAuthFailSubmitAgain:
            case R.id.bt_face_fail_redo:
                showOnlyViewById(svMainIdcard.getId());
                updateSubmitButtons();
                break;
            case R.id.btSubmitAgain:
                // Re-verification is refused when the auth center reports
                // company_inspection_status as P and the personal status is P, the latter compared
                // case-insensitively.
                if (autoCenterList != null) {
                    for (Object object : autoCenterList) {
                        AutoCenterBean auto = (AutoCenterBean) object;
                        if ("company_inspection_status".equals(auto.getName())) {
                            if ("P".equals(auto.getStatus()) &&
                                    "P".equalsIgnoreCase(personalAuthResponse.getAuth_status())) {
                                ToastUtil.showLongToast(this, "您已开通实地认证，实名信息不能变更。");
                                return;
                            }
                        }
                    }
                }
                // Confirming only switches back to the form. Stored URLs and typed fields keep
                // their values, so the submit button may be enabled at once.
                DialogManager.showConfirmDialog(this, "提示", "重新上传身份证照片进行实名认证将删除原有的身份证信息", "重新认证", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        showOnlyViewById(svMainIdcard.getId());

                        updateSubmitButtons();
                    }

                    @Override
                    public void onNegativeClick() {
                    }


                });


                break;
            case R.id.bt_face_success_redo:
                finish();
                break;
            case R.id.bt_submit_auth_rg:
                // Requires the hand-held photo first, then sends both side URLs and the facial
                // URL. Server failure text is shown as a toast.
                if (TextUtils.isEmpty(facialImageUrl)) {
                    ToastUtil.showToast(this, "请上传本人手持身份证照");
                } else {
                    ServiceSender.sendWithContext(this, buildSubmitRequest(), new IwjwRespListener<Response>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFailInfo(String resp) {
                            ToastUtil.showToast(PersonalAuthActivity.this, resp);
                        }

                        @Override
                        public void onJsonSuccess(Response response) {
                            // The reply can arrive while the screen is closing, so the panel is
                            // only switched while the activity is still alive.
                            if (!isDestroyed() && !isFinishing()){

                                showOnlyViewById(rlSubmintSucc.getId());
                            }
                        }
                    });
                }
                break;
            case R.id.tv_input_id_card_check:
                // Switches to manual entry: the input tab is highlighted, the capture tab reset
                // and llTakeIdCard hidden, which flips the mode that the other methods read.
                ivAuthProgressbar.setImageResource(2131232871);
                tvInputIdCardCheck.setTextColor(ContextCompat.getColor(this, R.color.global_green));
                tvInputIdCardCheck.setBackground(ContextCompat.getDrawable(this, 2131231021));
                llInputIdCard.setVisibility(View.VISIBLE);

                tvTakeIdCardCheck.setTextColor(ContextCompat.getColor(this, R.color._33333f));
                tvTakeIdCardCheck.setBackground(ContextCompat.getDrawable(this, 2131231108));
                llTakeIdCard.setVisibility(View.GONE);

                updateSubmitButtons();
                break;
            case R.id.tv_take_id_card_check:

                // Mirror of the manual-entry switch, returning to photo capture.
                ivAuthProgressbar.setImageResource(2131232933);
                tvTakeIdCardCheck.setTextColor(ContextCompat.getColor(this, R.color.global_green));
                tvTakeIdCardCheck.setBackground(ContextCompat.getDrawable(this, 2131231021));
                llTakeIdCard.setVisibility(View.VISIBLE);

                tvInputIdCardCheck.setTextColor(ContextCompat.getColor(this, R.color._33333f));
                tvInputIdCardCheck.setBackground(ContextCompat.getDrawable(this, 2131231108));
                llInputIdCard.setVisibility(View.GONE);

                updateSubmitButtons();
                break;
            case R.id.iv_idcard_rg:

                // Opens the photo picker. Its camera or album result reaches onActivityResult
                // while rlAuthRg is visible, so it is uploaded as the facial image.
                DialogManager.showPhotoPickDialog(this, 1, null);
                break;
            case R.id.btn_to_setting_quality:
                // Same eligibility test as result 1122. Users without a company go to company
                // creation and others to AdvSaleAct, and both paths close this screen.
                if (TextUtils.isEmpty(UserBiz.getRole()) ||
                        (TextUtils.isEmpty(UserBiz.getCompany_number()) &&
                                !UserBiz.getHas_company() &&
                                !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                    finish();
                    return;
                }
                startActivity(new Intent(this, AdvSaleAct.class));
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btSubmit)
    void submit() {
        // Checks the active mode in order and stops with a toast at the first missing item: front
        // then back in photo mode, name then number in manual mode. Valid input goes to
        // PersonalAuthPresenter as an identify check or a verify request.
        if (llTakeIdCard.getVisibility() == View.VISIBLE) {
            if (getIdCardFrontUrl().length() == 0) {
                ToastUtil.showToast(this, "请上传身份证正面照");
                return;
            }

            if (getIdCardBackUrl().length() == 0) {
                ToastUtil.showToast(this, "请上传身份证反面照");
                return;
            }

            PersonalAuthPresenter.requestIdentifyCheck(this, idCardFrontUrl, idCardBackUrl);
        } else {
            if (TextUtils.isEmpty(etInputNameIdCard.getText().toString())) {
                ToastUtil.showToast(this, "请输入姓名");
                return;
            }

            if (TextUtils.isEmpty(etInputNumberIdCard.getText().toString())) {
                ToastUtil.showToast(this, "请输入身份证号码");
                return;
            }

            VerifyIdentifyInputRequest request = new VerifyIdentifyInputRequest();
            request.setIdcard_name(etInputNameIdCard.getText().toString());
            request.setIdcard_number(etInputNumberIdCard.getText().toString());
            PersonalAuthPresenter.submitVerifyIdentify(this, request);
        }
    }

    @OnClick({R.id.iv_business, R.id.rl_business})
    void businessUpload() {
        // The flag must be set before startOcrScan, which reads it when building the OCR intent.
        isIdCardBack = false;
        startOcrScan();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_personal_auth;
    }

    @OnClick({R.id.iv_id_card, R.id.rl_id_card})
    void idCardUpload() {
        // Marks the back side before the OCR camera opens, so the capture is routed to
        // idCardUploadCallback.
        isIdCardBack = true;
        startOcrScan();
    }
}
