/*
 * Lists buyers matched to the user, fetched once in init, and handles three tap targets per row.
 * The avatar opens a profile, the message button opens a chat, and the call button dials after
 * asking for the phone permission; the message and call taps also report the match to the server
 * and mark the row used. tvNum keeps the row picked for a call so the permission callbacks, which
 * run later, know which number to dial. Both permission outcomes dismiss the tip and dial.
 */
package com.selvano.android.mytreewarehouse;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.adapter.MatchingBuyersAdapter;
import com.selvano.android.mytreewarehouse.bean.MatchingBuyersBean;
import com.selvano.android.mytreewarehouse.bean.MatchingBuyersRecordRequest;
import com.selvano.android.mytreewarehouse.bean.MatchingBuyersRequest;
import com.selvano.android.mytreewarehouse.bean.MatchingBuyersResponse;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchingBuyersActivity extends BaseBindActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_matching_buyers)
    RecyclerView rvMatchingBuyers;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;


    private MatchingBuyersAdapter adapter;
    private List<MatchingBuyersBean> buyers = new ArrayList<>();
    /**
     * Row chosen by the last call tap; read by both permission callbacks.
     */
    private MatchingBuyersBean tvNum;

    @Override
    public void init(Bundle savedInstanceState) {
        requestBuyers();

        adapter = new MatchingBuyersAdapter();
        adapter.setOnItemChildClickListener(this);

        rvMatchingBuyers.setLayoutManager(new LinearLayoutManager(this));
        rvMatchingBuyers.setAdapter(adapter);

    }


    private void requestBuyers() {
        // onStart shows the loading view, and both success and failure switch back to the content
        // view, so the loading view does not stay up.
        ServiceSender.send(this, new MatchingBuyersRequest(), new IwjwRespListener<MatchingBuyersResponse>() {


            @Override
            public void onStart() {
                super.onStart();
                showLoadView();

            }


            @Override
            public void onJsonSuccess(MatchingBuyersResponse matchingBuyersResponse) {
                showContentView();
                // A non-empty list sets the update-time label from the first entry's date plus a
                // fixed suffix; an empty one hides the label and installs an inflated empty view
                // on the adapter instead.
                if (matchingBuyersResponse.getDatas().size() != 0) {
                    tvUpdateTime.setText(matchingBuyersResponse.getDatas().get(0).getDate() + "  7点更新");
                    adapter.setNewData(matchingBuyersResponse.getDatas());

                } else {
                    tvUpdateTime.setVisibility(View.GONE);
                    View emptyView = LayoutInflater.from(MatchingBuyersActivity.this).inflate(R.layout.lay_empty_content, null);
                    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
                    tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty, 0, 0);
                    tvEmpty.setText("抱歉，暂无数据可提供哦");
                    adapter.setEmptyView(emptyView);
                }
            }


            @Override
            public void onFailInfo(String errorMsg) {
                super.onFailInfo(errorMsg);
                showContentView();
            }
        });
    }

    /**
     * Reports that a match was used; the reply is ignored, and a failure only restores the content
     * view.
     */
    private void recordMatching(String id) {

        MatchingBuyersRecordRequest sendAgainRequest = new MatchingBuyersRecordRequest();
        sendAgainRequest.setMatchingId(id);
        ServiceSender.send(MatchingBuyersActivity.this, sendAgainRequest, new IwjwRespListener<Response>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(Response t) {

            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                showContentView();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_matching_buyers;
    }

    /**
     * The adapter parameter shadows the field, so the field is reached through this.adapter; each
     * case looks up the row by position in its current data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.circleImageview:
                MessageInfoActivity.startActivity(MatchingBuyersActivity.this, this.adapter.getData().get(position).getUid());
                break;

            case R.id.ll_sdz:
                // Posted sticky, so a subscriber that registers after this call still receives the
                // latest bean.
                EventBus.getDefault().postSticky(this.adapter.getItem(position));
                SessionHelper.startP2PSession(MatchingBuyersActivity.this, this.adapter.getData().get(position).getUid());
                recordMatching(this.adapter.getData().get(position).getMatchingId());
                // Setting isUsed to "1" and notifying only this position redraws just the tapped
                // row.
                this.adapter.getData().get(position).setIsUsed("1");
                MatchingBuyersActivity.this.adapter.notifyItemChanged(position);
                break;


            case R.id.ll_call_phone:
                tvNum = MatchingBuyersActivity.this.adapter.getData().get(position);
                // A row without a number shows a toast instead of asking for permission.
                if (tvNum != null && !TextUtils.isEmpty(tvNum.getMobile())) {
                    // Permission is requested first; the tip appears only while the permission is
                    // not granted, and at most once, since the stored flag is set after the first
                    // showing.
                    requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                    if (!hasPermission(new String[]{Manifest.permission.CALL_PHONE})) {
                        Boolean isFisrtShow = (Boolean) SpHelper.get("permissions_phone_call_first_isshow", false);
                        if (!isFisrtShow) {
                            AnyLayerDia.getInstance().showPermissionTip("拨打电话权限："
                                    , "拨打电话权限用于用户直接应用内直接拨号");
                            SpHelper.put("permissions_phone_call_first_isshow", true);
                        }
                    }
                } else {
                    ToastUtil.show(MatchingBuyersActivity.this, "号码为空");
                }
                // Runs after both branches above, so the match is recorded and marked used even
                // when the row has no number.
                recordMatching(this.adapter.getData().get(position).getMatchingId());
                this.adapter.getData().get(position).setIsUsed("1");
                MatchingBuyersActivity.this.adapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * Only the first entry of the permission array is checked; when it is CALL_PHONE the tip is
     * dismissed and the number from tvNum is dialled.
     */
    @Override
    protected void getPermissionSuccessDo(String[] mPermission) {
        if (Manifest.permission.CALL_PHONE.equals(mPermission[0])) {
            AnyLayerDia.getInstance().dismissPermissionTip();
            PhoneUtil.callPhone(MatchingBuyersActivity.this, tvNum.getMobile(), "");
        }
    }

    /**
     * Denial takes the same path as success: the tip is dismissed and PhoneUtil.callPhone is still
     * called with tvNum's number.
     */
    @Override
    protected void getPermissionFailDo(String[] mPermission) {
        if (Manifest.permission.CALL_PHONE.equals(mPermission[0])) {
            AnyLayerDia.getInstance().dismissPermissionTip();
            PhoneUtil.callPhone(MatchingBuyersActivity.this, tvNum.getMobile(), "");
        }
    }
}
