package com.selvano.android.message.systemMessage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.WelcomeActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.company.InspectionAuthPayActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.mainMessage.MainMessagePresenter;
import com.selvano.android.message.systemMessage.bean.SystemMessageAcceptOrRefuseRequest;
import com.selvano.android.message.systemMessage.bean.SystemMessageDetailResponse;
import com.selvano.android.message.systemMessage.event.SystemMessageRefreshEvent;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.personal.company.MainBusinessTreeSetActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageDetailActivity extends BaseBindActivity {
    public String msgId = "";
    public String replyMsgId = "";
    @BindView(R.id.tv_sendDate)
    TextView tvSendDate;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;


    @BindView(R.id.btn_goToAction)
    Button btnGoToAction;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.tv_to_display_rule)
    TextView tvToDisplayRule;

    /**
     * Stays "" until the SKU status lookup returns, so a click before then skips the review check.
     */
    private String status = "";
    String schema;

    @Override
    public int getLayout() {
        return R.layout.activity_system_message_detail;
    }

    //添加删除按钮
    public View.OnClickListener deleteClickListener = v -> onDeleteClicked(v);



    private void exitToHome() {
        // Opened without a msgId and with WelcomeActivity.screenWidth still 0: the welcome screen
        // is started before finishing. Otherwise the screen just closes.
        if (TextUtils.isEmpty(msgId) && WelcomeActivity.screenWidth == 0) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            finish();
        }
    }

    private void onBackClicked(View v) {
        exitToHome();
    }

    // 删除消息按钮
    private void onDeleteClicked(View v) {
        // On success the list is told to refresh and this screen closes.
        MainMessagePresenter.deleteMessage(this, msgId, this::onDeleteDone);
    }

    private void onDeleteDone() {
        postRefreshAndFinish();
    }

    private void openCompanyInfo(SystemMessageDetailResponse response, View v) {
        // The company number is read from the schema's query string and is null if the parameter
        // is absent.
        CompanyNewActivity.startCompanyActivity(this,
                Uri.parse(response.getSchema()).getQueryParameter("companyNumber"),
                false, "", "");
        finish();
    }



    private void openPayForAuth(View v) {
        InspectionAuthPayActivity.start(this);
        finish();
    }

    private void openReportAppeal(SystemMessageDetailResponse response, View v) {
        // The dialog receives the reportId query parameter from the schema. Only the positive
        // choice leads to the tip and finish.
        AnyLayerDia.getInstance().showStringCallbackDialog(
                Uri.parse(response.getSchema()).getQueryParameter("reportId"),
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        AnyLayerDia.getInstance().showTipDialog("申诉说明已经提交，示例平台将会核实该举报的相关内容", "关闭", new AnylayerCallBack() {
                            @Override
                            public void setAnylayerCallBack(String... args) {
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    private void openGuanmiaoPage(SystemMessageDetailResponse response, View v) {
        // The main activity is brought forward first, then the schema is handed to the helper from
        // there.
        AppManager.getAppManager().goMainActivity();
        YFSchemaHelper.getInstance().handleSchema(mContext,response.getSchema());
    }

    private void openMainTreeSetting(View v) {
        MainBusinessTreeSetActivity.start(this);
    }

    private void onSeedlingDetailLoaded(Result<FastPublish02DetailResponse> simpleResponse) {
        if (simpleResponse.get() != null) {
            FastPublish02DetailResponse response = simpleResponse.get();
            status = response.getStatus();
        }
    }

    /**
     * Returns null when the schema has no treeNumber parameter.
     */
    public String extractTreeNumber(String schema) {
        return Uri.parse(schema).getQueryParameter("treeNumber");
    }

    /**
     * Uses replyMsgId from the loaded detail, not msgId from the intent. The name is read when the
     * request is built.
     */
    public SystemMessageAcceptOrRefuseRequest buildAcceptOrRefuseRequest(String status) {
        SystemMessageAcceptOrRefuseRequest request = new SystemMessageAcceptOrRefuseRequest();
        request.setMsg_id(replyMsgId);
        request.setMsg_done(status);
        request.setUser_name(etName.getText().toString());

        return request;
    }

    public void bindDetail(SystemMessageDetailResponse response) {
        tvSendDate.setText(response.getSend_date());
        tvContent.setText(response.getContent());
        // Stays "" until this runs, so accept or refuse before the detail loads sends an empty id.
        replyMsgId = response.getMsg_id();
        // The display-rule link depends only on this check and is set before the button branches
        // return.
        if (response.getSchema() != null && response.getSchema().contains("selvano://goToMySeedlingPage")) {
            tvToDisplayRule.setVisibility(View.VISIBLE);
        } else {
            tvToDisplayRule.setVisibility(View.GONE);
        }

        // Only the first matching schema substring counts. Each known schema returns early, which
        // skips the msg_done block below and leaves the accept/refuse layouts as they were.
        if (response.getSchema() != null && response.getSchema().contains("selvano://view_company_info")) {
            btnGoToAction.setVisibility(View.VISIBLE);
            btnGoToAction.setText(response.getSchema_name());
            btnGoToAction.setOnClickListener(v -> openCompanyInfo(response, v));
            return;

        } else if (response.getSchema() != null && response.getSchema().contains("selvano://gotopayforauth")) {
            btnGoToAction.setVisibility(View.VISIBLE);
            btnGoToAction.setText(response.getSchema_name());
            btnGoToAction.setOnClickListener(v -> openPayForAuth(v));
            return;

        } else if (response.getSchema() != null && response.getSchema().contains("selvano://beReportedAppeal")) {
            btnGoToAction.setVisibility(View.VISIBLE);
            btnGoToAction.setText(response.getSchema_name());
            btnGoToAction.setOnClickListener(v -> openReportAppeal(response, v));
            return;

        } else if (response.getSchema() != null && response.getSchema().contains("selvano://gotoguanmiaopage")) {
            btnGoToAction.setVisibility(View.VISIBLE);
            btnGoToAction.setText(response.getSchema_name());
            btnGoToAction.setOnClickListener(v -> openGuanmiaoPage(response, v));
            return;

        } else if (response.getSchema() != null && response.getSchema().contains("selvano://main_tree_setting")) {
            btnGoToAction.setVisibility(View.VISIBLE);
            btnGoToAction.setText(response.getSchema_name());
            btnGoToAction.setOnClickListener(v -> openMainTreeSetting(v));
            return;

        } else if (response.getSchema_name() != null) {

            //有schema_name时，用schema里的参数从接口取SKU状态
            btnGoToAction.setText(response.getSchema_name());
            // Any other schema with a name: the button shows at once, and the SKU status arrives
            // asynchronously into status. schema is stored for onActionClicked.
            schema = response.getSchema();
            String url = "/uapi/seedling_for_edit.htm";
            McRequest<FastPublish02DetailResponse> request = new McRequest<>(url, RequestMethod.POST, FastPublish02DetailResponse.class);
            request.add("skuNumber", extractTreeNumber(schema));
            LogUtil.log("ST--->获取Schema里的参数", extractTreeNumber(schema));
            CallServer.getInstance().request(request, false, simpleResponse -> onSeedlingDetailLoaded(simpleResponse));
            btnGoToAction.setVisibility(View.VISIBLE);
            LogUtil.log("ST--->显示", "111");
        } else {
            btnGoToAction.setVisibility(View.GONE);
            LogUtil.log("ST--->隐藏", "111");
        }


        // An empty msg_done means the message has not been acted on yet. Non-account messages in
        // that state leave the layouts untouched.
        if (TextUtils.isEmpty(response.getMsg_done())) {
            //是否已经操作过  判断是否为账号消息
            if ("account".equals(response.getMsg_type())) {
                //如果是1，则标识已经取消,无数据
                if (response.getHasCancel().equals("1")) {
                    ll.setVisibility(View.GONE);
                    rlInfo.setVisibility(View.GONE);
                } else {
                    ll.setVisibility(View.VISIBLE);
                    //后台返回是否填写过联系人

                    //如果用户没填写过，可以填写，否则隐藏
                    if ("N".equals(response.getHas_name())) {

                        rlInfo.setVisibility(View.VISIBLE);
                    } else {
                        rlInfo.setVisibility(View.GONE);
                        // Prefilling the nickname lets accept pass the empty-name check while the
                        // input row is hidden.
                        etName.setText(UserBiz.getNick_name());
                    }

                }
            }
        } else {
            ll.setVisibility(View.GONE);
            rlInfo.setVisibility(View.GONE);
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // May be null when the extra is absent; TextUtils.isEmpty treats null as empty.
        msgId = getIntent().getStringExtra("msgId");
        if (!TextUtils.isEmpty(msgId)) {
            // Delete and mark-read run only for a real message id.
            topTitleView.setRightTextAndListener("删除", deleteClickListener);
            MainMessagePresenter.markMessageRead(this, msgId);
            SystemMessageDetailPresenter.loadDetail(this);

        } else {
            //没有msgId时直接显示传入的内容
            tvContent.setText(getIntent().getStringExtra("content"));
            // The custom back handling is wired only when there is no msgId.
            topTitleView.getBackLeftIcon().setOnClickListener(v -> onBackClicked(v));
        }
        topTitleView.setRightTextColor(R.color.new_orage);
        // This generic handler stays unless bindDetail replaces it for one of the known schema
        // types.
        btnGoToAction.setOnClickListener(this::onActionClicked);

        tvToDisplayRule.setOnClickListener(this::onDisplayRuleClicked);


    }

    private void onActionClicked(View v) {  //跳转到对应的页面
        // "R" shows a waiting-for-review toast instead of navigating.
        if (status.equals("R")) {
            ToastUtil.showMessage(this, "已经修改,等待审核");
        } else {
            SchemeUtils.getInstance().goToAcByScheme(schema);
            finish();
        }
    }

    private void onDisplayRuleClicked(View v) {
        AnyLayerDia.getInstance().requestVipSeatCard(this,"mm", UserBiz.getVip_levle());
    }

    @OnClick(R.id.refuse)
    void onRefuse() { //拒绝接口
        SystemMessageDetailPresenter.acceptOrRefuse(this, buildAcceptOrRefuseRequest("refuse"), new SystemMessageDetailPresenter.AcceptOrRefuseSuccess() {
            @Override
            public void success() {
                ToastUtil.show(SystemMessageDetailActivity.this, "拒绝成功");
                postRefreshAndFinish();
            }
        });
    }

    /**
     * The event is posted before finish so the list screen reloads.
     */
    private void postRefreshAndFinish() {
        EventBus.getDefault().post(new SystemMessageRefreshEvent());
        finish();
    }

    @OnClick(R.id.accept)
    void onAccept() {  //接受接口
        // Only accept requires a name; refuse sends whatever is in the field.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.show(this, "请输入姓名");
            return;
        }
        SystemMessageDetailPresenter.acceptOrRefuse(this, buildAcceptOrRefuseRequest("accept"), new SystemMessageDetailPresenter.AcceptOrRefuseSuccess() {
            @Override
            public void success() {
                ToastUtil.show(SystemMessageDetailActivity.this, "接受成功");
                postRefreshAndFinish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A released back key goes through exitToHome, and super still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            exitToHome();
        }
        return super.onKeyUp(keyCode, event);
    }
}
