/*
 * Hosts two child fragments, a supplier view and a purchaser view, which share one container and
 * are toggled with hide/show rather than replaced. initData registers for EventBus events. It then
 * either shows a retry layout when there is no network, or builds both children through
 * loadFragments. The retry button, or being shown again once the network is back, also calls
 * loadFragments. currentFragmentName records which child is on top, and onHiddenChanged and
 * onEventMainThread combine it with a saved workspace string and user-role flags to pick the child
 * to switch to. The EventBus registration from initData is released in onDestroy.
 */
package com.selvano.android.mytreewarehouse

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.ToastUtil
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.databinding.FragmentWorkBenchBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.util.NetUtil
import com.selvano.android.yunxin.yxactivity.Events
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class WorkBenchFragment : BaseKtFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentWorkBenchBinding? = null
    private var supplierFragment: SupplierFragment? = null //供苗
    private var purchaserFragment: PurchaserFragment? = null //采购
    private var fragmentManager: FragmentManager? = null
    /**
     * This class only reads these three values, passing them to PurchaserFragment.newInstance each
     * time loadFragments runs.
     */
    private var purchaseParamOne: String? = null
    private var purchaseParamTwo: String? = null
    private var purchaseParamThree: String? = null
    private val paramMap = HashMap<Any, Any>()
    /**
     * Simple class name of the child on top, compared with PurchaserFragment's simple name in
     * onHiddenChanged; it stays empty until loadFragments or switchFragment runs.
     */
    private var currentFragmentName: String = ""

    /**
     * True after onResume or being shown, false after onPause or being hidden.
     */
    private var resumedFlag: Boolean? = false

    private val binding get() = _binding!!


    companion object {


        @JvmStatic
        fun newInstance(): WorkBenchFragment {
            return WorkBenchFragment.createInstance()
        }

        fun createInstance(): WorkBenchFragment {
            val fragment = WorkBenchFragment()
            fragment.arguments = Bundle()
            return fragment;
        }

    }


    override val layout: Int
        get() = R.layout.fragment_work_bench





    override fun initData() {
        EventBus.getDefault().register(this)
        //加载数据
        if (NetUtil.getNetworkType(MyApplication.getContext()) == -1) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.button.setOnClickListener {
                onRetryClick(it)
            }
        } else {
            loadFragments()
        }
    }

    private fun onRetryClick(view: View) {
        if (NetUtil.getNetworkType(MyApplication.getContext()) == -1) {
            ToastUtil.show(activity, "请检查您的网络设置")
        } else {
            loadFragments()
        }
    }

    /**
     * Creates fresh instances of both children and adds both to flCon in one transaction, hiding
     * the one not chosen; the child added last without hide is the visible one.
     */
    private fun loadFragments() {
        binding.contentLayout.visibility = View.GONE
        supplierFragment = SupplierFragment.newInstance()
        purchaserFragment = PurchaserFragment.newInstance(
            purchaseParamOne,
            purchaseParamTwo,
            purchaseParamThree
        )
        fragmentManager = childFragmentManager
        var transaction = fragmentManager!!.beginTransaction()
        val workSpace = FastSharedPreference.getString(context, "supply_work_space")
        var resp = SpHelper.getObject(
            "MyTreeWareHouseListResponse", MyTreeWareHouseListResponse()
        ) as MyTreeWareHouseListResponse

        // Purchaser starts on top only when the user has the purchase role, no supply workspace is
        // saved and the cached warehouse response reports zero seedlings. For example, a purchaser
        // with 3 seedlings, or anyone with a saved workspace, starts on supplier.
        if (UserBiz.getRoleIsPurchase() && TextUtils.isEmpty(workSpace) && resp.total_seedling_count == 0) {
            currentFragmentName = purchaserFragment!!.javaClass.simpleName
            transaction.add(R.id.flCon, supplierFragment!!)
                .hide(supplierFragment!!).add(R.id.flCon, purchaserFragment!!)
        } else {
            currentFragmentName = supplierFragment!!.javaClass.simpleName
            transaction.add(R.id.flCon, purchaserFragment!!)
                .hide(purchaserFragment!!)
                .add(R.id.flCon, supplierFragment!!)
        }
        // commitAllowingStateLoss lets the transaction run even after the host state has been
        // saved.
        transaction.commitAllowingStateLoss()

    }


    /**
     * Refreshes only the child that is currently visible; a child that is still null because
     * loadFragments has not run is skipped.
     */
    override fun reFreshData() {
        super.reFreshData()
        supplierFragment?.let {
            if (it.isVisible) {
                it.refreshLoginState(true)
            }
        }
        purchaserFragment?.let {
            if (it.isVisible) {
                it.refreshAll(true)
            }
        }
    }

    /**
     * Hides fragment, shows targetFragment with slide animations, and records targetFragment as
     * current. Both must be non-null and already added by loadFragments, or the !! calls throw.
     */
    fun switchFragment(targetFragment: Fragment?, fragment: Fragment?) {
        currentFragmentName = targetFragment!!.javaClass.simpleName
        val ft: FragmentTransaction = fragmentManager!!.beginTransaction()
        ft.setCustomAnimations(
            R.anim.fragmet_x_value2,
            R.anim.fragmet_x_value4,
            R.anim.fragmet_x_value2,
            R.anim.fragmet_x_value4
        )
        ft.hide(fragment!!).show(targetFragment)
        ft.commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentWorkBenchBinding.bind(view)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            resumedFlag = false
        } else {
            resumedFlag = true
            // When shown again with the network back while the retry layout is still visible, the
            // children are built at this point.
            if (NetUtil.getNetworkType(MyApplication.getContext()) != -1) {
                if (binding.contentLayout.visibility == View.VISIBLE) {
                    loadFragments()
                }
            }
            // When shown, a saved supply workspace moves a purchaser view to supplier, and a
            // personal purchaser without a company moves a supplier view to purchaser.
            if (PurchaserFragment::class.java.simpleName == currentFragmentName) {

                if (!TextUtils.isEmpty(
                        FastSharedPreference.getString(
                            context,
                            "supply_work_space"
                        )
                    )
                ) {
                    switchFragment(supplierFragment, purchaserFragment)
                }
            } else {
                if (UserBiz.getIs_personal_purchase() && !UserBiz.getHas_company()) {
                    switchFragment(purchaserFragment, supplierFragment)
                }
            }
        }
        // Forwards the hidden state to whichever child currentFragmentName names after any switch
        // made above.
        if (PurchaserFragment::class.java.simpleName == currentFragmentName) {
            purchaserFragment?.onHiddenChanged(hidden)
        } else {
            supplierFragment?.onHiddenChanged(hidden)
        }
    }

    override fun onPause() {
        super.onPause()
        resumedFlag = false
    }

    override fun onResume() {
        super.onResume()
        resumedFlag = true
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 切换采购状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        // The two switch events do nothing when the target is already visible. The other two
        // events apply the same user-flag and saved-workspace checks as onHiddenChanged.
        when (event.what) {
            "switch_purchaser" -> {
                if (!purchaserFragment!!.isVisible) {
                    switchFragment(purchaserFragment, supplierFragment)
                }
            }

            "switch_supplier" -> {
                if (!supplierFragment!!.isVisible) {
                    switchFragment(supplierFragment, purchaserFragment)
                }
            }

            "goToGuanMiaoPage" -> {//从搜苗管理点击采购的搜苗按钮，采购已关联采购公司，不需要切回采购
                if (UserBiz.getIs_personal_purchase() && !UserBiz.getHas_company()) {
                    switchFragment(purchaserFragment, supplierFragment)
                }
            }

            "goToGuanMiaoUpdate" -> {
                if (!TextUtils.isEmpty(FastSharedPreference.getString(context, "supply_work_space"))) {
                    switchFragment(supplierFragment, purchaserFragment)
                }
            }
        }
    }


}
