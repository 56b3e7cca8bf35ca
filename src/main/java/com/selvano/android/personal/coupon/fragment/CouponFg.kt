/*
 * Displays one page of coupons for the status (0, 1 or 2) read from its arguments. On every resume
 * it asks the activity-scoped CouponViewModel for that status and observes the LiveData it
 * returns. All three pages get the same LiveData object, so updateCouponList ignores data whose
 * status is not this page's. Matching data rewrites the activity's tab title with the list size,
 * then shows either a per-status empty view or the list. Lifecycle order matters: onCreate reads
 * status and the view model, onViewCreated binds views, onActivityCreated builds the RecyclerView,
 * and onResume loads data.
 */
package com.selvano.android.personal.coupon.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.R
import com.selvano.android.common.Route
import com.selvano.android.databinding.FgCouponBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.adapter.CouponAdapter
import com.selvano.android.personal.coupon.CouponActivity
import com.selvano.android.personal.coupon.bean.CouponResponse
import com.selvano.android.personal.coupon.bean.CouponseDataBean

class CouponFg : Fragment() {

    /**
     * Holds the host activity, set in onCreate; used for the layout manager and for navigation.
     */
    private var context: Context? = null

    /**
     * Must match the key written in newInstance, which uses the same literal.
     */
    private val statusKey = "fg_status"
    private var adapter: CouponAdapter? = null
    /**
     * Stays null until onCreate reads the arguments; every later step assumes it is set.
     */
    private var status: Int? = null

    companion object {
        fun newInstance(status: Int): CouponFg {
            val fragment = CouponFg()
            val args = Bundle()
            args.putInt("fg_status", status)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FgCouponBinding? = null

    /**
     * Throws if read before onViewCreated has assigned _binding.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CouponViewModel

    /**
     * Kept so the previous observer can be removed before observing again on the next resume.
     */
    private var couponsLiveData: LiveData<*>? = null

    private fun updateCouponList(data: CouponseDataBean) {
        // The LiveData is shared by all pages, so a page with status 1 receiving data with status
        // 0 returns here without touching its views.
        if (status == null || data.status != status!!) return
        // The tab title gets the list size appended; for example, three unused coupons give
        // "未使用(3)" on tab 0.
        when (status) {
            0 -> {
                //未使用
                ((activity) as CouponActivity).adapter.setUnusedTabTitle("未使用(${data.couponResponse.myCouponList.size})")
            }
            1 -> {
                //使用记录
                ((activity) as CouponActivity).adapter.setUsedTabTitle("使用记录(${data.couponResponse.myCouponList.size})")
            }
            2 -> {
                //已过期
                ((activity) as CouponActivity).adapter.setExpiredTabTitle("已过期(${data.couponResponse.myCouponList.size})")
            }
        }

        // An empty list swaps the RecyclerView for the no-data view, whose message depends on the
        // status.
        if (data.couponResponse.myCouponList.isEmpty() || data.couponResponse.myCouponList.size <= 0) {

            if (status == null || data.status != status!!) return
            when (status) {
                0 -> {
                    //未使用
                    binding.recyclerView.visibility = View.GONE
                    binding.noDataView.root.visibility = View.VISIBLE
                    binding.noDataView.imageView.setBackgroundResource(R.drawable.public_img_n_order)
                    val sb = StringBuilder()
                    sb.append("<font color='#999999'>")
                        .append("<small>")
                        .append("您当前没有未使用的优惠卷哦~")
                        .append("</small>")
                        .append("</font>")
                    // The HTML wrapper renders the message as small grey text.
                    binding.noDataView.textView.text = Html.fromHtml(sb.toString())
                }
                1 -> {
                    //使用记录
                    binding.recyclerView.visibility = View.GONE
                    binding.noDataView.root.visibility = View.VISIBLE
                    binding.noDataView.imageView.setBackgroundResource(R.drawable.public_img_n_order)
                    val sb = StringBuilder()
                    sb.append("<font color='#999999'>")
                        .append("<small>")
                        .append("您当前没有使用过的优惠卷哦~")
                        .append("</small>")
                        .append("</font>")
                    binding.noDataView.textView.text = Html.fromHtml(sb.toString())
                }
                2 -> {
                    //已过期
                    binding.recyclerView.visibility = View.GONE
                    binding.noDataView.root.visibility = View.VISIBLE
                    binding.noDataView.imageView.setBackgroundResource(R.drawable.public_img_n_order)
                    val sb = StringBuilder()
                    sb.append("<font color='#999999'>")
                        .append("<small>")
                        .append("您当前没有过期的优惠卷哦~")
                        .append("</small>")
                        .append("</font>")
                    binding.noDataView.textView.text = Html.fromHtml(sb.toString())
                }
            }

            // Returns so the adapter keeps its previous data when the list is empty.
            return
        }

        if(status == null || data.status != status!!) return
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataView.root.visibility = View.GONE
        // The adapter is non-null here because initRecyclerView runs in onActivityCreated, before
        // onResume triggers a load, and status is already set.
        adapter!!.setNewData(data.couponResponse.myCouponList)
    }

    /**
     * Each call starts a new request through fetchCoupons and re-subscribes to the returned
     * LiveData.
     */
    private fun initData() {
        // Removes the earlier observer so repeated resumes do not stack several observers on the
        // same LiveData.
        couponsLiveData?.removeObservers(this)
        val liveData = viewModel.fetchCoupons(status!!)
        couponsLiveData = liveData
        liveData.observe(this, {
            // The view model publishes only after a non-null response, so the value is non-null
            // here.
            updateCouponList(it!!)
        })
    }

    private fun initRecyclerView() {
        // The adapter is built with the page status; it is null only if status was not read.
        adapter = status?.let { CouponAdapter(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        setItemClickListener()
    }

    private
    fun setItemClickListener() {
        // Item clicks navigate by the item's clickAction. Actions containing "goToVipPage" open
        // the VIP introduction with type "shengji" when the user's VIP level is above 0. All other
        // cases go through SchemeUtils with the raw action.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item: CouponResponse.MyCouponListBean =
                this.adapter!!.getData()[position] as CouponResponse.MyCouponListBean
            val clickAction: String = item.clickAction
            if (clickAction.contains("goToVipPage")) {
                if (UserBiz.getVip_levle() != null && Integer.parseInt(UserBiz.getVip_levle()) > 0) {
                    Route.getInstance().goToVipIntroduceWithType(context!!, "shengji")
                } else {
                    SchemeUtils.getInstance()
                        .goToAcByScheme(
                            (this.adapter!!.getData()[position] as CouponResponse.MyCouponListBean).clickAction
                        )
                }
            } else {
                SchemeUtils.getInstance()
                    .goToAcByScheme(
                        (this.adapter!!.getData()[position] as CouponResponse.MyCouponListBean).clickAction
                    )
            }
        }
    }

    /**
     * Runs after onViewCreated, so the binding is available when the RecyclerView is set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments, so the fragment must be created through newInstance.
        status = this.arguments!!.getInt(statusKey)
        context = activity
        // Scoped to the activity, so all three pages share one view model and its single LiveData;
        // creation throws if there is no activity.
        viewModel =
            activity?.let { ViewModelProviders.of(it).get(CouponViewModel::class.java) } ?: throw Exception(
                "Invalid Activity"
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fg_coupon, container,  false)

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to a page refreshes its list and its tab count.
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before onActivityCreated and onResume, which both read views through binding.
        _binding = FgCouponBinding.bind(view)

    }

}
