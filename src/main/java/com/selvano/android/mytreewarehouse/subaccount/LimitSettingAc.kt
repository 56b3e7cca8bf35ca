/*
 * Lets the user set a credit amount for a sub-account whose mobile and id arrive as intent extras
 * "key0" and "key1". Every onResume asks LimitSettingVM for the remaining credit; the observed
 * entity is stored on the binding, and its current_credit fills the input. A text watcher compares
 * the typed amount with remaining_credit and enables or disables the action button with matching
 * colors. A tap sends the amount converted by StringHelper.toCents to setCreditLimit, and
 * onPostSuccess opens LimitSettingSuccess and closes this screen.
 */
package com.selvano.android.mytreewarehouse.subaccount

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.databinding.ActivityLimitSettingBinding
import com.selvano.android.mytreewarehouse.event.LimitSettingGetEntity
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.StringHelper
import org.jetbrains.anko.startActivity

class LimitSettingAc : BaseVMAc<ActivityLimitSettingBinding, LimitSettingVM>() {
    /**
     * Sent with both requests; becomes an empty string when the extra is absent.
     */
    private lateinit var mobile: String
    private lateinit var subAccountId: String

    override fun getLayoutId(): Int = R.layout.activity_limit_setting

    override fun loadData() {
        model.data.observe(this) { entity -> onDataLoaded(entity) }
    }

    override fun initData() {
    }

    override fun readArguments(savedInstanceState: Bundle?) {
        mobile = intent.getStringExtra("key0") ?: ""
        subAccountId = intent.getStringExtra("key1") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so coming back to the screen reloads the figures.
        model.fetchRemainingCredit(mobile)
    }

    override fun initView() {
        binding.titleView.setBackBtnBg(R.mipmap.golden_back_arrow)
        // Starts grey; afterwards only the text watcher changes the style.
        binding.actionButton.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(10f, "#CCCCCC", "#CCCCCC"))
        binding.actionButton.setTextColor(Color.parseColor("#ffffff"))
    }

    override fun initViewListener() {
        super.initViewListener()
        val b = binding
        if (b != null) {
            b.amountInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    if (text.isNotEmpty()) {
                        // Before credit loads the entity is null and typing changes nothing;
                        // non-numeric text also returns early, keeping the last state.
                        val entity = b.limitSettingEntity ?: return
                        // With remaining_credit 500, typing 600 turns the hint red and disables
                        // the button, while 500 is not greater and enables it.
                        if ((text.toDoubleOrNull() ?: return) > entity.remaining_credit) {
                            b.remainingCreditText.setText("额度不足,已超出剩余额度!")
                            b.remainingCreditText.setTextColor(Color.parseColor("#ff6666"))
                            b.actionButton.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(10f, "#CCCCCC", "#CCCCCC"))
                            b.actionButton.setTextColor(Color.parseColor("#ffffff"))
                            b.actionButton.isEnabled = false
                        } else {
                            b.remainingCreditText.setText(entity.remaining_credit_str)
                            b.remainingCreditText.setTextColor(Color.parseColor("#999999"))
                            b.actionButton.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(10f, "#00ae66", "#00ae66"))
                            b.actionButton.setTextColor(Color.parseColor("#ffffff"))
                            b.actionButton.isEnabled = true
                        }
                    }
                }
            })
            b.actionButton.setOnClickListener { v ->
                onSubmitClick(b, v)
            }
        }
    }

    private fun onDataLoaded(entity: LimitSettingGetEntity?) {
        if (entity == null) return
        binding.limitSettingEntity = entity
        // Setting the text fires the watcher, so the button state follows the loaded amount at
        // once.
        binding.amountInput.setText(entity.current_credit.toString())
    }

    private fun onSubmitClick(b: ActivityLimitSettingBinding, v: View?) {
        // Only emptiness is checked here; the text goes to StringHelper for conversion to cents.
        if (b.amountInput.text.toString().isNotEmpty()) {
            showLoadTranstView()
            model.setCreditLimit(subAccountId, mobile, StringHelper.instance.toCents(b.amountInput.text.toString()))
        } else {
            ToastUtil.show(mContext, "请输入数值")
        }
    }

    override fun onPostSuccess() {
        super.onPostSuccess()
        // Finishing after the start keeps Back on the success screen from returning here.
        startActivity<LimitSettingSuccess>()
        finish()
    }
}
