/*
 * Edits a supplier's payment terms: the day of the month payment falls due and a period in months,
 * tied to the supplier's mobile number. readArguments takes the mode and an optional existing item
 * from the intent and, with an item, asks the view model for its record, which onDataChanged then
 * writes into the form and into supplier. Typing an 11-character number, or choosing one from the
 * address book, asks the view model for company info. The save button sends supplier to the add or
 * update call. supplier is the one state shared by the pickers, the loaded data and the save.
 */
package com.selvano.android.personal.keepaccounts

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.databinding.ActivityKeepAccountsEditBinding
import com.selvano.android.mytreewarehouse.special.AddressListManageAc
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity
import com.selvano.android.mytreewarehouse.special.entity.DateListItem
import com.selvano.android.personal.keepaccounts.entity.AddSupplierEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsItem
import com.selvano.android.util.DrawableHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

class KeepAccountsEdit : BaseVMAcPro<ActivityKeepAccountsEditBinding, KeepAccountsEditVM>() {
    /**
     * Screen mode from the intent extra: 0 adds, 1 edits and shows the delete icon, and -1 when
     * the extra is absent, which takes the add path on save.
     */
    private var status: Int = -1
    /**
     * Item passed from the list. When non-null, its boss_mobile drives loading, deleting and
     * saving, and its due_date and period preselect the pickers.
     */
    private var entity: KeepAccountsItem? = null
    /**
     * Form state sent on save. setDefaultPeriod seeds due_date and period to 1, so a save without
     * any picker choice still sends both; a loaded record replaces them with its own.
     */
    private var supplier = AddSupplierEntity()
    /**
     * Rebuilt by showDatePicker on every picker button press, so it holds only the last opened
     * list; the click handlers use it only after that assignment.
     */
    private lateinit var pvDateOptions: OptionsPickerView<DateListItem>

    override fun initView() {
        EventBus.getDefault().register(this)
        binding?.run {
            topBar.setBackBtnBg(R.drawable.activity_top_bar_arrow_right)
            tvAdd.setBackgroundDrawable(DrawableHelper.getDrawable(8f, "#00ae66", "#00ae66"))
            // binding.status is set in readArguments from the same extra; any value other than 0
            // or 1 leaves the title unset.
            when (binding?.status) {
                0 -> {
                    topBar.setTitleText("添加供应商账期")
                }
                1 -> {
                    topBar.setTitleText("编辑供应商账期")
                    topBar.setRightIcon(R.drawable.icon_del_black) {
                        // Deletes by the passed item's mobile number, so edit mode expects an item
                        // in the intent.
                        model.deleteSupplier(entity!!.boss_mobile)
                    }
                }
            }
        }
        // Seeds day 1 and a one-month period so a new supplier can be saved without touching
        // either picker.
        setDefaultPeriod()
    }

    override fun onDataChanged(any: Any) {
        when (any) {
            is KeepAccountsEditCmEntity -> {
                // Company info answering loadCompanyInfo, bound straight to the layout.
                binding.run { setCmEntity(any) }
            }
            is KeepAccountsEditEntity -> {
                binding?.run {
                    setEditEntity(any)
                    // The loaded values overwrite the defaults in supplier, so a save with no
                    // picker changes keeps them; for example, a due_date of 15 is shown as 每个月 15
                    // 号, meaning day 15 of each month.
                    val fontDate = any.due_date
                    supplier.due_date = fontDate
                    supplier.period = any.period
                    tvMonthlyDate.text = Html.fromHtml("<font color='#333333'>" + " 每个月 " + "</font>" + "<font color='#00ae66'>" + "$fontDate" + "</font>" + "<font color='#333333'>" + "号" + "</font>")
                    bossName.text = any.company_name
                    bossPhone.text = any.boss_mobile
                    // The number comes from the passed item here, so the selection control is
                    // hidden.
                    selected.visibility = View.GONE
                }
            }
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        binding.run {
            tnMonthly.setOnClickListener {
                // Each button rebuilds the picker with its own list before showing it;
                // showDatePicker tells the two lists apart by ttl.
                showDatePicker(getDayItems())
                pvDateOptions.show()
            }
            tnPeriod.setOnClickListener {
                showDatePicker(getMonthCountItems())
                pvDateOptions.show()
            }
            tvAdd.setOnClickListener {
                // With a passed item the number is its supplier's; the field holding it is hidden
                // once the item loads.
                supplier.mobile = entity?.boss_mobile ?: etAddMobile.text.toString()
                // Only the length is checked: a 10- or 12-character entry shows the toast and
                // nothing is sent.
                if (supplier.mobile.length == 11) {
                    // Update needs both a passed item and status 1; every other case, including
                    // status -1 with an item, goes to addSupplier.
                    if (entity != null && this@KeepAccountsEdit.status == 1) {
                        // Copies the passed item's id into supplier before the update call.
                        supplier.id = entity!!.id
                        model.updateSupplier(supplier)
                    } else {
                        model.addSupplier(supplier)
                    }
                } else {
                    Toast.makeText(this@KeepAccountsEdit, "请输入正确的电话号码", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.etAddMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Runs on every edit, so the lookup fires each time the text reaches exactly 11
                // characters, including text set from the address book event.
                if (s.toString().length == 11) {
                    model.loadCompanyInfo(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.addressBook.setOnClickListener {
            // Opens the contact list; a chosen contact comes back through onEventMainThread.
            AnkoInternals.internalStartActivity(this, AddressListManageAc::class.java, arrayOf())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 通讯录选中联系人后回填手机号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddressListEntity.ListBean) {
        // setText fires the TextWatcher, so an 11-character number also triggers the company
        // lookup.
        binding.etAddMobile.setText(event.mobile)
    }

    override fun initData() {
    }

    private fun showDatePicker(list: List<DateListItem>) {
        pvDateOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // Display text of the chosen item, used only in the period branch.
                val str: String = list[options1].getPickerViewText()
                // Items with ttl > 0 set the due day; all others set the period.
                if (list[options1].ttl > 0) {
                    val ttl = list[options1].ttl
                    val count = list[options1].postValue
                    // ttl is the number the text shows, while postValue is what goes into
                    // due_date.
                    binding.tvMonthlyDate.text = Html.fromHtml("<font color='#333333'>" + " 每个月 " + "</font>" + "<font color='#00ae66'>" + "${ttl}" + "</font>" + "<font color='#333333'>" + "号" + "</font>")
                    supplier.due_date = count

                } else {
                    // The label shows the item's text, and period stores its postValue.
                    binding.tvPeriodDate.text = str
                    val count = list[options1].postValue
                    supplier.period = count
                }

            }
        }).setLayoutRes(R.layout.dialog_city_picker, { v ->
            v.findViewById<TextView>(R.id.tv_over).setOnClickListener { v ->
                pvDateOptions.returnData()
                // returnData has just passed the wheel's current choice to onOptionsSelect;
                // dismiss then closes the dialog.
                pvDateOptions.dismiss()
            }
            // Cancel closes the dialog without calling the select listener, leaving supplier
            // unchanged.
            v.findViewById<TextView>(com.jc.mycommonbase.R.id.tv_cancel).setOnClickListener { pvDateOptions.dismiss() }
        }).setContentTextSize(20).setTextColorOut(Color.parseColor("#999999")).setBgColor(Color.WHITE).setCyclic(false).isDialog(false).setOutSideCancelable(true).build<DateListItem>()
        pvDateOptions.setPicker(list)
        // Preselection runs only when an item was passed, and it uses that item's stored values,
        // not picks made in this session. list[0] needs a non-empty list, and because the loop has
        // no break, the last matching index wins.
        if (entity != null) {
            if (list[0].ttl > 0) {
                for ((i, temp) in list.withIndex()) {
                    if (temp.postValue == entity!!.due_date) {
                        pvDateOptions.setSelectOptions(i)
                    }
                }
            } else {
                for ((i, temp) in list.withIndex()) {
                    // period is converted to Int to compare it with postValue.
                    if (temp.postValue == entity!!.period.toInt()) {
                        pvDateOptions.setSelectOptions(i)
                    }
                }
            }
        }
    }

    private fun setDefaultPeriod() {
        supplier.due_date = 1
        supplier.period = 1
        binding.tvMonthlyDate.text = Html.fromHtml("<font color='#333333'>" + " 每个月 " + "</font>" + "<font color='#00ae66'>" + "${1}" + "</font>" + "<font color='#333333'>" + "号" + "</font>")
        binding.tvPeriodDate.text = "1个月"
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        status = intent.getIntExtra("status", -1)
        // Null when the extra is absent, which leaves the screen in add mode without a load.
        entity = intent.getSerializableExtra("entity") as KeepAccountsItem?
        binding.status = status
        // The record answering this request arrives in onDataChanged as KeepAccountsEditEntity.
        entity?.run { model.loadData(boss_mobile) }
    }

    override fun getLayoutId() = R.layout.activity_keep_accounts_edit


}
