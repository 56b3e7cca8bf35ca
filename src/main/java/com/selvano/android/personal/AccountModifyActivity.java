/*
 * Shows and edits the signed-in user's profile: avatar, nickname, real-name status, phone, gender,
 * job and company. On init it registers with EventBus and restores the last PersonalInfoResponse
 * from saved state or the intent. It then posts a profile request whose result bindPersonalInfo
 * writes into the views. Nickname and job edits happen in other screens, which report back through
 * Events on EventBus. Gender changes go to AccountSetPresenter, and avatar images go through
 * UploadPresenter, which calls back into onUploadSuccess or uploadFailed. The isDestroyed flag,
 * set in onDestroy, makes late upload callbacks return without touching views.
 */
package com.selvano.android.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.ModifyAccountAvatarResquest;
import com.selvano.android.personal.bean.ModifyAccountResquest;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.callback.PicSelectDialogInterface;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.personal.event.RefreshAccountEvent;
import com.selvano.android.personal.presenter.AccountSetPresenter;
import com.selvano.android.util.DateUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.widget.dialog.RenalNameDialog;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountModifyActivity extends BaseBindActivity implements View.OnClickListener, UploadPresenter.UploadInterface {
    /**
     * Created in init after the profile request is sent; onGenderChecked, onClick, onUploadSuccess
     * and onLogoutClick rely on it.
     */
    AccountSetPresenter presenter;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_realName)
    TextView mTvRealName;
    @BindView(R.id.tv_telno)
    TextView mTvTelno;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.man)
    RadioButton mMan;
    @BindView(R.id.woman)
    RadioButton mWoman;
    @BindView(R.id.work)
    TextView mWork;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.progressBar)
    ProgressWheel progressBar;
    @BindView(R.id.tv_company)
    TextView mTvCompany;

    /**
     * Indexed by bindPersonalInfo: 0 verified, 1 not verified, 2 rejected, 3 in progress, 4
     * abnormal data, 5 expired, and 6 an empty label for unknown codes.
     */
    private String[] authStatusTexts = {"已认证", "未认证", "认证不通过", "认证中", "实名认证信息异常","认证已过期",""};
    /**
     * Last known profile. It is restored in getDataFromIntentOrSavedInstance, replaced in
     * bindPersonalInfo and written out in onSaveInstanceState. onViewClicked() dereferences it, so
     * it must be set before the company row is tapped.
     */
    private PersonalInfoResponse personalInfo;

    /**
     * 是否销毁过
     */
    private boolean isDestroyed ;

    /**
     * Avatar URL put into buildAvatarRequest and buildAccountRequest; taken from the profile on
     * bind and replaced after each successful upload.
     */
    private String avatarUrl;
    /**
     * A profile whose avatar equals either default image does not trigger the real-name reminder
     * check.
     */
    private String defaultManAvatarUrl = "https://img.example/user_avatar_man.png";
    private String defaultWomanAvatarUrl = "https://img.example/user_avatar_woman.png";

    @Override
    public int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Cleared here because the flag guards upload callbacks for this instance only.
        isDestroyed = false;
        // Registration here pairs with the unregister in onDestroy; both the Events and
        // RefreshAccountEvent subscribers depend on it.
        EventBus.getDefault().register(this);
        // personalInfo is non-null before the network result arrives only if the intent or saved
        // state carried one; the views are filled only from the network result.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        requestPersonalInfo();
        presenter = new AccountSetPresenter(this);
        // Set after the presenter exists, since onGenderChecked calls it.
        mRgSex.setOnCheckedChangeListener((group, checkedId) -> onGenderChecked(group, checkedId));

    }

  @Override
  protected void getPermissionFailDo(String[] permissionArray) {
      // Both permission outcomes dismiss the explanation layer shown by showPermissionTip.
      AnyLayerDia.getInstance().dismissCurrentLayer();
  }

  @Override
    protected void getPermissionSuccessDo(String[] permissionArray) {
      AnyLayerDia.getInstance().dismissCurrentLayer();
        for (String s : permissionArray) {
        }
    }

    private void onGenderChecked(RadioGroup group, int checkedId) {

        // RadioGroup.check in updateGenderRadio also fires this listener. Only a button the user
        // is pressing gets past this test, so binding the profile does not send the gender back to
        // the server.
        if (!findViewById(checkedId).isPressed()) {
            return;
        }
        // The woman button maps to code W, and any other checked id maps to M.
        if (checkedId == R.id.woman) {
            presenter.changeGender("W");
        } else {
            presenter.changeGender("M");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks stop here, before data is read.
        if (resultCode != RESULT_OK) return;

        // Camera result: compresses the image saved at PhotoHelper's camera path and uploads it to
        // syncUploadUrl while the progress wheel shows.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            progressBar.setVisibility(View.VISIBLE);
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraImagePath()), UploadPresenter.syncUploadUrl);
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // PhotoActivity returns its picks under "imgs".
            List<PhotoItem> localMedias = data.getExtras().getParcelableArrayList("imgs");
            for (PhotoItem localMedia : localMedias) {
                if (localMedias.size() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, localMedia.getImgPath()), UploadPresenter.uploadUrl);
                }
            }

        }


    }


    @Override
    public void onClick(View v) {
        // Any view that uses this activity as its click listener starts the presenter's avatar
        // change.
        presenter.modifyHead();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super so that upload callbacks arriving later return early.
        isDestroyed = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        // Only the phone text refreshes, from the user name held by UserBiz.
        mTvTelno.setText(UserBiz.getUserName());
    }

    @OnClick(R.id.ll_head_icon)
    void onHeadIconClick() {
        DialogManager.showPicSelectDialog(this, 1, new PicSelectDialogInterface() {
            @Override
            public void onTakePhoto() {
                // The camera explanation shows only the first time the permission is found
                // missing; the SpHelper flag is stored before showing, so it is not shown again.
                if (!hasPermission(new String[]{Manifest.permission.CAMERA})
                        && !(Boolean) SpHelper.get("permissions_camera_avater_first_isshow", false)){
                    SpHelper.put("permissions_camera_avater_first_isshow", Boolean.TRUE);
                    AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：","相机权限用于拍照上传头像");
                }

            }

            @Override
            public void onPickFromAlbum() {
                // Same once-only pattern as the camera branch, with its own flag for storage.
                if (!hasPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        && !(Boolean) SpHelper.get("permissions_write_avater_first_isshow", false)) {
                    SpHelper.put("permissions_write_avater_first_isshow", Boolean.TRUE);
                    AnyLayerDia.getInstance().showPermissionTip("存储权限使用说明：","存储权限用于获取相册上传头像");
                }
            }
        });
    }


    @OnClick(R.id.tv_login_out)
    void onLogoutClick() {
        // Logs out through the presenter, then posts a logout event so other subscribers can
        // react.
        AccountSetPresenter.logout(this);
        EventBus.getDefault().post(new Events("logout"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the main looper 200 ms after each resume, once resume handling has finished.
        new Handler().postDelayed(() -> hideInputMethod(), 200);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the launching intent uses, so getDataFromIntentOrSavedInstance
        // reads both sources the same way.
        outState.putSerializable("personalInfoResponse", personalInfo);

    }

    @OnClick({R.id.rl_nick_name, R.id.rl_realName, R.id.rl_telno, R.id.rl_work})
    public void onViewClicked(View view) {
      // The nickname and job screens get the current label text as extras nick and job; their
      // edits come back as Events handled in onEventMainThread.
      switch (view.getId()) {
        case R.id.rl_nick_name:
          Intent intentnickName = new Intent(this, ModifyNickNameActivity.class);
          intentnickName.putExtra("nick", mTvNickName.getText());
          this.startActivity(intentnickName);
          break;
        case R.id.rl_realName:
          Intent intent = new Intent(this, PersonalAuthActivity.class);
          this.startActivity(intent);
          break;
        case R.id.rl_telno:
          Intent intentModifyMobile = new Intent(this, ModifyMobile01Activity.class);
          this.startActivity(intentModifyMobile);
          break;
        case R.id.rl_work:
          Intent intentWork = new Intent(this, ModifyWorkActivity.class);
          intentWork.putExtra("job", mWork.getText());
          this.startActivity(intentWork);
          break;
      }
    }

    @Override
    public void onUploadSuccess(String url) {
      // Upload callbacks can arrive after the screen has closed; this guard keeps them from
      // touching released views.
      if (isFinishing() || isDestroyed){
        return;
      }
        // The URL is stored before the presenter continues, so request builders called afterwards
        // carry the new avatar.
        setAvatarUrl(url);
        GlideClient.loadRoundedWithPlaceholder(ivHeadIcon, url, R.drawable.chat_head_man, 4);
        progressBar.setVisibility(View.GONE);
        presenter.checkVersion();
    }

    public ModifyAccountAvatarResquest buildAvatarRequest() {
        ModifyAccountAvatarResquest avatarResquest = new ModifyAccountAvatarResquest();
        avatarResquest.setAvatar(getAvatarUrl());
        return avatarResquest;

    }

    @Override
    public void uploadFailed() {
        if (isFinishing() || isDestroyed){
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public ModifyAccountResquest buildAccountRequest() {
        ModifyAccountResquest accountResquest = new ModifyAccountResquest();
        accountResquest.setAvatar(getAvatarUrl());
        return accountResquest;
    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        // A fresh start reads the profile from the launching intent; a recreation reads it from
        // the state saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            personalInfo = (PersonalInfoResponse) getIntent().getSerializableExtra("personalInfoResponse");
        } else {
            personalInfo =(PersonalInfoResponse) savedInstanceState.getSerializable("personalInfoResponse");
        }
    }
    private void requestPersonalInfo() {
        McRequest<PersonalInfoResponse> request = new McRequest<PersonalInfoResponse>("/uapi/ucenter.htm",
                RequestMethod.POST, PersonalInfoResponse.class);
        // The response is handled in onPersonalInfoResult.
        CallServer.getInstance().request(request, false, this::onPersonalInfoResult);
    }

    private void onPersonalInfoResult(Result<PersonalInfoResponse> result) {
       // A null payload leaves the views as they were.
       if (result.get() != null){
          PersonalInfoResponse personalInfo = result.get();
          bindPersonalInfo(personalInfo);

        }
    }
    public void bindPersonalInfo(PersonalInfoResponse personalInfoResponse) {

        // Ignores null; otherwise it replaces personalInfo, so later taps and saved state use this
        // copy.
        if (personalInfoResponse == null) {
            return;
        }
        this.personalInfo = personalInfoResponse;
        String nick_name = personalInfo.getNick_name();
        // Newlines are stripped from the nickname; an empty or null name becomes an empty label.
        mTvNickName.setText(!TextUtils.isEmpty(nick_name) ? nick_name.replace("\n", "") : "");

        // With no job name, the row loses its background and its text is left unchanged.
        if (personalInfo.getPosition_name() == null) {
            mWork.setBackground(null);
        } else {
            mWork.setText(personalInfo.getPosition_name());
        }
        mTvTelno.setText(UserBiz.getUserName());
        mTvCompany.setText(personalInfo.getCompany_name());

        String authStatus;
        // A missing status is treated as W, not verified.
        if (TextUtils.isEmpty(personalInfo.getAuth_status())) {
            authStatus = "W";
        } else {
            authStatus = personalInfo.getAuth_status();
        }

        // Each case below overwrites the default index. Example: P gives index 0 in green, and O
        // gives 3 in primary300. U, A and E keep the red default colour, and an unknown code gives
        // index 6, the empty label, in green.
        int textIndex = 5;
        int colorId = R.color._ff6666;
        switch (authStatus) {
            case "P":
                textIndex = 0;
                colorId = R.color._00ae66;
                break;
            case "W":
                textIndex = 1;
                // For W, the reminder check runs only when the avatar is neither default image.
                if (!personalInfo.getAvatar().equals(defaultManAvatarUrl) && !personalInfo.getAvatar().equals(defaultWomanAvatarUrl)) {
                    checkRealNameDialogDate();
                }
                break;
            case "U":
              textIndex = 2;
              break;
            case "O":
              textIndex = 3;
              colorId = R.color.primary300;
                break;
            case "A":
              textIndex = 4;
              break;
          case "E":
            textIndex = 5;
            break;
          default:
              textIndex = 6;
              colorId = R.color._00ae66;
                    break;
        }
        TextView tvRealName = this.mTvRealName;
        tvRealName.setTextColor(ContextCompat.getColor(this, colorId));
        tvRealName.setText(authStatusTexts[textIndex]);

        // Checking a radio here fires onGenderChecked, which ignores it because no button is being
        // pressed.
        updateGenderRadio();

       // The profile avatar becomes the current URL, so a request built before any upload keeps
       // the existing avatar.
       this.setAvatarUrl(personalInfo.getAvatar());
       GlideClient.loadCircle(ivHeadIcon, personalInfo.getAvatar(), R.drawable.img_user_avatar_default);
    }
  public void updateGenderRadio() {
    // Only M and W check a button; any other value leaves the group unchanged.
    if (!TextUtils.isEmpty(personalInfo.getGender())) {
      if ("M".equals(personalInfo.getGender())) {
        mRgSex.check(R.id.man);
      } else if ("W".equals(personalInfo.getGender())) {
        mRgSex.check(R.id.woman);
      }
    }
  }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // The event's what field names the sender. Each match updates only its own label and does
        // not change personalInfo, so saved state keeps the older values.
        if ("ModifyNickNameActivity".equals(event.getWhat())) {
            mTvNickName.setText(event.getInfo());
        } else if ("ModifyWorkActivity".equalsIgnoreCase(event.getWhat())) {
            mWork.setText(event.getInfo());
        } else if ("changeComName".equalsIgnoreCase(event.getWhat())) {
            mTvCompany.setText(event.getInfo());
        }
    }

    private void hideInputMethod() {
        UiUtil.hideSoftKeyboard(AccountModifyActivity.this);

    }

    @OnClick(R.id.rl_company)
    public void onViewClicked() {

        // With a company, only a boss opens the company editor, in create mode when the company
        // label is empty; anyone else gets no action. Without a company, only a visitor can start
        // company creation, passing null when UserBiz has no role and true otherwise.
        if (personalInfo.isHas_company()) {//只有老板才能改公司
            if (personalInfo.isBoss()) {
                Intent intentCompany = new Intent(this, CompanyCreateOrModifyActivity.class);
                intentCompany.putExtra("isCreate",TextUtils.isEmpty(mTvCompany.getText()));
                intentCompany.putExtra("formPersonSet",true);
                this.startActivity(intentCompany);
            }
        } else {
            if (personalInfo.isVisitor()) {
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    CreateCompanyActivity.startSupplyCreateTransition(this, null);
                } else {
                    CreateCompanyActivity.startSupplyCreateTransition(this, true);
                }

            }


        }

    }

    /**
     * Stores the date three days ahead under datedia; checkRealNameDialogDate compares it with
     * today to postpone the reminder.
     */
    private void saveRealNameDialogDate() {
        SharedPreferences sharedPreferences = getSharedPreferences("realnameset", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        DateUtil dateUtil = DateUtil.getInstance();
        int n = 3;
        String futuredate = dateUtil.getDateAfterDays(n);
        editor.putString("datedia", futuredate);
        editor.commit();
    }

    /**
     * A stored value without "20" counts as unset; the default "null" never contains it, so the
     * first check shows the reminder. With a stored date, a compareDates result of 1 or 2 shows
     * the dialog, and any other result shows nothing.
     */
    private void checkRealNameDialogDate() {
        SharedPreferences sharedPreferences = getSharedPreferences("realnameset", Context.MODE_PRIVATE);
        String datedia = sharedPreferences.getString("datedia", "null");
        if (datedia.contains("20")) {
          DateUtil dateUtil1 = DateUtil.getInstance();
          String dateNow = dateUtil1.getCurrentDate();
          String saveDate = sharedPreferences.getString("datedia", "null");
          LogUtil.debug("st存档本地的日期", saveDate);
          DateUtil dateUtil2 = DateUtil.getInstance();
          if (dateUtil2.compareDates(dateNow, saveDate) == 1) {
            showRealNameDialog();
          } else {
            DateUtil dateUtil = DateUtil.getInstance();
            if (dateUtil.compareDates(dateNow, saveDate) == 2) {
              showRealNameDialog();
            } else {
              DateUtil dateUtil4 = DateUtil.getInstance();
              dateUtil4.compareDates(dateNow, saveDate);
            }
          }
        } else {
          showRealNameDialog();
        }

      }

    /**
     * Both buttons store the postpone date; the positive one also opens the real-name auth screen
     * first.
     */
    private void showRealNameDialog() {
        RenalNameDialog renalnameDia = new RenalNameDialog(this, new IAskDo() {
            @Override
            public void doCancThing() {
              saveRealNameDialogDate();
            }

            @Override
            public void doPosiThing() {
              Intent intent = new Intent(AccountModifyActivity.this, PersonalAuthActivity.class);
              AccountModifyActivity.this.startActivity(intent);
              saveRealNameDialogDate();
            }
        });
        renalnameDia.show();
    }

}
