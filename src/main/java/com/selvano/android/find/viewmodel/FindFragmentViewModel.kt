/*
 * Holds the paged list of trees for the find screen and publishes it through LiveData.
 * loadIndexData creates the LiveData and IndexFgData once, then requestTreeList asks for the
 * current page. On success the offers are appended to treeList, page advances, the list is
 * de-duplicated by SKU number and pushed out; on failure the error text is pushed instead and
 * retry is called unless retrying is set. The page, firstLoad, loaded and retrying fields are
 * shared by these callbacks and the retry path, while setIndexSlider separately hands slider
 * content, or a fallback background, straight to the fragment.
 */
package com.selvano.android.find.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.util.Log

import cn.com.superLei.aoparms.annotation.Retry

import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.R
import com.selvano.android.MyApplication
import com.selvano.android.WelcomeActivity
import com.selvano.android.base.AppAddressHelper
import com.selvano.android.common.CacheHelper
import com.selvano.android.find.FindFragment
import com.selvano.android.find.bean.IndexFgData
import com.selvano.android.find.bean.NewestTreeListRequest
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.find.bean.TreeNewestListResponse
import com.selvano.android.globaldata.IndexSliderResquest
import com.selvano.android.globaldata.IndexSliderResponse
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.util.SystemUtil
import com.selvano.miaolib.http.IwjwHttp

class FindFragmentViewModel : ViewModel() {

    /**
     * Single result object that each response mutates and reposts; the callbacks' !! expects
     * loadIndexData to have created it first.
     */
    var indexData: IndexFgData? = null
        private set
    private var liveData: MutableLiveData<IndexFgData>? = null
    /**
     * Next page to request; reset to 1 on reload and advanced only when a response carries at
     * least one offer.
     */
    var page = 1
    var firstLoad = true
    var loaded = false
    /**
     * Only ever set to true here, so once a retry has started, later failures do not call retry
     * again.
     */
    var retrying = false
    /**
     * Accumulates offers across pages.
     */
    val treeList = mutableListOf<TreeAttrBean>()

    fun loadIndexData(isReload: Boolean): LiveData<IndexFgData> {
        // Creating these only once lets observers stay attached across reloads, since later calls
        // reuse the same LiveData.
        if (liveData == null) {
            liveData = MutableLiveData()
            indexData = IndexFgData()
        }
        requestTreeList(isReload)
        return liveData as MutableLiveData<IndexFgData>
    }

    /**
     * 获取动态首页轮播内容
     */
    fun setIndexSlider(indexFragment: FindFragment) {
        val resquest = IndexSliderResquest()
        resquest.appVersion = SystemUtil.getAppVersion()
        resquest.platform = "android"
        ServiceSender.send(MyApplication.getInstance(), resquest, object : IwjwRespListener<IndexSliderResponse>() {
            override fun onSuccess(jsonObject: IndexSliderResponse) {
                val sliders = jsonObject.sliders
                indexFragment.setSliderData(sliders)
            }

            override fun onFail(errorInfo: String) {
                // With no slider data, a bundled drawable fills the slider area.
                indexFragment.sliderLayout.setBackgroundResource(R.drawable.index_main_copy)
                LogUtil.log("获取动态首页轮播内容失败", errorInfo)
            }
        })
    }

    /**
     * 获取首页数据
     *
     * @param isReload  是否为刷新动作
     */
    private fun requestTreeList(isReload: Boolean) {
        // A reload restarts paging from the first page.
        if (isReload) {
            page = 1
        }

        val request = NewestTreeListRequest()
        val helper = AppAddressHelper.getInstance()
        request.province_name = helper.city
        request.is_index_recommend = "Y"
        request.page = page
        request.build = IwjwHttp.getBuild()
        request.page_size = 20
        request.city_code = ""
        request.city_name = FastSharedPreference.getString(MyApplication.getInstance(), "cityName")
        request.lat = WelcomeActivity.lat
        request.lon = WelcomeActivity.lon

        ServiceSender.send(MyApplication.getInstance(), request, object : IwjwRespListener<TreeNewestListResponse>() {
            override fun onStart() {
                super.onStart()
                // A reload drops previously accumulated pages so the new first page replaces them.
                if (isReload) {
                    treeList.clear()
                }
            }

            override fun onSuccess(json: TreeNewestListResponse?) {
                if (json == null) {
                    onFail("empty response")
                    return
                }

                // Example: page 1 returning 20 offers clears the cache, moves page to 2 and marks
                // more data available; a later empty or null offers list leaves page unchanged and
                // sets dataAllLoaded.
                if (json!!.offers != null && json.offers.size >= 1) {
                    if (page == 1) {
                        CacheHelper.instance.clearCache()
                    }
                    page++
                    indexData!!.dataAllLoaded = false
                } else {
                    indexData!!.dataAllLoaded = true
                }

                if (json.offers != null) {
                    treeList.addAll(json.offers)
                }
                // Page has already advanced, so a non-empty first page passes 2 and is
                // de-duplicated too; an empty first page passes 1 and skips it.
                indexData!!.beanList = removeDuplicates(treeList, page)
                indexData!!.setSingleLoadComplete(true)
                liveData!!.value = indexData

                firstLoad = false
                loaded = true
            }

            override fun onFail(errorInfo: String) {
                if (!retrying) {
                    retry(isReload)
                }
                loaded = false
                indexData!!.setErrorStr(errorInfo)
                liveData!!.value = indexData
            }
        })
    }

    /**
     * The annotation's arguments request 12 attempts, 8000 ms apart, run asynchronously, with a
     * callback named retryCallback.
     */
    @Retry(count = 12, delay = 8000L, asyn = true, retryCallback = "retryCallback")
    fun retry(isReload: Boolean): Boolean {
        val thread = Thread.currentThread()
        Log.e("FindFragmentViewModel", "retryDo: >>>>" + thread.name)
        retrying = true
        requestTreeList(isReload)

        // Reports loaded as it stands when requestTreeList returns.
        return loaded
    }

    /**
     * Works on a copy, so treeList itself keeps any duplicates.
     */
    private fun removeDuplicates(list: List<TreeAttrBean>, i: Int): List<TreeAttrBean> {
        val mList = mutableListOf<TreeAttrBean>()
        mList.addAll(list)

        if (i > 1) { //从第二次加载开始去重

            for (i in 0..mList.size - 2) {
                // Scanning j downward lets removeAt shift only entries already checked; for SKUs
                // A,B,A,C at i=0, index 2 is removed, leaving A,B,C with the first occurrence
                // kept.
                for (j in mList.size - 1 downTo i + 1) {
                    if (mList[j].getSku_number() == mList[i].getSku_number()) {
                        mList.removeAt(j)
                        LogUtil.log("ST>>>开始去重", "do")
                    }
                }
            }
        }
        return mList
    }
}
