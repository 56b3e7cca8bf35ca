/*
 * Shows one location on a Tencent map with a marker whose info window displays the address and a
 * route button. The target comes from intent extras on first launch or from the saved state on
 * recreation, and onSaveInstanceState writes the same keys back. The route button reports an
 * optional click event and opens a shared map-choice dialog. The callback registered with
 * DialogManager in init receives the pick, checks that Baidu, Gaode or Tencent Maps is installed
 * and hands the coordinates to YFMapUtil. onDestroy unregisters that callback.
 */
package com.selvano.android.find.treedetail.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.util.DialogManager;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class TreeDetailMapAct extends BaseBindActivity
{
    private SelvaNoTopTitleView titleView;
    private Marker marker;

    private TencentMap map;
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    private Boolean canUseGps = false;
    private String address;
    private String houseName;
    private String title;
    /**
     * When non-empty, navigate reports a click event keyed by this value.
     */
    private String skuNumber;
    private String houseNumber;

    @Override
    public int getLayout() {
        return R.layout.activity_tree_detail_map;
    }

    /**
     * Writes extras under the keys getDataFromIntentOrSavedInstance reads. The sku, house number
     * and title keys are not set here, so they read as null and navigate reports no click.
     */
    public static void start(Context context, double latitude, double longitude, String address, boolean canUseGps, String houseName) {
        Intent intent = new Intent(context, TreeDetailMapAct.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        intent.putExtra("isCanGps", true);
        intent.putExtra("houseName", houseName);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must come first, because the title check, the marker and the navigation callbacks all
        // use the fields it fills.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        titleView = findViewById(R.id.top_title_view);
        // An empty or absent title leaves the title view's existing text.
        if(!TextUtils.isEmpty(title)){
            titleView.setTitleText(title);
        }
        SupportMapFragment m = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);

        if (m != null) {
            //加载地图
            map = m.getMap();
        }

        //加载定位图钉
        showMapMarker();
        // DialogManager is a shared instance holding one callback. Setting it here lets the dialog
        // opened by navigate report the chosen app back to this activity until onDestroy clears
        // it.
        DialogManager.getInstance().setDialogMapCallBack(new DialogManager.DialogMapCallBack() {
            @Override
            public void onBaiduMap() { //百度
                LogUtil.debug("yuan_debug", "baidu");
                // Each branch checks the app's package first and shows a toast asking to install
                // it when it is missing.
                if(YFMapUtil.isAppInstalled(TreeDetailMapAct.this, "com.baidu.BaiduMap")) {
                    // A null or empty house name falls back to a fixed destination label.
                    if(houseName == null || houseName.length() == 0) {
                        YFMapUtil.openBaiduNavigation("目标苗圃", TreeDetailMapAct.this, latitude, longitude);
                    }else {
                        YFMapUtil.openBaiduNavigation(houseName, TreeDetailMapAct.this, latitude, longitude);
                    }
                }else {
                    ToastUtil.show(TreeDetailMapAct.this, "请先安装百度地图");
                }
            }

            @Override
            public void onGaodeMap() { //高德
                LogUtil.debug("yuan_debug", "gaode");
                if(YFMapUtil.isAppInstalled(TreeDetailMapAct.this, "com.autonavi.minimap")) {
                    if(houseName == null || houseName.length() == 0 ) {
                        YFMapUtil.openGaodeNavigation("目标苗圃", TreeDetailMapAct.this, latitude, longitude);
                    }else {
                        YFMapUtil.openGaodeNavigation(houseName, TreeDetailMapAct.this, latitude, longitude);
                    }
                }else {
                    ToastUtil.show(TreeDetailMapAct.this, "请先安装高德地图");
                }
            }

            @Override
            public void onTencentMap() { //腾讯
                LogUtil.debug("yuan_debug", "tencent");
                if(YFMapUtil.isAppInstalled(TreeDetailMapAct.this, "com.tencent.map")) {
                    if(houseName == null || houseName.length() == 0 ) {
                        YFMapUtil.openTencentNavigation("目标苗圃", TreeDetailMapAct.this, latitude, longitude);
                    }else {
                        YFMapUtil.openTencentNavigation(houseName, TreeDetailMapAct.this, latitude, longitude);
                    }
                }else {
                    ToastUtil.show(TreeDetailMapAct.this, "请先安装腾讯地图");
                }
            }
        });
    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give 0.0, false or null, so a launch without coordinates puts the
            // marker at 0,0.
            latitude = getIntent().getDoubleExtra("latitude", 0.0d);
            longitude = getIntent().getDoubleExtra("longitude", 0.0d);
            canUseGps = getIntent().getBooleanExtra("isCanGps", false);
            houseName = getIntent().getStringExtra("houseName");
            skuNumber = getIntent().getStringExtra("skuNumber");
            houseNumber = getIntent().getStringExtra("houseNumber");
            title = getIntent().getStringExtra("titleStr");
            address = getIntent().getStringExtra("address");
        } else {
            // Reads the keys onSaveInstanceState wrote, so both branches fill the same fields.
            latitude = savedInstanceState.getDouble("latitude");
            longitude = savedInstanceState.getDouble("longitude");
            canUseGps = savedInstanceState.getBoolean("isCanGps");
            address = savedInstanceState.getString("address");
            houseName = savedInstanceState.getString("houseName");
            skuNumber = savedInstanceState.getString("skuNumber");
            houseNumber = savedInstanceState.getString("houseNumber");
            title = savedInstanceState.getString("titleStr");
        }
    }

    /**
     * Calls map methods directly, so it depends on init having fetched the map before it runs.
     */
    private void showMapMarker() {

        LatLng latLng = new LatLng(latitude, longitude);

        // This one inflated view is captured by the adapter below and returned for both the window
        // frame and its contents, so the info window always shows this address and route button.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_tree_detail_location_info, null);
        LinearLayout mLayout = view.findViewById(R.id.view_map_bottom);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        Button btnRoute = view.findViewById(R.id.btn_route);
        tvAddress.setText(address);
        btnRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
        ImageView imv = new ImageView(this);
        imv.setImageResource(R.drawable.ic_home_house3);
        // Adds 15 pixels of empty space on the right and bottom of the icon before it is turned
        // into a bitmap.
        imv.setPadding(0, 0, 15, 15);
        BitmapDescriptor mDescriptor = BitmapDescriptorFactory.fromView(imv);
        // 标注
        MarkerOptions markerOptions = new MarkerOptions(latLng)
                .icon(mDescriptor)
                .viewInfoWindow(true);
        marker = map.addMarker(markerOptions);
        marker.setInfoWindowEnable(true);
        map.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return view;
            }
        });
        // Opened at once so the address and route button show without a tap on the marker.
        marker.showInfoWindow();

        //关闭旋转手势
        map.getUiSettings().setRotateGesturesEnabled(false);
        //移动地图到中心点
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must stay in step with getDataFromIntentOrSavedInstance, which reads them back
        // after recreation.
        outState.putDouble("latitude", latitude);
        outState.putDouble("longitude", longitude);
        outState.putBoolean("isCanGps", canUseGps);
        outState.putString("address", address);
        outState.putString("houseName", houseName);
        outState.putString("skuNumber", skuNumber);
        outState.putString("houseNumber", houseNumber);
        outState.putString("titleStr", title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the callback so the shared DialogManager no longer holds this destroyed activity.
        DialogManager.getInstance().setDialogMapCallBack(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs from the info window's route button. The chosen map app is handled later by the
     * callback registered in init, not here.
     */
    public void navigate(){

        if(!TextUtils.isEmpty(skuNumber)){
            NetRequestHelper.getInstance().reportClickEvent("offer", skuNumber, "click_navigate");
        }

        DialogManager.getInstance().showMapChooseDialog(this);
    }
}
