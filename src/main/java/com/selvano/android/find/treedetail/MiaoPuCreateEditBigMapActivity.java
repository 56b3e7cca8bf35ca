/*
 * Shows a Baidu map for one nursery location in one of two modes. In guide mode (canGps true) it
 * marks a fixed point and opens a route in an external map app. In picker mode the user pans or
 * searches, and the resolved point is returned to the caller. Starting coordinates come from the
 * intent or saved state. A single device fix recenters the map, and reverse geocoding of the start
 * point, map centers or search hits rewrites the shared latitude, longitude and address fields.
 * Saving reads those fields and sends them back as the activity result. When editing a moved
 * location, the user must confirm and the server update must succeed first.
 */
package com.selvano.android.find.treedetail;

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
import com.selvano.android.common.NetRequestHelper;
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
 * Registers itself as the geocoder and POI search listener, so search results arrive through the
 * callbacks further down.
 */
public class MiaoPuCreateEditBigMapActivity extends BaseBindActivity implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.rlPop)
    RelativeLayout rlPop;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvGsp)
    TextView tvGsp;
    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.saveLocation)
    Button mSaveLocation;
    //当前纬度
    private double latitude;
    //当前经度
    private double longitude;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    Button button;
    private BaiduMap baiduMap;
    /**
     * Chooses the mode: true shows the guide text and hides the save button, false shows the
     * search bar so a new location can be picked.
     */
    private boolean canGps;
    /**
     * Guards addGpsMarker so the labelled address marker is added at most once, however many
     * geocode results arrive.
     */
    private boolean markerAdded;
    private String address = "";
    /**
     * Copied from the starting coordinates in initView after restoreState. onViewClicked compares
     * the final location against it, and a value of 0 skips the change confirmation.
     */
    private double originalLatitude = 0;
    private double originalLongitude = 0;
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_bottom);

    BaiduLocateClient locateClient;

    GeoCoder geoCoder = null;
    private PoiSearch poiSearch = null;
    /**
     * Stays 0 in this code, so each POI search asks for the first result page.
     */
    private int pageNum = 0;
    private String currentCity;
    private String currentAddress;
    /**
     * Set to false by the first location fix, so only that fix runs the initial centering and
     * geocoding; later fixes just recenter.
     */
    boolean isFirstLocate = true;
    /**
     * Drop-down icon marker created in initMap at the start point and moved to every device fix.
     */
    private Marker positionMarker;
    private MapSearchListViewAdapter searchAdapter;
    private String houseName;
    private String houseNumber;
    private boolean isEdit;

    /**
     * Tapping positionMarker is consumed and does nothing. Tapping any other marker, such as the
     * labelled one from addGpsMarker, starts navigation. Returning true keeps the map from
     * handling the tap.
     */
    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        public boolean onMarkerClick(final Marker marker) {
            // Falls back to the target coordinates so openBaiduMap and openAutonaviMap have a
            // route origin before any device fix.
            if (currentLatLng == null) {
                currentLatLng = new LatLng(latitude, longitude);
            }
            if (marker.equals(positionMarker)) {
                return true;
            }
            goGps();
            return true;
        }
    };
    /**
     * Route origin for navigation and center for later fixes. It starts as the target point in
     * initMap and is replaced by each device fix.
     */
    private LatLng currentLatLng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_miaopu_create_bigmap;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CommonUtil.fitStatusBar(this, findViewById(R.id.llSearch));

        // restoreState must run before the copy into originalLatitude and originalLongitude just
        // below, or the baseline would be 0.
        initSearch();
        restoreState(savedInstanceState);

        originalLatitude = latitude;
        originalLongitude = longitude;
        map.showZoomControls(false);
        // 初始化Geo搜索模块，注册事件监听
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        button = new Button(getApplicationContext());
        // Guide mode only displays an existing point, so the save button is hidden. Picker mode
        // opens the search bar with the keyboard.
        if (canGps) {
            tvGsp.setVisibility(View.VISIBLE);
            mSaveLocation.setVisibility(View.GONE);
            titleView.setTitleText("苗圃定位");
        } else {
            showSearchBar();
            tvGsp.setVisibility(View.GONE);
        }

        // initMap is called only from the two permission callbacks below, so the map stays empty
        // until the request is answered.
        requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
        etSearch.clearFocus();
    }

    @Override
    protected void getPermissionSuccessDo(String[] perms) {
        initMap();
    }

    @Override
    protected void getPermissionFailDo(String[] perms) {
        // Guide mode still builds the map without location permission, because it only needs the
        // given coordinates. Picker mode hands the refusal to the base class.
        if (canGps) {
            initMap();
        } else {
            super.getPermissionFailDo(perms);
        }
    }

    /**
     * Keys here must match the ones read in restoreState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //页面意外被销毁之前保存的信息
        outState.putDouble("latitude", latitude);
        outState.putDouble("longitude", longitude);
        outState.putBoolean("isCanGps", canGps);
        outState.putString("address", address);
        outState.putString("houseName", houseName);
        outState.putString("houseNumber", houseNumber);
        outState.putBoolean("isEdit", isEdit);
    }

    /**
     * Intent extras default to 0 and false, and a 0/0 point is later treated as no starting
     * location, which centers on the device instead.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            canGps = getIntent().getBooleanExtra("isCanGps", false);
            houseName = getIntent().getStringExtra("houseName");
            houseNumber = getIntent().getStringExtra("houseNumber");
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            address = getIntent().getStringExtra("address");
        } else {
            latitude = savedInstanceState.getDouble("latitude");
            longitude = savedInstanceState.getDouble("longitude");
            canGps = savedInstanceState.getBoolean("isCanGps");
            address = savedInstanceState.getString("address");
            houseName = savedInstanceState.getString("houseName");
            houseNumber = savedInstanceState.getString("houseNumber");
            isEdit = getIntent().getBooleanExtra("isEdit", false);
        }
    }

    /**
     * Places the position marker at the target at zoom 18, records the baseline for the
     * save-button check and creates the location client. It then registers the map-pan listener
     * and starts locating.
     */
    public void initMap() {
        LogUtil.log("ST>>>经纬度", "经度:" + latitude + ":维度:" + currentLatLng);

        baiduMap = map.getMap();
        baiduMap.setMyLocationEnabled(true);

        baiduMap.setOnMarkerClickListener(markerClickListener);
        currentLatLng = new LatLng(latitude, longitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(currentLatLng
                , 18.f);

        // Baseline that onMapStatusChangeFinish compares the map center with to pick the save
        // button background.
        locatedLatitude = latitude;
        locatedLongitude = longitude;

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_drop_down_location);

        MarkerOptions options = new MarkerOptions().position(currentLatLng)
                .icon(bitmap).zIndex(9).draggable(false);
        positionMarker = (Marker) (baiduMap.addOverlay(options));
        baiduMap.setMapStatus(msu);
        locateClient = new BaiduLocateClient(new LocateCallBack() {
            @Override
            public void onLocateFailed() {
                // Without a fix, guide mode geocodes the target point so the address popup and
                // labelled marker still appear.
                if (canGps) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(currentLatLng));
                } else {
                    ToastUtil.showError(MiaoPuCreateEditBigMapActivity.this, "定位失败!");
                }
            }

            @Override
            public void onLocateStart() {

            }

            @Override
            public void onReceiveLocation(BDLocation location) {
                currentAddress = location.getAddrStr();
                currentCity = location.getCity();
                currentLatLng = new LatLng(
                        location.getLatitude(),
                        location.getLongitude());

                // On the first fix in guide mode, a missing address is fetched by geocoding the
                // target, and the result then adds the marker. A known address adds the marker
                // directly.
                if (isFirstLocate) {
                    isFirstLocate = false;
                    try {
                        if (canGps) {
                            if (TextUtils.isEmpty(address)) {
                                LatLng latLng = new LatLng(latitude, longitude);
                                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                        .location(latLng));
                            } else {
                                addGpsMarker();
                            }
                        }

                        // A 0/0 target means no starting location, so the map centers on the
                        // device and that point is geocoded into latitude, longitude and address.
                        if (longitude == 0 && latitude == 0) {
                            MapStatus.Builder builder = new MapStatus.Builder();
                            //设置地图中心点以及缩放级别
                            builder.target(currentLatLng).zoom(18.0f);
                            //给地图设置状态
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                    .location(currentLatLng));
                        } else {
                            LatLng latLng = new LatLng(latitude, longitude);
                            //设置地图中心点以及缩放级别
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng).zoom(18.0f);
                            //给地图设置状态
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                    .location(latLng));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    //设置地图中心点
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(currentLatLng);
                    baiduMap.animateMapStatus(u);
                }
                // The client is stopped after every fix, so each fix is a one-shot; cSearch
                // restarts it to locate again.
                locateClient.locationClient.stop();
                positionMarker.setPosition(currentLatLng);
            }
        });
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Outside guide mode, every pan ends in a reverse geocode of the map center. Its
                // result overwrites latitude, longitude and address, so the saved location is
                // always the last center the geocoder resolved.
                LatLng target = mapStatus.target;
                if (!canGps) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(target));
                }

                // 根据位置是否变动切换保存按钮背景
                if (String.format("%.3f", locatedLongitude).equals(String.format("%.3f", target.longitude)) &&
                        String.format("%.3f", locatedLatitude).equals(String.format("%.3f", target.latitude))) {
                    mSaveLocation.setBackgroundResource(R.drawable.save_location_no);
                } else {
                    mSaveLocation.setBackgroundResource(R.drawable.save_location_yes);
                }
            }

            // Hides the address popup while the map moves. onGetReverseGeoCodeResult shows it
            // again with the new address.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                if (rlPop != null) {
                    if (rlPop.getVisibility() == View.VISIBLE) {
                        rlPop.setVisibility(View.GONE);
                    }
                }
            }
        });
        if (locateClient != null && locateClient.locationClient != null) {
            locateClient.locationClient.start();// 开始定位
        }
    }

    /**
     * Only in guide mode and only once. Places a draggable, labelled marker at the current
     * latitude and longitude, then hides the rl layout.
     */
    private void addGpsMarker() {
        if (!markerAdded && canGps) {
            markerAdded = true;
            LatLng latLng = new LatLng(latitude, longitude);

            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(createAddressIcon()).zIndex(9).draggable(true);

            baiduMap.addOverlay(options);
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the house name, then the address in grey on a second line, into an inflated layout
     * and turns that view into a bitmap marker icon.
     */
    private BitmapDescriptor createAddressIcon() {
        View view = getLayoutInflater().inflate(R.layout.map_marker_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tvAddress);
        textView.setText(Html.fromHtml(new StringBuilder(houseName).append("<br><font color='#999999'>").append(address)
                .append("</font>").toString()));
        return BitmapDescriptorFactory
                .fromView(view);
    }


    @Override
    protected void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
    }

    /**
     * Releases the map view, both search objects and the location client. The map field is set to
     * null afterwards, so no map call may follow.
     */
    @Override
    protected void onDestroy() {
        map.onDestroy();
        map = null;
        poiSearch.destroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (locateClient != null) {
            locateClient.release();
            locateClient = null;
        }

        super.onDestroy();
    }

    private double locatedLatitude;
    private double locatedLongitude;

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * Successful results overwrite latitude, longitude and address and fill the popup. Failed or
     * null results are ignored, so the previous location and address stay. addGpsMarker does
     * nothing outside guide mode or after its first call.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {

            latitude = result.getLocation().latitude;
            longitude = result.getLocation().longitude;

            address = result.getAddress();
            if (rlPop != null) {
                rlPop.setVisibility(View.VISIBLE);
                tvAddress.setText(address);
            }
            addGpsMarker();
        }
    }

    /**
     * Scans the installed package list linearly for an exact name match. When the Amap package is
     * missing and fewer than 10 packages are listed, an app-settings dialog with the app-list
     * rationale is shown before returning false.
     */
    public boolean isMapAppInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo pInfo = packages.get(i);
                if (pInfo.packageName.equals(packagename)) {
                    return true;
                }
            }
        }
        if (packages != null && packages.size() < 10 && packagename.equals("com.autonavi.minimap")) {

            AppSettingsDialog.Builder dialog = new AppSettingsDialog.Builder(this);
            dialog.setTitle(com.netease.nim.uikit.R.string.permission_dialog_title);
            dialog.setRationale(com.netease.nim.uikit.R.string.permission_app_list_reason);
            dialog.build().show();
        }


        return false;
    }

    /**
     * Prefers Baidu Map, then Amap, otherwise shows a toast. The action is recorded with the house
     * number in all three cases. A malformed intent URI is only logged, and the action is then not
     * recorded.
     */
    @OnClick(R.id.tvGsp)
    void goGps() {
        AnalysisClient.onEvent(this, "guideBtnClick", "release");
        try {
            // 依次判断是否安装百度地图、高德地图
            if (isMapAppInstalled(this, "com.baidu.BaiduMap")) {
                openBaiduMap();
            } else if (isMapAppInstalled(this, "com.autonavi.minimap")) {
                openAutonaviMap();
            } else {
                Toast.makeText(this, "您的手机尚未安装地图应用，建议您先安装", Toast.LENGTH_SHORT).show();
            }

            NetRequestHelper.getInstance().recordAction(new String[]{"checkMapRoute", houseNumber});

        } catch (URISyntaxException e) {
            LogUtil.log(MiaoPuCreateEditBigMapActivity.class.getSimpleName(), "导航报异常啦");
        }
    }

    /**
     * Builds a driving route intent URI from currentLatLng to the target point, with the address
     * URI-encoded as the destination name. Intent.getIntent parses it and can throw
     * URISyntaxException.
     */
    private void openBaiduMap() throws URISyntaxException {
        startActivity(Intent.getIntent("intent://map/direction?" +
                // 起点为当前位置
                "origin=name:当前位置|latlng:" + currentLatLng.latitude + "," + currentLatLng.longitude + "&" +
                "destination=name:" + Uri.encode(address) + "|latlng:" + latitude + "," + longitude + "&" +
                "mode=driving&" +
                "referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
    }

    /**
     * Both the origin and the destination are converted from bd09 before being put into the Amap
     * route URI.
     */
    private void openAutonaviMap() throws URISyntaxException {

        // This app expects gcj02 coordinates. Index 0 is latitude and index 1 is longitude,
        // matching slat/slon and dlat/dlon. The address is encoded into the URI.
        double[] fs = CoordsConvert.bd09ToGcj02(currentLatLng.latitude, currentLatLng.longitude);

        double[] fs1 = CoordsConvert.bd09ToGcj02(latitude, longitude);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidamap://route?sourceApplication=softname&slat=" + fs[0] + "&slon=" + fs[1] + "&dlat=" + fs1[0] + "&dlon=" + fs1[1] + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=2"));
        startActivity(intent);
    }

    void showSearchBar() {
        llSearch.setVisibility(View.VISIBLE);
        etSearch.requestFocus();
        UiUtil.toggleSoftInput(MiaoPuCreateEditBigMapActivity.this);
    }

    /**
     * Restarts the stopped location client. Because isFirstLocate is already false, the next fix
     * only recenters the map and moves the position marker.
     */
    @OnClick(R.id.cLookLocation)
    void cSearch() {
        locateClient.locationClient.start();
        ToastUtil.show(this, getString(R.string.loading));
    }

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Clearing the text fires afterTextChanged with empty text, which returns before searching, so
     * no empty query is sent.
     */
    void hideSearchResults() {
        listView.setVisibility(View.GONE);
        etSearch.setText("");
        UiUtil.toggleSoftInput(MiaoPuCreateEditBigMapActivity.this);
    }

    public void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A search is sent on every text change, except when the text is empty, such as
                // after hideSearchResults.
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                searchPoi(editable.toString());
            }
        });
        // The adapter starts empty and is refilled by onGetPoiResult.
        searchAdapter = new MapSearchListViewAdapter(new ArrayList<>(), MiaoPuCreateEditBigMapActivity.this);
        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            onSearchResultClick(adapterView, view, i, l);
        });
    }

    /**
     * Item i indexes the adapter's current data. The map animates to the POI, and geocoding it
     * makes that point the chosen latitude, longitude and address. In picker mode, the end of the
     * animation also geocodes the new center.
     */
    private void onSearchResultClick(AdapterView adapterView, View view, int i, long l) {
        PoiInfo poiInfo = searchAdapter.getData().get(i);// 点击搜索结果
        MapStatus.Builder builder = new MapStatus.Builder();
        //设置地图中心点以及缩放级别
        builder.target(poiInfo.location).zoom(18.0f);
        //给地图设置状态
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(poiInfo.location));
        hideSearchResults();
    }

    public void searchPoi(String s) {
        // Before the first device fix the city is unknown, so an empty city is sent rather than
        // null.
        if (currentCity == null) {
            currentCity = "";
        }
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city(currentCity)
                .keyword(s)
                .pageNum(pageNum));
    }

    /**
     * Only RESULT_NOT_FOUND or a null result stops early with a toast. Any other result hides or
     * shows the list by its POI count and replaces the adapter data.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        } else {
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            if (allPoi != null && allPoi.size() > 0) {
                listView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.GONE);
                ToastUtil.showMessage(this, "未搜索到结果");
            }
            searchAdapter.setData(allPoi);
        }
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
     * For example, an original latitude of 30.1234 against a new 30.1239 formats as 30.123 and
     * 30.124, so the dialog appears. On confirm, the server update is sent with longitude before
     * latitude, and only its success returns the result. Cancel keeps the screen open. All other
     * cases return at once.
     */
    @OnClick(R.id.saveLocation)
    public void onViewClicked() {

        // Confirmation is needed only when editing a known location whose latitude or longitude
        // changed at 3 decimals.
        if (isEdit && originalLatitude != 0 && (!String.format("%.3f", originalLatitude).equals(String.format("%.3f", latitude))
                || !String.format("%.3f", originalLongitude).equals(String.format("%.3f", longitude)))) {
            DialogBuilder.showConfirmDialog(MiaoPuCreateEditBigMapActivity.this, "确认更改苗圃地址？", null,
                    null, R.drawable.eeeeee_solid_corner_2dp_gray_border, false, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            ThisWareHousePresenter.changeLocation(MiaoPuCreateEditBigMapActivity.this, new ChangePostionRequest(houseNumber, address, String.valueOf(longitude), String.valueOf(latitude)), new ThisWareHousePresenter.IhttpForChangeLocation() {
                                @Override
                                public void onFail(String str) {
                                    ToastUtil.show(MiaoPuCreateEditBigMapActivity.this, str);
                                }

                                @Override
                                public void onSuccess(Response response) {
                                    ToastUtil.show(MiaoPuCreateEditBigMapActivity.this, "修改成功");
                                    returnResult();
                                }
                            });
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
            return;
        }

        returnResult();

    }

    /**
     * Sends latitude, longitude, address and house name back with RESULT_OK and closes the screen.
     */
    private void returnResult() {
        Intent i = new Intent();
        i.putExtra("latitude", latitude);
        i.putExtra("longitude", longitude);
        i.putExtra("address", address);
        i.putExtra("houseName", houseName);
        setResult(RESULT_OK, i);
        finish();
    }
}
