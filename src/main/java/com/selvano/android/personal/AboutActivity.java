/*
 * Shows the app's version screen and lets the user ask the server for an update. On init, the
 * installed version code is compared with the one cached in DownloadInfo to pick the label and
 * decide whether the update row shows. A tap on the update row, or a storage grant, runs
 * checkAppUpdate. Its listener disables the row while the request runs and opens the update dialog
 * only when several conditions all hold. Six taps on the email text open a password popup that
 * leads to the base-URL manager, whose result switches the app's base URL.
 */
package com.selvano.android.personal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.ToastUtil;
import com.king.base.baseurlmanager.BaseUrlManagerActivity;
import com.king.base.baseurlmanager.bean.UrlInfo;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.download.DownloadInfo;
import com.selvano.android.widget.download.bean.UpdateInfoRequest;
import com.selvano.android.widget.download.bean.UpdateInfoResponse;

public class AboutActivity extends BaseBindActivity {


    /**
     * Counts taps on the email text; it is reset to 0 each time it reaches 6, so the popup needs
     * six new taps to open again.
     */
    private int clickCount = 0;
    @BindView(R.id.tv_topic_2)
    TextView tvCurrentVersion;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        DownloadInfo downloadInfo = DownloadInfo.getInstance();
        // An equal or lower remote code means the build is current, so the update row is hidden.
        // Example: remote 12 and installed 12 hide the row; remote 13 shows it with the remote
        // version name.
        if (downloadInfo.getAndroidNumber() <= ApplicationUtil.getVersionCode(this)) {
            tvCurrentVersion.setText("最新版本" + ApplicationUtil.getVersionName(this));
            rlUpdate.setVisibility(View.GONE);
        } else {
            tvCurrentVersion.setText("当前版本" + ApplicationUtil.getVersionName(this));
            rlUpdate.setVisibility(View.VISIBLE);
            tvUpdate.setText("最新" + downloadInfo.getAppVersion());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the startActivityForResult call in
        // checkPasswordAndOpenUrlManager; on RESULT_OK the chosen UrlInfo, under extra
        // key_url_info, is handed to the application to switch its base URL.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            UrlInfo urlInfo = data.getParcelableExtra("key_url_info");
            MiaoLibApplication.getInstance().switchBaseUrl(urlInfo);
        }
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissionArray){
        // Only a grant whose first entry is write-storage, as requested by checkStoragePermission,
        // restarts the update check that was cut short.
        if (permissionArray.length > 0 && permissionArray[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            checkAppUpdate();
        }
    }


    /**
     * 校验更新
     */
    private void checkAppUpdate() {
        UpdateInfoRequest request = new UpdateInfoRequest();
        request.setNew_version("1");

        ServiceSender.sendWithContext(this, request, new IwjwRespListener<UpdateInfoResponse>() {
            @Override
            public void onJsonSuccess(UpdateInfoResponse data) {
                // Without storage permission this asks for it and returns, leaving the row
                // disabled; a later grant calls checkAppUpdate again through
                // getPermissionSuccessDo.
                if (!checkStoragePermission()) return;
                int androidNum = ApplicationUtil.getVersionCode(AboutActivity.this);
                // Only a server code above the installed one can open the dialog, and only with a
                // non-empty download URL and a live network. Offline or not newer re-enables the
                // row; an empty URL leaves it disabled.
                if (data.getAndroidNumber() > androidNum) {
                    if (!TextUtils.isEmpty(data.getDownloadUrl())) {
                        if (SystemUtil.isNetworkConnected(AboutActivity.this)) {
                            DialogBuilder.showUpdateDialog(AboutActivity.this, data.getDownloadUrl());
                        } else {
                            rlUpdate.setEnabled(true);
                            ToastUtil.show(getApplicationContext(), "当前未连接网络，请检查后重试");
                        }
                    }
                } else {
                    rlUpdate.setEnabled(true);
                }
            }


            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                rlUpdate.setEnabled(true);
            }

            @Override
            public void onStart() {
                // The row stays disabled while a request is in flight, so repeat taps cannot start
                // overlapping checks.
                rlUpdate.setEnabled(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_update)
    void onUpdateClick(){
        checkAppUpdate();
    }

    @OnClick(R.id.tv_tromb_email)
    public void onViewClicked() {
        clickCount++;
        // On the sixth tap the confirm popup opens and the counter resets; the strings entered in
        // the popup go to checkPasswordAndOpenUrlManager.
        if (clickCount == 6) {

            AnyLayerDia.getInstance().showConfirmPopup(items -> checkPasswordAndOpenUrlManager(items));
            clickCount = 0;
        }
    }

    public boolean checkStoragePermission() {
        String[] writePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (hasPermission(writePermission)) {
            return true;
        } else {
            // Returns false at once; the grant arrives later and asynchronously, not within this
            // call.
            ActivityCompat.requestPermissions(this, writePermission, 999);
            return false;
        }
    }

    private void checkPasswordAndOpenUrlManager(String[] keyPwd){
        // Only the first entered string is checked; a null entry does nothing, and a mismatch
        // shows a toast.
        String s = keyPwd[0];
        if (s != null){
            // A match opens the base-URL manager with request code 1, whose result
            // onActivityResult handles.
            if ("YOUR_DEBUG_PASSWORD".equals(s)){
                Intent intent = new Intent(this, BaseUrlManagerActivity.class);
                intent.putExtra("key_title", "绿野更换环境");
                startActivityForResult(intent, 1);
            } else {
                ToastUtil.showText(getApplicationContext(), "请输入正确的密码");
            }
        }
    }

    @OnClick(R.id.tv_score)
    void scoreApp() {
        try {
            Uri uri = Uri.parse("market://details?id=com.selvano.android");
            // On devices of one specific brand, the generic market URI is swapped for that brand's
            // own store link.
            if ("HUAWEI".equalsIgnoreCase(SystemUtil.getDeviceBrand())) {
                uri = Uri.parse("market://com.huawei.appmarket.applink?appId=YOUR_HUAWEI_APP_ID");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(AboutActivity.this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }
}
