/*
 * Runs a form screen that adds a new nursery record or edits an existing one: name, area, main
 * product, city and town, a map point and a list of contacts. init reads the mode and identifiers
 * from the intent or saved state, builds the contacts list, sets up the mode and creates
 * AddMyWareHouseAdminPresenter, which reads the form back through the public getters and calls
 * showEditInfo, goToGuanMiaoPage or getHouseNumber. Text watchers and the contacts adapter's
 * change listener call refreshSubmitState, so the submit button is enabled only while every
 * required field is valid. City and town arrive as EventBus events from the picker screens, while
 * the map point and the edited contact list come back through onActivityResult.
 */
package com.selvano.android.mytreewarehouse;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.citylist.DistrictListActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.bean.CityBean;
import com.selvano.android.citylist.bean.ProvinceBean;
import com.selvano.android.citylist.bean.TownsCountyBean;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.citylist.event.SelectTownFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.find.treedetail.map.YFGpsConvertUtil;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.AddContactsRecyAdapter;
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoResponse;
import com.selvano.android.mytreewarehouse.map.WareHouseAct;
import com.selvano.android.mytreewarehouse.map.YFKeyboardListener;
import com.selvano.android.mytreewarehouse.presenter.AddMyWareHouseAdminPresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.tencent.map.geolocation.TencentLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form state is split between the bound views and the fields below, and the presenter reads it
 * only through the getters, so any new field needs a getter as well.
 */
public class AddMyWareHouseAdminActivity extends BaseBindActivity {
    @BindView(R.id.btn_next)
    Button btnCommit;

    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;

    @BindView(R.id.et_warehouse_name)
    EditText etMiaoPuName;
    @BindView(R.id.tv_warehouse_area)
    EditText etMiaoPuArea;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.et_main_product)
    EditText etMainProduct;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.inputContainer)
    LinearLayout inputContainer;
    @BindView(R.id.tv_title_area)
    TextView maxAreaTips;

    /**
     * Upper limit for the area field; a parsed value above it shows the limit tip, which in turn
     * disables the submit button.
     */
    private int maxArea=10000;

    @BindView(R.id.iv_map)
    ImageView ivMap;

    @BindView(R.id.tv_location_below)
    TextView tvLocationBelow;
    /**
     * Empty until a city is chosen; refreshSubmitState keeps submit disabled while it is empty,
     * and onSelectTown refuses to open without it.
     */
    private String cityId = "";

    /**
     * Optional; empty means no town chosen, and a city change resets it to empty.
     */
    private String townId = "";
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_miaopu_title)
    TextView tvMiaoPuTitle;
    @BindView(R.id.fl_error_tips)
    View fl_error_tips;

    @BindView(R.id.fl_map)
    FrameLayout flMap;

    private AddContactsRecyAdapter contactsAdapter;

    private GetEditWareHouseInfoResponse editInfo;

    private AddMyWareHouseAdminPresenter presenter;
    /**
     * A pair of 0 and 0 counts as "no point yet", and onMapImageViewClick replaces it with a
     * fallback before opening the map.
     */
    private double longitude = 0;
    private double latitude = 0;
    private String companyName = "";

    public boolean firstCreate = false; // 是否第一次新增

    /**
     * Stays 0 until a point comes back from the map screen or an add is submitted, after which it
     * is 1.
     */
    private Integer pickState = 0;
    /**
     * Prefers the town over the city, e.g. cityId "A" with townId "" gives "A", and with townId
     * "B" gives "B".
     */
    public String getRegionId() {
        if (TextUtils.isEmpty(townId)) {
            return cityId;
        } else {
            return townId;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The two placeholder prompts become an empty string, so a prompt is never sent as an address.
     */
    public String getAddress() {
        String strLocation = tvAddress.getText().toString();
        if ("点击定位苗圃地址".equals(strLocation) || "未定位".equals(strLocation)) {
            return "";
        }
        return strLocation;
    }

    /**
     * Hands the presenter only contacts whose name and value are both non-null.
     */
    public List getContacts() {
        return filterCompleteContacts(contactsAdapter.getData());
    }

    public Integer getPickState() {
        return pickState;
    }

    public double getCurrentLatitude() {
        return latitude;
    }

    public double getCurrentLongitude() {
        return longitude;
    }

    public String getMainProduct() {
        return etMainProduct.getText().toString();
    }

    public String getArea() {
        return etMiaoPuArea.getText().toString();
    }

    public String getWareHouseName() {
        return etMiaoPuName.getText().toString();
    }
    /**
     * Builds an AMap static-map URL centred on the point with a marker on it; longitude comes
     * before latitude in both the location and the marker parameters, with a fixed zoom of 15 and
     * a 500*400 image at scale 2.
     */
    public String buildMapUrl(double longitude, double latitude) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        String key = "YOUR_AMAP_KEY";
        String url = "https://restapi.amap.com/v3/staticmap?scale=2&key=" + key + "&location=" + longitude + "," + latitude + "&zoom=15&size=500*400&markers=large,0x436EEE,:" + longitude + "," + latitude;
        return url;
    }

    /**
     * Chosen once from the intent or saved state; it selects edit or add behaviour in
     * initViewByMode, initPresenter, onNextClick and the map screen.
     */
    boolean isEdit;

    String wareHouseNumber;


    public String getHouseNumber() {
        return wareHouseNumber;
    }

    /**
     * Switches the stored role to supply and posts the event before closing this screen.
     */
    public void goToGuanMiaoPage() {
        UserBiz.setRole("supply");
        EventBus.getDefault().post(new Events("goToGuanMiaoPage"));
        finish();
    }

    /**
     * Fills the form from a loaded record, then works out the map point. If the stored point is
     * 0,0, it takes the last known location from CommLocHelper, or fixed fallback coordinates, and
     * loads no map. If the stored address is the placeholder prompt, it shows "未定位" in grey with
     * the same fallback. Otherwise it shows the address and converts the stored point unless
     * coordinate_type is 1.
     */
    public void showEditInfo(GetEditWareHouseInfoResponse response) {

        editInfo = response;
        cityId = editInfo.getCityNumber();

        townId = editInfo.getTownNumber();
        etMiaoPuName.setText(editInfo.getName());
        // setSelection needs the name's length, so a null name skips it.
        if (editInfo.getName() != null) {
            etMiaoPuName.setSelection(editInfo.getName().length());
        }

        etMiaoPuArea.setText(editInfo.getArea());
        etMainProduct.setText(editInfo.getMain_product());

        tvLocation.setText(editInfo.getLocation());
        tvLocationBelow.setText(editInfo.getTown());

        if (editInfo.getLongitude() == 0 && editInfo.getLatitude() == 0) {
            if (CommLocHelper.getInstance().getLongitude() != 0 && CommLocHelper.getInstance().getLatitude() != 0) {
                longitude = CommLocHelper.getInstance().getLongitude();
                latitude = CommLocHelper.getInstance().getLatitude();
            } else {
                longitude = 113.324590;
                latitude = 23.10668;
            }

        } else {

            if ("点击定位苗圃地址".equals(editInfo.getDetails_aaddress())) {
                tvAddress.setText("未定位");
                tvAddress.setTextColor( getResources().getColor(R.color.color7E7E7E));
                if (CommLocHelper.getInstance().getLongitude() != 0 && CommLocHelper.getInstance().getLatitude() != 0) {
                    longitude = CommLocHelper.getInstance().getLongitude();
                    latitude = CommLocHelper.getInstance().getLatitude();
                } else {
                    longitude = 113.324590;
                    latitude = 23.10668;
                }
            } else {
                tvAddress.setText(editInfo.getDetails_aaddress());
                tvAddress.setTextColor( getResources().getColor(R.color.color333333));

                if (editInfo.getCoordinate_type() == 1) {
                    longitude = editInfo.getLongitude();
                    latitude = editInfo.getLatitude();
                } else {
                    // Takes latitude first and returns latitude at index 0 and longitude at index
                    // 1.
                    double[] doubles = YFGpsConvertUtil.bd09ToGcj02(editInfo.getLatitude(), editInfo.getLongitude());
                    latitude = doubles[0];
                    longitude = doubles[1];
                }

            }
            // When the address reads "未定位", loadMapImage hides the map frame instead of loading
            // the image.
            loadMapImage(buildMapUrl(longitude, latitude));

        }

        // The setText calls above already ran the watchers against the old contacts, so the state
        // is refreshed again once the loaded contacts are in place.
        contactsAdapter.setNewData(editInfo.getContact_list());

        refreshSubmitState();
    }

    /**
     * Returns early while ivMap is unbound; otherwise it either hides the map frame for an
     * unlocated address or loads the URL, with 0 passed as the error image.
     */
    public void loadMapImage(String url) {
        if (ivMap == null) return;
        if("未定位".equals(tvAddress.getText().toString())){
            flMap.setVisibility(View.GONE);
        }else{
            GlideClient.loadWithError(ivMap, url, 0);
        }
    }


    /**
     * Only edit mode fetches the existing record; add mode starts from the defaults set in
     * initViewByMode.
     */
    private void initPresenter() {
        presenter = new AddMyWareHouseAdminPresenter(this);
        if (isEdit) {
            presenter.loadEditWareHouseInfo();
        }
    }

    //获取定位权限反馈
    @Override
    protected void getPermissionFailDo(String[] permission) {
        ToastUtil.show(this, "请求定位权限失败");
    }

    @Override
    protected void getPermissionSuccessDo(String[] permission) {
        // Reached after the location permission requested in add mode is granted.
        requestLocation();
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters: the intent data must come first because initContactsList reads
        // miaoPuIndex and initViewByMode reads isEdit, and the adapter must exist before
        // initViewByMode and the presenter's showEditInfo put data into it.
        SoftHideKeyBoardUtil.assistActivity(this);
        getDataFromIntentOrSavedInstance(savedInstanceState);

        initContactsList();

        initViewByMode();

        initPresenter();

        bindNameWatcher();

        bindAreaWatcher();

        EventBus.getDefault().register(this);

        // Shows the cursor only while the field has focus, so an unfocused field shows none.
        etMiaoPuName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etMiaoPuName.setCursorVisible(true);// 再次点击显示光标
                } else {
                    etMiaoPuName.setCursorVisible(false);
                }
            }
        });
        etMiaoPuArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etMiaoPuArea.setCursorVisible(true);// 再次点击显示光标
                } else {
                    etMiaoPuArea.setCursorVisible(false);
                }
            }
        });


        // When the keyboard closes, both fields lose focus and hide their cursors, so the focus
        // listeners above stay in step.
        YFKeyboardListener.register(this, new YFKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {

                etMiaoPuArea.clearFocus();
                etMiaoPuName.clearFocus();
                etMiaoPuArea.setCursorVisible(false);
                etMiaoPuName.setCursorVisible(false);

            }
        });

        // Extends the event path with "bjmpy" for edit or "txmpxxy" for add; onNextClick later
        // appends its own suffix to the same eventPath.
        String prevPointPath = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(prevPointPath)) {
            if (isEdit) {
                setEventPath(prevPointPath, "bjmpy");
            } else {
                setEventPath(prevPointPath, "txmpxxy");
            }
            CommonUtil.trackEvent(eventPath, "");
        }
    }
    /**
     * The section title carries the index from the intent, e.g. index 2 gives "苗圃2"; any edit
     * inside the adapter calls refreshSubmitState.
     */
    private void initContactsList() {
        tvMiaoPuTitle.setText("苗圃"+miaoPuIndex);
        recyContacts.setLayoutManager(new LinearLayoutManager(this));
        contactsAdapter = new AddContactsRecyAdapter(3);
        recyContacts.setAdapter(contactsAdapter);
        recyContacts.setHasFixedSize(true);
        recyContacts.setNestedScrollingEnabled(false);

        contactsAdapter.setOnItemChildClickListener(this::onContactItemChildClick);
        contactsAdapter.setChangeListener(this::refreshSubmitState);
    }

    @BindView(R.id.recy_contacts)
    RecyclerView recyContacts;
    private int miaoPuIndex=1;

    /**
     * Disables submit and dims it to half opacity when any of these holds: empty name, empty area,
     * no city, the name error visible, the area limit tip shown, or a contact that fails the
     * silent check.
     */
    private void refreshSubmitState(){
        if(TextUtils.isEmpty(getWareHouseName())
                ||TextUtils.isEmpty(getArea())
                ||TextUtils.isEmpty(cityId)
        ||fl_error_tips.getVisibility()!=View.GONE
        ||maxAreaTips.isShown()
                ||!checkContacts(false)){

            btnCommit.setEnabled(false);
            btnCommit.setAlpha(0.5f);
        }else{
            btnCommit.setEnabled(true);
            btnCommit.setAlpha(1f);
        }
    }
    /**
     * Walks the contacts in order and stops at the first bad one, so only one message is shown,
     * e.g. a second contact with value "1380" gives "联系人2…" and false. A phone value needs at
     * least 11 characters. An empty list returns false because isContact starts false. Passing
     * false keeps the check silent for refreshSubmitState.
     */
    private boolean checkContacts(boolean isShowToast) {
        boolean isContact=false;
        for (int i=0;i<contactsAdapter.getData().size();i++){
            if(contactsAdapter.getData().get(i).getName()==null
                    ||contactsAdapter.getData().get(i).getName().length()<0||
                    "".equals(contactsAdapter.getData().get(i).getName())){
                if(isShowToast) ToastUtil.showWarning(this, "联系人" + (i + 1) + "姓名不能为空");
                return isContact;
            }


            if(contactsAdapter.getData().get(i).getValue()==null||contactsAdapter.getData().get(i).getValue().length()<11){
                if(isShowToast) ToastUtil.showWarning(this, "联系人" + (i + 1) + "电话号码为空,或者格式错误");
                return isContact;
            }
            isContact=true;
        }

        return isContact;
    }

    /**
     * Empty strings still pass; only null names or values are dropped.
     */
    private List filterCompleteContacts(List<AddContactsBeans> contactsBeans) {
        List<AddContactsBeans> result = new ArrayList<>();

        // keep only contacts whose name and value are both set
        for (AddContactsBeans bean: contactsBeans){
            if (null != bean.getName() && null != bean.getValue()) {
                result.add(bean);
            }
        }

        return result;
    }

    /**
     * Tapping the row opens the contacts editor with the whole list under request code 400,
     * handled in onActivityResult. Delete removes the position captured at tap time, but only
     * after the dialog is confirmed.
     */
    private void onContactItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final int pos = position;
        if (view.getId() == R.id.line_v) {

            Intent intent = new Intent(AddMyWareHouseAdminActivity.this, AddContactsAc.class);
            intent.putExtra("contacts_list", (Serializable) contactsAdapter.getData());
            startActivityForResult(intent, 400);

        } else if (view.getId() == R.id.delect_iv) {
            AnyLayerDia.getInstance().showCallbackDialog("是否确认删除?", "取消", "确定", new DialogCallback() {
                @Override public void onPositiveClick() {
                    contactsAdapter.getData().remove(pos);
                    contactsAdapter.notifyDataSetChanged();
                }

                @Override public void onNegativeClick() {

                }
            });

        }
    }

    /**
     * The error row shows when the name is a long run of digits or contains characters that
     * removeSpecialChars would strip, i.e. when stripping changes the text; the state is refreshed
     * after each change.
     */
    private void bindNameWatcher() {
        etMiaoPuName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(CommonUtil.isLongDigitString(s.toString())||!s.toString().equals(CommonUtil.removeSpecialChars(s.toString()))){
                    fl_error_tips.setVisibility(View.VISIBLE);
                }else{
                    fl_error_tips.setVisibility(View.GONE);
                }
                refreshSubmitState();
            }
        });
        CommonUtil.blockEmojiInput(etMiaoPuName);
    }

    /**
     * onTextChanged keeps at most two decimals, e.g. "12.345": the point is at index 2, 6-1-2=3 >
     * 2, so the text becomes "12.34". setText re-enters the watcher, but the trimmed text passes
     * the check, so it stops there; the cursor moves to the end.
     */
    private void bindAreaWatcher() {
        etMiaoPuArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                        etMiaoPuArea.setText(s);
                        etMiaoPuArea.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //苗圃面积
                double area = 0;
                // Text that cannot be parsed, such as ".", leaves area at 0, so no limit tip
                // appears.
                try {
                    area = TextUtils.isEmpty(s.toString()) ? 0 : Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    // incomplete input such as "."
                }
                // e.g. "10001" is above 10000 and shows the tip. The parent row's visibility is
                // what makes maxAreaTips.isShown() true or false in refreshSubmitState.
                if(!TextUtils.isEmpty(s.toString())&&area>maxArea){
                    ((View) maxAreaTips.getParent()).setVisibility(View.VISIBLE);
                    maxAreaTips.setText(String.format("苗圃面积输入不可大于%d亩", maxArea));
                }else{
                    ((View) maxAreaTips.getParent()).setVisibility(View.GONE);
                }
                refreshSubmitState();
            }
        });
    }

    /**
     * Edit mode shows the delete button and routes the back action through onBackClick. Add mode
     * seeds one contact with the user name as value and a null name, so submit stays disabled
     * until a name is typed. It hides the map, shows the permission explanation only once through
     * a SpHelper flag, and requests location on every open.
     */
    private void initViewByMode() {
        if (isEdit) { // 编辑模式
            titleView.setTitleText("编辑苗圃");
            btnCommit.setText("确认");
            btnDel.setVisibility(View.VISIBLE);

            btnDel.setOnClickListener(this::onDeleteClick);
            titleView.setTitleOnClickListener(null);
            titleView.setBackClickListenr(this::onBackClick);

        } else { // 添加苗圃模式

            List<AddContactsBeans> datas = new ArrayList<>();
            AddContactsBeans addContactsBeans = new AddContactsBeans();

            addContactsBeans.setName(null);
            addContactsBeans.setValue(UserBiz.getUserName());
            datas.add(addContactsBeans);

            flMap.setVisibility(View.GONE);

            contactsAdapter.setNewData(datas);
            etMiaoPuName.setText("");
            etMiaoPuName.setHint("修改苗圃名称");
            etMiaoPuName.setSelection(etMiaoPuName.length());


            if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) && !((Boolean) SpHelper.get("permissions_first_isshow", false))) {
                AnyLayerDia.getInstance().showContentDialog("定位权限使用说明\n定位权限用于添加苗圃所在地自动填充定位地址");
                SpHelper.put("permissions_first_isshow", true);
            }

            requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Deletes through the presenter only after the confirm button.
     */
    private void onDeleteClick(View view) {
        DialogBuilder.showHtmlMessageCancelable(this, "您确定要删除此苗圃吗？", "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                presenter.deleteWareHouse();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Compares the form with the loaded record and asks before leaving when anything differs;
     * without a loaded record it just closes. isSameName becomes true at the first pair of loaded
     * and current contacts whose names differ, and true leads to the prompt. After that come name,
     * area, location text and the address, which is ignored while it reads "未定位".
     */
    private void onBackClick() {
        if(null != editInfo){
            boolean isSameName = false;
            for(int i=0; i<editInfo.getContact_list().size() && !isSameName; i++){
                for(int j=0; j<contactsAdapter.getData().size() && !isSameName; j++){
                    if(!editInfo.getContact_list().get(i).getName().equals(contactsAdapter.getData().get(j).getName())){
                        isSameName = true;
                    }
                }
            }
            if(isSameName){
                showLeaveConfirm();
            }else{
                if(!etMiaoPuName.getText().toString().equals(editInfo.getName())){
                    showLeaveConfirm();
                }else if(!etMiaoPuArea.getText().toString().equals(editInfo.getArea())){
                    showLeaveConfirm();
                }else if(!tvLocation.getText().toString().equals(editInfo.getLocation())){
                    showLeaveConfirm();
                }else {
                    if(!tvAddress.getText().toString().equals(editInfo.getDetails_aaddress())&&!"未定位".equals(tvAddress.getText().toString())){
                        showLeaveConfirm();
                    }else{
                        finish();
                    }
                }
            }
        }else{
            finish();
        }
    }

    /**
     * Closes only when the dialog reports "yes" as its first value; anything else keeps the screen
     * open.
     */
    private void showLeaveConfirm(){
        AnyLayerDia.getInstance().showFourFieldDialog("提示", "您的信息尚未确认，是否离开页面？", "取消", "确定", new AnylayerCallBack() {
            @Override public void setAnylayerCallBack(String... strings) {
                if ("yes".equals(strings[0])) {
                    finish();
                }
            }
        });
    }
    /**
     * A first creation reads the intent; a recreation reads the keys written in
     * onSaveInstanceState. The company key is spelled "compnayName" in all three places, so they
     * must change together. miaoPuIndex defaults to 1.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (null == savedInstanceState) { // 第一次创建
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            wareHouseNumber = getIntent().getStringExtra("wareHouseNumber");
            longitude = getIntent().getDoubleExtra("longitude", 0.0);
            latitude = getIntent().getDoubleExtra("latitude", 0.0);

            firstCreate = getIntent().getBooleanExtra("firstCreate", false);
            companyName = getIntent().getStringExtra("compnayName");
            miaoPuIndex=getIntent().getIntExtra("miaoPuIndex",1);
        } else {
            isEdit = savedInstanceState.getBoolean("isEdit");
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber");
            longitude = savedInstanceState.getDouble("longitude");
            latitude = savedInstanceState.getDouble("latitude");

            firstCreate = savedInstanceState.getBoolean("firstCreate");
            companyName = savedInstanceState.getString("compnayName");
            miaoPuIndex=savedInstanceState.getInt("miaoPuIndex",1);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.ac_addwarehouse_admin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Message 0 refreshes the submit state and schedules itself again after 1000 ms, so once
     * started it repeats until onDestroy removes it.
     */
    private Handler refreshHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                refreshSubmitState();
                refreshHandler.sendEmptyMessageDelayed(0,1000);
            }
        }
    };

    /**
     * Any OK result with a non-empty address is treated as a picked point: it stores the point,
     * shows it and sets pickState to 1. It then matches the returned names against the local
     * region tables by containment, so a returned name only needs to contain the stored name. Each
     * level stops at its first match, and townId changes only when a county matches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK){
            return;
        }
        if(!TextUtils.isEmpty(data.getStringExtra("address"))){
            longitude = data.getDoubleExtra("longitude", 0.0);
            latitude = data.getDoubleExtra("latitude", 0.0);
            tvAddress.setText(data.getStringExtra("address"));
            tvAddress.setTextColor(getResources().getColor(R.color.color333333));
            pickState = 1;
            loadMapImage(buildMapUrl(longitude, latitude));

            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String dist = data.getStringExtra("dist");

            ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(AddMyWareHouseAdminActivity.this);

            for (ProvinceBean provinceBean : biz.getProvinceList()) {
                if (province.indexOf(provinceBean.getRegion_name()) != -1) {
                    for (CityBean cityBean : biz.getCitiesByParentId(provinceBean.getRegion_id()) ){
                        if (city.indexOf(cityBean.getRegion_name())!=-1){
                            tvLocation.setText(provinceBean.getRegion_name() + cityBean.getRegion_name());
                            cityId = cityBean.getRegion_id();

                            for (TownsCountyBean countyBean : biz.getCountiesByCityId(cityBean.getRegion_id())) {
                                if (dist.indexOf(countyBean.getCounty_name())!=-1){

                                    townId = countyBean.getCounty_id();
                                    tvLocationBelow.setText(countyBean.getCounty_name());
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            refreshSubmitState();
        }
        // The list is replaced unless every returned entry has both name and value equal to "",
        // and an empty returned list also leaves it unchanged.
        if(requestCode==400){
            ArrayList<AddContactsBeans> contacts = data.getParcelableArrayListExtra("edit_contacts_list");
            for (AddContactsBeans contacts1 : contacts) {
                if ("".equals(contacts1.getName()) && "".equals(contacts1.getValue())) {
                    continue;
                }
                contactsAdapter.setNewData(contacts);
            }
        }

    }

    /**
     * Pending refresh messages are removed before the handler is dropped so the loop stops;
     * unregistering matches the registration in init.
     */
    @Override
    protected void onDestroy() {

        if(null!=refreshHandler){
            refreshHandler.removeMessages(0);
            refreshHandler=null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Keys mirror those read in getDataFromIntentOrSavedInstance.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("isEdit", isEdit);
        outState.putDouble("longitude", longitude);
        outState.putDouble("latitude", latitude);
        outState.putString("wareHouseNumber", wareHouseNumber);
        outState.putBoolean("firstCreate", firstCreate);
        outState.putString("compnayName", companyName);
        outState.putInt("miaoPuIndex", miaoPuIndex);
    }

    /**
     * Acts only on a real city change, and clears the town because it belonged to the previous
     * city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {
        if (!event.getRegionId().equals(cityId)) { // 不相等时(切换城市)，才执行下面的操作
            cityId = event.getRegionId();
            tvLocation.setText(event.getShowName());
            townId = "";
            tvLocationBelow.setText("");
            tvLocationBelow.setHint("点击选择所在区镇");
        }
    }

    /**
     * Needs both city and province from the location. cityId is set before the tvLocation null
     * check, so it is kept even when the views are gone. If either looked-up name is empty, the
     * labels fall back to the prompt and a grey "未定位"; the coordinates are stored either way.
     */
    private void requestLocation() {
        BaiduMapUtils.getInstance().requestLocation(this, (TencentLocation location) -> {
            if (!TextUtils.isEmpty(location.getCity()) && !TextUtils.isEmpty(location.getProvince())) {
                ProvinceCityDistrictBiz biz = new ProvinceCityDistrictBiz(AddMyWareHouseAdminActivity.this);

                cityId = biz.findCityByName(location.getCity()).getRegion_id();
                if (null == tvLocation)return;

                String cityName = biz.findCityByName(location.getCity()).getRegion_name();
                String provinceName = biz.findProvinceByName(location.getProvince()).getRegion_name();

                String province_city = !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(provinceName)? provinceName+ "  " + cityName: "点击选择苗圃所在地";
                tvLocation.setText(province_city);

                String address = !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(provinceName)? provinceName+ "  " + cityName: "未定位";
                tvAddress.setText(address);

                tvAddress.setTextColor(!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(provinceName)?getResources().getColor(R.color.color333333):getResources().getColor(R.color.color7E7E7E));

                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
        });
    }

    /**
     * Checks run in order, each stopping at its first failure: name, area, the area text being
     * exactly "0", then the contacts with messages. Edit calls updateWareHouse; add sets pickState
     * to 1 before addWareHouse, so the presenter reads 1.
     */
    @OnClick(R.id.btn_next)
    void onNextClick() {
        if (TextUtils.isEmpty(getWareHouseName())) {
            ToastUtil.show(this, "请输入苗圃名称");
            return;
        }
        if (TextUtils.isEmpty(getArea())) {
            ToastUtil.show(this, "请输入苗圃面积");
            return;
        }
        if ("0".equals(getArea())) {
            ToastUtil.show(this, "苗圃面积不能为0");
            return;
        }
        if(!checkContacts(true))return;

        if (isEdit) {
            if (!TextUtils.isEmpty(eventPath)) {
                CommonUtil.trackEvent(eventPath + ".bjmpqran", "");
            }
            presenter.updateWareHouse();
            LogUtil.debug("St>>>","添加苗圃0");
        } else {
            if (!TextUtils.isEmpty(eventPath)) {
                CommonUtil.trackEvent(eventPath + ".wcan", "");
            }
            pickState = 1;
            presenter.addWareHouse();
            LogUtil.debug("St>>>","添加苗圃1");
            LogUtil.debug("St>>>",String.valueOf(firstCreate));
        }

    }


    /**
     * The chosen town arrives as a SelectTownFinishEvent rather than an activity result.
     */
    @OnClick(R.id.rl_select_town)
    void onSelectTown() {
        if (TextUtils.isEmpty(cityId)) {
            ToastUtil.show(this, "请先选择所在地");
            return;
        }
        Intent intent = new Intent(this, DistrictListActivity.class);
        intent.putExtra("isTown", true);
        intent.putExtra("cityId", cityId);
        startActivity(intent);
    }

    /**
     * The chosen city arrives as a SelectCityFinishEvent and is handled by the subscriber above.
     */
    @OnClick(R.id.rl_select_city)
    void onSelectCity() {
        Intent intent = new Intent(this, ProvinceListActivity.class);
        intent.putExtra("isJustSelectCity", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectTownFinishEvent event) {
        townId = event.getTownId();
        tvLocationBelow.setText(event.getShowName());
    }

    /**
     * Before opening, an unset 0,0 point is replaced with the last known location or the fixed
     * fallback and written into the fields; the result comes back with request code 103.
     */
    @OnClick(R.id.rl_map)
    void onMapImageViewClick() {
        Intent intent = new Intent(this, WareHouseAct.class);
        if (longitude == 0 && latitude == 0) {
            if (CommLocHelper.getInstance().getLongitude() != 0 && CommLocHelper.getInstance().getLatitude() != 0) {
                longitude = CommLocHelper.getInstance().getLongitude();
                latitude = CommLocHelper.getInstance().getLatitude();
            } else {
                longitude = 113.324590;
                latitude = 23.10668;
            }
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
        } else {
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
        }
        intent.putExtra("isEdit",isEdit);
        intent.putExtra("address", tvAddress.getText().toString());
        intent.putExtra("houseNumber",wareHouseNumber);
        startActivityForResult(intent, 103);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Checks the creation guide each time the window regains focus.
        if (hasFocus) {
            GuideHelper.getInstance().shouldShowCreateMpGuide(this);
        }
    }
}
