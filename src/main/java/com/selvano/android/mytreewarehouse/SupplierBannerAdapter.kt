/*
 * Banner adapter that loads each BannerListDTO's bannerImage into the holder's ImageView through
 * GlideClient, passing common_default_bg as the default drawable.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.widget.photo.GlideClient
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class SupplierBannerAdapter(list: List<BenchBannerResponse.BannerListDTO>) :
        BannerImageAdapter<BenchBannerResponse.BannerListDTO>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: BenchBannerResponse.BannerListDTO?, position: Int, size: Int) {
        // The !! operators throw if the banner library passes a null holder or a null entry.
        GlideClient.loadWithTransition(holder!!.imageView, data!!.bannerImage, R.drawable.common_default_bg)
    }
    
}
