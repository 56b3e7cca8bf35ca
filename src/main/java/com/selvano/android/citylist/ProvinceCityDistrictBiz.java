/*
 * Reads the stored region data and answers lookups over it: provinces, cities and districts, plus
 * a separate towns tree of counties and towns. loadProvinceCityDistrictPo and loadTownsResponse
 * both deserialize from FastSharedPreference under the same key taken from the context. Every
 * query method calls one of them afresh, so results follow the current stored value and nothing is
 * cached between calls. Name lookups match by substring in either direction and return the first
 * hit in list order, or an unfilled LocationBaseBean instead of null when nothing matches.
 */
package com.selvano.android.citylist;

import android.content.Context;

import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.citylist.bean.CityBean;
import com.selvano.android.citylist.bean.DistrictBean;
import com.selvano.android.citylist.bean.LocationBaseBean;
import com.selvano.android.citylist.bean.ProvinceBean;
import com.selvano.android.citylist.bean.ProvinceCityDistrictPo;
import com.selvano.android.citylist.bean.TownsCityBean;
import com.selvano.android.citylist.bean.TownsCountyBean;
import com.selvano.android.citylist.bean.TownsResponse;
import com.selvano.android.citylist.bean.TownsTownBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceCityDistrictBiz {
    private Context context;
    private String searchKey = "";

    public ProvinceCityDistrictBiz(Context context) {
        this.context = context;
    }

    /**
     * Guards against a stored object whose city list is null, so callers can iterate without a
     * check; getDistrictList does the same for districts.
     */
    public List<CityBean> getCityList() {
        List<CityBean> list = loadProvinceCityDistrictPo().getCity();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public List<DistrictBean> getDistrictList() {
        List<DistrictBean> list = loadProvinceCityDistrictPo().getDistrict();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public List<ProvinceBean> getProvinceList() {
        return loadProvinceCityDistrictPo().getProvince();
    }

    /**
     * Keeps, in stored order, the cities whose parent_id equals provinceId; for example,
     * provinceId "5" keeps only cities with parent_id "5". Null entries are skipped.
     */
    public List<CityBean> getCitiesByParentId(String provinceId) {
        List<CityBean> list = new ArrayList<>();
        List<CityBean> cityList = getCityList();
        for (CityBean cb : cityList) {
            if (cb != null) {
                if (provinceId.equals(cb.getParent_id())) {
                    list.add(cb);
                }
            }
        }
        return list;
    }

    /**
     * A city matches when its trimmed stored name is contained in cityName, or cityName is
     * contained in it, so "Hangzhou City" finds a stored "Hangzhou ". The result is a new bean
     * holding only id and name; a null cityName or no match leaves that bean unfilled.
     */
    public LocationBaseBean findCityByName(String cityName) {
        List<CityBean> cityList = getCityList();
        LocationBaseBean city = new LocationBaseBean();
        for (CityBean item : cityList) {
            if (item != null) {
                if (cityName != null) {
                    if (cityName.contains(item.getRegion_name().trim()) || item.getRegion_name().trim().contains(cityName)) {
                        city.setRegion_id(item.getRegion_id());
                        city.setRegion_name(item.getRegion_name());
                        return city;
                    }
                }
            }
        }
        return city;
    }

    /**
     * Copies the county list of the first city whose city_id equals cityId into a new list; a null
     * cityId or no match gives an empty list.
     */
    public List<TownsCountyBean> getCountiesByCityId(String cityId) {
        List<TownsCountyBean> list = new ArrayList<>();

        TownsResponse townsResponse = loadTownsResponse();
        for (TownsCityBean tcb : townsResponse.getCity_data()) {
            if (tcb != null) {
                if (cityId != null) {
                    if (cityId.equals(tcb.getCity_id())) {
                        list.addAll(tcb.getCounty_data());
                        return list;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Provinces come first, then cities, in one list typed by their shared base class; the stored
     * object is loaded twice.
     */
    public List<LocationBaseBean> getProvincesAndCities() {
        List<LocationBaseBean> provinces = new ArrayList<>();
        provinces.addAll(loadProvinceCityDistrictPo().getProvince());
        provinces.addAll(loadProvinceCityDistrictPo().getCity());
        return provinces;
    }

    /**
     * Substitutes an empty object when getObject returns null, so callers never get a null here,
     * though the lists inside may still be null.
     */
    public ProvinceCityDistrictPo loadProvinceCityDistrictPo() {
        String str = FastSharedPreference.getStoreKey(context);
        ProvinceCityDistrictPo po = FastSharedPreference.getObject(ProvinceCityDistrictPo.class, str);
        if (po == null) {
            return new ProvinceCityDistrictPo();
        }
        return po;
    }

    public LocationBaseBean findProvinceByName(String provinceName) {
        List<ProvinceBean> list = getProvinceList();
        LocationBaseBean province = new LocationBaseBean();
        for (ProvinceBean bean : list) {
            if (bean != null) {
                if (provinceName != null) {
                    if (provinceName.contains(bean.getRegion_name().trim()) || bean.getRegion_name().trim().contains(provinceName)) {
                        province.setRegion_id(bean.getRegion_id());
                        province.setRegion_name(bean.getRegion_name());
                        return province;
                    }
                }
            }
        }
        return province;
    }

    /**
     * Returns no towns unless both ids are non-null. Each city with a matching id has its counties
     * appended to clist, which is then scanned. The first county whose county_id equals countyId
     * adds its towns. The break ends only the county scan, not the loop over cities.
     */
    public List<TownsTownBean> getTownsByCityAndCounty(String cityId, String countyId) {
        List<TownsTownBean> list = new ArrayList<>();
        List<TownsCountyBean> clist = new ArrayList<>();

        TownsResponse townsResponse = loadTownsResponse();
        for (TownsCityBean cityBean : townsResponse.getCity_data()) {
            if (cityBean != null && cityId != null && countyId != null) {
                if (cityId.equals(cityBean.getCity_id())) {
                    clist.addAll(cityBean.getCounty_data());
                    for (TownsCountyBean countyBean : clist) {
                        if (countyBean != null) {
                            if (countyId.equals(countyBean.getCounty_id())) {
                                list.addAll(countyBean.getTown_data());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    public LocationBaseBean findDistrictByName(String districtName) {
        List<DistrictBean> districtList = getDistrictList();
        LocationBaseBean district = new LocationBaseBean();
        for (DistrictBean item : districtList) {
            if (item != null) {
                if (districtName != null) {
                    if (districtName.contains(item.getRegion_name().trim())
                            || item.getRegion_name().trim().contains(districtName)) {
                        district.setRegion_id(item.getRegion_id());
                        district.setRegion_name(item.getRegion_name());
                        return district;
                    }
                }
            }
        }
        return district;
    }

    /**
     * Reads the same store key as loadProvinceCityDistrictPo but deserializes it as the towns
     * tree, falling back to an empty TownsResponse on null.
     */
    public TownsResponse loadTownsResponse() {
        String str = FastSharedPreference.getStoreKey(context);
        TownsResponse townsResponse = FastSharedPreference.getObject(TownsResponse.class, str);
        if (townsResponse == null) {
            return new TownsResponse();
        }
        return townsResponse;
    }
}
