/*
 * Runs the app update check on one shared instance. checkUpdate posts an UpdateInfoRequest bound
 * to a fragment, forwards start, success and failure to a weakly held VersionInterface, stores the
 * parsed response in DownloadInfo and, two seconds later, calls maybeShowUpdateTip. That method
 * saves the server version, then opens UpdateAPPTipDialog only after a chain of checks on server
 * flags, install state and the current day. Confirming either requests storage permission and
 * marks the update pending, or opens the APK download dialog; installApk later hands the file to
 * the system installer and exits the app.
 */
package com.selvano.android.widget.download.version;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.dialog.UpdateAPPTipDialog;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.download.DownloadInfo;
import com.selvano.android.widget.download.bean.UpdateInfoRequest;
import com.selvano.android.widget.download.bean.UpdateInfoResponse;
import com.selvano.android.widget.photo.util.ToolsUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Version {
    /**
     * Created lazily by getInstance and shared by all callers, so the activity, listener and flags
     * below belong to the most recent check.
     */
    private static Version instance;
    /**
     * Activity of the fragment passed to the latest checkUpdate, held weakly so the singleton does
     * not keep it alive; getActivity returns null once it is collected.
     */
    private WeakReference activityRef;
    private boolean checked = false;
    /**
     * True after the confirm step had to ask for storage permission, false once the permission is
     * already held; read through isUpdateRunning.
     */
    private boolean updateRunning;
    /**
     * Listener from setListener, held weakly; it stays null until setListener is first called.
     */
    private WeakReference interfaceRef;

    /**
     * Allows the tip once per calendar day by comparing today's yyyy-MM-dd string with the stored
     * one: an empty or different stored value is overwritten with today and gives true, an equal
     * one gives false.
     */
    private boolean shouldShowToday() {
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String m = FastSharedPreference.getString(getActivity(), "update_show_time_log");
        if (m == null || m.length() == 0 || m.equals("")) {
            FastSharedPreference.putString(getActivity(), "update_show_time_log", format);
            return true;
        } else if (m.equals(format)) {
            return false;
        } else {
            FastSharedPreference.putString(getActivity(), "update_show_time_log", format);
            return true;
        }
    }

    private Activity getActivity() {
        WeakReference weakReference = this.activityRef;
        return weakReference == null ? null : (Activity) weakReference.get();
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized Version getInstance() {
        if (instance == null) {
            instance = new Version();
        }
        return instance;
    }

    private void showUpdateTip(final String str) {
        new UpdateAPPTipDialog(AppManager.getAppManager().currentActivity(), DownloadInfo.getInstance().isForceUpdate(), new UpdateAPPTipDialog.UpdateAPPTipDialogCallBack() {

            @Override
            public void onConfirm() {
                Activity currentActivity = AppManager.getAppManager().currentActivity();
                // Only BaseActivity screens get the permission check; any other activity goes
                // straight to the network check and download.
                if (currentActivity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) currentActivity;
                    String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (!baseActivity.hasPermission(strArr)) {
                        // Requests storage permission with request code 999 and returns without
                        // downloading; clearing update_show_time_log lets shouldShowToday pass
                        // again on the next check, and updateRunning marks the update as pending.
                        ActivityCompat.requestPermissions(baseActivity, strArr, 999);
                        FastSharedPreference.putString(Version.this.getActivity(), "update_show_time_log", "");
                        Version.this.setUpdateRunning(true);
                        return;
                    }
                    Version.this.setUpdateRunning(false);
                }
                LogUtil.debug("ST--->升级2", "dd");
                // The download dialog uses the URL parsed from the last response and opens only
                // when a network is connected; otherwise a toast is shown.
                if (SystemUtil.isNetworkConnected(AppManager.getAppManager().currentActivity())) {
                    DialogBuilder.showApkDownloadDialog(AppManager.getAppManager().currentActivity(), DownloadInfo.getInstance().getDownloadUrl());
                } else {
                    ToastUtil.show(ToolsUtil.getContext(), "当前未连接网络，请检查后重试");
                }
            }
        }).show();
    }

    public void checkUpdate(Fragment fragment) {
        // The stored activity is later used for preferences and installApk; the request always
        // sends new_version as "1".
        this.activityRef = new WeakReference(fragment.getActivity());
        UpdateInfoRequest updateInfoRequest = new UpdateInfoRequest();
        updateInfoRequest.setNew_version("1");
        ServiceSender.sendWithFragment(fragment, updateInfoRequest,
                new IwjwRespListener<UpdateInfoResponse>() {

            private void showUpdateTipLater() {
                Version.this.maybeShowUpdateTip();
            }

            @Override
            public void onJsonSuccess(UpdateInfoResponse updateInfoResponse) {
                // Success is handled only while the fragment and listener are both reachable;
                // otherwise the response is dropped and DownloadInfo keeps its old values.
                if (getWRFragment() != null && Version.this.interfaceRef.get() != null) {
                    Fragment wrFragment = (Fragment) getWRFragment();
                    ((VersionInterface) Version.this.interfaceRef.get()).onSuccess();
                    // Parsing must come before the delayed call, because maybeShowUpdateTip reads
                    // all of its values from DownloadInfo.
                    DownloadInfo.getInstance().parseResponse(updateInfoResponse);
                    // The Handler uses the current thread's Looper, so the tip check runs on that
                    // thread 2000 ms later.
                    new Handler().postDelayed(() -> showUpdateTipLater(), 2000L);
                }
            }

            @Override
            public void onFailInfo(String str) {
                super.onFailInfo(str);
                // Failure and start are forwarded only while both the fragment and the listener
                // are still reachable.
                if ((Fragment) getWRFragment() == null) {
                    return;
                }
                VersionInterface versionInterface = (VersionInterface) Version.this.interfaceRef.get();
                if (versionInterface == null) {
                    return;
                }
                versionInterface.onFail(str);
            }

            @Override
            public void onStart() {
                if ((Fragment) getWRFragment() == null) {
                    return;
                }
                VersionInterface versionInterface = (VersionInterface) Version.this.interfaceRef.get();
                if (versionInterface == null) {
                    return;
                }
                versionInterface.onStart();
            }
        });
    }

    public void maybeShowUpdateTip() {
        String appVersion = DownloadInfo.getInstance().getAppVersion();
        int androidNumber = DownloadInfo.getInstance().getAndroidNumber();
        // Version name and build number are saved before any check, so they are stored even when
        // no tip is shown.
        FastSharedPreference.putString(AppManager.getAppManager().currentActivity(), "appVersion", appVersion);
        FastSharedPreference.putInt(AppManager.getAppManager().currentActivity(), "appBuildVersion", androidNumber);
        if ((DownloadInfo.getInstance().getShowAlert() == 1 && CommonUtil.isTenDayElapsed("time_v")) && getActivity() != null) {
            // A stored downloadIng value of true suppresses the tip.
            if (FastSharedPreference.getBoolean(AppManager.getAppManager().currentActivity(), "downloadIng")) {
                return;
            }
            if (this.interfaceRef.get() == null) {
                return;
            }
            // Example: a server build of 12 against an installed 11 passes; an equal or lower
            // build stops here.
            if (androidNumber > ApplicationUtil.getVersionCode(AppManager.getAppManager().currentActivity())) {
                LogUtil.debug("ST--->升级1", "dd");
                if (!shouldShowToday()) {
                    LogUtil.debug("UpdateCheck", "今天已经弹过升级提示了...");
                } else if (DownloadInfo.getInstance().getDownloadUrl() != null && !"com.selvano.android.AdActivity".equals(AppManager.getAppManager().getTopActivityClassName(ToolsUtil.getContext()))) {
                    showUpdateTip(appVersion);
                }
            }
        }
    }

    /**
     * str is the path of the APK file to install.
     */
    public void installApk(String str) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 24 (N) the file is shared through the FileProvider authority with read
            // permission granted; earlier versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.selvano.android.fileProvider", new File(str));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(str)), "application/vnd.android.package-archive");
            }
            // The installer starts and the app exits only while the stored activity is alive; any
            // exception here is printed and not rethrown.
            if (getActivity() != null) {
                getActivity().startActivity(intent);
                SystemUtil.exitApp(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isUpdateRunning() {
        return this.updateRunning;
    }

    public void setUpdateRunning(boolean z) {
        this.updateRunning = z;
    }

    /**
     * Replaces any earlier listener; call it before checkUpdate, whose callbacks read interfaceRef
     * directly.
     */
    public void setListener(VersionInterface versionInterface) {
        this.interfaceRef = new WeakReference(versionInterface);
    }

}
