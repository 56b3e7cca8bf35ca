/*
 * Binds each banner slide the way IndexBannerAdapter2 does, except that bg_default_3_1 is both the
 * reset drawable and the load placeholder, and the Banner supplies only the Context.
 */
package com.selvano.android.find.indexpager

import androidx.core.content.ContextCompat

import com.selvano.android.R
import com.selvano.android.globaldata.IndexSliderDetailBean
import com.selvano.android.widget.photo.GlideClient
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class IndexBannerAdapter3(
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
        // Setting the drawable before loading keeps a reused holder from showing a previous slide
        // while bannerImage loads.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(banner.context, R.drawable.bg_default_3_1))
        // A null entry throws at data!!.
        GlideClient.loadWithTransition(
            holder.imageView,
            data!!.bannerImage,
            R.drawable.bg_default_3_1
        )
    }
}
