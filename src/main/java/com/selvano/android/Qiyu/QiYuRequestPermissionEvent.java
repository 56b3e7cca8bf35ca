package com.selvano.android.Qiyu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Permission event handler for the customer-service SDK. Before a request it explains in a dialog
 * which permissions a feature needs, and after a denial it shows a notice.
 */
public class QiYuRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Maps permission names to display labels. Several permissions share one label, so that label
     * appears only once in the summary.
     */
    private Map permissionNames = new HashMap();

    private Context context;

    public QiYuRequestPermissionEvent(Context context) {
        this.context = context;
        permissionNames.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        permissionNames.put(Manifest.permission.CAMERA, "相机");
        permissionNames.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        permissionNames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");

        permissionNames.put(Manifest.permission.READ_MEDIA_AUDIO, "多媒体文件");
        permissionNames.put(Manifest.permission.READ_MEDIA_IMAGES, "多媒体文件");
        permissionNames.put(Manifest.permission.READ_MEDIA_VIDEO, "多媒体文件");

        permissionNames.put(Manifest.permission.POST_NOTIFICATIONS, "通知栏权限");
    }

    /**
     * Joins the distinct labels with "、". Unknown permissions are skipped, and a null or empty
     * list, or one with no known names, gives "". Labels come out in HashSet order, so their order
     * is not fixed.
     */
    private String describePermissions(List permissions) {
        if (permissions == null || permissions.size() == 0) {
            return "";
        }

        HashSet hashSet = new HashSet();
        for (int i = 0; i < permissions.size(); i++) {
            if (!TextUtils.isEmpty((CharSequence) permissionNames.get(permissions.get(i)))) {
                hashSet.add(permissionNames.get(permissions.get(i)));
            }
        }

        if (hashSet.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (Object permissionName : hashSet) {
            sb.append(permissionName).append("、");
        }
        // Drops the trailing separator. For example, RECORD_AUDIO and CAMERA give two labels with
        // one "、" between them.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 用户未赋予权限回调
     * 在此回调中向用户做特别说明，可弹框确认，引导用户手动打开权限
     *
     * @param context 上下文
     * @param entry   请求的内容
     */
    @Override
    public boolean onDenyEvent(Context context, RequestPermissionEventEntry entry) {

        String permission = describePermissions(entry.getPermissionList());

        new AlertDialog.Builder(context)
                .setMessage("您没有：" + (TextUtils.isEmpty(permission) ? "相关" : permission) + "权限，\n是否进行其他设置")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();

        return true;
    }

    @Override
    public void onEvent(RequestPermissionEventEntry entry, Context context, EventCallback<RequestPermissionEventEntry> callback) {
        // No dialog when the host activity, direct or wrapped, is finishing, because showing a
        // dialog for a finishing activity can throw.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity && ((Activity) contextWrapper.getBaseContext()).isFinishing()) {
                return;
            }
        }

        int scenesType = entry.getScenesType();
        // Scene 10 returns here without a dialog and without calling the callback.
        if (scenesType == 10) {
            return;
        }
        String sceneStr = "";
        String permission = describePermissions(entry.getPermissionList());
        // An unlisted scene type leaves sceneStr empty, so the message has no feature name.
        switch (scenesType) {
            case 7:
                sceneStr = "拍照";
                break;
            case 8:
                sceneStr = "录音";
                break;
            case 9:
                sceneStr = "视频客服";
                break;
            case 6:
                sceneStr = "选择本地图片";
                break;
            case 4:
                sceneStr = "选择本地视频";
                break;
            case 5:
                sceneStr = "选择本地文件";
                break;
            case 2:
                sceneStr = "保存图片到本地";
                break;
            case 3:
                sceneStr = "保存视频到本地";
                break;
            case 1:
                sceneStr = "拍摄视频场景";
                break;
            case 0:
                sceneStr = "从本地选择媒体文件";
                break;
            case 10:
                sceneStr = "通知栏权限";
                break;
        }

        new AlertDialog.Builder(context)
                .setMessage("为保证您" + sceneStr + "功能的正常使用，需要使用您的：" + (TextUtils.isEmpty(permission) ? "相关" : permission) + "权限，\n拒绝或取消不影响使用其他服务")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm passes the entry back through onProcessEventSuccess; cancel
                        // calls onInterceptEvent instead.
                        callback.onProcessEventSuccess(entry);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onInterceptEvent();
                    }
                })
                .create()
                .show();


    }

}
