/*
 * Builds a city list with a letter index and a header of tag labels, and passes picks on to a
 * CityListAdapter.OnCityClickListener. The view is inflated at once but filled 200 ms later. Views
 * are bound first, then cities come from a cached CircleFriCityBeans or, if that is empty, from a
 * network request whose result is posted back to the view. setupCities turns the items into City
 * rows, builds labels from the access types plus an optional "附近的人" label, preselects one from
 * selectedTag and wires the list. Touches on the letter index scroll the list to the matching
 * section.
 */
package com.selvano.android.citylist.citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.helper.SpHelper;
import com.baidu.idl.face.platform.ui.R;
import com.donkingliang.labels.LabelsView;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.bean.LocationBaseBean;
import com.selvano.android.common.bean.CircleFriCityBeans;
import com.selvano.android.mytreewarehouse.FlowTagLetterIndexView;
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean;
import com.selvano.android.zfriendsycircle.listener.IDataRequestListener;
import com.selvano.android.zfriendsycircle.mvp.modle.CircleModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectCity implements FlowTagLetterIndexView.OnTouchingLetterChangedListener {
    ListView listView;

    FlowTagLetterIndexView letterIndexView;
    TextView hitLetterText;

    private Context context;
    private View rootView;
    private CityListAdapter cityAdapter;
    private List cities;
    private CityListAdapter.OnCityClickListener clickListener;
    private View headerView;
    private LabelsView labelsView;
    /**
     * Header label data, appended in setupCities in the same order as the labels.
     */
    ArrayList tapBeans = new ArrayList();
    /**
     * Text of the label to preselect; it must not be null, because setupCities calls equals on it.
     */
    private String selectedTag;

    public SelectCity(Context context, CityListAdapter.OnCityClickListener listener, String selectedTag) {
        this.context = context;
        this.clickListener = listener;
        this.selectedTag = selectedTag;
        rootView = LayoutInflater.from(context).inflate(R.layout.city_list, null);
        // getView returns rootView at once, but its list and labels stay empty until this delayed
        // init and any network load finish.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        },200);
    }

    private void loadCities() {
        DBManager dbManager = new DBManager(context);
        try {
            // A failed copy is only logged, and loading continues.
            dbManager.copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The empty default means a missing cache also falls through to the network request.
        CircleFriCityBeans cityBeans = (CircleFriCityBeans) SpHelper.getObject("city_bean",new CircleFriCityBeans());
        if (cityBeans ==null || cityBeans.getAllCity() ==null || cityBeans.getAllCity().size() ==0){
            new CircleModel(context).loadUserCities(new IDataRequestListener<CircleFriCityBeans>() {
                @Override
                public void loadSuccessful(final CircleFriCityBeans data) {
                    // Posting runs setupCities on the view's UI thread; a failed load leaves the
                    // list empty.
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            setupCities(data);
                        }
                    });

                }

                @Override
                public void loadFail(String msg) {

                }
            });
        }else {
            setupCities(cityBeans);
        }
    }

    private void initViews(){
        listView = (ListView) rootView.findViewById(R.id.cityListView);
        letterIndexView = (FlowTagLetterIndexView) rootView.findViewById(R.id.indexView);
        hitLetterText = (TextView) rootView.findViewById(R.id.hitLetterText);
        letterIndexView.setNormalColor(ContextCompat.getColor(context, R.color._00ae66));
        letterIndexView.setOnTouchingLetterChangedListener(this);
        headerView = LayoutInflater.from(context).inflate(R.layout.city_choice_header_layout, null);
        labelsView = headerView.findViewById(R.id.label_view);
        labelsView.setOnLabelClickListener(this::onLabelClick);
    }

    private void onLabelClick(TextView label, Object data, int position){
        // The "附近的人" label reports the current province through onCityPicked. Every other label
        // reports its text with spaces removed, so the padded "    全国    " label reports "全国".
        if (label.getText().toString().contains("附近的人")){
            clickListener.onCityPicked(CommLocHelper.getInstance().getProvince());
        }else {
            clickListener.onCitySelected(label.getText().toString().replace(" ", ""));
        }

    }

    private void init() {
        initViews();
        loadCities();
    }

    /**
     * The label text is the tag name alone; the label and position are not used.
     */
    private static CharSequence getLabelText(TextView label, int position, SelectTapBean data) {
        return data.getName();
    }

    private void setupCities(CircleFriCityBeans cityMessageBeans) {
        cities = new ArrayList();
        for (CircleFriCityBeans.ItemBean item : cityMessageBeans.getAllCity()) {
            City city = new City();
            city.setId(String.valueOf(item.getNumber()));
            city.setName(item.getName());
            city.setPinyin(item.getPinyin());
            cities.add(city);
        }
        // With no cities, nothing is wired: no adapter, no labels and no letter index.
        if (cities.size() > 0) {
            cityAdapter = new CityListAdapter(context, cities);
            cityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                @Override
                public void onCitySelected(String c) {
                    clickListener.onCitySelected(c);
                }

                @Override
                public void onCityPicked(String cityName) {
                    clickListener.onCityPicked(cityName);
                }
            });

            for (CircleFriCityBeans.ItemBean item :cityMessageBeans.getAccessType()){

                if (item.getName().equals("全国")){
                    // The number must be a decimal integer string, or parseInt throws. The 全国 name
                    // loses its inner spaces and gains four spaces on each side, which widens its
                    // label.
                    tapBeans.add(new SelectTapBean("    " + item.getName().replace(" ","") + "    ",Integer.parseInt(item.getNumber())));
                }else {
                    tapBeans.add(new SelectTapBean(item.getName(),Integer.parseInt(item.getNumber())));
                }

            }
            // The "附近的人" label is added last, and only when the current province is found with a
            // region id, which becomes its number.
            LocationBaseBean bean  = new ProvinceCityDistrictBiz(context).findCityByName(CommLocHelper.getInstance().getProvince());
            if (bean != null && !TextUtils.isEmpty(bean.getRegion_id())){
                tapBeans.add(new SelectTapBean("附近的人", Integer.parseInt(bean.getRegion_id())));
            }

            labelsView.setLabels(tapBeans, new LabelsView.LabelTextProvider<SelectTapBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, SelectTapBean data) {
                    return SelectCity.getLabelText(label, position, data);
                }
            });
            labelsView.setSelectType(LabelsView.SelectType.SINGLE);
            // Selection is by label index: 1 for 我的苗友, 2 for 附近的人 and 0 for any tag containing 全国.
            // Index 2 matches 附近的人 only when exactly two access-type labels come before it, and
            // any other tag selects nothing.
            if (selectedTag.equals("我的苗友")){
                //如果有原有选中标签调成原有选中标签(我的苗友)
                labelsView.setSelects(1);
            }else if (selectedTag.equals("附近的人")){
                //调转到原有选中标签(附近的人)
                labelsView.setSelects(2);
            }else if (selectedTag.contains("全国")){
                //调转到原有选中标签(全国)
                labelsView.setSelects(0);
            }
            // The letters come from the adapter's sections, so each index touch maps back through
            // getSectionPosition.
            letterIndexView.setLetters(cityAdapter.getSections());
            listView.setAdapter(cityAdapter);
            // The label header becomes the list's first row.
            listView.addHeaderView(headerView);
        }
    }

    public View getView() {
        return rootView;
    }

    @Override
    public void onCancel() {
        hitLetterText.setVisibility(View.GONE);
    }

    @Override
    public void onHit(String s) {
        hitLetterText.setVisibility(View.VISIBLE);
        hitLetterText.setText(s);
        // Scrolls to the first row of the touched letter's section; cityAdapter exists only after
        // setupCities has run.
        listView.setSelection(cityAdapter.getSectionPosition(s));
    }

}
