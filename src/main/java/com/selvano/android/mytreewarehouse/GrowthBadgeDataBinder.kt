/*
 * Fills a layer's iv_growth image with the award drawable matching a GrowthBean's level. It runs
 * as the layer's data binder, so the layer's view must contain iv_growth or the !! throws.
 */
package com.selvano.android.mytreewarehouse

import android.widget.ImageView
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import per.goweii.anylayer.Layer

internal class GrowthBadgeDataBinder(
    private val growth: GrowthBean
) : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val imgGrowth = layer.getView<ImageView>(R.id.iv_growth)!!
        // The level is shifted by one before matching. For example, growthLevel 2 gives 3, which
        // shows the level-two award. Levels 1 to 4 map to awards one to four, and any other value
        // leaves the image untouched.
        when (growth.growthLevel!!.toInt() + 1) {
            2 -> {
                imgGrowth.setImageResource(R.drawable.ic_level_one_award)
            }
            3 -> {
                imgGrowth.setImageResource(R.drawable.ic_level_two_award)
            }
            4 -> {
                imgGrowth.setImageResource(R.drawable.ic_level_three_award)
            }
            5 -> {
                imgGrowth.setImageResource(R.drawable.ic_level_four_award)
            }
        }

    }
}
