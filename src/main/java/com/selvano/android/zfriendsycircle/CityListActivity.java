/*
 * Hosts a city picker inside a FrameLayout and returns the chosen city to the activity that
 * started it. Picking a city stores its name and looks up its region id, then calls finish. The
 * overridden finish packs both values into the result, so every exit path goes through it.
 */
package com.selvano.android.zfriendsycircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.citypicker.CityListAdapter;
import com.selvano.android.citylist.citypicker.SelectCity;

public class CityListActivity extends BaseBindActivity {

    /**
     * Returned as "0" when the user leaves without picking a city.
     */
    private String cityId = "0";

    /**
     * Stays empty until a city is selected.
     */
    private String cityName = "";

    /**
     * Back navigation also ends in finish, so the result is always RESULT_OK, carrying the
     * defaults when nothing was chosen.
     */
    @Override
    public void finish() {
        Intent intent= new Intent();
        intent.putExtra( "cityName",cityName);
        intent.putExtra( "cityId",cityId);
        setResult(Activity.RESULT_OK,intent);
        super.finish();
    }

    public static  void  start(Activity activity) {
        Intent intent = new Intent(activity, CityListActivity.class);
        // Callers must match request code 99 in onActivityResult to read cityName and cityId.
        activity.startActivityForResult(intent, 99);
    }

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    public int getLayout() {
        return R.layout.layout_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mFlContent.addView(new SelectCity(this, new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCitySelected(String city) {
                ProvinceCityDistrictBiz provinceCityDistrictBiz = new ProvinceCityDistrictBiz(CityListActivity.this);
                // The region id comes from a lookup by the selected name, and it is stored before
                // cityName so both are set when finish builds the result.
                cityId = provinceCityDistrictBiz.findCityByName(city).getRegion_id();
                cityName = city;
                finish();
            }

            @Override
            public void onCityPicked(String city) {

            }
        }, "不显示位置")
                .getView());
    }


}
