/*
 * Shows a contact list whose source depends on the section number passed to newInstance: section 0
 * pages recommended contacts through AddressListViewModel, and any other section checks
 * READ_CONTACTS and reads the phone's contacts. Server pages come back through data(), which
 * clears the adapter for page 1 and appends later pages. Pull-to-refresh and load-more only act in
 * section 0. Local contacts are shown only in section 1, with both gestures switched off. Loading
 * and the listeners all branch on sectionNumber, which onCreate reads from the arguments.
 */
package com.selvano.android.mytreewarehouse.special.fragment

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selvano.android.R
import com.selvano.android.base.BaseKtVMDFragment
import com.selvano.android.databinding.FragmentLocalAddressListBinding
import com.selvano.android.mytreewarehouse.adapter.AddressListAdapter
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity
import com.selvano.android.mytreewarehouse.special.entity.AddressListMixEntity

class AddressesListFg : BaseKtVMDFragment<AddressListMixEntity, AddressListViewModel, FragmentLocalAddressListBinding>() {
    companion object {

        /**
         * The section goes into the arguments bundle so Android keeps it when the fragment is
         * recreated; onCreate reads it back.
         */
        fun newInstance(sectionNumber: Int): AddressesListFg {
            return AddressesListFg().apply {
                arguments = Bundle().apply {
                    putInt("section_number", sectionNumber)
                }
            }
        }
    }

    /**
     * Current server page, reset to 1 on refresh and incremented on load-more, in section 0 only.
     */
    private var page: Int = 1
    /**
     * Built on first use; the !! throws if mContext is null at that moment.
     */
    private val adapter: AddressListAdapter by lazy {
        AddressListAdapter(mContext!!)
    }

    private var sectionNumber = 0
    private var logTag = "ST--->SellerAndBuyerTouching"
    override fun getLayout(): Int {
        return R.layout.fragment_local_address_list
    }

    override fun initView() {
        binding?.let {
            with(it) {
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                recyclerView.adapter = adapter
            }

        }

        // Section 0 starts from server page 1; other sections go through the permission check,
        // though loadContacts only fills the list for section 1.
        if (sectionNumber == 0) {
            mModel.loadPage(1)
        } else {
            checkContactsPermission()
        }

    }

    override fun onDataReady() {
        super.onDataReady()
        binding.apply {
            // Refresh restarts at page 1; finishRefresh(2000) ends the spinner after a fixed
            // delay, not when the response arrives.
            refreshLayout.setOnRefreshListener { refreshLayout ->
                if (sectionNumber == 0) {
                    page = 1
                    mModel.loadPage(page)
                    refreshLayout.finishRefresh(2000)
                }
            }
            // Load-more asks for the next page, e.g. page 1 becomes 2, and ends its indicator
            // after a fixed delay.
            refreshLayout.setOnLoadMoreListener { refreshLayout ->
                if (sectionNumber == 0) {
                    page++
                    mModel.loadPage(page)
                    refreshLayout.finishLoadMore(1000)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment has no arguments bundle; a bundle without the key gives
        // 0.
        sectionNumber = (arguments?.getInt("section_number"))!!

    }

    /**
     * Runs for each published mixEntity and does nothing when addressList is null or the section
     * is not 0.
     */
    override fun data(it: AddressListMixEntity) {
        LogUtil.debug("ST--->没有推荐联系人0", "没有推荐联系人")
        it.addressList?.let { listEntity ->
            LogUtil.debug("ST--->没有推荐联系人1", "没有推荐联系人")
            if (sectionNumber == 0) {

                LogUtil.debug("ST--->没有推荐联系人2", "没有推荐联系人")
                // An empty result clears the list and turns off load-more.
                if (listEntity.total_cnt == 0) {
                    listEntity.page = 1
                    adapter.items.clear()

                    LogUtil.debug("ST--->没有推荐联系人", "没有推荐联系人")
                    binding.refreshLayout.setEnableLoadMore(false)
                    ToastUtil.show(mContext, "没有推荐联系人")
                } else {
                    // With page_size 20 and page 20 the layout is marked as having no more data;
                    // otherwise load-more stays available.
                    if (listEntity.page_size == listEntity.page)
                        binding.refreshLayout.setNoMoreData(true)
                    // Page 1 replaces the items; later pages append, so loading page 1 and then
                    // page 2 shows both.
                    if (listEntity.page == 1)
                        adapter.items.clear()
                    // The !! throws if a nonzero total_cnt comes with a null list.
                    adapter.items.addAll(listEntity.list!!)
                }
            }

        }

    }

    /**
     * Loads at once when READ_CONTACTS is already granted; otherwise loadContacts runs from the
     * request callback.
     */
    fun checkContactsPermission() {
        val havePermission: Boolean = XXPermissions.isGranted(mContext, Permission.READ_CONTACTS)

        if (!havePermission) {
            XXPermissions.with(mContext)
                .permission(Permission.READ_CONTACTS)
                .request { _, _ -> loadContacts() }
        } else {
            loadContacts()
        }
    }

    /**
     * Buffer for the phone's contacts, cleared at the start of each load.
     */
    private var contacts: ArrayList<AddressListEntity.ListBean> = arrayListOf()

    /**
     * Reads the phone's contacts, stripping spaces, dashes and plus signs from the numbers.
     */
    fun loadContacts() {
        contacts.clear()
        val cr: ContentResolver = (requireActivity() as Context).contentResolver
        val PROJECTION =
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        // Returns without a message if the provider gives no cursor; columns 0 and 1 follow the
        // PROJECTION order, number then name.
        val cursor: Cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, null)
            ?: return
        while (cursor.moveToNext()) {
            val phoneNumber: String = cursor.getString(0)
            val displayName = cursor.getString(1)
            // For example "+1 555-0100" becomes "15550100".
            val mPhoneNumber: String = phoneNumber.replace(" ", "").replace("-", "")
                .replace("+", "")
            contacts.add(AddressListEntity.ListBean(null, mPhoneNumber, displayName))
        }
        cursor.close()
        // Refresh and load-more are turned off because local contacts have no paging; an empty
        // phone book shows a toast in any section.
        if (contacts.size != 0) {
            LogUtil.debug("ST--->", "已经有联系人")
            if (sectionNumber == 1) {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.setEnableRefresh(false)
                adapter.items.addAll(contacts)
            }
        } else {
            ToastUtil.show(mContext, "通讯录没有联系人")
        }
    }
}
