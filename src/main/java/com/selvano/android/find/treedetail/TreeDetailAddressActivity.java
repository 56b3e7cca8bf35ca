/*
 * Shows one nursery's address detail: it reads a warehouse number from the launch intent or saved
 * state, has TreeDetailAddressPresenter fetch the record, and fills the text views plus a static
 * map image from the result. showDetail is the only place addressDetail is set, so the dial and
 * map click handlers depend on a successful load having happened first. The map image URL is sized
 * from the current display density, and tapping the image opens a larger map screen seeded with
 * the same coordinates.
 */
package com.selvano.android.find.treedetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.imageloader.ImageLoaderClient;
import com.android.baselib.imageloader.core.LoadParam;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.treedetail.bean.TreeAddressDetailResponse;
import com.selvano.android.find.treedetail.presenter.TreeDetailAddressPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.widget.dialog.DialogCallback;

import org.greenrobot.eventbus.EventBus;

public class TreeDetailAddressActivity extends BaseBindActivity {
    @BindView(R.id.tvTreeHouseName)
    TextView tvTreeHouseName;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvContactName)
    TextView tvContactName;
    @BindView(R.id.tvContactNumber)
    TextView tvContactNumber;
    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tvLocationBelow)
    TextView tvLocationBelow;
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.ivMap)
    ImageView ivMap;

    /**
     * Key of the record to show; it survives recreation because onSaveInstanceState and
     * readWarehouseNumber both use the key "warehouseNumber".
     */
    private String warehouseNumber;
    private TreeDetailAddressPresenter presenter;
    /**
     * Last loaded response, kept for the click handlers; it stays null until showDetail runs.
     */
    TreeAddressDetailResponse addressDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_detail_address;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before loadDetail, which reads the number through getWarehouseNumber to build
        // its request.
        readWarehouseNumber(savedInstanceState);
        presenter = new TreeDetailAddressPresenter(this);
        presenter.loadDetail();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Sends the same request again; the presenter reads the warehouse number anew, so it uses
        // whatever value is stored now.
        presenter.loadDetail();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("warehouseNumber", warehouseNumber);
    }

    private void readWarehouseNumber(Bundle savedInstanceState) {
        // A fresh launch takes the number from the intent extra; after recreation the bundle value
        // written in onSaveInstanceState is used instead. Either lookup yields null if the key is
        // absent.
        if (savedInstanceState == null) {
            warehouseNumber = getIntent().getStringExtra("warehouseNumber");
        } else {
            warehouseNumber = savedInstanceState.getString("warehouseNumber");
        }
    }

    /**
     * Called by the presenter only with a non-null response.
     */
    public void showDetail(TreeAddressDetailResponse response) {
       addressDetail = response;
        tvTreeHouseName.setText(response.getWarehouse_name());
        tvLocation.setText(response.getLocation());
        // A fixed unit suffix is appended to the area; a null description would show as the text
        // "null" followed by the suffix.
        tvArea.setText(response.getAreaDesc() + "亩");
        tvContactName.setText(response.getContacts());
        tvContactNumber.setText(response.getPhone());
        tvDetailAddress.setText(response.getAddress_details());
        tvLocationBelow.setText(response.getTown());
        // The map loads only when the address text is non-empty and differs from a fixed prompt
        // string; otherwise the address line is replaced with a fixed status text and the whole
        // map container is hidden, so the coordinates go unused.
        if (!TextUtils.isEmpty(response.getAddress_details())&&!"点击定位苗圃地址".equals(response.getAddress_details())) {
            loadMap(buildMapUrl(response.getLongitude(), response.getLatitude()));
        }else {
            tvDetailAddress.setText("未完成定位");
            llMap.setVisibility(View.GONE);
        }
    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    @OnClick(R.id.tvDial)
    void onDialClick() {
        // When UserBiz.isLogin() returns true this branch opens login; the dial flow runs only
        // when it returns false.
        if (UserBiz.isLogin()) {
            login();
        } else {
            // The plain string "telcall" is posted on the default EventBus before the quota check,
            // so subscribers are notified even if the user then cancels.
            EventBus.getDefault().post("telcall");
            final Context activity = this;
            // Two callbacks are passed; both open the dialer with addressDetail's phone, and only
            // the second first charges the quota through JiFenPresenter.consumeCallQuota.
            CallQuotaUtil.checkCallQuota(this, new DialogCallback() {
                @Override
                public void onNegativeClick() {

                }

                @Override
                public void onPositiveClick() {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri
                            .parse("tel:" + addressDetail.getPhone()));
                    startActivity(intent);
                }
            }, new DialogCallback() {

                @Override
                public void onNegativeClick() {

                }

                @Override
                public void onPositiveClick() {
                    // Quota is consumed before the dialer opens, so it is charged even if the user
                    // never places the call.
                    JiFenPresenter.consumeCallQuota(activity);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri
                            .parse("tel:" + addressDetail.getPhone()));
                    startActivity(intent);
                }
            });
        }


    }

    @OnClick(R.id.ivMap)
    void onMapClick() {
        // Hands the loaded coordinates, address and names to the big map screen with isCanGps set
        // to true; addressDetail must already be loaded.
        Intent intent = new Intent(this, MiaoPuCreateEditBigMapActivity.class);
        intent.putExtra("latitude", addressDetail.getLatitude());
        intent.putExtra("longitude", addressDetail.getLongitude());
        intent.putExtra("address", addressDetail.getAddress_details());
        intent.putExtra("isCanGps", true);
        intent.putExtra("houseName", addressDetail.getWarehouse_name());
        intent.putExtra("houseNumber", addressDetail.getWarehouse_number());
        startActivity(intent);
    }

    /**
     * Fills ivMap through ImageLoaderClient from a URL that showDetail builds with buildMapUrl.
     */
    public void loadMap(String url) {
        LoadParam loadParam = new LoadParam();
        loadParam.setUrl(url);
        loadParam.setImageView(ivMap);
        ImageLoaderClient.load(this, loadParam);
    }

    private void login() {
        UserBiz.login(this);
    }

    /**
     * The center is written longitude first, then latitude, and zoom is fixed at 19.
     */
    public String buildMapUrl(double lng, double lat) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float density = dm.density;

        // Scale the static map image with the screen density, at least 1x
        int wI = (int) density - 1;
        if (wI <= 1) {
            wI = 1;
        }
        // Width and height keep a 5:4 ratio for every multiplier.
        final String url = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK" +
                "&mcode=YOUR_BAIDU_MCODE" +
                "&width=" + (wI * 500) + "&height=" + (wI * 400) + "&zoom=19" + "&center=" + lng + "," + lat;
        return url;
    }

}
