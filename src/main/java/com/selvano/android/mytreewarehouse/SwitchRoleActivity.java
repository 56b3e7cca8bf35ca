/*
 * Lets the user choose a supply or purchase role, sends that choice to the server, and on success
 * routes by whether the user already has a company. With a company, a prompt dialog opens: supply
 * leads through a warehouse selector to the fast publish page when a usable warehouse exists, and
 * purchase opens the fast ask-to-buy page. Without a company, the user goes to the supply
 * transition page or the personal settle page. The role string is captured by every nested
 * callback, so each later branch is decided by that one value.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.SelectSoleRequest;
import com.selvano.android.personal.company.PersonalSettledActivity;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;
import com.selvano.miaolib.http.Response;

public class SwitchRoleActivity extends BaseBindActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_switch_role;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    /**
     * Each clickable maps to one fixed role string sent to the server.
     */
    @OnClick({R.id.ll_supply, R.id.ll_buy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_supply :
                requestRole("supply");
                break;
            case R.id.ll_buy :
                requestRole("purchase");
                break;
        }
    }

    /**
     * Only the exact string "supply" takes the supply branches below; any other value follows the
     * purchase path.
     */
    public void requestRole(String role) {

        SelectSoleRequest request = new SelectSoleRequest();

        request.setMemberRole(role);

        // The listener's callbacks run against this activity, which they use as the context for
        // toasts, dialogs and new pages.
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String errorMsg) {
                // The server's failure message is shown as a toast after the default failure
                // handling.
                super.onFailInfo(errorMsg);
                ToastUtil.show(SwitchRoleActivity.this, errorMsg);
            }

            @Override
            public void onJsonSuccess(Response result) {
                // Requested before the checks below read UserBiz and the cached nursery list.
                NetRequestHelper.getInstance().loadPersonalInfo();
                UserCompanyUtil.getInstance().loadWarehouseList();

                // without a company the user is sent to create or settle one first
                if (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company()) {
                    // The dialog result is not read; only the captured role decides the branch.
                    AnyLayerDia.getInstance().showPromptDialog(role, selectArray -> {
                        if ("supply".equals(role)) {
                            // Reads the warehouse list cached under this key; null when nothing
                            // has been cached.
                            MyTreeWareHouseListResponse warehouseListResponse = SpHelper.getObject("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse.class);
                            // The selector opens only when the cached list exists, the company is
                            // enabled and a warehouse exists; in any other case no page opens and
                            // the activity just finishes.
                            if (warehouseListResponse != null && UserBiz.isEnableCompany() && warehouseListResponse.isHas_warehouse()) {
                                DialogManagerCommon.getInstance().showWarehouseSelector((warehouse_type, warehouse_number, warehouse) -> {
                                    // Choosing a disabled warehouse, or one the user is not admin
                                    // of, does nothing and leaves this activity open.
                                    if (warehouse.isEnableWarehouse() && warehouse.is_admin()) {
                                        // Only the warehouse number is passed; the other publish
                                        // arguments are null or empty.
                                        FastPublishActivity02.startPublish(SwitchRoleActivity.this, warehouse_number, null, "", null);
                                        SwitchRoleActivity.this.finish();
                                    }
                                });
                                // Returns before the finish call at the end of the callback, so
                                // this activity stays open while the selector is showing.
                                return;
                            }
                        } else {
                            PublishAskToBuyActivity.startFastPublish(SwitchRoleActivity.this, false);
                        }
                        // Runs after the buy page opens or when no selector opens; a selector
                        // finishes the activity once publishing starts.
                        SwitchRoleActivity.this.finish();
                    });
                } else {
                    Intent intent;
                    // This branch does not finish the activity, so pressing back on the opened
                    // page returns to role selection.
                    if ("supply".equals(role)) {
                        intent = new Intent(SwitchRoleActivity.this, SupplyCreateTransitionActivity.class);
                    } else {
                        intent = new Intent(SwitchRoleActivity.this, PersonalSettledActivity.class);
                    }
                    startActivity(intent);
                }
            }
        });
    }
}
