/*
 * Shows the stored provinces as a list and sends a tap either to the city screen or, through the
 * optional header row, straight to a finished selection. init reads the options from the launching
 * intent or the saved state, builds the list, wires the click handler and registers with EventBus.
 * Any SelectCityFinishEvent received on the main thread then closes the screen, including the one
 * this screen posts for the header row. When no provinces are stored, no adapter is set and region
 * data loading is started instead.
 */
package com.selvano.android.citylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.selvano.android.GlobalDataPresenter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.adapter.ProvinceListAdapter;
import com.selvano.android.citylist.bean.ProvinceBean;
import com.selvano.android.citylist.event.SelectCityFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProvinceListActivity extends BaseBindActivity {

    @BindView(R.id.listViewProvince)
    ListView listViewProvince;


    /**
     * Raw list of ProvinceBean; the click handler casts its entries back.
     */
    private List provinceList = new ArrayList<>();

    private boolean justSelectCity = false;
    private boolean hasLimit = false; //true增加不限选项
    private boolean cityOptional = false; //true时城市列表增加不限选项

    private String provinceId;
    private String cityId;

    /**
     * Intent and saved-state keys use the same names, so a recreated screen restores exactly what
     * onSaveInstanceState wrote.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            justSelectCity = getIntent().getBooleanExtra("isJustSelectCity", false);
            hasLimit = getIntent().getBooleanExtra("hasLimit", false);
            cityOptional = getIntent().getBooleanExtra("cityBuXian", false);

            provinceId = getIntent().getStringExtra("provinceId");
            cityId = getIntent().getStringExtra("cityId");
        } else {
            justSelectCity = savedInstanceState.getBoolean("isJustSelectCity");
            hasLimit = savedInstanceState.getBoolean("hasLimit");
            cityOptional = savedInstanceState.getBoolean("cityBuXian");

            provinceId = savedInstanceState.getString("provinceId");
            cityId = savedInstanceState.getString("cityId");

        }

    }

    /**
     * The city screen's "hasLimit" extra is filled from cityOptional, not from this screen's
     * hasLimit, so the two header options are chosen independently.
     */
    private void startCityList(String id, String name) {
        Intent it = new Intent(this, CityListActivity.class);
        it.putExtra("provinceId", id);
        it.putExtra("provinceName", name);
        it.putExtra("isJustSelectCity", justSelectCity);
        it.putExtra("cityId", cityId);
        it.putExtra("hasLimit", cityOptional);
        startActivity(it);
    }

    /**
     * With the header row present, ListView position 0 is the header and list entries are shifted
     * by one: position 3 maps to provinceList.get(2).
     */
    private void onProvinceItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (hasLimit) {
            if (position == 0) {
                // -1 is the region id reported for the header choice.
                postSelectCityEvent("-1", "不限");
            } else {
                startCityList(((ProvinceBean) provinceList.get(position - 1)).getRegion_id(), ((ProvinceBean) provinceList.get(position - 1)).getRegion_name());
            }
        } else {
            startCityList(((ProvinceBean) provinceList.get(position)).getRegion_id(), ((ProvinceBean) provinceList.get(position)).getRegion_name());
        }
    }

    private void postSelectCityEvent(String regionId, String cityName) {
        SelectCityFinishEvent event = new SelectCityFinishEvent();
        event.setRegionId(regionId);
        event.setShowName(cityName);
        EventBus.getDefault().post(event);
    }

    private void setupProvinceList() {
        ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(this);
        // Without a preferred provinceId the stored list is used as is. Otherwise a copy is built
        // with the matching province moved to the front; if several match, the last one ends up
        // first.
        if (TextUtils.isEmpty(provinceId)) {
            provinceList = biz.getProvinceList();
        } else {
            for (ProvinceBean item : biz.getProvinceList()) {
                if (item.getRegion_id().equals(provinceId)) {
                    provinceList.add(0, item);
                } else {
                    provinceList.add(item);
                }
            }
        }

        if (hasLimit) {
            // The header is added before setAdapter, which older ListView versions require.
            View v = getLayoutInflater().inflate(R.layout.layout_list_item1, null);
            listViewProvince.addHeaderView(v);
        }
        if (provinceList.size() > 0) {
            ProvinceListAdapter adapter = new ProvinceListAdapter(provinceList, this);
            listViewProvince.setAdapter(adapter);
        } else {
            GlobalDataPresenter.loadRegionData(this);
        }
    }

    private void setupItemClick() {
        listViewProvince.setOnItemClickListener((parent, view, position, id) -> onProvinceItemClick(parent, view, position, id));

    }

    /**
     * Neither launcher passes provinceId or cityId, so screens started this way show provinces in
     * stored order.
     */
    public static void launch(Context activity, boolean isJustSelectCity) {
        Intent it = new Intent(activity, ProvinceListActivity.class);
        it.putExtra("isJustSelectCity", isJustSelectCity);
        it.putExtra("hasLimit", false);
        it.putExtra("cityBuXian", false);
        activity.startActivity(it);
    }

    public static void launchWithOptions(boolean hasLimit, boolean cityOptional,
                                         Context activity, boolean isJustSelectCity) {
        Intent it = new Intent(activity, ProvinceListActivity.class);
        it.putExtra("isJustSelectCity", isJustSelectCity);
        it.putExtra("cityBuXian", cityOptional);
        it.putExtra("hasLimit", hasLimit);
        activity.startActivity(it);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getDataFromIntentOrSavedInstance(savedInstanceState);
        setupProvinceList();
        setupItemClick();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for any SelectCityFinishEvent posted while registered, whether it comes from this
     * screen or elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isJustSelectCity", justSelectCity);
        outState.putBoolean("hasLimit", hasLimit);
        outState.putBoolean("cityBuXian", cityOptional);
        outState.putString("provinceId", provinceId);
        outState.putString("cityId", cityId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_province_list;
    }

}
