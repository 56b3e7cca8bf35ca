package com.selvano.android.citylist.bean;

import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * Every city with its counties and their towns, as /api/find_city_area.htm answers them and as
 * they are kept between starts.
 */
public class TownsResponse extends Response {
    private List<TownsCityBean> city_data = new ArrayList<>();

    public List<TownsCityBean> getCity_data() {
        return city_data;
    }

    public void setCity_data(List<TownsCityBean> city_data) {
        this.city_data = city_data;
    }
}
