/*
 * Shows one section of a sub-account role editor as a page of the host activity's pager, taking
 * its section index from the fragment arguments. The view model is shared with the activity: its
 * data LiveData builds the role list, and editData refreshes only the credit row. Role clicks
 * change isChecked directly on the objects the adapter already holds, keeping at most one checked
 * per section. For section 2, the first role with number R0000005 drives the second text view's
 * "yes"/"no" tag, and the limit-setting click reads that tag before opening LimitSettingAc.
 */
package com.selvano.android.mytreewarehouse.subaccount.subaccountedit.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.databinding.FgEdSubAccountBinding
import com.selvano.android.mytreewarehouse.adapter.SubAccountPowerSingleAdapter
import com.selvano.android.mytreewarehouse.subaccount.LimitSettingAc
import com.selvano.android.mytreewarehouse.subaccount.subaccountedit.EditSubAccountVM
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse
import com.selvano.android.widget.viewpager.MyViewPager
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.startActivity

class EditSubAccountPagerFg : BaseKtFragment() {
    companion object {
        /**
         * onCreate reads the index back with !!, so a fragment built without arguments throws
         * there; arguments without the key give section 0.
         */
        fun newInstance(sectionNumber: Int): EditSubAccountPagerFg {
            return EditSubAccountPagerFg().apply {
                arguments = Bundle().apply {
                    putInt("section_number", sectionNumber)
                }
            }
        }
    }

    private var sectionNumber : Int ?= null
    /**
     * Non-null only between onViewCreated and onDestroyView, so each binding!! below assumes the
     * view is alive.
     */
    private var binding: FgEdSubAccountBinding? = null
    private lateinit var mModel: EditSubAccountVM
    private lateinit var mAdapter : SubAccountPowerSingleAdapter

    override val layout: Int = R.layout.fg_ed_sub_account

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        binding = FgEdSubAccountBinding.bind(root)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sectionNumber = arguments?.getInt("section_number")!!
        // Scoped to the activity, so every pager page gets the same view model instance and the
        // same data objects.
        mModel = ViewModelProviders.of(requireActivity()).get(EditSubAccountVM::class.java)
    }

    override fun initData() {
        super.initData()

        // The host activity must hold a MyViewPager with id vPager or the cast throws; the page
        // registers its container under its own section index.
        val viewPager = requireActivity().findViewById<View>(R.id.vPager) as MyViewPager
        val fragment = binding!!.container
        viewPager.setViewForPosition(fragment, sectionNumber!!)

//        头部文字
        mModel.data.observe(this, Observer { data ->
            onDataLoaded(data)
        })

//        刷新数据
        mModel.editData.observe(this, Observer { editData ->
            onCreditRefreshed(editData)
        })

        // The listeners read mModel.data.value!! when clicked, so a click before data has loaded
        // throws.
        setupListeners()
    }

    private fun onDataLoaded(data: EditChildAccountDataResponse?) {
        if (data != null) {
            LogUtil.debug("ST--->EditSubAccountPagerFg",data.toString())

            // These are the same role objects that onRoleItemClick later changes, which is why
            // notifyDataSetChanged alone redraws the checks; a group_list shorter than the section
            // index throws here.
            var roles = data.group_list[sectionNumber!!].roles
            mAdapter = SubAccountPowerSingleAdapter(mContext,roles)
            binding!!.listView.adapter = mAdapter

            binding!!.firstTextView.text = data.credit

            // Only section 2 has a credit row; every other section hides it.
            if (sectionNumber != 2)
                binding!!.firstLayout.visibility = View.GONE
            else
                binding!!.firstLayout.visibility = View.VISIBLE

            if (sectionNumber == 2) {
                // Reads the model's current value rather than the parameter; when called from the
                // observer both are the same object.
                var rolesBean = mModel.data.value!!.group_list[2].roles[0]
                rolesBean?.let {
                    // The tag records whether this role is checked, for example "yes" with dark
                    // text, or "no" with grey text and a hidden second row; the second row also
                    // needs a non-null credit to show.
                    if (it.role_number == "R0000005") {
                        if (it.isChecked == true) {
                            binding!!.secondTextView.setTextColor(Color.parseColor("#333333"))
                            binding!!.secondTextView.tag="yes"
                            if (data.credit != null)
                                binding!!.secondLayout.visibility = View.VISIBLE
                            else
                                binding!!.secondLayout.visibility = View.GONE
                        } else {
                            binding!!.secondTextView.tag="no"
                            binding!!.secondTextView.setTextColor(Color.parseColor("#999999"))
                            binding!!.secondLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the credit and tag logic of onDataLoaded from editData, but leaves the list adapter
     * unchanged.
     */
    private fun onCreditRefreshed(editData: EditChildAccountDataResponse?) {
        LogUtil.debug("ST--->EditSubAccountPagerFg刷新",this.toString())
        editData?.let {

            binding!!.firstTextView.text = editData.credit

            if (sectionNumber != 2)
                binding!!.firstLayout.visibility = View.GONE
            else
                binding!!.firstLayout.visibility = View.VISIBLE

            if (sectionNumber == 2) {
                var rolesBean = editData.group_list[2].roles[0]
                rolesBean?.let {
                    if (it.role_number == "R0000005") {
                        if (it.isChecked == true) {
                            binding!!.secondTextView.setTextColor(Color.parseColor("#333333"))
                            binding!!.secondTextView.tag="yes"
                            if (editData.credit != null)
                                binding!!.secondLayout.visibility = View.VISIBLE
                            else
                                binding!!.secondLayout.visibility = View.GONE
                        } else {
                            binding!!.secondTextView.tag="no"
                            binding!!.secondTextView.setTextColor(Color.parseColor("#999999"))
                            binding!!.secondLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
//        额度设置点击
        binding!!.firstLayout.setOnClickListener {
            onLimitSettingClick(it)
        }

//        listView点击
        // the selected position is kept across clicks
        val currentNum = Ref.IntRef()
        // -1 means nothing selected; the lambda captures this holder, so the selection survives
        // across clicks and restarts at -1 each time setupListeners runs.
        currentNum.element = -1
        binding!!.listView.setOnItemClickListener { parent, view, position, id ->
            onRoleItemClick(currentNum, parent, view, position, id)
        }
    }

    private fun onLimitSettingClick(it: View) {
        // A role with both is_appointed and is_available at 0 only gets a toast; otherwise the
        // "yes" tag set by the role handlers decides whether the limit screen opens.
        val rolesBean = mModel.data.value!!.group_list[2].roles[0]
        rolesBean?.let {
            if (rolesBean.is_appointed == 0 && rolesBean.is_available == 0) {
                ToastUtil.show(mContext, "抱歉！他不是财务角色，仅财务才能设置额度")
            } else {
                if (binding!!.secondTextView.tag == "yes") {
                    // Passes the mobile and sub_account_id of the loaded data as extras under key0
                    // and key1.
                    requireActivity().startActivity<LimitSettingAc>(
                        "key0" to mModel.data.value!!.mobile,
                        "key1" to mModel.data.value!!.sub_account_id
                    )
                } else
                    ToastUtil.show(mContext, "请勾选财务先")
            }
        }
    }

    private fun onRoleItemClick(
        currentNum: Ref.IntRef,
        parent: AdapterView<*>?,
        view: View?,
        selectedPosition: Int,
        id: Long
    ) {

        // Taken before any checks change, but it is the same object the branches below update, so
        // the R0000005 block sees the new isChecked.
        val bean = mModel.data.value!!.group_list[sectionNumber!!].roles[selectedPosition]
        LogUtil.debug("ST--->点击生效", "生效位置" + selectedPosition)
        // A click on an available role first unchecks all roles in this section, so at most one
        // role is checked at a time; the branches below only decide which one, if any, is checked
        // again. A role held by another leaves the choice as it was.
        if (bean.is_available == 1) {
            clearRoleChecks()
            // Worked clicks: from -1, tapping 2 checks role 2 and stores 2; tapping 2 again clears
            // all and stores -1; tapping 4 then checks only role 4 and stores 4.
            if (currentNum.element == -1) {
                mModel.data.value!!.group_list[sectionNumber!!].roles[selectedPosition].isChecked =
                    true
                currentNum.element = selectedPosition

            } else if (currentNum.element == selectedPosition) {
                clearRoleChecks()
                currentNum.element = -1
            } else if (currentNum.element != selectedPosition) {
                clearRoleChecks()
                mModel.data.value!!.group_list[sectionNumber!!].roles[selectedPosition].isChecked =
                    true
                currentNum.element = selectedPosition
            }
            // Redraws the list from the changed role objects.
            mAdapter.notifyDataSetChanged()
        } else {
            // Nothing changes for an unavailable role, but the R0000005 block below still runs
            // against its current state.
            ToastUtil.show(mContext, "该职位已有人担任")
        }


        // Keeps the tag, colour and second row in step with the role just clicked, the same rule
        // onDataLoaded applies.
        if (bean.role_number == "R0000005") {
            if (bean.isChecked == true) {
                binding!!.secondTextView.setTextColor(Color.parseColor("#333333"))
                if (mModel.data.value!!.credit != null)
                    binding!!.secondLayout.visibility = View.VISIBLE
                else
                    binding!!.secondLayout.visibility = View.GONE
                binding!!.secondTextView.tag="yes"
            } else {
                binding!!.secondTextView.setTextColor(Color.parseColor("#999999"))
                binding!!.secondLayout.visibility = View.GONE
                binding!!.secondTextView.tag="no"
            }
        }
    }

    private fun clearRoleChecks() {
        // Clears only the current section's roles; other sections keep their checks.
        for (i in mModel.data.value!!.group_list[sectionNumber!!].roles) {
            i.isChecked = false
        }
    }


}
