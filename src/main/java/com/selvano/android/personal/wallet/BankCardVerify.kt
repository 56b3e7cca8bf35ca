/*
 * Serves two flows from one screen: confirming a new bank card and confirming a withdrawal. The
 * flow is chosen by which serializable extra the intent carries, "PostEntity" or
 * "PostGetMoneyEntity". The user requests an SMS code, which starts a 60-second countdown, then
 * types a 4-character code and taps verify. The code is copied into whichever request is present
 * and sent through the view model. Replies come back through data: messages are toasted, one
 * containing "添加成功" closes the screen, and an entity opens ShowWaitResult.
 */
package com.selvano.android.personal.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cc.solrevel.zcountdownviewlib.SingleCountDownView
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.databinding.ActivityBankCardVerifyBinding
import com.selvano.android.personal.wallet.bean.BankCardVerifyMixEntity
import com.selvano.android.personal.wallet.bean.PostAddBankCardRequest
import com.selvano.android.personal.wallet.bean.PostGetMoneyRequest
import com.selvano.android.util.DrawableHelper

/**
 * 描述:提现，和，添加银行卡
 */
class BankCardVerify : BaseKtProViewModelActivity<BankCardVerifyMixEntity, BankCardVerifyViewModel>() {
    private lateinit var binding: ActivityBankCardVerifyBinding
    /**
     * Both requests are read from the intent in onCreate; whichever is non-null decides which
     * submit the verify tap performs.
     */
    private var moneyRequest: PostGetMoneyRequest? = null
    private var addCardRequest: PostAddBankCardRequest? = null
    private var title: String? = null
    /**
     * Latest text of the code field, kept by the text watcher and read by the verify tap; it is
     * null until the field is first edited.
     */
    private var code: String? = null
    private fun initView() {
        addCardRequest?.apply {
            LogUtil.log("ST--->Entity", this.toString())
        }
        binding.titleView.setBackBtnBg(R.drawable.mc_ic_back)
        binding.verifyTextView.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#CCCCCC", "#CCCCCC"))
        title?.let { binding.titleView.setTitleText(it) }

        // For a withdrawal with a chosen card, the phone field shows that card's mobile and is
        // locked against editing.
        moneyRequest?.apply {
            cardsBean?.apply {
                binding.nameEditText.setText(card_mobile)
                binding.nameEditText.isEnabled = false
            }
        }
    }

    private fun initViewListener() {
        val singleCountDownView = binding.countDownView
        singleCountDownView.setOnClickListener {
            // The phone must be exactly 11 characters. For example, a 10-character number shows
            // the toast, and neither the countdown nor a code request starts.
            if (binding.nameEditText.text.toString() == null ||
                    binding.nameEditText.text.toString().length != 11 ){
                ToastUtil.show(this,"输入正确的号码")
                return@setOnClickListener
            }
            singleCountDownView.setTime(60)
            singleCountDownView.start()
            // When withdrawing to a known card, the code is requested by card id instead of by the
            // typed phone number.
            moneyRequest?.apply {
                if (cardsBean != null) {
                    mModel.sendCardCode(moneyRequest!!.cardsBean.id)
                    return@setOnClickListener
                }
            }
            mModel.sendPhoneCode(binding.nameEditText.text.toString())
        }

        singleCountDownView.setSingleCountDownEndListener {
            resetSendText(singleCountDownView)
        }

        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString() != null) {
                    code = s.toString()
                    // The verify button turns green only at exactly 4 characters; typing a fifth
                    // turns it grey again.
                    if (code!!.length == 4) {
                        binding.verifyTextView.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#00ae66", "#00ae66"))
                    } else {
                        binding.verifyTextView.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#CCCCCC", "#CCCCCC"))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.verifyTextView.setOnClickListener {
            // A tap before any typing leaves code null, so it falls through to the "请输入验证码" toast.
            if (code?.length == 4) {
                addCardRequest?.apply {
                    this.code = this@BankCardVerify.code
                    // Replaces the mobile set in AddBankCard with the number in the phone field.
                    this.mobile=binding.nameEditText.text.toString()
                    if (mobile!=null) mModel.addBankCard(this) else Toast.makeText(this@BankCardVerify,"请输入电话号码",Toast.LENGTH_SHORT).show()
                }
                moneyRequest?.apply {
                    this.code = this@BankCardVerify.code
                    mModel.submitWithdraw(this)
                }
            } else {
                val text = "请输入验证码"
                Toast.makeText(this@BankCardVerify, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onClickAction(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be read before initView, which uses the requests and the title.
        addCardRequest = intent.getSerializableExtra("PostEntity") as PostAddBankCardRequest?
        moneyRequest = intent.getSerializableExtra("PostGetMoneyEntity") as PostGetMoneyRequest?
        title = intent.getStringExtra("title")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card_verify)
        initView()
        initViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the countdown view's timer together with the activity.
        binding.countDownView.destorySingleCountDownView()
    }

    override fun data(it: BankCardVerifyMixEntity) {
        it.msg?.let { msg ->
            if (it.msg!="发送成功"){
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
            if (msg.contains("添加成功")){
                finish()
            }
        }

        // Any returned entity is passed as the "result" extra to ShowWaitResult, and this screen
        // closes.
        it.entity?.let {
            val intent = Intent(this, ShowWaitResult::class.java)
            intent.putExtra("result",it)
            startActivity(intent)
            finish()
        }
    }
    companion object {
        /**
         * Called when the countdown ends; it sets the "重新发送" label so the user can request another
         * code.
         */
        private fun resetSendText(singleCountDownView: SingleCountDownView) {
            val text = "重新发送"
            singleCountDownView.setText(text)
        }
    }
}
