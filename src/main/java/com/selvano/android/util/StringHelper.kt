/*
 * Formats and parses money amounts and checks text input. Most price helpers round half-up to two
 * decimals with BigDecimal and then strip trailing zeros, so 2.50 gives 2.5 and 3.00 gives 3.
 * splitPrice keeps both decimals, and formatYenPrice uses it to shrink the ¥ sign and the
 * fractional part.
 */
package com.selvano.android.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.regex.Pattern

object StringHelper {

    /**
     * This object, for Java callers that reach it as StringHelper.instance.
     */
    @JvmField
    val instance = this

    // 四舍五入保留两位小数
    fun roundToTwoDecimals(value: Double?): Double {
        // BigDecimal(Double) takes the exact binary value, so 2.675, which is stored just below
        // that value, rounds to 2.67; a null value throws through !!.
        return BigDecimal(value!!).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toDouble()
    }

    // 四舍五入保留两位小数
    fun roundToTwoDecimalsCopy(value: Double?): Double {
        return BigDecimal(value!!).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toDouble()
    }

    fun formatPrice(price: Double?): String {
        if (price == null) {
            return ""
        }
        return BigDecimal(price).setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }

    fun formatNumberNoGrouping(value: Double?): String {
        if (value == null) {
            return ""
        }
        // Uses the default locale with its default of three fraction digits, so 1234.5678 gives
        // 1234.568 in a locale that uses a dot.
        val decimalFormat = NumberFormat.getInstance()
        decimalFormat.isGroupingUsed = false
        return decimalFormat.format(value)
    }

    fun formatTwoDecimals(price: Double): String {
        return BigDecimal(price).setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }

    fun splitPrice(str: String): Array<String> = Array(2) { "" }
        .apply {
            // Scale 2 guarantees a dot in toPlainString, so "12.5" splits into "12" and ".50";
            // unparseable text throws NumberFormatException.
            val price = BigDecimal(str).setScale(2, RoundingMode.HALF_UP).toPlainString()
            val index = price.indexOf('.')
            this[0] = price.substring(0, index)
            this[1] = price.substring(index)
        }

    fun toCents(str: String): String {
        return try {
            // For example, "12.345" rounds to 12.35, times 100 is 1235.00, and is returned as
            // "1235"; any parse failure returns "0".
            val originAmount = BigDecimal(str).setScale(2, RoundingMode.HALF_UP)
            val amount = originAmount.multiply(BigDecimal("100"))
            amount.stripTrailingZeros().toPlainString()
        } catch (e: Exception) {
            "0"
        }

    }

    fun formatYenPrice(price: String): SpannableStringBuilder {
        val splitStr = splitPrice(price)
        val priceText = "¥$price"
        return SpannableStringBuilder(priceText)
            .apply {
                setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Shrinks everything from just after the integer part to the end, so "12.5" gives
                // "¥12.5" with ".5" at 70%; the text itself shows price unrounded.
                setSpan(
                    RelativeSizeSpan(0.7f),
                    splitStr[0].length + 1,
                    priceText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }

    fun containsChinese(str: String?): Boolean {
        // Matches any character from U+4E00 to U+9FA5; null returns false.
        val pattern = Pattern.compile("[\u4e00-\u9fa5]")
        val result = pattern.matcher(str ?: return false)
        return result.find()
    }

    fun isDigits(str: String?): Boolean {
        // The * also matches an empty string, so "" returns true while null returns false.
        val pattern = Pattern.compile("[0-9]*")
        return str?.let { pattern.matcher(it).matches() } == true
    }

    fun formatDecimal(price: Double): String {
        // Going through the string form keeps the printed decimal, so 2.675 rounds to 2.68 here.
        return BigDecimal("$price").setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }

    fun checkNoSpaces(str: String): Boolean {
        // Only the space character is checked, and a toast on the current activity explains the
        // rejection.
        return if (str.indexOf(" ") != -1) {
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "不能有空格")
            false
        } else
            true
    }

    fun parseDoubleSafe(s: String?): Double {
        // Null, empty or non-numeric text (a lone "." while a price is typed) yields 0.0.
        return if (s.isNullOrEmpty()) {
            0.0 // 默认值
        } else try {
            BigDecimal(s).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }
}
