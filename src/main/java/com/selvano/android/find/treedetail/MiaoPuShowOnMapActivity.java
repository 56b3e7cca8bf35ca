/*
 * Shows items loaded by a presenter as markers on a Baidu map, with a sliding pager of item cards
 * and a place search. initView reads a start position from the intent or saved state, creates the
 * geocoder, POI search and presenter, and requests location permission. Only when permission is
 * granted does setupMap attach the map listeners and start location updates. Each time the map
 * stops moving, several things happen: the centre is reverse-geocoded into address, markers
 * outside the view are dropped, and the presenter reloads items, whose callback adds markers for
 * new warehouse numbers only. Tapping a marker fills the pager and slides it in; touching the map
 * slides it out. Picking a search result moves the map.
 */
package com.selvano.android.find.treedetail;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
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
import com.selvano.android.find.treedetail.adapter.MiaopuOnMapViewPagerAdapter;
import com.selvano.android.find.treedetail.bean.MiaopuOnMapResponseItem;
import com.selvano.android.find.treedetail.presenter.MiaopuOnMapPresenter;
import com.selvano.android.locateAndMap.BaiduLocateClient;
import com.selvano.android.locateAndMap.LocateCallBack;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered as the receiver for geocoder, POI-search and presenter results, so the callbacks
 * below are driven from outside this class.
 */
public class MiaoPuShowOnMapActivity extends BaseBindActivity implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener, MiaopuOnMapPresenter.ResultMPonMap {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.vpComInfo)
    ViewPager mVpComInfo;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    /**
     * Assigned only in setupMap, which runs after location permission is granted.
     */
    private BaiduMap baiduMap;
    /**
     * latitude and longitude hold the first map centre; a missing intent extra leaves 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Overwritten by every successful reverse geocode and kept across recreation; it is null when
     * the intent has no address extra.
     */
    private String address = "";
    /**
     * Maps each warehouse number to the one marker drawn for it. onCompanysLoaded skips keys
     * already present, and a map move removes entries whose marker is out of view.
     */
    private HashMap<String, Marker> markersByWarehouse = new HashMap<>();
    /**
     * Backs the pager; page index n shows itemList.get(n), and onPageSelected uses the same index
     * to find that page's marker.
     */
    private List<MiaopuOnMapResponseItem> itemList = new ArrayList<>();
    private MiaopuOnMapViewPagerAdapter pagerAdapter;
    private MiaopuOnMapPresenter presenter;

    private Marker selectedMarker;
    /**
     * addressStr, city and currentLatLng are refreshed by every location fix; city scopes the POI
     * search.
     */
    private String addressStr;
    private String city;
    private LatLng currentLatLng;
    private MapSearchListViewAdapter searchAdapter;

    GeoCoder geoCoder = null;
    private PoiSearch poiSearch = null;
    BaiduLocateClient locateClient;

    /**
     * Only the first fix animates the map to the device; later fixes update the fields above
     * without moving the map.
     */
    boolean firstLocate = true;
    private String houseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the two click handlers to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_miao_pu_show_on_map;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        CommonUtil.setupTopView(this, findViewById(R.id.llSearch));

        setupSearch();

        // Must run before setupMap, which centres the map on the latitude and longitude read here.
        readArguments(savedInstanceState);

        map.showZoomControls(false);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);

        tempButton = new Button(getApplicationContext());

        presenter = new MiaopuOnMapPresenter(this, this);

        setupViewPager();

        // The map itself is set up only in getPermissionSuccessDo, after this request succeeds.
        requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        setupMap();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys match the ones readArguments reads back, so a reverse-geocoded address and
        // the start position survive recreation.
        outState.putDouble("latitude", latitude);
        outState.putDouble("longitude", longitude);
        outState.putString("address", address);
        outState.putString("houseName", houseName);
    }

    private void readArguments(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so values come from the intent; otherwise the saved
        // values win.
        if (savedInstanceState == null) {
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            houseName = getIntent().getStringExtra("houseName");
            address = getIntent().getStringExtra("address");
        } else {
            latitude = savedInstanceState.getDouble("latitude");
            longitude = savedInstanceState.getDouble("longitude");
            address = savedInstanceState.getString("address");
            houseName = savedInstanceState.getString("houseName");
        }
    }

    public void setupMap() {
        baiduMap = map.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMarkerClickListener(markerClickListener);

        // Centres at once on the passed position at zoom 18; the first location fix may then
        // animate away to the device position.
        MapStatusUpdate center = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
        baiduMap.setMapStatus(center);

        baiduMap.setOnMapTouchListener(mapTouchListener);

        // Replaces any earlier client reference; onDestroy stops the client only if this line has
        // run.
        locateClient = new BaiduLocateClient(new LocateCallBack() {
            @Override
            public void onLocateStart() {

            }

            @Override
            public void onLocateFailed() {
                ToastUtil.showError(MiaoPuShowOnMapActivity.this, "定位失败!");
            }

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Every fix updates these fields, whether or not the map is moved.
                addressStr = location.getAddrStr();
                city = location.getCity();
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (firstLocate) {
                    firstLocate = false;
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(currentLatLng).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Runs after each pan, zoom or animation settles, including those from a location fix
            // or a picked search result.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LogUtil.debug("MapStatus", mapStatus.toString());

                LatLng target = mapStatus.target;
                LatLngBounds bound = mapStatus.bound;
                float zoom = mapStatus.zoom;
                Point targetScreen = mapStatus.targetScreen;

                // The result arrives asynchronously in onGetReverseGeoCodeResult, which stores it
                // in address.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));

                // Any tracked marker missing from this list is removed from the map and from
                // markersByWarehouse. Removing through the iterator keeps the loop valid while
                // entries are deleted.
                List<Marker> markersInBounds = baiduMap.getMarkersInBounds(bound);

                Iterator<Map.Entry<String, Marker>> iterator = markersByWarehouse.entrySet().iterator();
                while (iterator.hasNext()) {
                    Marker value = iterator.next().getValue();
                    if (!markersInBounds.contains(value)) {
                        value.remove();
                        iterator.remove();
                    }
                }

                // Markers still in view stay in markersByWarehouse, so onCompanysLoaded will not
                // draw them again.
                presenter.loadCompanys();
            }
        });
    }

    /**
     * A single descriptor shared by every marker added in addMarker.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.miaopu_icon1);

    Button tempButton;

    @Override
    protected void onPause() {
        // The map view is paused before the activity and resumed before super.onResume, keeping
        // its rendering in step with the activity lifecycle.
        map.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, geocoder and POI search before super.onDestroy.
        map.onDestroy();
        map = null;
        poiSearch.destroy();
        geoCoder.destroy();

        if (locateClient != null) {
            locateClient.stop();
            locateClient = null;
        }

        super.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result or any error code leaves the previous address in place.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            address = reverseGeoCodeResult.getAddress();
        }
    }

    private BitmapDescriptor getMarkerIcon() {
        return markerIcon;
    }

    /**
     * The item is stored in the marker's bundle under "info"; the tap, pager and info-window code
     * all read it back from that key. The marker is then indexed by warehouse number.
     */
    private void addMarker(MiaopuOnMapResponseItem item) {
        LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
        MarkerOptions ooA = new MarkerOptions().position(latLng)
                .icon(getMarkerIcon()).zIndex(9).draggable(false);
        Marker s = (Marker) baiduMap.addOverlay(ooA);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", item);
        s.setExtraInfo(bundle);
        markersByWarehouse.put(item.getWarehouse_number(), s);
    }

    /**
     * Puts the tapped marker's item first, followed by the items of every tracked marker in
     * HashMap order. The pager then slides in and shows page 0, the tapped item.
     */
    private void showMarkerDetails(Marker marker) {
        showInfoWindow(marker);

        MiaopuOnMapResponseItem responseItem = (MiaopuOnMapResponseItem) marker.getExtraInfo().get("info");

        itemList.clear();
        itemList.add(responseItem);

        for (Marker value : markersByWarehouse.values()) {
            MiaopuOnMapResponseItem tmp = (MiaopuOnMapResponseItem) value.getExtraInfo().get("info");
            itemList.add(tmp);
        }

        animateSlide(mVpComInfo, true);

        pagerAdapter.setData(itemList);
        mVpComInfo.setCurrentItem(0, false);
    }

    /**
     * Raises the marker and shows its warehouse name in a bordered text view as the info window;
     * tapping the window hides it.
     */
    private void showInfoWindow(Marker marker) {
        final MiaopuOnMapResponseItem responseItem = (MiaopuOnMapResponseItem) marker.getExtraInfo().get("info");

        marker.setToTop();

        TextView textView = new TextView(getApplicationContext());
        textView.setBackgroundResource(com.netease.nim.uikit.R.drawable.green_border_corner_2dp);
        textView.setPadding(30, 20, 30, 50);
        textView.setTextColor(Color.GREEN);
        textView.setText(responseItem.getWarehouse_name());

        final LatLng position = marker.getPosition();
        // The anchor is moved in screen pixels rather than degrees so the offset looks the same at
        // any zoom. For example, a marker drawn at y=800 gets its window anchored at y=700.
        Point point = baiduMap.getProjection().toScreenLocation(position);
        // 信息窗上移到图标上方
        point.y -= 100;
        LatLng lng = baiduMap.getProjection().fromScreenLocation(point);

        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), lng, 0, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                baiduMap.hideInfoWindow();
            }
        });

        baiduMap.showInfoWindow(infoWindow);
    }

    private void setupViewPager() {
        // Starts empty; showMarkerDetails supplies the data on the first marker tap.
        pagerAdapter = new MiaopuOnMapViewPagerAdapter(new ArrayList<MiaopuOnMapResponseItem>(), this);
        mVpComInfo.setAdapter(pagerAdapter);

        mVpComInfo.setPageMargin(getResources().getDimensionPixelSize(R.dimen.adjust_width_10px));
        mVpComInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The previous window is hidden first, because showInfoWindow shows a new one
                // without removing the old.
                baiduMap.hideInfoWindow();
                // Looks up the marker by the page item's warehouse number. A null result means
                // that marker was dropped by a later map move, and then no window is shown.
                selectedMarker = markersByWarehouse.get(itemList.get(position).getWarehouse_number());
                if (selectedMarker != null) {
                    showInfoWindow(selectedMarker);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCompanysLoaded(List<MiaopuOnMapResponseItem> items) {
        // Adds markers only for warehouse numbers not yet tracked; an empty list changes nothing.
        for (MiaopuOnMapResponseItem item : items) {
            if (!markersByWarehouse.containsKey(item.getWarehouse_number())) {
                addMarker(item);
            }
        }
    }

    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning true reports the click as handled.
            selectedMarker = marker;
            showMarkerDetails(marker);
            return true;
        }
    };

    private void animateSlide(View v, boolean show) {
        // Animates from the current offset to 0 (shown) or 600 px down (hidden) over 1000 ms.
        // Starting from the current offset means hiding a pager already at 600 leaves it in place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), show ? 0 : 600);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Any touch on the map hides both the pager and the info window.
            animateSlide(mVpComInfo, false);
            baiduMap.hideInfoWindow();
        }
    };

    @OnClick(R.id.ivSearch)
    void showSearch() {
        // Swaps the search icon for the search bar and focuses the text box before toggling the
        // keyboard.
        llSearch.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);

        etSearch.requestFocus();
        UiUtil.toggleSoftInput(this);
    }

    @OnClick(R.id.cancelSearch)
    void cancelSearch() {
        // Hides the bar and the result list and brings back the icon.
        llSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

        // Clearing the text fires afterTextChanged, which skips the search for an empty key.
        etSearch.setText("");
        UiUtil.toggleSoftInput(this);
    }

    /**
     * Never changed, so every search asks for the first page of results.
     */
    private int pageIndex = 0;

    public void setupSearch() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves a non-empty key starts a new search request.
                if (editable.length() > 0) {
                    searchPoi(editable.toString());
                }
            }
        });

        // Starts empty; onGetPoiResult fills it with each search's places.
        searchAdapter = new MapSearchListViewAdapter(new ArrayList<PoiInfo>(), this);
        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the adapter's current data, so the index matches the list as
                // displayed.
                PoiInfo item = searchAdapter.getData().get(i);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(item.location).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // The animation also ends in onMapStatusChangeFinish, which starts its own reverse
                // geocode.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.location));

                // Hides the list and clears the text; the cleared text does not trigger a new
                // search.
                cancelSearch();
            }
        });
    }

    public void searchPoi(String key) {

        // city stays null until the first location fix; until then an empty string is passed as
        // the city.
        if (city == null) {

            city = "";
        }

        // Results arrive in onGetPoiResult; a request is sent on every non-empty edit.
        poiSearch.searchInCity((new PoiCitySearchOption()).city(city).
                keyword(key).pageNum(pageIndex));
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {

        // A null result or a "not found" error shows a toast and returns, leaving the list as it
        // was.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(MiaoPuShowOnMapActivity.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // Other error codes fall through to here, so an empty or null list hides the result view
        // and shows a message instead.
        List<PoiInfo> infoList = poiResult.getAllPoi();
        if (infoList != null && infoList.size() > 0) {
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            ToastUtil.showMessage(MiaoPuShowOnMapActivity.this, "未搜索到结果");
        }

        searchAdapter.setData(infoList);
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
}
