/*
 * Keeps the user's profile and warehouse list in a process-wide singleton and drives the screens
 * that depend on them. The add-tree and warehouse-detail entry points first check the cached
 * warehouse list. When the list is null they request it and continue from the callback, which
 * onWarehouseListLoaded runs only after storing the result, so the resumed path finds the cache
 * set. Other calls post the app version and fetch the profile, updating caches, preferences and
 * EventBus subscribers as results arrive.
 */
package com.selvano.android.common.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.MainActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.dialog.QuickUpdateFullDialog;
import com.selvano.android.common.impl.DialogImpl;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.treeManager.UserProfileResponse;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.yunxin.yxactivity.Events;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserCompanyUtil {
    /**
     * Created on demand by getInstance; both cached responses live on this one object for the life
     * of the process.
     */
    private static UserCompanyUtil instance;

    private UserCompanyUtil() {
        super();
    }

    public static UserCompanyUtil getInstance() {

        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new UserCompanyUtil();
        }
        return instance;
    }

    /**
     * Null until fetchUserProfile succeeds or setUserProfile is called.
     */
    private UserProfileResponse userProfile;
    /**
     * Null until a warehouse list request succeeds or setWarehouseListResponse is called; the
     * entry points treat null as the signal to load the list first.
     */
    private MyTreeWareHouseListResponse warehouseListResponse;
    /**
     * The result is unused here because onWarehouseListLoaded has already cached it, and
     * dispatchAddTree reads that cache.
     */
    private void publishWarehouseAfterLoad(String eventType, Context context, Result res) {
        dispatchAddTree(eventType, context);
    }

    private void dispatchAddTree(String eventType, Context context) {
        // There are three outcomes from the cached flags: no company leads to company creation, a
        // company with warehouses opens the selector, and a company without warehouses shows the
        // create-warehouse tip. This method needs a non-null cached list.
        if (!getWarehouseListResponse().isHas_company()) {
            CreateCompanyActivity.startPublishTreeTransition(context);
        } else if (getWarehouseListResponse().isHas_warehouse()) {
            DialogManagerCommon.getInstance().showWarehouseSelector(new DialogImpl() {
                @Override
                public void onWarehouseSelected(String companyName, String warehouseNumber, MyTreeWareHouseItemBean chooseBean) {
                    // Choosing a disabled warehouse does nothing. An enabled one opens publishing
                    // only when the user is its admin; otherwise a permission notice is shown.
                    if (chooseBean.isEnableWarehouse()) {
                        if (chooseBean.is_admin()) {
                            FastPublishActivity02.startPublish(context, warehouseNumber, null, null, null);
                        } else {
                            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                        }
                    }
                }
            });

            // Tracking runs when the selector opens, before any choice is made, and only in this
            // branch. The empty type passed from addTreeWithLoad skips it.
            if (!TextUtils.isEmpty(eventType)) {
                McTrackUtil.trackEvent(eventType,new HashMap());
                EventBus.getDefault().post(new Events("click_add_tree_event"));
            }
        } else {
            DialogHelper.instance.showCreateWareHouseTip(context,getWarehouseListResponse());
        }
    }

    /**
     * This is the same flow as addTreeFromSource with an empty event type, so nothing is tracked.
     * If the list request returns a null result, the callback never runs and nothing opens.
     */
    public void addTreeWithLoad(Context context) {
        if (getWarehouseListResponse() == null) {
            requestWarehouseList(res -> openWarehouseAfterLoad(context, res));
        } else {
            dispatchAddTree("", context);
        }
    }

    private void openWarehouseAfterLoad(Context context, Result res) {
        dispatchAddTree("", context);
    }

    /**
     * eventType is captured in the lambda so the tracked type survives the network round trip.
     */
    public void addTreeFromSource(String eventType, Context context) {
        if (getWarehouseListResponse() == null) {
            requestWarehouseList(res -> publishWarehouseAfterLoad(eventType, context, res));
        } else {
            dispatchAddTree(eventType, context);
        }
    }

    public MyTreeWareHouseListResponse getWarehouseListResponse() {
        return warehouseListResponse;
    }

    /**
     * 用户信息接口
     */
    public void fetchUserProfile() {
        McRequest request = new McRequest("/uapi/get_user_profile.htm", RequestMethod.POST, UserProfileResponse.class);
        CallServer.getInstance().request(request, false, this::onUserProfileLoaded);
    }

    /**
     * A null result leaves any earlier profile in place.
     */
    private void onUserProfileLoaded(Result res) {
        if (res.get() != null) {
            UserProfileResponse response = (UserProfileResponse) res.get();
            setUserProfile(response);
        }
    }

    public UserProfileResponse getUserProfile() {
        return userProfile;
    }

    /**
     * When the list is missing, this method runs again through showDetailAfterLoad once the list
     * has been cached.
     */
    public void openWarehouseDetail(Context context) {
        if (getWarehouseListResponse() == null) {
            requestWarehouseList(res -> showDetailAfterLoad(context, res));
            return;
        }

        if (getWarehouseListResponse().isHas_company()) {
            // A true has_warehouse flag is taken to mean the list is non-empty. The first
            // warehouse is opened with page set to "2", and an empty list here would make get(0)
            // throw.
            List<MyTreeWareHouseItemBean> wareHouseList = getWarehouseListResponse().getWarehouse_ist();
            if (getWarehouseListResponse().isHas_warehouse()) {
                Intent intent = new Intent(context, MyWareHouseDetailActivity.class);
                intent.putExtra("MyTreeWareHouseItemBean", wareHouseList.get(0));
                intent.putExtra("page", "2");
                context.startActivity(intent);
            } else {
                // When a company exists but has no warehouse, this opens the admin screen in
                // first-create mode. It passes the company number under the key compnayName and
                // then closes the main bottom dialog.
                Intent intent = new Intent(context, AddMyWareHouseAdminActivity.class);
                intent.putExtra("firstCreate", true);
                intent.putExtra("compnayName", getWarehouseListResponse().getCompany_number());
                context.startActivity(intent);
                MainActivity.dismissBottomDialog();
            }
        } else {
            ToastUtil.show(context, "请您先创建公司名");
        }
    }


    private void showDetailAfterLoad(Context context, Result res) {
        openWarehouseDetail(context);
    }

    /**
     * showFullDialog must not be null, because onVersionUpdated unboxes it. The version value is
     * the prefix android joined directly to the version name, for example android1.0.
     */
    public void updateVersion(Context context, Boolean showFullDialog) {
        McRequest request = new McRequest("/uapi/seedling_publish_bantch.htm", RequestMethod.POST, AddUserVersionResp.class);
        request.add("app_version", "android" + SystemUtil.getVersionName());
        CallServer.getInstance().request(request, false, res -> onVersionUpdated(context, showFullDialog, res));
    }

    private void onVersionUpdated(Context context, Boolean showFullDialog, Result res) {
        // On a null result nothing happens, not even the toast.
        if (res.get() != null) {
            AddUserVersionResp versionResp = (AddUserVersionResp) res.get();
            // The integral alert shows only when it is present and flagged to show; the toast and
            // the sticky event follow either way.
            if(versionResp.getIntegral_alert()!=null && versionResp.getIntegral_alert().getIs_show()){
                DialogBuilder.showIntegralAlert(context, versionResp);
            }
            // Today's date, in the device's default zone and zero-padded year-month-day form, goes
            // into the success toast.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            ToastUtil.show(context, "更新成功，苗木发布时间更新为" + date);
            // Posted sticky so that subscribers registering later still receive the update event.
            EventBus.getDefault().postSticky(new Events("click_one_key_update_event"));

            // In the optional dialog, cancel shares the company to a chat session and confirm
            // shares it to moments.
            if (showFullDialog) {
                QuickUpdateFullDialog dialog = new QuickUpdateFullDialog(context, new QuickUpdateFullDialog.QuickUpdateFullDialogCallback() {
                    @Override
                    public void onCancel() {
                        //分享转发
                        UserCommomUtil.getInstance().shareCompanyToSession();
                    }

                    @Override
                    public void onConfirm() {
                        //分享到朋友圈
                        UserCommomUtil.getInstance().shareCompanyMoments();
                    }
                });

                dialog.show();
            }
        }
    }

    /**
     * Refreshes every warehouse cache without any follow-up callback.
     */
    public void loadWarehouseList() {
        requestWarehouseList(null);
    }

    public void requestWarehouseList(HttpCallback<MyTreeWareHouseListResponse> homeOneKeyUpdateViewCallback) {
        McRequest request = new McRequest("/uapi/get_my_seedling_warehouse_list.htm", RequestMethod.POST, MyTreeWareHouseListResponse.class);
        CallServer.getInstance().request(request, false, res -> onWarehouseListLoaded(homeOneKeyUpdateViewCallback, res));
    }

    private void onWarehouseListLoaded(HttpCallback<MyTreeWareHouseListResponse> homeOneKeyUpdateViewCallback, Result res) {
        // The response is written to UserCommomUtil, this cache and preferences before the
        // callback runs, so callbacks that read getWarehouseListResponse see the new list. A null
        // result skips all of this, the callback included.
        if (res.get() != null) {
            UserCommomUtil.getInstance().setWarehouseResponse((MyTreeWareHouseListResponse) res.get());
            setWarehouseListResponse((MyTreeWareHouseListResponse) res.get());
            SpHelper.saveObject("MyTreeWareHouseListResponse", res.get());
            // The warehouse list is also saved on its own under the key WareHouseList.
            SpHelper.saveList("WareHouseList", ((MyTreeWareHouseListResponse) res.get()).getWarehouse_ist());
            if (homeOneKeyUpdateViewCallback != null) {
                homeOneKeyUpdateViewCallback.onResponse(res);
            }
        }
    }

    public void setWarehouseListResponse(MyTreeWareHouseListResponse warehouseListResponse) {
        this.warehouseListResponse = warehouseListResponse;
    }

    public void setUserProfile(UserProfileResponse userProfile) {
        this.userProfile = userProfile;
    }
}
