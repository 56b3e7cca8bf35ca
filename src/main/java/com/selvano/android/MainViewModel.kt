package com.selvano.android

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.base.CommLocHelper
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.HttpJson
import com.selvano.android.common.HttpJsonObserver
import com.selvano.android.common.HttpJsonSubscribe
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.httpJson
import com.selvano.android.common.prepareRequest
import com.selvano.android.find.bean.AdsBean
import com.selvano.android.find.bean.IndexFgData
import com.selvano.android.find.bean.MainFuntionBean
import com.selvano.android.find.bean.NewestTreeListRequest
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.find.bean.TreeNewestListResponse
import com.selvano.android.globaldata.IndexSliderResponse
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.login.bean.postSysDataRequest
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.systemMessage.bean.SystemMessageListRequest
import com.selvano.android.message.systemMessage.bean.SystemMessageListResponse
import com.selvano.android.personal.bean.PersonalInfoResponse
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * The home page's data, for IndexPagerNew (and the older IndexPager): banners, ad tiles, the
 * function grid, promotions, search hints, system messages, the version answer, and the paged list
 * of newest seedlings.
 */
class MainViewModel : BaseVM() {

    /** The next page of newest seedlings to ask for. */
    var pageIndex = 1

    /** Every seedling loaded since the last reload, in order. */
    val treeList: MutableList<TreeAttrBean> = mutableListOf()

    /** True until the first page of seedlings has arrived. */
    var first_load = true

    /** Set once a page of seedlings has been handed to the page. */
    var treeLoading = false

    /** The seedling list state; IndexPager reads it as indexData, IndexPagerNew as indexDataLiveData. */
    val indexPagerData: MutableLiveData<IndexFgData> by lazy(IndexPagerDataFactory)

    val indexData: MutableLiveData<IndexFgData>
        get() = indexPagerData

    val indexDataLiveData: MutableLiveData<IndexFgData>
        get() = indexPagerData

    val adsLiveData = MutableLiveData<AdsBean>()

    val sliderLiveData = MutableLiveData<IndexSliderResponse>()

    val promotionLiveData = MutableLiveData<TreeNewestListResponse>()

    val functionIconLiveData = MutableLiveData<MainFuntionBean>()

    val searchHintsLiveData = MutableLiveData<List<String>>()

    val systemMessageLiveData = MutableLiveData<SystemMessageListResponse>()

    val versionRespLiveData = MutableLiveData<AddUserVersionResp>()

    /** The old page's entry: one page of seedlings, from the first page when isReload. */
    fun loadIndexData(isReload: Boolean) {
        loadNewestTrees(isReload)
    }

    /**
     * Asks for the next page of newest seedlings (the first one when isReload, which also empties
     * treeList when the request starts). The answer goes through TreeDataLoadedCallback.
     */
    fun loadNewestTrees(isReload: Boolean) {
        if (isReload) {
            pageIndex = 1
        }
        val indexFgData = Ref.ObjectRef<IndexFgData>()
        indexFgData.element = IndexFgData()
        val request = NewestTreeListRequest()
        request.page = pageIndex
        request.page_size = 20
        request.is_index_recommend = "Y"
        request.city_name = FastSharedPreference.getString(MyApplication.getInstance(), "cityName")
        val jsonRef = Ref.ObjectRef<HttpJson<TreeNewestListResponse>>()
        jsonRef.element = HttpJson<TreeNewestListResponse>().apply {
            url = "/app/home/newestList"
            bodyObject = request
            onStart = ClearTreeListOnReload(isReload, this@MainViewModel)
            onSuccess = TreeDataLoadedCallback(indexFgData, isReload, this@MainViewModel)
            onFail = {
                indexFgData.element.setErrorStr(it)
                indexPagerData.value = indexFgData.element
            }
        }
        send(jsonRef, IndexTreeDataObserver(jsonRef))
    }

    /** Everything above the seedling list: ads, function grid, banners, promotions, hints, version. */
    fun loadHomeData() {
        loadAds()
        loadFunctionIcons()
        loadSliders()
        loadPromotions()
        loadSearchHints()
        reloadLoginData()
    }

    fun refreshHomeData() {
        loadHomeData()
    }

    /** Reloads the whole page from the first page of seedlings. */
    fun refreshAll() {
        resetPage()
        clearData()
        loadHomeData()
        loadNewestTrees(true)
    }

    fun updateIndex() {
        refreshAll()
    }

    /** Coming back to the page refreshes the system messages of a signed-in user. */
    fun refreshOnResume() {
        if (!UserBiz.isLogin()) {
            loadSystemMessages()
        }
    }

    fun resetPage() {
        pageIndex = 1
        first_load = true
    }

    fun clearData() {
        treeList.clear()
    }

    /** Keeps the first seedling of each sku number; from the second page on only. */
    fun dedupeTrees(list: List<TreeAttrBean>, page: Int): List<TreeAttrBean> {
        val trees = mutableListOf<TreeAttrBean>()
        trees.addAll(list)
        if (page > 1) {
            for (i in 0..trees.size - 2) {
                for (j in trees.size - 1 downTo i + 1) {
                    if (trees[j].getSku_number() == trees[i].getSku_number()) {
                        trees.removeAt(j)
                    }
                }
            }
        }
        return trees
    }

    /** Refreshes the cached user (UserBiz) from /uapi/ucenter.htm. */
    fun reloadUserState() {
        httpJson<PersonalInfoResponse> {
            url = "/uapi/ucenter.htm"
            onSuccess = { CachePersonalInfoCallback().onJsonSuccess(it) }
        }
    }

    /** The answer to the device/version report, which depends on who is signed in. */
    fun reloadLoginData() {
        val context = MyApplication.getContext()
        ServiceSender.sendWithContext(context, postSysDataRequest(context),
            object : IwjwRespListener<AddUserVersionResp>() {
                override fun onJsonSuccess(resp: AddUserVersionResp) {
                    FastSharedPreference.saveObject(context, resp)
                    versionRespLiveData.value = resp
                }
            })
    }

    /** The first page of the user's system messages. */
    fun loadSystemMessages() {
        val request = SystemMessageListRequest()
        request.setPage(1)
        request.setPage_size(20)
        ServiceSender.sendWithContext(MyApplication.getContext(), request,
            object : IwjwRespListener<SystemMessageListResponse>() {
                override fun onJsonSuccess(response: SystemMessageListResponse) {
                    systemMessageLiveData.value = response
                }
            })
    }

    private fun loadAds() {
        val jsonRef = Ref.ObjectRef<HttpJson<AdsBean>>()
        jsonRef.element = HttpJson<AdsBean>().apply {
            url = "/api/get_index_ads.htm"
            paramsBuilder(AdsCityParam)
            onSuccess = { adsLiveData.value = it }
        }
        send(jsonRef, AdsResponseObserver(jsonRef))
    }

    private fun loadFunctionIcons() {
        val city = Ref.ObjectRef<String>()
        city.element = cityName()
        val jsonRef = Ref.ObjectRef<HttpJson<MainFuntionBean>>()
        jsonRef.element = HttpJson<MainFuntionBean>().apply {
            url = "/api/get_index_functions.htm"
            paramsBuilder(FunctionsCityParam(city))
            onSuccess = { functionIconLiveData.value = it }
        }
        send(jsonRef, MainFunctionsResponseObserver(jsonRef))
    }

    private fun loadSliders() {
        val jsonRef = Ref.ObjectRef<HttpJson<IndexSliderResponse>>()
        jsonRef.element = HttpJson<IndexSliderResponse>().apply {
            url = "/api/get_index_sliders.htm"
            paramsBuilder(IndexSliderCityParam(cityName()))
            onSuccess = { sliderLiveData.value = it }
        }
        send(jsonRef, IndexSliderResponseObserver(jsonRef))
    }

    private fun loadPromotions() {
        val jsonRef = Ref.ObjectRef<HttpJson<TreeNewestListResponse>>()
        jsonRef.element = HttpJson<TreeNewestListResponse>().apply {
            url = "/api/seedling/campaign_v2.htm"
            paramsBuilder(IndexPromotionParams)
            onSuccess = { promotionLiveData.value = it }
            onFail = PromotionMessageAcceptor
        }
        send(jsonRef, IndexPromotionObserver(jsonRef))
    }

    private fun loadSearchHints() {
        val jsonRef = Ref.ObjectRef<HttpJson<List<String>>>()
        jsonRef.element = HttpJson<List<String>>().apply {
            url = "/api/search/keyword_hot.htm"
            paramsBuilder { addParam("province_name", cityName()) }
            onSuccess = { searchHintsLiveData.value = it }
        }
        @Suppress("UNCHECKED_CAST")
        val listClass = List::class.java as Class<List<String>>
        send(jsonRef, HttpJsonObserver(jsonRef.element, listClass, KeyWordRecomTypeReference()))
    }

    /** The located city, or the one stored under "cityName" when there is none. */
    private fun cityName(): String {
        val city = CommLocHelper.getInstance().cityName
        return if (TextUtils.isEmpty(city)) {
            FastSharedPreference.getString(MyApplication.getContext(), "cityName") ?: ""
        } else {
            city
        }
    }

    /** Builds the body and url of the request in jsonRef, sends it and hands the answer to observer. */
    private fun <T> send(jsonRef: Ref.ObjectRef<HttpJson<T>>, observer: SingleObserver<Response>) {
        prepareRequest(jsonRef.element)
        Single.create(HttpJsonSubscribe(jsonRef))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
    }
}
