/*
 * Edits spec parameters. Each row shows a parameter name and unit, plus two EditTexts for a start
 * value and an end value, and their text changes are written straight back into the row's item.
 * Each watcher stores itself in its EditText's tag, so the next bind of the recycled row can
 * remove it before adding a new one.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshopping.bean.GoodsAttributeBean

class SpecAdapter : BaseQuickAdapter<GoodsAttributeBean, BaseViewHolder>(R.layout.item_model_param_properties_layout) {

    override fun convert(helper: BaseViewHolder, item: GoodsAttributeBean) {
        //规格名称
        helper.setText(R.id.tvKey, item.model_param_name)
        //规格单位
        helper.setText(R.id.textView4, item.unit)
        helper.addOnClickListener(R.id.tvKey)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val mEtPropertyValue = holder.getView<EditText>(R.id.etPropertyValue)//区间值左
        val mEtPropertyValueEnd = holder.getView<EditText>(R.id.etPropertyValueEnd)//区间值右
        (mEtPropertyValue.getTag(R.id.etPropertyValue) as? TextWatcher)?.let { mEtPropertyValue.removeTextChangedListener(it) }
        (mEtPropertyValueEnd.getTag(R.id.etPropertyValueEnd) as? TextWatcher)?.let { mEtPropertyValueEnd.removeTextChangedListener(it) }

        // A null or empty value both show an empty field.
        if (data.get(position).model_param_value != null && data.get(position).model_param_value != "") {
            mEtPropertyValue.run {
                setText(data.get(position).model_param_value)
            }
        } else {
            mEtPropertyValue.run {
                setText("")
            }
        }
        if (data.get(position).model_param_value_end != null && data.get(position).model_param_value_end != "") {
            mEtPropertyValueEnd.run {
                setText(data.get(position).model_param_value_end)
            }
        } else {
            mEtPropertyValueEnd.run {
                setText("")
            }
        }
        //输入框值回调和赋值
        mEtPropertyValue.addTextChangedListener(object :
            TextWatcher {
            // init runs while the object is being built, so the tag already holds this watcher
            // before addTextChangedListener registers it.
            init {
                mEtPropertyValue.setTag(R.id.etPropertyValue, this)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The text is stored as it is, so clearing the field clears model_param_value too.
            override fun afterTextChanged(s: Editable) {
                LogUtil.log("ST--->0",s.toString())
                // Writes to the item at the position captured when this row was bound.
                data.get(position).model_param_value = s.toString()
            }

        })

        //输入框值回调和赋值
        mEtPropertyValueEnd.addTextChangedListener(object :
            TextWatcher {
            init {
                mEtPropertyValueEnd.setTag(R.id.etPropertyValueEnd, this)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Same rule for the end value: clearing the field clears model_param_value_end.
            override fun afterTextChanged(s: Editable) {
                LogUtil.log("ST--->1",s.toString())
                data.get(position).model_param_value_end = s.toString()
            }

        })

    }
}
