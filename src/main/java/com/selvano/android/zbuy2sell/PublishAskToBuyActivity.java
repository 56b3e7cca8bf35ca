package com.selvano.android.zbuy2sell;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.nohttp.StringRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommResponse;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.adapter.McImgListNewAdapter;
import com.selvano.android.zbuy2sell.bean.PostPriceAddResponse;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyReRequest;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.bean.SearchTreeByKeyWordResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyMergeSingleListResponse;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zbuy2sell.presenter.PublishAskToBuyPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.yanzhenjie.nohttp.RequestMethod;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own callback for four flows: LoadData receives a single loaded request,
 * LoadMergeData receives a merged batch, UploadInterface receives photo upload results, and
 * AnylayerCallBack receives the buy-date dialog's choice in setAnylayerCallBack.
 */
public class PublishAskToBuyActivity extends BaseBindActivity implements LoadData<PostPriceAddResponse>, UserAskToBuyMergeSingleListResponse.LoadMergeData<UserAskToBuyMergeSingleListResponse>, UploadPresenter.UploadInterface, AnylayerCallBack {

    @BindView(R.id.recy_choose_pic)
    RecyclerView recyChoosePic;
    /**
     * Validity period in days; 0 means not chosen yet, which validateForm rejects.
     * setAnylayerCallBack sets it to 1, 7 or 30, and the load callbacks copy it from server data.
     */
    private int purchaseDay = 0;
    /**
     * Number of the request being edited; loadSuccessful fills it, setFormVisible clears it, and
     * buildRequest sends it as both purchase_number and number.
     */
    private String number = "";
    /**
     * Number of the chosen item name; empty means none chosen yet. The re-post path compares it
     * with priceAddResponse to decide whether the auth window must be shown again.
     */
    private String baseNameNumber = "";
    /**
     * Taken from the fifth value the buy-date dialog returns ("1" gives true); when set, a non-VIP
     * single publish first goes through showRepurchaseConfirm.
     */
    private boolean needConfirm;
    /**
     * Starts from the "isMerge" extra but validateForm overwrites it with whether the batch holds
     * more than one item, which btFastSalef then reads.
     */
    private boolean multiItem;
    private String editId;
    /**
     * Set from the user's VIP level in initTreeList and switched on by a "pay_successful" event;
     * most batch actions and the price-query path branch on it.
     */
    private boolean isVip = false;
    private String ignoreId;
    private String parentNumber = "";
    /**
     * Last request produced by buildRequest; submitPublish reuses it, and a "post_error" event
     * resets it to null so the next submit builds a fresh one.
     */
    public PublishAskToBuyRequest pendingRequest;
    private TextView headerHopeLocation;
    private TextView headerLocation;
    private TextView headerBuyDate;
    private TextView headerDate;
    /**
     * Set just before a publish or edit call is sent; finish() skips the discard prompt while it
     * is true.
     */
    private boolean isSubmitting = false;
    /**
     * True once the current editor content has been committed to the batch or discarded, so
     * submitPublish and confirmPublish publish the batch without adding the editor again.
     */
    private boolean isAddingItem = false;
    private String requiredMark = "<font color='#FD2C26'>*</font>";

    /**
     * Static so the static launchWithAuth can use it from its callback.
     */
    private static void showErrorToast(Context context, Result response) {
        ToastUtil.show(context, response.error());
    }

    private void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * The spec label's tag holds the spec number, which is also its specMap key, so removing both
     * the row and the entry keeps the removed spec out of the submitted model values.
     */
    private void removeSpecRow(View row, View tag) {
        mLlSpec.removeView(row);
        specMap.remove(tag.getTag().toString());
    }

    /**
     * Maps spec number to its ModelValuesEntity; insertion order is kept, so rows built by
     * syncSpecRows appear in the order the spec picker returned them. Recreated in init and
     * onSuccess2.
     */
    private LinkedHashMap specMap;
    /**
     * Whether this screen re-posts an existing request; it picks PublishAskToBuyReRequest in
     * buildRequest, skips location permission and selects the edit path in btFastSalef.
     */
    private boolean isRedo;
    /**
     * Set when the picked name has no number; buildRequest then sends "0" as base name number and
     * the spec picker receives "0" as well.
     */
    private boolean noBaseName;
    /**
     * Set by startFastPublish; on exit finish() posts a sticky "fast_ask_buy_finish" event.
     */
    private boolean fastStart;
    private String keyWord = "";
    /**
     * From the "isMulti" extra; updateTitle uses it to pick the title and which add buttons show.
     */
    private boolean multiMode;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.rl_choose_miao_mu)
    RelativeLayout rlChooseMiaoMu;
    @BindView(R.id.tv_alias)
    TextView tvAlias;
    @BindView(R.id.ll_miaomu_tip)
    LinearLayout llMiaomuTip;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    View rlLocation;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.et_min_magicPrice)
    EditText etMinMagicPrice;
    @BindView(R.id.et_max_magicPrice)
    EditText etMaxMagicPrice;
    @BindView(R.id.tm_unit)
    TextView tmUnit;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.tv_buy_data)
    TextView mTvBuyData;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.rl_spec_list_header)
    RelativeLayout rlSpecListHeader;
    @BindView(R.id.ll_spec)
    LinearLayout mLlSpec;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_et_num)
    TextView tvEtNum;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.has_pic)
    RadioGroup hasPic;
    @BindView(R.id.recyclerView)
    RecyclerView TreeList;
    @BindView(R.id.ll_add_continue)
    View ll_add_continue;
    @BindView(R.id.ll_add_menu_group)
    LinearLayout ll_add_menu_group;
    @BindView(R.id.tv_save_and_continue)
    TextView tv_save_and_continue;

    @BindView(R.id.tv_add_more_sure_num)
    TextView tvAddMoreSureNum;
    @BindView(R.id.tv_location_hope)
    TextView tvLocationHope;
    @BindView(R.id.rl_location_hope)
    View rlLocationHope;
    @BindView(R.id.ll_buy_date)
    View ll_buy_date;
    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;
    @BindView(R.id.bt_add_continue)
    TextView btAddContinue;
    @BindView(R.id.add_more)
    TextView addMore;
    @BindView(R.id.mtv_add_sum)
    TextView mtvAddSum;
    @BindView(R.id.bt_fast_sale)
    Button btFastSale;
    @BindView(R.id.ll_editing_one)
    LinearLayout llEditingOne;
    @BindView(R.id.del_editing)
    ImageView delEditing;
    @BindView(R.id.tv_specification)
    TextView tvSpec;
    @BindView(R.id.tv_tip_remark)
    TextView tvTipRemark;
    /**
     * Holds the batch items. It is shown through headerWrapper, so adapter positions are one
     * higher than indexes into its data list.
     */
    private Adapter treeAdapter;
    private LinearLayoutManager treeLayoutManager;
    private String cityNumber;
    private String plantingType;
    private String quality;
    private PostPriceAddResponse priceAddResponse;
    private String purchaseDayCode;
    private String priceCheckResult;
    private String productCode;
    private long lastClickTime;
    /**
     * Wrapper position of the batch item opened for editing; the edit result event writes to data
     * index editingIndex - 1.
     */
    int editingIndex = 0;
    private HeaderAndFooterWrapper headerWrapper;
    private TextView headerCompany;
    private String provinceNumber;
    private String samplePic;
    private String sendOutCityNumber;
    private String sendOutProvinceNumber;
    /**
     * Snapshot of specMap taken before opening the spec picker; addSpecRow uses it to keep values
     * already typed for specs that survive the new selection, and it is cleared once the rows are
     * rebuilt.
     */
    private Map oldSpecs = new TreeMap();
    /**
     * URLs of uploaded sample photos; the add footer hides once it reaches four entries and the
     * photo picker is asked for only the remaining slots.
     */
    private ArrayList samplePicList = new ArrayList();
    private Map identityMap = new IdentityHashMap();
    private McImgListNewAdapter picAdapter;
    private LinearLayoutManager picLayoutManager;
    private View addPicFooter;
    /**
     * Selects which field a SelectCityFinishEvent fills: 0 for the use location, 1 for the
     * hoped-for origin.
     */
    private int locationTarget = 0;

    /**
     * Inflates one spec row with a start and end input, tags both inputs with the spec number so
     * their watchers can look up the same entity in specMap, and appends the row to mLlSpec.
     */
    private void addSpecRow(PublishAskToBuyRequest.ModelValuesEntity modelValue) {
        View specRow = getLayoutInflater().inflate(R.layout.include_edit_spec, mLlSpec, false);
        TextView tvUnit = (TextView) specRow.findViewById(R.id.tv_unit);
        TextView tvSpec = (TextView) specRow.findViewById(R.id.tv_spec);
        EditText etStart = (EditText) specRow.findViewById(R.id.et_start);
        EditText etEnd = (EditText) specRow.findViewById(R.id.et_end);
        tvSpec.setText(modelValue.getName());
        tvSpec.setTag(modelValue.getNumber());
        tvUnit.setText(modelValue.getUnit());
        etStart.setTag(modelValue.getNumber());
        // When this spec was already present before the spec picker reopened, its old start value
        // is restored into both the input and the new entity, which may arrive without a value.
        if (oldSpecs.get(modelValue.getNumber()) != null) {
            etStart.setText(((PublishAskToBuyRequest.ModelValuesEntity) oldSpecs.get(modelValue.getNumber())).getValue());
            ((PublishAskToBuyRequest.ModelValuesEntity) specMap.get(modelValue.getNumber())).setValue(((PublishAskToBuyRequest.ModelValuesEntity) oldSpecs.get(modelValue.getNumber())).getValue());
        } else {
            etStart.setText(modelValue.getValue());
        }
        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345" the point is at index 2 and 6 - 1 - 2 =
                // 3 > 2, so the text is cut to "12.34"; the setText call re-enters this watcher,
                // which then passes.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etStart.setText(charSequence);
                        etStart.setSelection(charSequence.length());
                    }
                }

                // While the end input is empty it shows the start value as its hint, matching the
                // fallback that afterTextChanged stores.
                if(TextUtils.isEmpty(etEnd.getText())){
                    etEnd.setHint(charSequence);
                }

            }

            // Stores the start value, and stores the end as the start text when the end input is
            // empty, so typing only "5" records the range 5 to 5.
            @Override
            public void afterTextChanged(Editable editable) {
                ((PublishAskToBuyRequest.ModelValuesEntity) (specMap.get(etStart.getTag().toString()))).setValue(editable.toString());
                ((PublishAskToBuyRequest.ModelValuesEntity) (specMap.get(etEnd.getTag().toString()))).setValue_end((TextUtils.isEmpty(etEnd.getText().toString()) ? editable : etEnd.getText()).toString());
            }
        });
        // Same restore rule as for the start input, applied to the end value from oldSpecs.
        etEnd.setTag(modelValue.getNumber());
        if (oldSpecs.get(modelValue.getNumber()) != null) {
            etEnd.setText(((PublishAskToBuyRequest.ModelValuesEntity) oldSpecs.get(modelValue.getNumber())).getValue_end());
            ((PublishAskToBuyRequest.ModelValuesEntity) specMap.get(modelValue.getNumber())).setValue_end(((PublishAskToBuyRequest.ModelValuesEntity) oldSpecs.get(modelValue.getNumber())).getValue_end());
        } else {
            etEnd.setText(modelValue.getValue_end());
        }
        // Mirror of the start watcher: two-decimal cut, and the start input's hint follows the end
        // value while the start is empty.
        etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etEnd.setText(charSequence);
                        etEnd.setSelection(charSequence.length());
                    }
                }
                if(TextUtils.isEmpty(etStart.getText())){
                    etStart.setHint(charSequence);
                }

            }

            // Stores the end value, and when the start input is empty stores the end text as the
            // start too, so a lone end "8" records 8 to 8.
            @Override
            public void afterTextChanged(Editable editable) {
                ((PublishAskToBuyRequest.ModelValuesEntity) (specMap.get(etStart.getTag().toString()))).setValue(TextUtils.isEmpty(etStart.getText().toString()) ? editable.toString() : etStart.getText().toString());
                ((PublishAskToBuyRequest.ModelValuesEntity) (specMap.get(etEnd.getTag().toString()))).setValue_end(editable.toString());
            }
        });
        // Tapping the spec label removes the whole row; the label's tag gives the specMap key.
        tvSpec.setOnClickListener(v -> {
            removeSpecRow(specRow, v);
        });

        mLlSpec.addView(specRow);
    }

    /**
     * Adds the row showing quality and planting type; each part is hidden when its value is null.
     * Closing a part nulls the field so buildRequest sends no value for it. The row lives in
     * mLlSpec, so after it is added the child count is one more than specMap's size.
     */
    private void addNoteRow(String qualityName, String plantingName) {
        View noteRow = getLayoutInflater().inflate(R.layout.include_zbuy_note, mLlSpec, false);
        TextView itemClose = (TextView) noteRow.findViewById(R.id.item_close);
        TextView itemClose2 = (TextView) noteRow.findViewById(R.id.item_close2);
        TextView tvItem = (TextView) noteRow.findViewById(R.id.tv_item);
        TextView tvItem2 = (TextView) noteRow.findViewById(R.id.tv_item2);
        RelativeLayout rlItem2 = (RelativeLayout) noteRow.findViewById(R.id.rl_item2);
        RelativeLayout rlItem = (RelativeLayout) noteRow.findViewById(R.id.rl_item);
        if (qualityName != null) {
            rlItem.setVisibility(View.VISIBLE);
            tvItem.setText(qualityName);
        } else {
            rlItem.setVisibility(View.GONE);
            tvItem.setText("");
        }
        if (plantingName != null) {
            rlItem2.setVisibility(View.VISIBLE);
            tvItem2.setText(plantingName);
        } else {
            rlItem2.setVisibility(View.GONE);
            tvItem2.setText("");
        }
        itemClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishAskToBuyActivity.this.quality = null;
                rlItem.setVisibility(View.GONE);
            }
        });
        itemClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishAskToBuyActivity.this.plantingType = null;
                rlItem2.setVisibility(View.GONE);
            }
        });
        mLlSpec.addView(noteRow);
    }

    /**
     * Shows the camera/storage explanation only while those permissions are missing and only once,
     * using a SharedPreferences flag; requestCameraPermission calls it right after requesting the
     * permissions.
     */
    private void showCameraPermissionTip() {
        if (!hasPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            boolean isFirst = (boolean) SpHelper.get("permissions_write_ask_to_first_isshow", false);
            if (!isFirst) {
                SpHelper.put("permissions_write_ask_to_first_isshow", true);
                AnyLayerDia.getInstance().showPermissionExplain("相机/存储权限使用说明：", "权限用于拍照/相册使用功能");
            }
        }
    }

    /**
     * Re-posts keep their loaded location, so nothing is requested. Otherwise an explanation is
     * shown once (guarded by a stored flag) and location permission is requested; a grant reaches
     * getPermissionSuccessDo, which calls locateCurrent.
     */
    private void requestLocationPermission() {
        if (isRedo) {
            return;
        }
        if (!hasPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                && !(Boolean) SpHelper.get("permissions_first_isshow", Boolean.FALSE)) {
            AnyLayerDia.getInstance().showPermissionTip("", "定位权限使用说明\n定位权限用于求购用苗地自动填充定位地址");
            SpHelper.put("permissions_first_isshow", Boolean.TRUE);
        }
        requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION);
    }

    /**
     * First of six guide steps that each highlight one form section. "NEXT" moves to the next
     * step; any other result ends the guide by requesting location permission, reporting the guide
     * as shown and storing "add_purchase_guide", which makes init skip the guide next time.
     */
    private void showLocationGuide() {
        AnyLayerDia.getInstance().showGuide(rlLocation,
                R.drawable.add_purchase_guide1, R.drawable.add_purchase_guide1_text, 0, 0, false, false, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        String content = strings[0];
                        if ("NEXT".equals(content)) {
                            showMiaomuGuide();
                        } else {
                            requestLocationPermission();
                            NetRequestHelper.getInstance().recordGuideShowHistory("add_purchase_guide");
                            FastSharedPreference.putString(PublishAskToBuyActivity.this, "add_purchase_guide", "true");
                        }
                    }
                });
    }

    /**
     * Second guide step, on the name chooser; same NEXT-or-finish rule as the first.
     */
    private void showMiaomuGuide() {
        AnyLayerDia.getInstance().showGuide(rlChooseMiaoMu,
                R.drawable.add_purchase_guide2, R.drawable.add_purchase_guide2_text, 0, 0, false, false, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        String content = strings[0];
                        if ("NEXT".equals(content)) {
                            showSpecGuide();
                        } else {
                            requestLocationPermission();
                            NetRequestHelper.getInstance().recordGuideShowHistory("add_purchase_guide");
                            FastSharedPreference.putString(PublishAskToBuyActivity.this, "add_purchase_guide", "true");
                        }
                    }
                });
    }

    /**
     * Third guide step, on the spec header; same NEXT-or-finish rule.
     */
    private void showSpecGuide() {
        AnyLayerDia.getInstance().showGuide(rlSpecListHeader,
                R.drawable.add_purchase_guide3, R.drawable.add_purchase_guide3_text, 0, 0, false, false, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        String content = strings[0];
                        if ("NEXT".equals(content)) {
                            showInventoryGuide();
                        } else {
                            requestLocationPermission();
                            NetRequestHelper.getInstance().recordGuideShowHistory("add_purchase_guide");
                            FastSharedPreference.putString(PublishAskToBuyActivity.this, "add_purchase_guide", "true");
                        }
                    }
                });
    }

    /**
     * Fourth guide step, on the quantity row; same NEXT-or-finish rule.
     */
    private void showInventoryGuide() {
        AnyLayerDia.getInstance().showGuide(llInventory,
                R.drawable.add_purchase_guide4, R.drawable.add_purchase_guide4_text, 0, 0, false, false, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        String content = strings[0];
                        if ("NEXT".equals(content)) {
                            showBuyDateGuide();
                        } else {
                            requestLocationPermission();
                            NetRequestHelper.getInstance().recordGuideShowHistory("add_purchase_guide");
                            FastSharedPreference.putString(PublishAskToBuyActivity.this, "add_purchase_guide", "true");
                        }
                    }
                });
    }

    /**
     * Fifth guide step, on the buy-date row; same NEXT-or-finish rule.
     */
    private void showBuyDateGuide() {
        AnyLayerDia.getInstance().showGuide(ll_buy_date,
                R.drawable.add_purchase_guide5, R.drawable.add_purchase_guide5_text, 0, 0, false, false, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        String content = strings[0];
                        if ("NEXT".equals(content)) {
                            showAddMenuGuide();
                        } else {
                            requestLocationPermission();
                            NetRequestHelper.getInstance().recordGuideShowHistory("add_purchase_guide");
                            FastSharedPreference.putString(PublishAskToBuyActivity.this, "add_purchase_guide", "true");
                        }
                    }
                });
    }

    /**
     * Last guide step; any result ends the guide with the same permission request and stored flag
     * as the earlier steps.
     */
    private void showAddMenuGuide() {
        AnyLayerDia.getInstance().showGuide(ll_add_menu_group,
                R.drawable.add_purchase_guide6, R.drawable.add_purchase_guide6_text, 0, 0, true, false, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        requestLocationPermission();
                        NetRequestHelper.getInstance().recordGuideShowHistory("add_purchase_guide");
                        FastSharedPreference.putString(PublishAskToBuyActivity.this, "add_purchase_guide", "true");
                    }
                });
    }

    /**
     * Returns true when some spec is invalid, after showing a toast, and false otherwise, so
     * validateForm rejects on true. Missing start or end counts as 0 and gives the "cannot be 0"
     * toast; start 10 with end 5 gives the min-greater-than-max toast. Text that
     * Double.parseDouble cannot read throws, is caught, and the method returns false.
     */
    private boolean validateSpecs() {
        try {
            Iterator it = specMap.values().iterator();

            PublishAskToBuyRequest.ModelValuesEntity entity;

            double start;

            double end;
            while (it.hasNext()) {
                entity = (PublishAskToBuyRequest.ModelValuesEntity) it.next();
                if (!TextUtils.isEmpty(entity.getValue()) && !TextUtils.isEmpty(entity.getValue_end())) {
                    start = Double.parseDouble(entity.getValue());
                    end = Double.parseDouble(entity.getValue_end());
                } else {
                    start = 0;
                    end = 0;
                }

                //当输入小数0时不让录入了
                if (start == 0 || end == 0) {
                    ToastUtil.showMessage(this, entity.getName() + "规格不能为0");
                    return true;
                }
                if (start > end) {
                    ToastUtil.showMessage(this, entity.getName() + "最小值不能大于最大值");
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Opens a new or re-posted request; launchWithAuth decides whether checks run first.
     */
    public static void start(Context context, boolean redo) {
        Intent intent = new Intent(context, PublishAskToBuyActivity.class);
        intent.putExtra("isRedo", redo);
        launchWithAuth(context, redo, intent);
    }

    /**
     * Adds rows only for entries beyond the current child count: with 0 children and 3 specs the
     * counter runs -1, -2, -3, so all three are added; with 1 child the first spec is skipped. The
     * note row is added after them. When counts already match it returns before adding anything,
     * including the note row.
     */
    private void syncSpecRows() {
        if (mLlSpec.getChildCount() == specMap.size()) return;
        int childCount = mLlSpec.getChildCount();
        for (PublishAskToBuyRequest.ModelValuesEntity entity : (Collection<PublishAskToBuyRequest.ModelValuesEntity>) specMap.values()) {
            childCount--;
            if (childCount < 0) {
                addSpecRow(entity);
            }
        }
        addNoteRow(quality, plantingType);
    }

    /**
     * Opens an existing single request for re-post or edit; "Id" feeds reloadData and the price
     * query.
     */
    public static void startEdit(Context context, boolean redo, String id) {
        Intent intent = new Intent(context, PublishAskToBuyActivity.class);
        intent.putExtra("isRedo", redo);
        intent.putExtra("Id", id);
        intent.putExtra("isMerge", false);
        launchWithAuth(context, redo, intent);
    }

    /**
     * Returns the editor to "add one more item" mode: the two requestFocus calls leave focus on
     * the remark field, quality and planting type are cleared, sample photos are emptied and the
     * add footer shown again.
     */
    private void resetForContinueAdd() {
        LogUtil.log("ST--->继续添加", "进来继续添加");
        etInventory.requestFocus();
        etRemark.requestFocus();
        ll_add_continue.setVisibility(View.GONE);
        llAddMore.setVisibility(View.VISIBLE);
        isAddingItem = false;
        addMore.setText("确认添加");
        plantingType = null;
        quality = null;
        btFastSale.setVisibility(View.VISIBLE);
        llEditingOne.setVisibility(View.VISIBLE);
        samplePicList.clear();
        picAdapter.setNewData(samplePicList);
        addPicFooter.setVisibility(View.VISIBLE);
        llAddMore.setVisibility(View.VISIBLE);
        updateTitle(0);
    }

    /**
     * Like startEdit but lets the caller choose merge loading, which makes reloadData fetch the
     * whole batch.
     */
    public static void startEditMerge(Context context, boolean redo, String id, boolean merge) {
        Intent intent = new Intent(context, PublishAskToBuyActivity.class);
        intent.putExtra("isRedo", redo);
        intent.putExtra("Id", id);
        intent.putExtra("isMerge", merge);
        launchWithAuth(context, redo, intent);
    }

    /**
     * Users with no role go to company creation instead. New requests first open the server auth
     * window: code 200 without name-auth need starts the screen, 200 with need shows the real-name
     * dialog, and any other code toasts the error, only when the context is an Activity. Re-posts
     * start directly.
     */
    public static void launchWithAuth(Context context, boolean redo, Intent intent) {
        if (TextUtils.isEmpty(UserBiz.getRole())) {
            CreateCompanyActivity.startSupplyCreateTransition(context, null);
        } else if (!redo) {
            PersonalAuthActivity.requestAuthWindow("purchaseSeedling", response -> {
                if (response.getLogicCode() == 200) {
                    if (((CommResponse) response.get()).needNameAuth()) {
                        PersonalAuthActivity.showRealNameDialog(context);
                    } else {
                        context.startActivity(intent);
                    }
                } else if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> {
                        showErrorToast(context, response);
                    });
                }
            });
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Always runs the auth check, since redo is passed as false.
     */
    public static void startFastPublish(Context context, boolean multiMode) {
        Intent intent = new Intent(context, PublishAskToBuyActivity.class);
        intent.putExtra("fastStart", true);
        intent.putExtra("isMulti", multiMode);
        launchWithAuth(context, false, intent);
    }

    /**
     * The keyword is searched in init to prefill the item name.
     */
    public static void startWithKeyword(Context context, boolean redo, String keyword) {
        Intent intent = new Intent(context, PublishAskToBuyActivity.class);
        intent.putExtra("isRedo", redo);
        intent.putExtra("key_work", keyword);
        launchWithAuth(context, redo, intent);
    }

    /**
     * Maps the three period labels shown in mTvBuyData to the product codes that
     * setAnylayerCallBack maps back to 1, 7 and 30 days; any other text gives null.
     */
    private String periodToCode(String period) {
        if ("一天".equals(period)) return "FaBuQiuGouYiTian";
        if ("一周".equals(period)) return "FaBuQiuGouYiZhou";
        if ("一月".equals(period)) return "FaBuQiuGouYiYue";
        return null;
    }

    /**
     * Collects only specs with a start value, mutating the entities in specMap. When CommonHelper
     * accepts both values as a non-negative pair, leading zeros are stripped and the two are
     * swapped unless isLessThan reports start below end; so start "010" with end "5" is stored as
     * 5 to 10 if isLessThan rejects that pair.
     */
    private ArrayList collectModelValues() {
        ArrayList result = new ArrayList(specMap.size());
        for (PublishAskToBuyRequest.ModelValuesEntity entity : (Collection<PublishAskToBuyRequest.ModelValuesEntity>) specMap.values()) {
            if (!TextUtils.isEmpty(entity.getValue())) {
                if (CommonHelper.instance.isNonNegativePair(entity.getValue(), entity.getValue_end())) {
                    if (!CommonHelper.instance.isLessThan(entity.getValue(), entity.getValue_end())) {
                        String temp = entity.getValue().replaceFirst("^0+", "");
                        entity.setValue(entity.getValue_end().replaceFirst("^0+", ""));
                        entity.setValue_end(temp);
                    } else {
                        String start = entity.getValue().replaceFirst("^0+", "");
                        String end = entity.getValue_end().replaceFirst("^0+", "");
                        entity.setValue(start);
                        entity.setValue_end(end);
                    }
                }
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Asks before leaving with unsent edits. doCancThing calls finish() again; by then finish()
     * has set isSubmitting, so this second call reaches super.finish().
     */
    private void showDiscardDialog() {
        AnyLayerDia.getInstance()
                .showAskDialog("提示", "已编辑内容未提交,\n确认放弃当前编辑内容吗?",
                        "继续编辑", "确认放弃", new IAskDo() {
                            @Override
                            public void doCancThing() {
                                PublishAskToBuyActivity.this.finish();
                            }

                            @Override
                            public void doPosiThing() {
                            }
                        });
    }

    /**
     * Wires the remark character counter and the two price inputs.
     */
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
                if (TextUtils.isEmpty(s.toString())) {
                    tvEtNum.setText("0");
                } else {
                    // Shows the remark's current length, for example "12" after twelve characters.
                    tvEtNum.setText(String.valueOf(s.toString().length()));
                }

            }
        });

        // Minimum price input: two-decimal cut, then the size cap, then the maximum input's hint
        // mirrors this value while the maximum is empty.
        etMinMagicPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etMinMagicPrice.setText(charSequence);
                        etMinMagicPrice.setSelection(charSequence.length());
                    }
                }
                // Caps the price at 99999999. The offending character at the change start is
                // removed, and a trailing point left behind is dropped too. Example: typing a
                // ninth 9 after "99999999" gives start = 8, which removes that digit again.
                if (!TextUtils.isEmpty(charSequence.toString()) && !".".equals(charSequence.toString()) && Double.parseDouble(charSequence.toString()) > 99999999) {
                    ToastUtil.showMessage(PublishAskToBuyActivity.this, "请输入小于8位数");
                    StringBuilder sb = new StringBuilder(charSequence);
                    sb.deleteCharAt(start);
                    if (sb.toString().endsWith(".")) {
                        charSequence = sb.subSequence(0, (sb.length() - 1));
                    } else {
                        charSequence = sb;
                    }
                    etMinMagicPrice.setText(charSequence.toString().trim());
                    etMinMagicPrice.setSelection(charSequence.length());
                }

               // Runs after any trimming, so the hint shows the value as it was accepted.
               if(TextUtils.isEmpty(etMaxMagicPrice.getText())){
                    etMaxMagicPrice.setHint(charSequence);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Maximum price input with the same decimal cut and size cap as the minimum; its value
        // becomes the minimum's hint while the minimum is empty.
        etMaxMagicPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etMaxMagicPrice.setText(charSequence);
                        etMaxMagicPrice.setSelection(charSequence.length());
                    }
                }
                // Same cap as for the minimum price; the character at the change start is removed
                // and a trailing point dropped.
                if (!TextUtils.isEmpty(charSequence.toString()) && !".".equals(charSequence.toString()) && Double.parseDouble(charSequence.toString()) > 99999999) {
                    ToastUtil.showMessage(PublishAskToBuyActivity.this, "请输入小于8位数");
                    StringBuilder sb = new StringBuilder(charSequence);
                    sb.deleteCharAt(start);
                    if (sb.toString().endsWith(".")) {
                        charSequence = sb.subSequence(0, (sb.length() - 1));
                    } else {
                        charSequence = sb;
                    }
                    etMaxMagicPrice.setText(charSequence.toString().trim());
                    etMaxMagicPrice.setSelection(charSequence.length());
                }


               if(TextUtils.isEmpty(etMinMagicPrice.getText())){
                    etMinMagicPrice.setHint(charSequence);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Welcome dialog for first use; its button starts the guide chain at showLocationGuide. A
     * main-thread handler calls AnyLayerDia's dismiss after 5000 ms.
     */
    private void showNewRequestDialog() {
        AnyLayerDia.getInstance()
                .showNoviceDialog("苗木求购", "精准匹配卖家，高效寻得苗木。", "马上试试", new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        showLocationGuide();
                    }
                });

        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AnyLayerDia.getInstance().dismiss();
            }
        }, 5000);
    }

    /**
     * VIP means a non-empty level other than "0". The adapter is created here but not attached;
     * initHeader attaches it inside a header wrapper when the first item is added.
     */
    private void initTreeList() {
        String vipLevle = UserBiz.getVip_levle();
        if (!TextUtils.isEmpty(vipLevle) && !"0".equals(vipLevle)) {
            isVip = true;
        } else {
            isVip = false;
        }


        TreeList.setNestedScrollingEnabled(false);
        treeLayoutManager = new LinearLayoutManager(this);
        treeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        TreeList.setLayoutManager(treeLayoutManager);
        treeAdapter = new Adapter(this, R.layout.item_purchase_merge, new ArrayList<>());
    }

    /**
     * Result of loading a merged batch for re-post. Registers with EventBus if needed, starts a
     * fresh specMap, hides the add-more area, requests the current location, then rebuilds the
     * batch in loadMergeData.
     */
    @Override
    public void onSuccess2(UserAskToBuyMergeSingleListResponse data) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        specMap = new LinkedHashMap(10);
        btFastSale.setText("重发求购");
        llAddMore.setVisibility(View.GONE);
        updateTitle(View.GONE);
        locateCurrent();
        loadMergeData(data);
    }

    /**
     * Rebuilds the batch from server data. Location, hoped-for origin and period are written to
     * their views before the loop because initHeader copies those texts into the header when the
     * first item is added.
     */
    private void loadMergeData(UserAskToBuyMergeSingleListResponse data) {
        isRedo = true;
        parentNumber = data.getParent_number();
        TreeList.setNestedScrollingEnabled(false);
        treeLayoutManager = new LinearLayoutManager(this);
        treeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        TreeList.setLayoutManager(treeLayoutManager);
        treeAdapter = new Adapter(this, R.layout.item_purchase_merge, new ArrayList<>());
        tvLocation.setText(data.getLocation());
        if (TextUtils.isEmpty(data.getSend_out_province_name())) {
            tvLocationHope.setText("全国");
        } else {
            tvLocationHope.setText(data.getSend_out_province_name() + " " + data.getSend_out_city_name());
        }
        mTvBuyData.setText(CommonUtil.getPeriodName(data.getPurchase_day()));
        purchaseDay = data.getPurchase_day();
        cityNumber = data.getCity_number();
        provinceNumber = data.getProvince_number();
        // Each listed entry becomes one request; location, period and parent number come from the
        // shared parent data, the rest from the entry.
        for (int i = 0; i < data.getList().size(); i++) {
            UserAskToBuyListResponse.ListEntity entity = data.getList().get(i);
            PublishAskToBuyRequest request = new PublishAskToBuyRequest();
            request.setBase_name_number(entity.getCommon_name_number());
            request.setUnit(entity.getUnit());
            request.setBase_name(entity.getBase_name());
            request.setPurchase_day(String.valueOf(data.getPurchase_day()));
            request.setRemark(entity.getRemark());
            request.setInventory(String.valueOf(entity.getInventory()));
            request.setArea_id(data.getCity_number());
            request.setNumber(entity.getNumber());
            request.setParent_number(data.getParent_number());
            request.setModel_values(entity.getDetails());
            request.setComm_name(entity.getCommon_names());
            request.setSample_pic(entity.getSample_pic());
            request.setPlanting_type(entity.getPlanting_type());
            request.setQuality(entity.getQuality());
            request.setSample_pics(entity.getSample_pics());
            request.setPrice(entity.getPrice());
            request.setPrice_end(entity.getPrice_end());
            // The first item creates the header first, since addItem only refreshes an existing
            // wrapper; passing true also hides the editor 200 ms later.
            if (i == 0) {
                initHeader();
                addItem(request, true);
            } else {
                addItem(request, false);
            }
        }
        llEditingOne.setVisibility(View.GONE);
        setFormVisible(View.GONE);
    }

    /**
     * In multi mode, an empty batch shows only save-and-continue and a non-empty one shows the add
     * menu group; the title text follows multiMode.
     */
    private void updateTitle(int visibility) {
        if (multiMode) {
            if (treeAdapter == null || treeAdapter.getItemCount() == 0) {
                ll_add_menu_group.setVisibility(View.GONE);
                tv_save_and_continue.setVisibility(View.VISIBLE);
            } else {
                tv_save_and_continue.setVisibility(View.GONE);
                ll_add_menu_group.setVisibility(View.VISIBLE);
            }
            topTitleView.setTitleText("多苗木求购");
        } else {
            topTitleView.setTitleText("求购苗木");
        }
    }

    /**
     * The argument sets the visibility of location, hoped-for origin and date; the body also
     * clears every per-item editor field and specMap for the next item. Callers therefore add the
     * current item before this runs, which is why the clear is posted with a delay after addItem.
     */
    private void setFormVisible(int visibility) {
        hasPic.setVisibility(View.GONE);
        rlLocation.setVisibility(visibility);
        rlLocationHope.setVisibility(visibility);
        ll_buy_date.setVisibility(visibility);
        // Remaining slots are 15 minus the batch size; with 3 items both labels show 12.
        mtvAddSum.setText(String.format("(还可以添加%d个求购)", 15 - treeAdapter.getItemCount()));
        tvAddMoreSureNum.setText(String.format("(一次性添加%d条求购)", 15 - treeAdapter.getItemCount()));
        // A full batch hides both add buttons; an empty batch and a partial one pick opposite
        // buttons for the same argument.
        if (treeAdapter.getItemCount() >= 15) {
            llAddMore.setVisibility(View.GONE);
            ll_add_continue.setVisibility(View.GONE);
        } else if (treeAdapter.getItemCount() == 0) {
            ll_add_continue.setVisibility(visibility == View.GONE ? View.GONE : View.VISIBLE);
            llAddMore.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
        } else {
            ll_add_continue.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            llAddMore.setVisibility(visibility == View.GONE ? View.GONE : View.VISIBLE);
        }
        delEditing.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
        tvRealName.setText("选择苗木");

        tvRealName.setTextSize(14);
        tvRealName.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
        tvRealName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAlias.setText("常用名：");

        tvAlias.setVisibility(View.GONE);
        baseNameNumber = "";
        number = "";
        samplePic = "";
        mLlSpec.removeAllViews();
        specMap.clear();
        etInventory.setText("");
        etMinMagicPrice.setText("");
        etMaxMagicPrice.setText("");
        etMinMagicPrice.setHint("0");
        etMaxMagicPrice.setHint("0");
        etRemark.setText("");
        // With the batch empty again the editor must reappear, since nothing else is left to
        // publish.
        if (treeAdapter.getItemCount() == 0) {
            llEditingOne.setVisibility(View.VISIBLE);
            updateTitle(View.VISIBLE);
        }
        // Posted with a delay so the scroll runs after the removed rows have been laid out.
        scrollView.postDelayed(this::scrollToTop, 100);
    }

    /**
     * Reports a second click within one second: clicks at 1000 ms and 1500 ms give 500 and return
     * true. Every call stores its time, so a steady run of fast clicks keeps being blocked; the
     * first click after launch sees a large gap and returns false.
     */
    private boolean isDoubleClick() {
        long curTime = System.currentTimeMillis();
        long timeD = curTime - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            lastClickTime = curTime;
            return true;
        } else {
            lastClickTime = curTime;
            return false;
        }
    }

    /**
     * After the auth window, the price query still runs on a non-200 result; only a 200 result
     * that requires name auth stops at the real-name dialog.
     */
    private void handleQueryResult(Result response) {
        if (response.getLogicCode() == 200) {
            if (((CommResponse) response.get()).needNameAuth()) {
                PersonalAuthActivity.showRealNameDialog(this);
            } else {
                queryPurchasePrice(editId, productCode);
            }
        } else {
            queryPurchasePrice(editId, productCode);
        }
    }

    /**
     * Delayed target used by delEditingOne.
     */
    private void scrollToTopOnDelete() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * A "0" price check publishes straight away; any other value opens the recharge confirm
     * dialog, which receives the stored value.
     */
    private void handlePriceResult(Result response) {
        priceCheckResult = (String) response.get();
        LogUtil.log("ST>>>httpForQueryPurchasePrice", priceCheckResult);
        if ("0".equals(priceCheckResult)) {
            submitPublish();
        } else {
            showRepurchaseConfirm("确认重新求购？");
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    /**
     * Appends the request to the batch and refreshes the wrapper when it exists. Before initHeader
     * there is no wrapper, so callers create the header first for the first item. With slide set
     * the editor is cleared 200 ms later.
     */
    public void addItem(PublishAskToBuyRequest data, boolean slide) {
        LogUtil.log("ST--->添加Item调用", "boolean:" + slide);
        treeAdapter.getDatas().add(data);

        if (headerWrapper != null) {
            headerWrapper.notifyDataSetChanged();
        }
        if (slide) {
            tvRealName.postDelayed(this::hideFormAndScrollTop, 200);

        }
    }

    /**
     * The Unit argument comes from the RxView click stream; this activity is the dialog callback,
     * so the choice arrives in setAnylayerCallBack.
     */
    private void showBuyDatePicker(Unit unit) {
        AnyLayerDia.getInstance().showBuyDateDialog(this, isVip, purchaseDayCode, this);
    }

    /**
     * Only checks the editor while it is visible; with the editor hidden the batch alone is
     * publishable and true is returned. Checks run in a fixed order and the first failure shows
     * its toast. Prices are compared numerically, so min 50 with max 20 is rejected.
     */
    private boolean validateForm() {
        multiItem = treeAdapter.getItemCount() > 1;

        if (llEditingOne.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(baseNameNumber) && "选择苗木".equals(tvRealName.getText())) {
                ToastUtil.show(this, "请选择苗木名称");
                return false;
            }

            if (TextUtils.isEmpty(etInventory.getText().toString())) {
                ToastUtil.show(this, "填写求购数量");
                return false;
            }

            if (TextUtils.isEmpty(cityNumber)) {
                ToastUtil.show(this, "选择地区");
                return false;
            }

            if (purchaseDay == 0) {
                ToastUtil.show(this, "填写期限");
                return false;
            }

            if (specMap.size() == 0) {
                ToastUtil.show(this, "添加填写规格");
                return false;
            }
            // validateSpecs returns true on an invalid spec, having already shown its toast.
            if (validateSpecs()) return false;

            if (!TextUtils.isEmpty(etMinMagicPrice.getText().toString())
                    && !TextUtils.isEmpty(etMaxMagicPrice.getText().toString())
                    && Double.parseDouble(etMinMagicPrice.getText().toString()) > Double.parseDouble(etMaxMagicPrice.getText().toString())) {
                ToastUtil.show(this, "心理价位最大值不能小于最小值");
                return false;
            }
        }
        return true;
    }

    /**
     * Snapshots the editor into a new request, the re-post subclass when isRedo, and stores it in
     * pendingRequest; every call, including the one in finish(), replaces that field.
     */
    public PublishAskToBuyRequest buildRequest() {
        PublishAskToBuyRequest request;
        if (isRedo) {
            request = new PublishAskToBuyReRequest();
        } else {
            request = new PublishAskToBuyRequest();
        }
        if (noBaseName) {
            request.setBase_name_number("0");
        } else {
            request.setBase_name_number(baseNameNumber);
        }
        request.setQuality(quality);
        request.setPlanting_type(plantingType);
        request.setProduct_code(productCode);
        // Copies the photo adapter's current list so later adapter changes do not alter this
        // request's list.
        List<String> imgList = new ArrayList<>();
        for (String item : picAdapter.getData()) {
            imgList.add(item);
        }
        request.setSample_pics(imgList);
        request.setSample_pic(samplePic);
        request.setProvince_id(provinceNumber);
        // A city number of "-2" is sent as "-1" for both area and city.
        if (cityNumber != null && "-2".equals(cityNumber)) {
            request.setArea_id("-1");
            request.setCity_id("-1");
        } else {
            request.setArea_id(cityNumber);
            request.setCity_id(cityNumber);
        }
        if (!TextUtils.isEmpty(sendOutProvinceNumber)) {
            request.setSend_out_province_number(sendOutProvinceNumber);
        }
        if (!TextUtils.isEmpty(sendOutCityNumber)) {
            if ("-2".equals(sendOutCityNumber)) {
                request.setSend_out_city_number("-1");
            } else {
                request.setSend_out_city_number(sendOutCityNumber);
            }

        }
        // A lone price fills both ends: only a minimum of "30" sends price 30 and price_end 30,
        // and likewise for a lone maximum.
        if (!TextUtils.isEmpty(etMinMagicPrice.getText().toString())) {
            request.setPrice(etMinMagicPrice.getText().toString());
            if (TextUtils.isEmpty(etMaxMagicPrice.getText().toString())) {
                request.setPrice_end(etMinMagicPrice.getText().toString());
            }
        }
        if (!TextUtils.isEmpty(etMaxMagicPrice.getText().toString())) {
            request.setPrice_end(etMaxMagicPrice.getText().toString());
            if (TextUtils.isEmpty(etMinMagicPrice.getText().toString())) {
                request.setPrice(etMaxMagicPrice.getText().toString());
            }
        }
        request.setInventory(etInventory.getText().toString());
        request.setPurchase_day(String.valueOf(purchaseDay));
        request.setRemark(etRemark.getText().toString());
        request.setUnit(tmUnit.getText().toString());
        request.setPurchase_number(number);
        request.setNumber(number);
        request.setParent_number(parentNumber);
        request.setModel_values(collectModelValues());
        // The "yes" picture option is sent as 0 and anything else as 1.
        request.setIs_necessary_pic(hasPic.getCheckedRadioButtonId() == R.id.yes_pic ? 0 : 1);
        // Without a chosen name, base_name holds the chooser's placeholder text; finish() checks
        // for that text to decide whether anything was entered.
        request.comm_name = tvAlias.getText().toString();
        request.base_name = tvRealName.getText().toString();
        if (!TextUtils.isEmpty(ignoreId)) {
            request.setIsActiveUsers(ignoreId);
        }
        pendingRequest = request;
        return request;
    }

    /**
     * Delayed target for addItem: clears the editor, then hides the keyboard.
     */
    private void hideFormAndScrollTop() {
        setFormVisible(View.GONE);
        UiUtil.hideSoftKeyboard(this);
    }

    /**
     * Delayed target used after the first item is added through addContinue.
     */
    private void resetFormAndContinue() {
        setFormVisible(View.GONE);
        resetForContinueAdd();
    }

    /**
     * With an empty batch, the current editor becomes the first item (VIP only, after validation)
     * and the editor is reset 200 ms later; with items already present it only reopens a blank
     * editor. buildRequest reads the fields before the delayed reset clears them.
     */
    @OnClick(R.id.ll_add_continue)
    void addContinue() {
        if (isDoubleClick()) {
            return;
        }
        if (treeAdapter.getItemCount() == 0) {
            etInventory.clearFocus();
            etRemark.clearFocus();

            if (!isVip) {
                DialogBuilder.showVipPurchaseDialog(this);
                return;
            }
            if (validateForm()) {
                initHeader();
                addItem(buildRequest(), false);
                tvRealName.postDelayed(this::resetFormAndContinue, 200);
            }
        } else {
            resetForContinueAdd();
        }
    }

    /**
     * Commits the current editor to the batch for VIP users, up to 15 items. The first item
     * creates the header before being added. isAddingItem then marks the editor as committed and
     * the editor is hidden.
     */
    @OnClick({R.id.ll_add_more, R.id.tv_save_and_continue})
    void addMoreI() {
        if (isDoubleClick()) {
            return;
        }
        etInventory.clearFocus();
        etRemark.clearFocus();
        if (!isVip) {
            DialogBuilder.showVipPurchaseDialog(this);
            return;
        }

        if (validateForm()) {
            if (treeAdapter.getItemCount() >= 15) {
                ToastUtil.show(this, "一次最多能添加15个苗木，请点击确认发布");
                return;
            }

            if (treeAdapter.getItemCount() == 0) {
                initHeader();
                addItem(buildRequest(), true);
            } else {
                addItem(buildRequest(), true);
            }
            btFastSale.setVisibility(View.VISIBLE);
            isAddingItem = true;
            llEditingOne.setVisibility(View.GONE);
            ll_add_continue.setVisibility(View.GONE);
            updateTitle(View.GONE);
        }


    }

    /**
     * Once the publish button has been pressed, finish() leaves without the discard prompt.
     */
    private boolean fastSaleClicked = false;

    /**
     * Main publish action. Re-posts validate, derive the product code from the period label and
     * either run the price query (non-VIP) or send an edit; new requests either publish the single
     * editor or the batch, with VIP or recharge checks in between.
     */
    @OnClick(R.id.bt_fast_sale)
    void btFastSalef() {
        fastSaleClicked = true;
        if (treeAdapter.getItemCount() == 0) {
            if (!validateForm()) {
                return;
            }
        }
        if (isRedo) {
            LogUtil.log("ST>>>重发求购", "mIsRedo");
            if (!validateForm()) {
                return;
            }
            // Gives null when the label is not one of the three known periods.
            productCode = periodToCode(mTvBuyData.getText().toString());
            if (!isVip) {
                // Without a loaded response, or after the name changed, the auth window runs
                // first; otherwise the price query runs directly with the loaded id.
                if (priceAddResponse == null || !baseNameNumber.equals(priceAddResponse.getCommon_name_number())) {
                    PersonalAuthActivity.requestAuthWindow("purchaseSeedling", response -> {
                        handleQueryResult(response);
                    });
                } else {
                    queryPurchasePrice(editId, productCode);
                }
            } else if (!this.multiItem && treeAdapter.getItemCount() != 1) {
                PublishAskToBuyPresenter.editAskToBuy(this, buildRequest());
            } else {
                isSubmitting = true;
                PublishAskToBuyPresenter.editAskToBuyMulti(this, treeAdapter.getDatas());
            }
        } else {
            // An empty batch publishes the editor as a single request, asking first when the user
            // is not VIP and needConfirm is set.
            if (treeAdapter.getItemCount() < 1) {
                if (validateForm()) {
                    if (!isVip && needConfirm) {
                        showRepurchaseConfirm("确认发布求购？");
                    } else {
                        submitPublish();
                    }
                }
            } else {
                if (validateForm()) {
                    // A visible editor here means its content has not been committed, so the user
                    // is asked to confirm adding it first.
                    if (this.llEditingOne.getVisibility() == View.VISIBLE) {
                        ToastUtil.showMessage(mContext, "请先点击确认添加");
                        return;
                    }
                    if (!isVip) {
                        AnyLayerDia.getInstance().loadRechargeList(PublishAskToBuyActivity.this, "", priceCheckResult, new AnylayerCallBack() {
                            @Override
                            public void setAnylayerCallBack(String... strings) {
                                String content = strings[0];
                                if (content != null && "sure".equals(content)) {
                                    confirmPublish();
                                }
                            }
                        });
                    } else {
                        confirmPublish();
                    }
                }
            }
        }
    }

    /**
     * With the editor valid or already committed, publishing runs immediately: without
     * pendingRequest it builds one and publishes it alone; with one and the editor not committed
     * it adds the editor to the batch and publishes the batch; with the editor committed it
     * publishes pendingRequest alone. Otherwise a dialog asks whether to publish anyway.
     */
    private void submitPublish() {
        if (isAddingItem || validateForm()) {
            isSubmitting = true;
            if (pendingRequest == null) {
                buildRequest();
                PublishAskToBuyPresenter.publishAskToBuy(this, pendingRequest);
            } else {
                LogUtil.log("ST--->死坑的开始","开始");
                if (!isAddingItem) {
                    addItem(buildRequest(), false);
                    PublishAskToBuyPresenter.publishAskToBuyMulti(this, treeAdapter.getDatas());
                } else {
                    PublishAskToBuyPresenter.publishAskToBuy(this, pendingRequest);
                }
            }
        } else {
            DialogBuilder.showPlainMessageCancelable(this,
                    "苗木信息是否填写完成？未填写完成的将不会被保存！确认发布以下求购吗？", "确认", "修改",
                    new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Publishes pendingRequest, building it first only when none exists
                            // yet.
                            isSubmitting = true;
                            if (pendingRequest == null) {
                                buildRequest();
                            }
                            PublishAskToBuyPresenter.publishAskToBuy(PublishAskToBuyActivity.this, pendingRequest);
                            isAddingItem = false;
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        }
    }

    /**
     * Shows the recharge dialog with the question and the stored price-check value; only the
     * "sure" result continues into submitPublish.
     */
    private void showRepurchaseConfirm(String question) {
        AnyLayerDia.getInstance().loadRechargeList(PublishAskToBuyActivity.this,
                question, priceCheckResult, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        String content = strings[0];
                        if (content != null && "sure".equals(content)) {
                            PublishAskToBuyActivity.this.submitPublish();
                        }
                    }
                });
    }

    /**
     * Publishes the batch. A committed editor publishes the list as it stands. A valid editor is
     * counted in the dialog as one extra item (2 items give "共3种") and added before sending. An
     * invalid editor is left out and the count shows only the batch.
     */
    private void confirmPublish() {
        if (isAddingItem) {
            isSubmitting = true;
            PublishAskToBuyPresenter.publishAskToBuyMulti(PublishAskToBuyActivity.this, treeAdapter.getDatas());
            isAddingItem = false;
        } else if (validateForm()) {
            DialogBuilder.showPlainMessageCancelable(this,
                    "确认发布求购吗（共" + (treeAdapter.getItemCount() + 1) + "种）？", "确认", "修改",
                    new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            addItem(buildRequest(), false);
                            isSubmitting = true;
                            PublishAskToBuyPresenter.publishAskToBuyMulti(PublishAskToBuyActivity.this, treeAdapter.getDatas());
                            isAddingItem = false;
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        } else {
            DialogBuilder.showPlainMessageCancelable(this,
                    "当前编辑中的苗木求购信息未填写完成！未填写完成的将不会被保存！确认发布求购吗（共" + (treeAdapter.getItemCount()) + "种）？", "确认", "修改",
                    new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            isSubmitting = true;
                            PublishAskToBuyPresenter.publishAskToBuyMulti(PublishAskToBuyActivity.this, treeAdapter.getDatas());
                            isAddingItem = false;
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        }
    }

    /**
     * Throws away the editor content: marks it committed so publishing and finish() ignore it,
     * clears it through setFormVisible and scrolls to the top.
     */
    @OnClick({R.id.del_editing})
    void delEditingOne() {
        isAddingItem = true;
        UiUtil.hideSoftKeyboard(this);
        setFormVisible(View.GONE);
        scrollView.postDelayed(this::scrollToTopOnDelete, 100);
        btFastSale.setVisibility(View.VISIBLE);
        llEditingOne.setVisibility(View.GONE);
        llAddMore.setVisibility(View.GONE);
        updateTitle(View.GONE);
    }

    /**
     * Sends the purchase number and product code to the price query; the string result goes to
     * handlePriceResult.
     */
    public void queryPurchasePrice(String number, String productCode) {
        StringRequest dataRequest = new StringRequest("/uapi/query_purchase_price.htm", RequestMethod.POST);
        dataRequest.add("purchase_number", number);
        dataRequest.add("product_code", productCode);

        CallServer.getInstance().request(dataRequest, false,
                response -> {
                    handlePriceResult(response);
                });
    }

    /**
     * Result of editing a batch item elsewhere. editingIndex is a wrapper position with the header
     * at 0, so tapping the second item stores 2 and replaces data index 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishAskToBuyRequest request) {
        treeAdapter.getDatas().set(editingIndex - 1, request);
        if (headerWrapper != null) {
            headerWrapper.notifyItemChanged(editingIndex);
        }
    }

    /**
     * Extras are read and specMap created before reloadData, because the load callbacks fill
     * specMap. loadSuccessful also relies on picAdapter, which initPicAdapter creates later in
     * this method.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ignoreId = getIntent().getStringExtra("ignoreID");
        editId = getIntent().getStringExtra("Id");
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        specMap = new LinkedHashMap(10);
        isRedo = getIntent().getBooleanExtra("isRedo", false);
        multiItem = getIntent().getBooleanExtra("isMerge", false);
        fastStart = getIntent().getBooleanExtra("fastStart", false);
        multiMode = getIntent().getBooleanExtra("isMulti", false);
        keyWord = getIntent().getStringExtra("key_work");
        if (isRedo) {
            reloadData();
            btFastSale.setText("重发求购");
        }
        tvRealName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        updateTitle(0);
        initListener();
        initTreeList();
        initPicAdapter();



        // throttleFirst opens the period picker only for the first tap in each one-second window.
        RxView.clicks(mTvBuyData).throttleFirst(1, TimeUnit.SECONDS).subscribe(p -> showBuyDatePicker(p));
        // Prefills the name from the keyword search result; an empty returned keyword leaves the
        // chooser untouched.
        if (!TextUtils.isEmpty(keyWord)) {
            PostPriceAddPresenter.searchTree(this, keyWord, new LoadData<SearchTreeByKeyWordResponse>() {
                @Override
                public void loadSuccessful(SearchTreeByKeyWordResponse data) {
                    if (!TextUtils.isEmpty(data.getKeyword())) {
                        tvRealName.setTextColor(getResources().getColor(R.color.black_3));
                        tvRealName.setTextSize(18);
                        tvRealName.setText(data.getKeyword());
                        tvRealName.getPaint().setFlags(0);
                        if (TextUtils.isEmpty(data.getAliases())) {
                            tvAlias.setVisibility(View.GONE);
                        } else {
                            llMiaomuTip.setVisibility(View.GONE);
                            tvAlias.setVisibility(View.VISIBLE);
                            tvAlias.setText("常用名：" + data.getAliases());
                            tvAlias.setVisibility(View.VISIBLE);
                        }

                        baseNameNumber = data.getNumber();
                    }
                }
            });
        }
        // A stored "add_purchase_guide" value means the guide was already seen, so only location
        // permission is requested. Otherwise the server decides: "true" starts the welcome dialog
        // and guide, anything else goes straight to the permission request.
        if (!TextUtils.isEmpty(FastSharedPreference.getString(this, "add_purchase_guide"))) {
            requestLocationPermission();
        } else {
            NetRequestHelper.getInstance().showNoviceGuide("add_purchase_guide", new NetData<String>() {
                @Override
                public void loadSuccessful(String data) {
                    if ("true".equals(data)) {
                        PublishAskToBuyActivity.this.showNewRequestDialog();
                    } else {
                        requestLocationPermission();
                    }
                }
            });

        }
    }

    /**
     * Wraps treeAdapter in a new header wrapper and attaches it to the list. The header gets the
     * company name (or the mobile number when none), the location, origin and period texts as they
     * are right now, and today's date in the pattern yyyy年MM月dd日.
     */
    public void initHeader() {
        headerWrapper = new HeaderAndFooterWrapper(treeAdapter);
        View view = View.inflate(this, R.layout.item_h_purchase_merge, null);
        headerCompany = view.findViewById(R.id.tv_sdsdsdsd);
        headerHopeLocation = view.findViewById(R.id.tv_hustds);
        headerLocation = view.findViewById(R.id.tv_dsss);
        headerBuyDate = view.findViewById(R.id.tv_uyrydsa);
        headerDate = view.findViewById(R.id.dada);
        headerWrapper.addHeaderView(view);
        TreeList.setAdapter(headerWrapper);
        headerCompany.setText(TextUtils.isEmpty(UserBiz.getCompany_name()) ?
                UserBiz.getMobile() : UserBiz.getCompany_name());
        headerHopeLocation.setText(tvLocationHope.getText());
        headerLocation.setText(tvLocation.getText());
        headerBuyDate.setText(mTvBuyData.getText());
        headerDate.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis())));
    }

    /**
     * Merge mode loads the whole batch into onSuccess2; otherwise one request is loaded into
     * loadSuccessful.
     */
    @Override
    public void reloadData() {
        if (!getIntent().getBooleanExtra("isMerge", false)) {
            PostPriceAddPresenter.addPostPriceHead(this, this, getIntent().getStringExtra("Id"), 0, "");
        } else {
            PostPriceAddPresenter.loadMergeSingleData(this, this, getIntent().getStringExtra("Id"));
        }
    }

    /**
     * Fills the editor from one loaded request. Specs go into specMap first so syncSpecRows can
     * build one row per spec plus the note row; the stored period is also turned into the dialog's
     * selection code.
     */
    @Override
    public void loadSuccessful(PostPriceAddResponse data) {
        priceAddResponse = data;
        hasPic.check(data.getIs_necessary_pic() == 0 ? R.id.yes_pic : R.id.no_pic);
        purchaseDay = data.getPurchase_day();
        number = data.getNumber();
        cityNumber = data.getCity_number();
        provinceNumber = data.getProvince_number();
        baseNameNumber = data.getCommon_name_number();
        tvAlias.setText("常用名：" + data.getCommon_names());
        tvAlias.setVisibility(View.VISIBLE);
        tvLocation.setText(data.getLocation());
        if (TextUtils.isEmpty(data.getSend_out_province_name())) {
            tvLocationHope.setText("全国");
        } else {
            tvLocationHope.setText(data.getSend_out_province_name() + " " + data.getSend_out_city_name());
        }
        if (!TextUtils.isEmpty(data.getPrice())){
            etMinMagicPrice.setText(data.getPrice());
        }
        if (!TextUtils.isEmpty(data.getPrice_end())){
            etMaxMagicPrice.setText(data.getPrice_end());
        }

        etInventory.setText(String.valueOf(data.getInventory()));
        mTvBuyData.setText(CommonUtil.getPeriodName(data.getPurchase_day()));
        etRemark.setText(data.getRemark());
        tmUnit.setText(data.getUnit());
        tvRealName.setTextColor(getResources().getColor(R.color.black_3));
        tvRealName.setText(data.getBase_name());
        tvRealName.setTextSize(18);
        tvRealName.getPaint().setFlags(0);
        for (PublishAskToBuyRequest.ModelValuesEntity entity : data.getDetails()) {
            specMap.put(entity.getNumber(), entity);
        }
        plantingType = data.getPlanting_type();
        quality = data.getQuality();
        syncSpecRows();
        setPurchaseDayCode(data.getPurchase_day());
        addSamplePics(data.getSample_pics());
    }

    @Override
    public void loadFail(String error) {
        ToastUtil.show(this, error);
    }

    /**
     * Results other than RESULT_OK are ignored. Code 200 is the name chooser, 300 the spec picker,
     * and the photo codes start uploads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 200) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, 0);
                }
            }, 200);

            TreeNamesAttr treeNamesAttr = (TreeNamesAttr) data.getSerializableExtra("TreeNamesAttr");
            if (treeNamesAttr != null) {
                // Choosing the same name again keeps the existing specs and only scrolls back to
                // the top.
                if (tvRealName.getText().toString().equals(treeNamesAttr.getBase_name())) {
                    UiUtil.hideSoftKeyboard(this);
                    scrollView.smoothScrollTo(0, 0);
                    return;
                }
                // A name without a number sets noBaseName, so "0" is sent in its place.
                if (treeNamesAttr.getNumber() == null || "".equals(treeNamesAttr.getNumber())) {
                    noBaseName = true;
                } else {
                    llMiaomuTip.setVisibility(View.GONE);
                    noBaseName = false;
                }

                tvRealName.setTextColor(getResources().getColor(R.color.black_3));
                tvRealName.setTextSize(18);
                tvRealName.setText(treeNamesAttr.getBase_name());
                tvRealName.getPaint().setFlags(0);
                if (TextUtils.isEmpty(treeNamesAttr.getCommon_names())) {
                    tvAlias.setVisibility(View.GONE);
                } else {
                    llMiaomuTip.setVisibility(View.GONE);
                    tvAlias.setVisibility(View.VISIBLE);
                    tvAlias.setText("常用名：" + treeNamesAttr.getCommon_names());
                    tvAlias.setVisibility(View.VISIBLE);
                }
                baseNameNumber = treeNamesAttr.getNumber();
                // Specs belong to the previous name, so they are cleared when the name changes.
                mLlSpec.removeAllViews();
                specMap.clear();
            }
        } else if (requestCode == 300) {
            // Replaces all specs with the picker's selection and rebuilds the rows; oldSpecs is
            // cleared only after syncSpecRows, because addSpecRow reads it to restore typed
            // values.
            tmUnit.setText(data.getStringExtra("unit"));
            ArrayList<PublishAskToBuyRequest.ModelValuesEntity> list = data.getParcelableArrayListExtra("attr");
            mLlSpec.removeAllViews();
            specMap.clear();
            plantingType = data.getStringExtra("type0");
            quality = data.getStringExtra("type1");
            data.getStringExtra("type1");
            for (PublishAskToBuyRequest.ModelValuesEntity item : list) {
                specMap.put(item.getNumber(), item);
            }
            syncSpecRows();
            oldSpecs.clear();
        }
        // Camera photos are compressed and uploaded to one URL, each gallery pick from request
        // 1080 to another; every success arrives in onUploadSuccess.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl);
        } else if (requestCode == 1080) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : selectList) {
                UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, localMedia.getPath()), UploadPresenter.uploadUrl);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void getPermissionFailDo(String[] permissionArgs) {
        AnyLayerDia.getInstance().dismiss();
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissionArgs) {
        AnyLayerDia.getInstance().dismiss();
        // A two-permission grant is the camera/storage request and opens the picker with the free
        // slots, for example 3 when one photo exists; a location grant starts locating.
        if (permissionArgs.length == 2) {
            if (samplePicList.size() < 4) {
                DialogManager.showPhotoPicker(this, 4 - samplePicList.size());
            } else {
                ToastUtil.show(this, "请删除照片后添加");
            }
        } else if (permissionArgs.length == 1 && Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionArgs[0])) {
            locateCurrent();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register calls in init and onSuccess2.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent eventData) {
        if (locationTarget == 0) {
            if (!eventData.getRegionId().equals(this.cityNumber)) {
                this.cityNumber = eventData.getRegionId();
                tvLocation.setText(eventData.getShowName());
            }
            provinceNumber = eventData.getProvinceId();
        } else {
            if (!eventData.getRegionId().equals(this.sendOutCityNumber)) {
                this.sendOutCityNumber = eventData.getRegionId();
                tvLocationHope.setText(eventData.getShowName());
            }
            sendOutProvinceNumber = eventData.getProvinceId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventpay(Events e) {
        if (e.getWhat().equals("pay_successful")) {
            isVip = true;
        }
    }

    /**
     * Decides whether leaving needs confirmation. Batch rows visible, or any entered field (for
     * example just a remark), count as data; a period of "0" does not. With data and nothing sent
     * or committed, the discard dialog opens unless the publish button was pressed; isSubmitting
     * is then set so the dialog's own finish call can pass.
     */
    @Override
    public void finish() {
        boolean hasData = false;
        if (TreeList != null) {
            if (TreeList.getChildCount() > 0) {
                hasData = true;
            } else {
                PublishAskToBuyRequest buildRequest = this.buildRequest();
                if (!TextUtils.isEmpty(buildRequest.getBase_name_number())
                        || (!TextUtils.isEmpty(buildRequest.getBase_name())
                        && !"选择苗木".equals(buildRequest.getBase_name()))
                        || !TextUtils.isEmpty(buildRequest.getRemark())
                        || !TextUtils.isEmpty(buildRequest.getSample_pic())
                        || (buildRequest.getModel_values() != null
                        && buildRequest.getModel_values().size() > 0)
                        || !TextUtils.isEmpty(buildRequest.getInventory())
                        || (!TextUtils.isEmpty(buildRequest.getPurchase_day())
                        && !"0".equals(buildRequest.getPurchase_day()))) {
                    hasData = true;
                }
            }

        } else {
            hasData = false;
        }

        if (hasData && !isSubmitting && !isAddingItem) {
            if (!fastSaleClicked) {
                showDiscardDialog();
            } else {
                super.finish();
            }
            isSubmitting = true;
        } else {
            // Lets the fast-publish caller know this screen closed.
            if (fastStart) {
                EventBus.getDefault().postSticky(new Events("fast_ask_buy_finish"));
            }
            super.finish();
        }
    }

    /**
     * Sets up a non-scrolling horizontal photo strip with an 80 dp add footer. Tapping a photo's
     * child view removes it, tapping the photo opens the preview, and tapping the footer requests
     * camera and storage permissions.
     */
    public void initPicAdapter() {
        picAdapter = new McImgListNewAdapter();
        picLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        picAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        recyChoosePic.setLayoutManager(picLayoutManager);
        recyChoosePic.setNestedScrollingEnabled(false);
        recyChoosePic.setAdapter(picAdapter);

        picAdapter.setOnItemChildClickListener((adapter, vieww, position1) -> removePic(adapter, vieww, position1));
        picAdapter.setOnItemClickListener((adapter, vieww, position1) -> openPicPreview(adapter, vieww, position1));
        addPicFooter = getLayoutInflater().inflate(R.layout.include_upload, recyChoosePic, false);
        addPicFooter.setVisibility(View.VISIBLE);
        ImageView ivAdd = (ImageView) addPicFooter.findViewById(R.id.h_iv_add);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAdd.getLayoutParams();
        layoutParams.width = UiUtil.dipToPixels(80);
        layoutParams.height = UiUtil.dipToPixels(80);
        ViewGroup.MarginLayoutParams ivMarginLayoutParams = (ViewGroup.MarginLayoutParams) ivAdd.getLayoutParams();
        ivMarginLayoutParams.topMargin = 0;
        ivMarginLayoutParams.bottomMargin = 0;
        ivMarginLayoutParams.rightMargin = 0;
        ivMarginLayoutParams.leftMargin = 0;
        ivAdd.setLayoutParams(layoutParams);
        picAdapter.addFooterView(addPicFooter);
        addPicFooter.setOnClickListener(v -> requestCameraPermission(v));
    }

    @Override
    public void uploadFailed() {
    }

    /**
     * Turns 1, 7 and 30 days into "0", "1" and "2", the selection passed to the buy-date dialog;
     * other values leave the code unchanged.
     */
    private void setPurchaseDayCode(int day) {
        if (day == 1) {
            purchaseDayCode = "0";
        } else if (day == 7) {
            purchaseDayCode = "1";
        } else if (day == 30) {
            purchaseDayCode = "2";
        }
    }

    /**
     * Resolves the device location to region ids through ProvinceCityDistrictBiz and shows
     * province and city. A result without province or city is ignored, and the view check stops
     * the update when the bound view is gone.
     */
    private void locateCurrent() {
        BaiduMapUtils.getInstance().requestLocation(this, new BaiduMapUtils.TencentCallBack() {
            @Override
            public void onLocationResult(TencentLocation tencentLocation) {
                if (tencentLocation == null) return;
                if (TextUtils.isEmpty(tencentLocation.getCity())) return;
                if (TextUtils.isEmpty(tencentLocation.getProvince())) return;

                ProvinceCityDistrictBiz provinceCityDistrictBiz = new ProvinceCityDistrictBiz(PublishAskToBuyActivity.this);
                cityNumber = provinceCityDistrictBiz.findCityByName(tencentLocation.getCity()).getRegion_id();
                provinceNumber = provinceCityDistrictBiz.findProvinceByName(tencentLocation.getProvince()).getRegion_id();
                String cityName = provinceCityDistrictBiz.findCityByName(tencentLocation.getCity()).getRegion_name();
                String proCity = provinceCityDistrictBiz.findProvinceByName(tencentLocation.getProvince()).getRegion_name();
                if (tvLocation == null) return;
                if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(proCity)) {
                    tvLocation.setText(proCity + "  " + cityName);
                } else {
                    tvLocation.setText(getString(R.string.chose_current_localtion));
                }
            }
        });
    }


    /**
     * Shows loaded sample photos; four or more hide the add footer.
     */
    private void addSamplePics(List<String> pics) {
        for (String path : pics) {
            samplePicList.add(path);
        }

        picAdapter.setNewData(samplePicList);
        picAdapter.setNotDoAnimationCount(picAdapter.getItemCount() - 2);
        if (samplePicList.size() >= 4) {
            addPicFooter.setVisibility(View.GONE);
        } else {
            addPicFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The preview gets the whole list and the tapped photo's index; deleting there sends a
     * DeleteImageEvent back to this screen.
     */
    private void openPicPreview(BaseQuickAdapter adapter, View vieww, int position1) {
        Intent intent = new Intent(this, TicketCoverActivity.class);
        intent.putExtra("data", samplePicList);
        intent.putExtra("position", indexOfSamplePic(picAdapter.getData().get(position1)));
        intent.putExtra("isDelete", true);
        startActivity(intent);
    }

    /**
     * Requests permissions first, then shows the one-time explanation while they are still
     * missing.
     */
    private void requestCameraPermission(View v) {
        requestPermissions(BaseActivity.RequestCode._CAMERA_STORAGE);
        showCameraPermissionTip();
    }

    /**
     * Removes the tapped photo and shows the add footer again once fewer than four remain.
     */
    private void removePic(BaseQuickAdapter adapter, View vieww, int position1) {
        picAdapter.remove(position1);
        if (samplePicList.size() >= 4) {
            addPicFooter.setVisibility(View.GONE);
        } else {
            addPicFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each finished upload appends its URL; the fourth photo hides the add footer.
     */
    @Override
    public void onUploadSuccess(String fileUrl) {
        LogUtil.log("ST>>>uploadSuccess", fileUrl);
        samplePicList.add(fileUrl);
        picAdapter.setNewData(samplePicList);
        picAdapter.setNotDoAnimationCount(picAdapter.getItemCount() - 2);
        if (samplePicList.size() >= 4) {
            addPicFooter.setVisibility(View.GONE);
        } else {
            addPicFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds batch items. It is always shown through headerWrapper, so the position passed to
     * convert counts the header and data is read at position - 1.
     */
    public class Adapter extends CommonAdapter<PublishAskToBuyRequest> {

        public Adapter(Context context, int layoutId, List datas) {
            super(context, layoutId, datas);
        }


        @Override
        protected void convert(ViewHolder holder, PublishAskToBuyRequest request, int position) {


            if (request.getQuality() != null) {
                request.getQuality().substring(0, 2).replace("(", "");
            }
            // The badge shows only the first character of the planting type and is hidden when
            // there is none.
            String plantingType = null;
            if (request.getPlanting_type() != null) {
                plantingType = request.getPlanting_type().substring(0, 1);
            }
            holder.setText(R.id.tv_number_price, String.format("%s%s", request.getInventory(), request.getUnit()));
            holder.setText(R.id.tv_common_name, request.base_name);
            TextView textView = (TextView) holder.getView(R.id.tv_badge_text);


            if (plantingType != null) {
                textView.setText(plantingType);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            // The level label shows the full quality text, hidden when empty.
            if(!TextUtils.isEmpty(request.getQuality())){
                holder.setVisible(R.id.tv_level,true);
                holder.setText(R.id.tv_level, request.getQuality());
            }else {
                holder.setVisible(R.id.tv_level,false);
            }

            holder.setText(R.id.tv_detail,request.getDetailNewString());
            // The close button asks before deleting; tapping the row opens the item for editing.
            holder.setOnClickListener(R.id.ll_close,v->showDeleteConfirm(position, v));
            holder.getConvertView().setOnClickListener(view -> openEditMerge(position, holder, view));
        }

        /**
         * Stores the wrapper position for the edit result event and opens the data item one below
         * it.
         */
        private void openEditMerge(int position, ViewHolder holder, View view) {
            editingIndex = position;
            PublishMergeModifyActivity.launch(holder.getConvertView().getContext(), getDatas().get(position - 1));
        }

        /**
         * On confirm, removes data item position - 1. An emptied batch shows the editor again;
         * otherwise the publish button stays visible.
         */
        private void showDeleteConfirm(int position, View v) {
            DialogBuilder.showPlainMessageCancelable(v.getContext(),
                    "是否确认删除此求购信息？", "取消", "确认",
                    new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            treeAdapter.getDatas().remove(position - 1);
                            if (headerWrapper != null) {
                                headerWrapper.notifyDataSetChanged();
                            }
                            if (treeAdapter.getItemCount() == 0) {
                                llAddMore.setVisibility(View.GONE);
                                llEditingOne.setVisibility(View.VISIBLE);
                            } else {
                                btFastSale.setVisibility(View.VISIBLE);
                            }
                            updateTitle(0);
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        }
    }

    /**
     * Receives the buy-date dialog's choice: label, product code, selection code, price-check
     * value and confirm flag. The code maps to 1, 7 or 30 days; an unknown code keeps the previous
     * period, and null entries keep the previous values.
     */
    @Override
    public void setAnylayerCallBack(String... strings) {
        productCode = strings[1];
        if (strings[0] != null) {
            mTvBuyData.setText(strings[0]);
        }
        if ("FaBuQiuGouYiTian".equals(strings[1])) {
            purchaseDay = 1;
        } else if ("FaBuQiuGouYiZhou".equals(strings[1])) {
            purchaseDay = 7;
        } else if ("FaBuQiuGouYiYue".equals(strings[1])) {
            purchaseDay = 30;
        }
        if (strings[2] != null) {
            purchaseDayCode = strings[2];
        }
        if (strings[3] != null) {
            priceCheckResult = strings[3];
        }

        if (strings[4] != null) {
            this.needConfirm = "1".equals(strings[4]);
        }
    }

    /**
     * A failed post clears pendingRequest so submitPublish builds a new request next time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events e) {
        if (e.getWhat().equals("post_error")) {
            LogUtil.log("ST--->onEventMainThread", "请求失败清空first time");
            pendingRequest = null;
        }
    }

    /**
     * Opens the city picker for either location and records which one through locationTarget. The
     * plus and minus buttons step the quantity: empty plus gives "1", "5" plus gives "6", and
     * minus stops at 0.
     */
    @OnClick({R.id.rl_location, R.id.rl_location_hope, R.id.tv_reduce, R.id.tv_add})
    public void onPublicClick(View view) {
        switch (view.getId()) {
            case R.id.rl_location:
                locationTarget = 0;
                ProvinceListActivity.launchWithOptions(false, true, this, true);
                break;
            case R.id.rl_location_hope:
                locationTarget = 1;
                ProvinceListActivity.launchWithOptions(false, true, this, true);
                break;
            case R.id.tv_add:
                if(TextUtils.isEmpty(etInventory.getText().toString())){
                    etInventory.setText("1");
                }else {
                    etInventory.setText(String.valueOf(Integer.parseInt(etInventory.getText().toString())+1));
                }
                break;
            case R.id.tv_reduce:
                if(!TextUtils.isEmpty(etInventory.getText().toString())
                        &&Integer.parseInt(etInventory.getText().toString())>0){
                    etInventory.setText(String.valueOf(Integer.parseInt(etInventory.getText().toString())-1));

                }
                break;
            default:
                break;
        }
    }

    /**
     * Snapshots the current specs into oldSpecs and passes their numbers, names and the two types
     * to the spec picker, whose result returns as code 300. A name must be chosen first; without a
     * number "0" is sent. Exceptions are only logged.
     */
    @OnClick(R.id.rl_spec_list_header)
    public void onViewClicked() {
        try {
            oldSpecs.clear();
            int index = 0;
            String[] attr = new String[0];
            String[] attrName = new String[0];
            if (specMap != null && specMap.size() > 0) {
                attr = new String[specMap.size()];
                attrName = new String[specMap.size()];
            }
            for (Map.Entry<String, PublishAskToBuyRequest.ModelValuesEntity> entry : (Set<Map.Entry<String, PublishAskToBuyRequest.ModelValuesEntity>>) specMap.entrySet()) {
                oldSpecs.put(entry.getKey(), entry.getValue());
                attr[index] = entry.getKey();
                attrName[index] = entry.getValue().getName();
                LogUtil.log("ST--->旧的规格", entry.getKey());
                index++;
            }
            Intent intent = new Intent(PublishAskToBuyActivity.this, SpecificationActivityPro.class);
            intent.putExtra("oldAttr", attr);
            intent.putExtra("oldAttrName", attrName);
            intent.putExtra("oldType0", plantingType);
            intent.putExtra("oldType1", quality);
            if (TextUtils.isEmpty(baseNameNumber) && "选择苗木".equals(tvRealName.getText())) {
                ToastUtil.show(this,"请先选择苗木名称");
                return;
            }
            if (noBaseName) {
                intent.putExtra("number", "0");
            } else if (!noBaseName) {
                intent.putExtra("number", baseNameNumber);
            }
            startActivityForResult(intent,300);
        } catch (Exception e) {
            LogUtil.log("SeedlingModelList to json", e.getMessage());
        }
    }

    /**
     * Finds the photo's index in samplePicList and falls back to 0 when it is absent.
     */
    public int indexOfSamplePic(String path) {
        for (int i = 0; i < samplePicList.size(); i++) {
            if (path.equals(samplePicList.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The chosen name returns through onActivityResult with code 200.
     */
    @OnClick(R.id.rl_choose_miao_mu)
    void goChooseName() {
        Intent intent = new Intent(this, ChooseMiaomuNameActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * Removes every photo whose URL matches the one deleted in the preview and updates the add
     * footer after each removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent deleteImageEvent) {
        String imagePath = deleteImageEvent.getPath();
        if (imagePath != null) {
            for(int i=0;i<samplePicList.size();i++){
               if(samplePicList.get(i).equals(imagePath)){
                   picAdapter.remove(i);
                   if (samplePicList.size() >= 4) {
                       addPicFooter.setVisibility(View.GONE);
                   } else {
                       addPicFooter.setVisibility(View.VISIBLE);
                   }
               }
            }


        }

    }

}
