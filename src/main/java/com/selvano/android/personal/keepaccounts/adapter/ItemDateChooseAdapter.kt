/*
 * Renders editable billing-period rows. The first row carries an add action and later rows a
 * delete action, and each of the three dates shows either its value in dark text or a grey
 * placeholder. The part of each date before the first "/" is parsed as a number and compared, so
 * that an end date below the start, or a due date below the smaller of the two, gets a red border.
 * The fields carry those parsed numbers between steps of a single convert call. All four views are
 * registered for child clicks, so the host handles date picking and row add or remove.
 */
package com.selvano.android.personal.keepaccounts.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.mycommonbase.R as BaseR
import com.selvano.android.R
import com.selvano.android.personal.keepaccounts.entity.ItemDateChooseEntity

class ItemDateChooseAdapter : BaseQuickAdapter<ItemDateChooseEntity,BaseViewHolder>(R.layout.item_date_choose){
    //开始、结束、付款日期按"/"分隔后的首段数值
    private var beginYear: Int = 0
    private var endYear:Int=0
    private var dueYear:Int=0
    override fun convert(helper: BaseViewHolder, item: ItemDateChooseEntity) {
        // The fields are shared by every row, so they are reset first; otherwise a row with no
        // begin date would be compared against the previous row's value. dueYear is only read
        // after it is set in the same branch.
        beginYear = 0
        endYear = 0
        helper.apply {
            if (position == 0) {
               // The tag records which action this row's button stands for; only rows after
               // position 0 get "cut".
               this.getView<LinearLayout>(R.id.ll_add).tag = "add"
               this.setText(R.id.tv_add_cut,"增加")
                this.getView<ImageView>(R.id.iv_add_cut).setImageResource(R.drawable.ic_add_record)
            } else {
                this.getView<LinearLayout>(R.id.ll_add).tag = "cut"
                this.setText(R.id.tv_add_cut, "删除")
                this.getView<ImageView>(R.id.iv_add_cut).setImageResource(R.drawable.ic_cut_record)
            }
            if (item.begin != null) {
                this.setText(R.id.tv_begin_date,item.begin)
                this.getView<TextView>(R.id.tv_begin_date).setTextColor(Color.parseColor("#333333"))
                this.getView<TextView>(R.id.tv_begin_date).setBackgroundResource(R.drawable.bg_due_date_et)
                // The text before the first "/" is parsed, e.g. "2024/05/01" gives 2024, and
                // stored back on the item. A non-numeric first part throws NumberFormatException.
                beginYear=item.begin.split("/")[0].toInt()
                item.begin_value=beginYear
            } else {
                this.setText(R.id.tv_begin_date,"选择开始时间")
                this.getView<TextView>(R.id.tv_begin_date).setTextColor(Color.parseColor("#cccccc"))
                this.getView<TextView>(R.id.tv_begin_date).setBackgroundResource(BaseR.color.transparent)
            }

            if (item.end != null) {
                this.setText(R.id.tv_end_date,item.end)
                this.getView<TextView>(R.id.tv_end_date).setTextColor(Color.parseColor("#333333"))
                this.getView<TextView>(R.id.tv_end_date).setBackgroundResource(R.drawable.bg_due_date_et)
                endYear=item.end.split("/")[0].toInt()
                item.end_value=endYear
                // Example: begin "2024/01/01" and end "2023/12/31" give 2023 < 2024, so the border
                // turns red. With no begin date, beginYear stays 0 and the end date is never
                // flagged.
                if(endYear<beginYear){
                    this.getView<TextView>(R.id.tv_end_date).setBackgroundResource(R.drawable.border_red)
                }else{
                    this.getView<TextView>(R.id.tv_end_date).setBackgroundResource(R.drawable.bg_due_date_et)
                }
            } else {
                this.setText(R.id.tv_end_date,"选择结束时间")
                this.getView<TextView>(R.id.tv_end_date).setTextColor(Color.parseColor("#cccccc"))
                this.getView<TextView>(R.id.tv_end_date).setBackgroundResource(BaseR.color.transparent)
            }

            if (item.due_date != null) {
                this.setText(R.id.tv_repayment_date_item,item.due_date)
                this.getView<TextView>(R.id.tv_repayment_date_item).setTextColor(Color.parseColor("#333333"))
                this.getView<TextView>(R.id.tv_repayment_date_item).setBackgroundResource(R.drawable.bg_due_date_et)
                dueYear=item.due_date.split("/")[0].toInt()
                // Example: begin 2024, end 2025 and due 2023 give 2023 < 2024, so the border is
                // red. If either begin or end is missing, its value is 0 and the due date is never
                // flagged.
                if(dueYear<min(beginYear,endYear)){
                    this.getView<TextView>(R.id.tv_repayment_date_item).setBackgroundResource(R.drawable.border_red)
                }else{
                    this.getView<TextView>(R.id.tv_repayment_date_item).setBackgroundResource(R.drawable.bg_due_date_et)
                }
            } else {
                this.setText(R.id.tv_repayment_date_item,"选择开始时间")
                this.getView<TextView>(R.id.tv_repayment_date_item).setTextColor(Color.parseColor("#cccccc"))
                this.getView<TextView>(R.id.tv_repayment_date_item).setBackgroundResource(BaseR.color.transparent)
            }

            // Registered on every bind, so recycled views always report clicks for their current
            // row.
            this.addOnClickListener(R.id.tv_begin_date)
            this.addOnClickListener(R.id.tv_end_date)
            this.addOnClickListener(R.id.tv_repayment_date_item)
            this.addOnClickListener(R.id.ll_add)

        }
    }

    /**
     * Returns the smaller value; on a tie it returns b, which equals a.
     */
    fun min(a:Int,b:Int) = if (a>=b) b else a
}
