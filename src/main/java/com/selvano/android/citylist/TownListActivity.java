/*
 * Lists the towns of one county, found by cityId and countyId in the stored towns tree, and
 * reports the choice through EventBus before closing. A town tap posts a SelectTownFinishEvent
 * carrying countyId as region id, the town id and a "county  town" display name. The optional
 * header row instead posts an event carrying the county itself.
 */
package com.selvano.android.citylist;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.adapter.TownListAdapter;
import com.selvano.android.citylist.bean.TownsTownBean;
import com.selvano.android.citylist.event.SelectTownFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TownListActivity extends BaseBindActivity {

    @BindView(R.id.listViewProvince)
    ListView listViewProvince;

    /**
     * Raw list of TownsTownBean, replaced by the lookup result in setupTownList.
     */
    List townList = new ArrayList<>();

    private boolean hasLimit = false; //true增加不限选项

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            cityId = getIntent().getStringExtra("cityId");
            countyId = getIntent().getStringExtra("countyId");
            countyName = getIntent().getStringExtra("countyName");
            hasLimit = getIntent().getBooleanExtra("hasLimit", false);

        } else {
            cityId = savedInstanceState.getString("cityId");
            countyId = savedInstanceState.getString("countyId");
            countyName = savedInstanceState.getString("countyName");
            hasLimit = savedInstanceState.getBoolean("hasLimit", false);
        }

    }

    private String cityId, countyId, countyName;

    /**
     * With the header, position 0 is the county row and towns are shifted by one. The display name
     * joins county and town with two spaces, so "A" and "B" give "A  B".
     */
    private void onTownItemClick(AdapterView<?> parent, View view, int position, long id) {
        String townId, townName;
        if (hasLimit) {
            if (position == 0) {
                postSelectCountyEvent();
                // postSelectCountyEvent already finishes the screen.
                return;
            }
            townId = ((TownsTownBean) townList.get(position - 1)).getTown_id();
            townName = ((TownsTownBean) townList.get(position - 1)).getTown_name();
        } else {
            townId = ((TownsTownBean) townList.get(position)).getTown_id();
            townName = ((TownsTownBean) townList.get(position)).getTown_name();
        }
        postSelectTownEvent(townId, countyName + "  " + townName);
        finish();
    }

    private void postSelectTownEvent(String townId, String cityName) {
        SelectTownFinishEvent event = new SelectTownFinishEvent();
        event.setRegionId(countyId);
        event.setTownId(townId);
        event.setShowName(cityName);
        EventBus.getDefault().post(event);
    }

    /**
     * For the county choice, countyId goes into the town id field and the region id is left unset.
     */
    private void postSelectCountyEvent() {
        SelectTownFinishEvent event = new SelectTownFinishEvent();
        event.setTownId(countyId);
        event.setShowName(countyName);
        EventBus.getDefault().post(event);
        finish();
    }

    private void setupTownList() {
        ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(this);
        townList = biz.getTownsByCityAndCounty(cityId, countyId);
        // The header row is added only when the county has towns, so an empty list shows no rows
        // at all.
        if (hasLimit && townList.size() > 0) {
            View v = getLayoutInflater().inflate(R.layout.layout_list_item1, null);
            listViewProvince.addHeaderView(v);
        }
        TownListAdapter adapter = new TownListAdapter(townList, this);
        listViewProvince.setAdapter(adapter);

    }

    private void setupItemClick() {
        listViewProvince.setOnItemClickListener((parent, view, position, id) -> onTownItemClick(parent, view, position, id));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getDataFromIntentOrSavedInstance(savedInstanceState);
        setupTownList();
        setupItemClick();
    }

    /**
     * Saves the same keys that getDataFromIntentOrSavedInstance reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cityId", cityId);
        outState.putString("countyId", countyId);
        outState.putString("countyName", countyName);
        outState.putBoolean("hasLimit", hasLimit);
    }

    @Override
    public int getLayout() {
        // Reuses the province list layout, which is why the view id is listViewProvince.
        return R.layout.activity_province_list;
    }

}
