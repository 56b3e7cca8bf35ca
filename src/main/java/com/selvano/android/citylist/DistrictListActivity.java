/*
 * Lists the districts of one city and ends the flow in one of two modes, chosen by isTown. In town
 * mode, a tap returns the district through a SelectTownFinishEvent when it has no towns, or opens
 * TownListActivity to pick one. Otherwise, the tap ends city selection with a
 * SelectCityFinishEvent carrying province, city and district. Each result post is followed by
 * finish(), and the screen also finishes on any SelectTownFinishEvent, so a choice on the town
 * screen closes it too.
 */
package com.selvano.android.citylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.adapter.DistrictListAdapter;
import com.selvano.android.citylist.bean.TownsCountyBean;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.citylist.event.SelectTownFinishEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistrictListActivity extends BaseBindActivity {

    @BindView(R.id.listViewProvince)
    ListView listViewProvince;

    private String cityId;
    private String provinceId;
    private String provinceName;
    private String cityName;
    List districts;
    private boolean isTown;//是否是选择乡镇
    private boolean getDistrictId;//点击区是否把区名id传回
    private boolean hasLimit;//是否有不限地区选项

    @Override
    public void init(Bundle savedInstanceState) {
        // The subscriber is registered first, before the list is loaded, and is released in
        // onDestroy.
        EventBus.getDefault().register(this);
        getDataFromIntentOrSavedInstance(savedInstanceState);
        loadDistricts();

        bindItemClickListener();
    }


    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            cityId = getIntent().getStringExtra("cityId");
            provinceId = getIntent().getStringExtra("provinceId");
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
            isTown = getIntent().getBooleanExtra("isTown", false);
            getDistrictId = getIntent().getBooleanExtra("getDistrictId", false);
            hasLimit = getIntent().getBooleanExtra("hasLimit", false);
        } else {
            cityId = savedInstanceState.getString("cityId");
            provinceId = savedInstanceState.getString("provinceId");
            provinceName = savedInstanceState.getString("provinceName");
            cityName = savedInstanceState.getString("cityName");
            isTown = savedInstanceState.getBoolean("isTown", false);
            getDistrictId = savedInstanceState.getBoolean("getDistrictId", false);
            hasLimit = savedInstanceState.getBoolean("hasLimit", false);
        }
    }

    private void startTownList(String districtId, String districtName) {
        Intent intent = new Intent(DistrictListActivity.this, TownListActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("countyId", districtId);
        intent.putExtra("countyName", districtName);
        intent.putExtra("hasLimit", hasLimit);
        startActivity(intent);
    }

    private boolean hasTowns(String countyId) {
        ProvinceCityDistrictBiz city = new ProvinceCityDistrictBiz(DistrictListActivity.this);
        List towns = city.getTownsByCityAndCounty(cityId, countyId);

        // Null and empty both count as no towns, which makes the district itself the result.
        if (towns == null || towns.isEmpty()) {
            return false;
        }

        return true;
    }

    private void onDistrictItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isTown) {//没有乡镇则把区id，区名传回，否则去选择乡镇

            String showName = "";
            String districtId = "";

            if (hasLimit) {
                // The header row at position 0 returns an empty town id with the no-limit label.
                if (position == 0) {
                    finish();
                    postTownResult("", "不限");
                    return;
                } else {
                    // Rows below the header are shifted by one: position 2 reads districts index
                    // 1.
                    districtId = ((TownsCountyBean) districts.get(position - 1)).getCounty_id();
                    showName = ((TownsCountyBean) districts.get(position - 1)).getCounty_name();
                }
            } else {
                districtId = ((TownsCountyBean) districts.get(position)).getCounty_id();
                showName = ((TownsCountyBean) districts.get(position)).getCounty_name();
            }

            // A district that has towns sends the user one level deeper instead of returning.
            if (!hasTowns(districtId)) {
                postTownResult(districtId, showName);
            } else {
                startTownList(districtId, showName);
            }
        } else {//把区名传回选择地址页面


            String districtId = "";
            String districtName = "";

            // Without getDistrictId, the id and name stay empty, so the label ends after the city
            // name.
            if (getDistrictId) {
                districtId = ((TownsCountyBean) districts.get(position)).getCounty_id();
                districtName = ((TownsCountyBean) districts.get(position)).getCounty_name();
            }

            // Example: province P, city C and district D give "P  C  D", with two spaces between
            // the parts.
            String PCD = provinceName + "  " + cityName + "  " + districtName;
            postCityResult(cityId, districtId, PCD);
        }
    }

    /**
     * The city goes in as the region id and the district as the area id. Besides finishing this
     * screen, the event also closes CityListActivity, which subscribes to the same type.
     */
    private void postCityResult(String cityId, String districtId, String PCD) {
        SelectCityFinishEvent mainThreadEvent = new SelectCityFinishEvent();
        mainThreadEvent.setProvinceId(provinceId);
        mainThreadEvent.setRegionId(cityId);
        mainThreadEvent.setAreaId(districtId);
        mainThreadEvent.setShowName(PCD);
        EventBus.getDefault().post(mainThreadEvent);
        finish();
    }

    private void postTownResult(String townId, String showName) {

        SelectTownFinishEvent event = new SelectTownFinishEvent();
        event.setTownId(townId);
        event.setShowName(showName);
        EventBus.getDefault().post(event);
        finish();
    }

    private void loadDistricts() {

        ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(DistrictListActivity.this);
        // The list is kept in a field because click handling indexes into the same list the
        // adapter shows.
        districts = biz.getCountiesByCityId(cityId);
        DistrictListAdapter adapter = new DistrictListAdapter(districts, this);

        // The header is added only when there are districts to show, and before setAdapter so that
        // it takes position 0.
        if (hasLimit && districts.size() > 0) {
            LayoutInflater inflater = getLayoutInflater();
            View unlimitView = inflater.inflate(R.layout.item_provice_city_district, null);
            listViewProvince.addHeaderView(unlimitView);
        }

        listViewProvince.setAdapter(adapter);
    }

    private void bindItemClickListener() {
        listViewProvince.setOnItemClickListener((parent, view, position, id) -> {
            onDistrictItemClick(parent, view, position, id);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectTownFinishEvent event) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cityId", cityId);
        outState.putString("provinceName", provinceName);
        outState.putString("provinceId", provinceId);
        outState.putString("cityName", cityName);
        outState.putBoolean("isTown", isTown);
        outState.putBoolean("getDistrictId", getDistrictId);
        // These are the same keys restored in getDataFromIntentOrSavedInstance.
        outState.putBoolean("hasLimit", hasLimit);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_province_list;
    }
}
