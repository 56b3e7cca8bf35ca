/*
 * Lets the user add or edit a supplier's payment-term record. Launch extras pick the mode: status
 * 0 titles the screen for adding, and status 1 titles it for editing and enables delete. A passed
 * KeepAccountsItem triggers a load by its boss mobile and pre-fills the shared supplierEntity. The
 * user picks either a monthly setting (a due day plus a term in months, through pvDateOptions) or
 * a fixed setting (up to five date-range rows in dateAdapter, each filled from a shared picker
 * whose LiveData writes into the row at selectedPosition). Submitting copies these choices into
 * supplierEntity and asks the view model to update or add; address-list picks arrive through
 * EventBus.
 */
package com.selvano.android.personal.keepaccounts

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.donkingliang.labels.LabelsView
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.common.DoElse
import com.selvano.android.common.Else
import com.selvano.android.common.NotDoElse
import com.selvano.android.common.PickerViewHelper
import com.selvano.android.common.setClickDelay
import com.selvano.android.databinding.ActivityKeepAccountsAddBinding
import com.selvano.android.mytreewarehouse.special.AddressListManageAc
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity
import com.selvano.android.mytreewarehouse.special.entity.DateListItem
import com.selvano.android.personal.keepaccounts.adapter.ItemDateChooseAdapter
import com.selvano.android.personal.keepaccounts.entity.AddSupplierEntity
import com.selvano.android.personal.keepaccounts.entity.ItemDateChooseEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsItem
import com.selvano.android.personal.keepaccounts.entity.SelectEntity
import com.selvano.android.util.DrawableHelper
import com.selvano.android.widget.dialog.HelpDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Holds one mutable supplierEntity for the whole screen. Every picker callback and the submit
 * handler write into it, so submit sends whatever was written last rather than a fresh snapshot.
 */
class KeepAccountsAdd : BaseVMAcPro<ActivityKeepAccountsAddBinding, KeepAccountsEditVM>() {

    /**
     * Rebuilt on each showDatePicker call. The finish and cancel buttons in its layout refer to
     * this field, so it is assigned before show is called.
     */
    private lateinit var pvDateOptions: OptionsPickerView<DateListItem>

    /**
     * Stays -1 until readArguments runs. 0 means add and 1 means edit, as read by initView's title
     * switch and the isEdit check on submit.
     */
    private var status: Int = -1

    /**
     * The record being edited, or null when adding. Whether it is present decides prefilling in
     * initView, reselection in showDatePicker and which mobile is sent on submit.
     */
    private var entity: KeepAccountsItem? = null

    private var supplierEntity: AddSupplierEntity = AddSupplierEntity()

    private val dateAdapter by lazy { ItemDateChooseAdapter() }

    /**
     * Backing rows for the fixed-setting list. initView seeds it with either the entity's
     * range_list or one empty row, so the list never starts empty.
     */
    private var dateList = ArrayList<ItemDateChooseEntity>()

    //当前选中的哪一项的日期控件
    private var selectedPosition = -1

    override fun getLayoutId(): Int = R.layout.activity_keep_accounts_add

    /**
     * Sets binding.status here, which initView switches on. Company details are only requested
     * when an existing record was passed in.
     */
    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        entity = intent.getSerializableExtra("entity") as KeepAccountsItem?
        status = intent.getIntExtra("status", -1)
        binding.status = status
        val itemEntity = entity
        itemEntity?.let {
            model.loadData(itemEntity.boss_mobile)
        }
    }

    /**
     * Handles two result types from the view model. For an edit entity, a due_date of 15 renders
     * as "每个月 15 号" with the number in green, and the name and phone are filled from the loaded
     * data.
     */
    override fun onDataChanged(any: Any) {
        if (any is KeepAccountsEditCmEntity) {
            binding.cmEntity = any
        } else if (any is KeepAccountsEditEntity) {
            if (binding != null) {
                val entity = any
                binding.infoEntity = entity
                val due_date = entity.due_date
                binding.boardTv.text = Html.fromHtml(
                    "<font color='#333333'> " + "每个月" + " </font>" + "<font color='#00ae66'>" + due_date +
                            "</font>" + "<font color='#333333'>" + "号" + "</font>"
                )
                binding.nameTxt.text = entity.company_name
                binding.phoneTxt.text = entity.boss_mobile
                binding.nextReprintTv.visibility = View.GONE
            }
        }
    }

    /**
     * Registers with EventBus here; the matching unregister is in onDestroy.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        if (binding != null) {
            val binding = binding
            binding.ivLeft.setImageResource(R.drawable.jc_back)
            binding.ivLeft.setOnClickListener { finish() }
            binding.core.setBackgroundDrawable(DrawableHelper.getDrawable(8f, "#00ae66", "#00ae66"))
            binding.tvRightTitle.setClickDelay {
                HelpDialog(this).show()
            }
            // Any status other than 0 or 1 leaves the title unset and attaches no delete handler.
            when (binding.status) {
                0 -> {
                    binding.tvTitle.text = "添加供应商账期"
                }
                1 -> {
                    binding.tvTitle.text = "编辑供应商账期"
                    binding.ivRight.setClickDelay {
                        model.deleteSupplier(entity!!.boss_mobile)
                    }
                }
            }
            //类型选择设置
            binding.typeSelectLabel.selectType = LabelsView.SelectType.SINGLE
            binding.inputTablayout.layoutManager = LinearLayoutManager(this)
            binding.inputTablayout.adapter = dateAdapter
        }
        //默认每个月1号、账期1个月
        setDefaultPeriod()
        val typeList = ArrayList<SelectEntity>()
        typeList.add(SelectEntity(1, "按月份设置"))
        typeList.add(SelectEntity(2, "固定设置"))
        // Label position 0 stands for setting_type 1 (monthly), and position 1 stands for
        // setting_type 2 (fixed).
        binding.typeSelectLabel.setLabels(typeList) { label, position, data -> data.name }
        // Position 0 shows the month layout; any other position shows the date-range list.
        binding.typeSelectLabel.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (position == 0) {
                binding.monthLayout.visibility = View.VISIBLE
                binding.inputTablayout.visibility = View.GONE
            } else {
                binding.monthLayout.visibility = View.GONE
                binding.inputTablayout.visibility = View.VISIBLE
            }
        }
        // Selects the monthly type by default, which triggers the listener above to set
        // visibility.
        binding.typeSelectLabel.setSelects(0)
        val itemEntity = entity
        itemEntity?.let {
            LogUtil.log("ST--->setting_type", itemEntity.setting_type.toString())
            supplierEntity.setting_type = itemEntity.setting_type
            supplierEntity.due_date = itemEntity.due_date
            // period is a string. A value that is not numeric leaves the default one-month term in
            // place.
            itemEntity.period?.toIntOrNull()?.let {
                supplierEntity.period = it
                binding.periodTxt.text = it.toString() + "个月"
            }
            // Only setting_type 1 takes the monthly branch. Every other value selects label 1 and
            // shows the range list in the block passed to otherwise.
            val isMonthType = itemEntity.setting_type == 1
            val typeResult: Else = if (isMonthType) {
                binding.typeSelectLabel.setSelects(0)
                binding.inputTablayout.visibility = View.GONE
                binding.monthLayout.visibility = View.VISIBLE
                NotDoElse(isMonthType)
            } else {
                DoElse(isMonthType)
            }
            typeResult.otherwise {
                binding.typeSelectLabel.setSelects(1)
                binding.inputTablayout.visibility = View.VISIBLE
                binding.monthLayout.visibility = View.GONE
            }
            if (itemEntity.range_list != null) {
                dateList.addAll(itemEntity.range_list)
                dateAdapter.setNewData(dateList)
            } else {
                dateList.add(ItemDateChooseEntity(null, null, null))
                dateAdapter.setNewData(dateList)
            }
        } ?: kotlin.run {
            dateList.add(ItemDateChooseEntity(null, null, null))
            dateAdapter.setNewData(dateList)
        }
        // Builds the shared month/day picker once, with both columns starting at index 0. Row taps
        // below only show it, and results come back through its LiveData.
        PickerViewHelper.getInstance().showPicker(
            this,
            getMonthItems(),
            getDaysInMonthsOfYear(),
            0,
            0
        )
        // Remembers the tapped row, then marks which field the next pick fills: type 0 is begin, 1
        // is end, 2 is due date.
        dateAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectedPosition = position
            when (view.id) {
                R.id.begin_date_tv -> {
                    dateAdapter.data[position].type = 0
                    if (PickerViewHelper.getInstance().pickerView != null) {
                        PickerViewHelper.getInstance().pickerView.show()
                    }
                }
                R.id.end_date_tv -> {
                    dateAdapter.data[position].type = 1
                    if (PickerViewHelper.getInstance().pickerView != null) {
                        PickerViewHelper.getInstance().pickerView.show()
                    }
                }
                R.id.reprint_date_tv -> {
                    dateAdapter.data[position].type = 2
                    if (PickerViewHelper.getInstance().pickerView != null) {
                        PickerViewHelper.getInstance().pickerView.show()
                    }
                }
                // A tag of "add" appends an empty row while fewer than five exist; with five rows
                // shown, a toast refuses. Any other tag removes the tapped row.
                R.id.add_layout -> {
                    val addLayout = view.findViewById<LinearLayout>(R.id.add_layout)
                    LogUtil.log("ST--->选择的是", addLayout.tag.toString())
                    if (addLayout.tag == "add") {
                        if (dateAdapter.data.size < 5) {
                            LogUtil.log("SY--->进来","及拿来")
                            dateList.add(ItemDateChooseEntity(null, null, null))
                            dateAdapter.notifyDataSetChanged()
                        } else {
                            LogUtil.log("SY--->进来","及拿来1")
                            Toast.makeText(this, "只能添加5条", Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        dateAdapter.data.removeAt(position)
                        dateAdapter.notifyItemRemoved(position)
                        // Rebinds the rows after the removed one so their later clicks report the
                        // shifted positions. For example, removing position 1 of 4 leaves 3 rows
                        // and rebinds 2 rows starting at 1.
                        dateAdapter.notifyItemRangeChanged(position, dateAdapter.data.size - position)
                    }
                }
            }
        }
        //日期选择回调
        PickerViewHelper.getInstance().getLiveData().observe(this, Observer {
            // Null emissions are ignored. A pick is applied only after some row has been tapped
            // and while the list is not empty.
            it?.let {
                LogUtil.log("ST--->选中的信息", it)
                val canUpdate = selectedPosition != -1 && dateAdapter.data.size > 0
                if (canUpdate) {
                    // Writes the picked text into whichever field the row's type marked, then
                    // refreshes only that row.
                    when (dateAdapter.data[selectedPosition].type) {
                        0 -> {
                            dateAdapter.data[selectedPosition].begin = it
                        }
                        1 -> {
                            dateAdapter.data[selectedPosition].end = it
                        }
                        2 -> {
                            dateAdapter.data[selectedPosition].due_date = it
                        }
                    }
                    dateAdapter.notifyItemChanged(selectedPosition)
                    NotDoElse(canUpdate)
                } else {
                    DoElse(canUpdate)
                }
            }
        })
    }

    override fun initData() {

    }

    override fun initViewListener() {
        super.initViewListener()
        //设置某月份号
        binding.selectPeerTxt.setOnClickListener {
            // Rebuilds the picker with day items on each tap, so the reselection in showDatePicker
            // uses the current list.
            showDatePicker(getDayItems())
            pvDateOptions.show()
        }
        //设置账期期限
        binding.selectTermTxt.setOnClickListener {
            showDatePicker(getMonthCountItems())
            pvDateOptions.show()
        }
        //提交
        binding.core.setOnClickListener {
            // When editing, the entity's mobile is sent and the typed phone is ignored.
            val itemEntity = entity
            if (itemEntity != null) {
                supplierEntity.mobile = itemEntity.boss_mobile
            } else {
                supplierEntity.mobile = binding.phoneEt.text.toString()
            }
            //账期类型 (1 按月份设置 2固定类型)
            val isMonthType = binding.typeSelectLabel.selectLabels.contains(0)
            val typeResult: Else = if (isMonthType) {
                supplierEntity.setting_type = 1
                NotDoElse(isMonthType)
            } else {
                DoElse(isMonthType)
            }
            typeResult.otherwise {
                supplierEntity.setting_type = 2
            }
            //账期数据
            supplierEntity.range_list = dateAdapter.data
            // Only the length is checked; a 10-character entry, for example, shows the error toast
            // and nothing is sent.
            val isValidMobile = supplierEntity.mobile.length == 11
            val mobileResult: Else = if (isValidMobile) {
                //编辑状态(status为1)时更新，否则新增
                val isEdit = entity != null && status == 1
                val editResult: Else = if (isEdit) {
                    supplierEntity.id = entity!!.id
                    model.updateSupplier(supplierEntity)
                    NotDoElse(isEdit)
                } else {
                    DoElse(isEdit)
                }
                editResult.otherwise {
                    model.addSupplier(supplierEntity)
                }
                NotDoElse(isValidMobile)
            } else {
                DoElse(isValidMobile)
            }
            mobileResult.otherwise {
                Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show()
            }
        }
        //从通讯录选择
        binding.etGetMsg.setOnClickListener {
            // The chosen contact comes back through onEventMainThread, not through an activity
            // result.
            startActivity<AddressListManageAc>()
        }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit that leaves exactly 11 characters requests company info again.
            override fun afterTextChanged(s: Editable?) {
                s.toString()
                if (s.toString().length == 11) {
                    model.loadCompanyInfo(s.toString())
                }
            }
        })
    }

    /**
     * ttl above 0 marks an item from the day list: its ttl is shown on the board and its postValue
     * becomes due_date. Otherwise the item's text goes to the term label and its postValue becomes
     * period.
     */
    private fun showDatePicker(list: List<DateListItem>) {
        pvDateOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            val pickerViewText = list[options1].pickerViewText
            if (list[options1].ttl > 0) {
                val ttl = list[options1].ttl
                binding.boardTv.text =
                    Html.fromHtml(
                        "<font color='#333333'> " + "每个月" + " </font>" + "<font color='#00ae66'>" + ttl +
                                "</font>" + "<font color='#333333'>" + "号" + "</font>"
                    )
                supplierEntity.due_date = list[options1].postValue
            } else {
                binding.periodTxt.text = pickerViewText
                supplierEntity.period = list[options1].postValue
            }
        }.setLayoutRes(R.layout.pickerview_options) { view ->
            val tvSubmit = view.findViewById<TextView>(R.id.tv_finish)
            val ivCancel = view.findViewById<TextView>(com.jc.mycommonbase.R.id.tv_cancel)
            tvSubmit.setOnClickListener {
                // returnData fires the selection callback given to the builder, which applies the
                // pick before the picker closes.
                pvDateOptions.returnData()
                pvDateOptions.dismiss()
            }
            ivCancel.setOnClickListener { pvDateOptions.dismiss() }
        }.setContentTextSize(20).setTextColorOut(Color.parseColor("#999999"))
            .setBgColor(Color.WHITE)
            .setCyclic(false)
            .isDialog(false).setOutSideCancelable(true).build<DateListItem>()
        pvDateOptions.setPicker(list)
        //重置选中状态
        entity?.let {
            if (list[0].ttl > 0) {
                for (i in list.indices) {
                    if (list[i].postValue == it.due_date) {
                        pvDateOptions.setSelectOptions(i)
                    }
                }
            } else {
                for (i in list.indices) {
                    if (list[i].postValue == it.period.toInt()) {
                        pvDateOptions.setSelectOptions(i)
                    }
                }
            }
        }
    }

    /**
     * Writes the same defaults to both supplierEntity and the two labels, so the data and the
     * display agree before any pick.
     */
    private fun setDefaultPeriod() {
        supplierEntity.due_date = 1
        supplierEntity.period = 1
        binding.boardTv.text =
            Html.fromHtml(
                "<font color='#333333'> " + "每个月" + " </font>" + "<font color='#00ae66'>" + 1 + "</font>" + "<font color='#333333'>" + "号" + "</font>"
            )
        binding.periodTxt.text = 1.toString() + "个月"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no events are delivered after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Setting the phone text fires the TextWatcher, so an
     * 11-character mobile also loads company info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(itemInfo: AddressListEntity.ListBean) {
        binding.phoneEt.setText(itemInfo.mobile)
    }
}
