/*
 * Second step of the payment-password flow: collects a new payment password twice and submits it
 * with the key obtained on the verification screen. The first completed entry is kept in
 * firstPassword and the field cleared for confirmation. A differing second entry shows a mismatch
 * tip and clears again, keeping the first. A matching one builds a PostEditPassedEntity and hands
 * it to the view model, whose result arrives in data, which toasts on success and then closes the
 * screen.
 */
package com.selvano.android.personal.setting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.databinding.ActivityPayPasswdSettingBinding
import com.selvano.android.personal.setting.bean.EdpassWdEntity
import com.selvano.android.personal.setting.bean.PostEditPassedEntity
import com.selvano.android.util.CommonUtil
import com.selvano.android.widget.passwd.OnPasswordInputFinish

class PayPassWdSetting : BaseKtProViewModelActivity<EdpassWdEntity, PayPassWdSettingViewModel>() {

    private lateinit var binding:ActivityPayPasswdSettingBinding
    /**
     * Key passed as the "code" extra by PasswdIdentityVerify and sent unchanged as the request
     * key.
     */
    private var verifyKey:String ? = null
    /**
     * Null means no first entry yet; once set it is never reset, so a mismatch only retries the
     * confirmation and not the first password.
     */
    private var firstPassword :String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_passwd_setting)
        CommonUtil.applyStatusBarPadding(this,binding.tilebar)
        verifyKey = intent.getStringExtra("code")
        initView()
        initViewListener()
    }

    private fun initView() {
        binding.apply {
            back.setOnClickListener {
                onBackClick(this@PayPassWdSetting, it)
            }
            titleBar.text = "设置支付密码"
            // The forget link and tip start hidden; the tip is shown again only when the two
            // entries differ.
            passwordInputView.tvForget.visibility = View.GONE
            passwordInputView.tvTip.visibility = View.GONE


        }
    }

    private fun initViewListener() {
        binding.apply {
            passwordInputView.setOnFinishInput(object :
                OnPasswordInputFinish {
                override fun onInputFinish() {
                    if (firstPassword==null){
                        firstPassword = passwordInputView.getStrPassword()

                        inputPassword.text = "再次填写确认"
                        passwordInputView.setClear()
                    }else if(firstPassword!=passwordInputView.getStrPassword()){
                        passwordInputView.tvTip.text = "两次密码输入不一致"
                        passwordInputView.tvTip.visibility = View.VISIBLE
                        passwordInputView.setClear()
                    }else{
                        passwordInputView.tvTip.visibility = View.GONE
                        val postEditPassedEntity = PostEditPassedEntity()
                        postEditPassedEntity.key = verifyKey
                        postEditPassedEntity.pwd = firstPassword
                        mModel.submitPassword(postEditPassedEntity)
                    }
                }

                override fun onForgetClick() {
                }
            })
        }
    }

    /**
     * finish runs whatever is_success holds, so a response marked unsuccessful also closes the
     * screen, just without a toast.
     */
    override fun data(it: EdpassWdEntity) {
        if(it.isIs_success){
            Toast.makeText(this@PayPassWdSetting, it.msg, Toast.LENGTH_SHORT).show()
        }

        finish()
    }

    companion object {
        private fun onBackClick(this_: PayPassWdSetting, it: View?) {
            this_.finish()
        }

    }
}
