/*
 * Runs the screen where a user submits a price quote against a purchase request identified by the
 * intent's buyId, and shows the buyer's details when a serialized response is passed in. The user
 * picks one of two quote-type labels, enters a price capped at two decimals, and sets a source
 * region, either from a location lookup or from the city picker whose result comes back through
 * EventBus. The user also attaches up to four pictures, taken from the buyer's own images, the
 * camera or the album; camera and album files are uploaded first, and each returned URL is
 * appended to picUrls, which feeds the picture list. Submitting validates the inputs, asks for
 * confirmation, builds a PostPriceAddRequest and hands it to the presenter, whose success callback
 * broadcasts the new quote id and closes the screen. On a first visit, a guide walks through five
 * screen regions in a fixed sequence.
 */
package com.selvano.android.zbuy2sell.confirmOffer.OfferAc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.MediaHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.mytreewarehouse.adapter.McPicChooseNormalAdapter;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.PostPriceAddRequest;
import com.selvano.android.zbuy2sell.bean.PostPriceAddResponse;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.confirmOffer.mvp.contract.OfferContract;
import com.selvano.android.zbuy2sell.confirmOffer.mvp.presenter.OfferPresenter;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.tencent.map.geolocation.TencentLocation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the upload callback target and the presenter's view, so uploads end in
 * onUploadSuccess or uploadFailed and a submitted quote ends in onPostPriceSuccess.
 */
public class OfferAc extends BaseBindActivity implements UploadPresenter.UploadInterface, OfferContract.View {

    @BindView(R.id.ivFrame)
    ImageView ivFrame;
    /**
     * llButtonBottom, llPriceType and llPriceOfferTree are read only as anchors for the guide
     * steps at the end of the class.
     */
    @BindView(R.id.llButtonBottom)
    LinearLayout llButtonBottom;
    @BindView(R.id.llPriceType)
    LinearLayout llPriceType;
    @BindView(R.id.llPriceOfferTree)
    LinearLayout llPriceOfferTree;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.iv_com_bg)
    ImageView mIvComBg;
    @BindView(R.id.tv_item_company_name)
    TextView mTvItemCompanyName;
    @BindView(R.id.iv_01)
    TextView mIv01;
    @BindView(R.id.iv_02)
    TextView mIv02;
    @BindView(R.id.iv_03)
    TextView mIv03;
    @BindView(R.id.tv_location) TextView mTvLocation;


    /**
     * Holds the two SelectTapBean quote types added in initView; label index 0 maps to
     * "shangchejia" and any other index to "daohuojia" in buildPostPriceRequest.
     */
    ArrayList tabLabels = new ArrayList();
    @BindView(R.id.labels_tip_price)
    LabelsView mLabelsTipPrice;
    @BindView(R.id.tv_tree_name)
    TextView mTvTreeName;
    @BindView(R.id.tv_plant_specification)
    TextView mTvPlantSpecification;
    @BindView(R.id.et_inventory)
    EditText mEtInventory;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_message)
    EditText mTvMessage;
    @BindView(R.id.btn_post_price)
    Button mBtnPostPrice;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.recy_pic_offer)
    RecyclerView mRecyPicOffer;
    @BindView(R.id.iv_user_vip_status)
    ImageView ivUserVipStatus;
    @BindView(R.id.ll_no_user_auth)
    TextView mLlNoUserAuth;
    @BindView(R.id.rl_pic)
    LinearLayout mRlPic;
    @BindView(R.id.rl_location) LinearLayout mRlLocation;
    /**
     * Its data list is what validateInput counts and what buildPostPriceRequest joins into the
     * image field.
     */
    private McPicChooseNormalAdapter picAdapter;
    /**
     * Footer cell of the picture list that starts the permission request and then the chooser
     * dialog; every refresh shows it only while picUrls holds fewer than four entries.
     */
    private View footerView;
    private String buyId;
    private PostPriceAddResponse response;
    /**
     * Region id set either by the location lookup or by the city picker event; validateInput
     * rejects an empty value and the request sends it as area_id.
     */
    private String areaId;
    private String cityName;
    private LinearLayoutManager layoutManager;
    private OfferPresenter presenter;
    /**
     * URLs of the attached pictures: buyer images checked in the dialog plus uploaded camera or
     * album files; refreshes pass it to picAdapter.setNewData.
     */
    private List picUrls = new ArrayList();
    /**
     * Reused buffer, cleared at the start of each buildPostPriceRequest call so earlier builds
     * leave nothing behind.
     */
    private StringBuffer picUrlBuilder = new StringBuffer();
    /**
     * The currently open picture-choice dialog, which the confirm and cancel handlers dismiss.
     */
    private Dialog dialog;

    /**
     * Checks whether any image in the list is selected; if one is, tv gets the green background
     * and white text, otherwise a white background and R.color._99 text, so the confirm button
     * reflects the current selection.
     */
    private void updateTabColor(TextView tv, ArrayList<OfferAutoImageModel> itemList) {
        Boolean b = false;
        for (OfferAutoImageModel model : itemList) {
            if (model.isSelected()) {
                b = true;
                break;
            }
        }
        if (b) {
            tv.setBackgroundResource(com.netease.nim.uikit.R.color.global_green);
            tv.setTextColor(getResources().getColorStateList(R.color.white));
        } else {
            tv.setBackgroundResource(R.color.white);
            tv.setTextColor(getResources().getColorStateList(R.color._99));
        }
    }


    /**
     * Response stays null when the "Response" extra is absent, which init checks before calling
     * initData.
     */
    private void initIntentData() {
        buyId = getIntent().getStringExtra("buyId");
        response = (PostPriceAddResponse) getIntent().getSerializableExtra("Response");
    }

    /**
     * Checks the region, then the price, then at least one picture, stopping at the first failure
     * with a tip, so only one message shows at a time.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(areaId)) {
            ToastUtil.showTip(this, "选择苗源地");
            return false;
        }
        if (TextUtils.isEmpty(mEtInventory.getText().toString())) {
            ToastUtil.showTip(this, "填写报价");
            return false;
        }
        if (picAdapter.getData().size() < 1) {
            ToastUtil.showTip(this, "上传报价苗木图片");
            return false;
        }
        return true;
    }

    /**
     * Supplies the text LabelsView draws for each entry, which is the bean's name.
     */
    private static CharSequence labelText(TextView label, int position, SelectTapBean tapBean) {
        return tapBean.getName();
    }

    /**
     * Starts the base activity's permission request; when it is granted, getPermissionSuccessDo
     * opens the picture-choice dialog.
     */
    private void requestCameraStorage(View view) {
        requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
    }

    /**
     * Removes the tapped entry by position from the adapter's own data list and redraws it, then
     * sets the footer's visibility from the size of picUrls.
     */
    private void removePicItem(BaseQuickAdapter adapter, View view, int i) {
        picAdapter.getData().remove(i);
        picAdapter.notifyDataSetChanged();
        footerView.setVisibility(picUrls.size() < 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing is sent until validation passes and the user accepts the confirmation dialog;
     * cancelling does nothing.
     */
    private void onPostPriceClick(View view) {
        if (!validateInput()) {
            return;
        }
        DialogBuilder.showConfirmDialog(this, "确认报价吗？", "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                postPriceRequest();
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * Applies the dialog's check marks to picUrls, or opens the camera when the buyer supplied no
     * images.
     */
    private void confirmPicSelection(OfferAutoImageAdapter offerAutoImageAdapter, View view) {
        // Without buyer images the dialog's confirm button is labelled for taking a photo, so it
        // launches the camera instead; the photo comes back through onActivityResult and is
        // uploaded.
        if (response == null || response.getQuote_info().getList_image() == null || response.getQuote_info().getList_image().size() <= 0) {
            PhotoHelper.takePhoto(this);
            dialog.dismiss();
            return;
        }
        ArrayList<OfferAutoImageModel> itemList = offerAutoImageAdapter.getItemList();
        //检查有无已合图中添加过的图片，如果当前列表中取消勾选，则删除
        for (String url : new ArrayList<String>((List<String>) picUrls)) {
            for (OfferAutoImageModel model : itemList) {
                if (model.getUrl().equals(url) && !model.isSelected()) {
                    picUrls.remove(url);
                }
            }
        }
        ArrayList<String> selectedUrls = offerAutoImageAdapter.getSelectedUrls();
        // Appends newly checked URLs after the existing ones and skips any already present, so no
        // URL is listed twice.
        for (String url : selectedUrls) {
            if (picUrls.contains(url)) continue;
            picUrls.add(url);
        }
        footerView.setVisibility(picUrls.size() < 4 ? View.VISIBLE : View.GONE);
        picAdapter.setNewData(picUrls);
        dialog.dismiss();
    }

    /**
     * Applies the same check-mark merge as confirmPicSelection, then opens the album for the
     * remaining slots.
     */
    private void confirmPicSelectionAndOpenAlbum(OfferAutoImageAdapter offerAutoImageAdapter, View view) {
        ArrayList<OfferAutoImageModel> itemList = offerAutoImageAdapter.getItemList();
        //检查有无已合图中添加过的图片，如果当前列表中取消勾选，则删除
        for (String url : new ArrayList<String>((List<String>) picUrls)) {
            for (OfferAutoImageModel model : itemList) {
                if (model.getUrl().equals(url) && !model.isSelected()) {
                    picUrls.remove(url);
                }
            }
        }
        ArrayList<String> selectedUrls = offerAutoImageAdapter.getSelectedUrls();
        for (String url : selectedUrls) {
            if (picUrls.contains(url)) continue;
            picUrls.add(url);
        }
        footerView.setVisibility(picUrls.size() < 4 ? View.VISIBLE : View.GONE);
        picAdapter.setNewData(picUrls);
        dialog.dismiss();


        // If storage write access is missing, it only requests that access and returns without
        // opening the album.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
            return;
        }

        // Asks for the remaining slots only; for example, with one picture held the album allows 4
        // - 1 = 3 more.
        MediaHelper.getInstance().pickImages(OfferAc.this, 4 - picAdapter.getData().size());
    }

    /**
     * Runs after each upload so the list and footer reflect the new URL.
     */
    private void refreshPicList() {
        footerView.setVisibility(picUrls.size() < 4 ? View.VISIBLE : View.GONE);
        picAdapter.setNewData(picUrls);
    }

    /**
     * Builds the request at confirmation time, so it uses the latest price, label, region and
     * pictures.
     */
    private void postPriceRequest() {
        presenter.postPrice(this, buildPostPriceRequest());
    }

    /**
     * Asynchronous: the callback fills areaId and the location text only when the result has both
     * a city and a province name.
     */
    private void locateCity() {
        BaiduMapUtils.getInstance().requestLocation(this, new BaiduMapUtils.TencentCallBack() {
            @Override
            public void onLocationResult(TencentLocation tencentLocation) {
                if (tencentLocation != null && !TextUtils.isEmpty(tencentLocation.getCity()) && !TextUtils.isEmpty(tencentLocation.getProvince())) {
                    ProvinceCityDistrictBiz biz=new ProvinceCityDistrictBiz(OfferAc.this);
                    // The city name is matched against the local region list to get the id that
                    // the request sends.
                    areaId = biz.findCityByName(tencentLocation.getCity()).getRegion_id();
                    String province=biz.findProvinceByName(tencentLocation.getProvince()).getRegion_name();
                    cityName = tencentLocation.getCity();
                    mTvLocation.setText(province+"  "+cityName);
                }
            }
        });
    }


    /**
     * Sets up the quote-type labels, the non-scrolling horizontal picture list with its footer,
     * and the listeners, then checks whether the first-visit guide should show.
     */
    private void initView() {
        tabLabels.add(new SelectTapBean("上车价", 1));
        tabLabels.add(new SelectTapBean("到货价", 2));
        presenter = new OfferPresenter(this);
        mLabelsTipPrice.setLabels(tabLabels, (label, position, data) -> {
            return labelText(label, position, (SelectTapBean) data);
        });
        // The single-selection mode keeps one label chosen and index 0 is preselected, so
        // buildPostPriceRequest can read the first selected index.
        mLabelsTipPrice.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        mLabelsTipPrice.setSelects(new int[]{0});

        // Horizontal scrolling is disabled, so the picture row stays fixed in place.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyPicOffer.setLayoutManager(layoutManager);
        picAdapter = new McPicChooseNormalAdapter(0);
        // Inflated against the RecyclerView without attaching, so it gets that parent's layout
        // parameters before being added as the footer.
        footerView = getLayoutInflater().inflate(R.layout.layout_pic_footer_view, mRecyPicOffer, false);
        mRecyPicOffer.setAdapter(picAdapter);
        picAdapter.addFooterView(footerView);
        initViewListener();
        //新手引导
        if (TextUtils.isEmpty(FastSharedPreference.getString(this,"purchase_quote_guide"))) {
            NetRequestHelper.getInstance().queryGuideStatus("purchase_quote_guide", new NetData<String>() {
                @Override
                public void loadSuccessful(String s) {
                    if ("true".equals(s)) {
                        showPicGuide();
                    }
                }
            });
        }
    }

    private void initViewListener() {
        footerView.setOnClickListener(v -> requestCameraStorage(v));
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> removePicItem(adapter, view, position));
        mBtnPostPrice.setOnClickListener(view -> onPostPriceClick(view));
        // Limits the price to two decimal places as the user types.
        mEtInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                LogUtil.debug("TextChanged", charSequence.toString());
                // Example: for "12.345" the dot is at index 2 and the length is 6, so 6 - 1 - 2 =
                // 3 digits exceed the limit and the text is cut to subSequence(0, 5) = "12.34".
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(OfferAc.this, "支持最多小数点后2位");
                            }
                        });
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        // Setting the text fires onTextChanged again with the shortened value,
                        // which passes the check, so the listener does not loop.
                        mEtInventory.setText(charSequence);
                        // Moves the cursor to the end, since setText would otherwise leave it at
                        // the start.
                        mEtInventory.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.ac_offer;
    }

    @Override
    protected void getPermissionFailDo(String[] p) {
    }

    /**
     * Any granted permission other than READ_PHONE_STATE opens the picture dialog, but only while
     * fewer than four pictures are held; otherwise a toast states the limit.
     */
    @Override
    protected void getPermissionSuccessDo(String[] p) {
        if (p[0].equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE)) {
            ;
        } else {
            if (picAdapter.getData().size() < 4) {
                showPicChooseDialog();
            } else {
                ToastUtil.show(this, "最多可以上传4张图片");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);//键盘回落
        EventBus.getDefault().register(this);
        locateCity();
        initIntentData();
        initView();
        // initData dereferences response throughout, so the buyer section is filled only when the
        // extra was supplied.
        if (response != null) {
            initData();
        }
    }

    private void initData() {
        // Shows the company name, or the nickname when the company name is empty; the same
        // condition later chooses a rounded logo or a circular avatar.
        mTvItemCompanyName.setText(!TextUtils.isEmpty(response.getCompany_name()) ? response.getCompany_name() : response.getNick_name());
        mTvTreeName.setText(response.getBase_name());
        // Joins the trimmed detail string, then the planting type after four spaces, then quality
        // on a new line; each extra part is added only when it is non-empty.
        mTvPlantSpecification.setText(PublishAskToBuyRequest.getDetailString(response.getDetails()).trim() +
                (TextUtils.isEmpty(response.getPlanting_type()) ? "" : ("    " + "种植类型:" + response.getPlanting_type())) +
                (TextUtils.isEmpty(response.getQuality()) ? "" : ("\n" + "品质要求:" + response.getQuality())));
        if (!TextUtils.isEmpty(response.getCompany_name())) {
            GlideClient.loadRoundedImage(mIvComBg, response.getLogo(), R.drawable.default_company_logo, 4);
        } else {
            GlideClient.loadCircleImage(mIvComBg, response.getAvatar(), R.drawable.ic_wish_format);
        }
        //VIP图标等级
        if (response.getVip_level() != null) {
            // Levels 1 to 4, and 9 or 10, each choose an icon, a text colour and a label prefix
            // followed by the value of getVip_age_limit; any other value or null hides the badge.
            if ("1".equals(response.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_vip_silver, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(OfferAc.this, R.color._c5c5c5));
                mIv01.setText("白银" + response.getVip_age_limit() + "年");
                mIv01.setVisibility(View.VISIBLE);
            } else if ("2".equals(response.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_vip_gold, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(OfferAc.this, R.color._ffc60e));
                mIv01.setText("黄金" + response.getVip_age_limit() + "年");
                mIv01.setVisibility(View.VISIBLE);
            } else if ("3".equals(response.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_vip_diamond, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(OfferAc.this, R.color._328ffe));
                mIv01.setText("钻石" + response.getVip_age_limit() + "年");
                mIv01.setVisibility(View.VISIBLE);
            } else if ("4".equals(response.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_vip_king, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(OfferAc.this, R.color._fb0d55));
                mIv01.setText("皇冠" + response.getVip_age_limit() + "年");
                mIv01.setVisibility(View.VISIBLE);
            } else if("9".equals(response.getVip_level()) || "10".equals(response.getVip_level())) {
                //9、10都为采购
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_vip_caigou, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(OfferAc.this, com.baidu.idl.face.platform.ui.R.color._00ae66));
                mIv01.setText("采购" + response.getVip_age_limit() + "年");
                mIv01.setVisibility(View.VISIBLE);
            } else {
                mIv01.setVisibility(View.GONE);
            }
        } else {
            mIv01.setVisibility(View.GONE);
        }
        // The three tags each follow their own flag from the response.
        mIv02.setVisibility(response.getUser_auth_status() ? View.VISIBLE : View.GONE);
        mLlNoUserAuth.setVisibility(response.isNeed_show_auth_tag() ? View.VISIBLE : View.GONE);
        mIv03.setVisibility(response.getAuth_status() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPostPriceSuccess(String postPriceId) {
        ToastUtil.show(this, "报价成功");
        EventBus.getDefault().post(new Events("postpricesuccess", postPriceId));
        finish();
    }

    /**
     * Example: for adapter data "a" and "b" the buffer becomes "a,b," and the trailing comma is
     * cut to give "a,b".
     */
    public PostPriceAddRequest buildPostPriceRequest() {
        picUrlBuilder.setLength(0);
        for (int i = 0; i < picAdapter.getData().size(); i++) {
            picUrlBuilder.append(picAdapter.getData().get(i) + ",");
        }
        PostPriceAddRequest postPriceAddRequest = new PostPriceAddRequest();
        // The size check keeps substring from being called with an end of -1 on an empty buffer;
        // with no pictures, list_image stays unset.
        if (picAdapter.getData().size() != 0) {
            postPriceAddRequest.setList_image(picUrlBuilder.toString().substring(0, picUrlBuilder.toString().length() - 1));
        }
        // Index 0 (the first label added in initView) sends "shangchejia"; the other label sends
        // "daohuojia".
        postPriceAddRequest.setQuote_type((int) mLabelsTipPrice.getSelectLabels().get(0) == 0 ? "shangchejia" : "daohuojia");
        postPriceAddRequest.setPrice(mEtInventory.getText().toString());
        postPriceAddRequest.setArea_id(areaId);
        postPriceAddRequest.setPurchase_number(buyId);
        postPriceAddRequest.setRemark(mTvMessage.getText().toString());
        return postPriceAddRequest;
    }

    /**
     * Shows the content as a bottom-anchored dialog that closes on an outside touch; it returns
     * the dialog already shown.
     */
    public static Dialog showBottomDialog(Context context, View content) {
        // The large minimum width makes the content stretch across the whole dialog window.
        content.setMinimumWidth(10000);
        Dialog popupDialog = new Dialog(context, R.style.alertTheme);
        Window window = popupDialog.getWindow();
        //设置输入框可为键盘留出空间
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM; //设置为底部
        popupDialog.onWindowAttributesChanged(lp);
        popupDialog.setContentView(content);
        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.show();
        return popupDialog;
    }

    /**
     * Lists the buyer's images as checkable items, marking those already in picUrls as checked.
     * The confirm button either applies the checks or opens the camera, and a second button
     * applies the checks and opens the album.
     */
    public void showPicChooseDialog() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.layout_offer_pic_dialog, null);
        dialog = showBottomDialog(this, view);

        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the decor padding so that the full-screen width set below actually reaches
            // the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);//必须设
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = getResources().getDisplayMetrics().widthPixels;//屏幕宽度
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }

        TextView tvConfirm = view.findViewById(R.id.dialog_confirm);
        LinearLayout llRight = view.findViewById(R.id.ll_dialog_right);
        // The album button's panel and the "confirm" label appear only when the buyer supplied
        // images; otherwise confirm is labelled as taking a photo.
        if (response != null && response.getQuote_info().getList_image() != null && response.getQuote_info().getList_image().size() > 0) {
            llRight.setVisibility(View.VISIBLE);
            tvConfirm.setText("确定");
        } else {
            llRight.setVisibility(View.GONE);
            tvConfirm.setText("拍照");
        }

        RecyclerView rv = view.findViewById(R.id.mc_offer_auto_pic);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<OfferAutoImageModel> itemList = new ArrayList<>();
        // The null and size checks sit in the loop condition, so an absent response or image list
        // yields an empty list instead of failing.
        for (int i = 0; response != null && response.getQuote_info().getList_image() != null && i < response.getQuote_info().getList_image().size(); i++) {
            String url = response.getQuote_info().getList_image().get(i);
            //如果为已选择的图片，则进行选择操作
            OfferAutoImageModel model = new OfferAutoImageModel(false, url, i);
            if (picUrls.contains(url)) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
            itemList.add(model);
        }
        // The adapter receives the number of free slots; for example, with three pictures held
        // only 4 - 3 = 1 more can be checked.
        OfferAutoImageAdapter adapter = new OfferAutoImageAdapter(this, itemList, 4 - picAdapter.getData().size());
        rv.setAdapter(adapter);

        // Colours the confirm button for the initial selection; the listener keeps it in step as
        // checks change.
        updateTabColor(tvConfirm, itemList);
        adapter.setListener(new OfferAutoImageAdapter.OfferAutoImageInterface() {
            @Override
            public void onSelectionChanged(int totalselect, ArrayList<OfferAutoImageModel> list) {
                updateTabColor(tvConfirm, list);
            }
        });

        //确定图片
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPicSelection(adapter, v);
            }
        });

        view.findViewById(R.id.dialog_confirm_patient).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPicSelectionAndOpenAlbum(adapter, v);
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //回调方法
    public void onEventMainThread(SelectCityFinishEvent event) {
        // Only a different region replaces areaId and the shown name; choosing the same region
        // changes nothing.
        if (!event.getRegionId().equals(areaId)) {
            areaId = event.getRegionId();
            mTvLocation.setText(event.getShowName());
        }
    }

    @OnClick(R.id.rl_location)
    public void onViewClicked() {
        ProvinceListActivity.launch(OfferAc.this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            if (resultCode == RESULT_OK) {
                File file = UploadFileUtil.getUploadFile(this, PhotoHelper.getPhotoPath());
                UploadPresenter.uploadCameraImage(this, this, file, UploadPresenter.UPLOAD_TYPE);
            }
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // A cancelled album pick returns no intent, so there is nothing to read.
            if (data == null) {
                return;
            }
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia i : selectList) {
                File file = UploadFileUtil.getUploadFile(this, i.getPath());
                UploadPresenter.uploadAlbumImage(this, this, file, UploadPresenter.UPLOAD_TYPE);
            }
        } else if (requestCode == 1080) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
            }
        }
    }

    @Override
    public void onUploadSuccess(String imagePath) {
        //报价上传图片
        picUrls.add(imagePath);
        refreshPicList();
    }

    @Override
    public void uploadFailed() {
        ToastUtil.show(this, "图片上传失败");
    }

    /**
     * First of five chained guide steps: picture area, price type, tree section, location, then
     * the bottom buttons.
     */
    private void showPicGuide() {
        AnyLayerDia.getInstance().showGuide(mRlPic, R.drawable.offer_pic_guide_image, R.drawable.offer_pic_guide_text, 0, 0, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                // "NEXT" advances to the following step; any other callback ends the guide,
                // reports it as shown and stores the local flag that initView checks.
                if("NEXT".equals(strings[0])){
                    showPriceTypeGuide();
                }else{
                    NetRequestHelper.getInstance().reportGuideShown("purchase_quote_guide");
                    FastSharedPreference.putString(OfferAc.this,"purchase_quote_guide","true");
                }
            }
        });
    }

    private void showPriceTypeGuide() {
        AnyLayerDia.getInstance().showGuide(llPriceType, R.drawable.offer_price_type_image, R.drawable.offer_price_type_text, 0, 0, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                // Same rule: "NEXT" continues to the tree section, anything else ends the guide
                // and records it.
                if("NEXT".equals(strings[0])){
                    showPriceOfferTreeGuide();
                }else{
                    NetRequestHelper.getInstance().reportGuideShown("purchase_quote_guide");
                    FastSharedPreference.putString(OfferAc.this,"purchase_quote_guide","true");
                }
            }
        });
    }

    private void showPriceOfferTreeGuide() {
        AnyLayerDia.getInstance().showGuide(llPriceOfferTree, R.drawable.offer_price_tree_image, R.drawable.offer_price_tree_text, 0, 0, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                // "NEXT" continues to the location step, anything else ends the guide and records
                // it.
                if("NEXT".equals(strings[0])){
                    showLocationGuide();
                }else{
                    NetRequestHelper.getInstance().reportGuideShown("purchase_quote_guide");
                    FastSharedPreference.putString(OfferAc.this,"purchase_quote_guide","true");
                }
            }
        });
    }

    private void showLocationGuide() {
        AnyLayerDia.getInstance().showGuide(mRlLocation, R.drawable.offer_location_image, R.drawable.offer_location_text, 0, 0, false, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                // "NEXT" continues to the bottom-button step, anything else ends the guide and
                // records it.
                if("NEXT".equals(strings[0])){
                    showBottomGuide();
                }else{
                    NetRequestHelper.getInstance().reportGuideShown("purchase_quote_guide");
                    FastSharedPreference.putString(OfferAc.this,"purchase_quote_guide","true");
                }
            }
        });
    }

    /**
     * Final step: every callback from it records the guide as shown, both on the server and in the
     * local flag.
     */
    private void showBottomGuide() {
        AnyLayerDia.getInstance().showGuide(llButtonBottom, R.drawable.offer_buttom_image, R.drawable.offer_buttom_text, 0, 0, true, false, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                NetRequestHelper.getInstance().reportGuideShown("purchase_quote_guide");
                FastSharedPreference.putString(OfferAc.this,"purchase_quote_guide","true");
            }
        });
    }
}
