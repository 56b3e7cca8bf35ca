/*
 * Runs a quick-edit panel for one warehouse listing inside a MiaoEditDiagActivity: the seller can
 * change the sale type, the price range, the negotiable flag and the stock, and can also share,
 * delete, open the listing's detail page or open its full edit screen. newInstance packs the
 * listing and an on-sale flag into arguments. onCreateView inflates the layout and initView binds
 * every view, so the views exist before onActivityCreated calls initData. initData fills the views
 * from the listing, installs the listeners and requests the share link. Confirm runs
 * validateInput, then submitEdit, buildEditRequest and sendEditRequest. The fields
 * currentSalesType, selectedSalesType and the price hints are shared between the listeners and the
 * submit path.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.presenter.TreeDetailPresenter;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.mytreewarehouse.adapter.OnSaleListAdapter;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.personal.bean.seedlingPublishQuotaRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import share.ShareHelper;

public class MiaoEditDiagFragmnetNew0 extends Fragment implements View.OnClickListener {

    private TextView statusTagText;
    private TextView offStatusText;
    private TextView stockPreviewText;
    private TextView priceStockText;
    private RadioButton normalRadio;
    private RadioButton promotionRadio;
    private RadioButton choicestRadio;
    private EditText priceEdit;
    private TextView titleText;
    private EditText priceEndEdit;
    private ImageView backIcon;
    private TextView priceErrorText;
    private Button cancelButton;
    private EditText stockEdit;
    private ImageView offStatusIcon;
    private TextView specText;
    private RadioGroup saleTypeGroup;
    private LinearLayout priceLayout;
    private CheckBox negotiableCheck;
    private TextView typeNameText;
    private TextView statusHintText;
    private ImageView productImage;
    private ImageView saleTagIcon;
    private TextView expandText;
    private LinearLayout editLayout;
    private LinearLayout cancelLayout;
    private ImageButton minusButton;
    private ImageButton addStockButton;
    private Button confirmButton;
    private ConstraintLayout bottomLayout;
    private LinearLayout customPriceLayout;
    private String placeholder = "";
    private LinearLayout inputLayout;
    private TextView editTipText;
    private LinearLayout stockHintLayout;
    private LinearLayout stockEditLayout;
    private TextView stockValueText;
    /**
     * Read from the "onsale" argument. When false, the on-sale block, share and expand are hidden
     * and the listing is treated as off sale.
     */
    private boolean onSale;
    private TextView advServiceText;
    private TextView shareText;
    private RelativeLayout contentLayout;
    private View tapArea;
    private LinearLayout onSaleLayout;
    private TextView deleteText;
    private TextView stockTipText;
    /**
     * Listing under edit, deserialized from the "bean" argument. When it is null, initData
     * finishes the host and skips all setup.
     */
    OnSaleListItemBean item;
    boolean initialized = true;
    /**
     * Type the user last picked among promotion and choicest, passed to the quota dialog. Picking
     * normal does not reset it.
     */
    private String selectedSalesType = "";
    /**
     * The listing's original sale type, set only when it was promotion or choicest; it stays ""
     * otherwise. It decides whether switching type shows the quota dialog and whether an unchanged
     * price hides the inputs.
     */
    private String currentSalesType = "";
    /**
     * Copied from the listing in initData and sent as seedling_number by buildEditRequest.
     */
    private String skuNumber;
    /**
     * Cached only when the quota call returns code "200". It may still be null if showQuotaDialog
     * runs before any successful reply.
     */
    private SeedlingPublishQuotaResponse quotaResponse;
    /**
     * Set by onDetailLoaded. While null, buildShareParams leaves the share URL unset.
     */
    private String shareUrl;
    /**
     * Copied from the listing in initData and sent as warehouse_number.
     */
    private String warehouseNumber;
    /**
     * Set from the checkbox in submitEdit for the normal and choicest types and sent as the string
     * "true" or "false".
     */
    private boolean isNegotiable;
    /**
     * Stays false until the stock field's first text change, so that first change updates the
     * preview but leaves the layouts as they are; every later change also swaps the edit layout
     * for the input layout.
     */
    private boolean hasEditedStock = false;

    /**
     * Asks the server for the seller's publish quota. Failures are ignored, so quotaResponse keeps
     * its previous value. Both initData and onResume call this, so the quota is fetched again each
     * time the fragment resumes.
     */
    public void loadQuota(Context context) {
        ServiceSender.sendWithContext(context, new seedlingPublishQuotaRequest(), new IwjwRespListener<SeedlingPublishQuotaResponse>() {

            @Override
            public void onJsonSuccess(SeedlingPublishQuotaResponse seedlingPublishQuotaResponse) {
                if ("200".equals(seedlingPublishQuotaResponse.getCode())) {
                    quotaResponse = seedlingPublishQuotaResponse;
                }
            }

            @Override
            public void onFailInfo(String str) {

            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log("St>>>","onCreate()被初始化了");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData runs here because onCreateView, and therefore initView, has already bound every
        // view field it touches.
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Stores whichShow under key "showb" in the private "bottomBanner" preferences. commit writes
     * synchronously. sendEditRequest calls it with "bottom_banner" after a submit returns code
     * "200".
     */
    public void markBottomBanner(String whichShow){

        SharedPreferences sp =getActivity().getSharedPreferences("bottomBanner",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit =sp.edit();
        edit.putString("showb",whichShow);
        edit.commit();
    }

    private void initData() {
        // Quota loading starts before the null check, so it is sent even when the panel then
        // finishes.
        loadQuota(getActivity());
        // Assumes non-null arguments, as newInstance always sets them.
        item = (OnSaleListItemBean) getArguments().getSerializable("bean");
        LogUtil.log("St>>>", "Init()被初始化了");
        // Without a listing the host is finished and no listener is installed.
        if (item == null) {
            getActivity().finish();
            return;
        }
        LogUtil.log("St>>>", item.getBase_name());
        onSale = getArguments().getBoolean("onsale");
        if (!onSale) {
            onSaleLayout.setVisibility(View.GONE);
        }
        // An off-sale listing, or one whose status is "R", loses share and expand and shows its
        // off-status text. The icon follows off_status. Values outside the four cases keep the
        // layout's icon. Switching on the string requires off_status to be non-null.
        if (!onSale || "R".equals(item.getStatus())) {
            shareText.setVisibility(View.GONE);
            expandText.setVisibility(View.GONE);
            offStatusText.setVisibility(View.VISIBLE);
            switch (item.getOff_status()) {
                case "no_publish":
                    offStatusIcon.setImageResource(R.drawable.stopclass);
                    break;
                case "no_pass":
                    offStatusIcon.setImageResource(R.drawable.pass);
                    break;
                case "time_out":
                    offStatusIcon.setImageResource(R.drawable.shelvesclass);
                    break;
                case "be_report":
                    offStatusIcon.setImageResource(R.drawable.disabled);
                    break;
            }
        }
        // Picks the sale-type badge. Any other type, including normal and "", gets a transparent
        // color. getSales_type must be non-null for this switch.
        switch (item.getSales_type()) {
            case "choicest":
                saleTagIcon.setImageResource(R.drawable.mc_bid_pic);
                break;
            case "promotion":
                saleTagIcon.setImageResource(R.drawable.new_fd);
                break;
            case "presale":
                saleTagIcon.setImageResource(R.drawable.new_yushou);
                break;
            default:
                saleTagIcon.setImageResource(com.jc.mycommonbase.R.color.transparent);
                break;
        }
        GlideClient.loadImage(productImage, item.getMain_image(), 0);
        titleText.setText(item.getBase_name());
        specText.setText(OnSaleListAdapter.formatDetails(item));

        // Formats the price description, two spaces, the stock label and the formatted inventory;
        // for example a price description "10-20" and an inventory of 50 come out as "10-20  库存"
        // followed by the formatted count.
        priceStockText.setText(String.format("%s  库存%s", item.getPriceDesc(), CommonUtil.formatCountString(item.getInventory())));
        if (item.getType_name2() == null || TextUtils.isEmpty(item.getType_name2())) {
            typeNameText.setText("");
            typeNameText.setVisibility(View.GONE);
        } else {
            typeNameText.setText(item.getType_name2());
            typeNameText.setVisibility(View.VISIBLE);
        }


        // Restores the saved sale type into the radios and price fields. The radio, checkbox and
        // text listeners are added only after this block, so these programmatic changes do not
        // clear prices, mirror hints or open the quota dialog. A type such as presale matches no
        // branch and leaves the radios at the layout default.
        if ("normal".equals(item.getSales_type()) || "".equals(item.getSales_type())) {
            priceErrorText.setVisibility(View.GONE);
            customPriceLayout.setVisibility(View.VISIBLE);
            saleTypeGroup.check(R.id.rbtn_normal);
            priceLayout.setVisibility(View.VISIBLE);
            // getPrice must be non-null. Both fields are filled only when a start price exists.
            if (item.getPrice().length() > 0) {
                priceEdit.setText(item.getPrice());
                priceEndEdit.setText(item.getPrice_end());
            }
            // A negotiable listing shows empty price fields with the box checked, whatever price
            // it carries.
            if (item.is_egotiable()) {
                priceEdit.setText("");
                priceEdit.clearFocus();
                priceEndEdit.setText("");
                priceEndEdit.clearFocus();
                negotiableCheck.setChecked(true);
                LogUtil.log("St>>>", "面议");
            } else {
                negotiableCheck.setChecked(false);
            }


        } else if ("promotion".equals(item.getSales_type())) {
            //促销售卖
            saleTypeGroup.check(R.id.rbtn_promotion);
            // Promotion shows the red "must fill a price" tip and hides the custom price block
            // that holds the negotiable box, since promotion has no negotiable option on submit.
            priceEdit.setText(item.getPrice());
            priceEndEdit.setText(item.getPrice_end());
            priceLayout.setVisibility(View.VISIBLE);
            priceErrorText.setVisibility(View.VISIBLE);
            customPriceLayout.setVisibility(View.GONE);
            priceErrorText.setTextColor(Color.parseColor("#ff6666"));
            priceErrorText.setText("必须要填写价格");
            currentSalesType = "promotion";

        } else if ("choicest".equals(item.getSales_type())) {
            //精品售卖
            saleTypeGroup.check(R.id.rbtn_choicest);
            // Choicest keeps the negotiable block visible and the tip hidden, and applies the same
            // negotiable rule as normal.
            priceEdit.setText(item.getPrice());
            priceEndEdit.setText(item.getPrice_end());
            priceLayout.setVisibility(View.VISIBLE);
            customPriceLayout.setVisibility(View.VISIBLE);
            priceErrorText.setTextColor(Color.parseColor("#00ae66"));
            priceErrorText.setVisibility(View.GONE);

            currentSalesType = "choicest";

            if (item.is_egotiable()) {
                priceEdit.setText("");
                priceEdit.clearFocus();
                priceEndEdit.setText("");
                priceEndEdit.clearFocus();
                negotiableCheck.setChecked(true);
                LogUtil.log("St>>>", "面议");
            } else {
                negotiableCheck.setChecked(false);
            }


        }


        // Handles later type changes. Normal and choicest both check the negotiable box and clear
        // the prices. Promotion only reshapes the layout and keeps the typed prices.
        saleTypeGroup.setOnCheckedChangeListener((group,checkedId)-> {
            switch (checkedId) {
                case R.id.rbtn_normal:
                    priceLayout.setVisibility(View.VISIBLE);
                    customPriceLayout.setVisibility(View.VISIBLE);
                    editTipText.setVisibility(View.GONE);
                    priceErrorText.setVisibility(View.GONE);
                    negotiableCheck.setChecked(true);
                    clearPriceInputs();
                    break;
                case R.id.rbtn_promotion:
                    selectedSalesType = "promotion";
                    inputLayout.setVisibility(View.VISIBLE);
                    editTipText.setVisibility(View.GONE);
                    priceLayout.setVisibility(View.VISIBLE);
                    priceErrorText.setTextColor(Color.parseColor("#ff6666"));
                    priceErrorText.setText("必须要填写价格");
                    priceErrorText.setVisibility(View.VISIBLE);
                    customPriceLayout.setVisibility(View.GONE);
                    // The quota dialog opens only when the radio is pressed, which separates a tap
                    // from a setChecked call such as those in showQuotaDialog, and only when the
                    // choice differs from the original type. A promotion listing re-tapping
                    // promotion gets no dialog.
                    if (promotionRadio.isPressed() && (!"promotion".equals(currentSalesType))) {
                        showQuotaDialog();
                    }
                    break;
                case R.id.rbtn_choicest:
                    selectedSalesType = "choicest";

                    inputLayout.setVisibility(View.VISIBLE);
                    editTipText.setVisibility(View.GONE);
                    priceLayout.setVisibility(View.VISIBLE);
                    priceErrorText.setTextColor(Color.parseColor("#00ae66"));
                    customPriceLayout.setVisibility(View.VISIBLE);
                    priceErrorText.setVisibility(View.GONE);
                    priceErrorText.setText("非必填项");
                    negotiableCheck.setChecked(true);
                    clearPriceInputs();
                    customPriceLayout.setVisibility(View.VISIBLE);

                    // Same rule as promotion: for example, a normal listing tapped to choicest
                    // opens the dialog, while a choicest listing does not.
                    if (choicestRadio.isPressed() && (!"choicest".equals(currentSalesType))) {
                        showQuotaDialog();
                    }
                    break;
            }
        });
        // Every toggle calls clearPriceInputs, but only a change to checked empties the fields;
        // unchecking keeps them.
        negotiableCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            clearPriceInputs();
        });
        warehouseNumber = item.getWarehouse_number();
        skuNumber = item.getSku_number();

        // After each edit, copies the text into both price hints, so the hints always hold the
        // most recently edited price. An emptied field leaves both hints empty. When the text
        // equals the saved start price and the checked radio still matches the original type, the
        // inputs collapse and the edit tip shows. For example, a promotion listing at "30" retyped
        // to "30" hides the inputs.
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String getSomeThing = editable.toString();

                priceEdit.setHint(editable.toString());
                priceEndEdit.setHint(editable.toString());
                if (getSomeThing.equals(item.getPrice())) {
                    if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_promotion && "promotion".equals(currentSalesType)) {
                        inputLayout.setVisibility(View.GONE);
                        editTipText.setVisibility(View.VISIBLE);
                    } else if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_choicest && "choicest".equals(currentSalesType)) {
                        inputLayout.setVisibility(View.GONE);
                        editTipText.setVisibility(View.VISIBLE);
                    } else {
                        inputLayout.setVisibility(View.VISIBLE);
                        editTipText.setVisibility(View.GONE);
                    }
                } else {
                    inputLayout.setVisibility(View.VISIBLE);
                    editTipText.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the start-price watcher for the end price, comparing against the saved end
        // price. Either field overwrites both hints.
        priceEndEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String getSomeThing = editable.toString();

                priceEndEdit.setHint(editable.toString());
                priceEdit.setHint(editable.toString());
                if (getSomeThing.equals(item.getPrice_end())) {
                    if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_promotion && "promotion".equals(currentSalesType)) {
                        inputLayout.setVisibility(View.GONE);
                        editTipText.setVisibility(View.VISIBLE);
                    } else if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_choicest && "choicest".equals(currentSalesType)) {
                        inputLayout.setVisibility(View.GONE);
                        editTipText.setVisibility(View.VISIBLE);
                    } else {
                        inputLayout.setVisibility(View.VISIBLE);
                        editTipText.setVisibility(View.GONE);
                    }
                } else {
                    inputLayout.setVisibility(View.VISIBLE);
                    editTipText.setVisibility(View.GONE);
                }
            }
        });

        // Focusing a price field unchecks negotiable. Unchecking does not clear the fields, so the
        // user can type at once.
        priceEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                negotiableCheck.setChecked(false);
            }
        });
        priceEndEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                negotiableCheck.setChecked(false);
            }
        });


        // The value-added service label is set only for listings with off_status "on". Other
        // statuses keep the layout's visibility.
        if (item.getOff_status().equals("on")) {
            if (item.getAdv_service_name() != null) {
                advServiceText.setVisibility(View.VISIBLE);
                advServiceText.setText(item.getAdv_service_name());
            } else {
                advServiceText.setVisibility(View.GONE);
            }
        }
        // The current stock becomes the hint. The plus and minus buttons and validateInput use it
        // when the field is empty.
        stockEdit.setHint(String.valueOf(item.getInventoryInt()));

        setupListeners();
        loadDetail(item.getSku_number());
    }

    /**
     * Binds every view and routes the eight tappable views to onClick. It must run before
     * initData, which writes to these fields.
     */
    private void initView(View view) {
        expandText = (TextView) view.findViewById(R.id.tv_btn_expand);
        backIcon = (ImageView) view.findViewById(R.id.iv_back);
        inputLayout = (LinearLayout) view.findViewById(R.id.ll_input);
        minusButton = (ImageButton) view.findViewById(R.id.img_btn_minus);
        stockTipText = (TextView) view.findViewById(R.id.txt_stock_tip);
        priceErrorText = (TextView) view.findViewById(R.id.price_error_tip);
        stockEdit = (EditText) view.findViewById(R.id.edt_stock);
        stockHintLayout = (LinearLayout) view.findViewById(R.id.ll_stock_hint);
        customPriceLayout = (LinearLayout) view.findViewById(R.id.ll_bottom_price);
        saleTypeGroup = (RadioGroup) view.findViewById(R.id.rg_sale_type);
        normalRadio = (RadioButton) view.findViewById(R.id.rbtn_normal);
        choicestRadio = (RadioButton) view.findViewById(R.id.rbtn_choicest);
        promotionRadio = (RadioButton) view.findViewById(R.id.rbtn_promotion);
        onSaleLayout = (LinearLayout) view.findViewById(R.id.ll_onsale);
        statusHintText = (TextView) view.findViewById(R.id.mystock_status_hint);
        negotiableCheck = (CheckBox) view.findViewById(R.id.negotiable_check);
        offStatusText = (TextView) view.findViewById(R.id.txt_off_status);
        titleText = (TextView) view.findViewById(R.id.tv_on_sale_title);
        typeNameText = (TextView) view.findViewById(R.id.tv_type_name_sale);
        addStockButton = (ImageButton) view.findViewById(R.id.mystorage_addstock_iv);
        priceEdit = (EditText) view.findViewById(R.id.tv_on_sale_price_edit);
        bottomLayout = (ConstraintLayout) view.findViewById(R.id.cl_bottom_banner);
        shareText = (TextView) view.findViewById(R.id.share_textview);
        deleteText = (TextView) view.findViewById(R.id.delete_this);
        editLayout = (LinearLayout) view.findViewById(R.id.ll_edit);
        contentLayout = (RelativeLayout) view.findViewById(com.jc.mycommonbase.R.id.rl_content);
        offStatusIcon = (ImageView) view.findViewById(R.id.image_off_status);
        priceEndEdit = (EditText) view.findViewById(R.id.tv_on_sale_other_price_edit);
        specText = (TextView) view.findViewById(R.id.tv_on_sale_price);
        priceLayout = (LinearLayout) view.findViewById(R.id.ll_other_price);
        priceStockText = (TextView) view.findViewById(R.id.txt_price_stock);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        cancelLayout = (LinearLayout) view.findViewById(R.id.ll_cancel);
        cancelButton = (Button) view.findViewById(com.jc.mycommonbase.R.id.btn_cancel);
        statusTagText = (TextView) view.findViewById(R.id.tv_status_tag);
        productImage = (ImageView) view.findViewById(R.id.iv_product);
        saleTagIcon = (ImageView) view.findViewById(R.id.iv_sale_tag);
        editTipText = (TextView) view.findViewById(R.id.edit_tip);
        tapArea = view.findViewById(R.id.click_view);
        advServiceText = (TextView) view.findViewById(R.id.txt_adv_service);
        stockPreviewText = (TextView) view.findViewById(R.id.txt_stock_preview);
        stockValueText = (TextView) view.findViewById(R.id.txt_stock_value);
        stockEditLayout = (LinearLayout) view.findViewById(R.id.ll_stock_preview);
        backIcon.setOnClickListener(this);
        shareText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        editTipText.setOnClickListener(this);
        tapArea.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        expandText.setOnClickListener(this);
        // Focusing the stock field switches to the input layout and shows the preview: the
        // original inventory followed by a comma, then the current text; for example "50," and
        // "60".
        stockEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.log("St>>>", String.valueOf(hasFocus));
                if (hasFocus) {
                    inputLayout.setVisibility(View.VISIBLE);
                    editLayout.setVisibility(View.GONE);
                    stockEditLayout.setVisibility(View.VISIBLE);
                    stockValueText.setText(stockEdit.getText().toString());
                    stockPreviewText.setText(String.valueOf(item.getInventoryInt()) + ",");
                }


            }
        });

    }

    /**
     * Installs the stock controls. It runs at the end of initData, after the stock hint is set.
     */
    private void setupListeners() {
        item.getInventoryInt();

        addStockButton.setOnClickListener(view -> onAddStock(view));
        minusButton.setOnClickListener(view -> onMinusStock(view));

        // Keeps the stock preview in step with every change, including the setText calls from the
        // plus and minus buttons.
        stockEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (hasEditedStock) {
                    inputLayout.setVisibility(View.VISIBLE);
                    editLayout.setVisibility(View.GONE);
                }
                hasEditedStock = true;
                stockEditLayout.setVisibility(View.VISIBLE);
                stockValueText.setText(stockEdit.getText().toString());
                stockPreviewText.setText(String.valueOf(item.getInventoryInt()) + ",");

            }

        });

    }

    /**
     * Adds one to the typed stock, or to the hint when the field is empty. For example, an empty
     * field with hint "50" becomes "51", with the cursor at the end. The text must parse as an
     * integer.
     */
    private void onAddStock(View view) {

        inputLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);

        LogUtil.log("St>>>", "点击添加库存");


        int count;
        if (TextUtils.isEmpty(stockEdit.getText().toString())) {
            count = Integer.parseInt(stockEdit.getHint().toString());
        } else {
            count = Integer.parseInt(stockEdit.getText().toString());
        }

        stockEdit.setText("" + (count + 1));
        stockEdit.setSelection(String.valueOf(count + 1).length());
        stockEditLayout.setVisibility(View.VISIBLE);
        stockValueText.setText(stockEdit.getText().toString());
        stockPreviewText.setText(String.valueOf(item.getInventoryInt()) + ",");
    }

    /**
     * Subtracts one, but never lets the value go below 1. For example "5" becomes "4", and "1"
     * computes 0 and is reset to "1". A base of 0 or less is left unchanged. Like onAddStock, it
     * falls back to the hint and needs numeric text.
     */
    private void onMinusStock(View view) {

        inputLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);

        int count;

        if (TextUtils.isEmpty(stockEdit.getText().toString())) {
            count = Integer.parseInt(stockEdit.getHint().toString());
        } else {
            count = Integer.parseInt(stockEdit.getText().toString());
        }
        if (count > 0) {
            count--;
            if (count == 0) {
                stockEdit.setText("1");
            } else {
                stockEdit.setText("" + count);
                stockEdit.setSelection(String.valueOf(count).length());
            }
        }

        stockEditLayout.setVisibility(View.VISIBLE);
        stockValueText.setText(stockEdit.getText().toString());
        stockPreviewText.setText(String.valueOf(item.getInventoryInt()) + ",");
        LogUtil.log("St>>>", "点击减少库存");
    }

    @Override
    public void onClick(View v) {
        // Routes taps. Confirm submits only after validateInput passes. Cancel collapses to the
        // edit layout with the tip visible. Expand reopens the on-sale block and the inputs.
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.share_textview:
                shareTree();
                break;
            case R.id.delete_this:
                confirmDelete();
                break;
            case R.id.click_view:
                openTreeDetail();
                break;
            case R.id.btn_confirm:
                LogUtil.log("St>>>点击提交", "提交中");
                if (validateInput()) {
                    submitEdit();
                }
                break;
            case com.jc.mycommonbase.R.id.btn_cancel:
                editTipText.setVisibility(View.VISIBLE);
                onSaleLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.edit_tip:
                openFastPublish();
                break;
            case R.id.tv_btn_expand:
                onSaleLayout.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * Because && binds tighter than ||, the first test is "both prices typed, or negotiable
     * checked". The stock then passes when it is non-empty and not the exact text "0", or when it
     * is empty but has a hint. If the first test fails, a non-empty price hint passes without any
     * stock check. For example, typing "10" only in the start field makes both hints "10", so the
     * input passes.
     */
    private boolean validateInput() {
        if ((priceEdit.getText().toString().length() > 0) && (priceEndEdit.getText().toString().length() > 0) || negotiableCheck.isChecked()) {
            if ((stockEdit.getText().toString().length() > 0)) {
                if (!stockEdit.getText().toString().equals("0")) {
                    return true;
                } else {
                    ToastUtil.showText(getActivity(), "库存不能为0，最少为1");
                }
            } else if (!(stockEdit.getHint().toString().length() > 0)) {
                ToastUtil.showText(getActivity(), "库存不能为空");
            } else {
                return true;
            }
        } else if (priceEdit.getHint().toString().length() > 0 || priceEndEdit.getHint().toString().length() > 0 || negotiableCheck.isChecked()) {
            return true;
        } else {
            if (saleTypeGroup.getCheckedRadioButtonId() != R.id.rbtn_promotion) {
                ToastUtil.showToast(getContext(), "请输入单价或者选择面议");
            } else {
                ToastUtil.showToast(getContext(), "请输入单价");
            }
        }
        return false;
    }

    /**
     * Packs the listing and the on-sale flag under the "bean" and "onsale" keys that initData
     * reads.
     */
    public static MiaoEditDiagFragmnetNew0 newInstance(Context context, OnSaleListItemBean onSaleListItemBean, boolean isOnsale) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", onSaleListItemBean);
        bundle.putBoolean("onsale", isOnsale);
        MiaoEditDiagFragmnetNew0 fragment = new MiaoEditDiagFragmnetNew0();

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host must be a MiaoEditDiagActivity, or the cast throws.
     */
    private void closeParent() {
        ((MiaoEditDiagActivity) getActivity()).dismissDialog();
    }

    private void closeParentDelayed() {
        ((MiaoEditDiagActivity) getActivity()).dismissDialog();
    }

    /**
     * Empties both price fields only while negotiable is checked. Clearing fires the price
     * watchers, so both hints become "" as well.
     */
    private void clearPriceInputs() {
        if (negotiableCheck.isChecked()) {
            priceEdit.setText("");
            priceEdit.clearFocus();
            priceEndEdit.setText("");
            priceEndEdit.clearFocus();
        }
    }


    /**
     * Built when the user taps a share target, so a share URL loaded after the panel opened is
     * still included. The content is the formatted details plus a new line with the stock and the
     * price description.
     */
    private ShareParams buildShareParams() {
        final String product_name = CommonUtil.formatDetails(item.getDetails(), false, -1);
        final String stock_price = "\n库存:" + item.getInventory() + " 价格:" + item.getPriceDesc();
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(item.getBase_name() + "  ");
        shareParams.setContent(product_name + stock_price);
        if (shareUrl != null) {
            shareParams.setShareUrl(shareUrl);
        }

        shareParams.setImageUrl(item.getMain_image());
        return shareParams;
    }

    /**
     * Used only for promotion. Each field needs text or a hint. The price is rejected when both
     * fields are "0" in text or hint, or when both hints are the "请输入" prompt. A field with
     * neither text nor hint returns false with no toast.
     */
    private boolean validatePrice() {
        if ((priceEdit.getText().toString().length() > 0 || priceEdit.getHint().toString().length() > 0) && (priceEndEdit.getText().toString().length() > 0 || priceEndEdit.getHint().toString().length() > 0)) {
            LogUtil.log("St>>>进来", "if-A");
            if ((priceEdit.getText().toString().equals("0") || priceEdit.getHint().toString().equals("0")) && (priceEndEdit.getText().toString().equals("0") || priceEndEdit.getHint().toString().equals("0"))) {
                ToastUtil.showMessage(getActivity(), "精品价格不能为0");
                LogUtil.log("St>>>进来", "if-A-0");
                return false;
            } else if ((priceEdit.getHint().toString().equals("请输入")) && (priceEndEdit.getHint().toString().equals("请输入"))) {
                ToastUtil.showMessage(getActivity(), "请输入清货价格");
                return false;
            } else {
                return true;
            }
        }
        LogUtil.log("St>>>进来", "if-B");
        return false;
    }

    /**
     * For each type, a price is the typed text, else the hint unless the hint is the "请输入" prompt,
     * else "". Promotion must also pass validatePrice and sends a null negotiable flag. If no
     * radio is checked, nothing is sent.
     */
    private void submitEdit() {
        String price = "";
        String other_price = "";
        if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_normal) {
            if (priceEdit.getText().toString().length() > 0) {
                price = String.valueOf(priceEdit.getText());
            } else if (!priceEdit.getHint().toString().equals("请输入")) {
                price = String.valueOf(priceEdit.getHint());
            }
            if (priceEndEdit.getText().toString().length() > 0) {
                other_price = String.valueOf(priceEndEdit.getText());
            } else if (!priceEndEdit.getHint().toString().equals("请输入")) {
                other_price = String.valueOf(priceEndEdit.getHint());
            }
            if (negotiableCheck.isChecked()) {
                isNegotiable = true;
            } else {
                isNegotiable = false;
            }
            sendEditRequest(getActivity(), buildEditRequest("normal", price, other_price, String.valueOf(isNegotiable)));
        } else if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_promotion) {
            if (validatePrice()) {
                if (priceEdit.getText().toString().length() > 0) {
                    price = String.valueOf(priceEdit.getText());
                } else if (!priceEdit.getHint().toString().equals("请输入")) {
                    price = String.valueOf(priceEdit.getHint());
                }
                if (priceEndEdit.getText().toString().length() > 0) {
                    other_price = String.valueOf(priceEndEdit.getText());
                } else if (!priceEndEdit.getHint().toString().equals("请输入")) {
                    other_price = String.valueOf(priceEndEdit.getHint());
                }
                sendEditRequest(getActivity(), buildEditRequest("promotion", price, other_price, null));
            }
        } else if (saleTypeGroup.getCheckedRadioButtonId() == R.id.rbtn_choicest) {
            if (priceEdit.getText().toString().length() > 0) {
                price = String.valueOf(priceEdit.getText());
            } else if (!priceEdit.getHint().toString().equals("请输入")) {
                price = String.valueOf(priceEdit.getHint());
            }
            if (priceEndEdit.getText().toString().length() > 0) {
                other_price = String.valueOf(priceEndEdit.getText());
            } else if (!priceEndEdit.getHint().toString().equals("请输入")) {
                other_price = String.valueOf(priceEndEdit.getHint());
            }
            if (negotiableCheck.isChecked()) {
                isNegotiable = true;
            } else {
                isNegotiable = false;
            }
            sendEditRequest(getActivity(), buildEditRequest("choicest", price, other_price, String.valueOf(isNegotiable)));
        }
    }

    /**
     * On any JSON reply the host is finished first. The banner mark is written only when the code
     * is "200". On failure the server message is shown as a toast.
     */
    public void sendEditRequest(Activity activity, FastPublishEditSubmitRequest submitRequest) {
        ServiceSender.sendWithContext(activity, submitRequest, new IwjwRespListener<Response>() {

            @Override
            public void onJsonSuccess(Response submitResponse) {
                getActivity().finish();
                if (submitResponse.getCode().equals("200")) {
                    markBottomBanner("bottom_banner");
                }

            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showToast(activity, info);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Opens the seedling detail for this SKU, passing whether the listing is off sale, then
     * dismisses the panel after 100 ms through the host.
     */
    private void openTreeDetail() {
        TreeDetailNewActivity.launchSeedling(getContext(), true, false, item.getSku_number(), !onSale, "", "", "", "");
        new Handler().postDelayed(this::closeParentDelayed, 100);
    }

    /**
     * Opens the full edit screen for the same listing.
     */
    private void openFastPublish() {
        TreePublishEditAc.launch(getContext(), item, null, null);
        // Same 100 ms dismissal after starting the listing's full edit screen.
        new Handler().postDelayed(this::closeParent, 100);

    }

    /**
     * Asks for confirmation naming the listing. Only the positive button deletes, through
     * TreeDetailPresenter, with the host cast to BaseActivity.
     */
    private void confirmDelete() {
        DialogBuilder.showConfirmDialog(getContext(),
                String.format("\"%s\"删除便不可恢复，确认删除吗？", item.getBase_name()),
                "确认",
                "取消",
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        TreeDetailPresenter.deleteTree((BaseActivity) getActivity(), item.getSku_number());

                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    /**
     * Records the share event both with the app's own tracker and with the analytics client before
     * the share sheet appears.
     */
    private void shareTree() {
        NetRequestHelper.getInstance().recordEvent("share_my_prod");
        AnalysisClient.onEvent(getContext(), "treeDetail_shareBtnClick", "release");

        ShareView.show(getContext(), new ShareInterface() {

            @Override
            public void shareToAddressBook() {
                ShareHelper.showShareDialog(this);
            }

            @Override
            public void shareToMoments() {
                ShareContorller.shareWechatMoments(getActivity(), buildShareParams());
                LogUtil.log("ST>>>weixinCircleShare()", "回掉成功1");

            }

            @Override
            public void shareToWechat() {
                ShareContorller.shareWechat(getActivity(), buildShareParams());
                LogUtil.log("ST>>>weixinShare()", "回掉成功0");

            }

            @Override
            public void copyLink() {
                ShareHelper.dismissShareDialog(this);

            }

        });
    }

    /**
     * POSTs the SKU to the details endpoint. The reply is used only by onDetailLoaded, for its
     * share link.
     */
    public void loadDetail(String sku_id) {
        McRequest mcRequest = new McRequest<>("/api/get_seedling_details.htm", RequestMethod.POST, OnSaleListItemBean.class);
        mcRequest.add("skuNumber", sku_id);

        // city_name comes from getCity(), falling back to the stored "cityName". Empty values
        // are not sent.
        final String cityName = TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ? FastSharedPreference.getString(getContext(), "cityName") : CommLocHelper.getInstance().getCity();
        if (!TextUtils.isEmpty(cityName)) {
            mcRequest.add("city_name", cityName);
        }
        // province_name comes from getProvince(), falling back to the stored "provinceName".
        final String provinceName = TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString(getContext(), "provinceName") : CommLocHelper.getInstance().getProvince();
        if (!TextUtils.isEmpty(provinceName)) {
            mcRequest.add("province_name", provinceName);
        }

        CallServer.getInstance().request(mcRequest, false, result -> onDetailLoaded(result));
    }

    /**
     * Assumes the result holds a non-null listing. A null share_url leaves any earlier shareUrl in
     * place.
     */
    private void onDetailLoaded(Result result) {
        if (((OnSaleListItemBean) result.get()).getShare_url() != null) {
            shareUrl = ((OnSaleListItemBean) result.get()).getShare_url();
            LogUtil.log("ST>>>分享连接", ((OnSaleListItemBean) result.get()).getShare_url());
        }
    }

    /**
     * Passes the cached quota, which may still be null, and the newly chosen type. Confirm checks
     * negotiable unless the original type was promotion. Cancel restores the radios and prices of
     * the original type, and falls back to normal with negotiable checked when the original type
     * is neither promotion nor choicest.
     */
    private void showQuotaDialog() {
        DialogBuilder.showPublishQuotaDialog(getContext(), quotaResponse, selectedSalesType, new DialogBuilder.EditDialogCallback() {
                    @Override
                    public void onTextConfirm(String result) {
                        if ("choicest".equals(currentSalesType)) {
                            negotiableCheck.setChecked(true);
                        } else if ("promotion".equals(currentSalesType)) {
                            LogUtil.log("St>>>", "进来b");
                        } else {
                            negotiableCheck.setChecked(true);
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        if ("choicest".equals(currentSalesType)) {
                            normalRadio.setChecked(false);
                            promotionRadio.setChecked(false);
                            choicestRadio.setChecked(true);

                            // The prices are written after the radio calls, so any clearing done
                            // by the group listener is overwritten with the listing's saved
                            // values.
                            priceEdit.setText(item.getPrice());
                            priceEndEdit.setText(item.getPrice_end());
                            customPriceLayout.setVisibility(View.VISIBLE);
                            priceErrorText.setTextColor(Color.parseColor("#00ae66"));
                            priceErrorText.setVisibility(View.GONE);
                            priceLayout.setVisibility(View.VISIBLE);
                            priceErrorText.setText("非必填项");
                            inputLayout.setVisibility(View.VISIBLE);
                            editLayout.setVisibility(View.GONE);

                        } else if ("promotion".equals(currentSalesType)) {
                            normalRadio.setChecked(false);
                            promotionRadio.setChecked(true);
                            choicestRadio.setChecked(false);

                            priceEdit.setText(item.getPrice());
                            priceEndEdit.setText(item.getPrice_end());
                            priceLayout.setVisibility(View.VISIBLE);
                            priceErrorText.setTextColor(Color.parseColor("#ff6666"));
                            priceErrorText.setText("必须要填写价格");
                            inputLayout.setVisibility(View.VISIBLE);
                            editLayout.setVisibility(View.GONE);
                        } else {
                            LogUtil.log("st>>>", "点击取消");

                            negotiableCheck.setChecked(true);
                            normalRadio.setChecked(true);
                            promotionRadio.setChecked(false);
                            choicestRadio.setChecked(false);
                            priceLayout.setVisibility(View.VISIBLE);
                            customPriceLayout.setVisibility(View.VISIBLE);
                            priceErrorText.setVisibility(View.GONE);

                        }
                    }
                }
        );
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, and binds the views before returning.
        View root = inflater.inflate(R.layout.dialog_on_sale_my_warehouse, container, false);
        initView(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds a half-mode edit request. Stock is the raw field text, so an empty field sends ""
     * even when validateInput accepted it through the hint. Promotion passes a null negotiable
     * value.
     */
    public FastPublishEditSubmitRequest buildEditRequest(String salesType, String price, String priceEnd, String isNegotiable) {
        FastPublishEditSubmitRequest params;
        params = new FastPublishEditSubmitRequest();
        LogUtil.log("St>>>库存改动", stockEdit.getText().toString());
        params.setEdit_mode("half");
        params.setBuild("2090800");
        params.setInventory(stockEdit.getText().toString());
        params.setWarehouse_number(warehouseNumber);
        params.setSeedling_number(skuNumber);
        params.setSales_type(salesType);
        params.setPrice(price);
        params.setPrice_end(priceEnd);
        params.setIs_egotiable(isNegotiable);
        return params;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the quota on every resume, so on first display it is requested twice, once
        // here and once in initData.
        loadQuota(getActivity());
    }
}
