/*
 * Lists the user's shipping addresses and either returns a tapped one over EventBus or opens it
 * for editing, depending on the "status" int extra. Each onResume clears the list and, after one
 * second, asks the view model to reload. The result arrives in data(), which fills an optional
 * header with the default address and switches between the list and an empty-state panel. Row taps
 * in edit mode and child-view taps both turn the row's AddressItemEntity into an AddressEntity and
 * open ShippingAddressEditActivity with "edit".
 */
package com.selvano.android.shoppingaddress

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelActivity
import com.selvano.android.databinding.ActivityShoppingAddressManageBinding
import com.selvano.android.shoppingaddress.adapter.ShippingAddressManageAdapter
import com.selvano.android.shoppingaddress.entity.AddressEditItemEntity
import com.selvano.android.shoppingaddress.entity.AddressEntity
import com.selvano.android.treeshopping.bean.AddressItemEntity
import com.selvano.android.util.DrawableHelper
import com.yanzhenjie.nohttp.HandlerDelivery
import org.greenrobot.eventbus.EventBus

class ShippingAddressManageActivity : BaseKtViewModelActivity<AddressEditItemEntity, ShippingAddressManageViewModel, ActivityShoppingAddressManageBinding>() {
    /**
     * Created lazily on first access through the adapter property, which initView reaches before
     * any listener is set.
     */
    private val adapterLazy = lazy { ShippingAddressManageAdapter() }
    /**
     * 0 means pick and return; any other value makes row taps open the editor.
     */
    private var selectMode: Int = 0
    /**
     * When true, the default-address header is never added and never filled.
     */
    private var isSetting: Boolean = false
    private lateinit var headerView: View
    private lateinit var headerRecipientView: TextView
    private lateinit var headerPhoneView: TextView
    private lateinit var headerAddressView: TextView
    override fun getLayout(): Int = R.layout.activity_shopping_address_manage

    override fun initView() {
        selectMode = intent.getIntExtra("status", 0)
        isSetting = intent.getBooleanExtra("isSetting", false)
        binding.titleView.setBackBtnBg(R.mipmap.btn_close_popwindow)
        binding.recyclerAddresses.layoutManager = LinearLayoutManager(this)
        binding.recyclerAddresses.adapter = adapter
        // Inflated against the RecyclerView without attaching, so it gets list layout params; it
        // is then added as the adapter's header.
        headerView = layoutInflater.inflate(R.layout.header_view_address_manage, binding.recyclerAddresses, false)
        headerRecipientView = headerView.findViewById(R.id.recipient)
        headerPhoneView = headerView.findViewById(R.id.phone)
        headerAddressView = headerView.findViewById(R.id.address)
        if (!isSetting)
            adapter.addHeaderView(headerView)
        binding.textEmpty.setBackgroundDrawable(DrawableHelper.getDrawable(8f, "#00ae66", "#00ae66"))
    }

    override fun initViewListener() {
        binding.textEmpty.setOnClickListener {
            val intent = Intent(this, ShippingAddressEditActivity::class.java)
            intent.putExtra("STATUS", "add")
            startActivity(intent)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectMode == 0) {
                // Pick mode: posts the tapped address to EventBus subscribers and closes.
                EventBus.getDefault().post(adapter.data[position] as AddressItemEntity)
                finish()
            } else {
                val itemAddress: AddressItemEntity = adapter.data[position] as AddressItemEntity
                val intent = Intent(this, ShippingAddressEditActivity::class.java)
                intent.putExtra("STATUS", "edit")  // STATUS edit---编辑（老地址）；sbb---直接编辑新地址不走接口; add---代表新增地址
                // Fields are copied by position into the editor's serializable AddressEntity, with
                // the numeric id converted to a string.
                intent.putExtra("ADDRESSE_NTITY", AddressEntity(
                        itemAddress.recipient,
                        itemAddress.phone,
                        itemAddress.province,
                        itemAddress.city,
                        itemAddress.detail_address,
                        itemAddress.id.toString(),
                        itemAddress.is_default,
                        itemAddress.city_id,
                        itemAddress.province_id
                ))
                startActivity(intent)
            }
        }
        // Child-view clicks always open the editor in edit mode, whatever selectMode is.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemAddress: AddressItemEntity = adapter.data[position] as AddressItemEntity
            val intent = Intent(this, ShippingAddressEditActivity::class.java)
            intent.putExtra("STATUS", "edit")
            intent.putExtra("ADDRESSE_NTITY", AddressEntity(
                    itemAddress.recipient,
                    itemAddress.phone,
                    itemAddress.province,
                    itemAddress.city,
                    itemAddress.detail_address,
                    itemAddress.id.toString(),
                    itemAddress.is_default,
                    itemAddress.city_id,
                    itemAddress.province_id
            ))
            startActivity(intent)
        }
    }

    private val adapter: ShippingAddressManageAdapter
        get() = adapterLazy.value

    /**
     * Clearing first means a returning user sees an empty list and the loading view until the
     * delayed reload arrives, instead of stale rows after an edit or delete.
     */
    override fun onResume() {
        super.onResume()
        showLoadView()
        adapter.run {
            data.clear()
            notifyDataSetChanged()
        }
        // The reload request is posted with a 1000 ms delay through NoHttp's HandlerDelivery.
        HandlerDelivery.getInstance().postDelayed(Runnable { mModel.requestAddressList() }, 1000)
    }

    override fun data(it: AddressEditItemEntity) {
        showContentView()
        val data = it.list
        // The header is updated only outside settings mode and only when the list has entries.
        if (data != null && !isSetting && data.size > 0) {
            var hasDefaultAddress = false
            val count = data.size
            for (i in 0 until count) {
                val item = data[i]
                if (item != null) {
                    // An is_default value of exactly 1 marks the default; if several rows match,
                    // the last one's text stays in the header.
                    if (item.is_default == 1) {
                        headerRecipientView.text = item.recipient
                        hasDefaultAddress = true
                        headerPhoneView.text = item.phone
                        headerAddressView.text = item.province + "  " + item.city + "  " + item.detail_address
                    }
                }
                // Header visibility is decided once, at the last index, after the whole list is
                // scanned. For example, three rows with none equal to 1 hide the header.
                if (i == data.size - 1) {
                    if (!hasDefaultAddress) {
                        headerView.visibility = View.GONE
                    } else {
                        headerView.visibility = View.VISIBLE
                    }
                }
            }
        }
        if (it.list != null && it.list!!.size > 0) {
            // The title-bar add button is installed only once addresses exist; with none,
            // textEmpty in the empty panel opens the add form.
            binding.titleView.setRightText("添加新地址") {
                val intent = Intent(this@ShippingAddressManageActivity, ShippingAddressEditActivity::class.java)
                intent.putExtra("STATUS", "add")
                startActivity(intent)
            }
            binding.listContainer.visibility = View.GONE
            binding.recyclerAddresses.visibility = View.VISIBLE
        } else {
            binding.listContainer.visibility = View.VISIBLE
            binding.recyclerAddresses.visibility = View.GONE
        }
        // Replaces all list rows, but not the header, with the new data.
        adapter.setNewData(it.list)
    }
}
