/*
 * Adapts the OCR camera screen with the app's status bar colour, back icon and permission
 * explanations. When the base reports a saved picture, it returns a file path to the caller.
 * onCreate shows a camera tip if camera permission is missing. It also registers a listener that
 * shows a storage tip when the base asks for read storage, and every permission result dismisses
 * the current tip.
 */
package com.selvano.android.personal.auth;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import baidu.ocr.ui.camera.OcrCameraActivity;

import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.util.BarUtils;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义OCR调用界面
 */
public class OcrActivity extends OcrCameraActivity {

    private void showToast(String message) {
        // The toast is built on the application context with empty text and then given the
        // message, so it does not hold a reference to this activity.
        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setText(message);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1000 with RESULT_OK and non-null data. restartCapture() runs before
        // err_msg is shown.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            restartCapture();
            String errMsg = data.getStringExtra("err_msg");
            showToast(errMsg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color._00ae66));
        // R here is the face platform UI package's R, so both the id and the drawable resolve from
        // that package.
        ImageView but_camera_return = findViewById(R.id.but_camera_return);
        but_camera_return.setImageResource(R.drawable.icon_back);

        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "相机权限用于证件识别功能");
        }
        // The base calls this listener before requesting a permission. Only READ_EXTERNAL_STORAGE
        // gets a tip; any other permission shows nothing.
        setPermissionRequestListener(new PermissionRequestListener() {
            @Override
            public void onRequestPermission(String permission) {
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    AnyLayerDia.getInstance().showPermissionTip("获取存储权限使用说明：", "获取存储权限权限用于证件上传识别功能");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    @Override
    public void onPictureSaved(String path) {
        // The result is set on the UI thread, whichever thread calls this method.
        super.onPictureSaved(path);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The caller always receives filesDir/pic.jpg under the key "filePath". The
                // reported path only decides whether to finish: when it is empty, the screen stays
                // open with no result set.
                String filePath = new File(OcrActivity.this.getFilesDir(), "pic.jpg").getAbsolutePath();
                if (!TextUtils.isEmpty(path)) {
                    setResult(RESULT_OK, new Intent().putExtra("filePath", filePath));
                    finish();
                }
            }
        });
    }
}
