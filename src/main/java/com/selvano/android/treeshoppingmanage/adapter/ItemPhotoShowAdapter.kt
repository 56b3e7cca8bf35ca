/*
 * Display-only rows for credential categories: a title, a required marker that is always hidden,
 * and a horizontal ImgOrderAdapter strip built from each entry's picture list. Tapping a row's
 * container posts null to liveValue, which an observer can use as a plain tap signal.
 */
package com.selvano.android.treeshoppingmanage.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshoppingmanage.entity.CredentialToUploadEntity

class ItemPhotoShowAdapter : BaseQuickAdapter<CredentialToUploadEntity, BaseViewHolder>(R.layout.item_photo_show) {
    /**
     * Every row tap sets this to null. The value carries no row index or entity.
     */
    val liveValue = MutableLiveData<Any?>()


    override fun convert(helper: BaseViewHolder, item: CredentialToUploadEntity) {
        helper.setText(com.jc.mycommonbase.R.id.tvTitle, item.title)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // Hidden on every bind, whatever isRequired holds.
        holder?.getView<TextView>(R.id.ic_must)?.visibility = View.GONE
        val mAdapter = ImgOrderAdapter()

        val rvPic = holder.getView<RecyclerView>(R.id.rvPic)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPic.layoutManager = manager
        rvPic.adapter = mAdapter
        // Nested scrolling is turned off so the inner strip does not take part in the parent's
        // nested scrolling.
        rvPic.setNestedScrollingEnabled(false)

        mAdapter.setNewData(data[i].list)
        holder.getView<LinearLayout>(R.id.lin).setOnClickListener {

            liveValue.value = null
        }
    }


}
