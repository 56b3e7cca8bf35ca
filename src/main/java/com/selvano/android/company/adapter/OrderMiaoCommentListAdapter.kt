/*
 * Binds one comment row in a list: avatar, name, time, text, two star ratings and a three-column
 * picture grid. Each call to convert builds a fresh SinglePicAdapter for the row's nested
 * RecyclerView and fills it with item.picUrlList. Tapping a picture passes that adapter's data and
 * the tapped position to TicketCoverActivity.
 */
package com.selvano.android.company.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.find.adapter.SinglePicAdapter
import com.selvano.android.find.treedetail.TicketCoverActivity
import com.selvano.android.find.treedetail.bean.OrderCommentDetailResponse
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.StarBar
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH

class OrderMiaoCommentListAdapter :
    BaseQuickAdapter<OrderCommentDetailResponse, BaseViewHolder>(R.layout.item_order_miao_comment_list) {

    override fun convert(helper: BaseViewHolder, item: OrderCommentDetailResponse) {

        // The placeholder drawable shows while the avatar loads and stays when item.avatar cannot
        // be loaded.
        Glide.with(mContext)
            .load(item.avatar)
            .apply(
                RequestOptions().dontAnimate()
                    .placeholder(R.drawable.chat_head_man)
            )
            .into(helper.getView<ImageView>(R.id.iv_user_head))


        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tv_time, item.time)
        helper.setText(R.id.tv_content, item.content)

        // Pull the following layout up when the comment has no text
        val marginView = helper.getView<View>(R.id.margin_view)
        val lp = marginView.layoutParams as LinearLayout.LayoutParams
        // The margin is set on every bind, so a recycled row whose earlier comment was empty goes
        // back to 0. With empty content, the 30dp negative margin pulls the following views up
        // into the space the blank text leaves.
        lp.topMargin = if (TextUtils.isEmpty(item.content)) -UiUtil.dp2px(30) else 0


        // The star fields are converted to Float because StarBar.setStarMark takes a Float.
        helper.getView<StarBar>(R.id.star_huanjing).setStarMark(item.sceneStar.toFloat())
        helper.getView<StarBar>(R.id.star_taidu).setStarMark(item.attitudeStar.toFloat())

        val layoutManager = GridLayoutManager(mContext, 3)
        val recycleView = helper.getView<RecyclerView>(R.id.list)
        recycleView.layoutManager = layoutManager

        // Both decorations are built on every bind but are added only while the list has none.
        // Recycled holders keep their decorations, so adding them on each bind would stack the 6dp
        // spacing again and again.
        val divItemDecoration = DivItemDecoration(UiUtil.dipToPixels(6), false, "#ffffff")
        val dividerDecoration = DivItemDecorationH(UiUtil.dipToPixels(6), false)
        if (recycleView.itemDecorationCount == 0) {
            recycleView.addItemDecoration(divItemDecoration)
            recycleView.addItemDecoration(dividerDecoration)
        }

        val picAdapter = SinglePicAdapter(80, 80, 0)
        recycleView.adapter = picAdapter
        picAdapter.setOnItemClickListener { adapter, view, position ->
            openPicPreview(picAdapter, adapter, view, position)
        }

        picAdapter.setNewData(item.picUrlList)

    }


    private fun openPicPreview(
        picAdapter: SinglePicAdapter,
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // The whole picture list goes to the preview together with the position, so the preview
        // opens on the picture that was tapped.
        val data = picAdapter.data

        TicketCoverActivity.startDeletable(
            view.context, data, position, false
        )

    }


}
