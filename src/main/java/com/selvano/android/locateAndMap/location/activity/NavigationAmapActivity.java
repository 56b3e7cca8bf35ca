/*
 * Shows a target point, read from intent extras, and the user's own position on an AMap 2D map,
 * and offers navigation between them. onCreate sets up views, then the map, then location, because
 * initLocation adds markers to aMap and updateTitle touches the right-hand button. Until a
 * location arrives, the own marker sits at a fixed fallback point and the title reads "正在定位"; the
 * first valid fix, or a 20-second timeout, fills locationAddress, which switches the title and
 * reveals the navigate button. Tapping it lists the installed map apps, or a single web option
 * when there are none, and passes both points to MapHelper.
 */
package com.selvano.android.locateAndMap.location.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.selvano.android.R;
import com.selvano.android.locateAndMap.location.adapter.IconListAdapter;
import com.selvano.android.locateAndMap.location.helper.MapHelper;
import com.selvano.android.locateAndMap.location.helper.NimLocationManager;
import com.selvano.android.locateAndMap.location.model.NimLocation;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图导航界面
 */
public class NavigationAmapActivity extends UI implements
        View.OnClickListener,
        AMap.InfoWindowAdapter,
        AMap.OnInfoWindowClickListener,
        AMap.OnMarkerClickListener,
        NimLocationManager.NimLocationListener {
    /**
     * Navigate button: hidden until locationAddress is non-empty, then shown by updateTitle.
     */
    private TextView rightTextView;

    private MapView mapView;
    AMap aMap;
    private Marker targetMarker;
    private Marker myMarker;
    private LatLng targetLatLng;
    private LatLng myLatLng;
    private String address;
    private String locationAddress; // 自己的位置信息
    private ImageView backView;

    private NimLocationManager locationManager = null;
    /**
     * True until the first valid fix; only that fix reframes the camera and sets locationAddress,
     * and later fixes are ignored.
     */
    private boolean firstLocate = true;
    /**
     * Makes the fallback address get written at most once.
     */
    private boolean locationUnavailable = true;

    private String myLocationFormat; // 自己位置显示的格式


    /**
     * **********************************生命周期******************************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_view_amap_navigation_layout);

        mapView = (MapView) findViewById(R.id.autonavi_mapView);
        backView = (ImageView)findViewById(R.id.iv_map_back);
        // MapView needs its own lifecycle calls, starting with onCreate, before its map is used;
        // the other lifecycle overrides forward the matching calls.
        mapView.onCreate(savedInstanceState);
        initViews();
        initMap();
        initLocation();

        // 标题
        updateTitle();
    }

    private void initViews() {
        rightTextView = (TextView)findView(R.id.action_bar_right_clickable_textview);
        rightTextView.setText("导航");
        rightTextView.setOnClickListener(this);
        backView.setOnClickListener(this);
        // Hidden from the start; updateTitle later switches it between GONE and VISIBLE.
        rightTextView.setVisibility(View.INVISIBLE);
        myLocationFormat = "我的位置：%s";
    }

    private void initMap() {
        try {
            aMap = mapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(true);
            mUiSettings.setMyLocationButtonEnabled(false);


            // Each listener is this activity; the casts pick which AMap interface each setter
            // expects.
            aMap.setOnMarkerClickListener((AMap.OnMarkerClickListener) this);// 设置点击marker事件监听器
            aMap.setOnInfoWindowClickListener((AMap.OnInfoWindowClickListener) this);// 设置点击infoWindow事件监听器
            aMap.setInfoWindowAdapter((AMap.InfoWindowAdapter) this);// 设置自定义InfoWindow样式
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocation() {
        // 获取我的位置，如果还没有，则设置地图中心为北京
        locationManager = new NimLocationManager(this, this);
        Location location = locationManager.getLastKnownLocation();

        // 接收intent
        Intent intent = getIntent();
        // A missing extra yields -100 for that coordinate, and that value is used as is for the
        // target.
        double targetLat = intent.getDoubleExtra("latitude", -100);
        double targetLng = intent.getDoubleExtra("longitude", -100);
        targetLatLng = new LatLng(targetLat,targetLng);
        address = intent.getStringExtra("address");
        if(TextUtils.isEmpty(address)){
            address = "该位置信息暂无";
        }
        // Zoom defaults to 15 when the intent carries no level.
        int mapLevel = intent.getIntExtra("zoom_level", 15);

        // 自己的位置，未定位成功前先放在北京
        if (location == null) {
            myLatLng = new LatLng(39.90923, 116.397428);
        } else {
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        // 添加marker
        addMarkers();

        // 启动超时处理
        startTimeout();

        // Centres on the target with zoom mapLevel, tilt 0 and bearing 0; the first valid fix
        // later replaces this view with one that fits both markers.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(targetLatLng,mapLevel,0,0));
        aMap.moveCamera(cameraUpdate);// 移动地图
    }

    /**
     * Runs when no location callback arrives within the delay. It sets the fallback address, so
     * updateTitle sees a non-empty locationAddress, shows "地图定位" and reveals the navigate button.
     */
    private final Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            markLocationUnavailable();
            updateTitle();
        }
    };

    private void startTimeout() {
        Handler handler = getHandler();
        // Removing first leaves at most one pending timeout, even if this is called again.
        handler.removeCallbacks(timeoutTask);
        // 20 * 1000 = 20000 ms.
        handler.postDelayed(timeoutTask, 20 * 1000);
    }

    private void updateTitle() {
        // Skips view work once the activity is closing, for example when the timeout fires after
        // finish.
        if (isFinishing()) {
            return;
        }

        // The empty-or-not state of locationAddress alone decides the title and whether navigation
        // is offered.
        if (TextUtils.isEmpty(locationAddress)) {
            setTitle("正在定位");
            rightTextView.setVisibility(View.GONE);
        } else {
            setTitle("地图定位");
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (locationManager != null) {
            locationManager.stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // locationManager was set in onCreate, so it is non-null here; location updates are
        // stopped in onPause and restarted on each resume.
        locationManager.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (locationManager != null) {
            locationManager.stopLocation();
        }
    }

    /**
     * **********************************事件处理******************************************
     */
    private void onNavigateClick(){
        // If no fix has arrived, the start point is the fallback coordinate set in initLocation.
        NimLocation targetLocation = new NimLocation(targetLatLng.latitude,targetLatLng.longitude);
        NimLocation myLocation = new NimLocation(myLatLng.latitude, myLatLng.longitude);
        showNavigationChooser(myLocation,targetLocation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_right_clickable_textview:
                onNavigateClick();
                break;
            case R.id.iv_map_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(NimLocation location) {
        // A null or invalid fix is handled like a timeout: it sets the fallback address, but only
        // while firstLocate is still true.
        if (location == null || !location.isValid()) {
            // 未定位到
            markLocationUnavailable();
        } else {
            // 定位成功后，调整地图显示区间，显示我的位置和目标marker
            if (firstLocate) {
                firstLocate = false;
                locationAddress = location.getAddress();
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                myLatLng = new LatLng(lat,lng);
                // A bounds holding both points, padded 80 px, keeps both markers on screen.
                LatLngBounds bounds = LatLngBounds.builder().include(myLatLng).include(targetLatLng).build();
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 80); //第二个参数为四周留空宽度
                aMap.moveCamera(cu);
                showMyMarker();
                // The real address is now set, so the title changes and the navigate button
                // appears.
                updateTitle();
            }
        }
        // Every callback, valid or not, cancels the pending timeout.
        cancelTimeout();
    }

    private void showMyMarker() {
        myMarker.setPosition(myLatLng);
        // Showing the window calls back into the adapter, where buildInfoView formats the address
        // with myLocationFormat.
        myMarker.showInfoWindow();
    }

    private void markLocationUnavailable() {
        // The fallback text is written only before the first valid fix and only once, so it never
        // overwrites a real address.
        if (firstLocate && this.locationUnavailable) {
            this.locationUnavailable = false;
            locationAddress = "该位置信息暂无";
        }
    }

    private void cancelTimeout() {
        getHandler().removeCallbacks(timeoutTask);
    }

    /**
     * 生成MarkerOption
     */
    private MarkerOptions buildMarkerOptions() {
        MarkerOptions overlayOptions = new MarkerOptions();
        // Anchored at the icon's centre, so the pin's middle sits on the coordinate.
        overlayOptions.anchor(0.5f, 0.5f);
        overlayOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
        return overlayOptions;
    }

    /**
     * 添加标记
     */
    private void addMarkers() {
        Marker marker;

        // 目标位置
        marker = aMap.addMarker(buildMarkerOptions());
        // Target marker: its title is the address and its window opens at once; buildInfoView
        // supplies that window's view.
        marker.setPosition(targetLatLng);
        marker.setTitle(address);
        marker.showInfoWindow();
        targetMarker = marker;

        // 自己的位置，未定位成功前先放在北京
        marker = aMap.addMarker(buildMarkerOptions());
        // Own marker: placed at myLatLng and moved by showMyMarker after the first valid fix.
        marker.setPosition(myLatLng);
        myMarker = marker;
    }

    /**
     * **********************************导航******************************************
     */

    private void showNavigationChooser(final NimLocation from, final NimLocation to) {
        // Items go into data after the adapter is built; the dialog shows one row per item.
        List<IconListAdapter.IconListItem> data = new ArrayList<IconListAdapter.IconListItem>();
        final IconListAdapter adapter = new IconListAdapter(this, data);
        List<PackageInfo> packages = MapHelper.getAvailableMapApps(this);

        // With at least one map app installed, each app becomes a row carrying its PackageInfo;
        // otherwise a single web row with no package is shown.
        if (packages.size() >= 1) {
            for(PackageInfo pkg : packages) {
                String name = pkg.applicationInfo.loadLabel(getPackageManager()).toString();
                Drawable icon = pkg.applicationInfo.loadIcon(getPackageManager());
                data.add(new IconListAdapter.IconListItem(name, icon, pkg));
            }

            CustomAlertDialog dialog = new CustomAlertDialog(this, data.size());
            dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The attachment is the PackageInfo stored when the row was added, so the
                    // chosen app gets the route.
                    PackageInfo pkg = (PackageInfo)((IconListAdapter.IconListItem) adapter.getItem(which)).getAttachment();
                    MapHelper.navigate(NavigationAmapActivity.this, pkg, from, to);
                }
            });
            dialog.setTitle("选择工具");
            dialog.show();
        } else {
            data.add(new IconListAdapter.IconListItem("在网页中打开", null, null));
            CustomAlertDialog dialog = new CustomAlertDialog(this, data.size());
            dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A null package asks MapHelper for the web route; the only row here is the
                    // web one, so which is not checked.
                    MapHelper.navigate(NavigationAmapActivity.this, null, from, to);
                }
            });
            dialog.setTitle("选择工具");
            dialog.show();
        }
    }

    /**
     * **********************************  高德地图 所需方法 *************************************
     */
    /**
     * 监听点击infowindow窗口事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();// 隐藏信息窗口
    }

    /**
     * 监听点击marker事件回调
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for null leaves the click to the map's default handling.
        if (marker == null) {
            return false;
        }

        String dataText = null;
        if (marker.equals(targetMarker)) {
            // 目标位置marker
            dataText = address;
        } else if (marker.equals(myMarker)){
            // 我的位置marker
            dataText = locationAddress;
        }

        // Markers with no text, such as the own marker before any address exists, get no title or
        // window.
        if (!TextUtils.isEmpty(dataText)) {
            marker.setTitle(dataText);
            marker.showInfoWindow();
        }

        // Any non-null marker click counts as handled, even when no window was shown.
        return true;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Both adapter methods build the same view, so whichever one the map uses gives the same
        // content.
        return buildInfoView(marker);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return buildInfoView(marker);
    }

    private View buildInfoView(Marker marker) {
        String dataText = null;
        if (marker.equals(targetMarker)) {
            // 目标位置marker
            dataText = address;
        } else if (marker.equals(myMarker) && !StringUtil.isEmpty(locationAddress)) {
            // 我的位置marker
            dataText = String.format(myLocationFormat, locationAddress);
        }

        // Null here means no custom view is supplied for this marker.
        if (StringUtil.isEmpty(dataText)) {
            return null;
        }

        // Inflated anew for each call with a null parent, since the map hosts the returned view.
        View view = getLayoutInflater().inflate(
                R.layout.amap_marker_window_info, null);

        TextView titleTv = (TextView) view.findViewById(R.id.title);
        titleTv.setText(dataText);

        return view;
    }
}
