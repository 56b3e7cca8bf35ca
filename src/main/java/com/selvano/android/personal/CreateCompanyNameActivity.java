/*
 * Collects a company name and a city, then hands both to FastPublish01Presenter.createCompany. On
 * start, saved province and city ids are read from FastSharedPreference, and the location label is
 * prefilled when both ids and both names are present. Tapping the location row opens
 * ProvinceListActivity. The chosen city comes back as a SelectCityFinishEvent on the EventBus,
 * which the activity is registered for between init and onDestroy.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.mytreewarehouse.presenter.FastPublish01Presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCompanyNameActivity extends BaseBindActivity {

    @BindView(R.id.et_company_name_036a)
    EditText etCompanyName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    private String provinceId;
    private String cityId;

    @Override
    public int getLayout() {
        return R.layout.activity_modify_company_name;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Saved values only replace the fields when they are non-empty, so an empty preference
        // leaves the field null.
        String provinceId = FastSharedPreference.getString(this, "provinceId");
        if (!TextUtils.isEmpty(provinceId)){
            this.provinceId = provinceId;
        }
        String cityId = FastSharedPreference.getString(this, "cityId");
        if (!TextUtils.isEmpty(cityId)){
            this.cityId = cityId;
        }
        // The label is filled only when both ids and both names are non-empty. Otherwise it keeps
        // its layout text.
        if (!TextUtils.isEmpty(this.provinceId) && !TextUtils.isEmpty(this.cityId)){
            String provinceName = FastSharedPreference.getString(this, "provinceName");
            String cityName = FastSharedPreference.getString(this, "cityName");
            if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)){
                tvLocation.setText(provinceName + "  " + cityName);
            }
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btnNext)
    void onNextClick(){
        // The name is checked before the city, so with both missing only the name prompt is shown.
        if (TextUtils.isEmpty(getCompanyName())){
            ToastUtil.showMessage(this, "请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(getCityId())){
            ToastUtil.showMessage(this, "请选择企业所在地");
            return;
        }
        publishCompany(this, getCompanyName(), getCityId());
    }

    @OnClick(R.id.rl_location)
    void onSetCompanyLocationClick(){
        Intent intent = new Intent(this, ProvinceListActivity.class);
        // Asks the picker to stop at city selection.
        intent.putExtra("isJustSelectCity",true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        tvLocation.setText(event.getShowName());
        // Only cityId is replaced here. provinceId keeps whatever was loaded from preferences.
        this.cityId = event.getRegionId();
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyName() {
        return etCompanyName.getText().toString();
    }

    public void publishCompany(CreateCompanyNameActivity activity, String name, String cityId) {
        FastPublish01Presenter.createCompany(activity, name, cityId);
    }

}
