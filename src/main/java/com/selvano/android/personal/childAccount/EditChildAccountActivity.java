/*
 * Screen for editing a sub-account, or for revoking a pending invitation when the "wait" intent
 * extra is true. init reads the intent extras, builds a header and a footer around the list, sets
 * the view mode, then creates the adapter and the presenter, and the presenter's reload requests
 * the account data. onEditChildAccountLoaded fills the name, mobile, VIP switch and warehouse
 * permission rows. The Done title action sends the edited fields plus the adapter's selected
 * warehouse numbers, while the bottom button and the footer both confirm and then delete.
 * loadVipGrade runs on its own to show the bought VIP level icon.
 */
package com.selvano.android.personal.childAccount;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.bean.GetVipGradeRequest;
import com.selvano.android.personal.childAccount.adapter.EditChildAccountDataAdapter;
import com.selvano.android.personal.childAccount.bean.AddChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.ChildAccountListResponse;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDefaultBean;
import com.selvano.android.personal.childAccount.bean.EditChildAccountRequest;
import com.selvano.android.personal.childAccount.bean.EditChildAccountWarehouseListBean;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class EditChildAccountActivity extends BaseBindActivity implements ChildAccountInterface, View.OnClickListener {

    /**
     * Read from the "wait" intent extra, default false. It is passed to the adapter when the
     * adapter is built, locks the header fields, hides the Done action and selects the branch used
     * in onEditChildAccountLoaded.
     */
    public boolean waiting;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.lisview)
    ListView lisview;
    @BindView(R.id.bt_undo_and_delete)
    Button btUndoAndDelete;
    /**
     * Read from the "subAccountId" intent extra in init. It is public, so code outside this class
     * can read it.
     */
    public String subAccountId;


    private EditChildAccountDataAdapter adapter;
    private ChildAccountPresenter presenter;
    /**
     * Both flags are set only in onEditChildAccountLoaded. A true hasOtherVip hides the switch and
     * forces auth_vip to "N" in onClick.
     */
    private boolean hasAuthVip = false;
    private boolean hasOtherVip = false;
    /**
     * These header views are looked up by hand in initViews, not bound, because they live in the
     * separately inflated header layout.
     */
    private EditText etRealName;
    private EditText etMobile;
    private TextView tvStatusOne;
    private TextView tvStatusTwo;
    private TextView tvStatusThree;
    private TextView tvStatusFour;
    private RelativeLayout bossVipLayout;
    private Switch authVipSwitch;
    private TextView tvBossVipHint;

    /**
     * The adapter copies waiting when it is created, so waiting must be read before this runs, as
     * init does.
     */
    private void initAdapter() {
        adapter = new EditChildAccountDataAdapter(this, new ArrayList<>(),waiting);
        lisview.setAdapter(adapter);

    }

    /**
     * Rows shown by the adapter, built in onEditChildAccountLoaded. otherWarehouseList holds the
     * filtered warehouses managed by other accounts before they are appended.
     */
    private List warehouseList = new ArrayList();
    private List otherWarehouseList = new ArrayList();

    /**
     * Required by ChildAccountInterface. This screen does nothing with list results.
     */
    @Override
    public void onChildAccountListLoaded(ChildAccountListResponse response) {

    }

    /**
     * Required by ChildAccountInterface. This screen does nothing with add results.
     */
    @Override
    public void onAddChildAccountLoaded(AddChildAccountDataResponse response) {
    }

    /**
     * 过滤子账号仓库中不合法的数据 --> 仓库名称为空
     */
    private List filterNamedWarehouses(List list) {
        // Returns a new list in the original order and leaves the input untouched. For example,
        // names "A", "" and null give a list holding only the "A" bean. Each element is cast, so
        // any element that is not a warehouse bean throws ClassCastException.
        List newList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            EditChildAccountWarehouseListBean bean = (EditChildAccountWarehouseListBean) list.get(i);
            if (bean.getWarehouse_name() != null && bean.getWarehouse_name().length() > 0) {
                newList.add(bean);
            }
        }
        return newList;
    }

    @Override
    public void onEditChildAccountLoaded(EditChildAccountDataResponse response) {
        // Fills the header first, then the VIP area, then the warehouse rows, and finally hands
        // the rows to the adapter.
        etRealName.setText(response.getReal_name());
        etMobile.setText(response.getMobile());
        //判断 非boss权限 是否有认证vip 或者 通过 boss账户赠送的 vip ---> 认证vip后续显示为开关
        if (!TextUtils.isEmpty(response.getVip_status())){
            // A vip_status of "P" (any case) with vip_source "A" counts as authorised VIP. "P"
            // with any other or empty source counts as VIP from elsewhere. Any other status leaves
            // both flags false.
            if ("P".equalsIgnoreCase(response.getVip_status())){
                if (!TextUtils.isEmpty(response.getVip_source()) && "A".equalsIgnoreCase(response.getVip_source())){
                    hasAuthVip = true;
                }else {
                    hasOtherVip = true;
                }
            }
        }
        //判断boss账号是否认证VIP 是否显示Vip区域
        if (!TextUtils.isEmpty(response.getBoss_vip_status()) && "P".equalsIgnoreCase(response.getBoss_vip_status())){
            // When the boss has VIP, the area shows either the hint text, if the sub-account
            // already has VIP from elsewhere, or the switch pre-checked to hasAuthVip.
            bossVipLayout.setVisibility(View.VISIBLE);
            if (hasOtherVip){
                tvBossVipHint.setVisibility(View.VISIBLE);
                authVipSwitch.setVisibility(View.GONE);
            }else {
                tvBossVipHint.setVisibility(View.GONE);

                authVipSwitch.setVisibility(View.VISIBLE);
                authVipSwitch.setChecked(hasAuthVip);
            }
        }else {
            bossVipLayout.setVisibility(View.GONE);
        }

        //显示子账号权限列表
        EditChildAccountDefaultBean default_params = response.getDefault_params();
        // Only named warehouses managed by this sub-account come first.
        warehouseList.addAll(filterNamedWarehouses(response.getManaged_warehouse_list()));
        //其他账号管理的仓库追加到列表末尾
        List<EditChildAccountWarehouseListBean> mOtherManagedList = response.getOther_managed_warehouse_list();
        // Warehouses managed by other accounts go after them, skipping number "none" and unnamed
        // entries.
        for (EditChildAccountWarehouseListBean bean : mOtherManagedList) {
            if (!"none".equals(bean.getWarehouse_number()) && bean.getWarehouse_name() !=null && bean.getWarehouse_name().length() >0 ){
                otherWarehouseList.add(bean);
            }
        }
        if(otherWarehouseList.size() >0){
            warehouseList.addAll(otherWarehouseList);
        }

        // Outside waiting mode, the check flags are set only when the field is "1", so other
        // values keep the bean's existing flag. The default_params warehouses are then inserted at
        // index 0, ahead of all other rows, without any name filtering or flag setting.
        if (!waiting) {
            if (warehouseList != null)
                for (int i = 0; i < warehouseList.size(); i++) {
                    EditChildAccountWarehouseListBean bean = (EditChildAccountWarehouseListBean) warehouseList.get(i);
                    if("1".equals(bean.getIs_permission_chat())){
                        bean.setCheckOfChat(true);
                    }
                    if("1".equals(bean.getIs_permission_manage())){
                        bean.setCheck(true);
                    }
                }
            if (default_params != null && warehouseList != null) {
                warehouseList.addAll(0, default_params.getWarehouse_list());
            }
        } else {
            // In waiting mode, both flags are set explicitly to true or false from "1", and no
            // default warehouses are added.
            for (int i = 0; i < warehouseList.size(); i++) {
                ((EditChildAccountWarehouseListBean) warehouseList.get(i)).setCheckOfChat("1".equals(((EditChildAccountWarehouseListBean) warehouseList.get(i)).getIs_permission_chat()));
                ((EditChildAccountWarehouseListBean) warehouseList.get(i)).setCheck("1".equals(((EditChildAccountWarehouseListBean) warehouseList.get(i)).getIs_permission_manage()));
            }
        }

        adapter.refresh(warehouseList);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_child_account_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // This order matters. The extras are read before updateViewMode and initAdapter read
        // waiting. initViews finds the header views before updateViewMode styles them. The adapter
        // exists before initPresenter triggers the first load.
        subAccountId = getIntent().getStringExtra("subAccountId");
        waiting = getIntent().getBooleanExtra("wait", false);
        initViews();
        updateViewMode();
        initAdapter();
        initPresenter();
        loadVipGrade();
    }

    /**
     * Static accessor used from the confirmation dialog's anonymous callback to reach the
     * presenter.
     */
    static ChildAccountPresenter getPresenter(EditChildAccountActivity target) {
        return target.presenter;
    }

    @Override
    public void onClick(View v) {
        // Only reachable through the Done title text, which is bound only outside waiting mode.
        // The mobile is sent untrimmed, while the real name is trimmed. The warehouse numbers come
        // from the adapter's public selection lists.
        EditChildAccountRequest request = new EditChildAccountRequest();
        request.setMobile(getMobile());
        request.setReal_name(etRealName.getText().toString().trim());
        //未通过其他方式获得VIP时，以开关状态决定是否授权VIP
        if (!hasOtherVip && authVipSwitch.isChecked()){
            request.setAuth_vip("Y");
        }else {
            request.setAuth_vip("N");
        }
        request.setWarehouse_number_list(adapter.warehouseNumberList);
        request.setWarehouse_number_list_for_chat(adapter.chatWarehouseNumberList);
        presenter.sendRequest(request, false);
    }

    @OnClick(R.id.bt_undo_and_delete)
    void onUndoAndDeleteClick(){
        // The prompt depends on the mode: revoking an invitation in waiting mode, unbinding
        // otherwise.
        String message = waiting ? "撤销邀请确认后将无法恢复，确认撤销邀请吗？" : "确认解除绑定关系吗？";
        DialogBuilder.showHtmlMessageCancelable(EditChildAccountActivity.this, message, "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                // Only the positive button deletes. The negative button and cancelling the dialog
                // do nothing.
                EditChildAccountActivity.getPresenter(EditChildAccountActivity.this).deleteChildAccount();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    @Override
    public void reloadData() {
        // Each reload asks the presenter for the account data again. initPresenter calls this
        // right after creating the presenter.
        super.reloadData();
        presenter.editChildAccount();
    }

    private void updateViewMode() {
        // Waiting mode greys and disables the name, mobile and status texts and relabels the
        // button. The other mode instead adds the Done title action with this activity as its
        // listener.
        if (waiting) {
            etRealName.setEnabled(false);
            etMobile.setEnabled(false);
            etRealName.setTextColor(Color.parseColor("#999999"));
            etMobile.setTextColor(Color.parseColor("#999999"));

            tvStatusOne.setTextColor(Color.parseColor("#999999"));
            tvStatusTwo.setTextColor(Color.parseColor("#999999"));
            tvStatusThree.setTextColor(Color.parseColor("#999999"));
            tvStatusFour.setTextColor(Color.parseColor("#999999"));

            btUndoAndDelete.setText("撤销邀请");
            btUndoAndDelete.setBackgroundResource(R.drawable.delete_child_account);

        } else {
            topTitleView.setRightTextColor(R.color.global_green);
            topTitleView.bindRightText("完成", this);
        }

    }

    private void initViews() {
        // The header is added before initAdapter calls setAdapter. Android versions before KitKat
        // reject addHeaderView after an adapter is set.
        View headView = getLayoutInflater().inflate(R.layout.layout_child_account_edit_head, null);
        etRealName = (EditText) headView.findViewById(R.id.et_child_account_real_name);
        etMobile = (EditText) headView.findViewById(R.id.et_child_account_mobile);
        tvStatusOne = (TextView) headView.findViewById(R.id.tv_status_one);
        tvStatusTwo = (TextView) headView.findViewById(R.id.tv_status_two);
        tvStatusThree = (TextView) headView.findViewById(R.id.tv_status_three);
        tvStatusFour = (TextView) headView.findViewById(R.id.tv_status_four);
        bossVipLayout = (RelativeLayout) headView.findViewById(R.id.rl_boss_vip_layout);
        authVipSwitch = (Switch) headView.findViewById(R.id.toggleButton_vip);
        //不在上级申请范围的转成文本
        tvBossVipHint = (TextView) headView.findViewById(R.id.tv_boss_vip_hint);

        lisview.addHeaderView(headView);

        // The footer is built in code with 16dp left, 30dp top and 20dp bottom padding. Tapping it
        // opens the same confirmation as the bottom button.
        TextView footView = new TextView(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(params);

        footView.setText(R.string.remove_bind_relation);
        footView.setPadding(UiUtil.dipToPixelsWithContext(this, 16), UiUtil.dipToPixelsWithContext(this, 30), 0, UiUtil.dipToPixelsWithContext(this, 20));
        footView.setTextColor(getResources().getColor(R.color.global_green));
        footView.setTextSize(18);
        footView.setOnClickListener(view -> onFooterClick(view));
        lisview.addFooterView(footView);

    }

    private void initPresenter() {
        presenter = new ChildAccountPresenter(this, this);
        reloadData();

    }

    private void onFooterClick(View v) {
        onUndoAndDeleteClick();
    }


    private void loadVipGrade() {
        GetVipGradeRequest mRequest = new GetVipGradeRequest();
        // The version is sent as "android" followed by the app's version name.
        mRequest.setApp_version("android" + SystemUtil.getVersionName());
        ServiceSender.sendWithContext(mContext, mRequest, new IwjwRespListener<GetVipGradeAndCountInfoResponse>() {
            @Override
            public void onJsonSuccess(GetVipGradeAndCountInfoResponse response) {
                String vipLevel = response.getBought_vip_level();
                // Only code "200" with a non-null level changes the icon. Levels "3", "2" and "1"
                // each show their own drawable, and any other level hides the icon. A null level
                // or another code leaves the icon as the layout set it.
                if (response.getCode().equals("200")) {
                    if (vipLevel != null) {
                        if (response.getBought_vip_level().equals("3")) {
                            findViewById(R.id.iv_vip_level).setVisibility(View.VISIBLE);
                            findViewById(R.id.iv_vip_level).setBackground(getResources().getDrawable(R.mipmap.vipthree2));
                        } else if (response.getBought_vip_level().equals("2")) {
                            findViewById(R.id.iv_vip_level).setVisibility(View.VISIBLE);
                            findViewById(R.id.iv_vip_level).setBackground(getResources().getDrawable(R.mipmap.viptwo2));
                        } else if (response.getBought_vip_level().equals("1")) {
                            findViewById(R.id.iv_vip_level).setVisibility(View.VISIBLE);
                            findViewById(R.id.iv_vip_level).setBackground(getResources().getDrawable(R.mipmap.vipone));
                        } else {
                            findViewById(R.id.iv_vip_level).setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void errorPreprocess(VolleyError e) {
                super.errorPreprocess(e);
            }

            @Override
            public void onFailInfo(String errorMessage) {
                super.onFailInfo(errorMessage);
            }
        });
    }

    /**
     * Returns the raw text without trimming, and it is sent as-is by onClick.
     */
    public String getMobile(){
        return etMobile.getText().toString();
    }
}
