/*
 * Feeds a grid of hot-city names. The constructor reduces the given ItemBean list to a list of
 * names; when that list is null, it uses the hot cities of the CircleFriCityBeans that SpHelper
 * returns for "city_bean". getView shows one name per cell through a recycled holder. getItem
 * therefore returns a name string, and that string is what CityListAdapter hands to its listener.
 */
package com.selvano.android.citylist.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.baselib.helper.SpHelper;
import com.selvano.android.R;
import com.selvano.android.common.bean.CircleFriCityBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择页面的热门城市列表适配器
 */
public class HotCityGridAdapter extends BaseAdapter {

    // 热门城市列表
    private List<String> cities;

    // 上下文
    private Context context;

    public HotCityGridAdapter(Context context, List<CircleFriCityBeans.ItemBean> cities) {
        this.context = context;

        this.cities = new ArrayList<>();
        // Passing null, as CityListAdapter does, makes the adapter read its hot cities from the
        // object SpHelper.getObject returns for the key "city_bean".
        if (cities == null) {
            CircleFriCityBeans circleFriCityBeans = (CircleFriCityBeans) SpHelper.getObject("city_bean", new CircleFriCityBeans());
            cities = circleFriCityBeans.getHotCity();
        }
        // Only the names are kept; the other ItemBean fields are dropped here.
        for (CircleFriCityBeans.ItemBean itemBean : cities) {
            this.cities.add(itemBean.getName());
        }
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public String getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder;
        // Cells are recycled: the holder is created with the view and read back from its tag on
        // later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_gird, parent, false);
            holder = new HotCityViewHolder();
            holder.cityName = convertView.findViewById(R.id.city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }

        holder.cityName.setText(cities.get(position));

        return convertView;
    }

    public static class HotCityViewHolder {
        TextView cityName;
    }
}
