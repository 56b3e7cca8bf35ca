/*
 * Runs a personal-purchase registration form. It reads the inputEt and phone fields and a region
 * chosen in ProvinceListActivity, then submits them through PersonalSettledMV. Text watchers and
 * the city-selection event call vm.checkFieldsFilled, and its fieldsFilled LiveData enables or
 * dims the submit view. The submitSuccess and errorMessage LiveData drive a result panel and
 * toasts. The region comes back as a SelectCityFinishEvent over EventBus, so the activity
 * registers in init and unregisters in onDestroy.
 */
package com.selvano.android.personal.company

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.ToastUtil
import com.baidu.idl.face.platform.ui.utils.StatusBarUtils
import com.selvano.android.base.BaseActivity
import com.selvano.android.citylist.ProvinceListActivity
import com.selvano.android.citylist.event.SelectCityFinishEvent
import com.selvano.android.common.service.McTrackUtil
import com.selvano.android.common.service.UserCompanyUtil
import com.selvano.android.databinding.ActivityPersonalSettledBinding
import com.selvano.android.login.LoginActivity
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent
import com.selvano.android.personal.event.RefreshPersonalEvent
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.viewmodel.personal.PersonalSettledMV
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalSettledActivity : BaseActivity() {

    private lateinit var binding: ActivityPersonalSettledBinding

    private lateinit var vm: PersonalSettledMV

    /**
     * Both codes stay null until a SelectCityFinishEvent arrives, which sets them from regionId
     * and areaId.
     */
    private var primaryRegionCode: String? = null
    private var secondaryRegionCode: String? = null
    /**
     * Set to true after a successful submit. When true, leaving through the toolbar or back button
     * posts goToGuanMiaoPage.
     */
    private  var isPersonalPurchase: Boolean = false

    /**
     * Dropping alpha to 0.5 shows the disabled state, alongside isEnabled blocking clicks.
     */
    private fun updateSubmitButton(enabled: Boolean) = with(binding) {
        if (enabled) {
            zBpDw.isEnabled = true
            zBpDw.alpha = 1F
        } else {
            zBpDw.isEnabled = false
            zBpDw.alpha = .5F
        }
    }

    /**
     * Called with each submitSuccess value. A true value shows constraint2, and false hides it. An
     * empty editText1 shows the personal-purchaser label and sets the UserBiz flag. A company name
     * is shown instead, the warehouse list is reloaded, and three events are posted so other
     * screens can refresh.
     */
    private fun onPersonalPurchaseChanged(success: Boolean) = with(binding) {
        if (success) {
            isPersonalPurchase = true
            binding.constraint2.visibility = View.VISIBLE
            if (TextUtils.isEmpty(binding.editText1.text.toString())) {
                // 个人采购商
                binding.infoTextView.text = "企业名称：个人采购商"
                UserBiz.setIs_personal_purchase(true)
            } else {
                binding.infoTextView.text =
                        "企业名称：" + binding.editText1.text.toString()

                UserCompanyUtil.getInstance().loadWarehouseList()
                EventBus.getDefault().post(
                        Events(
                                "changeComName", binding.editText1.text.toString()
                        )
                )
                EventBus.getDefault()
                        .post(RefreshMyWareHouseEvent())
                EventBus.getDefault().post(RefreshPersonalEvent())
            }
        } else {
            binding.constraint2.visibility = View.GONE
        }
    }

    /**
     * Skips null or empty messages, so an empty errorMessage value shows no toast.
     */
    private fun showToast(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            ToastUtil.show(this, errorMessage)
        }
    }

    /**
     * Observers are tied to this activity's lifecycle. Because init runs before setListener,
     * prefilling phone below does not yet fire the text watcher.
     */
    private fun init() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        EventBus.getDefault().register(this)
        vm.fieldsFilled.observe(this) {
            updateSubmitButton(it)
        }
        vm.submitSuccess.observe(this) {
            onPersonalPurchaseChanged(it)
        }
        vm.errorMessage.observe(this) {
            showToast(it)
        }
        binding.phone.setText(UserBiz.getUserName())
    }

    private fun setListener() = with(binding) {
        waitToolbar.setNavigationOnClickListener {
            if(isPersonalPurchase) {
                EventBus.getDefault().post(
                        Events(
                                "goToGuanMiaoPage"
                        )
                )
            }
            finish()
        }
        // Sends the region code that matches editText1. An empty company name uses
        // primaryRegionCode, and a filled one uses secondaryRegionCode. The !! means a region must
        // have been selected first.
        zBpDw.setOnClickListener {
            vm.submit(
                    binding.inputEt.text.toString(),
                    binding.phone.text.toString(),
                    if (TextUtils.isEmpty(binding.editText1.text.toString())) {
                        primaryRegionCode!!
                    } else {
                        secondaryRegionCode!!
                    },
                    binding.editText1.text.toString()
            )
        }
        // The chosen region comes back through onEventMainThread, not through an activity result.
        zZzSzd.setOnClickListener {
            startActivity(Intent(this@PersonalSettledActivity, ProvinceListActivity::class.java))
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // The placeholder text "请选择" is mapped to an empty string, so an unselected region
            // counts as unfilled. For example, zZzSzd="请选择" passes "" even when phone and inputEt
            // hold text.
            override fun afterTextChanged(editable: Editable) {
                vm.checkFieldsFilled(
                        if (binding.zZzSzd.text.toString() == "请选择") {
                            ""
                        } else {
                            binding.zZzSzd.text.toString()
                        },
                        binding.phone.text.toString(),
                        binding.inputEt.text.toString()
                )
            }
        }
        // editText1 is left out of this watcher, so the company name never affects whether
        // submit is enabled.
        binding.inputEt.addTextChangedListener(textWatcher)
        binding.phone.addTextChangedListener(textWatcher)

        // A logged-in user is sent to LoginActivity. Otherwise the tap logs two tracking events
        // and opens PublishAskToBuyActivity with false.
        binding.zLxLxrHint.setOnClickListener {
            if (UserBiz.isLogin()) {
                LoginActivity.start(this@PersonalSettledActivity)
            } else {
                val objectObjectHashMap: HashMap<String, Any?> = HashMap()
                McTrackUtil.trackEvent(McTrackUtil.fabuQiuGouFromQiuGouDating, objectObjectHashMap)
                TrackUtil.onEvent(
                        this@PersonalSettledActivity, "mc_purchase_add", "mc_purchase_add"
                )
                PublishAskToBuyActivity.start(this@PersonalSettledActivity, false)
            }
        }

        // Unlike the toolbar and back button, this posts goToGuanMiaoPage whether or not
        // isPersonalPurchase is set.
        binding.zBpZz.setOnClickListener {
            EventBus.getDefault().post(
                    Events(
                            "goToGuanMiaoPage"
                    )
            )
            this@PersonalSettledActivity.finish()
        }

        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The hint is hidden only when the name is not a long digit string and
                // removeSpecialChars leaves it unchanged. Any other text shows zYyAreaHintTs.
                val flag =
                        !CommonUtil.isLongDigitString(
                                editable.toString()
                        ) && editable.toString()
                                .equals(CommonUtil.removeSpecialChars(editable.toString()))
                if (flag) {
                    binding.zYyAreaHintTs.visibility = View.GONE
                } else {
                    binding.zYyAreaHintTs.visibility = View.VISIBLE
                }
            }
        })
    }


    /**
     * Nothing happens when the permission is granted.
     */
    override fun getPermissionSuccessDo(permissions: Array<String>) {

    }

    /**
     * Shows a toast saying the location permission request failed.
     */
    override fun getPermissionFailDo(permissions: Array<String>) {
        ToastUtil.show(this@PersonalSettledActivity, "请求定位权限失败")
    }

    /**
     * Back navigation posts goToGuanMiaoPage only after a successful submit, and it does so after
     * super has begun finishing the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(isPersonalPurchase) {
            EventBus.getDefault().post(
                    Events(
                            "goToGuanMiaoPage"
                    )
            )
        }
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectCityFinishEvent) {
        // Stores both codes so that submit can pick one later, based on whether editText1 is
        // empty.
        binding.zZzSzd.text = event.showName
        primaryRegionCode = event.regionId
        secondaryRegionCode = event.areaId
        // Passes showName directly, without the placeholder check, since a real selection has just
        // been made.
        vm.checkFieldsFilled(
                event.showName,
                binding.phone.text.toString(),
                binding.inputEt.text.toString()
        )
    }

    /**
     * The binding and vm must be assigned before init and setListener, because both use these
     * lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalSettledBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewModelProviders.of(this).get(PersonalSettledMV::class.java)
        init()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in init, so the destroyed activity no longer receives
        // SelectCityFinishEvent.
        EventBus.getDefault().unregister(this)
    }
}
