/*
 * Collects a form for creating a company or nursery entry (name, region, area, address and a list
 * of contacts) and submits it through CreateCompanyVM. Every input change (the two text watchers,
 * the region event from EventBus, the map and contacts screen results and the adapter change
 * listener) reads all current field texts plus whether every contact passes checkVal, and feeds
 * them to validateInputs; the view model answers through submitEnabledData, which enables or dims
 * the submit button. stepData selects mode 1 or 2, and only that builds contactsAdapter, which
 * most handlers then dereference with !!. Coordinates come either from a location fix after the
 * permission is granted or from the map screen's result; they are stored as strings and parsed
 * back to Double when needed. A successful submission shows a result panel and sets
 * goToGuanMiaoPending, so later back navigation posts a goToGuanMiaoPage event.
 */
package com.selvano.android.personal.company

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.baselib.util.ToastUtil
import com.baidu.idl.face.platform.ui.utils.StatusBarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.citylist.ProvinceListActivity
import com.selvano.android.citylist.event.SelectCityFinishEvent
import com.selvano.android.citylist.event.SelectTownFinishEvent
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.ActivityCreateCompanyBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.AddContactsAc
import com.selvano.android.mytreewarehouse.adapter.AddContactsRecyAdapter
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse
import com.selvano.android.mytreewarehouse.map.WareHouseAct
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.SoftHideKeyBoardUtil
import com.selvano.android.viewmodel.personal.CreateCompanyVM
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils
import com.selvano.android.widget.dialog.DialogCallback
import com.tencent.map.geolocation.TencentLocation

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SupplyCreateActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateCompanyBinding
    private lateinit var viewModel: CreateCompanyVM
    private var longitude: String? = null
    private var latitude: String? = null
    /**
     * Set from SelectCityFinishEvent and sent as both city_area_number and area_id in
     * submitCompany.
     */
    private var areaId: String? = null
    private var cityName: String? = null



    /**
     * Stays null until stepData delivers 1 or 2, and is replaced by a fresh adapter each time the
     * step changes.
     */
    private var contactsAdapter: AddContactsRecyAdapter? = null



    /**
     * Becomes true once submittedData reports success; onBackPressed and the toolbar navigation
     * only post goToGuanMiaoPage when it is true.
     */
    private var goToGuanMiaoPending: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this).get(CreateCompanyVM::class.java)

        init()

        setListener()
    }

    private fun init() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)

        // The explanation dialog appears only when the permission is missing, but the request
        // below runs either way; both permission callbacks dismiss whatever layer is current.
        if (!hasPermission(*arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            AnyLayerDia.getInstance().showContentDialog("定位权限使用说明\n定位权限用于苗圃所在地自动填充定位地址")
        }
        requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION)

        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while this activity exists.
        EventBus.getDefault().register(this)
        SoftHideKeyBoardUtil.assistActivity(this)

        viewModel.submitEnabledData.observe(this,
            { s: Boolean -> updateSubmitButton(s) })

        // Loading state is observed but handled by a no-op.
        viewModel.loadingData.observe(this, { s: Boolean? -> ignoreBoolean(s) })

        viewModel.submittedData.observe(this,
            { s: Boolean -> updateCompanyLabel(this, s) })

        // The step value builds the contacts list; until it arrives, contactsAdapter is null.
        viewModel.stepData.observe( this, { s: Int? -> onModeChanged(this, s) })
    }

    private fun setListener() {
        binding.toolbar.setNavigationOnClickListener { v -> onBackClick(this, v)   }
        binding.textView5.setOnClickListener { v -> openWareHouseMap(this,v) }





        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Uses a safe call, so before the adapter exists isAllFinished is null and is
                // treated like false. all() returns true on an empty list, so a list with every
                // contact deleted still counts as finished.
                val isAllFinished =contactsAdapter?.getData()?.all { it.checkVal() }


                // The fifth argument is "check" only when every contact passes checkVal, otherwise
                // an empty string.
                viewModel.validateInputs(
                    binding.editText.text.toString(),
                    binding.textView3.text.toString(),
                    binding.editText1.text.toString(),
                    binding.textView5.text.toString()

                    ,  if ( isAllFinished ==true) "check" else ""
                )

                // The warning is hidden only when both conditions hold: isLongDigitString rejects
                // the text and removeSpecialChars leaves it unchanged. Any text that
                // removeSpecialChars alters shows the warning.
                if ( !CommonUtil.isLongDigitString(s.toString()) && s.toString() == CommonUtil.removeSpecialChars(s.toString()) ){
                    binding.textView2.visibility = View.GONE
                }else{
                    binding.textView2.visibility = View.VISIBLE
                }
            }
        })



        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the name watcher, this one dereferences the adapter with !!, so it relies
                // on stepData having already created it.
                val isAllFinished =contactsAdapter!!. getData().all { it.checkVal() }
                viewModel.validateInputs(
                    binding.editText.text.toString(),
                    binding.textView3.text.toString(),
                    binding.editText1.text.toString(),
                    binding.textView5.text.toString()

                    ,  if ( isAllFinished ==true) "check" else ""
                )

                // an empty or incomplete number counts as 0
                if ((s!!.toString().toDoubleOrNull() ?: 0.0) > 10000) {
                    // The comparison is strict: "12000" shows the warning, while "10000" and ""
                    // hide it.
                    binding.textView4.visibility = View.VISIBLE
                } else {
                    binding.textView4.visibility = View.GONE
                }
            }
        })

        binding.textView6.setOnClickListener { v -> submitCompany( this,v) }

        binding.textView3.setOnClickListener { v -> openProvinceList(this,v) }

        binding.textView9.setOnClickListener { v -> onCloseClick(this,v)   }

        binding.textView10.setOnClickListener { v -> onSeatCheckClick(this,v)   }
    }

    /**
     * Posts goToGuanMiaoPage unconditionally, unlike back and toolbar navigation, which check
     * goToGuanMiaoPending first.
     */
    private fun onCloseClick( this_: SupplyCreateActivity, view: View?) {
        EventBus.getDefault().post(Events("goToGuanMiaoPage"))
        this_.finish()
    }

    private fun onSeatCheckClick( this_: SupplyCreateActivity, view: View?) {
        // The response is handled asynchronously in handleSeatResponse; a null response is passed
        // on as it is.
        NetRequestHelper.getInstance().loadSeedlingSeat { seedlingSeatResponse: SeedlingSeatResponse? ->
            handleSeatResponse(this_, seedlingSeatResponse)
        }
    }

    /**
     * A disabled button is also dimmed to half opacity, so its state is visible.
     */
    private fun updateSubmitButton( aBoolean: Boolean) {
        if (aBoolean) {
            binding.textView6.isEnabled = true
            binding.textView6.alpha = 1f
        } else {
            binding.textView6.isEnabled = false
            binding.textView6.alpha = 0.5f
        }
    }

    private fun handleSeatResponse( this_: SupplyCreateActivity, seedlingSeatResponse: SeedlingSeatResponse?) {
        // Only a remaining-seat value of exactly "0" shows the insufficient-seat dialog; a null
        // response or any other value, such as "3", opens the warehouse selector.
        if (seedlingSeatResponse == null || seedlingSeatResponse.getSeedlingRemainSeat() != "0") {
            NetRequestHelper.getInstance().showWarehouseSelectorFor(this_.mContext as BaseActivity, "mg.fbmm")
        } else {
            DialogHelper.showSeedlingSeatInsufficient(this_.mContext, seedlingSeatResponse)
        }
    }

    private fun ignoreBoolean( aBoolean: Boolean?) {

    }

    /**
     * The label uses the company name as typed when the success value arrives.
     */
    private fun updateCompanyLabel( this_: SupplyCreateActivity, aBoolean: Boolean) {
        if (aBoolean) {
            goToGuanMiaoPending = true
            binding.constraintLayout.visibility = View.VISIBLE
            binding.textView7.text = "苗企:" + binding.editText.text
            binding.textView8.setText("苗圃:苗圃一")
        } else {
            binding.constraintLayout.visibility = View.GONE
        }
    }

    /**
     * A null step or any value other than 1 or 2 changes nothing. Both branches seed one contact
     * with a null name and the current user name as its value, create a fresh
     * AddContactsRecyAdapter(3) and wire its listeners. They differ only in linearLayout
     * visibility and the title text; their handler pairs have matching bodies.
     */
    private fun onModeChanged( this_: SupplyCreateActivity, integer: Int?) {
        if (integer != null) {
            when (integer) {
                1 -> {
                    binding.linearLayout.visibility = View.VISIBLE
                    binding.textView1.setText("所属企业")
                    val newData = ArrayList<AddContactsBeans>()
                    val newData1 = AddContactsBeans()
                    newData1.setName(null)
                    newData1.value=UserBiz.getUserName()

                    newData.add(newData1)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this_)
                    this_.contactsAdapter = AddContactsRecyAdapter(3)

                    this_.contactsAdapter!!.setNewData(newData)
                    binding.recyclerView.adapter = this_.contactsAdapter
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.isNestedScrollingEnabled = false

                    // Child clicks on a row open the contacts editor or ask before deleting that
                    // row.
                    this_.contactsAdapter!!.setOnItemChildClickListener{ adapter, view: View, position ->

                        onSeatContactClick(
                            this_,adapter,view,position
                        )
                    }

                    // Whenever the adapter reports a change, the whole form is validated again.
                    this_.contactsAdapter!!.setChangeListener( {
                        refreshFormStateOnAdd(
                            this_
                        )
                    })
                }
                2 -> {
                    binding.linearLayout.visibility = View.GONE
                    binding.textView1.setText("填写苗圃信息")
                    val newData = ArrayList<AddContactsBeans>()
                    val newData1 = AddContactsBeans()
                    newData1.setName(null)
                    newData1.value=UserBiz.getUserName()

                    newData.add(newData1)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this_)
                    this_.contactsAdapter = AddContactsRecyAdapter(3)

                    this_.contactsAdapter!!.setNewData(newData)
                    binding.recyclerView.adapter = this_.contactsAdapter
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.isNestedScrollingEnabled = false

                    this_.contactsAdapter!!.setOnItemChildClickListener { adapter, view: View, position ->

                        onContactItemClick(
                            this_,adapter,view,position
                        )
                    }

                    this_.contactsAdapter!!.setChangeListener( {
                        refreshFormState(
                            this_
                        )
                    })
                }
            }
        }
    }

    private fun onContactItemClick( this_: SupplyCreateActivity, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {

        // line_v passes the current contact list to AddContactsAc under request code 400; the
        // edited list comes back in onActivityResult.
        if (view.id == R.id.line_v) {
            val intent = Intent(this_, AddContactsAc::class.java)
            val newData = this_.contactsAdapter!!.data
            intent.putExtra("contacts_list", newData as Serializable)
            this_.startActivityForResult(intent, 400)
        } else if (view.id == R.id.delect_iv) {

            AnyLayerDia.getInstance().showCallbackDialog("是否确认删除?", "取消", "确定", object : DialogCallback {
                override fun onPositiveClick() {
                    // position is the index captured when the row was clicked; after removal every
                    // row is redrawn.
                    this_.contactsAdapter!!.data.removeAt(position)
                    this_.contactsAdapter!!.notifyDataSetChanged()

                }

                override fun onNegativeClick() {
                }
            })
        }
    }

    private fun refreshFormState( this_: SupplyCreateActivity) {


        // Like the watchers, this counts an empty contact list as finished because all() is true
        // on no elements.
        val isAllFinished = this_.contactsAdapter!!.data.all { it.checkVal() }


        this_.viewModel.validateInputs(

            this_.binding.editText.text.toString(),
            this_.binding.textView3.text.toString(),
            this_.binding.editText1.text.toString(),
            this_.binding.textView5.text.toString()
            ,  if ( isAllFinished ==true) "check" else ""
        )
    }

    private fun onSeatContactClick( this_: SupplyCreateActivity, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (view.id == R.id.line_v) {
            val intent = Intent(this_, AddContactsAc::class.java)
            val newData = this_.contactsAdapter!!.data
            intent.putExtra("contacts_list", newData as Serializable)
            this_.startActivityForResult(intent, 400)

        } else if (view.id == R.id.delect_iv) {
            AnyLayerDia.getInstance().showCallbackDialog("是否确认删除?", "取消", "确定", object : DialogCallback {
                override fun onPositiveClick() {
                    this_.contactsAdapter!!.data.removeAt(position)
                    this_.contactsAdapter!!.notifyDataSetChanged()

                }

                override fun onNegativeClick() {
                }
            })
        }
    }

    private fun refreshFormStateOnAdd( this_: SupplyCreateActivity) {


        val isAllFinished = this_.contactsAdapter!!.data.all { it.checkVal() }


        this_.viewModel.validateInputs(

            this_.binding.editText.text.toString(),
            this_.binding.textView3.text.toString(),
            this_.binding.editText1.text.toString(),
            this_.binding.textView5.text.toString()
            ,  if ( isAllFinished ==true) "check" else ""
        )

    }


    /**
     * After a grant, the explanation dialog is closed and a location fix is started.
     */
    override fun getPermissionSuccessDo( requestCode: Array<String>) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
        requestLocation()
    }

    override fun getPermissionFailDo( requestCode: Array<String>) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
        ToastUtil.show(this, "请求定位权限失败")
    }

    private fun requestLocation() {

        // The callback only stores coordinates; it does not fill in the address text.
        BaiduMapUtils.getInstance().startLocation(this) { location: TencentLocation? ->

            onLocationReceived(
                this, location!!)
        }

    }

    private fun onLocationReceived( this_: SupplyCreateActivity, location: TencentLocation) {
        this_.latitude = location.latitude.toString()
        this_.longitude = location.longitude.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return before data is read.
        if (resultCode != Activity.RESULT_OK) return


        val address = data!!.getStringExtra("address")



        // This branch does not check requestCode: any OK result with a non-empty address updates
        // the coordinates, using 0.0 when an extra is missing, and revalidates.
        if (address != null && address.isNotEmpty()) {
            longitude = data.getDoubleExtra("longitude", 0.0).toString()
            latitude = data.getDoubleExtra("latitude", 0.0).toString()
            binding.textView5.setText(address)

            val isAllFinished =contactsAdapter!!.data.all { it.checkVal() }
            // 检查字段
            viewModel.validateInputs(
                binding.editText.text.toString(),
                binding.textView3.text.toString(),
                binding.editText1.text.toString(),
                binding.textView5.text.toString()
                ,  if ( isAllFinished ==true) "check" else ""
            )
        }

        // Replaces the contacts with the edited list from AddContactsAc and then revalidates, so
        // the submit state matches the new list.
        if( requestCode == 400 ){

            val newData = data.getParcelableArrayListExtra<AddContactsBeans>("edit_contacts_list");
            contactsAdapter!!.setNewData(newData)

            val isAllFinished= contactsAdapter!!.data.all { it.checkVal() }
            // 检查字段
            viewModel.validateInputs(
                binding.editText.text.toString(),
                binding.textView3.text.toString(),
                binding.editText1.text.toString(),
                binding.textView5.text.toString()
                ,  if ( isAllFinished ==true) "check" else ""
            )
        }
    }

    /**
     * The default back handling runs first, then the event is posted if a submission succeeded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (goToGuanMiaoPending == true) {
            EventBus.getDefault().post(Events("goToGuanMiaoPage"))
        }
    }

    private fun openWareHouseMap( this_: SupplyCreateActivity, v: View?) {

        val intent = Intent(this, WareHouseAct::class.java)

        // Coordinates are filled in only when both are empty. The fix from CommLocHelper is used
        // when both its values are non-zero; otherwise the fixed default pair below is used.
        if (TextUtils.isEmpty(longitude) && TextUtils.isEmpty(latitude)) {
            if (CommLocHelper.getInstance().longitude != 0.0 && CommLocHelper.getInstance().latitude != 0.0) {
                longitude = CommLocHelper.getInstance().longitude.toString()
                latitude = CommLocHelper.getInstance().latitude.toString()
            } else {
                longitude = "113.32459"
                latitude = "23.10668"
            }
        }
        // The map screen opens in edit mode with the current address and an empty house number;
        // its result returns under request code 103.
        intent.putExtra("longitude", longitude!!.toDouble())
        intent.putExtra("latitude", latitude!!.toDouble())
        intent.putExtra("isEdit", true)
        intent.putExtra("address", binding.textView5.text.toString())
        intent.putExtra("houseNumber", "")
        startActivityForResult(intent, 103)
    }

    private fun onBackClick( this_: SupplyCreateActivity, v: View?) {

        if (this_.goToGuanMiaoPending == true) {
            EventBus.getDefault().post(Events("goToGuanMiaoPage"))
        }
        this_.finish()
    }

    /**
     * Runs on the main thread. regionId goes to cityName, areaId is kept for the request, showName
     * fills the region field, and the form is validated again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread( event: SelectCityFinishEvent) {

        cityName = event.regionId
        areaId = event.areaId
        binding.textView3.setText(event.showName)


        val isAllFinished= contactsAdapter!!.data.all { it.checkVal() }
        // 检查字段
        viewModel.validateInputs(
            binding.editText.text.toString(),
            binding.textView3.text.toString(),
            binding.editText1.text.toString(),
            binding.textView5.text.toString(),
            if ( isAllFinished ==true) "check" else ""
        )
    }

    private fun openProvinceList( this_: SupplyCreateActivity, v: View?) {

        // Opened without a result request; the chosen region comes back only through
        // SelectCityFinishEvent.
        this_.startActivity(Intent(this_, ProvinceListActivity::class.java))
    }

    private fun submitCompany(this_: SupplyCreateActivity, v: View?) {
        val req = AddMyWareHouseRequest();



        // Only name and value are copied into new beans, so the request holds its own contact
        // objects rather than the adapter's.
        val newData = ArrayList<AddContactsBeans>();

       for (item in contactsAdapter!!.data) {
            val newData1 = AddContactsBeans()
            newData1.setName(item.name)
            newData1.value=item.value

            newData.add(newData1)
        }


        req.company_name = binding.editText.text.toString()
        req.city_area_number= areaId
        req.contact_list= newData
        req.area=binding.editText1.text.toString().toDouble()
        req.area_id=areaId
        req.detail_address=binding.textView5.text.toString()
        // Coordinates are attached only when latitude is non-empty; coordinate_type is always 1.
        if ( !TextUtils.isEmpty(latitude) ){
            req.latitude=latitude!!.toDouble()
            req.longitude= longitude!!.toDouble()
        }
        req.coordinate_type=1
        this_.viewModel.submitCompany(req)
    }

    /**
     * Unregisters before the base teardown, matching the register call in init.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Town-selection events are received but ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread( event: SelectTownFinishEvent) {
    }
}
