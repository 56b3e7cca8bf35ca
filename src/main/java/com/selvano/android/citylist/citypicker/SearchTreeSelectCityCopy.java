/*
 * Builds a two-level province and city picker inside a given parent view, with a grid of the
 * caller's own cities, a keyword search and a row for the last saved location. The constructor
 * converts the passed items and inflates the layout, then setup runs 200 ms later to bind views,
 * load the province and city table and register for location events. Taps on the full list either
 * drill from a province into its cities or report a choice through OnCityClickListener, whose
 * isFinal flag is true when a province is chosen as a whole. Call unregisterEvents when done; it
 * also stops a pending setup from registering.
 */
package com.selvano.android.citylist.citypicker;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.R;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.bean.LocationBaseBean;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.login.event.LocationEvent;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTreeSelectCityCopy {
    /**
     * The caller's cities converted to LocationBaseBean and shown in the main city grid; it stays
     * empty when the constructor gets an empty list.
     */
    private List allCities = new ArrayList();
    private Activity activity;
    private View rootView;
    private XEditText searchEdit;
    private ProvinceCityDistrictBiz biz;
    /**
     * Every province and city row from ProvinceCityDistrictBiz, filled in initViews; rows with
     * parent id "0" form the top level, and getChildCities and searchCities filter this list.
     */
    List cityBeans = new ArrayList();
    private OnCityClickListener cityClickListener;
    //定位
    private LinearLayout locationLayout;
    private TextView locationText;

    //主要城市展示
    private TextView mainCityTitle;
    private RecyclerView mainCityList;
    private MainCityAdapter mainAdapter;

    //全部城市展示
    private SearchTreeTSelectCityAdapter cityAdapter;
    private RecyclerView cityList;

    private TextView allCityButton;


    //二级城市展示
    private LinearLayout subCityLayout;
    private TextView subCityTitle;
    private TextView backButton;


    /**
     * Name of the province whose cities are shown, kept so the synthetic "全部" entry under it can
     * report the province name.
     */
    private String parentName;

    /**
     * Set by unregisterEvents so that a setup still waiting on its delayed post does not register
     * with EventBus afterwards.
     */
    private boolean eventsReleased;

    public interface OnCityClickListener {
        /**
         * isFinal is true for a whole province, and false for a single city, a main-grid city, the
         * top-level "全部" entry or the all-cities button, which passes nulls.
         */
        void onCitySelected(String cityName, String cityID, boolean isFinal);
    }

    public SearchTreeSelectCityCopy(Activity activity, List cities,ViewGroup parent) {
        this.activity= activity;

        // Each item must be a CircleFriCityBeans.ItemBean; its number and province fields become
        // string region and parent ids.
        for (CircleFriCityBeans.ItemBean item:(List<CircleFriCityBeans.ItemBean>)cities){
            LocationBaseBean bean = new LocationBaseBean();
            bean.setRegion_name(item.getName());
            bean.setRegion_id(String.valueOf(item.getNumber()));
            bean.setParent_id(String.valueOf(item.getProvince()));
            allCities.add(bean);
        }

        // With a non-null parent, the layout is attached to it and the parent itself is returned,
        // so later findViewById calls search the whole parent.
        rootView = LayoutInflater.from(activity).inflate(R.layout.activity_city,parent);
        // Views are bound only after this 200 ms delay, so setOnCityClickListener should be called
        // before the user can tap anything.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setup();
            }
        },200);
    }

    /**
     * The list starts with a synthetic "全部" entry whose region id is left unset and whose parent
     * id is the given id, followed by the matching rows. A province with two cities gives three
     * items, and a size of 2 means exactly one city.
     */
    private List getChildCities(String id){
        List childCities = new ArrayList<>();
        LocationBaseBean cityBean = new LocationBaseBean();
        cityBean.setRegion_name("全部");
        cityBean.setParent_id(id);
        childCities.add(cityBean);
        for (LocationBaseBean city :((List<LocationBaseBean>)cityBeans)){
            if (id.equals(city.getParent_id())){
                childCities.add(city);
            }
        }

        return childCities;
    }

    /**
     * Case-sensitive substring match on region names over provinces and cities alike; the results
     * have no "全部" entry and keep the table's order.
     */
    private List searchCities(String name){
        List targetCities = new ArrayList();
        for (LocationBaseBean city :((List<LocationBaseBean>)cityBeans)){
           if (city.getRegion_name().contains(name)){
               targetCities.add(city);
           }
        }
        return targetCities;
    }


    private void initViews(){

        allCityButton = rootView.findViewById(R.id.text_all_cities);
        searchEdit = rootView.findViewById(R.id.et_search);
        locationLayout = rootView.findViewById(R.id.ll_loaction);
        locationText = rootView.findViewById(R.id.text_location);


        mainCityTitle = rootView.findViewById(R.id.text_main_city);
        mainCityList = rootView.findViewById(R.id.list_main_city);

        subCityLayout = rootView.findViewById(R.id.ll_sub_city);
        subCityTitle = rootView.findViewById(R.id.text_sub_city);
        backButton = rootView.findViewById(R.id.text_back);

        cityList= rootView.findViewById(R.id.list_all_city);


        allCityButton.setOnClickListener(this::onAllCitiesClick);
        searchEdit.setOnEditorActionListener(this::onSearchAction);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
             if (TextUtils.isEmpty(s)){

             }
            }
        });


        refreshLocation();


        // Without caller cities, the main grid's visibility is left as the layout sets it.
        if (allCities.size() > 0) {
            mainCityTitle.setVisibility(View.VISIBLE);
            mainCityList.setVisibility(View.VISIBLE);

            mainAdapter = new MainCityAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
            mainCityList.setLayoutManager(layoutManager);
            mainAdapter.bindToRecyclerView(mainCityList);
            mainAdapter.setOnItemClickListener(this::onMainCityItemClick);
            mainAdapter.setNewData(allCities);
        }


       biz = new ProvinceCityDistrictBiz(activity);
       cityBeans = biz.getProvincesAndCities();
       GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
       // Starts at the province level: the "全部" entry followed by every row whose parent id is
       // "0"; cityBeans must be loaded first.
       cityAdapter = new  SearchTreeTSelectCityAdapter(getChildCities("0"));
       cityList.setLayoutManager(layoutManager);
       cityAdapter.bindToRecyclerView(cityList);
       cityAdapter.setOnItemClickListener(this::onCityItemClick);
       backButton.setOnClickListener(this::onBackClick);

    }

    private  void onAllCitiesClick(View view){
        // Reports the all-cities choice with a null name and a null id, so the listener must
        // handle nulls.
        cityClickListener.onCitySelected(null,null,false);
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Search is declined before setup has created biz, or when the table is empty;
            // returning false leaves the action unconsumed.
            if (biz == null || biz.getProvincesAndCities().size() == 0) {
                return false;
            }

            if (!TextUtils.isEmpty(searchEdit.getText())){

                // Results replace whatever level is shown, so the sub-city header is hidden; an
                // empty query keeps the current list.
                if (subCityLayout.getVisibility() == View.VISIBLE){
                    subCityLayout.setVisibility(View.GONE);
                }
                cityAdapter.setNewData(searchCities(searchEdit.getText().toString()));
            }

            return true;
        }
        return false;
    }

    private void onMainCityItemClick(BaseQuickAdapter adapter, View view, int position){
       // Picks from the main grid always report isFinal false.
       cityClickListener.onCitySelected(mainAdapter.getData().get(position).getRegion_name(), String.valueOf(mainAdapter.getData().get(position).getRegion_id()),false);
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        //处理全部
        if (TextUtils.isEmpty(cityAdapter.getData().get(position).getRegion_id())){
            cityClickListener.onCitySelected(!"0".equals(cityAdapter.getData().get(position).getParent_id()) ? parentName : cityAdapter.getData().get(position).getRegion_name(), cityAdapter.getData().get(position).getParent_id(),!"0".equals(cityAdapter.getData().get(position).getParent_id()));
            return;
        }

        //省
        if (!TextUtils.isEmpty(cityAdapter.getData().get(position).getParent_id()) && "0".equals(cityAdapter.getData().get(position).getParent_id())){
            //没有二级市
            if (getChildCities(cityAdapter.getData().get(position).getRegion_id()).size() <= 2){
                cityClickListener.onCitySelected(cityAdapter.getData().get(position).getRegion_name(),cityAdapter.getData().get(position).getRegion_id(),true);
            }else {
                //有二级市
               parentName = (cityAdapter.getData().get(position).getRegion_name());
               subCityLayout.setVisibility(View.VISIBLE);
               subCityTitle.setText(cityAdapter.getData().get(position).getRegion_name());
               cityAdapter.setNewData(getChildCities(cityAdapter.getData().get(position).getRegion_id()));
            }
        }else {
            //城市
            cityClickListener.onCitySelected(cityAdapter.getData().get(position).getRegion_name(), cityAdapter.getData().get(position).getRegion_id(),false);
        }
    }

    /**
     * Always rebuilds the province level, which also clears any search results.
     */
    private void onBackClick(View v) {
       subCityLayout.setVisibility(View.GONE);
       cityAdapter.setNewData(getChildCities("0"));
    }


    private void setup() {
        initViews();
        // Skips registration when unregisterEvents ran during the 200 ms delay.
        if (!eventsReleased) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEvents() {
        eventsReleased = true;
        EventBus.getDefault().unregister(this);
    }


    /**
     * True when either the GPS or the network provider is on; permission is checked separately in
     * refreshLocation.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsLocationEnabled || networkLocationEnabled;
    }


    /**
     * Delivered on the main thread because it changes views; it reaches this object only between
     * setup and unregisterEvents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationEvent event) {
        refreshLocation();
    }

    public void refreshLocation() {
        // Shows the name last saved under "cityName" and asks for no new fix; it needs the views
        // bound by initViews.
        String cityName = SharedPreferencesUtil.getString(activity, "cityName");
        // The row is visible only when a provider is enabled and fine location permission is
        // granted; otherwise it is removed.
        if (isLocationEnabled() && XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(cityName);
        } else {
            locationLayout.setVisibility(View.GONE);
        }
    }


    /** getTreePickType() while a province's cities are shown. */
    public static final int SELECT_TYPE = 1;

    /** SELECT_TYPE while a province's cities are shown, else 0. */
    public int getTreePickType() {
        // Returns 0 before setup, while subCityLayout is still null.
        return subCityLayout != null && subCityLayout.getVisibility() == View.VISIBLE ? SELECT_TYPE : 0;
    }

    /** Goes back from a province's cities to the province list, as the back button does. */
    public void onBackPressed() {
        // Resets to the province level even when that level is already shown.
        onBackClick(backButton);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.cityClickListener = listener;
    }

}
