/*
 * Edits one sub-account. On creation it reads the account id and two flags from the intent,
 * subscribes to EventBus and asks the view model to load the account. loadData observes
 * model.data, and renderData fills the VIP area and a checkable warehouse list from each response.
 * The top bar's right action packs the name, VIP switch, checked roles and checked warehouses into
 * an EditChildAccountRequest for model.sendRequest; saveButton either sends the user to contact
 * settings or confirms an undo or delete. Sticky events and a return from contact settings trigger
 * reloads, which come back through the same observer.
 */
package com.selvano.android.mytreewarehouse.subaccount.subaccountedit

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import april.yun.other.JTabStyleDelegate
import com.android.baselib.util.LogUtil
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.databinding.ActivityEditSubAccountBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.MiaoPuEmpowerSingleAdapter
import com.selvano.android.mytreewarehouse.bean.GroupListEntity
import com.selvano.android.mytreewarehouse.subaccount.subaccountedit.fragment.EditSubAccountPagerFg
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse
import com.selvano.android.personal.childAccount.bean.EditChildAccountRequest
import com.selvano.android.personal.childAccount.bean.EditChildAccountWarehouseListBean
import com.selvano.android.personal.company.CompanyContactsSettingActivity
import com.selvano.android.widget.dialog.DialogBuilder
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.yunxin.yxactivity.Events
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditSubAccount :
    BaseVMAc<ActivityEditSubAccountBinding, EditSubAccountVM>() {
    /**
     * Created by renderData on every load, so it exists only after the first data arrives.
     */
    private lateinit var itemAdapter: MiaoPuEmpowerSingleAdapter
    /**
     * When true, the save request sends auth_vip "N" whatever the switch shows.
     */
    private var authVip = false
    /**
     * Set just before opening contact settings; onResume consumes it once and reloads.
     */
    private var needReload = false
    /**
     * From the "wait" extra. It locks the name and mobile fields, changes saveButton's role,
     * selects undo rather than delete in the model call and changes how renderData sets the
     * checks.
     */
    private var waitingInvite = false
    private lateinit var subAccountId: String
    private var isCreditUser = true
    /**
     * Tab titles. Their count is the pager's page count, and each index is passed to the page
     * fragment.
     */
    private var departments = arrayOf("采购部", "销售部", "财务部")
    /**
     * Rows behind itemAdapter. renderData rebuilds it, item clicks toggle its entries in place and
     * the save action reads their isCheck flags.
     */
    private val warehouseList = ArrayList<EditChildAccountWarehouseListBean>()
    /**
     * Cleared and refilled on every save, so it holds only the current selection.
     */
    private var selectedWarehouseNumbers = ArrayList<String>()
    private val otherWarehouseList = ArrayList<EditChildAccountWarehouseListBean>()
    private var roleNumbers = StringBuffer()

    override fun readArguments(bundle: Bundle?) {
        // Throws if the caller omits "subAccountId". Every load and refresh uses this id, so it is
        // set before register() hands over a pending sticky event.
        subAccountId = intent.getStringExtra("subAccountId")!!
        EventBus.getDefault().register(this)
        waitingInvite = intent.getBooleanExtra("wait", false)
        isCreditUser = intent.getBooleanExtra("isIs_credit_user", true)
        // The result is delivered through the model.data observer registered in loadData.
        model.loadEditData(subAccountId)
    }

    override fun initView() {
        bindTopBar()
        initTabs()
    }

    private fun bindTopBar() {
        val binding = binding ?: return
        if (isCreditUser) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
        // Runs after the credit check, so a pending invite hides contentLayout even for credit
        // users and installs no save action.
        if (waitingInvite) {
            binding.nameEdit.isEnabled = false
            binding.mobileEdit.isEnabled = false
            binding.nameEdit.setTextColor(Color.parseColor("#999999"))
            binding.mobileEdit.setTextColor(Color.parseColor("#999999"))
            binding.firstText.setTextColor(Color.parseColor("#999999"))
            binding.secondText.setTextColor(Color.parseColor("#999999"))
            binding.saveButton.text = "撤销邀请"
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.titleView.setRightTextColor(R.color.color_green_0eae66)
            binding.titleView.setRightTextClick("完成") { view: View? ->
                val body = EditChildAccountRequest()
                // Throws if the action is tapped before the first data has been bound.
                body.mobile = binding.childAccountData!!.mobile
                body.real_name = binding.nameEdit.text.toString().trim()
                // "Y" is sent only when authVip is false and the switch is checked. For example,
                // switch on with authVip false gives "Y"; switch off gives "N".
                if (authVip || !binding.enableSwitch.isChecked) {
                    body.auth_vip = "N"
                } else {
                    body.auth_vip = "Y"
                }
                // Throws if no data has loaded. roles stays unset when group_list is null.
                if (model.data.value!!.group_list != null) {
                    body.roles = buildRoleNumbers(model.data.value!!.group_list)
                }


                //选中的仓库
                selectedWarehouseNumbers.clear()
                // Every checked row counts, including rows prepended from default_params in
                // renderData.
                for (bean in warehouseList) {
                    if (bean.isCheck) {
                        selectedWarehouseNumbers.add(bean.warehouse_number)
                    }
                }
                body.warehouse_number_list = selectedWarehouseNumbers

                model.sendRequest(body)
            }
        }
    }

    private fun initTabs() {
        val binding = binding ?: return

        val tabStyleDelegate = binding.tabStrip.tabStyleDelegate

        // The chained setters below run after this call, so where both set a property, such as tab
        // padding or indicator color, the later value is the last one applied.
        styleTabDelegate(tabStyleDelegate, 0)

        binding.tabStrip.tabStyleDelegate
            .setTabTextColor(Color.parseColor("#00ae66"))
            .setSelectedTabTextColor(Color.parseColor("#00ae66"))
            .setIndicatorHeight(10)
            .setIndicatorColor(0)
            .setDividerPadding(0)
            .setShouldExpand(true)
            .setTabPadding(8)
            .setScrollOffset(120)
            .setIndicatorWidth(120)

        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)

        // Bound after the adapter is set, so the strip attaches to a pager that already has its
        // pages.
        binding.tabStrip.bindViewPager(binding.viewPager)

        // Starts at index 0; onPageSelected passes each newly selected position.
        binding.viewPager.setHeightIndex(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                LogUtil.debug("St--->滑动进来", position.toString())
                binding.viewPager.setHeightIndex(position)
            }
        })
    }


    /**
     * textSize is passed to setCurrentPosition, so the call with 0 sets the current position to 0.
     * The indicator color is set twice, and 0 is the last value applied.
     */
    private fun styleTabDelegate(delegate: JTabStyleDelegate, textSize: Int) {
        delegate
            .setCurrentPosition(textSize)
            .setIndicatorColor(Color.parseColor("#45C01A"))
            .setTabTextSize(getDimensionPx(R.dimen.dp_14))
            .setTabBackground(R.drawable.active_line_shape)
            .setTabTextColor(Color.parseColor("#00ae66"))
            .setDividerPadding(0)
            .setTabPressedColor(Color.parseColor("#3045C01A"))
            .setDividerColor(0)
            .setSelectedTabTextColor(Color.parseColor("#00ae66"))
            .setTabPadding(getDimensionPx(R.dimen.dp_10))
            .setIndicatorColor(0)
    }

    override fun initViewListener() {
        super.initViewListener()
        val binding = binding
        binding.saveButton.setOnClickListener { view: View? ->
            if ("1" == binding.childAccountData?.is_enabled_contact) {
                DialogBuilder.showHtmlMessageCancelable(
                    this,
                    "该员工已是苗店联系人，请先取消联系人设置。",
                    "去设置",
                    "取消",
                    object : DialogCallback {
                        override fun onPositiveClick() {
                            // Flagged before leaving, so the account is fetched again on return
                            // and the contact flag is re-read.
                            needReload = true
                            CompanyContactsSettingActivity.start(this@EditSubAccount)
                        }

                        override fun onNegativeClick() {
                        }
                    })
            } else {
                DialogBuilder.showHtmlMessageCancelable(
                    this,
                    if (waitingInvite) "撤销邀请确认后将无法恢复，确认撤销邀请吗？" else "确认解除绑定关系吗？",
                    "确认",
                    "取消",
                    object : DialogCallback {
                        override fun onPositiveClick() {
                            // waitingInvite selects undo or delete in the model. The id and mobile
                            // come from the last loaded data.
                            model.undoOrDeleteSubAccount(
                                waitingInvite,
                                binding.childAccountData!!.sub_account_id,
                                binding.childAccountData!!.mobile
                            )
                        }

                        override fun onNegativeClick() {
                        }
                    })
            }
        }

        binding.listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (TextUtils.isEmpty(warehouseList[position].person_name_authed)) {
                    warehouseList[position].isCheck = !warehouseList[position].isCheck
                    itemAdapter.notifyDataSetChanged()
                }
            }
    }

    override fun initData() {}


    private fun getDimensionPx(id: Int): Int {
        return resources.getDimension(id).toInt()
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int = departments.size

        override fun getItem(position: Int): Fragment {
            // Builds a new page fragment for the given tab index.
            return EditSubAccountPagerFg.newInstance(position)

        }

        override fun getPageTitle(position: Int): CharSequence? {
            return departments[position]
        }

        /**
         * Does not call super, so the detach that FragmentPagerAdapter performs here is skipped
         * and pages stay attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        }
    }

    /**
     * Joins the role_number of each checked role across all groups and drops the trailing comma.
     * For example, checked "R1" and "R3" build "R1,R3," and return "R1,R3"; with nothing checked
     * it returns "".
     */
    private fun buildRoleNumbers(list: List<GroupListEntity>): String {
        roleNumbers.setLength(0)
        roleNumbers = StringBuffer()
        for (group in list) {
            for (bean in group.roles) {
                if (bean.isChecked) {
                    roleNumbers.append(bean.role_number + ",")
                }
            }
        }
        return if (roleNumbers.toString().isNotEmpty()) {
            roleNumbers.toString().substring(0, roleNumbers.toString().length - 1)
        } else {
            ""
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_sub_account

    override fun loadData() {
        // Fires for each new value while the activity is active and skips nulls. childAccountData
        // is bound before renderData, so renderData's null check passes.
        model.data.observe(this, { data ->
            if (data != null) {
                binding.childAccountData = data
                renderData(data)
            }
        })
    }

    private fun renderData(data: EditChildAccountDataResponse) {
        // Cleared on each render, so a reload does not duplicate rows.
        warehouseList.clear()
        otherWarehouseList.clear()
        val binding = binding
        // 0 and 1 show the switch unchecked and checked; 2 and 3 hide it and show a text; 4 hides
        // the header. Any other value leaves these views as they were.
        when (data.vip_status_type) {
            0 -> {
                binding.thirdText.visibility = View.GONE
                binding.enableSwitch.visibility = View.VISIBLE
                binding.enableSwitch.isChecked = false
            }
            1 -> {
                binding.thirdText.visibility = View.GONE
                binding.enableSwitch.visibility = View.VISIBLE
                binding.enableSwitch.isChecked = true
            }
            2 -> {
                binding.thirdText.visibility = View.VISIBLE
                binding.thirdText.text = "已自行开通VIP"
                binding.enableSwitch.visibility = View.GONE
            }
            3 -> {
                binding.thirdText.visibility = View.VISIBLE
                binding.thirdText.text = "已达到vip授权上限"
                binding.enableSwitch.visibility = View.GONE
            }
            4 -> {
                binding.headerLayout.visibility = View.GONE
            }
        }
        // The badge depends on UserBiz.getVip_levle(). "9" and "10" share one drawable, while null
        // and unknown values hide the badge.
        when (UserBiz.getVip_levle()) {
            "9", "10" -> {
                binding.avatarImage.visibility = View.VISIBLE
                binding.avatarImage.background = resources.getDrawable(R.drawable.iocn_vip_tag_cg)
            }
            "1" -> {
                binding.avatarImage.visibility = View.VISIBLE
                binding.avatarImage.background = resources.getDrawable(R.drawable.iocn_vip_tag_by);
            }
            "2" -> {
                binding.avatarImage.visibility = View.VISIBLE
                binding.avatarImage.background = resources.getDrawable(R.drawable.iocn_vip_tag_hj);
            }
            "3" -> {
                binding.avatarImage.visibility = View.VISIBLE
                binding.avatarImage.background = resources.getDrawable(R.drawable.iocn_vip_tag_zs);
            }
            "4" -> {
                binding.avatarImage.visibility = View.VISIBLE
                binding.avatarImage.background = resources.getDrawable(R.drawable.iocn_vip_tag_wz);
            }
            null -> {
                binding.avatarImage.visibility = View.GONE
            }
            else -> {
                binding.avatarImage.visibility = View.GONE
            }
        }






        if (binding.childAccountData == null) {
            return
        }

        val default = data.default_params
        val manager = data.managed_warehouse_list
        // Managed warehouses with names come first. Other warehouses follow, kept only when the
        // number is not "none" and the name is non-empty.
        warehouseList.addAll(filterNamedWarehouses(manager))
        for (list in data.other_managed_warehouse_list) {
            if (list.warehouse_number != "none" && list.warehouse_name != null && list.warehouse_name.length > 0) {
                otherWarehouseList.add(list)
            }
        }
        if (otherWarehouseList.size > 0) {
            warehouseList.addAll(otherWarehouseList)
        }
        // When no invite is pending, the flags only set checks to true and never clear them. The
        // default_params rows are then prepended after this loop, so their flags are not applied
        // here. With a pending invite, both checks are set to match the flags exactly.
        if (!waitingInvite) {
            for (index in warehouseList.indices) {
                if ("1" == warehouseList[index].is_permission_chat) {
                    warehouseList[index].setCheckOfChat(true)
                }
                if ("1" == warehouseList[index].is_permission_manage) {
                    warehouseList[index].setCheck(true)
                }
            }
            if (default != null) {
                // Inserted at index 0, so these rows sit at the top of the list.
                warehouseList.addAll(0, default.warehouse_list)
            }
        } else {
            for (index in warehouseList.indices) {
                warehouseList[index].setCheckOfChat("1" == warehouseList[index].is_permission_chat)
                warehouseList[index].setCheck("1" == warehouseList[index].is_permission_manage)
            }
        }
        // A new adapter is created on every render over the same list instance.
        itemAdapter = MiaoPuEmpowerSingleAdapter(this, warehouseList)
        binding.listView.adapter = itemAdapter
    }

    // 过滤掉没有名字的苗仓
    private fun filterNamedWarehouses(list: List<EditChildAccountWarehouseListBean>): List<EditChildAccountWarehouseListBean> {
        val result = ArrayList<EditChildAccountWarehouseListBean>()
        for (warehouse in list) {
            // Drops warehouses whose name is null or empty.
            if (warehouse.warehouse_name?.length ?: 0 > 0) {
                result.add(warehouse)
            }
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in readArguments.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered on register,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventUpdate(event: Events) {
        // "update_data" reloads the full edit data, while "credit" calls the refresh load instead.
        // Each branch then removes every sticky event, not only this one, so none is delivered
        // again.
        if (event.what == "update_data") {
            model.loadEditData(subAccountId)
            EventBus.getDefault().removeAllStickyEvents()
        }
        if (event.what == "credit") {
            model.loadRefreshData(subAccountId)
            EventBus.getDefault().removeAllStickyEvents()
        }
    }


    override fun onResume() {
        super.onResume()
        // One-shot: the flag is cleared before reloading, so later resumes do not fetch again.
        if (needReload) {
            needReload = false
            model.loadEditData(subAccountId)
        }
    }
}
