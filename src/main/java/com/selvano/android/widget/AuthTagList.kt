/*
 * Shows a horizontal row of five fixed icon slots, each shown or hidden by flags from the caller.
 * The constructor adds the slots in a fixed order, and every setter finds its slot by child index.
 * Index 0 is the level icon, 1 to 3 hold fixed badge drawables, and 4 starts with no image, so
 * changing the order or number of addIcon calls shifts what each setter controls. Each setter
 * returns the view itself, so calls can be chained.
 */
package com.selvano.android.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.jc.mycommonbase.R

class AuthTagList @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A fully transparent divider, dp_4 wide and one pixel tall, is drawn only between
        // children, so it serves purely as a gap between icons.
        dividerDrawable = GradientDrawable().apply {
            alpha = 0
            setSize(resources.getDimensionPixelOffset(com.jc.mycommonbase.R.dimen.dp_4), 1)
        }
        addIcon(0)
        addIcon(R.drawable.icon_vip_info)
        addIcon(R.drawable.icon_store_info)
        addIcon(R.drawable.icon_identity_info)
        addIcon(0)
    }

    private fun addIcon(iconResId: Int) = addView(ImageView(context).apply {
        setImageResource(iconResId)
    }, LayoutParams(
        resources.getDimensionPixelOffset(com.jc.mycommonbase.R.dimen.dp_40),
        resources.getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_14)
    ))

    fun setChild1Visible(visible: Boolean) = this.apply {
        getChildAt(1).visibility = if (visible) VISIBLE else GONE
    }

    fun setChild4Visible(fundAuthFlag: String?) = this.apply {
        val view = getChildAt(4)
        // Only the exact string "P" shows slot 4; null or any other value hides it.
        view.visibility = if (fundAuthFlag == "P") VISIBLE else GONE
    }

    fun setChild3Visible(identityAuthFlag: String?) = this.apply {
        val view = getChildAt(3)
        view.visibility = if (identityAuthFlag == "Y") VISIBLE else GONE
    }

    fun setChild2Visible(visible: Boolean) = this.apply {
        val view = getChildAt(2)
        view.visibility = if (visible) VISIBLE else GONE
    }

    fun setLevelIcon(level: String?) = this.apply {
        val levelView = getChildAt(0) as ImageView
        // Levels "9" and "10" share one icon. Null or any other value maps to 0, which clears the
        // image and hides the slot below.
        val levelIcon: Int = when (level) {
            "1" -> R.drawable.m1
            "2" -> R.drawable.m2
            "3" -> R.drawable.m3
            "4" -> R.drawable.m4
            "9", "10" -> R.drawable.m910
            else -> 0
        }
        levelView.setImageResource(levelIcon)
        levelView.visibility = if (levelIcon == 0) GONE else VISIBLE
    }
}
