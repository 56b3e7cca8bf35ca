/*
 * Shows a dialog, not closed by outside touches, with a three-column grid of four image slots, and
 * lets the user fill, clear and count them. The constructor seeds four empty slots with ids 0 to
 * 3, then setupViews wires the adapter and buttons. Picked images arrive through addImageUri,
 * which fills the first empty slot. Tapping an empty slot opens the image picker for the remaining
 * count, and a child-view click clears a slot and re-sorts by id. The caller supplies the
 * photo-library button action through setAddClickListener.
 */
package com.selvano.android.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.databinding.DialogUploadImgBinding
import com.selvano.android.util.DialogManager
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.dialog.adapter.UploadImgAdapter
import com.selvano.android.widget.dialog.entity.UploadImgEntity

class UploadImgDialog(context: BaseActivity) : Dialog(context, R.style.Dialog) {
    private lateinit var binding: DialogUploadImgBinding

    /**
     * Seed list of slots. getImageCount counts over this list, while the other methods read
     * mAdapter.data.
     */
    private val imageItems = arrayListOf<UploadImgEntity>()

    val mAdapter by lazy { UploadImgAdapter() }

    init {
        val mInflater = LayoutInflater.from(context)
        val mView = mInflater.inflate(R.layout.dialog_upload_img, null)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setContentView(mView)
        binding = DialogUploadImgBinding.bind(mView)
        val display = context.windowManager.defaultDisplay
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        setOnDismissListener {
            resetWindowAlpha(context, it)
        }
        setCanceledOnTouchOutside(false)

        // Each slot starts with the same placeholder drawable and a null uri, which every method
        // here treats as empty.
        imageItems.add(UploadImgEntity(0, R.drawable.bg_create_list_default, null))
        imageItems.add(UploadImgEntity(1, R.drawable.bg_create_list_default, null))
        imageItems.add(UploadImgEntity(2, R.drawable.bg_create_list_default, null))
        imageItems.add(UploadImgEntity(3, R.drawable.bg_create_list_default, null))

        setupViews(context)
    }

    private fun resetWindowAlpha(context: BaseActivity, it: DialogInterface?) {
        UiUtil.setWindowAlpha(context, 1f)
    }

    private fun setupViews(activity: BaseActivity) {
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.adapter = mAdapter
        // Always true here, since four slots are added before setupViews is called.
        if (imageItems.size > 0) {
            mAdapter.setNewData(imageItems)
        }

        binding.tvBtnCancel.background = DrawableHelper.getDrawable(8f, "#e5e5e5", "#f2f2f2")
        binding.tvBtnPhotoLib.background = DrawableHelper.getDrawable(8f, "#00ae66", "#00ae66")

        binding.tvBtnCancel.setOnClickListener {
            onCancelClick()
        }

        mAdapter.setOnItemChildClickListener{ adapter, view, position ->
            clearImageItem(adapter, view, position)
        }
        mAdapter.setOnItemClickListener{adapter,view, position ->
            onImageItemClick(activity, adapter, view, position)
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun clearImageItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.data[position].img_uri = null
        // The cleared slot's id is raised by 4, the number of seeded slots, before the list is
        // sorted by id and redrawn. Clearing the same slot again raises it again.
        mAdapter.data[position].id = mAdapter.data[position].id + 4
        val data = mAdapter.data
        data.sortWith(Comparator<UploadImgEntity> { o1, o2 -> compareById(o1, o2) })
        mAdapter.notifyDataSetChanged()
    }

    private fun compareById(o1: UploadImgEntity, o2: UploadImgEntity): Int {
        val t = o1.id - o2.id
        return if (t > 0) 0 else -1
    }

    private fun onImageItemClick(context: BaseActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val imageUri = mAdapter.data[position].img_uri
        if (imageUri == null) {
            // The picker limit is 4 minus the filled count; for example, two filled slots allow
            // two more picks.
            DialogManager.showImagePicker(context, 4 - getImageCount(), null)
        } else {
            LogUtil.debug("ST--->预览图片", "正在做")
        }
    }

    fun getImageUris(): List<String?> {
        val imageUris = arrayListOf<String?>()
        // Collects the uris of filled slots in current adapter order and skips empty ones, so an
        // all-empty grid gives an empty list.
        for (imageItem in mAdapter.data) {
            if (imageItem.img_uri != null) {
                imageUris.add(imageItem.img_uri)
            }
        }
        return imageUris
    }

    fun getImageCount(): Int {
        var count = 0
        for (imageItem in imageItems) {
            if (imageItem.img_uri != null) {
                count++
            }
        }
        return count
    }

    fun addImageUri(uri: String) {
        // The labelled run lets the forEach stop after the first empty slot. If no slot is empty,
        // nothing changes, but the grid is still redrawn.
        run loop@{
            mAdapter.data.forEach {
                if (it.img_uri == null) {
                    it.img_uri = uri
                    return@loop
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setAddClickListener(listener: View.OnClickListener) {
        binding.tvBtnPhotoLib?.setOnClickListener(listener)
    }
}
