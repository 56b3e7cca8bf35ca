/*
 * Builds a city picker view around CityListAdapterCopy. The constructor inflates the layout, and
 * 200 ms later initialize builds the adapter from cached or bundled city data, wires up the list,
 * letter index, search box and location header, and registers with EventBus. Each selection path
 * ends in the single OnCityClickListener given to the constructor: list row, hot city, search
 * result, located city, and the clear button, which passes null. LocationEvent posts refresh the
 * header through updateLocationView. unregister removes the EventBus subscription.
 */
package com.selvano.android.citylist.citypicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.helper.SpHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.R;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.login.event.LocationEvent;
import com.selvano.android.mytreewarehouse.FlowTagLetterIndexView;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.GetJsonDataUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.xw.repo.XEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市
 */

public class SelectCityCopy implements FlowTagLetterIndexView.OnTouchingLetterChangedListener {
    ListView cityListView;
    TextView letterHintView;
    FlowTagLetterIndexView letterIndexView;
    private CitySearchListAdapter searchAdapter;

    private CityListAdapterCopy cityAdapter;
    /**
     * Filled from the constructor's loadCities and shown in the hot-city grid at the top of the
     * list.
     */
    private List<CircleFriCityBeans.ItemBean> hotCities = new ArrayList<>();
    private Activity activity;
    private CityListAdapterCopy.OnCityClickListener cityClickListener;
    private View headView;
    private View rootView;

    public SelectCityCopy(Activity activity, List<CircleFriCityBeans.ItemBean> loadCities, CityListAdapterCopy.OnCityClickListener onCityClickListener) {
        this.activity = activity;
        this.cityClickListener = onCityClickListener;
        hotCities.addAll(loadCities);
        // Inflated with a null parent, so the root's XML layout params take effect only once the
        // caller adds the view to a container.
        rootView = LayoutInflater.from(this.activity).inflate(R.layout.cp_main_city_picker_1, null);
        // Setup runs 200 ms later on the view's queue, so the list, index and headView stay empty
        // until then, and updateLocationView needs headView to exist.
        rootView.postDelayed(() -> initialize(), 200);
    }

    public View getRootView() {
        return rootView;
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void initialize() {
        // Order matters: initViews reads the adapter's letters, and registration comes last
        // because event handling calls updateLocationView, which needs headView from initViews.
        initCityAdapter();
        initViews();
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        cityListView = (ListView) rootView.findViewById(R.id.listview_all_city);
        letterIndexView = (FlowTagLetterIndexView) rootView.findViewById(R.id.tagMiaoIndex);
        letterHintView = (TextView) rootView.findViewById(R.id.tagMiaoIndexShow);
        letterIndexView.setNormalColor(ContextCompat.getColor(activity, R.color._333333));
        letterIndexView.setLetters(cityAdapter.getLetters());
        letterIndexView.setOnTouchingLetterChangedListener(this);
        cityListView.setAdapter(cityAdapter);

        // The head button clears the choice by passing null to the listener.
        rootView.findViewById(R.id.tv_head).setOnClickListener(v -> onClearCityClick(v));

        RecyclerView searchListView = (RecyclerView) rootView.findViewById(R.id.lv_search_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchListView.setLayoutManager(linearLayoutManager);
        searchListView.addItemDecoration(new DivItemDecoration(UiUtil.dp2px(1), false, "#eeeeee"));
        searchAdapter = new CitySearchListAdapter();
        searchAdapter.setOnItemClickListener((adapter, view, position ) -> onSearchItemClick(adapter, view, position));
        searchListView.setAdapter(searchAdapter);
        View noSearchTipsView = (View) rootView.findViewById(R.id.tl_no_search_tips);
        XEditText searchEditText = (XEditText) rootView.findViewById(R.id.et_search_city);
        rootView.findViewById(R.id.cb_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noSearchTipsView.setVisibility(View.GONE);
                searchListView.setVisibility(View.VISIBLE);
                String searchText = searchEditText.getText().toString();
                List<CircleFriCityBeans.ItemBean> data = new ArrayList<>();
                // An empty query keeps the previous results, with the no-result tip hidden and the
                // result list shown.
                if (!TextUtils.isEmpty(searchText)) {
                    // Starts at 2 to skip the two placeholder rows. Matching is a plain substring
                    // test on the city name.
                    for (int i = 2; i < cityAdapter.getCount(); i++) {
                        if (cityAdapter.getCity(i).getName().contains(searchText)) {
                            data.add(cityAdapter.getCity(i));
                        }

                    }
                    searchAdapter.setNewData(data);
                    // The tip appears only when a non-empty query finds nothing.
                    if (data.size() == 0) {
                        noSearchTipsView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        headView = LayoutInflater.from(activity).inflate(R.layout.item_city_sel_head_view, null);
        // Filled in before being added, so the header appears with the location state already
        // applied.
        updateLocationView();
        cityListView.addHeaderView(headView);

    }

    private void onClearCityClick(View v) {
        cityClickListener.onCityClick(null);
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        cityClickListener.onCityClick((CircleFriCityBeans.ItemBean) searchAdapter.getItem(position));
    }

    public void updateLocationView() {
        String currentCity = SharedPreferencesUtil.getString(activity, "cityName");
        TextView locView = (TextView) headView.findViewById(R.id.tv_loc);
        TextView currentView = (TextView) headView.findViewById(R.id.tv_current_city);
        // Shows the stored city name only when a provider is on and fine location is granted.
        // Otherwise it shows a prompt to turn location on.
        if (isLocationEnabled() && XXPermissions.isGranted((Context) activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
            locView.setTextColor(activity.getResources().getColor(R.color._666666));
            currentView.setVisibility(View.VISIBLE);
            // In this state the location button is hidden, though its icon, background and padding
            // are still set.
            locView.setVisibility(View.GONE);
            currentView.setText(currentCity);
            locView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_circle_00ae66, 0, 0, 0);
            locView.setBackgroundResource(R.drawable.bg_white_border_eeeeee_corner_2dp);
            locView.setPadding(UiUtil.dip2px(16), 0, UiUtil.dip2px(16), 0);
        } else {
            currentView.setVisibility(View.GONE);
            locView.setVisibility(View.VISIBLE);
            locView.setTextColor(activity.getResources().getColor(R.color._33333f));
            locView.setText(CommonUtil.getSpannableText("\t\t\t\t开启定位", "开启定位，为您匹配最近的苗木", 14, "#00ae66", false, true));
            locView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            locView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            locView.setPadding(0, 0, UiUtil.dip2px(16), 0);
        }
        // The listener is set again on every refresh, and the click handler itself decides between
        // picking, settings and asking for permission.
        locView.setOnClickListener(v -> onLocationClick(v));
    }

    private void onLocationClick(View v) {
        // There are three cases: with permission and a provider on, the located city is picked;
        // with permission and providers off, location settings open; without permission, it is
        // requested.
        if (XXPermissions.isGranted((Context) activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
            if (isLocationEnabled()) {
                String currentCity = SharedPreferencesUtil.getString(activity, "cityName");
                // Nothing happens when no city name is stored or no list city matches.
                if (!TextUtils.isEmpty(currentCity)) {
                    for (int i = 2; i < cityAdapter.getCount(); i++) {
                        // Compares the city's number with CommLocHelper's city code as integers,
                        // so "0571" equals "571". A non-numeric value throws
                        // NumberFormatException.
                        if (Integer.parseInt(cityAdapter.getCity(i).getNumber()) == Integer.parseInt(CommLocHelper.getInstance().getCityCode())) {
                            cityClickListener.onCityClick(cityAdapter.getCity(i));
                            return;
                        }
                    }
                }

            } else {
                openLocationSettings();
            }
        } else {
            XXPermissions.with(activity).permission("android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // After a grant, settings open only if both providers are off, and otherwise
                    // nothing is picked until the user taps again.
                    if (!isLocationEnabled()) {
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // When the user chose never to be asked, the app's permission page opens
                    // instead.
                    if (never) {
                        XXPermissions.startPermissionActivity(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                    }
                }
            });
        }
    }

    private void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationEvent event) {
        updateLocationView();
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        letterHintView.setVisibility(View.VISIBLE);
        letterHintView.setText(letter);
        // An unknown letter yields -1 from getPositionForLetter.
        cityListView.setSelection(cityAdapter.getPositionForLetter(letter));
    }

    @Override
    public void onTouchingLetterReleased() {
        letterHintView.setVisibility(View.GONE);
    }

    private void initCityAdapter() {
        DBManager dbManager = new DBManager(activity);
        try {
            // A failed copy is only logged, and setup continues.
            dbManager.copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uses the city list cached under "city_bean" when present and otherwise loads areas from
        // bundled JSON. Either list gets the adapter's two placeholder rows added in place.
        CircleFriCityBeans circleFriCityBeans = (CircleFriCityBeans) SpHelper.getObject("city_bean", new CircleFriCityBeans());
        if (circleFriCityBeans.getAllCity() == null) {
            List<CircleFriCityBeans.ItemBean> allCity = new ArrayList<>();
            allCity.addAll(GetJsonDataUtil.getInstance().loadAreas(activity));
            cityAdapter = new CityListAdapterCopy(activity, allCity, hotCities);
        } else {
            cityAdapter = new CityListAdapterCopy(activity, circleFriCityBeans.getAllCity(), hotCities);
        }
        // Row and hot-grid clicks reach the caller's listener through onCityPicked.
        cityAdapter.setOnCityClickListener(cityItemBean -> onCityPicked(cityItemBean));
    }

    private void onCityPicked(CircleFriCityBeans.ItemBean cityItemBean) {
        cityClickListener.onCityClick(cityItemBean);
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on when either the GPS or the network provider is enabled.
        boolean gpsIsProver = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkIsProver = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsIsProver || networkIsProver;
    }
}
