/*
 * Base activity for the app's screens. On a fresh create it registers with AppManager, builds the
 * BaseActivityPresenter behind the show*View methods, and forwards any push id found in the launch
 * intent. When it is recreated from saved state it finishes itself, unless its class is
 * MainActivity. Runtime permissions go through EasyPermissions: requestPermissions picks a
 * permission group by enum ordinal, and grants, denials and returns from the settings screen all
 * end in the getPermissionSuccessDo or getPermissionFailDo hooks. Requests sent through request()
 * or tagged with getPageRequestTag() are cancelled in onDestroy, and a tap outside the focused
 * EditText hides the soft keyboard.
 */
package com.selvano.android.base;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.AbstractRequest;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.selvano.android.MyApplication;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.miaolib.http.IwjwHttp;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.superluo.textbannerlibrary.utils.DisplayUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can hand
 * results to EasyPermissions, which then calls onPermissionsGranted and onPermissionsDenied on
 * this activity.
 */
public class BaseActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks {

    public static final String TAG = BaseActivity.class.getSimpleName();

    private boolean isRegister = false;

    private String recentContactsId;

    /**
     * Set to this only on a fresh create, so it stays null on an instance recreated from saved
     * state.
     */
    public Context mContext;

    /**
     * startTime is stamped in onCreate and endTime on every focus gain, and their difference is
     * logged: a create at 1000 ms with first focus at 1350 ms logs 350.
     */
    private long startTime;
    private long endTime;
    private final static int REQUEST_CODE_SETTING = 1;

    /**
     * Created only on a fresh create, which is why every show*View method null-checks it and does
     * nothing on a recreated instance.
     */
    BaseActivityPresenter baseActivityPresenter;

    /**
     * Empty until setEventPath joins its two parts with a dot.
     */
    public String eventPath ="";

    /**
     * Stays -1 until onStart computes it, and stays -1 for good when showSystemBarTint is false.
     */
    public int titleViewHeight = -1;

    /**
     * When true, onStart skips CommonUtil.fixMiuiStatusBar; set it before onStart for it to apply
     * on the first start.
     */
    boolean blackForMIUI = false;

    /**
     * When false, onStart skips the title bar height adjustment and titleViewHeight keeps -1.
     */
    boolean showSystemBarTint = true;

    @Override
    protected void attachBaseContext(Context context) {
        // Devices whose brand is Xiaomi or Redmi (any letter case) attach the context returned by
        // DisplayUtils.createFontScaleContext. Other devices attach the given context unchanged.
        super.attachBaseContext(
                ("Xiaomi".equalsIgnoreCase(SystemUtil.getDeviceBrand())
                        || "Redmi".equalsIgnoreCase(SystemUtil.getDeviceBrand()))
                                ?
                    DisplayUtils.createFontScaleContext(context, 1)
                                :
                    context
        );
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void reloadData() {
    }

    public void setEventPath(String EvnStr1, String EvnStr2) {
        // For example, setEventPath("home", "banner") gives "home.banner", and a null part is
        // written as the text "null".
        this.eventPath = EvnStr1 + "." + EvnStr2;
    }

    public void setBlackForMIUI(boolean blackForMIUI) {
        this.blackForMIUI = blackForMIUI;
    }


    public void setShowSystemBarTint(boolean showSystemBarTint) {
        this.showSystemBarTint = showSystemBarTint;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //全屏布局并使用浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Stamped before the saved-state branch, so the timing also covers instances that finish
        // straight away.
        startTime = System.currentTimeMillis();
        // A non-null bundle means the system recreated this activity. Any class other than
        // MainActivity finishes at once. MainActivity relaunches the app's launch intent only when
        // MyApplication.appStatus is -1.
        if (savedInstanceState != null) {
            if (!"MainActivity".equals(this.getClass().getSimpleName())) {
                finish();
            } else {
                if (MyApplication.appStatus == -1) {
                    //重新启动app
                    Intent intent = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                    // NEW_TASK lets the launch intent start from this context, and CLEAR_TOP
                    // removes activities stacked above an existing copy of the launch activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        } else {
            // Fresh-create path only: context, presenter, AppManager registration and push
            // handling all happen here, in this order.
            this.mContext = this;

            baseActivityPresenter = new BaseActivityPresenter(this);
            AppManager.getAppManager().addActivity(this);
            handlePushIntent(getIntent());
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        handlePushIntent(intent);
    }

    /**
     * Runs only when the intent carries a data Uri, so a push_id extra without a Uri is ignored. A
     * push_id query parameter on the Uri wins over the extra: query "42" with extra "7" sends
     * "42". Nothing is sent when both are missing or empty.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            String uriPushId = intent.getData().getQueryParameter("push_id") == null ? "" : intent.getData().getQueryParameter("push_id");
            String extraPushId = intent.getStringExtra("push_id") == null ? "" : intent.getStringExtra("push_id");

            if (!TextUtils.isEmpty(uriPushId))
                NetRequestHelper.getInstance().sendPushId(uriPushId);
            else if (!TextUtils.isEmpty(extraPushId))
                NetRequestHelper.getInstance().sendPushId(extraPushId);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        if(showSystemBarTint) {
            // Stores the adjusted height returned by CommonUtil.adjustTitleBarHeight for use by
            // subclasses.
            titleViewHeight = CommonUtil.adjustTitleBarHeight(this, getWindow().getDecorView());
        }

        if (!blackForMIUI)
            CommonUtil.fixMiuiStatusBar(this);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only focus gains are logged, and each one measures from the same startTime, so focus
        // coming back later (for example after a dialog) logs a longer time.
        if (hasFocus) {
            endTime = System.currentTimeMillis();
            LogUtil.rdsTag("ACTIVITY_CREATE_TIME", this.getClass().getSimpleName() + ":" + (endTime - startTime));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.rdsTag("selvano", "取消请求" + getPageRequestTag());
        // This cancels requests signed with this activity, which both request() overloads do. The
        // next line cancels IwjwHttp requests tagged with getPageRequestTag().
        CallServer.getInstance().cancelBySign(this);
        IwjwHttp.cancel(getPageRequestTag());
        // Removes this instance from AppManager, pairing with the addActivity call made on a fresh
        // create.
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * Logs the content of the first contact in the list; messageObserver calls it.
     */
    private static void logReceivedMessage(List<RecentContact> recentContacts) {
        LogUtil.log("打开App上线后接收消息的回调BaseActivity", String.valueOf(recentContacts.get(0).getContent()));

    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        AnalysisClient.onPause(this,"release");

    }

    private void checkNotificationService(){
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalysisClient.onResume(this,"release");
        checkNotificationService();
    }

    /**
     * Every lookup reapplies AutoSizeCompat's global density conversion before returning, so
     * dimensions and layouts read through this activity use the converted density.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        return resources;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions splits the result and calls onPermissionsGranted and/or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // If only part of a group is granted, EasyPermissions calls both this and
        // onPermissionsDenied, each with its own subset.
        getPermissionSuccessDo(perms.toArray(new String[0]));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // requestCode here is the enum ordinal used in requestPermissions, so it picks the dialog
        // texts from permissionsResonsp and permissionsResons. Positive opens a settings screen,
        // and negative runs the same re-check that a return from settings runs.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogBuilder.showTitledDialog(this, new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    if (CommonUtil.isMiuiRom()) {
                        Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        localIntent.putExtra("extra_pkgname", getPackageName());
                        // If no activity resolves the MIUI permission editor, the click falls
                        // back to the app details screen.
                        if (getPackageManager().queryIntentActivities(localIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            // onActivityResult re-checks the current permission group when it sees
                            // 16061.
                            startActivityForResult(localIntent, 16061);
                            return;
                        }
                    }
                    Intent appIntent = new Intent();
                    appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    appIntent.setData(uri);
                    startActivityForResult(appIntent, 16061);
                }

                @Override
                public void onNegativeClick() {
                    // Calling onActivityResult directly reuses the re-check path. Declining
                    // therefore ends in getPermissionFailDo, unless the permissions were granted
                    // in the meantime.
                    onActivityResult(16061, RESULT_CANCELED, null);
                }
            }, getString(permissionsResonsp[requestCode]), getString(permissionsResons[requestCode]));
        } else {
            // Not permanently denied: the fail hook runs only if some permission in perms is still
            // missing.
            if (!EasyPermissions.hasPermissions(this, perms.toArray(new String[0]))) {
                getPermissionFailDo(perms.toArray(new String[0]));
            }
        }
    }

    /**
     * Row i is the group for the RequestCode with ordinal i. The same index picks the rationale in
     * permissionsResonsp and the dialog text in permissionsResons, so all three arrays and the
     * enum must keep the same order and length (10 each).
     */
    public static final String[][] pemissions = new String[][]{
            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
            new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new String[]{android.Manifest.permission.CAMERA},
            new String[]{android.Manifest.permission.CALL_PHONE},
            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO},
            new String[]{android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_CONTACTS},
            new String[]{android.Manifest.permission.READ_CONTACTS},
            new String[]{android.Manifest.permission.SEND_SMS},
            new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
    };
    /**
     * Message text for the permanently-denied dialog, indexed by RequestCode ordinal.
     */
    public int[] permissionsResons = new int[]{
            R.string.permission_location_reason_ref,
            R.string.permission_camera_reason_ref,
            R.string.permission_storage_reason_ref,
            R.string.permission_camera_qr_ref,
            R.string.permission_phone_reason_ref,
            R.string.permission_audio_reason_ref,
            R.string.permission_contact_reason_and_msg_ref,
            R.string.permission_contact_reason_ref,
            R.string.permission_msg_ref,
            R.string.permission_msg_camera_audio_storage,
    };


    /**
     * Rationale shown by EasyPermissions when asking, also used in the permanently-denied dialog,
     * indexed by RequestCode ordinal.
     */
    public int[] permissionsResonsp = new int[]{
            R.string.permission_location_reason,
            R.string.permission_camera_reason,
            R.string.permission_storage_reason,
            R.string.permission_camera_qr,
            R.string.permission_phone_reason,
            R.string.permission_audio_reason,
            R.string.permission_contact_and_msg,
            R.string.permission_contact_reason,
            R.string.permission_msg,
            R.string.permission_allow_msg_camera_audio_storage,
    };


    /**
     * Index of the last group actually sent to the system, which onActivityResult re-checks. It
     * stays 0 until the first request, so a 16061 result before any request checks the location
     * group.
     */
    private int curRequestPermissionCode;

    /**
     * Ordinals 0 to 9 index pemissions and both string arrays.
     */
    public enum RequestCode {
        _ACCESS_FINE_LOCATION,
        _CAMERA_STORAGE,
        _WRITE_EXTENRNAL_STORAGE,
        _CAMERA,
        _CALL_PHONE,
        _AUDIO_STORAGE,
        _READ_CONTACTS_AND_MSG,
        _READ_CONTACTS,
        _SEND_SMS,
        _CAMERA_AUDIO_STORAGE,
    }

    /**
     * The default shows a failure toast; override it to handle denial differently.
     */
    protected void getPermissionFailDo(String[] permissions) {
        ToastUtil.show(this, R.string.permission_get_fail_tips);
    }

    /**
     * Empty hook, called when a group is held, whether already held, just granted, or granted
     * after the settings screen.
     */
    protected void getPermissionSuccessDo(String[] permissions) {

    }

    public boolean hasPermission(String... permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * With _CAMERA_STORAGE (ordinal 1), the group is CAMERA plus WRITE_EXTERNAL_STORAGE. If both
     * are already held, the success hook runs at once, no request is made and
     * curRequestPermissionCode is left unchanged. Otherwise index 1 is stored and used as both the
     * request code and the rationale index.
     */
    public void requestPermissions(RequestCode requestCode) {
        int index = requestCode.ordinal();
        String[] permissions = pemissions[index];
        if (hasPermission(permissions)) {
            getPermissionSuccessDo(permissions);
            return;
        }
        curRequestPermissionCode = index;
        EasyPermissions.requestPermissions(this, getString(permissionsResonsp[index]), index, permissions);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach super.
        if (requestCode == 16061) {
            if (hasPermission(pemissions[curRequestPermissionCode]))
                getPermissionSuccessDo(pemissions[curRequestPermissionCode]);
            else
                getPermissionFailDo(pemissions[curRequestPermissionCode]);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 系统字体缩放变化时重新适配资源
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    // app上线后接收消息的回调
    Observer<List<RecentContact>> messageObserver = recentContacts -> {
        logReceivedMessage(recentContacts);
    };

    private Disposable disposable;

    /**
     * Returns false when focus is not an EditText. Otherwise it tests the event point against the
     * view's window-relative bounds, with edges excluded. For an EditText at (100,200) sized
     * 300x80, a tap at (150,250) is inside and (50,250) is outside.
     */
    private boolean isTouchOutsideEditText(View v,MotionEvent event) {
        if (v == null || !(v instanceof EditText))
            return false;
        int[] edittextpoint={0,0};
        v.getLocationInWindow(edittextpoint);//获取 editText 在 window 上的坐标
        int left=edittextpoint[0];
        int top=edittextpoint[1];
        int bottom=top+v.getHeight();
        int right=left+v.getWidth();
        if (event.getX()>left&&event.getX()<right&&event.getY()>top&&event.getY()<bottom)
            return false;
        return true;
    }

    private void hideKeyboard(IBinder token){
        if(token!=null){
            InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that the user explicitly forced open.
            imm.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so once per gesture. The event always continues to super,
        // so the tapped view still receives it.
        if (ev.getAction()==MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v,ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Built lazily by getPageRequestTag and reused for the activity's lifetime.
     */
    private Object pageRequestTag;

    /**
     * Built once per instance, e.g. "SELVANO_REQUEST_TAG#" + "OrderActivity" + hashCode().
     */
    public Object getPageRequestTag() {
        if (pageRequestTag == null)
            pageRequestTag = "SELVANO_REQUEST_TAG#" + getClass().getSimpleName() + hashCode();
        return pageRequestTag;
    }

    public <T> void request(@NonNull AbstractRequest<T> what, HttpCallback<T> callback) {
        // Signing with this activity lets onDestroy cancel the request; this overload always shows
        // the loading dialog.
        what.setCancelSign(this);
        CallServer.getInstance().request(this, what, callback, true);
    }

    /**
     * Same as the two-argument form, but the caller decides whether the loading dialog is shown.
     */
    public <T> void request(@NonNull AbstractRequest<T> what,boolean showDialog, HttpCallback<T> callback) {
        what.setCancelSign(this);
        CallServer.getInstance().request(this, what, callback, showDialog);
    }

    /**
     * 显示加载内容视图
     */
    public void showContentView() {
        // Does nothing on a recreated instance, where the presenter is null; the same holds for
        // the other show*View methods.
        if(baseActivityPresenter != null) {
            baseActivityPresenter.showContentView();
        }
    }

    /**
     * 显示加载失败页视图
     */
    public void showErrorView(String errorMsg) {
        if(baseActivityPresenter != null) {
            baseActivityPresenter.showErrorView(errorMsg);
        }

    }

    /**
     * 显示无内容视图
     */

    public void showNoDataView(View view) {
        if(baseActivityPresenter != null) {
            baseActivityPresenter.showNoDataView(view);
        }
    }

    public void showLoadTranstView() {
        if(baseActivityPresenter != null) {
            baseActivityPresenter.showLoadTranstView();
        }
    }

    /**
     * 显示加载页
     */
    public void showLoadView() {
        if(baseActivityPresenter != null) {
            baseActivityPresenter.showLoadView();
        }
    }

    /**
     * Returns an empty string here; subclasses may override it.
     */
    public String getExtraClsssTag(){
        return "";
    }

}
