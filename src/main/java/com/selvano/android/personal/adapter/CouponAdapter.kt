/*
 * Binds coupon list items into a RecyclerView row in two stages: convert fills in the text fields,
 * the expired marker and the use-now click hook from each bean, and onBindViewHolder then restyles
 * the row according to the mode fixed at construction. In modes 0 and 1 the coupon's type string
 * picks the color and images for the type badge, the use-now button and the card. Mode 2 gives
 * every row the same grey badge and its own background images. Because onBindViewHolder calls
 * super first, the mode styling always runs after convert on the same holder. Because rows are
 * recycled, any view property a branch does not set keeps the value from the row's previous
 * binding.
 */
package com.selvano.android.personal.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.personal.coupon.bean.CouponResponse

import java.util.Locale

import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * The mode is chosen once per adapter and never changes, so every row of one list goes through the
 * same branch of onBindViewHolder. Values other than 0, 1 and 2 leave rows with only what convert
 * set.
 */
class CouponAdapter(
    private val mode: Int

) : BaseQuickAdapter<CouponResponse.MyCouponListBean, BaseViewHolder>(R.layout.item_layout_coupon) {
    /**
     * BaseQuickAdapter calls this from inside super.onBindViewHolder, so anything set here can
     * still be overwritten by the mode styling that runs after it.
     */
    override fun convert(holder: BaseViewHolder, bean: CouponResponse.MyCouponListBean) {
        // The stored discount is divided by 100 before it is turned into text, so the price field
        // shows a hundredth of the raw value.
        holder.setText(R.id.tv_price, (bean.discount / 100).toString())
        // The same describe text goes into both tv_type and tv_type1. tv_type is also the view
        // whose background the mode styling replaces.
        holder.setText(R.id.tv_type, bean.describe)
        holder.setText(R.id.tv_type1, bean.describe)
        holder.setText(R.id.tv_fullReduction, bean.condition)
        // The expiry time is appended to a fixed label prefix as it comes from the bean, with no
        // date formatting.
        holder.setText(R.id.tv_effectiveTime, "到期时间:${bean.expires_time}")

        // Only states O and P touch iv_expired. For any other state its visibility stays whatever
        // the recycled row last had.
        if (bean.state == "O") {
            // In state O the marker follows isIs_exp directly: true shows it, and false removes it
            // from layout with GONE rather than INVISIBLE.
            if (bean.isIs_exp){
                holder.getView<ImageView>(R.id.iv_expired).setVisibility(View.VISIBLE)
            }else{
                holder.getView<ImageView>(R.id.iv_expired).setVisibility(View.GONE)
            }
        }else if (bean.state == "P"){

            // State P always hides the marker, whatever isIs_exp holds.
            holder.getView<ImageView>(R.id.iv_expired).setVisibility(View.GONE)
        }
        // Registers tv_useNow as a child click target, so taps on it reach the adapter's
        // item-child click listener instead of the row's item click. This runs on every bind,
        // including modes 1 and 2, where the button is hidden.
        holder.addOnClickListener(R.id.tv_useNow)
    }


    /**
     * i is the adapter position. The row is bound by super first and then restyled here according
     * to mode.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        // This must come first: super runs convert, and the styling below only overwrites
        // backgrounds and visibility on top of what convert and the layout set up.
        super.onBindViewHolder(holder, i)
        // Reads mData at the raw position i, which is the bound item only while the adapter places
        // no header views before the data.
        val bean = mData[i]
        when (mode) {

            // Mode 0 only hides line2. tv_useNow and iv_currency keep the visibility the layout or
            // a previous bind gave them.
            0 -> {

                holder.getView<View>(R.id.line2)?.visibility = View.GONE

                // The type is lowercased before matching, so HuiYuan and HUIYUAN both take the
                // huiyuan branch. In this mode anything that is neither huiyuan nor miaobi, nongzi
                // included, falls to the else branch.
                when (bean.type.lowercase(Locale.getDefault())) {
                    "huiyuan" -> {
                        // The badge is a linear gradient whose start and end colors are equal, so
                        // it renders as one flat color, with a touch ripple of that same color.
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#ffa510"))
                                    .endColor(Color.parseColor("#ffa510"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#ffa510"))
                                    .build()
                            )
                        // The button's text color and border stroke reuse the badge color so the
                        // two match. The pressed stroke is the same color, so only the ripple
                        // marks a press.
                        holder.getView<TextView>(R.id.tv_useNow)?.setTextColor(Color.parseColor("#ffa510"))
                        // Only the huiyuan button sets an explicit cornerRadius of 10 before
                        // rounded; the miaobi and fallback buttons use rounded alone.
                        holder.getView<TextView>(R.id.tv_useNow)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .cornerRadius(10)
                                    .hairlineBordered()
                                    .rounded()
                                    .strokeColor(Color.parseColor("#ffa510"))
                                    .strokeColorPressed(
                                        Color.parseColor("#ffa510")
                                    )
                                    .ripple()
                                    .build()
                            )
                        // The card image is set as a background resource, which replaces any image
                        // a recycled row carried over from a coupon of another type.
                        holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_hui)
                    }

                    "miaobi" -> {
                        // This uses the same badge and button recipe as huiyuan, with its own
                        // single color for the badge, the button text and the border.
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#ff6666"))
                                    .endColor(Color.parseColor("#ff6666"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#ff6666"))
                                    .build()
                            )
                        holder.getView<TextView>(R.id.tv_useNow)?.setTextColor(Color.parseColor("#ff6666"))
                        holder.getView<TextView>(R.id.tv_useNow)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .hairlineBordered()
                                    .rounded()
                                    .strokeColor(Color.parseColor("#ff6666"))
                                    .strokeColorPressed(
                                        Color.parseColor("#ff6666")
                                    )
                                    .ripple()
                                    .build()
                            )
                        holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_miao)

                    }

                    else -> {
                        // This is the fallback for every other lowercased type, so an unknown or
                        // empty type string still gets a complete badge, button and card styling
                        // in mode 0.
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#45cba8"))
                                    .endColor(Color.parseColor("#45cba8"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#45cba8"))
                                    .build()
                            )
                        holder.getView<TextView>(R.id.tv_useNow)?.setTextColor(Color.parseColor("#45cba8"))
                        holder.getView<TextView>(R.id.tv_useNow)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .hairlineBordered()
                                    .rounded()
                                    .strokeColor(Color.parseColor("#45cba8"))
                                    .strokeColorPressed(
                                        Color.parseColor("#45cba8")
                                    )
                                    .ripple()
                                    .build()
                            )
                        // The fallback card image is bg_pc_nong, the same one mode 1 assigns only
                        // to an exact nongzi match.
                        holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_nong)
                    }
                }
            }
            // Mode 1 shows the divider and currency icon and hides the use-now button, then styles
            // badge, button and card by type as mode 0 does.
            1 -> {
                holder.getView<View>(R.id.line2)?.visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_currency)?.visibility = View.VISIBLE
                // GONE means the button takes no space in this mode, although the type branches
                // below still set its colors and border.
                holder.getView<TextView>(R.id.tv_useNow)?.visibility = View.GONE

                // The currency icon always gets bg_pc_gong in this mode, whatever the coupon type
                // is.
                holder.getView<ImageView>(R.id.iv_currency)?.setBackgroundResource(R.drawable.bg_pc_gong)

                // Unlike mode 0 there is no fallback branch. A type other than huiyuan, miaobi or
                // nongzi sets no badge, button or card image here, so those views keep what
                // convert and the row's previous bind left.
                when (bean.type.lowercase(Locale.getDefault())) {
                    "huiyuan" -> {
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#ffa510"))
                                    .endColor(Color.parseColor("#ffa510"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#ffa510"))
                                    .build()
                            )
                        holder.getView<TextView>(R.id.tv_useNow)?.setTextColor(Color.parseColor("#ffa510"))
                        // This matches the huiyuan button in mode 0, including the explicit corner
                        // radius of 10.
                        holder.getView<TextView>(R.id.tv_useNow)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .cornerRadius(10)
                                    .hairlineBordered()
                                    .rounded()
                                    .strokeColor(Color.parseColor("#ffa510"))
                                    .strokeColorPressed(
                                        Color.parseColor("#ffa510")
                                    )
                                    .ripple()
                                    .build()
                            )

                        holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_hui)
                    }

                    "miaobi" -> {
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#ff6666"))
                                    .endColor(Color.parseColor("#ff6666"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#ff6666"))
                                    .build()
                            )
                        holder.getView<TextView>(R.id.tv_useNow)?.setTextColor(Color.parseColor("#ff6666"))
                        holder.getView<TextView>(R.id.tv_useNow)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .hairlineBordered()
                                    .rounded()
                                    .strokeColor(Color.parseColor("#ff6666"))
                                    .strokeColorPressed(
                                        Color.parseColor("#ff6666")
                                    )
                                    .ripple()
                                    .build()
                            )
                        holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_miao)
                    }

                    "nongzi" -> {
                        // nongzi is matched by name in this mode and gets the same color and card
                        // image that mode 0 gives every unmatched type through its fallback.
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#45cba8"))
                                    .endColor(Color.parseColor("#45cba8"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#45cba8"))
                                    .build()
                            )

                        holder.getView<TextView>(R.id.tv_useNow)?.setTextColor(Color.parseColor("#45cba8"))
                        holder.getView<TextView>(R.id.tv_useNow)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .hairlineBordered()
                                    .rounded()
                                    .strokeColor(Color.parseColor("#45cba8"))
                                    .strokeColorPressed(
                                        Color.parseColor("#45cba8")
                                    )
                                    .ripple()
                                    .build()
                            )
                        holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_nong)
                    }
                }
            }
            // Mode 2 ignores the coupon type. It hides the divider and the button, shows the
            // currency icon with bg_pc_gong2, and uses bg_pc_nong2 for the card.
            2 -> {
                holder.getView<View>(R.id.line2)?.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_useNow)?.visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_currency)?.setBackgroundResource(R.drawable.bg_pc_gong2)
                holder.getView<ImageView>(R.id.iv_currency)?.visibility = View.VISIBLE

                // The card image is the same for every row in this mode, so no row keeps a
                // type-specific image from a previous bind.
                holder.getView<ImageView>(R.id.iv_bg)?.setBackgroundResource(R.drawable.bg_pc_nong2)
                // Every adapter position receives the grey tv_type background here.
                when (i) {

                    // The match is on the position i, not on the bean. Each branch builds a new
                    // drawable instance, so no badge drawable is shared between rows.
                    0 -> {
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#CCCCCC"))
                                    .endColor(Color.parseColor("#CCCCCC"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#CCCCCC"))
                                    .build()
                            )

                    }

                    1 -> {
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#CCCCCC"))
                                    .endColor(Color.parseColor("#CCCCCC"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#CCCCCC"))
                                    .build()
                            )

                    }

                    else -> {
                        holder.getView<TextView>(R.id.tv_type)
                            ?.setBackgroundDrawable(
                                DrawableBuilder()
                                    .rectangle()
                                    .rounded()
                                    .gradient()
                                    .linearGradient()
                                    .angle(90)
                                    .startColor(Color.parseColor("#CCCCCC"))
                                    .endColor(Color.parseColor("#CCCCCC"))
                                    .ripple()
                                    .rippleColor(Color.parseColor("#CCCCCC"))
                                    .build()
                            )


                    }


                }
            }
            else -> {}
        }
    }
}
