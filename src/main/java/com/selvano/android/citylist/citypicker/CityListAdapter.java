/*
 * Backs a city ListView whose first row is a hot-city grid and whose other rows are city names
 * grouped under initial-letter headers. The constructor inserts a hot entry at index 0 of the
 * given list. In one pass it also records where each initial's run starts, so getSections and
 * getSectionPosition can map a title to a row. getView inflates the grid row for position 0 and
 * recycled name rows elsewhere. Taps in either kind of row pass a city name to the listener set
 * through setOnCityClickListener.
 */
package com.selvano.android.citylist.citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 中国城市列表适配器
 */
public class CityListAdapter extends BaseAdapter {

    // 适配器的数据集
    private List<City> cities;

    // 上下文
    private Context context;

    // LayoutInflater
    private LayoutInflater inflater;

    // 字母索引
    private ArrayList<String> sectionTitles;

    // 字母首字母的索引Map表
    private HashMap<String, Integer> sectionIndexMap;

    private int sectionMarker = 111;

    // 城市选择监听
    private OnCityClickListener cityClickListener;

    /**
     * CityListAdapter Constructor.
     *
     * @param context      Context
     * @param cities       cities
     */
    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
        if (cities == null) {
            cities = new ArrayList<>();
        }
        // The hot entry goes into the caller's own list, the same object held in cities, so every
        // later index shifts by one and position 0 stays reserved for the grid row.
        City hotCity = new City("热门", "0");
        cities.add(0, hotCity);
        int size = cities.size();
        sectionIndexMap = new HashMap<>();
        sectionTitles = new ArrayList<>(24);
        String previousInitial;
        String currentInitial;
        // A title is recorded each time the initial differs from the previous row's, so the list
        // must be sorted by pinyin to get one section per letter. Example: pinyins "anshan",
        // "beijing", "baoding", "chengdu" at positions 1 to 4 give A at 1, B at 2 and C at 4. A
        // letter whose run is split appears twice in sectionTitles, and the map keeps its later
        // start.
        for (int i = 0; i < size; i++) {
            currentInitial = getInitialLetter(cities.get(i).getPinyin());
            previousInitial = i >= 1 ? getInitialLetter(cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentInitial, previousInitial)) {
                sectionIndexMap.put(currentInitial, i);
                sectionTitles.add(currentInitial);
            }
        }
    }

    /**
     * 根据拼音取得所属分组标题：字母为大写首字母，空或"0"为定位，其余为热门
     */
    public static String getInitialLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }
        String first = pinyin.substring(0, 1);
        // Only the first character is tested, so "shanghai" gives "S". Digits other than "0" and
        // any non-Latin character fall through to the hot title.
        if (Pattern.compile("^[A-Za-z]+$").matcher(first).matches()) {
            return first.toUpperCase();
        }
        if ("0".equals(first)) {
            return "定位";
        }
        if ("1".equals(first)) {
            return "热门";
        }
        return "热门";
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {//热门
            // The hot row is inflated anew on every call without reusing convertView. The
            // HotCityGridAdapter built with null reloads the hot cities from the object SpHelper
            // returns each time.
            convertView = inflater.inflate(R.layout.item_city_hot, parent, false);
            WrapHeightGridView wrapGridView = convertView.findViewById(R.id.hot_city_wrap_looper_layout);
            HotCityGridAdapter adapterl = new HotCityGridAdapter(context, null);
            wrapGridView.setAdapter(adapterl);
            // A grid tap passes the name returned by the grid adapter's getItem for the tapped
            // cell.
            wrapGridView.setOnItemClickListener((parent2, view, position2, id) -> onHotCityItemClick(adapterl, parent2, view, position2, id));
        } else if (viewType == 1 || viewType == 2) {
            CityViewHolder holder;
            // Name rows are recycled through the holder kept in the view tag, and contentLayout is
            // made visible only when the view is first created.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_city_child, parent, false);
                holder = new CityViewHolder();
                holder.letterText = convertView.findViewById(R.id.tv_letter_flag);
                holder.nameText = convertView.findViewById(R.id.tv_city_name);
                holder.letterLayout = convertView.findViewById(R.id.ll_letter_layout);
                holder.contentLayout = convertView.findViewById(R.id.ll_content_layout);
                holder.contentLayout.setVisibility(View.VISIBLE);
                convertView.setTag(holder);
            } else {
                holder = (CityViewHolder) convertView.getTag();
            }
            String city;
            if (position >= 1) {
                city = cities.get(position).getName();
                holder.nameText.setText(city);
                String currentLetter = getInitialLetter(cities.get(position).getPinyin());
                String previousLetter = position >= 1 ? getInitialLetter(cities.get(position - 1).getPinyin()) : "";
                // A header shows only on the first row of each initial, found by comparing with
                // the previous row, which matches the positions stored in sectionIndexMap. Both
                // visibility branches must run, because a recycled view may carry the other state.
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    holder.letterText.setVisibility(View.VISIBLE);
                    holder.letterLayout.setVisibility(View.VISIBLE);
                    holder.letterText.setText(currentLetter);
                } else {
                    holder.letterText.setVisibility(View.GONE);
                    holder.letterLayout.setVisibility(View.GONE);
                }
                // The listener goes on the name text, not on the whole row, and captures the name
                // read for this position.
                holder.nameText.setOnClickListener(v -> onCityItemClick(city, v));
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 1)
            return 1;
        else
            return position;
    }

    private void onHotCityItemClick(HotCityGridAdapter adapterl, AdapterView<?> parent, View view, int position, long id) {
        if (cityClickListener != null) {
            cityClickListener.onCitySelected(adapterl.getItem(position));
        }
    }

    private void onCityItemClick(String city, View view) {
        if (cityClickListener != null) {
            cityClickListener.onCitySelected(city);
        }
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    /**
     * 城市条目点击监听
     */
    public interface OnCityClickListener {
        void onCitySelected(String city);

        void onCityPicked(String city);
    }

    // 获取对应section的首字母Position值
    public int getSectionPosition(String sectionTitle) {
        // An unknown title gives -1, so callers must check the result before using it as a
        // position.
        Integer integer = sectionIndexMap.get(sectionTitle);
        return integer == null ? -1 : integer;
    }

    public String[] getSections() {
        // Titles keep their order of first appearance in the list, and each one can be passed back
        // to getSectionPosition.
        return sectionTitles.toArray(new String[0]);
    }

    public static class CityViewHolder {
        // 当前位置首字母
        TextView letterText;
        LinearLayout letterLayout;//ll_letter_layout
        // 当前位置占有的内容区域
        LinearLayout contentLayout;
        // 城市名称
        TextView nameText;
    }

}
