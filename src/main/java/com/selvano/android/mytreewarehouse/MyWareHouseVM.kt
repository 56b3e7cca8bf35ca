package com.selvano.android.mytreewarehouse

import androidx.lifecycle.MutableLiveData
import com.selvano.android.CachePersonalInfoCallback
import com.selvano.android.MyApplication
import com.selvano.android.base.CommLocHelper
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.httpJson
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListRequest
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse
import com.selvano.android.mytreewarehouse.bean.ShowGrowthTaskResponse
import com.selvano.android.mytreewarehouse.bean.UpdateOneKeyRequest
import com.selvano.android.personal.bean.PersonalInfoResponse
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.util.SystemUtil
import com.selvano.miaolib.http.IwjwHttp

/**
 * View model of the workbench pages (supplier and purchaser). The warehouse list and the bench
 * data are kept in live data; the answers the page dispatches on (the warehouse list, the growth
 * task counts, the one-tap update) also go to liveData.
 */
class MyWareHouseVM : BaseVMPro() {

    /** The signed-in company's nurseries and listing counts. */
    val wareHouseListData: MutableLiveData<MyTreeWareHouseListResponse> by lazy {
        MutableLiveData<MyTreeWareHouseListResponse>()
    }

    /** Same as wareHouseListData, under the name the layouts bind. */
    val houseList: MutableLiveData<MyTreeWareHouseListResponse>
        get() = wareHouseListData

    /** Same as wareHouseListData, under the name the purchaser page observes. */
    val houseListData: MutableLiveData<MyTreeWareHouseListResponse>
        get() = wareHouseListData

    /** Same as wareHouseListData, under the name the supplier page reads. */
    val data1: MutableLiveData<MyTreeWareHouseListResponse>
        get() = wareHouseListData

    /** The workbench sections (counts, notices) of /uapi/misc/section_v3.htm. */
    val data: MutableLiveData<BenchDataResponse> by lazy {
        MutableLiveData<BenchDataResponse>()
    }

    /** Same as data. */
    val benchData: MutableLiveData<BenchDataResponse>
        get() = data

    /** The stock list to share. */
    val shareData: MutableLiveData<ShareTreeFormResponse> by lazy {
        MutableLiveData<ShareTreeFormResponse>()
    }

    /** The city the purchaser page shows data for; empty means the located city. */
    private var city: String = ""

    override fun initialize() {
    }

    /** Loads the company's nurseries into wareHouseListData and liveData. */
    fun loadWarehouseList() {
        ServiceSender.sendWithContext(MyApplication.getContext(), MyTreeWareHouseListRequest(),
            object : IwjwRespListener<MyTreeWareHouseListResponse>() {
                override fun onJsonSuccess(response: MyTreeWareHouseListResponse) {
                    wareHouseListData.value = response
                    liveData.value = response
                }
            })
    }

    /** Same as loadWarehouseList. */
    fun loadHouseListData() {
        loadWarehouseList()
    }

    /** Loads the growth task counts of the business assistant into liveData. */
    fun loadGrowthTask() {
        httpJson<ShowGrowthTaskResponse> {
            url = "/uapi/growthTask/showGrowthTask.htm"
            onSuccess = { liveData.value = it }
        }
    }

    /** Refreshes the cached user (UserBiz) from /uapi/ucenter.htm. */
    fun queryPersonalInfo() {
        httpJson<PersonalInfoResponse> {
            url = "/uapi/ucenter.htm"
            onSuccess = { CachePersonalInfoCallback().onJsonSuccess(it) }
        }
    }

    /** Moves the publish time of all the company's listings to today (一键更新). */
    fun addUserVersion() {
        val request = UpdateOneKeyRequest()
        request.setApp_version("android" + SystemUtil.getVersionName())
        request.build = IwjwHttp.getBuild()
        ServiceSender.sendWithContext(MyApplication.getContext(), request,
            object : IwjwRespListener<AddUserVersionResp>() {
                override fun onJsonSuccess(response: AddUserVersionResp) {
                    liveData.value = response
                }
            })
    }

    /** Loads the bench data of the city chosen by updateCity, and the nurseries. */
    fun loadData() {
        httpJson<BenchDataResponse> {
            url = "/uapi/misc/section_v3.htm"
            params {
                add("city", if (city.isEmpty()) CommLocHelper.getInstance().city else city)
            }
            onSuccess = { data.value = it }
        }
        loadWarehouseList()
    }

    /** Sets the city later loads use. */
    fun updateCity(city: String?) {
        this.city = city ?: ""
    }
}
