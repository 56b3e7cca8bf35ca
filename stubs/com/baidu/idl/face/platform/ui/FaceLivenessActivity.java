// Stand-in for the Baidu face liveness UI module's FaceLivenessActivity (com.baidu.idl.face.platform.
// ui), which is not served and needs a camera and a native face detector: a capture screen built
// in code that sees no face and so times out.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/**
 * The face capture screen. Its view is a RelativeLayout holding the preview area, a dimming
 * background ({@link #mViewBg}), a back button (id but_return from the app's resources) and the
 * manual-review button ({@link #mButtonAuth}). There is no camera or detector here: while the
 * screen is resumed it waits the config's detection time and then reports
 * {@link FaceStatusNewEnum#DetectRemindCodeTimeout} through {@link #onLivenessCompletion}.
 */
public class FaceLivenessActivity extends Activity {

    protected static final String TAG = FaceLivenessActivity.class.getSimpleName();

    protected FaceConfig mFaceConfig;
    protected boolean mIsCompletion;
    protected View mViewBg;
    protected Button mButtonAuth;
    protected ImageView mImageReturn;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", null, null, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        setContentView(buildContent());
    }

    private View buildContent() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.BLACK);

        TextView tip = new TextView(this);
        tip.setText("请将脸移入取景框");
        tip.setTextColor(Color.WHITE);
        tip.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tipParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(tip, tipParams);

        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mImageReturn = new ImageView(this);
        mImageReturn.setId(getResources().getIdentifier("but_return", "id", getPackageName()));
        mImageReturn.setPadding(pad, pad, pad, pad);
        mImageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(mImageReturn, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mButtonAuth = new Button(this);
        mButtonAuth.setText("人工审核");
        RelativeLayout.LayoutParams authParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        authParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        authParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        authParams.bottomMargin = pad;
        root.addView(mButtonAuth, authParams);
        return root;
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(timeoutTask);
        long wait = mFaceConfig == null ? 0 : mFaceConfig.getTimeDetectModule();
        if (wait > 0 && !mIsCompletion) {
            handler.postDelayed(timeoutTask, wait);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(timeoutTask);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeoutTask);
        super.onDestroy();
    }

    /**
     * Called when a check ends. OK marks the screen complete; the maps hold the captured images
     * keyed by name, and are null when none were taken.
     */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        if (status == FaceStatusNewEnum.OK) {
            mIsCompletion = true;
        }
    }
}
