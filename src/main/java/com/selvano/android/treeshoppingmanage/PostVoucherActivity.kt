/*
 * Lets the user attach photos to each category of an order and submit them. initView reads the
 * order id and edit mode and asks the view model to load. The result arrives in onDataChanged and
 * fills the adapter with one row per category. Picking photos for a row goes through the
 * permission callback, the photo dialog and onActivityResult, with one upload per file. Each
 * finished upload is appended to the row at mAdapter.position, so that index must stay on the same
 * row until its uploads return.
 */
package com.selvano.android.treeshoppingmanage

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.databinding.ActivityPostVoucherBinding
import com.selvano.android.http.UploadPresenter
import com.selvano.android.treeshoppingmanage.adapter.ItemPhotoAdapter
import com.selvano.android.treeshoppingmanage.entity.PostTypePhotoTypeEntity
import com.selvano.android.treeshoppingmanage.entity.PostVoucherEntity
import com.selvano.android.util.DialogManager
import com.selvano.android.util.UploadFileUtil
import com.selvano.android.widget.photo.PhotoHelper
import com.selvano.android.widget.photo.util.PhotoUtil

/**
 * Screen for uploading or changing an order's voucher photos, one adapter row per photo category;
 * upload callbacks append to the row at mAdapter.position.
 */
class PostVoucherActivity : BaseVMAcPro<ActivityPostVoucherBinding, PostVoucherViewModel>(), UploadPresenter.UploadInterface {

    private var orderId: String? = null
    /**
     * A value of 1 selects the change-voucher title. Any other value, including the default 0 when
     * the extra is absent, shows the upload title. The value is also passed to loadData.
     */
    private var editStatus: Int = 0
    /**
     * Filled in two steps: order_id is set in initView and list is set at submit.
     */
    private var voucherEntity: PostVoucherEntity = PostVoucherEntity()

    private val mAdapter by lazy { ItemPhotoAdapter(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_post_voucher
    }


    override fun onDataChanged(any: Any) {
        // Anything else, or a category list that is null, leaves the current rows as they are.
        if (any is PostTypePhotoTypeEntity && any.list != null) {
            mAdapter.setNewData(any.list)
        }
    }

    /**
     * mAdapter.position is the index of the row that asked for photos; the picker's slot count is
     * based on that row.
     */
    override fun getPermissionSuccessDo(pers: Array<out String>) {
        // Logging only. The dialog below allows 4 minus the row's photo count, so a row with 1
        // photo can pick 3 more and a full row can pick 0.
        LogUtil.log("ST--->点击的位置", mAdapter.position.toString())
        if (mAdapter.data[mAdapter.position].list != null && mAdapter.data[mAdapter.position].list.isNotEmpty()) {
            LogUtil.log("ST--->getPermissionSuccessDo", mAdapter.data[mAdapter.position].list.size.toString())
        }

        // up to 4 photos per item, only the remaining slots can be picked
        DialogManager.showPhotoSelectDialog(this@PostVoucherActivity, 4 - mAdapter.data[mAdapter.position].list.size, null)

    }

    override fun getPermissionFailDo(pers: Array<out String>) {

    }

    override fun initView() {
        orderId = intent.getStringExtra("orderId")
        editStatus = intent.getIntExtra("editStatus", 0)
        binding.topTitle.setBackBtnBg(R.drawable.back_btn)
        binding.takePhoto.layoutManager = LinearLayoutManager(this)
        binding.takePhoto.adapter = mAdapter

        when (editStatus) {
            1 -> binding.topTitle.setTitleText("更改凭证")
            else -> binding.topTitle.setTitleText("上传凭证")
        }

        // Without an orderId nothing is loaded and the adapter stays empty.
        orderId?.let {
            voucherEntity.order_id = it
            model.loadData(it, editStatus)
        }

    }

    override fun initData() {


    }

    override fun initViewListener() {

        binding.submitBtn.setOnClickListener {
            submit()

        }
    }

    private fun submit() {
        if (validateImages()) {
            voucherEntity.list = mAdapter.data
            model.postVoucherImgs(voucherEntity)
        }

    }

    /**
     * Returns false at the first required row with no photos, after a toast naming its title.
     * Optional rows may stay empty.
     */
    private fun validateImages(): Boolean {
        mAdapter.data.forEach {
            if (it.isRequired) {
                if (it.list.size <= 0) {
                    Toast.makeText(this, "请上传${it.title}里的图片至少一张".toString(), Toast.LENGTH_SHORT).show()
                    return false
                }

            }
        }


        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera shot uploads nothing. The album branch only checks for missing data
        // and uploads each picked file in its own call, so three picks give three success
        // callbacks.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.code) {
            if (resultCode != Activity.RESULT_OK) return
            UploadPresenter.upload(this, this, UploadFileUtil.getUploadFile(this, PhotoHelper.getPhotoPath()), UploadPresenter.uploadUrl)
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.code) {
            if (data == null) return
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (memo in selectList) {
                UploadPresenter.upload(this, this, UploadFileUtil.getUploadFile(this, memo.path), UploadPresenter.uploadUrl)
            }
        }
    }


    override fun onUploadSuccess(s: String?) {
        // Appends the returned string to whichever row is selected now and redraws only that row.
        mAdapter.data[mAdapter.position].list.add(s)
        mAdapter.notifyItemChanged(mAdapter.position)
    }

    override fun uploadFailed() {
        ToastUtil.show(this, "图片上传失败")
    }

}
