/*
 * Shows the cities of one province and turns a tap into either a final city choice or a step down
 * into district selection. Arguments come from the launching intent, or from saved state after
 * recreation. Results travel as a SelectCityFinishEvent on EventBus. This screen also subscribes
 * to that event and finishes on it, so a choice made here or on the district screen closes it.
 * Registration in init is paired with unregistration in onDestroy.
 */
package com.selvano.android.citylist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.adapter.ProvinceListAdapter;
import com.selvano.android.citylist.bean.CityBean;
import com.selvano.android.citylist.bean.LocationBaseBean;
import com.selvano.android.citylist.event.SelectCityFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityListActivity extends BaseBindActivity {

    @BindView(R.id.listViewProvince)
    ListView listViewProvince;

    private String provinceId;
    private String provinceName;
    private String cityId;
    private List cities = new ArrayList<>();
    /**
     * When true, a tap always ends selection on this screen instead of opening districts.
     */
    private boolean isJustSelectCity = false;
    private boolean hasLimit = false;//是否有不限地区选项

    @Override
    public void init(Bundle savedInstanceState) {
        getDataFromIntentOrSavedInstance(savedInstanceState);

        loadCities();

        bindItemClickListener();

        EventBus.getDefault().register(this);
    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            provinceId = getIntent().getStringExtra("provinceId");
            provinceName = getIntent().getStringExtra("provinceName");
            cityId = getIntent().getStringExtra("cityId");
            isJustSelectCity = getIntent().getBooleanExtra("isJustSelectCity", false);
            hasLimit = getIntent().getBooleanExtra("hasLimit", false);

        } else {
            provinceId = savedInstanceState.getString("provinceId");
            provinceName = savedInstanceState.getString("provinceName");
            cityId = savedInstanceState.getString("cityId");
            isJustSelectCity = savedInstanceState.getBoolean("isJustSelectCity");
            hasLimit = savedInstanceState.getBoolean("hasLimit");

        }
    }

    private void startDistrictList(String cityId, String cityName) {
        Intent intent = new Intent(CityListActivity.this, DistrictListActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        // This is only reached when isJustSelectCity is false, so the district screen is always
        // asked to return a district id.
        if (!isJustSelectCity) {
            intent.putExtra("getDistrictId", true);
        }
        startActivity(intent);
    }

    private boolean hasDistricts(String cityId) {
        ProvinceCityDistrictBiz city = new ProvinceCityDistrictBiz(CityListActivity.this);
        List counties = city.getCountiesByCityId(cityId);
        // Null and empty both mean the city has no districts, which makes the city itself the
        // result.
        if (counties == null || counties.isEmpty()) {
            return false;
        }

        return true;
    }

    private void onCityItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The optional header row sits at position 0 and stands for the whole province; it is sent
        // with region id "-2" and the no-limit label.
        if (hasLimit && position == 0) {
            postCityResult(provinceId, "-2", provinceName + "  " + "不限");
            return;
        }
        // The header shifts rows by one: with hasLimit, position 3 maps to cities index 2.
        int index = hasLimit ? position - 1 : position;
        if (isJustSelectCity) {
            postCityResult(provinceId, ((CityBean) cities.get(index)).getRegion_id(),
                    provinceName + "  " + ((CityBean) cities.get(index)).getRegion_name());
        } else {
            if (!hasDistricts(((CityBean) cities.get(index)).getRegion_id())) {
                postCityResult(provinceId, ((CityBean) cities.get(index)).getRegion_id(),
                        provinceName + "  " + ((CityBean) cities.get(index)).getRegion_name());
            } else {
                startDistrictList(((CityBean) cities.get(index)).getRegion_id(), ((CityBean) cities.get(index)).getRegion_name());
            }
        }
    }

    private void postCityResult(String provinceId, String item_cityId, String PCD) {

        SelectCityFinishEvent mainThreadEvent = new SelectCityFinishEvent();
        mainThreadEvent.setProvinceId(provinceId);
        mainThreadEvent.setRegionId(item_cityId);
        mainThreadEvent.setShowName(PCD);
        // There is no finish() here: this activity's own subscriber receives the event and
        // finishes it.
        EventBus.getDefault().post(mainThreadEvent);
    }

    private void loadCities() {
        ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(CityListActivity.this);
        // With no preselected city, the list is used as returned; otherwise it is rebuilt so the
        // matching city comes first.
        if (TextUtils.isEmpty(cityId)) {
            this.cities = biz.getCitiesByParentId(provinceId);
        } else {
            List cities = biz.getCitiesByParentId(provinceId);
            for (Object item : cities) {
                LocationBaseBean bean = (CityBean) item;
                // Example: cities X, Y, Z with cityId Y yields Y, X, Z, because the match is
                // inserted at index 0 and the rest keep their order.
                if (bean.getRegion_id().equals(cityId)) {
                    this.cities.add(0, bean);
                } else {
                    this.cities.add(bean);
                }
            }
        }

        if (hasLimit) {
            LayoutInflater inflater = getLayoutInflater();
            View unlimitView = inflater.inflate(R.layout.item_provice_city_district, null);
            // The header is added before setAdapter, so ListView counts it as position 0, ahead of
            // the adapter's rows.
            listViewProvince.addHeaderView(unlimitView);
        }

        ProvinceListAdapter adapter = new ProvinceListAdapter(cities, CityListActivity.this);
        listViewProvince.setAdapter(adapter);
    }

    private void bindItemClickListener() {
        listViewProvince.setOnItemClickListener((parent, view, position, id) -> {
            onCityItemClick(parent, view, position, id);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        // This also fires for events that this screen posts itself.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("provinceId", provinceId);
        outState.putString("provinceName", provinceName);
        outState.putString("cityId", cityId);
        outState.putBoolean("isJustSelectCity", isJustSelectCity);
        // These keys match the ones read in getDataFromIntentOrSavedInstance, so recreation
        // rebuilds the same list and header.
        outState.putBoolean("hasLimit", hasLimit);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_province_list;
    }
}
