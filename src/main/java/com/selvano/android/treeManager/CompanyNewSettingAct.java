/*
 * Shows a company settings screen whose rows each open another screen, and whose bottom button
 * first asks the server how many warehouse seats remain. If the remaining count is "0", it shows a
 * seat-shortage dialog, with a different dialog style on API 23 and later. Any other count opens
 * the add screen with an extra flag. Every onResume posts a location status request and recolors
 * one label from the reply. onDestroy clears the dialogs held by the shared DialogManagerCommon
 * instance. The view fields are filled by CompanyNewSettingAct_ViewBinding, so they must be bound
 * before init sets the click listeners.
 */
package com.selvano.android.treeManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.MiaopuListActivity;
import com.selvano.android.mytreewarehouse.bean.WareHouseSeatResponse;
import com.selvano.android.mytreewarehouse.subaccount.Subaccount;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.treeManager.entity.GetIsAllLocationResponse;
import com.yanzhenjie.nohttp.RequestMethod;

public class CompanyNewSettingAct extends BaseBindActivity {

    @BindView(R.id.mp_setting_content)
    LinearLayout mp_setting_content;
    @BindView(R.id.company_setting_content)
    LinearLayout company_setting_content;
    @BindView(R.id.customer_setting_content)
    LinearLayout customer_setting_content;
    @BindView(R.id.company_auth_content)
    LinearLayout company_auth_content;
    @BindView(R.id.company_setting_bottom_btn)
    TextView company_setting_bottom_btn;
    @BindView(R.id.mp_all_location_desc_lab)
    TextView mp_all_location_desc_lab;

    /**
     * The layout must contain every id bound in CompanyNewSettingAct_ViewBinding, because
     * findRequiredViewAsType throws when an id is missing or has the wrong type.
     */
    @Override
    public int getLayout() {
        return R.layout.act_company_new_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // 添加苗圃
        company_setting_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the company is not enabled the click does nothing at all: no request is
                // sent and no message is shown.
                if (UserBiz.isEnableCompany()) {
                    NetRequestHelper.getInstance().loadWareHouseSeat(new NetData<WareHouseSeatResponse>() {
                        @Override
                        public void loadSuccessful(WareHouseSeatResponse response) {
                            // Only the exact text "0" counts as full. Any other value, including
                            // null, opens the add screen. For example, seat "5" with remaining "0"
                            // builds a message reading a total of 5 and 0 available.
                            if ("0".equals(response.getWarehouseRemainSeat())) {
                                int sdk = Build.VERSION.SDK_INT;
                                // API 23 and later get the bottom dialog, which also receives the
                                // VIP level. Older versions get a plain confirm dialog with nearly
                                // the same text.
                                if (sdk >= Build.VERSION_CODES.M) {
                                    AnyLayerDia.getInstance().showBottomDialog(mContext, "mp", "苗圃可用展位不足", "您当前的苗圃展位一共" + response.getWarehouseSeat() + "个，剩余可用" + response.getWarehouseRemainSeat() + "个\n建议您去升级会员或完成任务获得更多的苗圃数量", UserBiz.getVip_levle());
                                } else {
                                    DialogManagerCommon.getInstance().showSureDialog("苗仓提示", "您当前的苗圃展位一共" + response.getWarehouseSeat() + "个，剩余可用" + response.getWarehouseRemainSeat() + "个\n建议您去升级会员或完成任务获得更多的苗木展位");
                                }
                            } else {
                                Intent intent = new Intent(CompanyNewSettingAct.this, AddMyWareHouseAdminActivity.class);
                                intent.putExtra("isNoShowManagerTreeAct", true);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });

        // 苗圃管理
        mp_setting_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MiaopuListActivity.start(CompanyNewSettingAct.this);
            }
        });

        // 公司设置
        company_setting_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CompanyNewSettingAct.this, CompanyCreateOrModifyActivity.class);
                startActivity(intent);
            }
        });

        // 客户设置
        customer_setting_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CompanyNewSettingAct.this, Subaccount.class);
                startActivity(intent);
            }
        });


        // 公司认证
        company_auth_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyNewSettingAct.this, CompanyAuthActivity.class);
                // The company number comes from the cached warehouse list response, and is left
                // out while that list is not loaded.
                if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null) {
                    intent.putExtra("companyNumber", UserCompanyUtil.getInstance().getWarehouseListResponse().getCompany_number());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs tracked by the shared DialogManagerCommon instance are cleared together with
        // this screen.
        DialogManagerCommon.getInstance().clearDialogs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is repeated on every resume, so the label is refreshed after returning from
        // the warehouse list or add screens.
        loadLocationStatus();
    }

    private void loadLocationStatus() {
        // Posts to the endpoint without parameters and maps the reply to GetIsAllLocationResponse;
        // the result is handled in applyLocationStatus.
        McRequest request = new McRequest("/uapi/getIsWarehouseHaveNoLocation.htm", RequestMethod.POST, GetIsAllLocationResponse.class);
        CallServer.getInstance().request(request, false, result -> applyLocationStatus(result));
    }

    private void applyLocationStatus(Result result) {
        // When there is no payload, the label is not touched and keeps its layout text or the last
        // value set.
        if (result.get() != null) {
            GetIsAllLocationResponse response = (GetIsAllLocationResponse) result.get();
            boolean isAllLocation = response.isAllLocation();
            // True gives the grey hint text; false gives the red notice that some warehouse has no
            // location.
            if (isAllLocation) {
                mp_all_location_desc_lab.setTextColor(Color.parseColor("#999999"));
                mp_all_location_desc_lab.setText("写名称、定位、联系人");
            } else {
                mp_all_location_desc_lab.setTextColor(Color.parseColor("#ff6666"));
                mp_all_location_desc_lab.setText("(有苗圃未定位)");
            }
        }
    }
}
