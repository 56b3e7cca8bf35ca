package com.selvano.android.mytreewarehouse

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.MiaoLibApplication
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.common.impl.AnylayerCallBack
import com.selvano.android.company.CompanyDetailMainActivity
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.util.DialogManager
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.yunxin.yxactivity.Events
import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class MyWareHousePager :
        BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    companion object

    private var shareInterface: ShareInterface? = null

    private var animatorSet: AnimatorSet? = null
    private var isLoading = false
    /**
     * Gates the intro animation. It stays true until the set reports its end.
     */
    private var firstLoad = true

    override val layoutResId: Int
        get() = R.layout.fragment_mywarehouse_pager

    override fun onCreateBeforeSetContentView() {

    }

    override fun onViewCreated(root: View?) {
        super.onViewCreated(root)
        shareInterface = object : ShareInterface {
            // Returns "value,,flag". Null or empty input gives ",,1". Input with any ASCII letter
            // or underscore is passed through as "input,,". A number is rounded as a Float with
            // flag 1 and clamped at zero ("-3" gives "0.0,,1"). Text that fails to parse gives
            // "input,,".
            override fun onConvert(stringOn: String?): String? {
                if (!TextUtils.isEmpty(stringOn)) {
                    if (stringOn == "")
                        return ",,1"
                    val r: Regex? = "[a-zA-Z_]".toRegex()
                    // The letter class also matches the exponent in "1e3", so scientific notation
                    // is returned as text ("1e3,,") and is never parsed.
                    val isSring = r!!.containsMatchIn(stringOn!!)
                    if (isSring) {
                        return "$stringOn,,"
                    } else {
                        return try {
                            val b = BigDecimal(stringOn)
                            val num = b.toString()
                            // Scale is the length of the plain string, which is never fewer than
                            // its fractional digits, so ROUND_FLOOR never drops a digit. "12.5"
                            // becomes 12.5000 at scale 4, then the Float 12.5, giving "12.5,,1".
                            val d = b.setScale(num.length, BigDecimal.ROUND_FLOOR)
                            val value = d.toFloat()
                            if (value < 0) {
                                "0.0,,1"
                            } else {
                                "$value,,1"
                            }
                        } catch (e: Exception) {
                            "$stringOn,,"
                        }
                    }
                } else {
                    return ",,1"
                }


            }
        }
    }

    override fun onBindViewModelBefore() {
        mBinding.setOnContractTabChangeListener {
            when (it) {
                "seedlings" -> {
                    tv_title.text = "我的苗田"
                    mBinding.setData(null)
                }
                "contract" -> {
                    // The contract tab posts loadContract before its title changes. The seedlings
                    // tab instead clears the binding data.
                    EventBus.getDefault().post(Events("loadContract"))
                    tv_title.text = "我的出租"

                }
            }

        }
        // One dialog instance is reused for every show and close below.
        val loadingDialog = LoadingDialog.create(activity, "请稍后")
        val mkLoadingBuilder = LoadingDialogUtils.build()
        mkLoadingBuilder.setActivety(activity)
                .setTitle("请稍后")
        // An AnimatorSet is emitted only while firstLoad is true. Later emissions map to null,
        // which stops the intro and releases the app bar.
        mBinding.f().map {
            if (firstLoad) {
                animatorSet = AnimatorSet()
                // Each end value is an offset from the view's current position to iv_switch_worksp
                // or tv_title, read when the set is built. scaleX and scaleY share one factor so
                // the head shrinks without distortion.
                animatorSet?.playTogether(
                        testAnim(iv_line_top, "translationX", -resources.getDimensionPixelSize(R.dimen.dp_5).toFloat(), findViewById<ImageView>(R.id.iv_switch_worksp).x + resources.getDimensionPixelSize(R.dimen.dp_4).toFloat() - iv_line_top.x),
                        testAnim(iv_line_top, "rotation", -45f, 0f),
                        testAnim(iv_line_bottom, "translationX", resources.getDimensionPixelSize(R.dimen.dp_5).toFloat(), findViewById<ImageView>(R.id.iv_switch_worksp).x + resources.getDimensionPixelSize(R.dimen.dp_4).toFloat() - iv_line_bottom.x),
                        testAnim(iv_line_bottom, "rotation", 45f, 0f),
                        testAnim(tv_user_company, "translationX", -resources.getDimensionPixelSize(R.dimen.dp_30).toFloat(), findViewById<TextView>(R.id.tv_title).x - tv_user_company.x),
                        testAnim(tv_user_company, "alpha", 1f, 0f), testAnim(iv_user_head, "translationX", -resources.getDimensionPixelSize(R.dimen.dp_22).toFloat(), findViewById<ImageView>(R.id.iv_switch_worksp).x + resources.getDimensionPixelSize(R.dimen.dp_3).toFloat() - iv_user_head.x),
                        testAnim(iv_user_head, "translationY", -resources.getDimensionPixelSize(R.dimen.dp_20).toFloat(), findViewById<TextView>(R.id.tv_title).y + resources.getDimensionPixelSize(R.dimen.dp_0_5).toFloat() - iv_user_head.y),
                        testAnim(iv_user_head, "scaleX", 1f, 0.71186441f), testAnim(iv_user_head, "scaleY", 1f, 0.71186441f),
                        testAnim(iv_switch_worksp, "alpha", 0f, 1f))
                animatorSet?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    // firstLoad is cleared only here. A set that never starts or finish leaves it
                    // true, so the next non-null emission can still play it.
                    override fun onAnimationEnd(animation: Animator?) {
                        firstLoad = false
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                animatorSet?.duration = 3000
                animatorSet
            } else {
                null
            }
        }.observe(this) {
            if (it != null) {
                // Guards against replaying the intro once it has finished.
                if (!firstLoad) {
                    return@observe
                }
                // Scroll stays locked while the views move and is released only in the null
                // branch.
                appBarLayout.lockScroll(true)
                animatorSet?.start()
            } else {
                // end() before cancel() jumps every view to its final value, so the header is not
                // left mid-animation.
                animatorSet?.end()
                animatorSet?.cancel()
                appBarLayout.lockScroll(false)
            }

        }
        // The emitted value is ignored. Whether the dialog shows or closes depends only on
        // isLoading.
        mBinding.supplyAdapter.map { loadingDialog }.observe(this) {
            if (isLoading) {
                mkLoadingBuilder.setTip("正在上传视频...")
                loadingDialog.show(mkLoadingBuilder.showHorizonProgress(""))
            } else {
                loadingDialog.close()
            }
        }
        // Each non-null value is copied into benchData and then cleared. The null that follows is
        // skipped by the check, so each value is taken once. functionAdapter.value still equals it
        // here, because postValue applies later.
        mBinding.functionAdapter.observe(this) {
            if (it != null) {
                val viewModel = mViewModel as MyWareHouseVM
                viewModel.benchData().value = mBinding.functionAdapter.value
                mBinding.functionAdapter.postValue(null)
            }

        }
        mBinding.flagPurchase.observe(this) {
            if (it == true) {
                val viewModel = mViewModel as MyWareHouseVM
                viewModel.benchData().value = mBinding.functionAdapter.value
                mBinding.functionAdapter.postValue(null)
            }
        }
        mBinding.purchaseServer.observe(this) {
            if (it == "activation") {
                BandDangConstant.show(activity)
            } else if (it == "fail") {
                Eyes.setStatusBarColor(activity, Color.parseColor("#f8f8f8"))
                AppToastUtils.showShortToastBend(activity, "绑定失败请联系供货商")
            }
        }
        // A second observer on mBinding.o is registered below. Every value reaches both. Here any
        // non-empty value shows the binding banner and a toast.
        mBinding.o.observe(this) {
            if (!it.isNullOrEmpty()) {
                Eyes.setStatusBarColor(activity, Color.WHITE)
                this.ll_bindding.visibility = View.VISIBLE
                AppToastUtils.showShortToastBend(activity, "绑定失败请联系供货商")
            } else {
                this.ll_bindding.visibility = View.GONE
            }
        }
        mBinding.imageChange.observe(this) {
            this.simple_head_pic.load(it)
        }
        mBinding.rongCloudTokens.observe(this) {
            // Badge text: counts under 10 are shown as is, and 10 or more show "9+". A count of 12
            // gives "9+" on the grey background, 24dp wide.
            this.tv_im_unread_number.text = if (it.unReaderSize < 10) {
                it.unReaderSize.toString()
            } else {
                "9+"
            }
            this.tv_im_unread_number.background = if (it.unReaderSize < 10) {
                resources.getDrawable(R.drawable.ic_circle)
            } else {
                resources.getDrawable(R.drawable.fla_grey)
            }

            // The width is set just before the next draw: 17dp for a single digit, 24dp for "9+".
            this.tv_im_unread_number.doOnPreDraw {
                if (it.unReaderSize < 10) {
                    (tv_im_unread_number.layoutParams as LinearLayout.LayoutParams).width = resources.getDimensionPixelSize(R.dimen.dp_17)

                } else {
                    (tv_im_unread_number.layoutParams as LinearLayout.LayoutParams).width = resources.getDimensionPixelSize(R.dimen.dp_24)


                }
            }
            // The badge is hidden only for exactly zero.
            if (it.unReaderSize != 0) {
                this.tv_im_unread_number.visibility = View.VISIBLE
            } else {
                this.tv_im_unread_number.visibility = View.GONE
            }
        }
        mBinding.bangdingCode.observe(this) {
            // The HTTP status flag is cleared for every response code, including ones no branch
            // matches.
            mBinding.getWareHouseVMHttpStatus().postValue(false)
            when (it.respCode) {
                ParamCons.RPCCODE_ONE_UN_ONLINE, ParamCons.RPCCODE_NO_CHECK -> {
                    starCompany()
                }
                ParamCons.RPCCODE_ATHOHER_COMPANY -> {
                    if (!it.companyInfo.isNullOrEmpty()) {
                        BandCompanyDialog.show(activity, it.companyInfo)
                    } else {
                        AppToastUtils.showShortToastBend(activity, it.msg)
                    }

                }
                ParamCons.RPCCODE_BAND_SUCCESS -> {
                    // Re-posting the current value re-runs the observer above, which copies it
                    // into benchData again. If the value was already cleared to null, that
                    // observer does nothing.
                    mBinding.functionAdapter.postValue(mBinding.functionAdapter.value)
                    if (!UserBiz.isAResidence()) {
                        startActivity(Intent(this.context, EasyCertificationActivity::class.java))
                    }
                }
            }
        }
        // Only RPCCODE_OTHER_COMPANY changes containPath. Every other value is handled only by the
        // earlier observer.
        mBinding.o.observe(this) {
            when (it) {
                ParamCons.RPCCODE_OTHER_COMPANY -> {
                    mBinding.containPath = "requestFailure"
                }
            }
        }

        mBinding.isPurchase.observe(this) {
            when (it) {
                ParamCons.RPCCODE_VERIFY -> {
                    verification()
                }
                ParamCons.RPCCODE_ATHOHER_COMPANY -> {
                    // companyInfo must already hold a value when this code arrives. A null value
                    // throws here.
                    BandCompanyDialog.show(activity, mBinding.companyInfo.value!!)
                }
                ParamCons.FAIL -> {
                    YXToast.showToast(activity, "申请失败，稍后再试")
                }
                ParamCons.HAVE_JOIN -> {

                }
                ParamCons.ERROR -> {
                    YXToast.showToast(activity, "申请失败，稍后再试")
                }
                ParamCons.RPCCODE_PURCHASE -> {
                    YXToast.showToast(activity, "正在审核")
                    starCompany()
                }
                ParamCons.RPCCODE_ADD_ERROR -> {
                    restApplyJoinCompany()
                }
                // RPCCODE_ADD_ERROR and RPCCODE_ADD_NORMAL both resubmit the same join request.
                ParamCons.RPCCODE_ADD_NORMAL -> {
                    restApplyJoinCompany()
                }
            }
        }
        mBinding.addItemPurchase.observe(this) {
            when (it) {
                ParamCons.RPCCODE_ANCHEN -> {
                    restApplyJoinCompany()
                }
                ParamCons.RPCCODE_ERROR -> {
                    restApplyJoinCompany()
                }
            }
        }
        // Any change to the agent flag reloads bench data.
        BenchPrivatelabVM.isAgent.observe(this) {
            mBinding.getBenchData()
        }



        mBinding.refreshDialogInfo.observe(this) {
            val start = Intent(activity, RefreshDialogActivity::class.java)
            startActivity(start)
        }

        // Settings tips are fed only for the non-purchase role. tryShow needs the view to be
        // created, or requireView throws.
        mBinding.bench.observe(this) { bench ->
            if (!UserBiz.getRoleIsPurchase()) {
                tip396VM.setBench(bench)
                if (com.selvano.android.common.L.f) {
                    android.util.Log.d("Tip396", "bench received: hasSettingsNotice=${bench.hasSettingsNotice}, appTips=${bench.appTips?.size ?: 0}")
                }
                tip396VM.tryShow(requireView(), this)
            }
        }

        BenchPrivatelabVM.bindFailure.observe(this) {
            mBinding.bindFailure()
        }
        mBinding.getRefreshSeedlingNumber().observe(this) {
            // The refresh number is stored as a tag keyed by the view's own id, for reading back
            // from the view later.
            tv_not_refresh_day.setTag(R.id.tv_not_refresh_day, it)
        }
        call()

    }

    private fun restApplyJoinCompany() {
        RequestManager().addItemPurchase(mBinding)
    }

    private fun verification() {
        val intent = Intent(activity, EasyCertificationActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * Passes flag "0", the same value used when opening the company page from the inspection row.
     */
    private fun starCompany() {
        val start = Intent(activity, CompanyDetailMainActivity::class.java)
        start.putExtra("companyNumber", UserBiz.getCompany_number())
        start.putExtra("flag", "0")
        activity?.startActivity(start)
    }


    /**
     * Requires the view to exist (requireView) and non-null companyGuarantee, companyInspection,
     * nz, update, totalInventory and counts. For the supply rebuild it also needs
     * seedlingWarehouse and quotation. Any of these being null throws. The role picks icons,
     * background, menus and stats.
     */
    fun bindBenchData(entity: BenchDataResponse) {
        if (UserBiz.getRoleIsPurchase()) {
            requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setImageResource(R.drawable.tag_change)
            refreshCompanyMenu(false)
            requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.pic_bg_purchase)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setImageResource(R.drawable.icon_switch_workbench1)
            refreshCompanyMenu(true)
            requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_workbench_1)
        }
        // benchData is updated before the views are filled, so anything observing it sees the new
        // entity first.
        mViewModel.benchData().value = entity
        val guaranteeVo = entity.companyGuarantee
        if ("P" == guaranteeVo!!.scheme) {
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).text = entity.companyGuarantee?.desc
            if (entity.companyGuarantee!!.on == 1) {
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setTextColor(resources.getColor(R.color._00ae66))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).setTextColor(resources.getColor(R.color._00ae66))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setButtonDrawable(resources.getDrawable(R.drawable.baozhang))
            } else {
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setTextColor(resources.getColor(R.color._99999f))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).setTextColor(resources.getColor(R.color._99999f))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setButtonDrawable(resources.getDrawable(R.drawable.baozhang_gray))
            }

            // The flag is cleared before the dialog opens, so later calls skip this popup until
            // the flag is set again.
            if (entity.companyGuarantee!!.wh_popup == 1 && MyApplication.isShowWhpopup) {
                MyApplication.isShowWhpopup = false
                DialogManager.showConfirmDialog(context, "更新提示", "如若3天内不确认库存数据，看苗保障将暂时失效！请确认更新库存数据", "一键更新", "取消", object : DialogCallback {
                    override fun onConfirm() {
                        AnyLayerDia.getInstance().showUpdateDialog(object : AnylayerCallBack() {
                            override fun setAnylayerCallBack(objects: Array<String>) {
                                EventBus.getDefault().post(Events("one_key_update"))
                                // Confirming posts "one_key_update" and stores false under
                                // "seller_and_buyer_sb".
                                FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
                            }

                        })
                    }

                    override fun onCancel() {
                    }
                })
            }

        } else {
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).visibility = View.GONE
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).visibility = View.GONE
        }

        if (entity.freeSeatExpireVo != null && entity.freeSeatExpireVo!!.on == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_mn_expire).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_mn_expire).setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    AnyLayerDia.getInstance().showFreeSeatExpireDialog(context, entity.freeSeatExpireVo)
                }

            })
        }

        val certification = entity.companyInspection
        // An inspection scheme of "W" or empty hides the section. "P" is shown in green, and every
        // other scheme in grey.
        if ("W" == certification!!.scheme || "" == entity.companyInspection!!.scheme) {
            requireView().findViewById<LinearLayout>(R.id.rl_my_kanmiao).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.rl_my_kanmiao).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.field_auth_sta).text = entity.companyInspection!!.notice
            if ("P" == entity.companyInspection!!.scheme) {
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setTextColor(resources.getColor(R.color._00ae66))
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setCompoundDrawablesWithIntrinsicBounds(R.drawable.shidirenzheng, 0, 0, 0)
            } else {
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setTextColor(resources.getColor(R.color._99999f))
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setCompoundDrawablesWithIntrinsicBounds(R.drawable.shidirenzheng_zhihui, 0, 0, 0)
            }
            requireView().findViewById<RadioButton>(R.id.field_auth_sta).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if ("W" != entity.companyInspection!!.scheme) {
                        CompanyDetailMainActivity.start(context, UserBiz.getCompany_number(), "0")
                    } else {
                        val miaolib = MiaoLibApplication.getMiaoLibApplication()
                        // Which of the two info pages opens depends on whether baseUrl contains
                        // "t2".
                        if (miaolib.baseUrl.contains("t2")) {
                            CommonWebViewActivity.start(activity, "关于实地认证", "http://tmobi.shop.example/CertificationSite")
                        } else {
                            CommonWebViewActivity.start(activity, "关于实地认证", "https://mobi.shop.example/CertificationSite")
                        }

                    }

                }

            })
        }

        // Buttons are identified by key. Every button here gets type 2 except reviewStatus, which
        // leaves type unset.
        val newStatus = SectionV2Entity.ListBean.ButtonsBean()
        newStatus.name = "热门推广"
        newStatus.key = "adv"
        newStatus.is_unread_circle = false
        newStatus.type = 2


        val serverSeedling = SectionV2Entity.ListBean.ButtonsBean()
        serverSeedling.name = "企业设置"
        serverSeedling.key = "settings"
        serverSeedling.is_unread_circle = false
        serverSeedling.type = 2
        if (null != entity.companySettings) {
            if (entity.companySettings!!.on == 1) {
                if (!TextUtils.isEmpty(entity.companySettings!!.notice)) {
                    serverSeedling.sub = entity.companySettings!!.notice
                }
            }

            // Unlike the guarantee popup, this one has no once-only flag. It runs on every call
            // where wh_popup is 1.
            if (entity.companySettings!!.wh_popup == 1 ) {
                showCompanySettingsPopup()
            }
        }

        val reviewStatus = SectionV2Entity.ListBean.ButtonsBean()
        reviewStatus.name = "收到评价"
        reviewStatus.key = "comments"
        reviewStatus.is_unread_circle = false


        val verifyStatus = SectionV2Entity.ListBean.ButtonsBean()
        verifyStatus.name = "分享工具"
        verifyStatus.type = 2
        verifyStatus.key = "share_util"
        verifyStatus.is_unread_circle = false
        verifyStatus.type = 2

        val pricePrompt2 = SectionV2Entity.ListBean.ButtonsBean()
        pricePrompt2.name = "精品清货"
        pricePrompt2.key = "icon_sale"
        pricePrompt2.is_unread_circle = false
        pricePrompt2.type = 2

        val button3 = SectionV2Entity.ListBean.ButtonsBean()
        button3.name = "农资商城"
        button3.key = "shop"
        button3.is_unread_circle = false
        button3.type = 2
        button3.schema = entity.nz!!.scheme

        val nowUpdate = SectionV2Entity.ListBean.ButtonsBean()
        nowUpdate.name = "一键更新"
        nowUpdate.key = "update"
        nowUpdate.is_unread_circle = false
        nowUpdate.type = 2
        if (entity.update!!.on == 1) {
            if (null != entity.update!!.notice) {
                nowUpdate.sub = entity.update!!.notice
            }
        }

        var items: Array<SectionV2Entity.ListBean.ButtonsBean>

        // The supply menu is rebuilt unless a purchaser already has supply items
        if (!UserBiz.getRoleIsPurchase() || mBinding.supplyAdapter!!.items == null || mBinding.supplyAdapter!!.items.size == 0) {
            val releaseSeedlin = SectionV2Entity.ListBean.ButtonsBean()
            releaseSeedlin.name = "发布苗木"
            releaseSeedlin.key = "add_seedling"
            releaseSeedlin.is_unread_circle = false
            releaseSeedlin.type = 2

            val seedTree = SectionV2Entity.ListBean.ButtonsBean()
            seedTree.name = "苗木管理"
            seedTree.key = "seedling_warehouse"
            seedTree.type = 2
            seedTree.recent_photo_edit = entity.seedlingWarehouse!!.recent_photo_edit

            val quotation = SectionV2Entity.ListBean.ButtonsBean()
            quotation.name = "参与报价"
            quotation.key = "quotation"
            quotation.is_unread_circle = false
            quotation.type = 2
            if (entity.quotation!!.on == 1) {
                if (null != entity.quotation!!.notice) {
                    quotation.sub = entity.quotation!!.notice
                }
            }

            val tasksComplete2 = SectionV2Entity.ListBean.ButtonsBean()
            tasksComplete2.name = "苗圃设置"
            tasksComplete2.key = "icon_graden"
            tasksComplete2.is_unread_circle = false
            tasksComplete2.type = 2
            if (null != entity.companySettings) {
                if (entity.companySettings!!.on == 1) {
                    if (!TextUtils.isEmpty(entity.companySettings!!.notice)) {
                        tasksComplete2.sub = entity.companySettings!!.notice
                    }
                }
            }

            // The display order differs from the build order: quotation is built before
            // tasksComplete2 but shown last.
            items = arrayOf(releaseSeedlin, seedTree, tasksComplete2, quotation)
            // Items are replaced in place, so the adapter keeps the same list object.
            mBinding.supplyAdapter!!.items.clear()
            mBinding.supplyAdapter!!.items.addAll(items.toMutableList())
            requireView().findViewById<TextView>(R.id.guanmiao_register_lab).text = entity.seedlingCount!!.toInt().toString()
            requireView().findViewById<TextView>(R.id.guanmiao_not_open_lab).text = entity.unpublishedSeedlingCount!!.toInt().toString()
            requireView().findViewById<TextView>(R.id.guanmiao_not_pass_lab).text = entity.noPassSeedlingCount!!.toInt().toString()
            requireView().findViewById<TextView>(R.id.guanmiao_complaint_lab).text = entity.reportedSeedlingCount!!.toInt().toString()
            // desc and notice are joined with no separator.
            val ourstock = entity.totalInventory!!.desc + entity.totalInventory!!.notice
            requireView().findViewById<TextView>(R.id.tv_repertory).text = ourstock


            if (entity.update!!.on == 1 && null != entity.update!!.notice) {
                requireView().findViewById<TextView>(R.id.tv_not_refresh_day).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_not_refresh_day).text = entity.update!!.notice
                // A notice containing the not-updated marker is shown in red as is. Any other
                // notice is shown in green with "更新" appended.
                if (entity.update!!.notice!!.contains("天未更新")) {
                    requireView().findViewById<TextView>(R.id.tv_not_refresh_day).setTextColor(Color.parseColor("#ff6666"))
                } else {
                    requireView().findViewById<TextView>(R.id.tv_not_refresh_day).setTextColor(Color.parseColor("#00ae66"))
                    requireView().findViewById<TextView>(R.id.tv_not_refresh_day).text = entity.update!!.notice + "更新"
                }

            } else {
                requireView().findViewById<TextView>(R.id.tv_not_refresh_day).visibility = View.GONE
            }
        }

        // The second grid is rebuilt on every call, whatever the role.
        items = arrayOf(newStatus, pricePrompt2, reviewStatus, verifyStatus)
        mBinding.adapter2!!.items.clear()
        mBinding.adapter2!!.items.addAll(items.toMutableList())
        requireView().findViewById<ImageView>(R.id.iv_complete_task).visibility = View.GONE

        if (UserBiz.getRoleIsPurchase()) {
            mBinding.functionAdapter!!.setData(arrayListOf(entity.visitCount, entity.outgoingCallCount, entity.purchaseCount))
            refreshTabVisibility("supply", "purchase")
            requireView().findViewById<RecyclerView>(R.id.todo_list).visibility = View.GONE
        } else {
            mBinding.functionAdapter!!.setData(arrayListOf(entity.visitors, entity.calls, entity.fans))
            refreshTabVisibility("purchase", "supply")
        }
        updateTodoVisibility()
        var sender: YFDataSender = YFDataSender.share()
        sender.setEnabled(true)
        requireView().findViewById<TextView>(R.id.tv_call_remain).text = entity.remainCallCount

    }
}
