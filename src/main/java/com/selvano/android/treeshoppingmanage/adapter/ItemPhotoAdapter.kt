/*
 * Shows one row per credential category, with its title, a required marker and a horizontal strip
 * of chosen pictures followed by an add footer. Tapping the footer records that row's type and
 * index in the adapter, then asks the host activity for camera and storage permission. Tapping a
 * picture's child view removes it. The footer is shown only while the row holds fewer than four
 * pictures.
 */
package com.selvano.android.treeshoppingmanage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.mytreewarehouse.adapter.McPicChooseNormalAdapter
import com.selvano.android.treeshoppingmanage.PostVoucherActivity
import com.selvano.android.treeshoppingmanage.entity.CredentialToUploadEntity

class ItemPhotoAdapter(private val activity: PostVoucherActivity) : BaseQuickAdapter<CredentialToUploadEntity, BaseViewHolder>(R.layout.item_photo) {
    /**
     * Index of the row whose add footer was tapped last; callers can read it, but only this
     * adapter sets it.
     */
    var position: Int = 0
        private set
    private var type: String? = null

    override fun convert(helper: BaseViewHolder, item: CredentialToUploadEntity) {
        helper.setText(com.jc.mycommonbase.R.id.tvTitle, item.title)
        if (item.isRequired) {
            (helper.getView(R.id.ic_must) as TextView).visibility = View.VISIBLE
        } else {
            (helper.getView(R.id.ic_must) as TextView).visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // Each bind builds a new inner adapter and footer, so nothing from a recycled row's inner
        // list carries over.
        val mAdapter = McPicChooseNormalAdapter(0)
        val rvPic = holder!!.getView<RecyclerView>(R.id.rvPic)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPic.layoutManager = manager
        rvPic.adapter = mAdapter
        mAdapter.setNewData(data[i].list)
        var mFoot = mLayoutInflater.inflate(R.layout.item_iv_photo, rvPic, false)
        // The footer is not part of mAdapter.data, so the size checks below count pictures only.
        mAdapter.addFooterView(mFoot)
        // The listener captures i from this bind, so it records the row index as it was when the
        // row was bound.
        mFoot.findViewById<ImageView>(R.id.ivSelect).setOnClickListener {

            type = data[i].type
            position = i
            // This adapter only notes which row asked; handling continues in the activity with
            // this request code.
            activity.requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE)
        }
        // at most four pictures, then the add button is hidden
        if (mAdapter.data.size >= 4) {
            mFoot.visibility = View.GONE
            LogUtil.debug("ST--->", "大于4")
        } else {
            mFoot.visibility = View.VISIBLE
        }
        // The lambda's position is the inner picture index and shadows the outer property. For
        // example, removing one of four pictures leaves three, so the footer reappears.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data.removeAt(position)
            mAdapter.notifyDataSetChanged()
            if (mAdapter.data.size >= 4) {
                mFoot.visibility = View.GONE
            } else {
                mFoot.visibility = View.VISIBLE
            }
        }
    }


}
