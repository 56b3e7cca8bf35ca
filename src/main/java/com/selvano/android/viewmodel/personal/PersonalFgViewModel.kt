/*
 * Backs the personal screen with LiveData filled from four server requests: personal info, notice
 * icon, VIP equity and VIP introduction. Each request method configures an HttpJson, builds a JSON
 * body from common parameters plus any request parameters, and prefixes the base URL. It then runs
 * HttpJsonSingle on the io scheduler, with results delivered to the main thread through a matching
 * observer. The observers call the HttpJson callbacks set here, which write into the LiveData
 * fields. Personal info and notice icon are requested from init when UserBiz.isLogin() returns
 * false.
 */
package com.selvano.android.viewmodel.personal

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.ToastUtil
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.HttpJsonSingle
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.bean.PersonEquityResponse
import com.selvano.android.personal.bean.PersonalInfoResponse
import com.selvano.android.personal.bean.VipIntroduceResponse
import com.selvano.android.treeManager.Red396Response

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PersonalFgViewModel : BaseVM() {

  /**
   * Private mutable holders are exposed through read-only LiveData views; vipIntroduceData and
   * vipEquityData are themselves public and mutable.
   */
  private val servicePhoneData = MutableLiveData<String?>()
  val servicePhoneLive: LiveData<String?> = servicePhoneData
  val vipIntroduceData = MutableLiveData<VipIntroduceResponse?>()
  private val personalInfoData = MutableLiveData<PersonalInfoResponse?>()
  val personalInfoLive: LiveData<PersonalInfoResponse?> = personalInfoData
  private val noticeIconData = MutableLiveData<Red396Response?>()
  val noticeIconLive: LiveData<Red396Response?> = noticeIconData
  val vipEquityData = MutableLiveData<PersonEquityResponse?>()
  val vipEquityLive: LiveData<PersonEquityResponse?> = vipEquityData

  init {
    servicePhoneData.value = "400-000-0000"
    if (!UserBiz.isLogin()) {
      //获取个人信息
      queryPersonalInfo()
      //小喇叭
      queryUserMsg()
    }
  }

  /**
   * Returns early, sending nothing, only when UserBiz.isLogin() is false and the non-empty VIP
   * level is a substring of "12349". For example, "3" or "12" returns early, while "5" or "10"
   * goes on to the request.
   */
  fun getVipEquity() {
    if (!UserBiz.isLogin()) {
      if (!TextUtils.isEmpty(UserBiz.getVip_levle())) {
        val vipLevel = UserBiz.getVip_levle()
        if ("12349".contains(vipLevel)) {
          return
        }
      }
    }
    HttpJson<PersonEquityResponse>().apply {
      url = "/api/index_vip_equity.htm"
      onSuccess = { vipEquityData.value = it }
      onFail = { }
    }.also {
      // 组装 JSON 请求体并补全请求地址
      val body: JSONObject = if (it.withCommonParams) {
        JSON.toJSON(Http.commonParams()) as JSONObject
      } else {
        JSONObject()
      }
      it.paramMap?.let { map ->
        body.putAll(JSON.toJSON(map) as JSONObject)
        it.method = "post"
      }
      it.requestObject?.let { obj ->
        body.putAll(JSON.toJSON(obj) as JSONObject)
        it.method = "post"
      }
      it.requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body.toJSONString())
      // The url set in apply is relative, so prefixing must happen exactly once, after
      // configuration; otherwise the base URL would be doubled or missing.
      it.url = MiaoLibApplication.getInstance().baseUrl + it.url
      // subscribeOn(io) runs the request off the main thread. observeOn(main) keeps the observer,
      // and so the LiveData .value assignments, on the main thread, where setValue is required.
      Single.create(HttpJsonSingle<PersonEquityResponse>(it))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(VipEquityObserver(it))
    }
  }
  //获取会员权限介绍数据集合
  fun getVipResponse(context: Context) {
    HttpJson<VipIntroduceResponse>().apply {
      url = "/uapi/vip_home_equity.htm"
      params {
        addParam("from", "xufei")
        onSuccess = {
          setVipIntroduce(it)
        }
        // On failure the message is toasted on the passed context and vipIntroduceData is cleared
        // to null, so observers see no stale introduction.
        onFail = {
          ToastUtil.showMessage(context, it)
          setVipIntroduce(null)
        }
      }
    }.also {
      // 组装 JSON 请求体并补全请求地址
      val body: JSONObject = if (it.withCommonParams) {
        JSON.toJSON(Http.commonParams()) as JSONObject
      } else {
        JSONObject()
      }
      it.paramMap?.let { map ->
        body.putAll(JSON.toJSON(map) as JSONObject)
        it.method = "post"
      }
      it.requestObject?.let { obj ->
        body.putAll(JSON.toJSON(obj) as JSONObject)
        it.method = "post"
      }
      it.requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body.toJSONString())
      it.url = MiaoLibApplication.getInstance().baseUrl + it.url
      Single.create(HttpJsonSingle<VipIntroduceResponse>(it))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(VipIntroduceObserver(it))
    }
  }

  /**
   * Publishes a locally built PersonalInfoResponse without any request; integral is a masked
   * placeholder and mobile is empty.
   */
  fun setDefaultPersonalInfo() {
    PersonalInfoResponse().apply {
      avatar = "https://cdn.example/user_avatar_man.png"
      mobile = ""
      integral = "* * * *"
      company_name = "请绑定企业"
      vip_recharge_notice = "请登录后查看会员等级"
    }.also {
      personalInfoData.value = it
    }
  }

  fun queryPersonalInfo() {
    HttpJson<PersonalInfoResponse>().apply {
      url = "/uapi/ucenter.htm"
      // UserBiz.loginSync runs before observers of personalInfoLive are notified.
      onSuccess = {
        UserBiz.loginSync(it)
        personalInfoData.value = it
      }
    }.also {
      // 组装 JSON 请求体并补全请求地址
      val body: JSONObject = if (it.withCommonParams) {
        JSON.toJSON(Http.commonParams()) as JSONObject
      } else {
        JSONObject()
      }
      it.paramMap?.let { map ->
        body.putAll(JSON.toJSON(map) as JSONObject)
        it.method = "post"
      }
      it.requestObject?.let { obj ->
        body.putAll(JSON.toJSON(obj) as JSONObject)
        it.method = "post"
      }
      it.requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body.toJSONString())
      it.url = MiaoLibApplication.getInstance().baseUrl + it.url
      Single.create(HttpJsonSingle<PersonalInfoResponse>(it))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(PersonalInfoObserver(it))
    }
  }

  fun queryUserMsg() {
    HttpJson<Red396Response>().apply {
      url = "/uapi/get_notice_icon.htm"
      // The notice-icon result is published unchanged, as the Red396Response that
      // NoticeIconObserver parses.
      onSuccess = {
        noticeIconData.value = it
      }
    }.also {
      // 组装 JSON 请求体并补全请求地址
      val body: JSONObject = if (it.withCommonParams) {
        JSON.toJSON(Http.commonParams()) as JSONObject
      } else {
        JSONObject()
      }
      it.paramMap?.let { map ->
        body.putAll(JSON.toJSON(map) as JSONObject)
        it.method = "post"
      }
      it.requestObject?.let { obj ->
        body.putAll(JSON.toJSON(obj) as JSONObject)
        it.method = "post"
      }
      it.requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body.toJSONString())
      it.url = MiaoLibApplication.getInstance().baseUrl + it.url
      Single.create(HttpJsonSingle<Red396Response>(it))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(NoticeIconObserver(it))
    }
  }

  /**
   * Uses .value, so it must be called on the main thread, as the success and failure callbacks in
   * getVipResponse are.
   */
  fun setVipIntroduce(vipIntroduceResponse: VipIntroduceResponse?) {
    vipIntroduceData.value = vipIntroduceResponse
  }
}
