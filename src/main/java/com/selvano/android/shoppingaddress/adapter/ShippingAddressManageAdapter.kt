/*
 * Binds each AddressItemEntity to one layout_address_info row, registers the delete button so its
 * taps reach the adapter's child-click listener, and shows the default marker only for items
 * marked default.
 */
package com.selvano.android.shoppingaddress.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshopping.bean.AddressItemEntity

class ShippingAddressManageAdapter : BaseQuickAdapter<AddressItemEntity, BaseViewHolder>(R.layout.layout_address_info) {
    override fun convert(helper: BaseViewHolder, item: AddressItemEntity) {
        helper.setText(R.id.addressPerson, item.recipient)
        helper.setText(R.id.phoneNo, item.phone)
        // Parts are joined with two spaces, e.g. "A  B  C".
        helper.setText(R.id.defaultAddress_tv, item.province + "  " + item.city + "  " + item.detail_address)
        // Takes the first character of recipient, which therefore must be non-empty.
        helper.setText(R.id.textView2, item.recipient.subSequence(0, 1))
        if (item.is_default>0){
            helper.getView<View>(R.id.default_btn).visibility=View.VISIBLE
        }else{
            helper.getView<View>(R.id.default_btn).visibility=View.GONE
        }
        helper.addOnClickListener(R.id.defaultAddress_delete_btn)
    }
}
