package com.selvano.android.mytreewarehouse

import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.ApplicationUtil
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.company.CompanyDetailMainActivity
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuFloatItemEntity
import com.selvano.android.mytreewarehouse.subaccount.Subaccount
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.util.DialogManager
import com.selvano.android.util.TrackUtil
import com.selvano.android.util.UploadImageUtil
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.McSBTipDialog
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialogPro
import com.selvano.android.yunxin.yxactivity.Events
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {

    private var tipDialog: McSBTipDialog? = null

    private var badgeContainer: LinearLayout? = null

    private var selectedPosition = 0

    private var growthBean: GrowthBean? = null

    private var animatorSet: AnimatorSet? = null

    private var isFirstShow = true

    /**
     * Callback run when the flip animation finishes.
     */
    interface OnAnimationListener {
        fun onAnimationEnd2()
    }

    private var page = 0

    /**
     * The company menu is shown only when the company number is neither null nor empty. Members
     * get eight entries and non-members get the first four.
     */
    private fun refreshCompanyMenu(isCompanyMember: Boolean) {
        if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {//有公司编号时显示企业管理菜单

            requireView().findViewById<TextView>(R.id.tv_company_manage).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyTip0).visibility = View.VISIBLE
            val menuList = arrayListOf<WareHouseMenuFloatItemEntity>()

            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_qyrz, "企业认证"))
            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_qyjs, "企业介绍"))
            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_employee, "员工管理"))
            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_60px_previewcompany, "预览企业"))

            if (isCompanyMember) {
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_month, "企业月报"))
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_data, "生意数据"))
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_verify, "实地认证"))
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_kmzb, "看苗保障"))
            }

            val adapter = WareHouseFloatItemAdapter()

            // A new adapter is bound on every call, so the click listener below is attached to
            // that new instance.
            mBinding!!.floatAdapterA = adapter

            mBinding!!.floatAdapterA!!.setNewData(menuList)
            mBinding!!.floatAdapterA!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    val floatAdapterA = mBinding!!.floatAdapterA
                    // The menu list holds only WareHouseMenuFloatItemEntity, so the cast matches
                    // what setNewData received.
                    val item = floatAdapterA!!.data[position] as WareHouseMenuFloatItemEntity

                    // Clicks are dispatched on the item's drawable id, not on its position, so
                    // each icon must stay unique in the list.
                    when (item.img) {
                        R.drawable.icon_month -> {//企业月报

                            // A missing company number or uid becomes an empty string in the
                            // query, so the page still opens.
                            var companyNumber = UserBiz.getCompany_number() ?: ""
                            val uid = UserBiz.getUid() ?: ""
                            val app_build = ApplicationUtil.getVersionCode(context)
                            //根据访问环境选择域名
                            val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                            // The host is chosen by whether baseUrl contains "t2". A match opens
                            // the http test host, and anything else opens the https host.
                            if (baseUrl.contains("t2")) {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "http://tmobi.plant-mall.example/monthReport?companyNumber=$companyNumber&uid=$uid&unuse_app_title=1",
                                    pageSource
                                )
                            } else {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "https://mobi.plant-mall.example/monthReport?uid=$uid&companyNumber=$companyNumber&unuse_app_title=1",
                                    pageSource
                                )
                            }

                        }
                        R.drawable.icon_data -> {//生意数据

                            var companyNumber = UserBiz.getCompany_number() ?: ""
                            val uid = UserBiz.getUid() ?: ""
                            val app_build = ApplicationUtil.getVersionCode(context)
                            //根据访问环境选择域名
                            val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                            if (baseUrl.contains("t2")) {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "http://tmobi.plant-mall.example/allStatistics?companyNumber=$companyNumber&uid=$uid&app_build=$app_build",
                                    pageSource
                                )
                            } else {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "https://mobi.plant-mall.example/allStatistics?companyNumber=$companyNumber&uid=$uid&app_build=$app_build",
                                    pageSource
                                )
                            }

                        }
                        R.drawable.icon_employee -> {//员工管理
                            val intent = Intent()
                            intent.setClass(context!!, Subaccount::class.java)
                            startActivity(intent)
                        }
                        R.drawable.icon_qyrz -> {//企业认证
                            // Company certification reuses the click handler of the
                            // guanmiao_company_auth view, so both entry points behave the same.
                            requireView().findViewById<ImageView>(R.id.guanmiao_company_auth)
                                .performClick()
                        }
                        R.drawable.icon_qyjs -> {//企业介绍
                            startActivity(
                                Intent(
                                    context, CompanyCreateOrModifyActivity::class.java
                                )
                            )
                        }
                        R.drawable.icon_kmzb -> {//看苗保障
                            CommonWebViewActivity.start(
                                context,
                                "看苗保障",
                                if (MiaoLibApplication.getMiaoLibApplication().baseUrl.contains("t2"))
                                    "http://tmobi.plant-mall.example/Guarantee"
                                else
                                    "https://mobi.plant-mall.example/Guarantee"
                            )
                        }
                        R.drawable.icon_verify -> {//实地认证


                            var companyNumber = UserBiz.getCompany_number() ?: ""
                            val uid = UserBiz.getUid() ?: ""
                            val app_build = ApplicationUtil.getVersionCode(context)
                            //根据访问环境选择域名
                            val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                            if (baseUrl.contains("t2")) {
                                CommonWebViewActivity.start(
                                    getContext2(this@MyWareHousePager),
                                    "实地认证",
                                    "http://tmobi.plant-mall.example/certificationsite"
                                )
                            } else {
                                CommonWebViewActivity.start(
                                    getContext2(this@MyWareHousePager),
                                    "实地认证",
                                    "http://tmobi.plant-mall.example/certificationsite"
                                )
                            }


                        }
                        R.drawable.icon_60px_previewcompany -> {//预览企业
                            var company_number = UserBiz.getCompany_number()

                            TrackUtil.onEvent(
                                context,
                                "mc_gm_function",
                                "管苗功能点击",
                                mapOf("title" to "预览企业")
                            )
                            CompanyDetailMainActivity.start(context, company_number)
                        }
                    }
                }

            })
        } else {

            // Without a company number, both the section title and its list are hidden.
            requireView().findViewById<TextView>(R.id.tv_company_manage).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyTip0).visibility = View.GONE
        }
    }


    private var shareInterface: ShareInterface? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        // A changeComName event, in any letter case, is ignored. The two permission types are
        // matched case-insensitively, and the later types are matched exactly.
        if (!"changeComName".equals(event.eventType, ignoreCase = true)) {
            if ("getPermissionSuccessDo".equals(
                    event.eventType,
                    ignoreCase = true
                )
            ) {

                // Requires data1 to hold a value when the permission result arrives, or the !!
                // throws.
                val data = mModel.data1.value!!.company_name

                setRole(
                    (data)
                )
            } else if ("getPermissionFailDo".equals(event.eventType, ignoreCase = true)) {
                ToastUtil.show(context, R.string.permission_no_storage_tips)
            } else if ("one_key_update" == event.eventType) {
                LogUtil.log("ST--->一键更新", "更新成功")
                // A one-click update success reloads the workbench data through the view model.
                mModel.refreshData()
            } else if ("update_upsert" == event.eventType) {
                LogUtil.log("ST--->一键更新", "完成更新请求")
                // The pending growthBean is sent once with "W" and then cleared, so a repeated
                // update_upsert event sends nothing.
                if (growthBean != null) {
                    upsertGrowth(growthBean!!, "W")
                    growthBean = null
                }

            } else if ("bannerGoToGuanMiaoPage" == event.eventType && UserBiz.getRoleIsPurchase()) {

                // The role switch runs only after the flip animation ends. The branch is taken
                // only while the role is purchase.
                val onAnimationListener: OnAnimationListener = object : OnAnimationListener {
                    override fun onAnimationEnd2() {
                        // With no company number, the company creation screen opens and the role
                        // is left unchanged.
                        if (TextUtils.isEmpty(UserBiz.getCompany_number())) {
                            CreateCompanyActivity.start(context, true)
                        } else {

                            // The role is changed first, then the supply badge, background, banner
                            // and bench data are applied.
                            UserBiz.setRole("supply") // 更改角色 ：供应
                            updateBadgeVisibility(this@MyWareHousePager, true)

                            requireView().findViewById<ImageView>(R.id.iv_bg)
                                .setImageResource(R.drawable.bg_workbench_1)
                            // Requires bannerSupplyDataList to be loaded, or the !! throws.
                            getBanner()!!.setDatas(mModel.bannerSupplyDataList.value!!.bannerList)

                            // Bench data is bound only if it has already loaded. Otherwise the
                            // view keeps its current content.
                            if (mModel.data.value != null) {
                                bindBenchData(mModel.data.value!!)
                            }
                        }
                    }
                }

                startFlipAnimation(onAnimationListener)

            }
        }
    }


    /**
     * Saves a bitmap of badgeContainer under the name s, then frees the drawing cache and closes
     * the QR dialog. badgeContainer and qrCodeDialog must both be non-null here.
     */
    private fun setRole(s: String) {
        LogUtil.log("ST--->公司名", s)
        UploadImageUtil.saveImage(
            context,
            MyTreeWarehouseFragment.viewToBitmap(badgeContainer),
            s
        )
        badgeContainer!!.destroyDrawingCache()
        qrCodeDialog!!.dismiss()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus delivery to onEventMainThread once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }


    /***
     * 提示会员过期
     */
    private fun membersLocTips() {

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_members_expiredtip, null
        )

        // Both buttons only dismiss the dialog.
        val dialog: Dialog = DialogManager.showCustomDialog(context, view)

        val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
        btn_cancel.setOnClickListener { dialog.dismiss() }

        val btn_sure = dialog.findViewById<Button>(R.id.btn_sure)
        btn_sure.setOnClickListener { dialog.dismiss() }
    }

    // 二维码弹窗
    private var qrCodeDialog: QrCodeDialog? = null

    // 分享弹窗
    private var shareDialog: ShareDialogPro? = null

}
