/*
 * Shows a Baidu map for one location and runs in one of two modes chosen by the isCanGps extra. In
 * view mode it marks the given spot and launches navigation in an installed map app. In picking
 * mode it opens a city POI search box instead. Once the permission request answers, initMap
 * centres the map, creates a location client whose fix handler stops it after each fix, and
 * registers listeners. Each pan end, search pick and first fix leads to a reverse geocode whose
 * result overwrites the shared latitude, longitude and address. Navigation targets those fields,
 * the save button compares them with the starting point, and they are returned to the caller, in
 * edit mode optionally after a server update.
 */
package com.selvano.android.locateAndMap.location.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.treedetail.adapter.MapSearchListViewAdapter;
import com.selvano.android.find.treedetail.bean.ChangePostionRequest;
import com.selvano.android.find.treedetail.presenter.ThisWareHousePresenter;
import com.selvano.android.locateAndMap.BaiduLocateClient;
import com.selvano.android.locateAndMap.LocateCallBack;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.CoordsConvert;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.miaolib.http.Response;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 苗友中心使用的定位, 并规划路径
 */
public class MiaoFriLocationMapActivity extends BaseBindActivity implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener{

    @Override
    public int getLayoutId() {
        return R.layout.activity_miaofri_location_map;
    }


    @BindView(R.id.map)
    MapView map;

    @BindView(R.id.saveLocation)
    Button mSaveLocation;

    /**
     * Device position from the latest fix; until a fix arrives it holds the passed-in coordinates,
     * and it is always the navigation origin.
     */
    private LatLng currentLatLng;

    @BindView(R.id.listView)
    ListView listView;
    /**
     * Backs the POI result list; onSearchResultClick reads its data by list position.
     */
    private MapSearchListViewAdapter searchAdapter;
    // 传过来的经纬度
    private double latitude,longitude;
    // 是否有导航页面
    private boolean isCanGps;
    @BindView(R.id.rlPop)
    RelativeLayout rlPop;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;


    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.tvGsp)
    TextView tvGsp;
    private String locationAddress;

    /**
     * Destination text; reverse geocoding replaces it, and it is URI-encoded into navigation
     * intents and returned on save.
     */
    private String address="";

    Button placeholderButton;
    BaiduLocateClient locateClient;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    private String houseName;
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.iv_position_green);
    /**
     * Guards addAddressMarker so the draggable address marker is added at most once per activity
     * instance.
     */
    private boolean isMarkerAdded;
    /**
     * initData must run before the two initial-coordinate lines because, without saved state,
     * those fall back to the latitude and longitude it fills; the map itself is only built once
     * the permission request answers.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        CommonUtil.fitStatusBar(this,findViewById(R.id.llSearch));
        // 搜索框
        initSearchView();
        // 初始化传过来的值
        initData(savedInstanceState);
        // After recreation the initial coordinates come from their own bundle keys, so later
        // reverse geocodes, which overwrite latitude and longitude, do not move the baseline used
        // by the save check.
        initialLatitude = savedInstanceState == null ? latitude : savedInstanceState.getDouble("initialLatitude", latitude);
        initialLongitude = savedInstanceState == null ? longitude : savedInstanceState.getDouble("initialLongitude", longitude);
        map.showZoomControls(false);
        // 创建地址解析的实例
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        // POI 搜索
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        placeholderButton = new Button(getApplicationContext());

        // View mode shows the navigation link and hides the save button; picking mode opens the
        // search box instead.
        if (isCanGps){
            tvGsp.setVisibility(View.VISIBLE);
            mSaveLocation.setVisibility(View.GONE);
            titleView.setTitleText("苗圃定位");
        }else {
            showSearchBox();
            tvGsp.setVisibility(View.GONE);
        }
        requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);

    }



    @Override
    protected void getPermissionSuccessDo(String[] perms) {
        initMap();
    }

    /**
     * In view mode the map still opens without location permission because the marker uses the
     * passed coordinates; picking mode falls back to the base class handling.
     */
    @Override
    protected void getPermissionFailDo(String[] perms) {
        if (isCanGps){
            initMap();
        }else {
            super.getPermissionFailDo(perms);
        }
    }

    /**
     * The keys written here are the ones initData and initView read back after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("latitude",latitude);
        outState.putDouble("longitude",longitude);
        outState.putBoolean("isCanGps",isCanGps);
        outState.putString("address",address);
        outState.putString("houseName",houseName);
        outState.putString("houseNumber",houseNumber);
        outState.putBoolean("isEdit",isEdit);
        outState.putDouble("initialLatitude",initialLatitude);
        outState.putDouble("initialLongitude",initialLongitude);
    }

    /**
     * A fresh start reads intent extras with 0.0 and false defaults; recreation reads the bundle
     * written in onSaveInstanceState.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState==null){
            latitude = getIntent().getDoubleExtra("latitude",0.0);
            longitude = getIntent().getDoubleExtra("longitude",0.0);
            isCanGps = getIntent().getBooleanExtra("isCanGps",false);
            houseName = getIntent().getStringExtra("houseName");
            houseNumber = getIntent().getStringExtra("houseNumber");
            isEdit = getIntent().getBooleanExtra("isEdit",false);
            address = getIntent().getStringExtra("address");
        }else {
            latitude = savedInstanceState.getDouble("latitude");
            longitude = savedInstanceState.getDouble("longitude");
            isCanGps = savedInstanceState.getBoolean("isCanGps");
            address = savedInstanceState.getString("address");
            houseName = savedInstanceState.getString("houseName");
            houseNumber = savedInstanceState.getString("houseNumber");
            isEdit = getIntent().getBooleanExtra("isEdit",false);
        }
    }


    // baiduMap地图控制器
    private BaiduMap baiduMap;

    /**
     * Needs geoCoder from initView, since both the location callback and the map-status listener
     * call it.
     */
    public void initMap() {
        baiduMap  = map.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMarkerClickListener(onMarkerClickListener);
        // 定义地图状态
        currentLatLng = new LatLng(latitude, longitude);
        MapStatusUpdate mMapStatus = MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 18);
        // Snapshot of the starting point at map setup; the pan handler compares the map centre
        // against it to choose the save button background.
        originLatitude = latitude;
        originLongitude = longitude;

        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.position);
        MarkerOptions options = new MarkerOptions().position(currentLatLng).icon(mCurrentMarker).zIndex(9).draggable(false);
        // This marker follows the device; the marker click listener ignores taps on it.
        positionMarker = (Marker) baiduMap.addOverlay(options);

        baiduMap.setMapStatus(mMapStatus);

        locateClient = new BaiduLocateClient(new LocateCallBack() {
            @Override
            public void onLocateStart() {

            }

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Address and city come from the fix; the city scopes later POI searches.
                locationAddress = location.getAddrStr();
                currentCity = location.getCity();
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Only the first fix positions the map on the target; later fixes, requested
                // through cSearch, just recentre on the device.
                if (isFirstLocate) {
                    isFirstLocate = false;
                    try {
                        if (isCanGps) {
                            // Without a passed address, the reverse geocode fills it in and its
                            // result handler then adds the address marker.
                            if (TextUtils.isEmpty(address)) {
                                //设置反地理经纬度坐标
                                LatLng ptCenter = new LatLng(latitude, longitude);
                                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
                            } else {
                                // 添加显示地址的marker
                               addAddressMarker();
                            }
                        }


                        // Both coordinates zero matches the getDoubleExtra default, i.e. none were
                        // passed, so the device position becomes the target.
                        if (longitude == 0 && latitude == 0) {
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(currentLatLng).zoom(18.0f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            //设置反地理经纬度坐标
                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
                        } else {//设置反地理经纬度坐标
                            LatLng ptCenter = new LatLng(latitude, longitude);
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(ptCenter).zoom(18.0f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//定位
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(currentLatLng);
                    // 改变地图中心位置
                    baiduMap.animateMapStatus(u);
                }
                // Each fix stops the client, so cSearch must start it again to get a new fix.
                locateClient.locationClient.stop();
                // The device marker moves on every fix.
                positionMarker.setPosition(currentLatLng);
            }

            @Override
            public void onLocateFailed() {
                // In view mode, geocoding currentLatLng (still the passed coordinates unless an
                // earlier fix replaced them) still produces the address and its marker.
                if (isCanGps) {
                    //设置反地理经纬度坐标
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
                } else {
                    ToastUtil.showError(MiaoFriLocationMapActivity.this, "定位失败!");
                }
            }
        });

        // baiduMap地图状态改变相关监听
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Hides the address popup as soon as the user starts moving the map.
                if (rlPop != null && rlPop.getVisibility() == View.VISIBLE) {
                    rlPop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The centre after every pan or zoom becomes the candidate location once the
                // reverse geocode result arrives.
                LatLng ptCenter = mapStatus.target;
                // 反地理编码
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));

                // Compares at three decimals: origin 30.12341 and centre 30.12344 both format to
                // 30.123, so the disabled background is shown, while 30.12410 gives 30.124 and the
                // normal one; only the background changes and clicks are still handled.
                if (String.format("%.3f",originLongitude).equals(String.format("%.3f",ptCenter.longitude))
                        && String.format("%.3f", originLatitude).equals(String.format("%.3f", ptCenter.latitude))
                        ){
                    mSaveLocation.setBackgroundResource(R.drawable.drawable_disenable);

                }else {
                    mSaveLocation.setBackgroundResource(R.drawable.shape_bg_9bc15e);
                }
            }
        });
    }

    /**
     * Does nothing in picking mode or once a marker exists; the marker goes at latitude and
     * longitude, which a reverse geocode may already have updated.
     */
    private void addAddressMarker() {
        if (isMarkerAdded||!isCanGps){
            return;
        }
        isMarkerAdded = true;
        LatLng ltLng = new LatLng(latitude, longitude);
        BitmapDescriptor mCurrentMarker =createAddressIcon();
        MarkerOptions options = new MarkerOptions().position(ltLng).icon(mCurrentMarker).zIndex(9).draggable(true);
        baiduMap.addOverlay(options);
        rl.setVisibility(View.GONE);
    }

    /**
     * Renders houseName and address as two HTML-formatted lines inside a layout and converts that
     * view into a marker bitmap.
     */
    private BitmapDescriptor createAddressIcon() {
        View loadView = getLayoutInflater().inflate(R.layout.view_address_marker, null);
        TextView textView = loadView.findViewById(R.id.tvAddress);
        String formatStr = houseName + "<br><font color='#999999'>" + address + "</font>";

        textView.setText(Html.fromHtml(formatStr));
        BitmapDescriptor ic_pop = BitmapDescriptorFactory.fromView(loadView);
        return ic_pop;
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        map.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        map.onResume();
        super.onResume();
    }

    /**
     * locateClient is null when initMap never ran, for example after permission was denied in
     * picking mode; poiSearch and geoCoder are created in initView and so exist here.
     */
    @Override
    protected void onDestroy() {
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
        map.onDestroy();
        map = null;
        // 销毁地理搜索相关数据
        poiSearch.destroy();
        geoCoder.destroy();

        if (locateClient != null) {
            locateClient.release();
            locateClient = null;
        }

        super.onDestroy();
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed or empty result leaves the previous location and address untouched.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        // The geocoded point replaces latitude and longitude, so after a pan these hold the map
        // centre that navigation and save use.
        latitude = result.getLocation().latitude;
        longitude = result.getLocation().longitude;
        address = result.getAddress();
        if (rlPop != null) {
            rlPop.setVisibility(View.VISIBLE);
            tvAddress.setText(address);
        }
        // In view mode the first successful result adds the address marker; later calls return
        // early.
        addAddressMarker();
    }


    /**
     * 检测设备是否安装地图软件
     *
     * @param context
     * @param packageName
     * @return false 未安装
     */
    public boolean isAppInstalled(Context context, String packageName) {

        //  BaiduMap com.autonavi.minimap
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Linear scan over every installed package name, returning true on the first exact match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals(packageName))
                    return true;
            }
        }

        // 已安装程序列表过短时，可能是没有读取应用列表的权限
        if (pinfo != null && pinfo.size() < 10){
            // A list under ten entries suggests the app list could not be read; only for this
            // second map package does it open the settings dialog, and it still returns false.
            if (packageName.equals("com.autonavi.minimap")){
                new AppSettingsDialog.Builder(this)
                        .setTitle(com.netease.nim.uikit.R.string.permission_dialog_title)
                        .setRationale(com.netease.nim.uikit.R.string.permission_app_list_reason)
                        .build()
                        .show();
            }
        }
        return false;
    }
    /**
     * Tries the Baidu map app first, then the other map package, then shows a toast; a malformed
     * navigation URI is logged rather than thrown.
     */
    @OnClick(R.id.tvGsp)
    void goGps() {

        AnalysisClient.onEvent(this,"guideBtnClick","release");
        try {
            if (isAppInstalled(this, "com.baidu.BaiduMap")) {
                navigateByBaiduMap();
            } else if (isAppInstalled(this, "com.autonavi.minimap")) {
                navigateByAmap();
            } else {
                Toast.makeText(this, "您的手机尚未安装地图应用，建议您先安装", Toast.LENGTH_SHORT).show();
            }
        } catch (URISyntaxException e) {
            LogUtil.error(MiaoFriLocationMapActivity.class.getSimpleName(), "导航报异常啦");
        }

    }

    /**
     * Origin is currentLatLng and destination is the current latitude, longitude and encoded
     * address in driving mode; Intent.getIntent parses the URI and can throw URISyntaxException.
     */
    private void navigateByBaiduMap() throws URISyntaxException {
        Intent intent = Intent.getIntent(
                "intent://map/direction?" +
                        "origin=" + "name:"+"当前位置"+"|latlng:" + currentLatLng.latitude + "," //起点
                        + currentLatLng.longitude+ "&destination=" + "name:"+Uri.encode(address)+"|latlng:"
                        + latitude + "," + longitude +  //终点
                        "&mode=driving&" +          //导航路线方式
                        "referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        startActivity(intent); //启动调用
    }

    private void navigateByAmap() throws URISyntaxException {
        // Both points are converted with CoordsConvert first; element 0 is used as latitude and
        // element 1 as longitude.
        double[] cLatLng = CoordsConvert.toAmapCoordinate(currentLatLng.latitude, currentLatLng.longitude);
        double[] tLatLng = CoordsConvert.toAmapCoordinate(latitude, longitude);

        Intent intent = new Intent();
        intent.setData(Uri.parse("androidamap://route?sourceApplication=softname&" +
                "slat=" + cLatLng[0] +
                "&slon=" + cLatLng[1] +
                "&dlat=" + tLatLng[0] +
                "&dlon=" + tLatLng[1] +
                "&dname=" + Uri.encode(address) +
                "&dev=0&m=0&t=2"));
        startActivity(intent);
    }

    /**
     * Restarts the location client for one more fix, which the non-first branch of the fix handler
     * recentres on.
     */
    @OnClick(R.id.cSearch)
    void cSearch() {
        locateClient.locationClient.start();
        ToastUtil.show(this, getString(R.string.dw));
    }

    void showSearchBox() {
        llSearch.setVisibility(View.VISIBLE);
        etSearch.requestFocus();
        UiUtil.toggleSoftInput(this);
    }

    /**
     * Called after a result is picked; hides the list and clears the query.
     */
    void hideSearchResults() {
        listView.setVisibility(View.GONE);
        etSearch.setText("");
        UiUtil.toggleSoftInput(this);
    }

    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Never changed in the shown code, so every search requests page 0 only.
     */
    private int pageNum = 0;

    public void initSearchView() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a city search, except the clear done by hideSearchResults.
                if (!TextUtils.isEmpty(s)) {
                    searchPoi(s.toString());
                }
            }
        });

        // The adapter starts empty; onGetPoiResult replaces its data.
        searchAdapter = new MapSearchListViewAdapter(new ArrayList<PoiInfo>(), this);

        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSearchResultClick(parent, view, position, id));
    }

    // baiduMap的Marker
    private Marker positionMarker;

    /**
     * Pans to the picked POI and reverse geocodes it, which updates latitude, longitude and
     * address just as a manual pan does.
     */
    private void onSearchResultClick(AdapterView<?> parent, View view, int position, long id) {
        PoiInfo item = searchAdapter.getData().get(position);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(item.location).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.location));
        hideSearchResults();
    }

    // 百度地址解析相关
    private PoiSearch poiSearch = null;
    GeoCoder geoCoder = null;

    /**
     * Separates the first fix, which positions the map on the target, from later fixes.
     */
    boolean isFirstLocate = true;
    private String currentCity;

    public void searchPoi(String searchString) {
        // Before any fix currentCity is null, so an empty city is sent instead.
        if (currentCity == null) {
            currentCity = "";
        }

        poiSearch.searchInCity((new PoiCitySearchOption())
                .city(currentCity).keyword(searchString).pageNum(pageNum));
    }

    // marker点击响应
    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(final Marker marker) {
            // Falls back to the target as navigation origin if no position exists yet.
            if (currentLatLng == null) {
                currentLatLng = new LatLng(latitude, longitude);
            }
            //判断当前点击的是位置
            if (!marker.equals(positionMarker)) {
                goGps();
            }
            return true;
        }
    };


    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Null or not-found keeps the previous list visible; other errors fall through to
        // getAllPoi.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(MiaoFriLocationMapActivity.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();

            return;
        }

        List<PoiInfo> allPoi = poiResult.getAllPoi();
        if (null != allPoi && allPoi.size() > 0) {
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            ToastUtil.showText(this, "未搜索到结果");
        }
        // The adapter receives the list even when it is null or empty.
        searchAdapter.setData(allPoi);
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Asks for confirmation and sends a change request only in edit mode with a nonzero initial
     * latitude and a position that differs at three decimals, e.g. 30.1234 to 30.1239 formats as
     * 30.123 versus 30.124, so it asks; every other path returns the current values directly.
     */
    @OnClick(R.id.saveLocation)
    public void onViewClicked() {
        if (isEdit && initialLatitude!=0.0 )
        if (!String.format("%.3f",initialLatitude).equals(String.format("%.3f",latitude))
                || !String.format("%.3f",initialLongitude).equals(String.format("%.3f",longitude))){
            DialogBuilder.showDialog(MiaoFriLocationMapActivity.this, "确认更改苗圃地址？", null, null, R.drawable.shape_common_btn, false, new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    // Sends houseNumber, the geocoded address and the coordinates as strings,
                    // longitude before latitude.
                    ChangePostionRequest   changePostionRequest= new ChangePostionRequest(houseNumber,
                            address, String.valueOf(longitude), String.valueOf(latitude));
                    ThisWareHousePresenter.changeLocation(MiaoFriLocationMapActivity.this, changePostionRequest, new ThisWareHousePresenter.IhttpForChangeLocation() {
                        @Override
                        public void onFail(String s) {
                            ToastUtil.show(MiaoFriLocationMapActivity.this, s);
                        }

                        @Override
                        public void onSuccess(Response o) {
                            // Only success finishes; on failure a toast keeps the user on the map.
                            ToastUtil.show(MiaoFriLocationMapActivity.this, "修改成功");
                            // 保存并返回
                            finishWithResult();
                        }
                    });
                }

                @Override
                public void onNegativeClick() {

                }
            });
        }else {
            finishWithResult();
        }
        else {
            finishWithResult();
        }
    }
    /**
     * Baseline for the save check, kept apart from latitude and longitude, which geocoding
     * overwrites.
     */
    private double  initialLatitude;
    private double  initialLongitude;
    private double originLatitude;
    private double originLongitude;
    private boolean isEdit;
    private String houseNumber;

    /**
     * Returns the final coordinates, address and houseName with RESULT_OK; houseNumber is not
     * included.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("latitude",latitude );
        intent.putExtra("longitude", longitude);
        intent.putExtra("address",address);
        intent.putExtra("houseName",houseName);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }


}
