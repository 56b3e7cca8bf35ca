/*
 * Builds a new rounded GradientDrawable on each call from a corner radius and colour strings, with
 * any stroke 2 pixels wide and a white fill unless a colour is given. getDrawablePro sets a stroke
 * even when strokeColor is empty, whereas getDrawable and getDrawableWithStroke then skip the
 * stroke; those two differ only in whether color may be null. Colour strings that Color.parseColor
 * rejects are caught and logged, and the drawable keeps whatever was set before the failure.
 */
package com.selvano.android.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.android.baselib.util.LogUtil

object DrawableHelper {

    /**
     * This object, for Java callers that reach it as DrawableHelper.instance.
     */
    @JvmField
    val instance = this

    fun getDrawablePro(
        i: Float,
        strokeColor: String,
        color: String?
    ): Drawable {
        val myGrad = GradientDrawable()
        myGrad.cornerRadius = i//设置圆角弧度
       // White is both the stroke fallback and the fill when color is null or empty, so
       // strokeColor "" with color "#ff0000" gives a red stroke and fill, and both empty gives
       // white for both.
       var myColor= Color.parseColor("#ffffff")
        try {
            // 边框颜色为空时使用背景颜色作为边框
            myGrad.setStroke(
                2,
                if (strokeColor.isNotEmpty()) Color.parseColor(strokeColor) else if (color.isNullOrEmpty()) myColor else Color.parseColor(color)
            )
            if (!color.isNullOrEmpty()) {
                myColor = Color.parseColor(color)
            }
            myGrad.setColor(myColor)
        }catch (e:Exception){
            // If strokeColor fails to parse, neither stroke nor fill is set and only the corner
            // radius remains.
            LogUtil.debug("ST--->getDrawablePro抓异常", "抓到异常")
        }
        return myGrad
    }

     fun getDrawable(
        radius: Float,//弧度
        strokeColor: String,//边框颜色值
        color: String
    ): Drawable {
        val myGrad = GradientDrawable()//背景
        myGrad.cornerRadius = radius//设置圆角弧度
        try {
            if (strokeColor.isNotEmpty()) {
                myGrad.setStroke(2, Color.parseColor(strokeColor))
            }
            var myColor= Color.parseColor("#ffffff")
            if (color.isNotEmpty()) {
                myColor = Color.parseColor(color)
            }
            myGrad.setColor(myColor)//背景颜色
        } catch (e: Exception) {
            LogUtil.debug("ST--->抓异常getDrawable", "抓到异常")
        }
        return myGrad
    }
    fun getDrawableWithStroke(
        radius: Float,//弧度
        strokeColor: String,//边框颜色值
        color: String?
    ): Drawable {
        val myGrad = GradientDrawable()
        myGrad.cornerRadius = radius//设置圆角弧度
        try {
            if (strokeColor.isNotEmpty()) {
                myGrad.setStroke(2, Color.parseColor(strokeColor))
            }
            var myColor= Color.parseColor("#ffffff")
            if (!color.isNullOrEmpty()) {
                myColor = Color.parseColor(color)
            }
            myGrad.setColor(myColor)
        } catch (e: Exception) {
            LogUtil.debug("ST--->getDrawablePro抓异常", "抓到异常")
        }
        return myGrad
    }
}
