/*
 * Lets the user create a company by entering a name and a location, then submits it and either
 * jumps to publishing stock or shows a completion panel. init wires the name checker, picks
 * starting coordinates from the shared location helper with a fixed fallback, and asks for fine
 * location permission. When the permission is granted, a location lookup fills areaId, the
 * coordinates and the city label. A SelectCityFinishEvent from the province list can overwrite
 * areaId and the label. The complete button requires a non-blank name and a non-empty areaId
 * before submitCompany runs, and a successful submit sets companyCreated, which makes leaving the
 * page post a "goToGuanMiaoPage" event.
 */
package com.selvano.android.personal.company;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.selvano.miaolib.http.Response;
import com.tencent.map.geolocation.TencentLocation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建企业
 */
public class CompleteCompanyInfoActivity extends BaseBindActivity {
    @BindView(R.id.tob_bar)
    SelvaNoTopTitleView tobBar;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_err_company_name_input)
    TextView tvErrCompanyNameInput;
    @BindView(R.id.tv_company_city)
    TextView tvCompanyCity;

    /**
     * Region id sent as both the city area number and the area id; null until the location lookup
     * or a city selection sets it, and the complete button will not submit while it is empty.
     */
    private String areaId;
    /**
     * Set in init and replaced only by a successful location lookup; picking a city by hand does
     * not change the coordinates.
     */
    private double longitude;
    private double latitude;

    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.cl_complete)
    ConstraintLayout clComplete;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_mp_name_copy)
    TextView tvMpNameCopy;

    /**
     * Read from the "publish_tree" extra; it picks the button label and what happens after a
     * successful submit.
     */
    private boolean publishTree = false;
    /**
     * Set only in the submit success callback; exitPage and onBackPressed post the navigation
     * event only when it is true.
     */
    private boolean companyCreated = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // Must happen before any city selection can arrive, or onEventMainThread misses it; it is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        publishTree = getIntent().getBooleanExtra("publish_tree", false);
        clComplete.setVisibility(View.GONE);
        tobBar.setTitleOnClickListener(null);
        tobBar.setBackClickListenr(() -> exitPage());

        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error hint shows when the text is a long digit string or when removing
                // special characters would change it; it only shows a message and does not block
                // submitting.
                if (CommonUtil.isLongDigitString(s.toString()) || !s.toString().equals(CommonUtil.removeSpecialChars(s.toString()))) {
                    tvErrCompanyNameInput.setVisibility(View.VISIBLE);
                } else {
                    tvErrCompanyNameInput.setVisibility(View.GONE);
                }
            }
        });

        // The explanation dialog appears at most once: the preference flag is set right after it
        // is shown, so later launches without the permission skip it.
        if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            if (!(boolean) SpHelper.get("permissions_first_isshow", false)) {
                AnyLayerDia.getInstance().showContentDialog("定位权限使用说明\n" +
                        "定位权限用于完善企业所在地自动填充定位地址");
                SpHelper.put("permissions_first_isshow", true);
            }
        }


        if (publishTree) {
            btnComplete.setText("发布苗木");
        } else {
            btnComplete.setText("保存");
        }

        // A zero on either axis is treated as no fix yet, and the fixed coordinates are used until
        // a location lookup replaces them.
        double myLongtude = CommLocHelper.getInstance().getLongitude();
        double myLatitude = CommLocHelper.getInstance().getLatitude();
        if (myLongtude != 0 && myLatitude != 0) {
            longitude = CommLocHelper.getInstance().getLongitude();
            latitude = CommLocHelper.getInstance().getLatitude();
        } else {
            longitude = 113.32459;
            latitude = 23.10668;
        }
        // The outcome comes back through getPermissionSuccessDo, which starts the location lookup,
        // or getPermissionFailDo, which only shows a toast.
        requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);


    }

    /**
     * Handles the title bar back arrow.
     */
    private void exitPage() {
        if (companyCreated) {
            EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Handles the system back key: super finishes the page, then the same event as exitPage is
        // posted if a company was created.
        super.onBackPressed();
        if (companyCreated) {
            EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_company_to_publish_tree;
    }

    /**
     * Callers must already have checked the name and areaId; the same areaId fills both region
     * fields, and coordinate type 1 goes with the current longitude and latitude.
     */
    private void submitCompany() {


        AddMyWareHouseRequest request = new AddMyWareHouseRequest();
        request.setCompany_name(etCompanyName.getText().toString().trim());
        request.setCity_area_number(areaId);
        request.setArea_id(areaId);
        request.setCoordinate_type(1);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        ServiceSender.send(this, request, new IwjwRespListener<Response>() {

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                ToastUtil.show(CompleteCompanyInfoActivity.this, message);
            }

            @Override
            public void onJsonSuccess(Response result) {
                // Refreshes shared data and the user profile so that other screens pick up the new
                // company.
                NetRequestHelper.getInstance().refresh();
                UserCompanyUtil.getInstance().fetchUserProfile();
                companyCreated = true;
                // In the publish flow the page posts an event and returns to the main screen;
                // otherwise it hides the title bar and shows the completion panel with the trimmed
                // name.
                if (publishTree) {
                    EventBus.getDefault().post(new Events("create_company_to_publish_tree"));
                    AppManager.getAppManager().goMainActivity();
                } else {
                    tobBar.setVisibility(View.GONE);
                    clComplete.setVisibility(View.VISIBLE);
                    tvCompanyName.setText("苗企:" + etCompanyName.getText().toString().trim());
                    tvMpNameCopy.setText("苗圃:苗圃一");
                }

            }
        });

    }


    @OnClick({R.id.btn_complete, R.id.tv_province_select, R.id.tv_go_main, R.id.tv_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                // The name is checked before the location, and trimming means a name of only
                // spaces counts as empty.
                if (TextUtils.isEmpty(etCompanyName.getText().toString().trim())) {
                    ToastUtil.showHint(this, "请填写企业名称");
                } else if (TextUtils.isEmpty(areaId)) {
                    ToastUtil.showHint(this, "请选择所在地");
                } else {
                    submitCompany();
                }
                break;
            case R.id.tv_province_select:
                // The chosen region comes back as a SelectCityFinishEvent, handled in
                // onEventMainThread.
                ProvinceListActivity.launch(this, false);
                break;
            case R.id.tv_go_main:
                EventBus.getDefault().post(new Events("goToGuanMiaoPage"));

                AppManager.getAppManager().goMainActivity();
                break;
            case R.id.tv_publish:
                // The warehouse picked in the selector is handed to openPublishTree.
                DialogManagerCommon.getInstance().showWarehouseSelector((title, warehouseNumber, bean) -> {
                    openPublishTree(title, warehouseNumber, bean);
                });
                break;
        }
    }

    /**
     * Returns silently for a warehouse that is not enabled. Only an admin of the warehouse opens
     * the publish screen with its number; anyone else gets a no-permission dialog.
     */
    private void openPublishTree(String title, String warehouseNumber, MyTreeWareHouseItemBean bean) {
        if (!bean.isEnableWarehouse()) {
            return;
        }

        if (bean.is_admin()) {
            FastPublishActivity02.startPublish(this, warehouseNumber, null, null, null);
        } else {
            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
        }
    }


    /**
     * The id and label change only when a different area is chosen, so picking the same area again
     * leaves the label alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        if (!event.getAreaId().equals(areaId)) {
            areaId = event.getAreaId();
            tvCompanyCity.setText(event.getShowName());
        }
    }


    @Override
    protected void getPermissionFailDo(String[] permissions) {
        ToastUtil.show(this, "请求定位权限失败");
    }

    private void requestLocation() {
        BaiduMapUtils.getInstance().requestLocation(this, location -> applyLocation(location));
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        requestLocation();
    }

    /**
     * Does nothing when the city or province is empty. Otherwise it stores the coordinates and
     * looks the names up in the region data. If the district is empty or equals the city name, the
     * town is used; if that is empty too, areaId is the city's region id, else the district's. For
     * example, a district named the same as its city with an empty town gives the city's id and
     * the label "province  city".
     */
    private void applyLocation(TencentLocation tencentLocation) {
        if (TextUtils.isEmpty(tencentLocation.getCity()) || TextUtils.isEmpty(tencentLocation.getProvince())) {


        } else {


            longitude = tencentLocation.getLongitude();
            latitude = tencentLocation.getLatitude();
            ProvinceCityDistrictBiz proBiz = new ProvinceCityDistrictBiz(CompleteCompanyInfoActivity.this);

            // Despite the names, cityCode and proCode hold region names, which are shown in the
            // label.
            String cityCode = proBiz.findCityByName(tencentLocation.getCity()).getRegion_name();
            String proCode = proBiz.findProvinceByName(tencentLocation.getProvince()).getRegion_name();
            String targetDis = tencentLocation.getDistrict();
            if (TextUtils.isEmpty(targetDis) || targetDis.equals(tencentLocation.getCity())) {
                targetDis = tencentLocation.getTown();
            }
            if (TextUtils.isEmpty(targetDis)) {
                areaId = proBiz.findCityByName(tencentLocation.getCity()).getRegion_id();
            } else {
                String regionId = proBiz.findDistrictByName(targetDis).getRegion_id();
                areaId = regionId;
            }
            // If either name lookup comes back empty, the label falls back to the selection prompt
            // even though areaId has already been set above.
            if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(proCode)) {
                tvCompanyCity.setText("请选择所在地");
            } else {
                tvCompanyCity.setText(proCode + "  " + cityCode + (TextUtils.isEmpty(targetDis) ? "" : ("  " + targetDis)));
            }


        }
    }


}
