/*
 * Hosts a contacts list fragment in the container and supplies its function items. The
 * customization passed to the fragment delegates all three hooks to ContactsListFragment.FuncItem:
 * the list of items, the view holder class that draws them, and click handling.
 */
package com.selvano.android.yunxin.recentcontacts

import android.os.Bundle
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.addFragmentToActivity
import com.netease.nim.uikit.contact.ContactsCustomization
import com.netease.nim.uikit.contact.core.item.AbsContactItem
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder

class CommunicationList : BaseKtActivity() {

    private var mContactsListFragment: ContactsListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication_list)
        mContactsListFragment = ContactsListFragment.newInstance()
        addFragmentToActivity(mContactsListFragment!!, R.id.container)

        // The customization is set right after the fragment is created and added, so the fragment
        // already holds it when it needs its function items.
        mContactsListFragment!!.setContactsCustomization(object : ContactsCustomization {
            override fun onFuncItemClick(item: AbsContactItem) {
                // This activity is passed as the context for whatever screen the handled item
                // opens.
                ContactsListFragment.FuncItem.handle(this@CommunicationList, item)
            }

            override fun onGetFuncItems(): MutableList<AbsContactItem> {
                return ContactsListFragment.FuncItem.provide()
            }

            override fun onGetFuncViewHolderClass(): Class<out AbsContactViewHolder<out AbsContactItem>> {
                return ContactsListFragment.FuncItem.FuncViewHolder::class.java
            }

        })
    }

}
