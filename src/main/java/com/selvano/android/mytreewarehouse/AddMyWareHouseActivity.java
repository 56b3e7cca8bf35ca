/*
 * Shows the details of one nursery record and a static map picture centred on its coordinates.
 * init first reads the record number and the coordinates, then loads the map image from a Baidu
 * static-map URL. It then creates the presenter and asks it to load the edit info.
 * showWareHouseInfo fills the text views from a response object. Tapping the map opens a larger
 * map with the same coordinates. onSaveInstanceState writes the three strings back, so a recreated
 * activity shows the same record.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.imageloader.ImageLoaderClient;
import com.android.baselib.imageloader.core.LoadParam;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.treedetail.MiaoPuCreateEditBigMapActivity;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoResponse;
import com.selvano.android.mytreewarehouse.presenter.AddMyWareHousePresenter;

public class AddMyWareHouseActivity extends BaseBindActivity {
    private AddMyWareHousePresenter presenter;
    String wareHouseNumber;
    String longitude;
    String latitude;


    @BindView(R.id.tvMiaoPuName)
    TextView tvMiaoPuName;
    @BindView(R.id.tvMiaoPuContactName)
    TextView tvMiaoPuContactName;
    @BindView(R.id.tvMiaoPuNumber)
    TextView tvMiaoPuNumber;
    @BindView(R.id.tvMiaoPuArea)
    TextView tvMiaoPuArea;
    @BindView(R.id.etMainProduct)
    TextView tvMainProduct;
    @BindView(2131299094)
    TextView tvLocation;
    @BindView(R.id.tvLocationBelow)
    TextView tvLocationBelow;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.flMap)
    FrameLayout flMap;
    @BindView(R.id.ivMap)
    ImageView ivMap;

    @Override
    public void init(Bundle savedInstanceState) {
        // Must run first, because loadMapImage and the presenter both use the coordinates and the
        // number that it sets.
        readParams(savedInstanceState);
        loadMapImage();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new AddMyWareHousePresenter(this);
        presenter.loadEditInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("longitude",longitude);
        outState.putString("latitude",latitude);
        outState.putString("wareHouseNumber",wareHouseNumber);
    }

    private void readParams(Bundle bundle) {
        // A null bundle means a fresh start, so the values come from the intent. Otherwise they
        // come from the keys written in onSaveInstanceState, and the key names must match there.
        if (bundle == null) {
            wareHouseNumber=getIntent().getStringExtra("wareHouseNumber");
            longitude = getIntent().getStringExtra("longitude");
            latitude = getIntent().getStringExtra("latitude");
        } else {
            wareHouseNumber=bundle.getString("wareHouseNumber");
            longitude = bundle.getString("longitude");
            latitude = bundle.getString("latitude");
        }

    }

    public void showWareHouseInfo(GetEditWareHouseInfoResponse dataBean) {
        tvMiaoPuName.setText(dataBean.getName());
        tvMiaoPuContactName.setText(dataBean.getContacts());
        tvMiaoPuNumber.setText(dataBean.getContacts_phone());
        // The unit is appended to the raw area text, so an area of "12" is shown as "12亩".
        tvMiaoPuArea.setText(dataBean.getArea()+"亩");
        tvMainProduct.setText(dataBean.getMain_product());
        tvLocation.setText(dataBean.getLocation());
        tvLocationBelow.setText(dataBean.getTown());

        // When the detail address equals this prompt text, the record has no location. The address
        // then shows an unfinished-location message, and flMap keeps the visibility it already
        // had. Any other value makes the map visible and shows that address.
        if("点击定位苗圃地址".equals(dataBean.getDetails_aaddress())){
            tvAddress.setText("未完成定位");
        }else {
            flMap.setVisibility(View.VISIBLE);
            tvAddress.setText(dataBean.getDetails_aaddress());
        }

    }

    /**
     * 加载地图静态图
     */
    public void loadMapImage() {
        String imagUrl = buildStaticMapUrl(longitude, latitude);

        // Returns without loading when the image view is not bound; the URL has already been built
        // by this point.
        if (ivMap == null) return;
        LoadParam loadParam = new LoadParam();
        loadParam.setUrl(imagUrl);
        loadParam.setImageView(ivMap);
        ImageLoaderClient.loadImage(this, loadParam);
    }

    /**
     * 构建地图静态图请求地址
     *
     * @param longitude 经度
     * @param latitude 纬度
     */
    public String buildStaticMapUrl(String longitude, String latitude) {
        String url = "http://api.map.baidu.com/staticimage/v2?";
        // 密钥
        url += "ak=YOUR_BAIDU_MAP_AK";
        url += "&mcode=YOUR_BAIDU_MAP_MCODE";
        // 长宽
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // 屏幕密度减一作为倍数，最小为1
        int density = (int) dm.density - 1;
        if (density <= 1) {
            density = 1;
        }
        int width = density * 500;
        int height = density * 400;
        url += "&width=" + width + "&height=" + height;
        // zoom层级
        url += "&zoom=19";
        // 坐标
        url += "&center=" + longitude + "," + latitude;

        return url;
    }

    public String getWareHouseNumber() {
        return wareHouseNumber;
    }

    @OnClick(R.id.flMap)
    void onMapImageViewClick() {
        Intent intent = new Intent(this, MiaoPuCreateEditBigMapActivity.class);
        // Only non-empty coordinates are passed, and they are sent as doubles. A non-numeric
        // string makes Double.parseDouble throw NumberFormatException before the activity starts.
        if (!TextUtils.isEmpty(longitude)) {
            intent.putExtra("longitude", Double.parseDouble(longitude));
        }
        if (!TextUtils.isEmpty(latitude)) {
            intent.putExtra("latitude", Double.parseDouble(latitude));
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public int getLayoutId() {
        return 2131492911;
    }
}
