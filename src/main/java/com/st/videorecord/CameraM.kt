/*
 * Full-screen activity that records a video with a JCameraView and hands the file back to the
 * caller. start launches it for a result with a save path and a status. onCreate uses the status
 * to pick a layout, makes the window full screen before setting content, then wires the view's
 * listeners. A finished recording saves its first frame as a thumbnail and returns both paths with
 * RESULT_OK, while the left button finishes without a result. onPause and onResume are forwarded
 * to the camera view.
 */
package com.st.videorecord

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.cjt2325.cameralibrary.util.DeviceUtil
import com.cjt2325.cameralibrary.util.FileUtil

class CameraM : Activity() {
    private var status: Int? = null
    private var savePath: String? = null
    private lateinit var cameraView: JCameraView

    private fun setFullScreen() {
        val decorView = window.decorView
        // Hides the status and navigation bars. IMMERSIVE_STICKY lets a swipe show them briefly
        // without leaving full screen.
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
    }

    private fun initCameraView() {
        savePath = intent.getStringExtra("mCameraSavePath")
        cameraView.setSaveVideoPath(savePath)
        cameraView.setTip("长按录像")
        cameraView.setFeatures(258)
        cameraView.setMediaQuality(2 * 1000 * 1000)
        cameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
            }

            override fun AudioPermissionError() { //没有录音权限
                Toast.makeText(this@CameraM, "给点录音权限可以?", Toast.LENGTH_SHORT).show()
            }
        })
        cameraView.setJCameraLisenter(object : JCameraListener {
            override fun recordSuccess(url: String, firstFrame: Bitmap) {
                // Passes the save path and first frame to FileUtil.saveBitmap and keeps the path
                // it returns as the thumbnail.
                val thumbPath = FileUtil.saveBitmap(savePath, firstFrame)
                val intent = Intent()
                // Returns the recorded url under the same key the caller used for the save path.
                intent.putExtra("mCameraSavePath", url)
                intent.putExtra("mCameraVideoThumbDirPath", thumbPath)
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun captureSuccess(bitmap: Bitmap) {}
        })
        // Finishing here sets no result, so the caller gets RESULT_CANCELED.
        cameraView.setLeftClickListener { finish() }
        DeviceUtil.getDeviceModel()
    }

    /**
     * 全屏处理
     */
    private fun configureWindow() {
        // This must run before setContentView, which onCreate calls after configureWindow.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val attrs = window.attributes
        // Cutout mode exists only from API 28; short-edges lets the layout extend into a notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = attrs
        setFullScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = intent.getIntExtra("mCameraStatus",0)
        configureWindow()
        // Any nonzero status selects camera_m_p; a missing extra defaults to 0, which selects
        // camera_m.
        if (status != 0) {
            setContentView(R.layout.camera_m_p)
        }else{
            setContentView(R.layout.camera_m)
        }

        cameraView = findViewById<JCameraView>(R.id.mJCameraView) as JCameraView
        initCameraView()
    }


    override fun onPause() {
        super.onPause()
        cameraView.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraView.onResume()
    }

    companion object {

        /**
         * The caller receives the result in onActivityResult with the given request code.
         */
        fun start(status:Int, videoPath: String,activity:Activity,code:Int) {
            val intent = Intent(activity, CameraM::class.java)
            intent.putExtra("mCameraSavePath", videoPath)
            intent.putExtra("mCameraStatus", status)
            activity.startActivityForResult(intent, code)
        }
    }
}
