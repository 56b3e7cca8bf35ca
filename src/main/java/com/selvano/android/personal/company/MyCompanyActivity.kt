/*
 * Shows the signed-in user's company by observing the view model's companySetting; each emission
 * fills the logo and labels and binds the click handlers again. The screen adapts to the account
 * type. A main account sees its name, or its mobile number, and a settings entry. A sub-account
 * sees an authorized count and an entry that, after confirmation, sends a request to remove the
 * account by mobile number. Other entries open the company editor, the warehouse detail screen and
 * ModifyDepInfoActivity with the current setting.
 */
package com.selvano.android.personal.company

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.baidu.idl.face.platform.ui.utils.StatusBarUtils
import com.bumptech.glide.request.RequestOptions
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.databinding.ActivityMyCompanyBinding
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.personal.childAccount.bean.DeleteChildAccountRequest
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse
import com.selvano.android.treeManager.CompanyNewSettingAct
import com.selvano.android.util.CommonUtil
import com.selvano.android.viewmodel.personal.MyCompanyVM
import com.selvano.android.widget.photo.GlideClient
import com.android.baselib.util.ToastUtil
import com.android.volley.VolleyError
import com.selvano.miaolib.http.Response

import org.jetbrains.anko.internals.AnkoInternals

class MyCompanyActivity: BaseActivity() {
    private lateinit var binding: ActivityMyCompanyBinding
    private lateinit var vm: MyCompanyVM
    private val requestOptions = RequestOptions().error(R.drawable.chat_head_man).placeholder(R.drawable.chat_head_man)
    private fun init() {
        binding = ActivityMyCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        vm = ViewModelProviders.of(this).get(MyCompanyVM::class.java)
        vm.getCompany()
        // getCompany runs here and again in onResume, so the first launch requests the company
        // twice, and every response runs onCompanyLoaded again.
        vm.companySetting.observe(this) {
            onCompanyLoaded(it)

        }
    }

    private fun onCompanyLoaded(it: DownloadCompanySettingResponse) {
        // Loads it.logo into imageView with icon_company and a corner value of 8.
        GlideClient.loadRoundedWithPlaceholder(binding.imageView, it.logo, R.drawable.icon_company, 8)
        if (it.isIs_main_account) {
            val nickName = UserBiz.getNick_name()
            // A null nickname falls back to the mobile number only for a main account; the
            // sub-account branch sets the nickname as it is.
            binding.labelFourteen.setText(nickName ?: UserBiz.getMobile())
            binding.labelEleven.setText("当前为企业主账号")
            // labelSeven and labelSix are hidden for a main account and shown again otherwise, so
            // a later emission with the other account type restores them.
            binding.labelSeven.setVisibility(View.GONE)
            binding.labelSix.setVisibility(View.GONE)
            binding.labelTen.setText("企业设置")
        } else {
            binding.labelSeven.setVisibility(View.VISIBLE)
            binding.labelSix.setVisibility(View.VISIBLE)
            binding.labelEleven.setText("当前为子账号")
            binding.labelFourteen.setText(UserBiz.getNick_name())
            binding.labelTen.setText("解除绑定企业")
        }
        binding.labelNine.setText(it.company_name)
        binding.labelThirteen.setText(UserBiz.getNick_name())
        // Province and city are joined by a single space.
        binding.labelThree.setText("${it.province_name} ${it.city_name}")
        binding.labelSeven.setText("已授权${it.authWarehouseCount}个苗圃")

        // Called on every emission; setOnClickListener replaces the earlier listener, so handlers
        // do not stack.
        setListener()
        binding.labelSeven.setOnClickListener {
            onDetailClicked(it)
        }
    }

    private fun setListener() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)
        binding.labelFive.setOnClickListener(this::onEditCompanyClicked)
        binding.labelTen.setOnClickListener(this::onSettingClicked)
        binding.labelFour.setOnClickListener(this::onCompanyInfoClicked)
    }

    private fun onDetailClicked(it: View) {
        // Opens the warehouse detail screen with show_update_mask set to true and gm stored under
        // the event path key.
        AnkoInternals.internalStartActivity(this, MyWareHouseDetailActivity::class.java, arrayOf(
                "show_update_mask" to true,
                CommonUtil.preEventPath to "gm"
        ))
    }

    private fun onBackClicked(it: View) {
        finish()
    }

    private fun onEditCompanyClicked(it: View) {
        // Requires companySetting to hold a value; its company_number opens the company editor
        // together with false and two empty strings.
        vm.companySetting.value!!.apply {
            CompanyNewActivity.startCompanyActivity(this@MyCompanyActivity, company_number, false, "", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun onSettingClicked(it: View) {
        // A main account opens the settings screen with no extras. A sub-account, or any click
        // before the setting has loaded, goes to the confirmation dialog.
        if (vm.companySetting.value!=null && vm.companySetting.value!!.isIs_main_account) {
            AnkoInternals.internalStartActivity(this, CompanyNewSettingAct::class.java, arrayOf(
            ))
        } else {
            // A sub-account confirms, then leaves the company
            AnyLayerDia.getInstance().showCancelableDialog {
                val mobile = UserBiz.getMobile()
                val request = buildDeleteRequest(mobile)
                val listener = object : IwjwRespListener<Response>() {
                    override fun onJsonSuccess(jsonObject: Response) {
                        ToastUtil.show(mContext, "操作成功")
                    }

                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onFailInfo(errorInfo: String) {
                        super.onFailInfo(errorInfo)
                        ToastUtil.show(mContext, errorInfo)
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onErrorResponse(volleyError: VolleyError) {
                        super.onErrorResponse(volleyError)
                    }
                }
                // The request is sent and the activity finishes straight away, so the listener's
                // toasts arrive after finish has been called.
                ServiceSender.sendWithContext(MyApplication.getInstance(), request, listener)
                finish()
            }

        }
    }

    private fun buildDeleteRequest(it: String): DeleteChildAccountRequest {
        val request = DeleteChildAccountRequest()
        // The request carries only the mobile number passed in.
        request.mobile = it
        return request
    }

    private fun onCompanyInfoClicked(it: View) {
        // Passes the current setting under the key company; it is null if no emission has arrived
        // yet.
        AnkoInternals.internalStartActivity(this, ModifyDepInfoActivity::class.java, arrayOf(
                "company" to vm.companySetting.value
        ))
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen comes back, so the labels are refilled after returning from
        // any of the screens it opens.
        vm.getCompany()
    }
}
