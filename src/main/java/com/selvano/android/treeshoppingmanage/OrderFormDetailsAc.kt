/*
 * Shows one tree-goods order: it reads the order id, role, request id and approval-flow flag from
 * the launching intent, reloads the order through the view model on each resume, and redraws the
 * page from the observed data in renderOrder. Two button lists drive actions: the top list opens
 * voucher, payment, price and confirm flows, while the bottom list posts status codes through the
 * view model along with the latest gmtModify. The bottom key last pressed is kept in actionKey so
 * onPostSuccess can describe the result before the page closes. Phone and message buttons share
 * the order's contact list and ask the user to pick when there are several contacts.
 */
package com.selvano.android.treeshoppingmanage

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.baselib.umeng.share.ShareContorller
import com.android.baselib.umeng.share.core.ShareParams
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.base.BaseActivity
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.Route
import com.selvano.android.databinding.ActivityOrderFormDetailsBinding
import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter
import com.selvano.android.mytreewarehouse.special.ApprovalStatusAc
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouching
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity
import com.selvano.android.shippingpay.WayOfPaymentAc
import com.selvano.android.treeshoppingmanage.adapter.BottomBtnAdapter
import com.selvano.android.treeshoppingmanage.adapter.BtnProAdapter
import com.selvano.android.treeshoppingmanage.adapter.ItemPhotoShowAdapter
import com.selvano.android.treeshoppingmanage.adapter.OrderFormDetailsAdapter
import com.selvano.android.treeshoppingmanage.adapter.TextInfoAdapter
import com.selvano.android.treeshoppingmanage.entity.ActionEntity
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity
import com.selvano.android.treeshoppingmanage.entity.SelectSendMessageEntity
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.yunxin.sessionmiao.SessionHelper
import com.selvano.android.R
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 订单详情页面
 *
 */
class OrderFormDetailsAc : BaseVMAc<ActivityOrderFormDetailsBinding,OrderFormDetailsViewModel>() {
    private lateinit var mAdapter: OrderFormDetailsAdapter
    /**
     * Read from the intent in initView and force-unwrapped by onResume and most actions, so the
     * page expects it to be supplied by the caller.
     */
    private var orderId: String? = null
    /**
     * Passed unchanged to model.loadData on every resume; defaults to 0 when the caller sends no
     * "role" extra.
     */
    private var role=0
    private var items:List<OrderFormDetailsEntity.OrderBean.ItemsBean>?=null
    private var reqId: String? = null
    /**
     * Refreshed from each loaded order in renderOrder and sent with every status post, so actions
     * always carry the modify time of the most recent load rather than the one from the first
     * render.
     */
    private var gmtModify: String? = null
    /**
     * Taken from the "key0" extra; only when true does onPostSuccess open the approval status page
     * before finishing.
     */
    private var approvalFlow=false
    private var actions:List<ActionEntity>?=null
    /**
     * Lazy so that repeated renders reuse one adapter, and the observer set up in initView stays
     * attached to the same instance that renderOrder puts into credentialRecycler.
     */
    private val imgAdapter:ItemPhotoShowAdapter by lazy { ItemPhotoShowAdapter() }
    /**
     * 底部按钮的key
     */
    private var actionKey=""
    /**
     * 初始化View
     */
    override fun initView() {
        // These extras must be read here, before onResume, because onResume force-unwraps orderId
        // when it calls loadData.
        orderId = intent.getStringExtra("orderId")
        role = intent.getIntExtra("role",0)
        reqId = intent.getStringExtra("reqId")
        approvalFlow = intent.getBooleanExtra("key0",false)
        mBinding.titleBar.setBackBtnBg(R.drawable.chat_back_normal)
        mAdapter = OrderFormDetailsAdapter()
        mBinding.orderItemRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.orderItemRecycler.adapter =  mAdapter
        mBinding.orderItemRecycler.isNestedScrollingEnabled = false
        mBinding.setPeopleAdapter(PeopleItemAdapter())
        mBinding.setBottomAdapter(BottomBtnAdapter(this))
        mBinding.setBtnProAdapter(BtnProAdapter())
        mBinding.innerRecycler.isNestedScrollingEnabled = false
        // The underline flag is set on the paint directly, so it applies to whatever text is
        // assigned later; the view starts empty and hidden.
        mBinding.underlineText.text = ""
        mBinding.underlineText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.underlineText.paint.isAntiAlias = true
        mBinding.underlineText.visibility = View.GONE

        // Any value emitted by the credential image adapter opens the voucher page in edit mode
        // (editStatus 1) for this order, the same target the update_credential bottom buttons use.
        imgAdapter.liveValue.observe(this){
            AnkoInternals.internalStartActivity(this,PostVoucherActivity::class.java, arrayOf("orderId" to orderId, "editStatus" to 1))
        }
    }

    /**
     * 初始化监听
     */
    override fun initViewListener() {
        super.initViewListener()
        // The top action list dispatches on the action's type string; types not matched by a
        // branch are ignored.
        mBinding.btnProAdapter?.let { btnAdapter ->
            btnAdapter.setOnItemChildClickListener { adapte, view, position ->
                val action = btnAdapter.data[position]
                action?.let {
                    when(it.type){
                        //submit_crendentials提交凭证
                        "submit_crendentials"->{
                            val intent = Intent(mContext, PostVoucherActivity::class.java)
                            intent.putExtra("orderId", orderId)
                            mContext.startActivity(intent)
                        }
                        //付款
                        "pay"->{
                            // After starting payment the details page finishes, so returning from
                            // payment does not come back here; the onResume reload only applies to
                            // pages that do not call finish.
                            val intent=Intent(this,WayOfPaymentAc::class.java)
                            intent.putExtra("gmt_modify",gmtModify)
                            intent.putExtra("orderId",orderId)
                            startActivity(intent)
                            finish()
                        }
                        //取消订单
                        "cancel_order"->{
                            DialogHelper.instance.showCancelOrderTip(this,orderId!!,0,gmtModify!!)
                        }
                        //确认订单
                        "order_confirm"->{
                            // The page closes only from the callback, that is, after confirmOrder
                            // reports back; without that callback the user stays on the details
                            // page.
                            NetRequestHelper.getInstance().confirmOrder(orderId,gmtModify){
                                finish()
                            }
                        }
                        //改价
                        "edit_price"->{
                            val intent = Intent(this, ChangPriceOfTreeGoodsActivity::class.java)
                            intent.putExtra("orderId", orderId)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
        // Opens the order log list; note the key here is "order_id", unlike the "orderId" key used
        // for the voucher and price pages.
        mBinding.orderLogLayout.setOnClickListener {
            AnkoInternals.internalStartActivity(this,OrderLogListAc::class.java, arrayOf("order_id" to orderId))
        }
        //展开全文，收起
        mBinding.expandText.setOnClickListener {
            // The toggle compares the label text exactly, so any label other than "展开" is treated
            // as the expanded state and collapses the remark to one line.
            if(mBinding.expandText.text=="展开"){
                //展开
                mBinding.remarkText.maxLines = Int.MAX_VALUE
                mBinding.expandText.text = "收起"
            }else{
                //收起
                mBinding.remarkText.maxLines = 1
                mBinding.expandText.text = "展开"
            }
        }
        //订单的标题
        mBinding.orderTitleLayout.setOnClickListener {
            // Navigates by the schema string of the most recently loaded order, so it relies on
            // model.data already holding a value when tapped.
            SchemeUtils.getInstance().goToAcByScheme(model.data.value!!.order.order_title_schema)
        }
        // Every bottom key is stored in actionKey before dispatch, so onPostSuccess later reports
        // on the last bottom button pressed; top-list actions do not change it.
        mBinding.bottomAdapter!!.setOnItemClickListener {
            LogUtil.debug("ST--->底部按钮进来key->:",it)
            actionKey=it
            when(it){
                //取消订单
                "cancel_order_buyer"->{
                    LogUtil.debug("ST--->底部按钮进来:","取消订单")
                    AnyLayerDia.getInstance().showCallbackDialog("确定取消该订单么?", "取消", "确定", object : DialogCallback {
                        override fun onPositiveClick() {
                            // Buyer posts take a status code, the order id, a reason and
                            // gmtModify; cancellation sends "K" with an empty reason, and only
                            // after the user confirms the dialog.
                            model.postDataByBuyer("K",this@OrderFormDetailsAc.orderId!!,"",this@OrderFormDetailsAc.gmtModify!!)
                        }
                        override fun onNegativeClick() {}
                    })
                }
                //拨打电话
                "phonecall_buyer"->{
                    // Only requests the call permission; choosing a contact and opening the dialer
                    // happens in getPermissionSuccessDo.
                    requestPermissions(BaseActivity.RequestCode._CALL_PHONE)
                }
                //重新编辑
                "edit_purchase_buyer"->{
                    val pairArray: Array<Pair<String, String?>> = arrayOf("key0" to orderId, "key1" to "edit_purchase")
                    AnkoInternals.internalStartActivity(this,SellerAndBuyerTouching::class.java, pairArray)
                }
                //确认订单
                "approve_order_seller"->{
                    // Seller posts take no reason argument, only the code, the order id and
                    // gmtModify, and this branch posts "A" without a confirmation dialog.
                    model.postDataBySeller("A",orderId!!,gmtModify!!)
                }
                //删除订单
                "delete_order_seller"->{
                    model.postDataBySeller("O",orderId!!,gmtModify!!)
                }
                //取消订单
                "cancel_order_seller"->{
                    AnyLayerDia.getInstance().showCallbackDialog("确定取消该订单么?", "取消", "确定", object : DialogCallback {
                        override fun onPositiveClick() {
                            model.postDataBySeller("C",this@OrderFormDetailsAc.orderId!!,this@OrderFormDetailsAc.gmtModify!!)
                        }
                        override fun onNegativeClick() {}
                    })
                }
                //上传凭证（买家）
                "upload_credential_buyer"->{
                    AnkoInternals.internalStartActivity(this,PostVoucherActivity::class.java, arrayOf("orderId" to orderId))
                }
                //支付订单
                "pay_order_buyer"->{
                    Route.getInstance().goToPay(this,orderId!!,gmtModify!!)
                }
                //上传凭证（卖家）
                "upload_credential_seller"->{
                    AnkoInternals.internalStartActivity(this,PostVoucherActivity::class.java, arrayOf("orderId" to orderId))
                }
                //取消求购
                "cancel_purchase"->{
                    // Both this key and cancel_purchase_applicant_buyer post the same "D" code;
                    // onPostSuccess tells them apart only through actionKey.
                    model.postDataByBuyer("D",orderId!!,"",gmtModify!!)
                }
                //取消审批
                "cancel_purchase_applicant_buyer"->{
                    model.postDataByBuyer("D",orderId!!,"",gmtModify!!)
                }
                //分享订单
                "share_order_buyer"->{
                    // The share target is a mini-program path built from orderId in
                    // buildSharePparams.
                    ShareContorller.share(this,buildSharePparams())
                }
                //审批通过
                "approve_purchase_buyer"->{
                    model.postDataByBuyer("A",orderId!!,"",gmtModify!!)
                }
                //审批驳回
                "reject_purchase_buyer"->{
                    // The first selected reason, it[0], is passed as the reason argument, so the
                    // "R" post carries the user's choice instead of the empty string used by other
                    // buyer actions.
                    AnyLayerDia.getInstance().showDispatchingWayPopup(this,1,model.cancelReasons.value!!.list){
                        LogUtil.debug("ST--->选择原因",it[0])
                        model.postDataByBuyer("R",orderId!!,it[0],gmtModify!!)
                    }
                }
                //标记为驳回
                "label_rejected_purchase_buyer" ->{
                }
                //审批取消
                "cancel_purchase_buyer" ->{
                    // If the reason list is null no popup appears and nothing is posted.
                    model.rejectReasons.value!!.list?.let {
                        AnyLayerDia.getInstance().showDispatchingWayPopup(this,0,it){
                            LogUtil.debug("ST--->选择原因",it[0])
                            model.postDataByBuyer("C",orderId!!,it[0],gmtModify!!)
                        }
                    }
                }
                //修改凭证（买家）
                "update_credential_buyer" ->{
                    AnkoInternals.internalStartActivity(this,PostVoucherActivity::class.java, arrayOf("orderId" to orderId, "editStatus" to 1))
                }
                //修改凭证（卖家）
                "update_credential_seller" ->{
                    AnkoInternals.internalStartActivity(this,PostVoucherActivity::class.java, arrayOf("orderId" to orderId, "editStatus" to 1))
                }
                //删除采购申请
                "delete_purchase_buyer"->{
                    AnyLayerDia.getInstance().showCallbackDialog("确定删除么?\n删除后数据将无法恢复?", "取消", "确定", object : DialogCallback {
                        override fun onPositiveClick() {
                            model.postDataByBuyer("W",this@OrderFormDetailsAc.orderId!!,"",this@OrderFormDetailsAc.gmtModify!!)
                        }
                        override fun onNegativeClick() {}
                    })
                }
                //删除订单
                "delete_order_buyer"->{
                    model.postDataByBuyer("O",orderId!!,"",gmtModify!!)
                }
                //改价
                "editprice_order_seller"->{
                    val pairArray: Array<Pair<String, String?>> = arrayOf("orderId" to orderId)
                    AnkoInternals.internalStartActivity(this,ChangPriceOfTreeGoodsActivity::class.java,pairArray)
                    // The page closes right after opening the price editor, matching the
                    // edit_price branch of the top action list.
                    finish()
                }
                //发消息（买家）
                "send_msg_buyer"->{
                    // Opens a chat with the seller uid of the loaded order directly, without going
                    // through the contact list.
                    SessionHelper.startP2PSession(this, model.data.value!!.order.seller_uid)
                }
            }
        }
        mBinding.sendMessageLayout.setOnClickListener { v ->
            //点击发消息
            val entity = model.data.value
            if(entity!=null){
                val order = entity.order
                if(order!=null){
                    // With several contacts a chooser dialog decides the chat partner; with
                    // exactly one the chat opens directly; with an empty list nothing happens.
                    if (order.nim_contact_list.size > 1) {
                        AnyLayerDia.getInstance().showSelectDialog(this, "选择联系人", order.nim_contact_list) {
                            val callbackModel = it as SelectSendMessageEntity
                            LogUtil.debug("ST--->点击事件", callbackModel.toString())
                            SessionHelper.startP2PSession(this, callbackModel.uid)
                        }
                    }else if(order.nim_contact_list.size==1){
                        SessionHelper.startP2PSession(this, order.nim_contact_list[0].uid)
                    }
                }
            }
        }
        mBinding.phoneCallLayout.setOnClickListener {
            //打电话,弹出联系人弹框
            requestPermissions(BaseActivity.RequestCode._CALL_PHONE)
        }
    }

    //构建分享的参数
    private fun buildSharePparams(): ShareParams {
        val config = ShareParams()
        config.title = "小程序订单"
        config.shareUrl = "http://www.baidu.com/"
        config.imageUrl = ""
        // The order id is put into the query of the mini-program path, so the shared card opens
        // this specific order.
        config.path = "pages/orderDetail/orderDetail?order_id=${orderId}"
        config.content = ""
        return config
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_form_details
    }

    override fun initData() {
        // Binds the view model to the layout so data-bound views can read it.
        mBinding.setViewModel(model)
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // Each new value of model.data re-renders the whole page, including values produced by the
        // reload in onResume.
        model.data.observe(this){
            renderOrder(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes status, buttons and gmtModify after returning from
        // voucher, chat or dialog flows that leave this page open.
        model.loadData(orderId!!,role,reqId)
    }

    /**
     * 底部按钮提交成功回调
     */
    override fun onPostSuccess() {
        super.onPostSuccess()
        // The entity is built for each successful post, but it is only delivered when approvalFlow
        // is true; otherwise the page just finishes.
        val entity = SellerAndBuyerTouchingEntity()
        when(actionKey){
            "approve_purchase_buyer" ->{
                entity.purchase_message_title = "审批申请已通过"
                entity.purchase_message = "审批结果已同步抄送给"
                entity.bottom_action = "返回审批事项列表页 >"
                // Copies the members of the third audit-flow stage, the same stage that
                // renderOrder shows in the people list, as the people the result is shared with.
                entity.cc = model.data.value!!.order.purchase_audit_flow[2].members
            }
            "cancel_purchase_buyer" ->{
                entity.purchase_message_title = "审批申请已拒绝\n流程已结束"
                entity.bottom_action = ""
                entity.bottom_action = "返回审批事项列表页 >"
            }
            "reject_purchase_buyer"->{
                entity.purchase_message_title = "审批申请已驳回"
                entity.bottom_action = ""
                entity.bottom_action = "返回审批事项列表页 >"
            }
            "cancel_purchase_applicant_buyer"->{
                entity.purchase_message_title = "该订单已取消审批"
                entity.bottom_action = ""
                entity.bottom_action = "返回审批事项列表页 >"
            }
            "cancel_order_buyer"->{
                entity.purchase_message_title = "该订单已取消"
                entity.bottom_action = ""
                entity.bottom_action = "返回审批事项列表页 >"
            }
        }
        // Keys without a branch above, for example delete_order_buyer, still pass their action
        // code with empty message fields.
        entity.actionCode = actionKey
        if(approvalFlow){
            val pairArray: Array<Pair<String, Any?>> = arrayOf("entity" to entity)
            AnkoInternals.internalStartActivity(this,ApprovalStatusAc::class.java,pairArray)
        }
        // The page always closes after a successful bottom-button post, whether or not the
        // approval status page was opened.
        finish()
    }

    private fun renderOrder(it: OrderFormDetailsEntity?) {
        // A null value from the observer is ignored, leaving the previous render on screen.
        if(it==null){
            return
        }
        val order = it.order
        // "purchase" and "sales" set the title and contact label; any other value keeps whatever
        // the layout already shows.
        order.top_title_type?.let {
            if(it=="purchase"){

                mBinding.titleBar.setTitleText("采购订单详情")
                mBinding.contactText.text = "联系卖家"
            }else if(it=="sales"){
                mBinding.contactText.text = "联系买家"
                mBinding.titleBar.setTitleText("销售订单详情")
            }
        }

        // The people list is filled only when the audit flow has at least three stages, and then
        // only from index 2.
        if(order.purchase_audit_flow!=null&&order.purchase_audit_flow.size>2){
            order.purchase_audit_flow[2]?.let {
                mBinding.peopleAdapter!!.setNewData(it.members)
            }
        }

        items = order.items!!
        mAdapter.setNewData(items)
        // Stored here so each later action posts the modify time of the order that is now on
        // screen.
        gmtModify = order.gmt_modify

        //底部的按钮
        order.bottom_button?.let {
            if(order.bottom_button.isNotEmpty()){
                // 如果底部按钮数量3或3以下
                if (order.bottom_button.size<= 3) {
                    val llParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    mBinding.bottomButtonList.layoutParams = llParams
                    mBinding.bottomButtonLayout.setPadding(0,UiUtil.dp2px(12),UiUtil.dp2px(12),UiUtil.dp2px(12))
                    mBinding.bottomButtonLayout.gravity = Gravity.RIGHT

                }else{
                    val llParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    mBinding.bottomButtonList.layoutParams = llParams
                    mBinding.bottomButtonLayout.gravity = Gravity.CENTER
                }

                // Clearing first keeps the list from piling up duplicates when onResume reloads
                // and renders again.
                mBinding.bottomAdapter!!.items.clear()
                mBinding.bottomAdapter!!.items.addAll(order.bottom_button)
            }
        }

        //订单的btn按钮
        order.actions?.let {
            actions = order.actions
            // Only a single action is handed to the top button adapter here; for other counts the
            // adapter keeps the data it had.
            when(order.actions.size){
                1->{
                    mBinding.btnProAdapter!!.setNewData(order.actions)
                }
                2->{
                    val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    val params2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    params1.weight = 2f
                    params2.weight = 1f
                }
            }
        }
        // Finished and cancelled orders get grey status text; the status text is replaced again by
        // the HTML built at the end of this method.
        if(order.status_zh =="已完成" || order.status_zh=="已取消"){
            mBinding.statusText.setTextColor(Color.parseColor("#333333"))
        }
        //备注字段的展开和收起
        mBinding.remarkText.post {
            updateRemarkExpand()
        }

        //订单的信息
        order.order_info?.let { orderInfo->
            mBinding.orderInfoTitle.text = orderInfo.title
            val adapter = TextInfoAdapter()
            mBinding.orderInfoRecycler.layoutManager = LinearLayoutManager(this)
            mBinding.orderInfoRecycler.adapter = adapter
            adapter.setNewData(orderInfo.list)
        }?:let {
            mBinding.orderInfoLayout.visibility = View.GONE
        }

        //支付详情
        order.payment_info?.let { paymentInfo->
            mBinding.paymentInfoTitle.text = paymentInfo.title
            val adapter = TextInfoAdapter()
            mBinding.paymentInfoRecycler.layoutManager = LinearLayoutManager(this)
            mBinding.paymentInfoRecycler.adapter = adapter
            adapter.setNewData(paymentInfo.list)
        }?:let {
            //隐藏支付详情
            mBinding.paymentInfoLayout.visibility = View.GONE
        }

        //已上传凭证：uploaded_credentials
        if(order.uploaded_credentials==null){
            mBinding.credentialLayout.visibility=View.GONE
        }else{
            mBinding.credentialLayout.visibility=View.VISIBLE
        }
        order.uploaded_credentials?.let { uploadedCredentials ->
            mBinding.credentialRecycler.layoutManager = LinearLayoutManager(this)
            mBinding.credentialRecycler.adapter = imgAdapter
            imgAdapter.setNewData(uploadedCredentials)
        }

        //已优惠金额
       if(order.yiyouhui!=null && order.yiyouhui!!.isNotEmpty()){
           mBinding.discountLayout.visibility=View.VISIBLE
           // All minus signs are stripped, so a value such as "-12.50" is shown as "12.50".
           mBinding.discountText.text = order.yiyouhui.replace("-","")
       }else{
           mBinding.discountLayout.visibility=View.GONE
       }
        //支付的倒计时
        order.gmt_expire_second?.let {
            // The server value is in seconds while the view takes milliseconds, so 900 becomes
            // 900000.
            mBinding.countDownView.setStartDuration(it.toLong()*1000)
        }
        //开启倒计时
        mBinding.countDownView.startCountDown()

        val html = StringBuilder()
        //字体的颜色
        if (order.status == "p" && order.role == "s") {

            html.append("<font color='#ff6666'>")
            html.append(order.status_zh)
            html.append("</font>")
            html.append("<font color='#333333'>")
            html.append("（请仔细核对销售数量，订单金额是否正确）")
            html.append("</font>")
        } else if (order.status == "w") {
            html.append("<font color='#ff6666'>")
            html.append(order.status_zh)
            html.append("</font>")
            html.append("<font color='#333333'>")
            html.append("（数量、订单金额已确认）")
            html.append("</font>")
        } else if (order.status == "c") {
            html.append("<font color='#333333'>")
            html.append(order.status_zh)
            html.append("</font>")
        } else if(order.status=="k") {
            html.append("<font color='#333333'>")
            html.append(order.status_zh)
            html.append("</font>")
        } else if(order.status=="p"){
            html.append("<font color='#ff6666'>")
            html.append(order.status_zh)
            html.append("</font>")
        }
        mBinding.statusText.text = Html.fromHtml(html.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown when the page is destroyed, since each render may have started it.
        mBinding.countDownView.stopCountDown()
    }

    //备注字段的展开和收起,
    private fun updateRemarkExpand() {

        // Both branches limit the remark to one line; only the multi-line case adds the end
        // ellipsis and shows the expand label that the click listener toggles.
        if(this.mBinding.remarkText.lineCount > 1){
            this.mBinding.remarkText.maxLines = 1
            this.mBinding.remarkText.ellipsize = TextUtils.TruncateAt.END
            this.mBinding.expandText.visibility = View.VISIBLE
        }else{
            this.mBinding.remarkText.maxLines = 1
            this.mBinding.expandText.visibility = View.GONE
        }
    }


    /**
     * 获取权限成功
     * @param pers
     */
    override fun getPermissionSuccessDo(pers: Array<String>) {
        //拨打电话
        val model = model.data.value
        // The local name model shadows the view model property; from here on it is the loaded
        // order data, and nothing happens if that data is null.
        model?.let {
            val order = model.order
            order?.let {
                // Same choice as the message button: several contacts open a chooser, one contact
                // dials directly, an empty list does nothing.
                if (order.nim_contact_list.size > 1) {
                    AnyLayerDia.getInstance().showSelectDialog(this, "选择联系人", order.nim_contact_list) {
                        val callbackModel = it as SelectSendMessageEntity
                        LogUtil.debug("ST--->点击事件", callbackModel.toString())
                        // ACTION_DIAL opens the dialer with the number already filled in; the user
                        // still has to place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:" + callbackModel.mobile)
                        intent.data = data
                        startActivity(intent)
                    }
                }else if(order.nim_contact_list.size==1){
                    // The single contact is cast to SelectSendMessageEntity to read its mobile
                    // number, the same type the chooser callback casts to.
                    val mobile = ((order.nim_contact_list[0]) as SelectSendMessageEntity).mobile
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$mobile")
                    intent.data = data
                    startActivity(intent)
                }
            }
        }

    }
    /**
     * 获取权限失败
     * @param pers
     */
    override fun getPermissionFailDo(pers: Array<String>) {
        // A denied permission only shows a toast; no dialer is opened and no contact is chosen.
        ToastUtil.show(this, getString(R.string.permission_no_call_tips))
    }

}
