/*
 * Binds each video entry into item_video_layout, putting its name in the description text and
 * loading its cover rounded into the image view through GlideClient with a mipmap placeholder.
 */
package com.selvano.android.zfriendsycircle.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.zfriendsycircle.bean.VideoListResponse

class VideoListAdapter :
    BaseQuickAdapter<VideoListResponse.VideoListDTO, BaseViewHolder>(R.layout.item_video_layout) {

    override fun convert(helper: BaseViewHolder, item: VideoListResponse.VideoListDTO) {
        helper.setText(R.id.tvDesc, item.name)
        val viewById = helper.getView<ImageView>(R.id.iv)
        // When the cover is null, a fixed fallback image URL is loaded instead, so the loader is
        // never given null.
        GlideClient.loadRoundedWithPlaceholder(
            viewById,
            item.cover ?: "https://img.media.example/2sfkimtsowbiaa7th23w.jpg",
            com.selvano.android.R.mipmap.icon_video_bg,
            4
        )
    }


}
