/*
 * Backs an indexed city ListView. The constructor prepends two placeholder rows to the given list
 * and records where each section label first appears. getView renders row 0 as a hot-city grid,
 * collapses row 1, and draws the rest as city rows with a letter header at each section change.
 * getLetters and getPositionForLetter feed an alphabet index, and clicks from both the grid and
 * the city names go to one OnCityClickListener. The constructor and getView both take labels from
 * getSectionLetter, so headers and index agree.
 */
package com.selvano.android.citylist.citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.common.bean.CircleFriCityBeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class CityListAdapterCopy extends BaseAdapter {
    private Context context;
    private OnCityClickListener cityClickListener;
    private LayoutInflater inflater;
    /**
     * The caller's list, changed in place: index 0 is the current-city placeholder and index 1 is
     * the hot-city placeholder.
     */
    private List<CircleFriCityBeans.ItemBean> cityList;
    private List<CircleFriCityBeans.ItemBean> hotCities;
    private ArrayList<String> letters;
    /**
     * Maps each section label to the first adapter position of its run.
     */
    private HashMap<String, Integer> letterPositions;


    public CityListAdapterCopy(Context context, List<CircleFriCityBeans.ItemBean> cityList, List<CircleFriCityBeans.ItemBean> hotCities) {
        this.context = context;
        this.cityList = cityList;
        this.inflater = LayoutInflater.from(context);
        this.hotCities = hotCities;

        // Placeholders carry only a pinyin code: "1" falls in the 主产 section and "0" in 当前.
        CircleFriCityBeans.ItemBean hotCity = new CircleFriCityBeans.ItemBean();
        hotCity.setPinyin("1");
        CircleFriCityBeans.ItemBean currentCity = null;
        if (cityList != null) {
            cityList.add(0, hotCity);
            currentCity = new CircleFriCityBeans.ItemBean();
            currentCity.setPinyin("0");
            // Also inserted at index 0, after the hot placeholder, so the order becomes current,
            // hot, then the cities.
            cityList.add(0, currentCity);
        } else {
            // This replaces only the parameter, so the field stays null and getCount returns 0,
            // while the loop below runs over an empty list.
            cityList = new ArrayList<>();
        }
        // NOTE: 添加两个 headerView 当前城市与热门城市

        int size = cityList.size();
        letterPositions = new HashMap<>();
        letters = new ArrayList<>();
        // Expects cities grouped by letter. Example: current, hot, anshan, anyang, beijing gives
        // labels 当前, 主产, A, B at positions 0, 1, 2, 4. A letter that appears in two separate runs
        // is listed twice and maps to its later run.
        for (int i = 0; i < size; i++) {
            String letter = getSectionLetter(cityList.get(i).getPinyin());
            String previousLetter = i >= 1 ? getSectionLetter(cityList.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(letter, previousLetter)) {
                letterPositions.put(letter, i);
                letters.add(letter);
            }
        }
    }

    public int getPositionForLetter(String letter) {
        Integer position = letterPositions.get(letter);
        // Returns -1 when the label has no section.
        return position == null ? -1 : position;
    }

    public String[] getLetters() {
        return letters.toArray(new String[]{});
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Position 0 is type 0 (the hot-city grid) and every later position is type 1, matching the
     * two types declared above.
     */
    @Override
    public int getItemViewType(int position) {
        // NOTE: 返回两种类型的View
        return Math.min(position, 1);
    }

    @Override
    public int getCount() {
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public CircleFriCityBeans.ItemBean getCity(int position) {
        return cityList == null ? null : cityList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder hotHolder;
        CityViewHolder holder;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // XXX: 渲染创建HotViewHolder
                hotHolder = new HotCityViewHolder();
                // A recycled type-0 view brings its own holder from its tag, so the holder created
                // above is used only for a fresh view.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                    hotHolder.gridView = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
                    hotHolder.titleView = (TextView) convertView.findViewById(R.id.tv_hot_city_title);
                    convertView.setTag(hotHolder);
                } else {
                    hotHolder = (HotCityViewHolder) convertView.getTag();
                }
                hotHolder.titleView.setText("主产城市");
                // A new grid adapter is built on every bind, so changes to hotCities show up
                // whenever this row is rebound.
                HotCityGridAdapter adapter = new HotCityGridAdapter(context, hotCities);
                hotHolder.gridView.setAdapter(adapter);
                hotHolder.gridView.setOnItemClickListener((parent1, view, position1, id) -> onHotCityClick(parent1, view, position1, id));
                // With no hot cities the grid row is hidden, though position 0 still takes a slot
                // in the list.
                if (hotCities == null || hotCities.size() == 0) {
                    convertView.setVisibility(View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                }
                break;
            // Type 1 does nothing in this switch; the second switch renders it.
            case 1:
        }
        // getItemViewType never returns 2, so only type 1 reaches this branch.
        switch (type) {
            case 1:
            case 2:

                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letterView = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                    holder.pinyinLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinyin);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                // Position 1 is the hot-city placeholder and is collapsed below; rows from
                // position 2 on are real cities.
                if (position >= 2) {
                    convertView.setVisibility(View.VISIBLE);
                    // Layout params are reset on each bind because a recycled view may still carry
                    // the 0x1 size set for the placeholder.
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT
                            , AbsListView.LayoutParams.WRAP_CONTENT);
                    convertView.setLayoutParams(params);
                    String name = cityList.get(position).getName();
                    holder.nameView.setText(name);
                    String letter = getSectionLetter(cityList.get(position).getPinyin());
                    // For position 2 the previous row is the placeholder labelled 主产, so the first
                    // city always shows its header.
                    String previousLetter = getSectionLetter(cityList.get(position - 1).getPinyin());
                    if (!TextUtils.equals(letter, previousLetter)) {
                        holder.letterView.setVisibility(View.VISIBLE);
                        holder.pinyinLayout.setVisibility(View.VISIBLE);
                        holder.letterView.setText(letter);
                    } else {
                        holder.letterView.setVisibility(View.GONE);
                        holder.pinyinLayout.setVisibility(View.GONE);
                    }

                    // Only the name text is clickable, and the captured position picks the city on
                    // click.
                    holder.nameView.setOnClickListener(v -> onCityItemClick(position, v));
                } else {
                    convertView.setVisibility(View.GONE);
                    // A zero-width, one-pixel-high size keeps the hidden placeholder from taking
                    // visible space.
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(0, 1);
                    convertView.setLayoutParams(params);

                }
        }
        return convertView;
    }

    private void onHotCityClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes hotCities because the grid is built from that list.
        cityClickListener.onCityClick(hotCities.get(position));
    }

    private void onCityItemClick(int position, View v) {
        if (cityClickListener != null) {
            cityClickListener.onCityClick(cityList.get(position));
        }
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.cityClickListener = listener;
    }


    public interface OnCityClickListener {
        void onCityClick(CircleFriCityBeans.ItemBean cityItemBean);
    }

    public static class HotCityViewHolder {
        TextView titleView;
        WrapHeightGridView gridView;
    }

    public static class CityViewHolder {
        TextView letterView;
        TextView nameView;
        LinearLayout pinyinLayout;
    }

    /**
     * Maps a pinyin to its section label. An empty value gives 当前, a leading Latin letter gives
     * that letter upper-cased, "0" gives 当前, "1" gives 主产, and any other first character gives 热门.
     * Example: "beijing" gives B.
     */
    public static String getSectionLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "当前";
        } else {
            String sectionString = pinyin.substring(0, 1);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(sectionString).matches()) {
                return sectionString.toUpperCase();
            } else if ("0".equals(sectionString)) {
                return "当前";
            } else if ("1".equals(sectionString)) {
                return "主产";
            } else {
                return "热门";
            }
        }
    }
}
