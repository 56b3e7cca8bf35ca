/*
 * Collects a withdrawal amount and a bank card, then hands a PostGetMoneyRequest to BankCardVerify
 * for the code step. The withdrawable balance is reloaded on every resume and stored for
 * validation, and the card arrives as an EventBus event that fills cardId and the request. On
 * submit the entered text is scaled into the request, cardId is copied in, and validateInput must
 * pass before the next screen starts.
 */
package com.selvano.android.personal.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.common.KeyboardHelper
import com.selvano.android.databinding.ActivityGetMoneyBinding
import com.selvano.android.personal.wallet.bean.BankCardEntity
import com.selvano.android.personal.wallet.bean.CanGetMoneyEntity
import com.selvano.android.personal.wallet.bean.PostGetMoneyRequest
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.StringHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GetMoney : BaseKtProViewModelActivity<CanGetMoneyEntity, CanGetMoneyViewModel>() {

    private lateinit var binding: ActivityGetMoneyBinding
    /**
     * Stays null until a card event arrives, which makes validation refuse the submit.
     */
    private var cardId: String? = null
    /**
     * Stays 0.0 until the first data arrives, so before then any positive amount fails the balance
     * check.
     */
    private var balance: Double = 0.0
    /**
     * One request object is reused across submits; each submit overwrites amount and card_id,
     * while cardsBean is set only by the card event.
     */
    private var withdrawRequest = PostGetMoneyRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so card events are received for the whole
        // life of the activity.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_money)
        initView()
        initViewListener()
    }

    private fun initView() {

        binding.titleView.setBackBtnBg(R.mipmap.back)
        binding.titleView.setRightText("提额说明") { explainClick() }

        binding.submitButton.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(180f, "#00ae66", "#EDF7EF"))

        KeyboardHelper.bindKeyboard(binding.amountEdit)
    }

    private fun explainClick() {
        startActivity(Intent(this, GetMoneyExplain::class.java))
    }

    private fun initViewListener() {

    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast: amount, then
     * card, then the balance limit.
     */
    private fun validateInput(): Boolean {
        if (withdrawRequest.amount == null) {
            Toast.makeText(this, "请输入提款金额", Toast.LENGTH_SHORT).show()
            return false
        } else if (withdrawRequest.card_id == null) {
            Toast.makeText(this, "请选择银行卡", Toast.LENGTH_SHORT).show()
            return false
        } else if (binding.amountEdit.text.toString() == null) {
            Toast.makeText(this, "请输入提款金额", Toast.LENGTH_SHORT).show()
            return false
        } else if (binding.amountEdit.text.toString() != null && StringHelper.parseDoubleSafe(binding.amountEdit.text.toString()) > balance) {
            Toast.makeText(this, "提款金额不可以大于可以提现金额", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    fun onClickAction(v: View) {
        when (v.id) {
            R.id.submit_button -> {

                // Empty text sets amount to null so validateInput reports the missing amount; for
                // example "12.5" becomes 1250.0.
                if (binding.amountEdit.text.toString().isNotEmpty()) {
                    // the request carries the entered amount multiplied by 100
                    withdrawRequest.amount = StringHelper.parseDoubleSafe(binding.amountEdit.text.toString()) * 100
                } else {
                    withdrawRequest.amount = null
                }

                withdrawRequest.card_id = cardId

                if (validateInput()) {
                    startActivity(Intent(this, BankCardVerify::class.java).apply {
                        // The request travels as an intent extra, so its type must be Serializable
                        // or Parcelable.
                        putExtra("PostGetMoneyEntity", withdrawRequest)
                        putExtra("title", "余额提现")
                    })
                }

            }

            R.id.hint_text -> {
                startActivity(Intent(this, BankCardList::class.java))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so it may write to the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BankCardEntity.CardsBean) {
        cardId = event.id
        withdrawRequest.cardsBean = event
        // Bank name and masked number are joined with no separator.
        binding.noticeText.text = event.bank_name + event.card_number_mask
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the balance after returning from another screen.
        mModel.loadWithdrawInfo()

    }

    override fun data(it: CanGetMoneyEntity) {

        binding.setCanGetMoney(it)

        // Kept for validateInput, which compares the entered amount against it.
        balance = StringHelper.parseDoubleSafe(it.balance)

    }
}
