/*
 * Runs the company settings screen: the company logo, the QR code card, sub-account management and
 * the MiaopuListActivity entry. Startup registers with EventBus, creates the presenter, either
 * asks it for personal info or draws the stored logo, then downloads the company settings, whose
 * reply sets the logo and labels. A captured or picked photo is compressed and uploaded; the
 * success callback stores the returned path and sends a logo change request built from
 * personalInfo and companyLogo. personalInfo, replaced by updatePersonalInfo, decides what each
 * click opens, and companyLogo is shared by the loaders, the sticky event handlers and the request
 * builder.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.selvano.android.R;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.mytreewarehouse.presenter.companySetPresenter;
import com.selvano.android.mytreewarehouse.subaccount.Subaccount;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.personal.company.bean.DownloadCompanySettingRequest;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.personal.company.bean.ModifyCompanySettingLogoRequest;
import com.selvano.android.personal.event.ModifyHeadEvent;
import com.selvano.android.personal.event.QRCodePostInfoEvent;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.QrCodeDialog;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Request;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Upload results come back through UploadPresenter.UploadInterface as onUploadSuccess or
 * uploadFailed.
 */
public class CompanySetActivity extends BaseBindActivity implements UploadPresenter.UploadInterface{
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    /**
     * Bound from the uikit R class; shown while an upload runs and hidden again by either upload
     * callback.
     */
    @BindView(com.netease.nim.uikit.R.id.progressBar)
    ProgressWheel progressBar;
    @BindView(R.id.rl_second_code)
    View rlSecondCode;
    @BindView(R.id.rl_sub_account_manage)
    View rlSubAccountManage;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.tv_not_fixed)
    TextView tvNotFixed;
    @BindView(R.id.tv_click_here_to_login)
    TextView tvClickHereToLogin;
    companySetPresenter presenter;
    /**
     * Default-constructed, so the click handlers can read its flags before updatePersonalInfo
     * replaces it.
     */
    PersonalInfoResponse personalInfo = new PersonalInfoResponse();
    /**
     * Stays empty until a settings reply, an upload or a logo event sets it; onResume skips
     * redrawing while it is empty.
     */
    private String companyLogo = "";
    /**
     * Set in onDestroy and checked by the upload callbacks, which can arrive after the activity is
     * gone, so they stop before touching views.
     */
    private boolean destroyed;
    /**
     * Permission results are forwarded as Events named "getPermissionFailDo" or
     * "getPermissionSuccessDo" with empty info, for whichever subscriber waits on them.
     */
    @Override
    protected void getPermissionFailDo(String[] givePermissions) {
        EventBus.getDefault().post(new Events("getPermissionFailDo",""));
    }

    @Override
    protected void getPermissionSuccessDo(String[] givePermissions) {
        EventBus.getDefault().post(new Events("getPermissionSuccessDo",""));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        destroyed = false;
      // Registering delivers any sticky Events already posted, so a logo sent before this screen
      // opened is stored right away.
      EventBus.getDefault().register(this);
        presenter = new companySetPresenter(this);
         // When UserBiz.isLogin() returns false the presenter fetches personal info; otherwise
         // only the stored logo is drawn. The settings download runs in both cases.
         if(!UserBiz.isLogin()) {
             presenter.loadPersonalInfo();
         }else{
             loadCompanyLogo();
         }
        loadCompanySetting();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or album screens return here, so data is only read for RESULT_OK.
        if(resultCode != RESULT_OK){
            return;
        }
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            progressBar.setVisibility(View.VISIBLE);
            // The camera wrote to the path held by PhotoHelper; the file is compressed before
            // upload and this activity receives the result callback.
            UploadPresenter.upload(this,this,UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()),UploadPresenter.syncUploadUrl);
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            Bundle bundle = data.getExtras();
            ArrayList<PhotoItem> AlbumPictures= bundle.getParcelableArrayList("imgs");
            // Only the first chosen picture is used; an empty selection uploads nothing and leaves
            // the progress bar hidden.
            if(AlbumPictures.size()>0){
                progressBar.setVisibility(View.VISIBLE);
                PhotoItem photoItem = AlbumPictures.get(0);
                UploadPresenter.upload(this,this,UploadFileUtil.compressWithLuban(this, photoItem.getImgPath()),UploadPresenter.syncUploadUrl);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Unregistering stops event delivery to a destroyed activity and pairs with the register
        // call in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        if (event.getLoggedIn()) {
            presenter.loadPersonalInfo();
        }

    }

    /**
     * Sticky, so the last posted Events arrives on registration; only "Company_logo" (exact case)
     * stores a logo, and the image changes only at the next loadCompanyLogo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(Events events) {
        if("Company_logo".equals(events.getWhat())){
            setCompanyLogo(events.getInfo());
        }

    }
    /**
     * Receives the same Events posts as event(), and reacts only to "ModifyCompanyLogo" in any
     * letter case, again storing without redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventStickyThread(Events messageEvent) {
        if (!"ModifyCompanyLogo".equalsIgnoreCase(messageEvent.getWhat())) {
            return;
        }
        setCompanyLogo(messageEvent.getInfo());

    }
    /**
     * Empty; the binding calls it just before onSetCompanyCick on the same click.
     */
    @OnClick(R.id.rl_head_icon_layout)
    void onHeadIconLayoutClick(){}
    /**
     * Shared by the head icon row and the link text. When UserBiz.isLogin() is true it starts
     * login; otherwise the editor opens in create mode exactly when no company exists.
     */
    @OnClick({R.id.rl_head_icon_layout,R.id.tv_click_here_to_login})
    void onSetCompanyCick(){
        if(UserBiz.isLogin()){
            loginUser();
        }
        else {
            openCompanyEditor(!personalInfo.isHas_company());
        }
    }
    @OnClick(R.id.rl_miaopu_set)
    void onMiaoPuSet(){
        // Only bosses open the list; everyone else gets a toast instead.
        if(personalInfo.isBoss()){
            MiaopuListActivity.start(this);
        }
        else{
            ToastUtil.show(this,"不可编辑");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Redraws only when a logo is known, then downloads the settings again so changes made in
        // other screens show on return.
        if(!TextUtils.isEmpty(getCompanyLogo())){
            loadCompanyLogo();
        }
        loadCompanySetting();

    }

    @OnClick(R.id.rl_second_code)
    void onSecondCodeCick(){
        if(UserBiz.isLogin()){
            loginUser();
        }
        else {
            // Without a company the editor opens in create mode; with one, the QR dialog shows the
            // company number and VIP level.
            if (!personalInfo.isHas_company()) {
                openCompanyEditor(true);
            } else {
                openQrCodeIdCard();
            }
        }
    }

    @OnClick(R.id.rl_sub_account_manage)
    void onSubAccountManageCick(){
        if(UserBiz.isLogin()){
            loginUser();
        }
        else {
            if (!personalInfo.isHas_company()) {
                openCompanyEditor(true);
            } else {
                // Allowed when certified, when no VIP status is known, or with VIP status "P"
                if ((personalInfo.isCompanyCertificatePass() || personalInfo.getVip_status() == null || "P".equalsIgnoreCase(personalInfo.getVip_status()))) {
                    // E.g. uncertified with vip_status "p" passes through equalsIgnoreCase and
                    // opens Subaccount; uncertified with "N" gets the toast.
                    startActivity(new Intent(this, Subaccount.class));
                } else {
                    ToastUtil.show(this, "该功能需要完成企业认证(开通VIP可免认证)");
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_company_set;
    }

    private void openCompanyEditor(boolean isCompany) {
        // The toast appears whenever no company exists, but the editor starts in both cases; the
        // isCreate extra comes from the caller.
        if(!personalInfo.isHas_company()){
            ToastUtil.show(this, "请先创建企业信息");
        }
        Intent intent = new Intent(this, CompanyCreateOrModifyActivity.class);
        intent.putExtra("isCreate", isCompany);
        startActivity(intent);

    }

    private void loginUser() {
        UserBiz.login(this);
    }

    /** QRcodeIdCardActivity is a Fragment; the card is shown as the workbench shows it. */
    private void openQrCodeIdCard() {
        new QrCodeDialog(this, personalInfo.getCompany_number(), personalInfo.getVip_level()).show();
    }

    private void loadCompanyLogo(){
        GlideClient.loadCircle(ivCompanyLogo,getCompanyLogo(),R.drawable.default_logo);
    }

    private void updateSubAccountVisibility() {
        // Staff accounts hide the sub-account row and both separator lines; any other account
        // shows all three.
        if(personalInfo.isStaff()){
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            rlSubAccountManage.setVisibility(View.GONE);
        }
        else{
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            rlSubAccountManage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the personal info reply, replaces the shared personalInfo, redraws the logo and rows,
     * and posts a QRCodePostInfoEvent with company number and VIP status for other subscribers.
     */
    public void updatePersonalInfo(PersonalInfoResponse response) {
        this.personalInfo = response;
        loadCompanyLogo();
        updateSubAccountVisibility();
        QRCodePostInfoEvent e = new QRCodePostInfoEvent();
        e.setCompanyNumber(response.getCompany_number());
        e.setVipStatus(response.getVip_status());
        EventBus.getDefault().post(e);
    }

    public void setCompanyLogo(String companyLogo){
        this.companyLogo = companyLogo;
    }
    public String getCompanyLogo(){
        return companyLogo;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        if (!UserBiz.isLogin()) {
            presenter.loadPersonalInfo();
        }
    }

    @Override
    public void onUploadSuccess(String logoPath) {
        // Once finishing or destroyed, the stored logo, the image and the server request are all
        // skipped.
        if (isFinishing() || destroyed) {
            return;
        }
        setCompanyLogo(logoPath);
        loadCompanyLogo();
        // "changeComAvater" is posted as soon as the upload returns, before the server has
        // accepted the logo change.
        EventBus.getDefault().post(new Events("changeComAvater", logoPath));
        progressBar.setVisibility(View.GONE);
        // Must follow setCompanyLogo, because buildLogoRequest reads the stored logo.
        submitLogoChange();
    }

    /**
     * Pairs the company number from personalInfo with the current companyLogo; until personal info
     * loads, the number comes from the default-constructed object.
     */
    public Request buildLogoRequest() {
        ModifyCompanySettingLogoRequest request = new ModifyCompanySettingLogoRequest();
        request.setCompany_number(personalInfo.getCompany_number());
        request.setLogo(getCompanyLogo());
        return request;
    }

    @Override
    public void uploadFailed() {
        if (isFinishing() || destroyed) {
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    public void loadCompanySetting(){
        // onStart shows the loading view; success switches to content and failure to an error view
        // carrying the server message.
        ServiceSender.sendWithContext(this, new DownloadCompanySettingRequest(), new IwjwRespListener<DownloadCompanySettingResponse>() {
            @Override
            public void onJsonSuccess(DownloadCompanySettingResponse response) {
                showContentView();

               CompanySetActivity.this.setCompanyLogo(response.getLogo());
                loadCompanyLogo();
                // Both fields are optional: a non-null prompt replaces the link text and a
                // non-null count shows tvNotFixed, which nothing here hides again.
                if (response.getNeed_enrich_profile()!=null) {
                    tvClickHereToLogin.setText(response.getNeed_enrich_profile());
                }
                if (response.getUnlocale_warehouse_count()!=null){
                    tvNotFixed.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailInfo(String failMsg) {
                super.onFailInfo(failMsg);
                showErrorView(failMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadView();
            }
        });
    }
    public void submitLogoChange() {
        // A transparent loading view covers the request, and onFinish restores the content view
        // after success or failure.
        ServiceSender.sendWithContext(this,buildLogoRequest() ,new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp response) {
                DialogBuilder.showIntegralToast(CompanySetActivity.this, response);

                ToastUtil.show(CompanySetActivity.this, "修改成功");
                // This activity also subscribes to RefreshPersonalEvent, so a successful change
                // reloads its own personal info too.
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
                EventBus.getDefault().post(new RefreshPersonalEvent());
            }

            @Override
            public void onFailInfo(String failMsg) {
                super.onFailInfo(failMsg);
                ToastUtil.show(CompanySetActivity.this, failMsg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPersonalEvent event) {
        presenter.loadPersonalInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyHeadEvent event) {
        // Redraws the current company logo with default_round_icon as placeholder and records the
        // new avatar URL in personalInfo; companyLogo itself is unchanged.
        if (event == null) return;
        GlideClient.loadCircle(ivCompanyLogo, getCompanyLogo(), R.drawable.default_round_icon);
        personalInfo.setAvatar(event.getAvatarUrl());

    }
}
