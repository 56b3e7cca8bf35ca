/*
 * Binds each banner slide to its image, using the held Banner only as the Context source for the
 * bg_default drawable; position and size are not read.
 */
package com.selvano.android.find.indexpager

import androidx.core.content.ContextCompat

import com.selvano.android.R
import com.selvano.android.globaldata.IndexSliderDetailBean
import com.selvano.android.widget.photo.GlideClient
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class IndexBannerAdapter2(private val banner: Banner<*, *>, list: List<IndexSliderDetailBean?>?) :
    BannerImageAdapter<IndexSliderDetailBean?>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: IndexSliderDetailBean?,
        position: Int,
        size: Int
    ) {
        // Resetting first means a reused holder shows the placeholder, not an earlier slide's
        // image, while the new load runs.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(banner.context, R.drawable.bg_default))
        // data!! makes a null list entry throw here.
        GlideClient.loadWithTransition(
            holder.imageView,
            data!!.bannerImage,
            R.drawable.bg_default
        )
    }
}
