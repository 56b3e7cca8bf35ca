// Stand-in for the Baidu OCR UI module's OcrCameraActivity (baidu.ocr.ui.camera), which is not
// served and needs a camera: a capture screen built in code whose picture comes from the album
// or from a test.
package baidu.ocr.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The ID-card capture screen. It reads the "outputFilePath" extra and writes the picture there,
 * then calls {@link #w(String)} with that path. With no camera here the shutter takes only a
 * picture a test handed over ({@link #setTestPicture}); the album button takes one from the
 * gallery, asking for storage permission first through the listener given to
 * {@link #B(PermissionRequestListener)}.
 */
public class OcrCameraActivity extends Activity {

    private static final int REQUEST_ALBUM = 100;
    private static final int REQUEST_STORAGE = 800;
    private static final int REQUEST_CAMERA = 801;

    private static Bitmap testPicture;

    private PermissionRequestListener permissionListener;
    private String outputFilePath;
    private Button shutter;
    private boolean cameraAsked;

    /** Sets the picture the shutter takes; null goes back to none. Only tests call this. */
    public static void setTestPicture(Bitmap picture) {
        testPicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra("outputFilePath");
        if (TextUtils.isEmpty(outputFilePath)) {
            outputFilePath = new File(getFilesDir(), "pic.jpg").getAbsolutePath();
        }
        setContentView(buildContent());
    }

    private View buildContent() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.BLACK);

        TextView hint = new TextView(this);
        hint.setText("IDCardBack".equals(getIntent().getStringExtra("contentType")) ? "请对准身份证国徽面" : "请对准身份证人像面");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(hint, hintParams);

        ImageView back = new ImageView(this);
        back.setId(getResources().getIdentifier("but_camera_return", "id", getPackageName()));
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(back, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });
        bar.addView(album);
        shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        bar.addView(shutter);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        barParams.bottomMargin = pad;
        root.addView(bar, barParams);
        return root;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!cameraAsked && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraAsked = true;
            askPermission(Manifest.permission.CAMERA, REQUEST_CAMERA);
        }
    }

    /** Sets the listener told about each permission before the screen asks for it. */
    public void setPermissionRequestListener(PermissionRequestListener listener) {
        this.permissionListener = listener;
    }

    /**
     * Called with the path of a picture once it is written; the shutter stays off until
     * restartCapture().
     */
    public void onPictureSaved(String path) {
        if (shutter != null) {
            shutter.setEnabled(false);
        }
    }

    /** Makes the screen ready to take a new picture. */
    public void restartCapture() {
        if (shutter != null) {
            shutter.setEnabled(true);
        }
    }

    private void askPermission(String permission, int requestCode) {
        if (permissionListener != null) {
            permissionListener.onRequestPermission(permission);
        }
        requestPermissions(new String[]{permission}, requestCode);
    }

    private void takePicture() {
        Bitmap picture = testPicture;
        if (picture == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(outputFilePath)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        onPictureSaved(outputFilePath);
    }

    private void openAlbum() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_STORAGE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(outputFilePath)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        onPictureSaved(outputFilePath);
    }

    /**
     * Told the name of each permission right before the screen asks for it.
     */
    public interface PermissionRequestListener {
        void onRequestPermission(String permission);
    }
}
