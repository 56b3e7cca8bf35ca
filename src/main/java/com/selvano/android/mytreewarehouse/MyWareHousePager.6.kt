package com.selvano.android.mytreewarehouse

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.BR
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.dialog.QuickUpdateDialog
import com.selvano.android.common.impl.AnylayerCallBack
import com.selvano.android.common.service.McTrackUtil
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.yunxin.yxactivity.Events
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class MyWareHousePager() : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {

    private var currentSort: String? = null
    private var cityName: String? = null
    /**
     * Must be assigned before oneKeyUpdate is called, because hasOnSale reads it and an unassigned
     * lateinit throws.
     */
    private lateinit var treeWareHouseListResponse: MyTreeWareHouseListResponse
    private var growthBean: GrowthBean? = null
    override fun bindViewModel(): Class<MyWareHouseVM> {
        return MyWareHouseVM::class.java
    }

    override fun bindingVariable(): Pair<Int, MyWareHouseVM> {
        return Pair(BR.viewModel, viewModel)
    }

    override fun initData() {

    }

    /**
     * 是否有在售苗木
     */
    private fun hasOnSale(): Boolean {
        Log.i(javaClass.simpleName, "发布数量${treeWareHouseListResponse?.onsale_count}")
        // Elvis binds tighter than the comparison, so a null count becomes 0 and yields false.
        return treeWareHouseListResponse?.onsale_count?.toInt()?:0 > 0
    }

    fun oneKeyUpdate(growthBean: GrowthBean?) {
        if (hasOnSale()) {
            // With status "P" the guarantee dialog shows instead of the confirmation; its callback
            // posts the event and clears the flag but never calls upsertGrowth.
            if ("P" == treeWareHouseListResponse.guarantee_auth_status) {
                this.growthBean = growthBean
                AnyLayerDia.getInstance().showGuaranteeAuthDialog(object : AnylayerCallBack {
                    override fun setAnylayerCallBack(vararg ss: String?) {
                        EventBus.getDefault().post(Events("one_key_update"))
                        FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
                    }

                })
            } else {
                onGrowthChanged(growthBean)
            }

        } else {
            // With nothing on sale only a prompt appears and no update is made.
            QuickUpdateDialog(context, 0, McTrackUtil.QUICK_UPDATE, "在售苗木为0，无法更新!", "发布苗木，不要错过").show()
        }
    }

    fun onGrowthChanged(growthBean: GrowthBean?) {
        AnyLayer.a().d(Gravity.CENTER).b(R.layout.dialog_one_key_update).f(R.color.transparent_jc)
                .f(true).a(Layer.DataBinder { layer ->
                    val sb = "确认库存数据准确吗？苗木发布时间更新为${SimpleDateFormat("yyyy-MM-dd").format(Date())}"
                    val ss = SpannableString(sb)
                    val sp = ForegroundColorSpan(ContextCompat.getColor(context!!, R.color._00ae66))
                    // Index 19 is the length of the fixed prompt before the date, so only the
                    // 10-character yyyy-MM-dd date is coloured; change this index if the prompt
                    // text changes.
                    ss.setSpan(sp, 19, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val textView = layer.getView<TextView>(R.id.tv_tip_content)
                    textView!!.text = ss
                }).b(Layer.OnClickListener { layer, view ->
                    layer.H()
                    // Cancel has no branch, so only the call above runs for it.
                    when (view.id) {
                        R.id.tv_tip_sure -> {
                            EventBus.getDefault().post(Events("one_key_update"))
                            FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
                            // A null growthBean still posts the event and clears the flag, but
                            // skips the upsert.
                            growthBean?.let { upsertGrowth(it, "W") }
                        }
                    }
                },R.id.tv_tip_cancel ,R.id.tv_tip_sure)
                .G()
    }

}
