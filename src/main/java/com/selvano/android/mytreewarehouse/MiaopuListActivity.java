/*
 * Lists the user's warehouse entries with an add footer and lets permitted users create or edit
 * them. The list is fetched through ServiceSender on every resume and again on
 * DeleteThisWareHouseSuccessEvent, and the request callbacks switch between the load, content and
 * error views. Adding is gated: sub-users get a no-permission dialog, nothing happens unless the
 * company is enabled, and for btnAdd and the footer a seat query must not report "0" remaining
 * seats. Editing opens AddMyWareHouseAdminActivity in edit mode, only for admin items whose
 * warehouse is enabled.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.Route;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.MiaopuListRecyAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.WareHouseSeatResponse;
import com.selvano.android.mytreewarehouse.event.DeleteThisWareHouseSuccessEvent;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiaopuListActivity extends BaseBindActivity {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.recy_miaopu)
    RecyclerView mRecyMiaopu;
    @BindView(R.id.btnAdd)
    Button buttonAdd;


    @BindView(R.id.nodataLinearLayout)
    LinearLayout nodataLinearLayout;

    MiaopuListRecyAdapter adapter;
    /**
     * Holds the latest list given to the adapter.
     */
    List items;
    private View footerView;
    private LinearLayout footerAddLayout;
    @BindView(R.id.tv_create)
    TextView tvCreate;


    private int index=0;

    private void onSeatResponse(WareHouseSeatResponse response) {
        // Only the exact string "0" counts as full; any other value, including null, opens the add
        // screen.
        if ("0".equals(response.getWarehouseRemainSeat())) {
            AnyLayerDia.getInstance().showActionDialog(this, new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... objs) {
                    // The callback ignores its arguments and routes to the VIP introduction with
                    // type shengji.
                    Route.Companion.getInstance().goToVipIntroduceWithType(MiaopuListActivity.this, "shengji");
                }
            });
        } else {
            Intent intent = new Intent(MiaopuListActivity.this, AddMyWareHouseAdminActivity.class);
            // The new entry's index is one past the number of data items, not counting the footer;
            // with 3 entries it is 4.
            intent.putExtra("miaoPuIndex",adapter.getData().size()+1);
            startActivity(intent);
        }
    }

    private void setWarehouseItems(List items) {
        this.items = items;
        adapter.setNewData(items);
    }




    /**
     * The empty path makes init skip event tracking.
     */
    public static void start(Context context){
        start(context, "");

    }
    /**
     * Called from the response listener in loadWarehouseList with the outer activity.
     */
    static   void applyWarehouseList(MiaopuListActivity activity, List list){
        activity.setWarehouseItems(list);
    }

    private void bindListeners() {
        // Unlike onAddWareHouseClick, this opens the add screen directly, with no seat query and
        // no miaoPuIndex extra.
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserBiz.getIs_sub_user()) {
                    AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                    return;
                }
                // A company that is not enabled gets no message; the click simply does nothing.
                if (!UserBiz.isEnableCompany()) {
                    return;
                }
                Intent intent=new Intent(MiaopuListActivity.this,AddMyWareHouseAdminActivity.class);
                startActivity(intent);
            }
        });
        // Child-view clicks and row clicks follow the same edit rules.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onEditItemChild(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onEditItemClick(adapter,view,position));
        footerAddLayout.setOnClickListener(view -> onFooterClick(view));
    }

    private void onEditItemChild(BaseQuickAdapter adapter, View view, int position) {
        // position indexes this.adapter's data list. A non-admin gets the no-permission dialog,
        // while an admin whose warehouse is not enabled gets no response at all.
        if (this.adapter.getData().get(position).isIs_admin()){
            if(this.adapter.getData().get(position).isEnableWarehouse()) {
                Intent intent = new Intent();
                intent.putExtra("isEdit", true);
                intent.putExtra("wareHouseNumber", this.adapter.getData().get(position).getNumber());
                // The path for the next screen is always passed, but the click is tracked only
                // when eventPath is non-empty.
                intent.putExtra(CommonUtil.preEventPath, eventPath+".mpglbjan");
                if(!TextUtils.isEmpty(eventPath)){
                    CommonUtil.trackEvent(eventPath+".mpglbjan","");
                }
                // The index is 1-based, so the row at position 0 is sent as 1.
                intent.putExtra("miaoPuIndex", position + 1);
                intent.setClass(MiaopuListActivity.this, AddMyWareHouseAdminActivity.class);
                startActivity(intent);
            }
        }else{
            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
        }


    }
    private void onEditItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same checks and extras as onEditItemChild, used for taps on the row itself.
        if (this.adapter.getData().get(position).isIs_admin()){
            if(this.adapter.getData().get(position).isEnableWarehouse()) {
                Intent intent = new Intent();
                intent.putExtra("isEdit", true);
                intent.putExtra("wareHouseNumber", this.adapter.getData().get(position).getNumber());
                intent.putExtra(CommonUtil.preEventPath, eventPath+".mpglbjan");
                if(!TextUtils.isEmpty(eventPath)){
                    CommonUtil.trackEvent(eventPath+".mpglbjan","");
                }
                intent.putExtra("miaoPuIndex", position + 1);
                intent.setClass(MiaopuListActivity.this, AddMyWareHouseAdminActivity.class);
                startActivity(intent);
            }
        }else{
            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
        }


    }

    private void onFooterClick(View view) {
        // The footer goes through the same sub-user, company and seat checks as btnAdd.
        onAddWareHouseClick();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter and footer are created before bindListeners, which attaches listeners to
        // both; the other order would find null fields.
        adapter = new MiaopuListRecyAdapter();
        mRecyMiaopu.setLayoutManager(new LinearLayoutManager(this));
        mRecyMiaopu.setAdapter(adapter);
        // The footer is inflated without a parent and added to the adapter, so it appears after
        // the list rows.
        footerView = LayoutInflater.from(this).inflate(R.layout.miaowen_footer_layout, null);
        footerAddLayout = footerView.findViewById(R.id.footerAddLayout);
        adapter.addFooterView(footerView);
        bindListeners();
        String path=getIntent().getStringExtra(CommonUtil.preEventPath);
        // Tracking runs only when the caller passed a path; start(context) passes an empty one.
        if (!TextUtils.isEmpty(path)) {
            setEventPath(path, "mpgl");
            CommonUtil.trackEvent(eventPath, "");
        }
    }

    @OnClick(R.id.btnAdd)
    void onAddWareHouseClick() {
        if (UserBiz.getIs_sub_user()) {
            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
            return;
        }
        if (UserBiz.isEnableCompany()) {
            // The seat count is handled in onSeatResponse, which either offers the upgrade dialog
            // or opens the add screen.
            NetRequestHelper.getInstance().getWareHouseSeat(response -> onSeatResponse(response));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the dialogs held by DialogManagerCommon when the screen is destroyed.
        DialogManagerCommon.getInstance().clearDialogs();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_miaopu_my_list;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteThisWareHouseSuccessEvent event) {
        // Reloads after a delete so the removed entry disappears from the list.
        loadWarehouseList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so entries added or edited on other screens show up on return.
        loadWarehouseList();

    }

    /**
     * 加载圃地列表
     */
    public void loadWarehouseList() {
        ServiceSender.sendWithContext(MiaopuListActivity.this, new MyTreeWareHouseListRequest(), new IwjwRespListener<MyTreeWareHouseListResponse>() {

            @Override
            public void onJsonSuccess(MyTreeWareHouseListResponse result) {
                MiaopuListActivity.this.showContentView();
                // A null response is passed to onFailInfo with an empty message, which shows the
                // error view.
                if (result != null) {

                    applyWarehouseList(MiaopuListActivity.this, result.getWarehouse_ist());
                } else {
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                MiaopuListActivity.this.showErrorView(msg);

            }

            @Override
            public void onStart() {
                super.onStart();
                // The load view stays up from the start of the request until a success or failure
                // callback replaces it.
                MiaopuListActivity.this.showLoadView();

            }
        });
    }


    /**
     * Passes the caller's event path under CommonUtil.preEventPath; init derives this screen's
     * path from it.
     */
    public static void start(Context context, String from_event_path) {
        Intent intent = new Intent();
        intent.putExtra(CommonUtil.preEventPath, from_event_path);
        intent.setClass(context, MiaopuListActivity.class);
        context.startActivity(intent);
    }



}
