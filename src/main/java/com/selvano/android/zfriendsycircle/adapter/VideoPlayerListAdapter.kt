/*
 * Binds video entries to rows that each hold a playable VideoView. onCreateViewHolder runs once
 * per new holder: it gives the VideoView its own McVideoListControlPanel and a click that starts
 * playback. convert runs on every bind: it passes the video URL through the application's proxy
 * and fills in the cover, name and location. convert depends on that order, because it looks up
 * the cover ImageView inside the panel attached at creation.
 */
package com.selvano.android.zfriendsycircle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.mycommonbase.widget.video.McVideoListControlPanel
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.zfriendsycircle.bean.VideoListResponse
import org.zendevex.artplayer.VideoView

class VideoPlayerListAdapter :
    BaseQuickAdapter<VideoListResponse.VideoListDTO, BaseViewHolder>(R.layout.item_video_play_layout) {

    override fun convert(helper: BaseViewHolder, item: VideoListResponse.VideoListDTO) {
        val videoView = helper.getView<VideoView>(R.id.view_video)
        videoView.setUp(MyApplication.getProxy().getProxyUrl(item.video))
        val dream = videoView.getControlPanel().findViewById<View>(com.jc.mycommonbase.R.id.video_cover) as ImageView
        GlideClient.loadWithTransition(dream,item.cover,R.mipmap.icon_video_bg)

        helper.setText(R.id.tvDesc, item.name)
        // Province and city are joined directly, with no separator between them.
        helper.setText(R.id.tvRemark, item.provinceName+item.cityName)

        // Taps on the name and on the location go to the adapter's item-child click listener; they
        // are not handled here.
        helper.addOnClickListener(R.id.tvDesc)
        helper.addOnClickListener(R.id.tvRemark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
        val videoView = onCreateViewHolder.getView<VideoView>(R.id.view_video)
        val controlPanel =McVideoListControlPanel(
            mContext
        )
        videoView.setControlPanel(controlPanel)
        videoView.setOnClickListener { onVideoClick(videoView, it) }
        return onCreateViewHolder
    }

    private fun onVideoClick(videoView: VideoView, it: View) {
        videoView.start()
    }

}
