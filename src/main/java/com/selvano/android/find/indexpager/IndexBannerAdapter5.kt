/*
 * Binds each banner slide as IndexBannerAdapter4 does: the image view is reset to bg_default_3_1,
 * then GlideClient loads bannerImage with that placeholder, and a null entry passes null instead
 * of throwing.
 */
package com.selvano.android.find.indexpager

import androidx.core.content.ContextCompat

import com.selvano.android.R
import com.selvano.android.globaldata.IndexSliderDetailBean
import com.selvano.android.widget.photo.GlideClient
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class IndexBannerAdapter5(
    private val banner: Banner<*, *>,
    list: List<IndexSliderDetailBean?>?
) :
    BannerImageAdapter<IndexSliderDetailBean?>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: IndexSliderDetailBean?,
        position: Int,
        size: Int
    ) {
        // The reset keeps a reused holder from briefly showing the prior slide's image.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(banner.context, R.drawable.bg_default_3_1))
        GlideClient.loadWithTransition(
            holder.imageView,
            data?.bannerImage,
            R.drawable.bg_default_3_1
        )
    }
}
