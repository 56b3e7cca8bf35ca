/*
 * Fetches one page of orders for a tab and posts the result to the base class's data holder,
 * tagged with the tab position and the page, for the fragment to read. Success and failure both
 * post a ShopingMixDataEntity, but only success sets its entity.
 */
package com.selvano.android.treeshoppingmanage.fragment

import com.selvano.android.base.BaseViewModel
import com.selvano.android.common.httpJson
import com.selvano.android.treeshoppingmanage.entity.ShopingMixDataEntity
import com.selvano.android.treeshoppingmanage.entity.TreeShippingManageEntity

class TreeShoppingViewModel : BaseViewModel<ShopingMixDataEntity>() {

    override fun initData() {

    }
    /**
     * Positions 0 to 4 each choose a status code. Role 0 picks one role code and any other role
     * picks another. Every request asks for 6 items per page.
     */
    fun loadData(pagerPosi:Int,page: Int,role:Int) {
        var status=""
        when(pagerPosi){
            0->{
                status="a"
            }
            1->{
                status="p"
            }
            2->{
                status="w"
            }
            3->{
                status="c"
            }
            4->{
                status="k"
            }
        }
        httpJson<TreeShippingManageEntity> {
            url = "/uapi/order/list.htm"
            viewModel = this@TreeShoppingViewModel
            params {
                "role" addParam if (role == 0) "s" else "b"
                "status" addParam status
                "page" addParam page.toString()
                "page_size" addParam "6"
            }
            onSuccess {
                val entity = it
                entity.let {
                    // itemPager carries the requested page, which data() copies back into its
                    // counter.
                    val dataEntity = ShopingMixDataEntity().apply {
                        this.pagerPosi=pagerPosi
                        this.itemPager=page
                        this.entity=entity
                    }
                    getData()!!.value=dataEntity
                }
            }
            // A failed request hands back the page before the one it asked for, so the fragment's
            // counter goes back and the next load-more asks for the same page again.
            onFail {
                getData()!!.value = ShopingMixDataEntity().apply {
                    this.pagerPosi=pagerPosi
                    this.itemPager=page - 1
                }
            }
        }
    }

}
