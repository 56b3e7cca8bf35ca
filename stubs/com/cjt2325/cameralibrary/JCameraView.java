// Stand-in for CJT CameraView's JCameraView (com.cjt2325.cameralibrary), which is not served and
// needs a camera: a record screen built in code that can't record and says why.
package com.cjt2325.cameralibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * A record view: a dark preview with a tip, a back arrow and a record button (hold to record).
 * There is no camera here: holding the button reports {@link ErrorListener#AudioPermissionError()}
 * without the microphone permission and {@link ErrorListener#onError()} otherwise. A finished
 * recording reaches the listener only through {@link #deliverRecording}, which tests call.
 */
public class JCameraView extends FrameLayout {

    private final TextView tipView;
    private String saveVideoPath;
    private int features;
    private int mediaQuality;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private boolean resumed;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.BLACK);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = pad * 7;
        addView(tipView, tipParams);

        Button record = new Button(context);
        record.setText("●");
        record.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startRecording();
                return true;
            }
        });
        LayoutParams recordParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        recordParams.bottomMargin = pad * 2;
        addView(record, recordParams);

        TextView back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(22);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    /** The folder recordings go to. */
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** Which of photo and video the view offers; kept, as neither can be taken here. */
    public void setFeatures(int features) {
        this.features = features;
    }

    /** The recording bit rate; kept, as nothing is recorded here. */
    public void setMediaQuality(int bitRate) {
        this.mediaQuality = bitRate;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    /** The screen paused: preview off. */
    public void onPause() {
        resumed = false;
    }

    /** The screen resumed: preview on. */
    public void onResume() {
        resumed = true;
    }

    /** Hands a finished recording to the listener, as the camera would. Only tests call this. */
    public void deliverRecording(String url, Bitmap firstFrame) {
        if (cameraListener != null) {
            cameraListener.recordSuccess(url, firstFrame);
        }
    }

    private void startRecording() {
        if (errorListener == null || !resumed) {
            return;
        }
        if (getContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            errorListener.AudioPermissionError();
        } else {
            errorListener.onError();
        }
    }
}
