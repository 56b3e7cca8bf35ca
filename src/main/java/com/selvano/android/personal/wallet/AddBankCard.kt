/*
 * Collects the details for a new bank card (city, bank, holder name, account type and card number)
 * and hands them to the verification screen. City and bank are picked in separate screens and
 * arrive back as EventBus events. The handlers store them on the binding, and the submit action
 * reads them from there. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. On submit, the filled request travels as the "PostEntity" extra to BankCardVerify,
 * and this screen finishes.
 */
package com.selvano.android.personal.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.donkingliang.labels.LabelsView
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.citylist.ProvinceListActivity
import com.selvano.android.citylist.event.SelectCityFinishEvent
import com.selvano.android.databinding.ActivityAddBankCardBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.wallet.bean.CardListSelectEntity
import com.selvano.android.personal.wallet.bean.PostAddBankCardRequest
import com.selvano.android.util.DrawableHelper
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class AddBankCard : BaseKtProViewModelActivity<String, AddBankCardViewModel>() {
    private lateinit var binding: ActivityAddBankCardBinding
    /**
     * Label order matters: index 0 is the company account (code 2) and index 1 is the personal
     * account (code 1). onClickAction maps the selected index back to these codes.
     */
    private val tabs: ArrayList<SelectTapBean> = ArrayList()
    private var bankCardRequest: PostAddBankCardRequest? = null


    private fun initView(){
        binding.titleView.setBackBtnBg(R.drawable.mc_ic_back)
        tabs.add( SelectTapBean("公司账户",2))
        tabs.add(SelectTapBean("个人账户",1))
        binding.labelsView.setLabels(tabs) { tv, _, bean -> labelText(tv, bean) }
        binding.labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)
        binding.confirmButton.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(4f, "#00ae66", "#00ae66"))
        // Created once here and left empty; onClickAction fills its fields only when the user
        // submits.
        bankCardRequest= PostAddBankCardRequest()
    }

    private fun initViewListener() {
        binding.cityText.setOnClickListener {
            openProvinceList(this,it)
        }

        binding.bankNameText.setOnClickListener {
            openSelectBank(this,it)
        }
    }

    private fun labelText(view: TextView, bean: SelectTapBean): CharSequence {return bean.name}
    private fun openProvinceList(context: Context, v: View){
        val intent = Intent(this, ProvinceListActivity::class.java)
        // The chosen city is not returned through an activity result; the SelectCityFinishEvent
        // subscriber below receives it.
        intent.putExtra("isJustSelectCity",true)
        context.startActivity(intent)
    }
    private fun openSelectBank(context: Context, v: View){context.startActivity<SelectBankCard>()}
    /**
     * Submitting needs both a city event and a bank event to have arrived. If either is missing, a
     * toast is shown and nothing is sent. Holder name and card number are passed on unchecked.
     */
    fun onClickAction(v: View){
        when(v.id){
            R.id.btnPost->{
                val city = binding.selectCityEvent ?: run { ToastUtil.show(this, "请选择城市"); return }
                val bank = binding.selectedBank ?: run { ToastUtil.show(this, "请选择银行"); return }
                bankCardRequest?.apply {
                    province_id=city.provinceId
                    city_id=city.regionId
                    holder_name=binding.holderEdit.text.toString()
                    bank_id=bank.id.toString()
                    // Maps the label index back to the account code: selecting "个人账户" (index 1)
                    // gives "1", and "公司账户" (index 0) gives "2".
                    acount_type= if (binding.labelsView.getSelectLabels().get(0) == 0)  "2" else "1"
                    card_number=binding.cardNumberEdit.text.toString()
                    // BankCardVerify overwrites this with the number typed in its phone field
                    // before sending.
                    mobile= UserBiz.getMobile()
                }
                val intent = Intent(this, BankCardVerify::class.java)
                intent.putExtra("PostEntity",bankCardRequest)
                intent.putExtra("title","添加银行卡")
                startActivity(intent)
                // Finishing here means backing out of the verification screen skips this form.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the picker screens can be opened, so their events are not missed.
        EventBus.getDefault().register(this)
        binding=DataBindingUtil.setContentView(this, R.layout.activity_add_bank_card)
        initView()
        initViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun data(it: String) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectCityFinishEvent) {
        // Kept on the binding so the layout can show the city and onClickAction can read it on
        // submit.
        binding.selectCityEvent = event
        LogUtil.log("ST--->", "${binding.selectCityEvent}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardListSelectEntity.BanksBean) {
        binding.selectedBank=event
    }
}
