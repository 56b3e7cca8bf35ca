/*
 * Shows a full-width dialog where the user enters a payment verification code sent to their
 * mobile. Building the dialog requests a code and wires the views. Each time it is shown, it
 * starts a 60-second resend countdown and raises the keyboard. A completed entry is posted to the
 * validation endpoint. Callers observe resultLiveData: success dismisses the dialog and posts
 * true, while failure shows the server message and posts false.
 */
package com.selvano.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import com.android.baselib.util.LogUtil
import com.jkb.vcedittext.VerificationAction
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.common.httpJson
import com.selvano.android.databinding.DialogPayVerifyCodeBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.dialog.adapter.UploadImgAdapter
import com.selvano.miaolib.http.Response

class PayVerifyCodeDialog(context: BaseActivity) : Dialog(context, 2131952917) {

    private val adapter: UploadImgAdapter by lazy {
        UploadImgAdapter()
    }

    private var items = ArrayList<Any>()

    // 验证结果：true 验证通过，false 验证失败
    val resultLiveData = MutableLiveData<Boolean>()

    private var _binding: DialogPayVerifyCodeBinding? = null

    /**
     * Throws if read before _binding is assigned in init, so initViews must run after the bind
     * call.
     */
    private val binding get() = _binding!!

    init {
        val view = View.inflate(context, R.layout.dialog_pay_verify_code, null)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setContentView(view)

        // Binding is taken from the view already set as content, so binding fields refer to the
        // views on screen.
        _binding = DialogPayVerifyCodeBinding.bind(view)

        // 宽度铺满屏幕
        val display = context.windowManager.defaultDisplay
        val lp = window!!.attributes
        // Attributes are copied, changed, and assigned back, because the window applies layout
        // changes only on reassignment.
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT)
        window!!.attributes = lp
        // Resets the activity window alpha to 1 on every dismissal, whether by the close image, a
        // successful validation or another path.
        setOnDismissListener {
            UiUtil.setWindowAlpha(context, 1f);
        }
        this.setCanceledOnTouchOutside(false)
        // A code is requested once here, not on each show; later codes come only from tapping the
        // countdown.
        sendVerifyCode()
        initViews(context)

    }

    private fun initViews(activity: BaseActivity) {
        val mobile = UserBiz.getMobile()
        binding.firstLabel.text =
            "已发送到手机号:${maskMobile(mobile)}"
        binding.countDown.setSingleCountDownEndListener {
            binding.countDown.text = "重新发送"
        }
        binding.countDown.setOnClickListener {
            sendVerifyCode()
            // Resending resets the timer to 60 before restarting, so each new code gets a full
            // countdown.
            binding.countDown.time = 60
            binding.countDown.start()
        }

        // The error label is hidden again on each show, so a message from an earlier failed
        // attempt does not linger.
        this.setOnShowListener {
            binding.secondLabel.visibility = View.GONE
            binding.countDown.time = 60
            binding.countDown.start()
            // Posting defers the keyboard request until the input has been attached and laid out,
            // when showSoftInput can take effect.
            binding.codeInput.post {
                val inputMethodManager = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputMethodManager.showSoftInput(binding.codeInput, InputMethodManager.SHOW_IMPLICIT)
            }
            binding.image.setOnClickListener {
                this.dismiss()
            }
            binding.codeInput.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
                override fun onInputCompleted(s: CharSequence) {
                    LogUtil.debug("ST--->验证码输入完成", s.toString())
                    httpJson<Response> {
                        url = "/uapi/payment/validate_payment_code.htm"
                        paramsBuilder {
                            addParam("code", s.toString())
                        }
                        // The dialog is dismissed before true is posted, so observers see the
                        // result after the dialog has closed.
                        onHandlerSuccess = {
                            binding.secondLabel.visibility = View.GONE
                            this@PayVerifyCodeDialog.dismiss()
                            resultLiveData.value = true
                        }
                        onFail = {
                            binding.secondLabel.visibility = View.VISIBLE
                            binding.secondLabel.text = it
                            resultLiveData.value = false
                        }
                    }
                }

                override fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    private fun sendVerifyCode() {
        httpJson<Response> {
            url = "/uapi/payment/send_code.htm"
            onStart = {
            }
            onSuccess = {
            }
        }
    }

    // 隐藏手机号中间四位
    fun maskMobile(m: String): String {
        // Needs at least 11 characters or substring throws; "13812345678" gives "138 **** 5678",
        // and any characters past the eleventh are dropped.
        val mutableListOf = m.substring(0, 3)
        val s = m.substring(7, 11)
        return "$mutableListOf **** ${s}"
    }

}
