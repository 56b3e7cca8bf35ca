/*
 * Scans QR codes from the camera or from a picked gallery image and routes the decoded text to a
 * login result, an app scheme link or a company page. Camera setup in initView needs the camera
 * permission, so it runs either directly in onCreate or later from the grant callback. Until then
 * captureHelper is null, which is why every lifecycle forward uses a safe call. Camera results and
 * gallery decodes both reach handleScanResult, which tests the text against fixed patterns in
 * order and follows only the first match.
 */
package com.selvano.android.common

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.android.baselib.helper.SpHelper
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.hjq.permissions.XXPermissions
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.util.CodeUtils
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.databinding.ActivityQrCaptureBinding
import com.selvano.android.util.UriUtils
import java.util.regex.Pattern
import pub.devrel.easypermissions.EasyPermissions

class QrCodeCaptureAc : BaseKtActivity(), OnCaptureCallback {

    private lateinit var binding: ActivityQrCaptureBinding

    /**
     * Created in initView and cleared in onDestroy; it stays null while the camera permission is
     * missing.
     */
    private var captureHelper: CaptureHelper? = null

    /**
     * Passed to the gallery pick and matched again in onActivityResult so the returned intent is
     * sent to decoding.
     */
    private var imageRequestCode = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (hasPermission(Manifest.permission.CAMERA)) {
            initView()
        } else {
            requestPermissions(BaseActivity.RequestCode._CAMERA)
            if (!hasPermission(Manifest.permission.CAMERA)) {
                // The stored flag is set before the dialog is shown, so the permission tip appears
                // at most once per install; later launches without the permission skip it.
                if (!(SpHelper.get("permissions_camera_capture_first_isshow",false) as Boolean)) {
                    SpHelper.put("permissions_camera_capture_first_isshow",true)
                    AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "相机权限用于扫一扫功能")

                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        captureHelper?.onDestroy()
        captureHelper = null
    }

    override fun onPause() {
        super.onPause()
        captureHelper?.onPause()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        super.onPermissionsGranted(requestCode, perms)
        // onCreate skipped initView without the permission, so camera setup happens here and the
        // new helper is resumed directly.
        initView()
        binding.surfaceView.visibility = View.INVISIBLE
        binding.surfaceView.visibility = View.VISIBLE
        captureHelper?.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which dispatches to callbacks such as
        // onPermissionsGranted; the first-run tip layer is dismissed whatever the outcome.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        AnyLayerDia.getInstance().dismissCurrentLayer()
    }

    override fun onResume() {
        super.onResume()
        captureHelper?.onResume()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The helper sees the touch first, skipped while it is null, and the default handling
        // still runs.
        captureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun onResultCallback(result: String): Boolean {
        LogUtil.log("ST--->扫码的结果",result)
        handleScanResult(result)
        return false
    }

    private fun handleScanResult(result: String?) {
        if (!TextUtils.isEmpty(result)) {
            if (result?.contains("seedling.example/qrLogin") == true) {
                val token = getUrlParam(result, "token")
                val host = getUrlParam(result, "host")
                val intent = Intent()
                // Token and host are joined with "|", so "?token=ab&host=h" gives "ab|h"; a
                // missing parameter appears as the text "null". The same string is stored in
                // YFDataSender and returned with result code 137.
                intent.putExtra("param", "$token|$host")
                YFDataSender.getInstance().name = "$token|$host"
                setResult(137, intent)
            } else if (result != null) {
                if (result.contains("seedling://") || result.contains("https://t2.seedling.example/tree/") || result.contains("https://api.seedling.example/tree/"))
                {
                    // Web links to a tree page are mapped onto the app scheme
                    val path =
                        if(result.contains("https://t2.seedling.example/tree/")){
                            result.replace("https://t2.seedling.example/tree/","seedling://")
                        }else if(result.contains("https://api.seedling.example/tree/")){
                            result.replace("https://api.seedling.example/tree/","seedling://")
                        }else{
                            result
                        }
                    SchemeUtils.getInstance().goToAcByScheme(path)
                    finish()
                }else if (Pattern.matches(".*seedling.*umber=.*" ,result)) {
                    val substring = result.substring(result.indexOf("=") + 1, result.length)
                    CompanyNewActivity.startCompanyActivity(this@QrCodeCaptureAc,substring,false,"","")
                    finish()
                } else if (Pattern.matches(".*seedling.*company/.*" ,result)) {
                   // The piece after the last "company/" is used, so ".../company/a/company/77"
                   // gives "77".
                   val split = result.split("company/")
                    CompanyNewActivity.startCompanyActivity(this@QrCodeCaptureAc,split[split.lastIndex],false,"","")
                } else {
                    ToastUtil.showToast(this@QrCodeCaptureAc, "不是有效的绿苑注册企业二维码")
                    finish()
                }
            }
        } else {
            ToastUtil.showMessage(this@QrCodeCaptureAc, "二维码有误")
        }
    }

    private fun openGallery() {
        val pickIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(pickIntent, imageRequestCode)
    }

    private fun initView() {
        binding.title.setRightTextWithListener("相册"){
            openAlbumWithPermission()
        }
        binding.title.setRightTextColor(R.color.CC999999)
        binding.ivTorch.visibility = View.INVISIBLE

        captureHelper = CaptureHelper(
            this, binding.surfaceView, binding.viewfinderView, binding.ivTorch
        )
        captureHelper!!.setOnCaptureCallback(this)
        captureHelper!!.onCreate()
        captureHelper!!.B(true).k(true).A(true).j(false)
    }

    private fun runInBackground(runnable: Runnable) {
        // Each call starts its own new thread, which keeps image decoding off the UI thread.
        Thread(runnable).start()
    }

    private fun decodeImageFromIntent(data: Intent) {
        // Returns without any message when the URI cannot be resolved to a file path.
        val path = UriUtils.getPathFromUri(this, data)
        if (TextUtils.isEmpty(path)) {
            return
        }
        runInBackground {
            val result = CodeUtils.parseCode(path)
            // The result comes back to the UI thread because handleScanResult shows toasts and
            // starts activities; a null result from an undecodable image is ignored.
            runOnUiThread {
                if (result != null) {
                    handleScanResult(result)
                }
            }
        }
    }

    fun openAlbumWithPermission() {
        // With the storage permission already held, the gallery opens at once; otherwise
        // XXPermissions asks first and opens the gallery in its callback.
        if (XXPermissions.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openGallery()
        } else {
            XXPermissions.with(mContext).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { _, _ -> openGallery() }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and missing data are dropped, and only the gallery request code is acted
        // on.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                imageRequestCode -> decodeImageFromIntent(data)
                else -> {}
            }
        }
    }

    /**
     * Takes the text after the first "?", or the whole string if there is none, splits it on "&",
     * and returns the raw text after the first entry that starts with "name=". No URL decoding is
     * applied. Example: "a?token=x&host=y" with "host" gives "y". A null or empty url, or no
     * matching entry, gives null.
     */
    fun getUrlParam(url: String?, paramName: String): String? {
        if (url == null || url.length <= 0) {
            return null
        }
        var beginIndex = url.indexOf("?")
        if (beginIndex >= 0) {
            beginIndex++
        } else {
            beginIndex = 0
        }
        val tempParams = url.substring(beginIndex).split("&").toTypedArray()
        for (i in tempParams.indices) {
            val tempName = paramName + "="
            if (!tempParams[i].startsWith(tempName)) {
                continue
            }
            return tempParams[i].substring(tempName.length)
        }
        return null
    }
}
