/*
 * Map screen where the user picks a place by panning the map under a fixed centre marker. start
 * stores the caller's LocationProvider.Callback in a static field and launches the activity. init
 * wires the views, gets the map from its SupportMapFragment and centres it on the device's
 * location. Each time the camera stops, the target coordinates are stored and reverse-geocoded,
 * and the answer fills the address text. Confirm passes longitude, latitude and address to the
 * callback, then finishes.
 */
package com.selvano.android.locateAndMap.location.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.netease.nim.uikit.LocationProvider;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class LocationAmapActivity extends BaseBindActivity implements View.OnClickListener, TencentMap.OnCameraChangeListener {

    /**
     * Static, so all instances share it: each start replaces the previous caller's callback, and
     * it stays set after the screen closes.
     */
    private static LocationProvider.Callback callback;
    private ImageView backButton;
    TencentMap map;
    private double defaultLatitude = -1;
    private double defaultLongitude = -1;
    private boolean locateEnabled = true;

    private View centerMarker;
    private TextView addressText;
    private TextView confirmButton;
    /**
     * Camera target from the last onCameraChangeFinished; 0.0 until the camera first stops, and
     * sent as is on confirm.
     */
    private double latitude, longitude;
    /**
     * Text of the last successful geocode; empty or null becomes a placeholder string on confirm.
     */
    private String address;
    private LatLng centerLatLng;
    private String pickedAddress;

    private void initView() {
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);

        addressText = (TextView) findViewById(R.id.addr);
        centerMarker = findViewById(R.id.center_marker);

        // backButton must already be found, which is why init looks it up before calling initView.
        backButton.setOnClickListener(this);
    }

    private void initMap() {
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.act_location_amap_map_fragment);
        if (fragment != null) {
            map = fragment.getMap();
        }
        map.setOnCameraChangeListener(this);
        // Recentres the map on the device's location once it arrives, so the picker starts there
        // rather than at the map's default view.
        BaiduMapUtils.getInstance().startLocation(this, new BaiduMapUtils.TencentCallBack() {
            @Override
            public void onLocationResult(TencentLocation tencentLocation) {
                LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        });
    }

    public static void start(Context context, LocationProvider.Callback callback) {
        LocationAmapActivity.callback = callback;
        Intent intent = new Intent(context, LocationAmapActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        backButton = (ImageView) findViewById(R.id.back_btn);

        initView();
        initMap();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_location_amap;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        centerLatLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        latitude = cameraPosition.target.latitude;
        longitude = cameraPosition.target.longitude;
        reverseGeocode(centerLatLng);
    }


    TencentSearch search;

    private void reverseGeocode(LatLng latlng) {
        // Created lazily on the first camera stop and reused for every later lookup.
        if (search == null) {
            search = new TencentSearch(this);
        }
        // 创建逆地址请求参数

        Geo2AddressParam param = new Geo2AddressParam(latlng);

        search.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject responseObj) {
                if (responseObj == null) {
                    return;
                }

                // The cast assumes the answer to a reverse query is a Geo2AddressResultObject.
                Geo2AddressResultObject obj = (Geo2AddressResultObject) responseObj;
                Geo2AddressResultObject.ReverseAddressResult result = obj.result;
                // With no nearby POIs the recommended formatted address is used. Otherwise the
                // first POI's address and title are joined with no separator, e.g. "5 Lake Road"
                // and "City Mall" give "5 Lake RoadCity Mall".
                if (result.pois == null || result.pois.isEmpty()) {
                    pickedAddress = result.formatted_addresses.recommend;
                    address = obj.result.formatted_addresses.recommend;
                    addressText.setText(obj.result.formatted_addresses.recommend);
                } else {
                    pickedAddress = obj.result.pois.get(0).address + obj.result.pois.get(0).title;

                    addressText.setText(obj.result.pois.get(0).address + obj.result.pois.get(0).title);
                    address = obj.result.pois.get(0).address + obj.result.pois.get(0).title;
                }
                //更改marker
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) centerMarker.getLayoutParams();
                // Sets the marker's bottom margin to half its measured height, e.g. 30 for a
                // 60-pixel marker, after every result.
                layoutParams.bottomMargin = centerMarker.getHeight() / 2;
                centerMarker.setLayoutParams(layoutParams);
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // On failure only a log line is written; the address text and the stored address
                // keep their previous values.
                LogUtil.info("geo2address", "error code:" + statusCode + ", msg:" + responseString);
            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.confirm:
                // The callback runs before finish, so it fires while this activity is still open.
                confirmLocation();
                finish();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void confirmLocation() {
        address = TextUtils.isEmpty(address) ? getString(R.string.no_address_selected) : address;
        if (callback != null) {
            // Arguments go longitude first, then latitude.
            callback.onSuccess(longitude, latitude, address);
        }
    }
}
