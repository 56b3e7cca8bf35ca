/*
 * Binds banner entries to image holders, loading each entry's bannerImage through GlideClient with
 * R.mipmap.yulan passed as well.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.widget.photo.GlideClient
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BenchBannerAdapter(mDatas: List<BenchBannerResponse.BannerListDTO>) :
    BannerImageAdapter<BenchBannerResponse.BannerListDTO?>(mDatas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: BenchBannerResponse.BannerListDTO?,
        position: Int,
        size: Int
    ) {
        // Both holder and data are force-unwrapped, so a null holder or null list entry throws
        // NullPointerException here.
        GlideClient.loadWithTransition(holder!!.imageView, data!!.bannerImage, R.mipmap.yulan)
    }
}
