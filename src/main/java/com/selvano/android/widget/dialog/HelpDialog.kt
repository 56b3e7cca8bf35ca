/*
 * Shows a full-width dialog with a fixed, colour-formatted help text about setting payment
 * periods. The constructor inflates the layout, binds it, sizes the window and then fills the
 * text. Dismissing the dialog restores the host activity's window alpha to 1.
 */
package com.selvano.android.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.databinding.DialogHelpBinding
import com.selvano.android.util.UiUtil

class HelpDialog(context: BaseActivity) : Dialog(context, R.style.Dialog) {
    /**
     * Assigned in init before setHelpText runs; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogHelpBinding

    init {
        val mInflater = LayoutInflater.from(context)
        val mView = mInflater.inflate(R.layout.dialog_help, null)
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setContentView(mView)
        binding = DialogHelpBinding.bind(mView)
        val dialogWindow = window
        // The attributes are read out, widened to match the parent and assigned back, because the
        // window applies layout changes when its attributes are set.
        val lp = dialogWindow!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        // The listener ignores which dialog was dismissed and always passes 1f, so the activity's
        // window returns to fully opaque.
        setOnDismissListener {
            resetWindowAlpha(context, it)
        }
        setHelpText()
    }

    private fun resetWindowAlpha(context: BaseActivity, it: DialogInterface?) {
        UiUtil.setWindowAlpha(context, 1f)
    }

    private fun getBinding(): DialogHelpBinding = binding

    private fun setHelpText() {
        // The text is built as HTML. Each section heading is green and its body dark grey through
        // font tags, and every text line is followed by two br tags, which leaves a blank line
        // between lines.
        val html = StringBuilder()
        html.append("<font color='#00ae66'>")
            .append(" 按月设置 ")
            .append("</font>")
            .append("<br />")
            .append("<br />")
            .append("<font color='#333333'>")

            .append("1.应付期限 = 交易时间+固定N个月 的业务模式适用")
            .append("<br />")
            .append("<br />")
            .append("2.可支持设置1-12个月的账期时间")
            .append("<br />")
            .append("<br />")
            .append("3.付款时间，如选择31号，遇到2月、闰月时，自")
            .append("<br />")
            .append("<br />")
            .append("动为该月最后一日")
            .append("<br />")
            .append("<br />")
            .append("</font>")

            .append("<font color='#00ae66'>")
            .append("固定设置")
            .append("</font>")
            .append("<br />")
            .append("<br />")
            .append("<font color='#333333'>")
            .append("1.x月x日-y月y日之间的交易，统一于y月y日后某")
            .append("<br />")
            .append("<br />")
            .append("一日收付的业务模式适用")
            .append("<br />")
            .append("<br />")
            .append("2.最多可设置5个账期区间")
            .append("<br />")
            .append("<br />")
            .append("3.设置的时间跨度最多跨一年")
            .append("<br />")
            .append("<br />")
            .append("4.每个账期区间之间的日期需要首尾连续，否则不")
            .append("<br />")
            .append("<br />")
            .append("在任何账期区间产生的交易不能统计到（如一年固")
            .append("<br />")
            .append("<br />")
            .append("定收款两次，其中一期为1月1日-6月30日")
            .append("<br />")
            .append("<br />")
            .append("，那么另一期的设置应为7月1日-12月31日）")
            .append("<br />")
            .append("<br />")
            .append("5.账期结束日必须大于开始日，否则表示为跨年")
            .append("<br />")
            .append("<br />")
            .append("6.账期的收款日必须大于账期结束日，否则表示跨年")
            .append("<br />")
            .append("<br />")
            .append("</font>")
        // Converts the markup into styled text, so the font colours and line breaks take effect in
        // secondText.
        getBinding().secondText.text = Html.fromHtml(html.toString())
    }
}
