/*
 * Form for adding or editing a shipping address; the mode comes from the "STATUS" extra, where
 * "edit" and "sbb" are handled and any other value means add. initView prefills the fields from an
 * optional serialized AddressEntity and sets the default switch. Province and city arrive as a
 * SelectCityFinishEvent after ProvinceListActivity, which depends on the EventBus registration
 * made in onCreate. Save validates the form and copies the fields into the held address. It then
 * either posts the address on EventBus ("sbb") or passes it to the view model, and a "yes" status
 * or delivered data closes the screen.
 */
package com.selvano.android.shoppingaddress

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelActivity
import com.selvano.android.citylist.ProvinceListActivity
import com.selvano.android.citylist.event.SelectCityFinishEvent
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.ActivityShoppingAddressAddBinding
import com.selvano.android.shoppingaddress.entity.AddressEntity
import com.selvano.android.treeshopping.bean.AddressItemEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShippingAddressEditActivity : BaseKtViewModelActivity<AddressItemEntity, ShippingAddressViewModel, ActivityShoppingAddressAddBinding>() {
    /**
     * A single instance reused on every save; each successful validation overwrites its fields.
     */
    private var address: AddressEntity = AddressEntity()
    /**
     * Province and city ids stay null until an address is passed in or a city is picked, and
     * validateForm refuses to save while either is null.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var status: String? = null
    /**
     * Set only from the passed address in "edit" and "sbb" modes; when it is null, the saved
     * address keeps whatever address_id it already had.
     */
    private var addressId: String? = null
    /**
     * Null in add mode; whether it is present also decides the switch's starting state and whether
     * a set-default request is sent on save.
     */
    private var editingAddress: AddressEntity? = null

    override fun getLayout(): Int = R.layout.activity_shopping_address_add

    override fun initView() {
        binding.titleView.setBackBtnBg(R.mipmap.btn_close_popwindow)
        status = intent.getStringExtra("STATUS")
        editingAddress = intent.getSerializableExtra("ADDRESSE_NTITY") as AddressEntity?
        binding.layoutThird.visibility = if (status == "edit") View.VISIBLE else View.GONE
        // The listener is cleared before the initial checked state is set, so that setup only
        // applies the thumb color and not the text-color change from the listener installed below.
        binding.switchDefault.setOnCheckedChangeListener(null)
        editingAddress?.run {
            provinceId = province_id.toString()
            cityId = city_id.toString()
            // Any as_default above zero, such as the 3 written on save, starts the switch checked.
            if (as_default > 0) {
                binding.switchDefault.isChecked = true
                binding.switchDefault.setThumbColorRes(R.color._00ae66)
            } else {
                binding.switchDefault.isChecked = false
                binding.switchDefault.setThumbColorRes(R.color.white)
            }
        } ?: run {
            binding.switchDefault.isChecked = true
            binding.switchDefault.setThumbColorRes(R.color._00ae66)
        }
        binding.switchDefault.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                binding.switchDefault.setTextColor(Color.parseColor("#00ae66"))
                binding.switchDefault.setThumbColorRes(R.color._00ae66)
            } else {
                binding.switchDefault.setTextColor(Color.parseColor("#ff6666"))
                binding.switchDefault.setThumbColorRes(R.color.white)
            }
        }
        if (status == "edit") {
            LogUtil.debug("ST--->entity", editingAddress.toString())
            binding.titleView.setTitleText("编辑收货地址")
            binding.layoutThird.visibility = View.VISIBLE
            editingAddress?.let { entity ->
                binding.editSecond.setText(entity.recipient)
                binding.editThird.setText(entity.phone)
                binding.textSave.text = "${entity.province}  ${entity.city}"
                binding.editFirst.setText(entity.detail)
                addressId = entity.address_id
            }

        } else if (status == "sbb") {
            // "sbb" prefills the form like edit but hides layoutSecond, and Save posts the result
            // instead of calling the view model.
            binding.titleView.setTitleText("收货地址")
            binding.layoutSecond.visibility = View.GONE
            editingAddress?.let { entity ->
                binding.editSecond.setText(entity.recipient)
                binding.editThird.setText(entity.phone)
                binding.textSave.text = "${entity.province}  ${entity.city}"
                binding.editFirst.setText(entity.detail)
                addressId = entity.address_id
            }
        } else {
            binding.titleView.setTitleText("添加收货地址")
            binding.layoutThird.visibility = View.GONE
        }
        // Only the status "yes" closes the form; any other value leaves it open.
        mModel.getStatusLiveData().observe(this) {
            if (it == "yes") {
                finish()
            }

        }
    }

    override fun initViewListener() {
        // Nothing is written to address unless validateForm passes.
        binding.titleView.setRightText("保存") {
            if (validateForm()) {
                address.also {
                    it.recipient = binding.editSecond.text.toString()
                    it.phone = binding.editThird.text.toString()
                    it.province = provinceId
                    it.city = cityId
                    it.detail = binding.editFirst.text.toString()
                    // Carries the id of the address being edited onto the saved object.
                    addressId?.run {
                        it.address_id = this
                    }
                    // location holds the displayed text, either "province  city" with two spaces
                    // from initView or the picker's showName.
                    it.location = binding.textSave.text.toString()
                    // Worked example: with the switch on, as_default becomes 3, and initView later
                    // reads that as default because 3 > 0.
                    it.as_default = if (binding.switchDefault.isChecked) 3 else 0
                    // With the switch on and an address passed in, a set-default request is sent
                    // for that address's id and finish() is called. Execution then still continues
                    // to the post or save below.
                    if (binding.switchDefault.isChecked) editingAddress?.run {
                        showLoadTranstView()
                        NetRequestHelper.getInstance().setDefaultAddress(address_id)
                        showContentView()
                        finish()
                    }
                    if (status == "sbb") {
                        EventBus.getDefault().post(it)
                        finish()
                    } else
                        mModel.saveAddress(status.toString(), it)
                }
            }
        }
        // Opens the picker in city-only mode; the choice comes back through onEventMainThread, not
        // as an activity result.
        binding.textSave.setOnClickListener {
            val intent = Intent(this, ProvinceListActivity::class.java)
            intent.putExtra("isJustSelectCity", true)
            startActivity(intent)
        }
        // layoutThird is visible only in edit mode; deleting uses the passed address's id and then
        // closes the form.
        binding.layoutThird.setOnClickListener {
            NetRequestHelper.getInstance().deleteAddress(this, editingAddress!!.address_id)
            finish()
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: recipient not empty, phone
     * exactly 11 characters, province and city chosen, detail not empty. For example, a 10-digit
     * phone fails at the second check.
     */
    private fun validateForm(): Boolean {
        if (binding.editSecond.text.toString().isEmpty()) {
            ToastUtil.show(this, "请输入联系人")
            return false
        } else if (binding.editThird.text.toString() == null || binding.editThird.text.toString().length != 11) {
            ToastUtil.show(this, "请输入正确的电话号码")
            return false
        } else if (provinceId == null || cityId == null) {
            ToastUtil.show(this, "请选择省份城市")
            return false
        } else if (binding.editFirst.text.toString().isEmpty()) {
            ToastUtil.show(this, "请填写详细的地址")
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must exist before the city picker posts its event; onDestroy undoes it so
        // the bus keeps no reference to a finished screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread so views can be updated directly; both ids and the shown name are
     * replaced together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectCityFinishEvent) {
        provinceId = event.provinceId
        cityId = event.regionId
        binding.textSave.text = event.showName
    }

    /**
     * The AddressItemEntity delivered by the base class is forwarded on EventBus, and then the
     * form closes.
     */
    override fun data(it: AddressItemEntity) {
        EventBus.getDefault().post(it)
        finish()
    }
}
