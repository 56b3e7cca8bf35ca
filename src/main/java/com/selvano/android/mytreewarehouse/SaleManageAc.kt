/*
 * Shows a sales management screen whose sections come from SaleManageVM's liveData. The ViewModel
 * reloads on every onResume, and each emission refills the adapters created in initView. Click
 * handlers open the approval screen, and the tree shopping screen with status and position both 0.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.databinding.ActivitySaleManageBinding
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter
import com.selvano.android.mytreewarehouse.approve.ExaminationAndApproval
import com.selvano.android.personal.wallet.adapter.MyPropertyAdapter
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc
import org.jetbrains.anko.startActivity

class SaleManageAc : BaseVMAc<ActivitySaleManageBinding, SaleManageVM>() {
    override fun initView() {

        binding?.apply {
            titleView.setBackBtnBg(R.drawable.web_back_default)
            // Both adapters are non-null-asserted in the observer, so initView must run before
            // liveData emits.
            sectionAdapter = SectionV2Adapter(mContext)
            propertyAdapter = MyPropertyAdapter()
        }

    }

    override fun initViewListener() {
        super.initViewListener()
        binding?.apply {
            cardView2.setOnClickListener {
                startActivity<ExaminationAndApproval>()
            }
            firstLabel.setOnClickListener {
                startActivity<TreeShoppingManageAc>(
                    "status" to 0,
                    "position" to 0
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        model.loadData()

    }

    override fun initData() {
        binding.setViewModel(model)
    }

    override fun getLayoutId(): Int = R.layout.activity_sale_manage

    /**
     * Each item is routed by its key: "sales" replaces the section adapter's items, "audit" sets
     * the title text, and any other key shows cardView3 and passes its buttons to the property
     * adapter. Because cardView3 is hidden first, it stays hidden unless such an item is present.
     */
    override fun loadData() {
        model.liveData.observe(this) {
            it?.apply {
                binding?.apply {
                    cardView3.visibility = View.GONE
                    list.forEach {

                        if ("sales" == it.key) {
                            sectionAdapter!!.items.clear()
                            sectionAdapter!!.items.addAll(it.buttons)
                        } else if ("audit" == it.key) {
                            titleText.text = it.title
                        } else {
                            cardView3.visibility = View.VISIBLE
                            propertyAdapter!!.setNewData(it.buttons)
                        }
                    }
                }
            }
        }
    }
}
