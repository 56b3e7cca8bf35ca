/*
 * Edits an existing purchase request that arrives through launch, and on confirm posts a rebuilt
 * PublishAskToBuyRequest on the EventBus and closes. fillFromRequest copies the request into the
 * views and into shared state: specValues (spec number to entity), the two type strings, the
 * purchase numbers, the area and the picture list. Picking a name (request code 200) drops the
 * current specs. The spec editor (request code 300) returns a new spec set, which refreshSpecRows
 * turns into editable rows, restoring values kept in savedSpecValues. Photos are compressed and
 * uploaded, and each returned URL is appended to picPaths; validateForm and buildRequest read all
 * of this state when the user submits.
 */
package com.selvano.android.zbuy2sell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.zbuy2sell.adapter.McImgListNewAdapter;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishMergeModifyActivity extends BaseBindActivity implements UploadPresenter.UploadInterface {


    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.tv_alias)
    TextView tvAlias;
    @BindView(R.id.recyChoosePic)
    RecyclerView recyChoosePic;
    @BindView(R.id.recyclerView)
    RecyclerView TreeList;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.tv_buyData)
    TextView mTvBuyData;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_et_num)
    TextView tvEtNum;
    @BindView(R.id.tv_tip_remark)
    TextView tvTipRemark;
    @BindView(com.mobile.auth.R.id.scrollView)
    NestedScrollView scrollView;


    @BindView(R.id.br_fast_sale)
    Button btFastSale;
    @BindView(R.id.br_add_more)
    Button addMore;
    @BindView(R.id.add_tips)
    TextView addTips;
    @BindView(R.id.rl_location)
    View rlLocation;
    @BindView(R.id.ll_buy_date)
    View ll_buy_date;



    @BindView(R.id.et_mini_price)
    EditText etMinMagicPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxMagicPrice;
    @BindView(R.id.has_pic)
    RadioGroup hasPic;
    @BindView(R.id.ll_spec)
    LinearLayout mLlSpec;

    private LinearLayoutManager picLayoutManager;
    private McImgListNewAdapter picAdapter;


    /**
     * Keyed by spec number in insertion order; the spec rows, their text watchers, getValidSpecs
     * and the spec editor launch all read or write these same entity objects.
     */
    private LinkedHashMap<String, PublishAskToBuyRequest.ModelValuesEntity> specValues; //用map 让key 不会重复


    /**
     * Both set from the request or from the spec editor result; addTypeRow shows quality in its
     * first slot and plantingType in its second, and each clear button there sets its value to
     * null.
     */
    private String plantingType, quality;

    /**
     * Snapshot of specValues taken just before the spec editor opens, so addSpecRow can put back
     * values the user had typed for specs that survive the edit; it is cleared again once the rows
     * are rebuilt.
     */
    private Map<String, PublishAskToBuyRequest.ModelValuesEntity> savedSpecValues = new TreeMap<>();

    private String baseNameNumber = "";

    /**
     * Days chosen from the period menu (1, 7 or 30); 0 means none chosen, and validateForm rejects
     * that.
     */
    private int purchaseDay = 0;
    private String purchaseNumber = "", parentNumber = "";

    private String areaId;


    /**
     * The request travels under the extra key "isRedo", and init reads it back with
     * getSerializableExtra.
     */
    public static void launch(Context context, PublishAskToBuyRequest data) {
        Intent intent = new Intent(context, PublishMergeModifyActivity.class);
        intent.putExtra("isRedo", data);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_publish_merge_modify;
    }

    @Override
    protected void getPermissionSuccessDo(String[] granted) {

    }

    @OnClick(R.id.tv_real_name)
    void goChooseName() {

            // Request code 200 is handled in onActivityResult, which applies the chosen name and
            // clears the specs.
            startActivityForResult(new Intent(this, ChooseMiaomuNameActivity.class), 200);

    }

    @Override
    protected void getPermissionFailDo(String[] denied) {

    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Unregistered in onDestroy; the registration lets this activity receive DeleteImageEvent
        // on the main thread.
        EventBus.getDefault().register(this);
        initKeyboardInsetListener();

        initScrollLayoutListener();

        // Must exist before fillFromRequest runs, because that method puts the request's specs
        // into this map.
        specValues = new LinkedHashMap<>(10);
        btFastSale.setText("确定");
        btFastSale.setOnClickListener(this::onSubmitClick);
        // The add-more, picture-required, location and date rows are hidden; their values still
        // come from the request and go back out unchanged.
        addMore.setVisibility(View.GONE);
        hasPic.setVisibility(View.GONE);
        rlLocation.setVisibility(View.GONE);
        ll_buy_date.setVisibility(View.GONE);
        addTips.setText("");
        PublishAskToBuyRequest request = (PublishAskToBuyRequest) getIntent().getSerializableExtra("isRedo");

        fillFromRequest(request);
    }


    // 刷新规格 view//
    private void refreshSpecRows() {

        // Returns early when the row count already equals the spec count, so no type row is added
        // then either; for example, an empty spec list with no rows adds nothing.
        int view_count = mLlSpec.getChildCount(), attr_count = specValues.size();

        if (view_count == attr_count) {
            return;
        }

        // view_count is decremented once per spec, and only specs beyond the existing rows get a
        // new row: with 1 row and 3 specs, the first is skipped and the other 2 are added, and
        // with 0 rows all 3 are added.
        for (PublishAskToBuyRequest.ModelValuesEntity attr : specValues.values()) {
            if (--view_count < 0) {
                addSpecRow(attr);
            }
        }

        // The type row always goes after the spec rows, so callers clear mLlSpec first when they
        // want a full rebuild.
        addTypeRow(quality, plantingType);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and that includes the camera and album codes
        // handled further down.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 200) {

            // The scroll to the top runs 200 ms later, after the returned layout has settled.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, 0);
                }
            }, 200);
            TreeNamesAttr treeNamesAttr = (TreeNamesAttr) data.getSerializableExtra("TreeNamesAttr");
            if (treeNamesAttr != null) {
                // Picking the same base name again keeps the current specs and only hides the
                // keyboard.
                if (tvRealName.getText().toString().equals(treeNamesAttr.getBase_name())) {
                    UiUtil.hideSoftKeyboard(this);
                    scrollView.smoothScrollTo(0, 0);
                    return;
                }
                tvRealName.setTextColor(getResources().getColor(R.color.c555555));
                tvRealName.setText(treeNamesAttr.getBase_name());
                if (TextUtils.isEmpty(treeNamesAttr.getCommon_names())) {
                    tvAlias.setVisibility(View.GONE);
                } else {
                    tvAlias.setVisibility(View.VISIBLE);
                    tvAlias.setText("常用名：" + treeNamesAttr.getCommon_names());
                }

                baseNameNumber = treeNamesAttr.getNumber();

                // Specs belong to a base name, so a new name removes every spec row and entry; the
                // user must open the spec editor again.
                mLlSpec.removeAllViews();
                specValues.clear();
            }


        } else if (requestCode == 300) {
            mTvUnit.setText(data.getStringExtra("unit"));
            // The editor returns the complete new spec list plus the unit and both type strings,
            // which replace the old ones.
            ArrayList<PublishAskToBuyRequest.ModelValuesEntity> revisedSpecs = data.getParcelableArrayListExtra("attr");

            mLlSpec.removeAllViews();
            specValues.clear();

            plantingType = data.getStringExtra("type0");
            quality = data.getStringExtra("type1");

            for (PublishAskToBuyRequest.ModelValuesEntity spec : revisedSpecs) {
                specValues.put(spec.getNumber(), spec);
            }

            // The rows were just removed, so every spec gets a row here, and addSpecRow takes
            // values from savedSpecValues for spec numbers that were present before the editor
            // opened. This must run before the clear below.
            refreshSpecRows();

            savedSpecValues.clear();

        }


        // This check is separate from the 200/300 chain; each photo is compressed first, and the
        // upload result comes back through onUploadSuccess or uploadFailed.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {

            File path = UploadFileUtil.compressWithLuban(this, PhotoHelper.getCapturedPhoto());
            UploadPresenter.upload(this, this, path, UploadPresenter.syncUploadUrl);

        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            List<LocalMedia> loaclList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia temp : loaclList) {
                File path = UploadFileUtil.compressWithLuban(this, temp.getPath());
                UploadPresenter.upload(this, this, path, UploadPresenter.uploadUrl);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent event) {
        String imageUrl = event.getImageUrl();
        LogUtil.logDebug("ST>>>onEventMainThread", event.getImageUrl());
        if (imageUrl != null) {
            for (int i = 0; i < picPaths.size(); i++) {
                if (picPaths.get(i).equals(imageUrl)) {
                    picAdapter.remove(i);
                    if (picPaths.size() >= 4) {
                        footerView.setVisibility(View.GONE);
                    } else {
                        footerView.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    @OnClick({R.id.tv_land_up, R.id.tv_land_down})
    public void onPublicClick(View view) {
        switch (view.getId()) {
            case R.id.tv_land_up:
                // An empty field counts as 0, so the up button turns it into "1".
                if (TextUtils.isEmpty(etInventory.getText().toString())) {
                    etInventory.setText("1");
                } else {
                    etInventory.setText(String.valueOf(Integer.parseInt(etInventory.getText().toString()) + 1));
                }
                break;
            case R.id.tv_land_down:
                // The down button does nothing when the field is empty or 0, so the count never
                // goes below 0.
                if (!TextUtils.isEmpty(etInventory.getText().toString())) {
                    if (Integer.parseInt(etInventory.getText().toString()) > 0) {
                        etInventory.setText(String.valueOf(Integer.parseInt(etInventory.getText().toString()) - 1));
                    }

                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_buyData)
    void onSelectTiem() {
        // The popup is anchored to the date text; choosing an item sets purchaseDay and copies the
        // item title into the text, even for an unmatched item that leaves purchaseDay unchanged.
        PopupMenu popup = new PopupMenu(this, mTvBuyData);
            //找一个要弹出popview的控件,创建Popup Menu实例

            popup.getMenuInflater().inflate(R.menu.menu_add_point_quality, popup.getMenu());
            //设置单项点击响应

            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.item_one:
                        purchaseDay = 1;
                        break;
                    case R.id.item_two:
                        purchaseDay = 7;
                        break;
                    case R.id.item_three:
                        purchaseDay = 30;
                        break;
                    default:
                        break;
                }
                mTvBuyData.setText(item.getTitle());
                return true;

            });
            popup.show();

        // On this one device model the window is invalidated 300 ms after the popup opens so that
        // it is redrawn.
        if ("FRD-DL00".equals(Build.MODEL)) {// 该机型延迟重绘窗口
            mTvBuyData.postDelayed(() -> {
                getWindow().getDecorView().invalidate();
            }, 300);
        }
    }


    @OnClick({R.id.rl_spec, R.id.tv_add_spec, R.id.tv_spec})
    public void onViewClicked() {

        // The spec editor opens only after a name is chosen, because it needs baseNameNumber to
        // load the specs for that name.
        if (tvRealName.getText().toString() != null && tvRealName.getText().toString().length() != 0) {
            try {
                // The snapshot is refreshed on each open, so savedSpecValues holds exactly the
                // specs present at this moment, keyed by number.
                savedSpecValues.clear();

                // The arrays stay empty when there are no specs; otherwise oldAttr[i] and
                // oldAttrName[i] hold the number and name of the i-th spec in specValues order.
                String[] oldAttr = new String[0], oldAttrName = new String[0];
                if (specValues != null && specValues.size() > 0) {
                    oldAttr = new String[specValues.size()];
                    oldAttrName = new String[specValues.size()];
                }

                int i = 0;
                for (Map.Entry<String, PublishAskToBuyRequest.ModelValuesEntity> entry : specValues.entrySet()) {
                    savedSpecValues.put(entry.getKey(), entry.getValue());

                    oldAttr[i] = entry.getKey();
                    oldAttrName[i++] = entry.getValue().getName();
                }
                Intent intent = new Intent(this, SpecificationActivityPro.class);

                intent.putExtra("oldAttr", oldAttr);
                intent.putExtra("oldAttrName", oldAttrName);
                intent.putExtra("oldType0", plantingType);
                intent.putExtra("oldType1", quality);
                // A null base name number is sent as "0".
                intent.putExtra("number", baseNameNumber == null ? "0" : baseNameNumber);
                startActivityForResult(intent, 300);
            } catch (Exception e) {
                LogUtil.logDebug("SeedlingModelList to json", e.getMessage());

            }

        } else {
            ToastUtil.showToast(this, "请先选择苗木名称");

        }

    }

    private ArrayList<String> picPaths = new ArrayList<>();
    private View footerView;

    /**
     * Returns the first index whose path equals the given one, or 0 when none matches, which
     * cannot be told apart from a match at index 0.
     */
    public int indexOfPicPath(String path) {
        int result = 0;
        for (int i = 0; i < picPaths.size(); i++) {
            if (path.equals(picPaths.get(i))) {
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    public void onUploadSuccess(String path) {

        // Each successful upload appends its URL and hands the list back to the adapter; at 4 or
        // more pictures the add footer is hidden.
        picPaths.add(path);

        this.picAdapter.setNewData(picPaths);
        picAdapter.setNotDoAnimationCount(picAdapter.getItemCount() - 2);
        if (picPaths.size() >= 4) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void uploadFailed() {

    }


    /**
     * Builds a new request from the current views and fields. Both number and purchase_number get
     * purchaseNumber, is_necessary_pic is always 1, and getValidSpecs runs again here, which can
     * swap value and value_end inside each entity.
     */
    public PublishAskToBuyRequest buildRequest() {
        PublishAskToBuyRequest request = new PublishAskToBuyRequest();
        request.setBase_name_number(baseNameNumber);
        request.setArea_id(areaId);
        request.setInventory(etInventory.getText().toString());
        request.setPurchase_day(String.valueOf(purchaseDay));
        request.setRemark(etRemark.getText().toString());
        request.setUnit(mTvUnit.getText().toString());
        LogUtil.logDebug("ST>>>dev单位", mTvUnit.getText().toString());
        request.setNumber(purchaseNumber);
        request.setPurchase_number(purchaseNumber);
        request.setParent_number(parentNumber);
        request.setModel_values(getValidSpecs());
        request.setIs_necessary_pic(1);
        request.comm_name = tvAlias.getText().toString();
        // The alias view shows the prefixed label text, so the prefix is stripped to recover the
        // bare common name.
        request.comm_name = request.comm_name.replace("常用名：", "");
        request.base_name = tvRealName.getText().toString();
        request.setSample_pic(samplePic);
        request.setQuality(quality);
        request.setPlanting_type(plantingType);
        request.setSample_pics(picAdapter.getData());

        // A missing bound falls back to the other one: min "" and max "50" give price "50" and
        // price_end "50", and when both are empty both fields are "".
        request.setPrice(TextUtils.isEmpty(etMinMagicPrice.getText().toString()) ? etMaxMagicPrice.getText().toString() : etMinMagicPrice.getText().toString());
        request.setPrice_end(TextUtils.isEmpty(etMaxMagicPrice.getText().toString()) ? etMinMagicPrice.getText().toString() : etMaxMagicPrice.getText().toString());


        return request;
    }

    // 刷新界面数据//

    private String samplePic;

    public void fillFromRequest(PublishAskToBuyRequest r) {

        // Maps is_necessary_pic 0 to the "need" option and any other value to the "has" option;
        // the group itself is hidden in init.
        hasPic.check(r.getIs_necessary_pic() == 0 ? R.id.pic_need : R.id.pic_has);

        purchaseNumber = r.getPurchase_number();

        // When editing, purchase_number may be empty, so the request's own number is used instead.
        if (TextUtils.isEmpty(purchaseNumber)) {  // 编辑的时候PurchaseNumber可能为空
            purchaseNumber = r.getNumber();
        }

        parentNumber = r.getParent_number();

        areaId = r.getArea_id();

        baseNameNumber = r.getBase_name_number();

        tvAlias.setText("常用名：" + r.comm_name);
        tvRealName.setTextColor(getResources().getColor(R.color.c555555));
        tvRealName.setText(r.base_name);
        etInventory.setText(String.valueOf(r.getInventory()));
        // purchase_day must be an integer string; it sets both the period label shown and
        // purchaseDay below.
        mTvBuyData.setText(CommonUtil.getPeriodName(Integer.parseInt(r.getPurchase_day())));

        etRemark.setText(r.getRemark());
        LogUtil.logDebug("ST>>>单位", r.getUnit());
        mTvUnit.setText(r.getUnit());
        purchaseDay = Integer.parseInt(r.getPurchase_day());



        // Duplicate spec numbers in the request collapse into one entry, and the last one wins.
        for (PublishAskToBuyRequest.ModelValuesEntity value : r.getModel_values()) {
            specValues.put(value.getNumber(), value);
        }

        quality = r.getQuality();
        plantingType = r.getPlanting_type();


        if (!TextUtils.isEmpty(r.getPrice()))
            etMinMagicPrice.setText(r.getPrice());
        if (!TextUtils.isEmpty(r.getPrice_end()))
            etMaxMagicPrice.setText(r.getPrice_end());

        // Runs after specs and both types are set, because it builds the spec rows and then the
        // type row from them.
        refreshSpecRows();

        initPicList(r);


        //设置输入字符监听
        initListener();


    }

    // 初始化采购图片列表 //
    public void initPicList(PublishAskToBuyRequest data) {

        // Starts picPaths with the request's existing sample picture URLs; a null list leaves it
        // empty.
        if (data.getSample_pics() != null) {
            for (String picUrl : data.getSample_pics()) {
                picPaths.add(picUrl);
            }
        }
        picAdapter = new McImgListNewAdapter();
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picAdapter.openLoadAnimation(5);
        recyChoosePic.setLayoutManager(picLayoutManager);
        recyChoosePic.setAdapter(picAdapter);
        // The child click on a picture removes that item from the adapter, then updates the footer
        // against the 4-picture limit.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            picAdapter.remove(position);
            if (picPaths.size() >= 4) {
                footerView.setVisibility(View.GONE);
            } else {
                footerView.setVisibility(View.VISIBLE);

            }
        });

        // Opens the cover viewer with the full path list and, with deletion enabled, the position
        // of the tapped URL as found by indexOfPicPath.
        picAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(this, TicketCoverActivity.class);
            intent.putExtra("data", picPaths);
            intent.putExtra("position", indexOfPicPath(picAdapter.getData().get(position)));
            intent.putExtra("isDelete", true);
            startActivity(intent);
        });

        // The footer is the add-picture button; its dialog is offered 4 minus the current count,
        // so the total stays at 4.
        footerView = getLayoutInflater().inflate(R.layout.mc_layout_add_pic, recyChoosePic, false);
        picAdapter.addFooterView(footerView);
        footerView.setOnClickListener(v -> {
            DialogManager.showPickPhotoDialog(PublishMergeModifyActivity.this, 4 - picPaths.size(), null);
        });


        picAdapter.setNewData(picPaths);
        picAdapter.setNotDoAnimationCount(picAdapter.getItemCount() - 2);
        if (picPaths.size() >= 4) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Inflates one spec row with a start field and an end field, both tagged with the spec number
     * so their watchers can find the entity in specValues.
     */
    private void addSpecRow(PublishAskToBuyRequest.ModelValuesEntity value) {

        final View view = getLayoutInflater().inflate(R.layout.mc_item_publish_spec, mLlSpec, false);
        TextView tv_spec_unit = (TextView) view.findViewById(R.id.tv_spec_unit);
        TextView tv_spec_name = (TextView) view.findViewById(R.id.tv_spec_name);
        EditText icd_spec_value = (EditText) view.findViewById(R.id.spec_value);
        EditText icd_spec_end = (EditText) view.findViewById(R.id.spec_end);

        tv_spec_name.setText(value.getName());
        tv_spec_name.setTag(value.getNumber());

        tv_spec_unit.setText(value.getUnit());

        icd_spec_value.setTag(value.getNumber());


        // The text is set before the watcher is attached, so no callback fires; the next line
        // writes the restored value into the entity directly.
        if (savedSpecValues.get(value.getNumber()) != null) {
            icd_spec_value.setText(savedSpecValues.get(value.getNumber()).getValue());
            specValues.get(value.getNumber()).setValue(savedSpecValues.get(value.getNumber()).getValue());
        } else
            icd_spec_value.setText(value.getValue());

        icd_spec_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" has 3 digits after the dot at index 2, so
                // it becomes "12.34". The setText call re-enters this method, but then only 2
                // decimals are left.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        icd_spec_value.setText(s);
                        icd_spec_value.setSelection(s.length());
                    }
                }
                // While the end field is empty, its hint mirrors the start value.
                if (TextUtils.isEmpty(icd_spec_end.getText())) {
                    icd_spec_end.setHint(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                specValues.get(icd_spec_value.getTag().toString()).setValue(s.toString());

                // An empty end field makes value_end equal the start value, so a single number is
                // stored as a range from that number to itself.
                specValues.get(icd_spec_end.getTag().toString()).setValue_end(!TextUtils.isEmpty(icd_spec_end.getText().toString()) ?
                        icd_spec_end.getText().toString() :
                        s.toString());
            }
        });

        icd_spec_end.setTag(value.getNumber());


        if (savedSpecValues.get(value.getNumber()) != null) {
            icd_spec_end.setText(savedSpecValues.get(value.getNumber()).getValue_end());
            specValues.get(value.getNumber()).setValue_end(savedSpecValues.get(value.getNumber()).getValue_end());
        } else
            icd_spec_end.setText(value.getValue_end());

        icd_spec_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        icd_spec_end.setText(s);
                        icd_spec_end.setSelection(s.length());
                    }
                }
                if (TextUtils.isEmpty(icd_spec_value.getText())) {
                    icd_spec_value.setHint(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                specValues.get(icd_spec_end.getTag().toString()).setValue_end(s.toString());

                // The end watcher mirrors the start watcher: an empty start field makes value
                // equal the end value.
                specValues.get(icd_spec_value.getTag().toString()).setValue(!TextUtils.isEmpty(icd_spec_value.getText().toString()) ?
                        icd_spec_value.getText().toString() :
                        s.toString());
            }
        });
        // Tapping the spec name deletes the row and removes that spec from specValues.
        tv_spec_name.setOnClickListener(label -> {
            mLlSpec.removeView(view);
            specValues.remove(label.getTag().toString());

        });
        mLlSpec.addView(view);


    }

    /**
     * Adds one row with two removable type labels; a null type hides its container, and the clear
     * buttons null the field and hide the label without removing the row.
     */
    private void addTypeRow(String selectedType0, String selectedType1) {

        final View view = getLayoutInflater().inflate(R.layout.mc_item_publish_types, mLlSpec, false);
        TextView clearType0 = (TextView) view.findViewById(R.id.affirm_label_name_del);
        TextView clearType1 = (TextView) view.findViewById(R.id.affirm_two_label_name_del);
        TextView selected_type0 = (TextView) view.findViewById(R.id.select_types_one);
        TextView selected_type1 = (TextView) view.findViewById(R.id.select_types_two);

        RelativeLayout type1_container = view.findViewById(R.id.select_type2_container);
        RelativeLayout type0_container = view.findViewById(R.id.select_type_container);

        if (selectedType0 != null) {
            type0_container.setVisibility(View.VISIBLE);
            selected_type0.setText(selectedType0);
        } else {
            type0_container.setVisibility(View.GONE);
            selected_type0.setText("");
        }

        if (selectedType1 != null) {
            type1_container.setVisibility(View.VISIBLE);
            selected_type1.setText(selectedType1);
        } else {
            type1_container.setVisibility(View.GONE);
            selected_type1.setText("");
        }

        clearType0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quality = null;
                type0_container.setVisibility(View.GONE);
            }
        });

        clearType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plantingType = null;
                type1_container.setVisibility(View.GONE);
            }
        });

        mLlSpec.addView(view);


    }

    void onSubmitClick(View view) {

        if (!validateForm()) {
            return;
        }

        // The rebuilt request goes out on the EventBus to whatever subscribes to it, and this
        // screen then closes.
        EventBus.getDefault().post(buildRequest());

        finish();
    }

    /**
     * Checks in order, shows a toast for the first failure only and returns false: name,
     * inventory, area, period, specs, then price order.
     */
    private boolean validateForm() {

        if (tvRealName.getText().toString() == null || tvRealName.getText().toString().length() == 0) {
            ToastUtil.showToast(this, "请选择苗木名称");
            return false;
        } else if (TextUtils.isEmpty(etInventory.getText().toString())) {
            ToastUtil.showToast(this, "填写求购数量");
            return false;
        } else if (TextUtils.isEmpty(areaId)) {
            ToastUtil.showToast(this, "选择地区");
            return false;
        } else if (purchaseDay == 0) {
            ToastUtil.showToast(this, "填写期限");
            return false;
        } else if (specValues.size() == 0 || getValidSpecs().size() != specValues.size()) {
            ToastUtil.showToast(this, "添加填写规格");
            return false;

        } else if (!TextUtils.isEmpty(etMinMagicPrice.getText().toString()) && !TextUtils.isEmpty(etMaxMagicPrice.getText().toString())) {
            if (Double.parseDouble(etMinMagicPrice.getText().toString()) > Double.parseDouble(etMaxMagicPrice.getText().toString())) {
                ToastUtil.showToast(this, "心理价位最大值不能小于最小值");
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the specs whose start value is non-empty. When isNonNegativePair is true and
     * isLessThan is false for (value, value_end), the two are swapped inside the entity itself, so
     * this also changes specValues.
     */
    private ArrayList<PublishAskToBuyRequest.ModelValuesEntity> getValidSpecs() {
        ArrayList<PublishAskToBuyRequest.ModelValuesEntity> valid_specs = new ArrayList<>(specValues.size());
        for (PublishAskToBuyRequest.ModelValuesEntity value : specValues.values()) {
            if (TextUtils.isEmpty(value.getValue())) {
                continue;
            }
            if (CommonHelper.instance.isNonNegativePair(value.getValue(), value.getValue_end()) && !CommonHelper.instance.isLessThan(value.getValue(), value.getValue_end())) {
                String temp = value.getValue();
                value.setValue(value.getValue_end());
                value.setValue_end(temp);
            }
            valid_specs.add(value);
        }
        return valid_specs;
    }

    // 键盘收起时清除输入焦点
    private void onScrollLayoutChange(int keypadHeight, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Fires when the scroll view's bottom moves by more than a third of the root height; a
        // shrink does nothing, and a growth back (keyboard closed) clears focus from the inventory
        // and remark fields.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keypadHeight) {

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keypadHeight) {
            etInventory.clearFocus();
            etRemark.clearFocus();

        }
    }

    private void initScrollLayoutListener() {
        final View decorView = getWindow().getDecorView();
        final Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // A third of the root view's height, computed once, serves as the threshold for detecting
        // the keyboard.
        final int keypadHeight = decorView.getRootView().getHeight() / 3;

        scrollView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            PublishMergeModifyActivity.this.onScrollLayoutChange(keypadHeight, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);

        });
    }


    private void initKeyboardInsetListener() {
        final View decorView = getWindow().getDecorView();
        // On every global layout, the bottom margin of the scroll view is set to the height the
        // keyboard covers minus the navigation bar: root 2000, visible bottom 1200 and bar 100
        // give a 700 margin. The cast assumes a RelativeLayout parent.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int keypadHeight = decorView.getRootView().getHeight() - r.bottom;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, keypadHeight - ScreenUtil.getNavigationBarHeight(PublishMergeModifyActivity.this));
                scrollView.requestLayout();

            }
        });

    }


    private void initListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the remark's character count, with "0" when it is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    tvEtNum.setText("0");
                } else {
                    tvEtNum.setText(String.valueOf(s.toString().length()));
                }

            }
        });

        etMinMagicPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etMinMagicPrice.setText(s);
                        etMinMagicPrice.setSelection(s.length());
                    }
                }
                // Values above 99999999 are rejected by deleting the character just typed at
                // start, so typing a ninth digit into "12345678" restores it; a trailing dot left
                // over is dropped as well.
                if (!TextUtils.isEmpty(s.toString())) {
                    double InventoryMax = Double.parseDouble(s.toString());
                    if (InventoryMax > 99999999) {
                        ToastUtil.showTip(PublishMergeModifyActivity.this, "请输入小于8位数");
                        StringBuilder stringBuilder = new StringBuilder(s);
                        stringBuilder.deleteCharAt(start);
                        if (stringBuilder.toString().endsWith(".")) {
                            s = stringBuilder.subSequence(0, stringBuilder.length() - 1);
                        } else {
                            s = stringBuilder;
                        }
                        etMinMagicPrice.setText(s.toString().trim());
                        etMinMagicPrice.setSelection(s.length());
                    }
                }
                // While the max field is empty, its hint mirrors the min value, and the max
                // watcher below does the reverse.
                if (TextUtils.isEmpty(etMaxMagicPrice.getText())) {
                    etMaxMagicPrice.setHint(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMaxMagicPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same two-decimal cut and eight-digit limit as the min price watcher,
                // applied to the max field.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etMaxMagicPrice.setText(s);
                        etMaxMagicPrice.setSelection(s.length());
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    double InventoryMax = Double.parseDouble(s.toString());
                    if (InventoryMax > 99999999) {
                        ToastUtil.showTip(PublishMergeModifyActivity.this, "请输入小于8位数");
                        StringBuilder stringBuilder = new StringBuilder(s);
                        stringBuilder.deleteCharAt(start);
                        if (stringBuilder.toString().endsWith(".")) {
                            s = stringBuilder.subSequence(0, stringBuilder.length() - 1);
                        } else {
                            s = stringBuilder;
                        }
                        etMaxMagicPrice.setText(s.toString().trim());
                        etMaxMagicPrice.setSelection(s.length());
                    }
                }
                if (TextUtils.isEmpty(etMinMagicPrice.getText())) {
                    etMinMagicPrice.setHint(s);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
