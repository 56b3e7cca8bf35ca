/*
 * First step of the payment-password flow: the user requests an SMS code, types it, and the screen
 * exchanges it for a key before opening PayPassWdSetting. Requesting starts a 60-second countdown
 * and calls sendCode on the view model, and typing a fourth character calls verifyCode. Results
 * come back through data: a string payload is toasted, and a KeyEntity response stores its key in
 * verifyKey. Tapping the hint view moves on only once four characters were entered and a key has
 * arrived, passing the key as the "code" extra.
 */
package com.selvano.android.personal.setting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cc.solrevel.zcountdownviewlib.SingleCountDownView
import com.selvano.android.R
import com.selvano.android.base.BaseEntity
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.common.hideKeyboard
import com.selvano.android.databinding.ActivityPasswdIdentityVerifyBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.setting.bean.KeyEntity
import com.selvano.android.util.DrawableHelper

class PasswdIdentityVerify : BaseKtProViewModelActivity<BaseEntity<KeyEntity>, PasswdIdentityVerifyViewModel>() {

    private lateinit var binding: ActivityPasswdIdentityVerifyBinding
    /**
     * Optional title from the launching intent's "title" extra; when it is absent initView falls
     * back to a fixed default text.
     */
    private var title:String ? = null
    private var verifyKey:String ? = null
    /**
     * Last four-character code typed; it starts empty, so the hint click shows the prompt toast
     * until a full code has been entered.
     */
    private var verifyCode:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passwd_identity_verify)
        initView()
        initViewListener()
    }

    private fun initView() {
        binding.apply {
            titleView.setBackBtnBg(R.drawable.selector_back_btn)
            title?.let {
                titleView.setTitleText(it)
            } ?: titleView.setTitleText("修改支付密码")

            hintView.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#CCCCCC", "#CCCCCC"))
            if (!UserBiz.isLogin()){
                actionView.text = UserBiz.getMobile()
            }
        }
    }

    private fun initViewListener() {
        binding.apply {
            countdownView.setOnClickListener {
                onSendCodeClick(countdownView,this@PasswdIdentityVerify, it)
            }
            countdownView.setSingleCountDownEndListener {
                resetResendText(countdownView)
            }
            codeInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Fires only at exactly four characters, so typing beyond four or deleting
                    // below four sends nothing new; the hint view turns green as a cue that it can
                    // now be pressed.
                    if (s.toString() != null&&s.toString().length == 4) {
                        verifyCode = s.toString()
                        hintView.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#00ae66", "#00ae66"))
                        mModel.verifyCode(verifyCode)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
            hintView.setOnClickListener {
                // Both conditions must hold: with a four-character code but verifyKey still null,
                // because verification has not answered yet, the click does nothing.
                if (verifyCode.length==4){
                    verifyKey?.let {
                        val intent = Intent(this@PasswdIdentityVerify,PayPassWdSetting::class.java)
                        intent.putExtra("code",it)
                        startActivity(intent)
                        hideKeyboard(this@PasswdIdentityVerify)
                        finish()
                    }
                }else{
                    Toast.makeText(this@PasswdIdentityVerify, "请输入验证码", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Both view-model results share one entity type: data carries the send-code message and
     * response carries the verification key, so each branch handles one of them.
     */
    override fun data(it: BaseEntity<KeyEntity>) {
        it.data?.let {
            Toast.makeText(this@PasswdIdentityVerify, it, Toast.LENGTH_SHORT).show()
        }
        it.response?.let {
            verifyKey = it.key

        }
    }

    companion object {
        private fun onSendCodeClick(countdownView: SingleCountDownView, passwdIdentityVerify: PasswdIdentityVerify, it: View?) {
            // The countdown is set and started before the request, so each tap restarts it at 60;
            // when it ends, resetResendText relabels it for resending.
            countdownView.setTime(60)
            countdownView.start()
            passwdIdentityVerify.mModel.sendCode()
        }

    }

    /**
     * Public with a View parameter, the form Android needs for a click handler named in layout
     * XML; it only closes the screen.
     */
    fun onClickAction(view: View) {
        finish()
    }

    private fun resetResendText(countdownView: SingleCountDownView){
        countdownView.text = "重新发送"
    }

}
