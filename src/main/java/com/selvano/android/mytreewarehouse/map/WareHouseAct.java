/*
 * Lets the user choose a place on a Tencent map and hands it back to the calling screen as an
 * activity result. init first reads the start coordinates and extras from the intent or the saved
 * bundle, binds the views, handles the location permission, then sets up the map and the keyboard
 * listener. Each time the camera stops, reverseGeocode fills the address text and the province,
 * city and district. Typing in the search box runs searchPlaces, which fills the result list.
 * Tapping a result moves the camera and sets pickedFromList, so the reverse geocode that follows
 * keeps the list's address. The confirm dialog returns the address, the coordinates and the region
 * fields.
 */
package com.selvano.android.mytreewarehouse.map;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.base.adapter.YFAdapter;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.selvano.android.R;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * 获取地址页面
 */
public class WareHouseAct extends BaseBindActivity implements TencentMap.OnCameraChangeListener, AdapterView.OnItemClickListener {

    /**
     * Address that confirm returns; set either by reverseGeocode or by onItemClick.
     */
    private           String                       address;
    private           LinearLayout                 bottomLayout;
    private           TencentMap                   map;
    /**
     * Address passed in from the intent or the saved bundle; shown at start and saved on rotation,
     * but never changed by map moves.
     */
    private           String                       address2;
    private           UiSettings uiSettings;
    /**
     * Start coordinates: the camera opens here, and the locate button falls back to them when
     * there is no current fix.
     */
    private           double                       latitude;
    private           double                       longitude;
    /**
     * Latest camera centre or tapped result. Confirm reads its latitude and longitude, so it must
     * be set by a camera stop or an item tap before the positive click.
     */
    private           LatLng                       targetLatLng;
    private           ImageView                    locateButton;   // 定位按钮
    private           TextView                     addressText;
    private           ImageView                    backButton;
    private           Button                       confirmButton;
    private           EditText                     searchInput;
    private           ListView                     resultList;
    /**
     * Created lazily by whichever of reverseGeocode or searchPlaces runs first, then shared by
     * both.
     */
    private           TencentSearch searcher;
    /**
     * Built on the first successful search; later searches only swap its data, and clearing the
     * query empties it.
     */
    private           YFAdapter adapter;
    private           Boolean                      canGps;
    /**
     * Set by onItemClick and consumed by the next reverseGeocode success, which then leaves the
     * address alone and resets the flag.
     */
    private           boolean                      pickedFromList;
    private           LinearLayout                 searchBar;           //搜索条区域
    /**
     * Zero means the list height has not been computed yet; once computed it is never
     * recalculated.
     */
    private           int                          listHeight = 0;      //适配结果列表的高度
    /**
     * In the shown code these three are only read from the intent or bundle and written back in
     * onSaveInstanceState.
     */
    private String houseName;
    private String houseNumber;
    private Boolean isEdit;

    /**
     * Region of the last successful reverse geocode; returned on confirm, with district under the
     * key "dist".
     */
    private String province;
    private String city;
    private String district;

    /**
     * Registers keyboard callbacks. Hiding the keyboard drops focus from the search box. Showing
     * it, the first time, sizes the result list to the space left above the keyboard. For example,
     * a 2000 px screen, an 800 px shrink and a 150 px search bar give a 1050 px list.
     */
    private void setupKeyboardListener() {
        //设置监听
        YFKeyboardListener.register(this, new YFKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {
                searchInput.clearFocus();
            }

            @Override
            public void onKeyboardShown(int height) {
                if (listHeight == 0) {
                    //获取屏幕的高度
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int screenHeight = size.y;//屏幕高像素数

                    //获得searchbar高度
                    int searchHeight = searchBar.getHeight();

                    // The cast requires the result list's parent to be a FrameLayout; any other
                    // parent throws ClassCastException.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resultList.getLayoutParams();
                    layoutParams.height = screenHeight - height - searchHeight;
                    listHeight = layoutParams.height;
                    resultList.setLayoutParams(layoutParams);
                }
                // The list is shown on every keyboard show, even when it holds no results yet.
                resultList.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Puts a marker at CommLocHelper's current location but centres the camera on the passed-in
     * coordinates, so the two can differ. The camera listener is attached before moveCamera, so it
     * is already in place for that first move.
     */
    private void setupMap()
    {
        LatLng sydney = new LatLng(latitude,longitude);
        LatLng sydney2 = new LatLng(CommLocHelper.getInstance().getLatitude(),CommLocHelper.getInstance().getLongitude());
        // The view is rendered into the marker bitmap; the right and bottom padding offsets the
        // drawable inside the icon.
        ImageView iv = new ImageView(this);//用来生成bitmap描述来生成marker
        iv.setImageResource(R.drawable.blue_marker);
        iv.setPadding(0, 0, 15, 15);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(iv);
        map.addMarker(new MarkerOptions(sydney2).icon(bitmap));//加入地图
        map.setOnCameraChangeListener(this);
        uiSettings = map.getUiSettings();
        // The built-in my-location button is turned off; the layout's own locate button moves the
        // camera instead.
        uiSettings.setMyLocationButtonEnabled(false);
        map.moveCamera(CameraUpdateFactory.newLatLng(sydney));//移动地图中心点
    }

    /**
     * Looks up the address for a point and updates the address text, the region fields and the
     * bottom panel. A null point returns with no request. On failure the earlier address and
     * region stay as they were.
     */
    private void reverseGeocode(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // 发起逆地址解析请求
        if (searcher == null) {
            searcher = new TencentSearch(this);
        }

        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng);
        searcher.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {

                if (arg1 == null) {
                    return;
                }

                // The cast relies on geo2address answering with a Geo2AddressResultObject.
                Geo2AddressResultObject obj = (Geo2AddressResultObject) arg1;
                // Address choice when the point did not come from the list. With no POIs it uses
                // the recommended formatted address, or the raw address if there is none.
                // Otherwise it joins the first POI's address and title, e.g. address "A Road 1"
                // and title "Park" give "A Road 1Park".
                if (!pickedFromList) {
                    if (obj.result.pois == null || obj.result.pois.isEmpty()) {
                        Geo2AddressResultObject.ReverseAddressResult.FormatterAddress formatterAddress = obj.result.formatted_addresses;
                        if (formatterAddress != null) {
                            address = formatterAddress.recommend;//推荐地址
                        } else {
                            address = obj.result.address;
                        }
                    } else {
                        address = obj.result.pois.get(0).address + obj.result.pois.get(0).title;
                    }
                    addressText.setText(address);
                } else {
                    // The address set by onItemClick is kept; only the flag is reset, so the next
                    // drag is geocoded normally.
                    pickedFromList = false;
                }

                // The region is updated even when the address came from the list, so it always
                // follows the latest camera stop.
                province = obj.result.ad_info.province;
                city = obj.result.ad_info.city;

                // The town name stands in when the district is empty or equal to the city name, as
                // where a city has no separate district level.
                if (!TextUtils.isEmpty(obj.result.ad_info.district)) {
                    if (!obj.result.ad_info.district.equals(obj.result.ad_info.city)) {
                        district = obj.result.ad_info.district;
                    } else {
                        district = obj.result.address_reference.town.title;
                    }
                } else {
                    district = obj.result.address_reference.town.title;
                }

                //微调layout位置
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomLayout.getLayoutParams();
                layoutParams.bottomMargin = bottomLayout.getHeight() / 2;
                bottomLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                // Failures are only logged; nothing is shown to the user.
                LogUtil.log("geo2address", "error code:" + arg0 + ", msg:" + arg1);

            }
        });
    }

    /**
     * Searches places by keyword and shows them in the result list. The region is the stored
     * province, or a fixed fallback name when that is empty, with automatic extension turned on.
     * Each keystroke sends a new request.
     */
    private void searchPlaces(String queryWord) {
        if (searcher == null) {
            searcher = new TencentSearch(this);
        }

        String provinceName = TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? "中山" : CommLocHelper.getInstance().getProvince();
        SearchParam.Region region = new SearchParam.Region(provinceName).autoExtend(true);
        SearchParam searchParam = new SearchParam(queryWord, region);

        searcher.search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }

                // Null results or null data return early, so the list keeps whatever it showed
                // before.
                SearchResultObject object = (SearchResultObject) baseObject;
                if (object.data == null) {
                    return;
                }

                resultList.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    // The cast requires the SDK's data list to be an ArrayList at runtime. The
                    // adapter is made once; later results go through setData.
                    adapter = new YFAdapter<SearchResultObject.SearchResultData>((ArrayList<SearchResultObject.SearchResultData>) object.data, R.layout.cell_warehouse_map_search) {
                        @Override
                        public void convert(ViewHolder holder, SearchResultObject.SearchResultData item) {
                            holder.setText(R.id.tv_line1, item.title);

                            StringBuilder str = new StringBuilder();
                            // The literal text "null" counts as missing. Province "A", city "null"
                            // and title "T" give "A T".
                            str.append("null".equals(item.ad_info.province) ? "" : item.ad_info.province + " ");
                            str.append("null".equals(item.ad_info.city) ? "" : item.ad_info.city + " ");
                            str.append(item.title);
                            holder.setText(R.id.tv_line2, str.toString());
                        }
                    };
                    resultList.setAdapter(adapter);
                } else {
                    adapter.setData((ArrayList<SearchResultObject.SearchResultData>) object.data);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Fresh starts read the intent, where a missing coordinate defaults to 0 and missing flags to
     * false. Restores read the keys written by onSaveInstanceState, so both sides must use the
     * same names.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            canGps = getIntent().getBooleanExtra("isCanGps", false);
            houseName = getIntent().getStringExtra("houseName");
            houseNumber = getIntent().getStringExtra("houseNumber");
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            address2 = getIntent().getStringExtra("address");
        } else {
            latitude = savedInstanceState.getDouble("latitude");
            longitude = savedInstanceState.getDouble("longitude");
            canGps = savedInstanceState.getBoolean("isCanGps");
            address2 = savedInstanceState.getString("address");
            houseName = savedInstanceState.getString("houseName");
            houseNumber = savedInstanceState.getString("houseNumber");
            // Unlike the other fields, isEdit comes from the intent even when restoring.
            isEdit = getIntent().getBooleanExtra("isEdit", false);
        }
    }

    /**
     * Closes the current AnyLayerDia layer, such as the explanation dialog init may have shown.
     */
    @Override
    protected void getPermissionFailDo(String[] perms) {
        super.getPermissionFailDo(perms);
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    @Override
    protected void getPermissionSuccessDo(String[] perms) {
        // Only the first requested permission is checked before location starts.
        if (perms[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //获得定位权限后开始定位
            BaiduMapUtils.getInstance().startLocation(this, null);
        }
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_warehouse_map;
    }

    /**
     * Order matters here. The extras load first because setupMap and the address text use them.
     * The views are bound before setupMap and setupKeyboardListener, whose callbacks touch
     * resultList, searchBar, addressText and bottomLayout.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        getDataFromIntentOrSavedInstance(savedInstanceState);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        // Without the fragment, map stays null.
        if (mapFragment != null) {
            map = mapFragment.getMap();
        }

        resultList = (ListView) findViewById(R.id.map_search_result_list);
        resultList.setOnItemClickListener(this);

        confirmButton = (Button) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text comes from the "dialogtips" extra; if that is empty, a default
                // prompt is shown.
                String dialtips = getIntent().getStringExtra("dialogtips");
                AnyLayerDia.getInstance().showCallbackDialog(TextUtils.isEmpty(dialtips)?"确认保存苗圃位置?":dialtips, "取消", "确定", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Result extras: address, longitude, latitude, province, city and dist.
                        // Cancelling leaves everything unchanged.
                        Intent data = new Intent()
                                .putExtra("address", address);
                        data.putExtra("longitude", targetLatLng.longitude);
                        data.putExtra("latitude", targetLatLng.latitude);
                        data.putExtra("province", province);
                        data.putExtra("city", city);
                        data.putExtra("dist", district);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

            }
        });
        searchInput = (EditText) findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String queryword = searchInput.getText().toString();
                // Empty text clears the list once an adapter exists. Before any search, empty text
                // still goes to searchPlaces.
                if (TextUtils.isEmpty(queryword) && adapter != null) {
                    adapter.clear();
                } else {
                    searchPlaces(queryword);
                }
            }
        });
        backButton = (ImageView) findViewById(R.id.map_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bottomLayout = findViewById(R.id.bottom_layout);
        locateButton = ((ImageView) findViewById(R.id.loc));
        locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有当前定位时回到传入的位置
                LatLng current = new LatLng(CommLocHelper.getInstance().getLatitude(),CommLocHelper.getInstance().getLongitude());
                LatLng current1 = new LatLng(latitude,longitude);
                // The passed-in point is used only when both helper coordinates are at most 0. A
                // helper fix of (0, 0) falls back; (22, 0) does not.
                map.moveCamera(CameraUpdateFactory.newLatLng((CommLocHelper.getInstance().getLatitude() <= 0 && CommLocHelper.getInstance().getLongitude() <= 0) ? current1 : current));//移动地图中心点
            }
        });

        searchBar = (LinearLayout) findViewById(R.id.search_bar);

        addressText = (TextView) findViewById(R.id.address_text);
        addressText.setText(address2);

        CommonUtil.applyStatusBarPadding(this, findViewById(R.id.search_bar));

        //如果页面上没定位相关权限，并且是第一次，弹窗提示
        if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) && !((Boolean) SpHelper.get("permissions_map_location_first_isshow", false))) {
            AnyLayerDia.getInstance().showContentDialog("定位权限使用说明\n定位权限用于当前页地址搜索功能");
            SpHelper.put("permissions_map_location_first_isshow",true);
        }

        //请求定位权限
        if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
        }
        else if(TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()))
        {
            //已经获得定位权限，并且当前保存的地址为空，重新定位
            BaiduMapUtils.getInstance().startLocation(this, null);
        }

        setupMap();
        setupKeyboardListener();//设置键盘监听
    }



    /**
     * 地图移动结束
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
        //根据地图位置，解析地址
        reverseGeocode(targetLatLng);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }



    /**
     * The flag is set before moveCamera so the camera stop that follows keeps this item's address.
     * An address of "null" is dropped, leaving only the title.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        pickedFromList = true;
        SearchResultObject.SearchResultData searchResultData = (SearchResultObject.SearchResultData) adapter.getItem(position);
        LatLng latLng = searchResultData.latLng;
        address = ("null".equals(searchResultData.address) ? "" : searchResultData.address) + searchResultData.title;
        targetLatLng = latLng;
        addressText.setText(address);
        resultList.setVisibility(View.GONE);

        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));//移动地图中心点
    }


    // 保存数据（防止软件在后台时因内存不够被回收释放的时候丢失）
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("latitude", latitude);
        outState.putDouble("longitude", longitude);
        outState.putBoolean("isCanGps", canGps);
        outState.putString("address", address2);
        outState.putString("houseName", houseName);
        outState.putString("houseNumber", houseNumber);
        outState.putBoolean("isEdit", isEdit);
    }

    /**
     * When the window gains focus, the location guide is marked as shown if the helper says it is
     * needed; this method displays nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (GuideHelper.getInstance().needCreateMpLocGuide(this)) {
                GuideHelper.getInstance().markCreateMpLocGuideShown(this);
            }
        }
    }
}
