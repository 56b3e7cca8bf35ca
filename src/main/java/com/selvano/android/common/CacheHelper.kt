/*
 * Wraps ArmsCache, reached through the application context, with typed save, get and clear calls
 * under fixed string keys. Scalar values such as prices or the current time string are wrapped in
 * a one-element list before put2. They are read back with getList plus an unchecked cast, so
 * callers take element 0. Whole objects such as the splash entity and crash info are stored
 * directly and read with getObject. Each save replaces the earlier value under its key instead of
 * appending, and returns what it stored.
 */
package com.selvano.android.common

import com.android.baselib.util.LogUtil
import com.selvano.android.MyApplication
import com.selvano.android.citylist.bean.LocationBaseBean
import com.selvano.android.common.bean.CrashReportInfo
import com.selvano.android.common.bean.FlashViewResponse
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse
import com.selvano.android.util.ArmsCache
import com.selvano.android.util.TimeUtils

/**
 * Needed because the getList and getObject results below are cast to typed lists and classes.
 */
@Suppress("UNCHECKED_CAST")
object CacheHelper{

    /** This object, for callers that write CacheHelper.instance. */
    @JvmField
    val instance: CacheHelper = this

    /**
     * 缓存历史供应数据
     */
    fun saveSupplyHistory(mList: ArrayList<*>) {
        // The list is stored as given, under the key getSupplyHistory reads. The third argument of
        // put2 is 60*60 here, while other keys pass other multiples such as 60*60*24.
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("supply_history_cache", mList, 60 * 60)
    }

    fun getSupplyHistory(): List<LocationBaseBean>? {
        // Elements are requested as LocationBaseBean. The cast to a nullable list lets a null
        // result pass through without throwing.
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("supply_history_cache", LocationBaseBean::class.java) as List<LocationBaseBean>?
    }

    /**
     * 缓存总价
     */
    fun saveTotalPrice(totalPrice: String): List<String>  {
        // The price is wrapped as a single-element list so it can go through getList on read;
        // getTotalPrice()[0] gives it back.
        val l = ArrayList<String>()
        l.add(totalPrice)
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("totalPrice", l, 60*60*24)
        return l
    }

    fun getTotalPrice(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("totalPrice", String::class.java) as List<String>?
    }

    /**
     * 缓存苗币列表数量
     */
    fun saveMiaobiSumList(sum: String): List<String>  {
        val l = ArrayList<String>()
        l.add(sum)
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("miaobiSumList", l, 60*60*24)
        return l
    }

    fun getMiaobiSumList(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("miaobiSumList", String::class.java) as List<String>?
    }

    /**
     * 缓存闪屏相关数据
     */
    fun saveSplashEntity(splashEntity: FlashViewResponse): FlashViewResponse  {
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("splashEntity", splashEntity, 60*60*24)
        return splashEntity
    }

    fun getSplashEntity(): FlashViewResponse? {
        // An absent entry returns null before any cast is tried.
        val o: Any =  ArmsCache.getInstance(MyApplication.getAppContext()).getObject("splashEntity") ?: return null
        // The safe cast also yields null when the stored object is not a FlashViewResponse.
        return o as? FlashViewResponse
    }

    fun clearSplashEntity() {
        ArmsCache.getInstance(MyApplication.getAppContext()).remove("splashEntity")
    }

    /**
     * 缓存完善地址弹窗的时间
     */
    fun saveFinishAddressPop(): ArrayList<String> {
        // The only element is the current date-time string from TimeUtils.getCurrentDateTime().
        val l = ArrayList<String>()
        l.add(TimeUtils.getCurrentDateTime())
        // The third argument here is 60*60*24*7 = 604800.
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("finish_address_pop", l, 60*60*24*7)
        return l
    }

    /**
     * Writes the same key with the same content as saveFinishAddressPop, so either call updates
     * what getFinishAddressPop reads.
     */
    fun saveFinishAddressPopRecord(): ArrayList<String> {
        val l = ArrayList<String>()
        l.add(TimeUtils.getCurrentDateTime())
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("finish_address_pop", l, 60*60*24*7)
        return l
    }

    fun getFinishAddressPop(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("finish_address_pop",String::class.java) as List<String>?
    }

    /**
     * 缓存苗木动作响应数据
     */
    fun saveTreeResponse(response: NetTreeActionResponse): List<NetTreeActionResponse>  {
        // Same one-element-list pattern, so getTreeResponse()[0] is the latest response saved.
        val l = ArrayList<NetTreeActionResponse>()
        l.add(response)
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("treeResponse", l, 60*60)
        return l
    }

    fun getTreeResponse(): List<NetTreeActionResponse>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("treeResponse",NetTreeActionResponse::class.java) as List<NetTreeActionResponse>?
    }

    /**
     * 缓存sb总价
     */
    fun saveSbTotalPrice(totalPrice: String): List<String>  {
        val l = ArrayList<String>()
        l.add(totalPrice)
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("sbtotalPrice", l, 60*60*24)
        return l
    }

    fun getSbTotalPrice(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("sbtotalPrice",String::class.java) as List<String>?
    }

    /**
     * 缓存上次定位的时间
     */
    fun saveMainLocationTime(): ArrayList<String> {
        val l = ArrayList<String>()
        l.add(TimeUtils.getCurrentDateTime())
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("main_location_time", l, 60*60)
        return l
    }

    fun getMainLocationTime(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("main_location_time",String::class.java) as List<String>?
    }

    /**
     * 缓存上次刷新的时间
     */
    fun saveRefreshTime(): ArrayList<String> {
        val l = ArrayList<String>()
        l.add(TimeUtils.getCurrentDateTime())
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("refresh", l, 60*60*24)
        return l
    }

    /**
     * 获取底部横幅展示记录
     */
    fun getBottomBannerShow(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("bottom_banner_show",String::class.java) as List<String>?
    }

    /**
     * 缓存上次闪屏广告展示时间
     */
    fun saveAdShowTime(): List<String> {
        val k = ArrayList<String>()
        LogUtil.log("ST--->缓存当前闪屏时间",TimeUtils.getCurrentDateTime())
        // Inserting at index 0 of an empty list is the same as appending. Callers of
        // getAdShowTimes only check that this list is non-empty.
        k.add(0,TimeUtils.getCurrentDateTime())
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("AdShow_Time", k, 60*60*4)
        return k
    }

    /**
     * 缓存本次闪屏时间
     */
    fun saveSplashTime(): List<String> {
        val k = ArrayList<String>()
        LogUtil.log("ST--->缓存当前闪屏时间",TimeUtils.getCurrentDateTime())
        k.add(0,TimeUtils.getCurrentDateTime())
        // Entry 0 of Splash_Time is the reference time that DialogHelper.shouldShowPromptAdv
        // measures its whole-hour interval from.
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("Splash_Time", k, 60*60*24)
        return k
    }

    fun getAdShowTimes(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("AdShow_Time",String::class.java) as List<String>?
    }

    fun getSplashTime(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("Splash_Time",String::class.java) as List<String>?
    }


    /**
     * 缓存崩溃日志
     */
    fun saveCrashInfo(crashInfo: CrashReportInfo): CrashReportInfo  {
        // Stored as the object itself, not as a list; the third argument is 60*60*24*10 = 864000.
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("crashInfo", crashInfo, 60*60*24*10)
        return crashInfo
    }

    fun getCrashInfo(): CrashReportInfo? {
        // Unlike getSplashEntity, this is a plain cast: a stored object of another type throws
        // ClassCastException instead of returning null.
        return ArmsCache.getInstance(MyApplication.getAppContext()).getObject("crashInfo") as CrashReportInfo?
    }

    fun clearCrashInfo() {
        ArmsCache.getInstance(MyApplication.getAppContext()).remove("crashInfo")
    }

    fun clearSplashTime(){
        // Removes only Splash_Time; AdShow_Time stays in place.
        ArmsCache.getInstance(MyApplication.getAppContext()).remove("Splash_Time")
    }

    fun getVideoIds(): List<String>? {
        return ArmsCache.getInstance(MyApplication.getAppContext()).getList("videoId",String::class.java) as List<String>?
    }

    /**
     * Each call replaces the list with just advId, so getVideoIds holds at most the latest id, not
     * a history.
     */
    fun saveVideoId(advId: String):List<String>{
        val k = ArrayList<String>()
        LogUtil.log("ST--->缓存当前闪屏时间",TimeUtils.getCurrentDateTime())
        k.add(0,advId)
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("videoId", k, 60*60*24)
        return k
    }

    /** Same as saveTreeResponse. */
    fun saveTreeAction(response: NetTreeActionResponse) = saveTreeResponse(response)

    /** Same as saveTreeResponse. */
    fun saveNetTreeAction(response: NetTreeActionResponse) = saveTreeResponse(response)

    /** Same as saveTreeResponse. */
    fun cacheTreeResponse(response: NetTreeActionResponse) = saveTreeResponse(response)

    /**
     * 缓存底部横幅展示时间
     */
    fun saveBannerShowTime(): List<String> {
        // The key matches getBottomBannerShow and getBannerShowTimes. The third argument,
        // 60*60*24*180 = 15552000, is the largest in this object.
        val k = ArrayList<String>()
        k.add(0, TimeUtils.getCurrentDateTime())
        ArmsCache.getInstance(MyApplication.getAppContext()).put2("bottom_banner_show", k, 60*60*24*180)
        return k
    }

    /** Same as getBottomBannerShow. */
    fun getBannerShowTimes(): List<String>? = getBottomBannerShow()



}
