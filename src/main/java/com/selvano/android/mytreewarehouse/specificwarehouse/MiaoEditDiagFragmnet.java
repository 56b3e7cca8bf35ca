/*
 * Shows one warehouse seedling item in a dialog-style screen and lets the user change its sales
 * type, price range or negotiable flag. It also moves stock in or out, deletes it, lists it for
 * sale, shares it, or opens its detail and edit screens. newInstance packs the item and an on-sale
 * flag into the arguments, and init reads them back to choose which panels and actions are visible
 * and to install the listeners. Taps go through onViewClicked into confirmation dialogs and then
 * requests sent through ServiceSender or a presenter. Most successful requests post
 * RefreshOnSaleAndWaitEvent and close the host activity. Shared state includes the item bean,
 * outMode, tip, salesType, lastSalesType and the quota, which loads asynchronously and is read by
 * the quota dialog.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.presenter.TreeDetailPresenter;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.mytreewarehouse.adapter.OnSaleListAdapter;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.bean.InWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.OutWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.SaleInstantRequest;
import com.selvano.android.mytreewarehouse.bean.SeedlingOffReasonBean;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.WaitForSalePresenter;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.personal.bean.seedlingPublishQuotaRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout is driven by swapping the visibility of panels: the llSelect action row, the
 * mLlSetSold count panel, the mLlDel delete confirmation, the mLlShangjia listing confirmation,
 * and the llRgSelectShowBtn submit row, which trades places with the mTvEdit button. Each action
 * shows its own panel and hides the ones that would conflict with it.
 */
public class MiaoEditDiagFragmnet extends BaseBindFragment {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_tree)
    ImageView mIvTree;
    @BindView(R.id.tv_tree_name)
    TextView mTvTreeName;
    @BindView(R.id.tv_appearence_desc)
    TextView mTvAppearenceDesc;
    @BindView(R.id.tv_tree_plant_condition)
    TextView mTvTreePlantCondition;

    /**
     * Row of stock, share and edit actions. It is shown only for on-sale items and hidden whenever
     * another panel takes over.
     */
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_rucang)
    TextView mTvRucang;
    @BindView(R.id.tv_chucang)
    TextView mTvChucang;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_del)
    TextView mTvDel;
    @BindView(R.id.tv_shangjia)
    TextView mTvShangjia;
    /**
     * Panel with the minus, count and plus controls used for both moving stock in and moving stock
     * out. outMode decides which of the two it means.
     */
    @BindView(R.id.ll_set_sold)
    LinearLayout mLlSetSold;
    @BindView(R.id.tv_sold_tips)
    TextView mTvSoldTips;
    @BindView(R.id.tv_minus)
    ImageButton mTvMinus;
    /**
     * Quantity typed for a stock move. The watcher installed in setupCountInput caps it at the
     * inventory in out mode and rebuilds the preview text.
     */
    @BindView(R.id.et_count)
    EditText mEtCount;
    @BindView(R.id.tv_add)
    ImageButton mTvAdd;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_cancel)
    TextView mTvcancel;
    /**
     * Delete confirmation panel. Its tip text is also reused as the message of the delete dialog.
     */
    @BindView(R.id.ll_del)
    LinearLayout mLlDel;

    @BindView(R.id.tv_preiceStroge)
    TextView mTvPreiceStroge;
    @BindView(R.id.tv_xiugai)
    TextView mTvXiugai;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_tree_type2)
    TextView tvTreeType2;
    @BindView(R.id.tv_preview)
    TextView mTvPreview;
    @BindView(R.id.tv_info_onsale)
    TextView mTvInfoOnsale;
    @BindView(R.id.ll_shangjia)
    LinearLayout mLlShangjia;
    @BindView(R.id.tv_sure_shangjia)
    TextView mTvSureShangjia;
    @BindView(R.id.tv_cancel_shangjia)
    TextView mTvCancelShangjia;
    @BindView(R.id.tv_sure_del)
    TextView mTvSureDel;
    @BindView(R.id.tv_cancel_del)
    TextView mTvCancelDel;
    @BindView(R.id.tv_tips_del)
    TextView mTvTipsDel;
    @BindView(R.id.tv_tips_shangjia)
    TextView mTvTipsShangjia;

    /**
     * Holds the lower and upper price inputs.
     */
    @BindView(R.id.ll_prices)
    LinearLayout llMoney;

    /**
     * Negotiable flag. Checking it empties both price fields, and focusing either price field
     * unchecks it again.
     */
    @BindView(R.id.cb)
    CheckBox cb;

    @BindView(R.id.miaomu_statues)//苗木状态
            ImageView mMiaomuStatues;
    @BindView(R.id.miaomu_sale_type)//苗木活动
            ImageView mMiaomuSaleType;

    /**
     * Sales type choice: rb0 is the normal mode, rb1 the promotion mode and rb2 the choicest mode.
     * submitEdit reads the checked id to pick the request's type.
     */
    @BindView(R.id.rg0)
    RadioGroup rg0;

    @BindView(R.id.rb0)
    RadioButton rb0;

    @BindView(R.id.rb1)
    RadioButton rb1;

    @BindView(R.id.tv_cash_desc)
    TextView tvCashDec;

    @BindView(R.id.tv_price_explain)
    TextView tvPriceExplain;

    @BindView(R.id.ll_price_explain)
    LinearLayout llPriceExplain;


    @BindView(R.id.rb2)
    RadioButton rb2;

    /**
     * Lower bound of the price range, compared with bean.getPrice() by its watcher.
     */
    @BindView(R.id.tv_min)
    EditText etMin;

    /**
     * Upper bound of the price range, compared with bean.getPrice_end() by its watcher.
     */
    @BindView(R.id.tv_max)
    EditText etMax;

    /**
     * Submit row that is shown while the type or a price differs from the stored item. It is shown
     * in place of mTvEdit, and the two are swapped together throughout the class.
     */
    @BindView(R.id.ll_radio_group_selectbtn)
    LinearLayout llRgSelectShowBtn;

    @BindView(R.id.cl)
    ConstraintLayout cl;


    /**
     * Item being edited, read from the arguments in init. Nearly every other method reads it.
     */
    OnSaleListItemBean bean;
    /**
     * True when the item came from the on-sale list. When false, the stock actions and the count
     * panel stay hidden.
     */
    private boolean onSale;
    private String warehouseNumber;
    private String skuNumber;
    private boolean negotiable;
    Unbinder unbinder;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Plain-text message used by the listing and stock-move confirmation dialogs. It is set by the
     * listing action or by the count watcher before a dialog that reads it is shown.
     */
    private String tip = "";
    /**
     * True means a move out of the warehouse and false a move into it. The count watcher, the plus
     * button and submitStockChange all read it at the moment they run.
     */
    boolean outMode = true;

    /**
     * Stores the item with putSerializable, so it has to be Serializable, and stores the flag
     * under keys that init reads back.
     */
    public static MiaoEditDiagFragmnet newInstance(Context context, OnSaleListItemBean itemBean, boolean onSale) {
        Bundle args = new Bundle();
        args.putSerializable("bean", itemBean);
        args.putBoolean("onsale", onSale);
        MiaoEditDiagFragmnet fragment = new MiaoEditDiagFragmnet();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.get_miaomue_diag_edit;
    }

    /**
     * Adjust-pan shifts the whole host window, rather than resizing it, so the focused price or
     * count field stays visible above the keyboard. The setting applies to the host activity's
     * window.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Binds the ButterKnife fields to the view built by the base class. The returned unbinder is
     * released in onDestroy.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads the quota every time the fragment resumes, so the quota dialog works with current
     * data after the user returns from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadQuota(getActivity());
    }

    /**
     * Sets up every part of the screen from the item: the status panels, the badges, the summary
     * texts, the preselected sales type, the negotiable state, and then the listeners. The
     * listeners are registered after the initial values are set, so those setup calls trigger none
     * of them.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        loadQuota(getActivity());

        bean = (OnSaleListItemBean) getArguments().getSerializable("bean");
        // Without an item there is nothing to show, so the host activity closes before any view is
        // touched.
        if (bean == null) {
            getActivity().finish();
            return;
        }
        onSale = getArguments().getBoolean("onsale");
        if (!onSale) llSelect.setVisibility(View.GONE);
        // Off-sale items and items with status "R" get the review layout: only preview and modify
        // are offered, and the listing button is hidden for status "R".
        if (!onSale || "R".equals(bean.getStatus())) {
            mTvRucang.setVisibility(View.GONE);
            mTvChucang.setVisibility(View.GONE);
            mTvShare.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.GONE);
            mTvPreview.setVisibility(View.VISIBLE);
            mTvShangjia.setVisibility("R".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
            mTvXiugai.setVisibility(View.VISIBLE);
            mTvInfo.setText("审核中...");
            mTvInfo.setPadding(0, ScreenUtil.dip2px(20), 0, 0);
            mTvInfo.setTextColor(getResources().getColor(R.color.black));
            // A String switch throws NullPointerException on null, so getOff_status must not
            // return null here. For no_pass and be_report the listing button is hidden and the
            // numbered reasons are shown, while for no_publish the added time and for time_out the
            // expiry time are shown. Any other value keeps the under-review text.
            switch (bean.getOff_status()) {
                case "no_pass":
                    mTvShangjia.setVisibility(View.GONE);
                    mTvInfo.setText(CommonUtil.buildSpannedText(buildOffReasonText(bean), "未通过原因：", 12, "#ff6666", true, true));
                    break;
                case "be_report":
                    mTvShangjia.setVisibility(View.GONE);
                    mTvInfo.setText(CommonUtil.buildSpannedText(buildOffReasonText(bean), "投诉原因：", 12, "#ff6666", true, true));
                    break;
                case "no_publish":
                    mTvInfo.setText(CommonUtil.buildSpannedText(bean.getTime(), "添加时间：", 12, "#00ae66", false, true));
                    break;
                case "time_out":
                    mTvInfo.setText(CommonUtil.buildSpannedText(bean.getValid_time(), "过期时间：", 12, "#00ae66", false, true));
                    break;
            }


            // Chooses the status badge for the same four states. Any other value leaves the badge
            // from the layout unchanged.
            switch (bean.getOff_status()) {
                case "no_pass":
                    mMiaomuStatues.setImageResource(R.drawable.icon_off_no_pass);
                    break;
                case "be_report":
                    mMiaomuStatues.setImageResource(R.drawable.icon_off_tousu);
                    break;
                case "no_publish":
                    mMiaomuStatues.setImageResource(R.drawable.icon_off_no_publish);
                    break;
                case "time_out":
                    mMiaomuStatues.setImageResource(R.drawable.icon_off_time_out);
                    break;
            }

        } else {
            // On-sale items that are not under review get the stock-move count panel wired up.
            setupCountInput();
        }

        // getSales_type must not be null for this switch. Any type other than the three listed
        // clears the badge by setting a transparent color resource.
        switch (bean.getSales_type()) {
            case "presale":
                mMiaomuSaleType.setImageResource(R.drawable.icon_yushou_small_tag);
                break;
            case "choicest":
                mMiaomuSaleType.setImageResource(R.drawable.icon_jingpin_small_tag);
                break;
            case "promotion":
                mMiaomuSaleType.setImageResource(R.drawable.icon_qinghuo_small_tag);
                break;
            default:
                mMiaomuSaleType.setImageResource(R.color.transparent);
        }
        GlideClient.loadWithError(mIvTree, bean.getMain_image(), 0);
        mTvTreeName.setText(bean.getBase_name());
        mTvAppearenceDesc.setText(OnSaleListAdapter.formatDetails(bean));
        mTvPreiceStroge.setText(String.format("%s  库存%s", bean.getPriceDesc(), CommonUtil.formatInventory(bean.getInventory())));


        // TextUtils.isEmpty already returns true for null, so the second type line is shown only
        // when it has text.
        if (bean.getType_name2() != null && !TextUtils.isEmpty(bean.getType_name2())) {
            tvTreeType2.setText(bean.getType_name2());
            tvTreeType2.setVisibility(View.VISIBLE);
        } else {
            tvTreeType2.setText("");
            tvTreeType2.setVisibility(View.GONE);
        }
        //按当前销售类型选中对应项
        if ("normal".equals(bean.getSales_type()) || "".equals(bean.getSales_type())) {
            // The normal branch leaves lastSalesType at "", which the rest of the code treats as
            // normal mode. getPrice must not be null, because length() is called on it.
            rg0.check(R.id.rb0);
            llMoney.setVisibility(View.VISIBLE);
            if (bean.getPrice().length() > 0) {
                etMin.setText(bean.getPrice());
                etMax.setText(bean.getPrice_end());
            }
            llPriceExplain.setVisibility(View.GONE);
        } else if ("promotion".equals(bean.getSales_type())) {
            rg0.check(R.id.rb1);
            etMin.setText(bean.getPrice());
            etMax.setText(bean.getPrice_end());
            llMoney.setVisibility(View.VISIBLE);
            tvCashDec.setTextColor(Color.parseColor("#ff6666"));
            tvCashDec.setText("必须要填写价格");
            // lastSalesType records the stored type, so later radio changes and price edits can be
            // compared against the original.
            lastSalesType = "promotion";
        } else if ("choicest".equals(bean.getSales_type())) {
            rg0.check(R.id.rb2);
            etMin.setText(bean.getPrice());
            etMax.setText(bean.getPrice_end());
            llMoney.setVisibility(View.VISIBLE);
            tvCashDec.setTextColor(Color.parseColor("#00ae66"));
            tvCashDec.setText("非必填项");
            tvCashDec.setVisibility(View.GONE);
            lastSalesType = "choicest";
        }
        // Negotiable items start with both price fields empty and the checkbox checked. Both
        // branches hide tvCashDec and show the price explanation, overriding the visibility chosen
        // above for promotion items.
        if (bean.is_egotiable()) {
            etMin.setText("");
            etMin.clearFocus();
            etMax.setText("");
            etMax.clearFocus();
            cb.setChecked(true);
            llPriceExplain.setVisibility(View.VISIBLE);
            tvCashDec.setVisibility(View.GONE);
        } else {
            cb.setChecked(false);
            llPriceExplain.setVisibility(View.VISIBLE);
            tvCashDec.setVisibility(View.GONE);
        }

        // Every case shows the submit row and hides the edit button. Only rb1 and rb2 assign
        // salesType, which the quota dialog receives, and the rb0 case leaves salesType as it was.
        rg0.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                //一般模式
                case R.id.rb0:
                    llRgSelectShowBtn.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.GONE);
                    llMoney.setVisibility(View.VISIBLE);
                    tvCashDec.setVisibility(View.GONE);
                    llPriceExplain.setVisibility(View.VISIBLE);

                    break;
                //促销模式
                case R.id.rb1:
                    salesType = "promotion";
                    llRgSelectShowBtn.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.GONE);
                    llMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    tvCashDec.setTextColor(Color.parseColor("#ff6666"));
                    tvCashDec.setText("必须要填写价格");
                    tvCashDec.setVisibility(View.VISIBLE);
                    llPriceExplain.setVisibility(View.GONE);

                    // isPressed is true only when the change comes from a tap. The setChecked
                    // calls that undo a cancelled choice in showSalesTypeDialog therefore run this
                    // listener without reopening the dialog. For example, with a stored promotion
                    // item, tapping rb2 opens the dialog, and cancelling re-checks rb1 with no
                    // further dialog.
                    if (rb1.isPressed() && !"promotion".equals(lastSalesType)) {
                        showSalesTypeDialog();//用户手动切换时弹窗
                    }

                    break;
                //推荐模式
                case R.id.rb2:
                    salesType = "choicest";
                    llRgSelectShowBtn.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.GONE);
                    llMoney.setVisibility(View.VISIBLE);
                    tvCashDec.setTextColor(Color.parseColor("#00ae66"));
                    llPriceExplain.setVisibility(View.VISIBLE);
                    tvCashDec.setVisibility(View.GONE);
                    tvCashDec.setText("非必填项");
                    llPriceExplain.setVisibility(View.VISIBLE);
                    if (rb2.isPressed() && !"choicest".equals(lastSalesType)) {
                        showSalesTypeDialog();//用户手动切换时弹窗
                    }
                    break;
            }
        });

        // Clearing both fields runs their watchers too. Because "" differs from a non-empty stored
        // price, the submit row appears.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb.isChecked()) {
                    etMin.setText("");
                    etMin.clearFocus();
                    etMax.setText("");
                    etMax.clearFocus();
                }
            }
        });
        // These numbers are cached for buildEditRequest.
        warehouseNumber = bean.getWarehouse_number();
        skuNumber = bean.getSku_number();
        //价格恢复为原价且类型未变时显示编辑按钮
        etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, with a stored promotion price of "120" and rb1 checked, typing
                // "130" shows the submit row, and typing "120" again hides it and restores the
                // edit button. Only this field is compared; the upper price is not considered
                // here.
                if (editable.toString().equals(bean.getPrice())) {
                    if (rg0.getCheckedRadioButtonId() == R.id.rb1
                            && "promotion".equals(lastSalesType)) {
                        llRgSelectShowBtn.setVisibility(View.GONE);
                        mTvEdit.setVisibility(View.VISIBLE);
                    } else if (rg0.getCheckedRadioButtonId() == R.id.rb2
                            && "choicest".equals(lastSalesType)) {
                        llRgSelectShowBtn.setVisibility(View.GONE);
                        mTvEdit.setVisibility(View.VISIBLE);
                    } else {
                        llRgSelectShowBtn.setVisibility(View.VISIBLE);
                        mTvEdit.setVisibility(View.GONE);
                    }
                } else {
                    llRgSelectShowBtn.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.GONE);
                }
            }
        });
        //价格恢复为原价且类型未变时显示编辑按钮
        etMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Does the same for the upper price: the edit button comes back only when the text
                // equals the stored price_end and the checked type still matches lastSalesType.
                if (editable.toString().equals(bean.getPrice_end())) {
                    if (rg0.getCheckedRadioButtonId() == R.id.rb1
                            && "promotion".equals(lastSalesType)) {
                        llRgSelectShowBtn.setVisibility(View.GONE);
                        mTvEdit.setVisibility(View.VISIBLE);
                    } else if (rg0.getCheckedRadioButtonId() == R.id.rb2
                            && "choicest".equals(lastSalesType)) {
                        llRgSelectShowBtn.setVisibility(View.GONE);
                        mTvEdit.setVisibility(View.VISIBLE);
                    } else {
                        llRgSelectShowBtn.setVisibility(View.VISIBLE);
                        mTvEdit.setVisibility(View.GONE);
                    }
                } else {
                    llRgSelectShowBtn.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.GONE);
                }
            }
        });

        // Focusing a price field unchecks the negotiable flag, so the box cannot be left checked
        // while a price is being typed. Unchecking does not clear anything, because the checkbox
        // listener acts only on checking.
        etMin.setOnFocusChangeListener((view, b) -> {
            if (b) {
                cb.setChecked(false);
            }
        });
        etMax.setOnFocusChangeListener((view, b) -> {
            if (b) {
                cb.setChecked(false);
            }
        });

    }

    /**
     * For example, reasons "A" and "B" give "1.A  2.B  ", with a trailing separator. A null or
     * empty list gives an empty string.
     */
    private String buildOffReasonText(OnSaleListItemBean itemBean) {
        List<SeedlingOffReasonBean> reasonList = itemBean.getSeedling_off_reason_list();
        StringBuilder builder = new StringBuilder();
        if (reasonList != null && reasonList.size() != 0) {
            for (int i = 0; i < reasonList.size(); i++) {
                builder.append(i + 1);
                builder.append(".");
                builder.append(reasonList.get(i).getReason());
                builder.append("  ");
            }
        }
        return builder.toString();
    }


    /**
     * Hides every other panel and shows the delete confirmation with the item name. The info texts
     * are cleared only for on-sale items that are not under review, because off-sale items show
     * their status there.
     */
    private void showDeleteConfirm() {
        mTvEdit.setVisibility(View.VISIBLE);
        llRgSelectShowBtn.setVisibility(View.GONE);
        mLlSetSold.setVisibility(View.GONE);
        mLlShangjia.setVisibility(View.GONE);
        llSelect.setVisibility(View.GONE);
        // This mirrors the condition in init that decides which items show status information.
        if (onSale && !"R".equals(bean.getStatus())) {
            mTvInfo.setText("");
            mTvInfoOnsale.setText("");
        }
        mLlDel.setVisibility(View.VISIBLE);
        mTvTipsDel.setText(String.format("\"%s\"删除便不可恢复，确认删除吗？", bean.getBase_name()));
    }

    /**
     * Routes bound taps by view id. Each case either swaps panels or starts a confirmation, edit
     * or request flow.
     */
    @OnClick({R.id.iv_exit, R.id.tv_share, R.id.tv_xiugai, R.id.tv_chucang, R.id.tv_del, R.id.tv_cancel_del, R.id.tv_sure_del, R.id.tv_rucang, R.id.tv_shangjia, 2131300028, R.id.tv_edit, R.id.tv_cancel_shangjia, R.id.tv_sure_shangjia, R.id.btn_cancel, R.id.btn_submit_change})
    public void onViewClicked(View viewNew) {
        switch (viewNew.getId()) {
            //跳转到树的详情页
            case 2131300028:
                openTreeDetail();
                break;
            case R.id.iv_dialog_close:
                getActivity().finish();
                break;

            // Deleting goes through a second dialog in confirmDelete, whose message is the tip
            // text already placed by showDeleteConfirm.
            case R.id.tv_sure_del:
                confirmDelete();
                break;
            case R.id.tv_warehouse_xiugai:
            case R.id.tv_warehouse_edit:
                openFastPublish();
                break;
            // The listing tip is built here and copied into tip, because showSaleConfirm reads tip
            // rather than the view.
            case R.id.tv_warehouse_shangjia:
                mLlDel.setVisibility(View.GONE);
                mLlShangjia.setVisibility(View.VISIBLE);
                mTvTipsShangjia.setText(String.format("上架后可在\"已登记\"找到%s", bean.getBase_name()));
                tip = mTvTipsShangjia.getText().toString();
                llSelect.setVisibility(View.GONE);
                break;
            // Cancelling a delete returns to the edit button, and returns to the action row only
            // for on-sale items.
            case R.id.tv_cancel_del:
                llRgSelectShowBtn.setVisibility(View.GONE);
                mTvEdit.setVisibility(View.VISIBLE);
                if (onSale) llSelect.setVisibility(View.VISIBLE);
                mLlDel.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_shangjia:
                mLlShangjia.setVisibility(View.GONE);
                break;
            case R.id.btn_cancel:
                mTvEdit.setVisibility(View.VISIBLE);
                llRgSelectShowBtn.setVisibility(View.GONE);
                break;
            // The edit request is sent only after validatePrice accepts the price fields or the
            // negotiable flag.
            case R.id.btn_set_sold_confirm:
                if (validatePrice()) {
                    submitEdit();
                }
                break;
            case R.id.tv_sure_shangjia:
                showSaleConfirm();
                break;
            // Both stock directions share one panel, and the boolean chooses between out (true)
            // and in (false).
            case R.id.tv_warehouse_chucang:
                showStockMode(true);
                break;
            case R.id.tv_warehouse_shanchu:
                showDeleteConfirm();
                break;
            case R.id.tv_warehouse_ruchang:
                showStockMode(false);
                break;
            case R.id.tv_warehouse_share:
                shareTree();
                break;

            default:
                break;


        }
    }

    /**
     * Tapping the dimmed backdrop closes the host activity.
     */
    @OnClick(R.id.view_black)
    public void onViewClicked() {
        getActivity().finish();
    }

    /**
     * Launches the edit screen with the item, then dismisses this dialog 100 ms later, after the
     * launch has been issued.
     */
    private void openFastPublish() {
        TreePublishEditAc.launch(getContext(), bean, null, null);
        new Handler().postDelayed(() -> dismissAfterPublishEdit(), 100);
    }

    /**
     * The host has to be MiaoEditDiagActivity; any other host throws ClassCastException on this
     * cast.
     */
    private void dismissAfterPublishEdit() {
        ((MiaoEditDiagActivity) getActivity()).dismissDialog();
    }

    /**
     * Logs the share event and then opens the share picker. The share parameters are built only
     * when a target is picked.
     */
    private void shareTree() {
        AnalysisClient.onEvent(getContext(), "treeDetail_shareBtnClick", "release");
        ShareView.show(getContext(), new ShareInterface() {
            @Override
            public void shareToWechat() {
                ShareContorller.shareWechat(getActivity(), buildShareParams());
            }

            @Override
            public void shareToMoments() {
                ShareContorller.shareMoments(getActivity(), buildShareParams());
            }
        });
    }

    /**
     * For example, the title is the base name followed by two spaces. The content is the attribute
     * text, a newline, and then the inventory and price description.
     */
    private ShareParams buildShareParams() {
        String detailsText = CommonUtil.buildOnSaleAttrText(bean.getDetails(), false, -1);
        String inventoryText = "\n库存:" + bean.getInventory() + " 价格:" + bean.getPriceDesc();
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(bean.getBase_name() + "  ");
        shareParams.setContent(detailsText + inventoryText);
        shareParams.setShareUrl(bean.getShare_url());
        shareParams.setImageUrl(bean.getMain_image());
        return shareParams;
    }

    /**
     * The dialog shows the text that showDeleteConfirm put in mTvTipsDel, so that method has to
     * run first. Confirming deletes by SKU through TreeDetailPresenter, and cancelling does
     * nothing.
     */
    private void confirmDelete() {

        DialogBuilder.showHtmlMessageCancelable(getContext(), mTvTipsDel.getText().toString(), "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                TreeDetailPresenter.deleteTree(((BaseActivity) getActivity()), bean.getSku_number());
            }

            @Override
            public void onNegativeClick() {

            }
        });

    }

    /**
     * The message is tip, which the listing case in onViewClicked fills before this method is
     * reached.
     */
    private void showSaleConfirm() {
        DialogBuilder.showHtmlMessageCancelable(getContext(), tip, "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                requestInstantSale();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Shows a loading overlay while the listing request runs and toasts any error. On success it
     * toasts the server's data, closes the host, and posts RefreshOnSaleAndWaitEvent so the lists
     * can reload.
     */
    private void requestInstantSale() {
        SaleInstantRequest request = new SaleInstantRequest();
        request.setSkuNumber(bean.getSku_number());
        WaitForSalePresenter.sendSaleInstant(getContext(), request, new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                ToastUtil.show(getActivity(), error);
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(getActivity(), response.getData());
                getActivity().finish();
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }
        });
    }

    private void finishActivityFromTip() {
        ((MiaoEditDiagActivity) getActivity()).dismissDialog();
    }


    /**
     * Passes !onSale and four empty strings to the detail screen, then dismisses this dialog 100
     * ms later through the host.
     */
    private void openTreeDetail() {

        TreeDetailNewActivity.launchSeedling(getContext(),true,false, bean.getSku_number(),
                !onSale, "", "", "", "");
        new Handler().postDelayed(() -> finishActivityFromTip(), 100);

    }

    /**
     * Stores the direction for the watcher, the plus button and the submit step. Resetting the
     * count to "" also clears the preview text and tip through the count watcher.
     */
    private void showStockMode(boolean outMode) {
        this.outMode = outMode;
        mLlDel.setVisibility(View.GONE);
        llSelect.setVisibility(View.GONE);
        mLlSetSold.setVisibility(View.VISIBLE);
        mEtCount.setText("");
        if (this.outMode) {
            mTvSoldTips.setText("出仓数");
        } else {
            mTvSoldTips.setText("入仓数");
        }
    }

    /**
     * Wires the count panel for on-sale items. The info line becomes INVISIBLE, so it keeps its
     * space. The inventory is read once here, and every handler uses that captured value.
     */
    private void setupCountInput() {
        mTvInfo.setVisibility(View.INVISIBLE);
        final int inventoryCount = bean.getInventoryInt();
        mTvAdd.setOnClickListener(view -> onAddClick(inventoryCount, view));
        mTvcancel.setOnClickListener(view -> onCancelCountClick(view));
        mTvMinus.setOnClickListener(view -> onMinusClick(view));
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field clears both preview texts. Otherwise the text is parsed as an
                // int, so it is expected to hold digits within the int range.
                if (!TextUtils.isEmpty(editable.toString())) {
                    int count = Integer.parseInt(editable.toString());
                    String messageFormat = getString(R.string.message_out_warehouse);
                    if (outMode) {
                        // For example, with an inventory of 50 in out mode, typing 80 resets the
                        // text to "50" and moves the cursor to the end. That setText runs this
                        // watcher once more with 50, which no longer exceeds the inventory, so the
                        // repetition stops.
                        if (count > inventoryCount) {
                            mEtCount.setText(String.valueOf(inventoryCount));
                            mEtCount.setSelection(String.valueOf(inventoryCount).length());
                            count = inventoryCount;
                        }
                    }

                    String strInfo;
                    // Moving the whole inventory out shows a fixed full-removal message. Every
                    // other case fills the resource format with the inventory, a colour, a
                    // direction label, the count and the resulting stock. For example, an
                    // inventory of 50 with a count of 10 gives 40 in out mode and 60 in in mode.
                    if (outMode && count == inventoryCount) {
                        strInfo = "该苗木将全部出仓,相关苗木信息将自动清除";
                    } else {
                        strInfo = String.format(messageFormat, inventoryCount, outMode ? "#ff6666" : "#00ae66", outMode ? "出仓:-" : "入仓:+", count, outMode ? inventoryCount - count : inventoryCount + count);
                    }
                    mTvInfo.setText(Html.fromHtml(strInfo));
                    mTvInfoOnsale.setText(Html.fromHtml(strInfo));
                } else {
                    mTvInfo.setText("");
                    mTvInfoOnsale.setText("");
                }

                // Reading the text back from the view gives the rendered message without HTML
                // tags, and that plain text becomes the confirmation message in onSureClick.
                tip = mTvInfoOnsale.getText().toString();
            }
        });

        mTvSure.setOnClickListener(view -> onSureClick(view));
    }

    /**
     * Hides the keyboard and rejects an empty count or exactly "0". It then asks for confirmation
     * with tip, and confirming sends the typed count with the item's SKU.
     */
    private void onSureClick(View view) {

        UiUtil.hideSoftKeyboard(getActivity());
        String count = mEtCount.getText().toString();
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            ToastUtil.show(getContext(), "请输入数量");
            return;
        }
        DialogBuilder.showHtmlMessageCancelable(getContext(), tip, "确认", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                submitStockChange(count, bean.getSku_number());
            }

            @Override
            public void onNegativeClick() {

            }
        });


    }

    /**
     * Builds the move-in request from the typed quantity string and the SKU.
     */
    private InWareHouseRequest buildInWareHouseRequest(String qty, String sku) {
        InWareHouseRequest request = new InWareHouseRequest();
        request.setQty(qty);
        request.setSkuNumber(sku);
        return request;
    }

    /**
     * Builds the move-out request with the same two fields.
     */
    private OutWareHouseRequest buildOutWareHouseRequest(String qty, String sku) {
        OutWareHouseRequest request = new OutWareHouseRequest();
        request.setQty(qty);
        request.setSkuNumber(sku);
        return request;
    }

    //出仓或入仓
    private void submitStockChange(String qty, String sku) {
        // The request type is chosen from outMode at send time. onFinish hides the overlay and
        // closes the host activity, while onJsonSuccess toasts the server data and posts the
        // refresh event.
        ServiceSender.sendWithContext(getContext(), outMode ? buildOutWareHouseRequest(qty, sku) : buildInWareHouseRequest(qty, sku), new IwjwRespListener<Response>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
                getActivity().finish();
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                ToastUtil.show(getActivity(), error);
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(getActivity(), response.getData());
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }
        });
    }

    /**
     * Lowers the count by one. Reaching 0 empties the field instead, which clears the preview
     * through the watcher. For example, "1" becomes "", and an empty field stays unchanged.
     */
    private void onMinusClick(View view) {
        if (!TextUtils.isEmpty(mEtCount.getText().toString())) {
            int numb = Integer.parseInt(mEtCount.getText().toString());
            if (numb > 0) {
                numb--;
                if (numb == 0) {
                    mEtCount.setText("");
                } else {
                    mEtCount.setText("" + numb);
                    mEtCount.setSelection(String.valueOf(numb).length());
                }

            }
        }
    }

    /**
     * Leaves the count panel: the keyboard, the preview texts and the focus are cleared, and the
     * action row returns.
     */
    private void onCancelCountClick(View view) {
        UiUtil.hideSoftKeyboard(getActivity());
        mTvInfo.setText("");
        mTvInfoOnsale.setText("");
        mEtCount.clearFocus();
        llSelect.setVisibility(View.VISIBLE);
        mLlSetSold.setVisibility(View.GONE);
    }

    /**
     * An empty field counts as 0. In out mode the plus button refuses only when the value is
     * already above the inventory. For example, with an inventory of 5, "5" becomes "6", and the
     * count watcher then caps it back to "5".
     */
    private void onAddClick(int inventoryCount, View view) {
        int add;
        if (TextUtils.isEmpty(mEtCount.getText().toString())) {
            add = 0;
        } else {
            add = Integer.parseInt(mEtCount.getText().toString());
        }
        if (outMode && add > inventoryCount) {
            ToastUtil.show(getContext(), "出仓数不能超出库存");
        } else {
            add++;
            mEtCount.setText("" + add);
            mEtCount.setSelection(String.valueOf(add).length());
        }
    }

    /**
     * Sends the edit request with the given activity. A failure shows a toast, and a success
     * closes the host activity.
     */
    public void submitRequest(Activity activity, FastPublishEditSubmitRequest request) {
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<Response>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                ToastUtil.show(activity, error);
            }

            @Override
            public void onJsonSuccess(Response response) {
                getActivity().finish();
            }
        });
    }

    /**
     * True only when both price fields hold text.
     */
    private boolean hasPriceRange() {
        return !TextUtils.isEmpty(etMin.getText()) && !TextUtils.isEmpty(etMax.getText());
    }

    /**
     * Picks the request's sales type from the checked radio button: "" for rb0, "promotion" for
     * rb1 and "choicest" for rb2. rb1 needs both prices and sends a null negotiable value, while
     * rb0 and rb2 send "true" or "false". For example, rb2 with "10" and "20" and the box
     * unchecked gives buildEditRequest("choicest", "10", "20", "false").
     */
    private void submitEdit() {
        if (rg0.getCheckedRadioButtonId() == R.id.rb0) {  //一般模式

            String priceStr = etMin.getText().toString();
            String priceEndStr = etMax.getText().toString();
            if (cb.isChecked()) {
                negotiable = true;
            } else {
                negotiable = false;
            }
            submitRequest(getActivity(), buildEditRequest("",
                    priceStr, priceEndStr, String.valueOf(negotiable)));
        } else if (rg0.getCheckedRadioButtonId() == R.id.rb1) {//促销模式
            if (hasPriceRange()) {
                String priceStr = etMin.getText().toString();
                String priceEndStr = etMax.getText().toString();
                if (cb.isChecked()) {
                    negotiable = true;
                } else {
                    negotiable = false;
                }
                submitRequest(getActivity(), buildEditRequest("promotion",
                        priceStr, priceEndStr, null));
            } else {
                ToastUtil.showNotice(getContext(), "清货的价格不能为空");
            }


        } else if (rg0.getCheckedRadioButtonId() == R.id.rb2) {//推荐模式
            String priceStr = etMin.getText().toString();
            String priceEndStr = etMax.getText().toString();
            if (cb.isChecked()) {
                negotiable = true;
            } else {
                negotiable = false;
            }
            submitRequest(getActivity(), buildEditRequest("choicest",
                    priceStr, priceEndStr, String.valueOf(negotiable)));
        }
    }

    /**
     * Passes when both price fields are filled, or when either one is empty but the negotiable box
     * is checked. For example, "10" with an empty upper price and the box unchecked shows a toast
     * and returns false.
     */
    private boolean validatePrice() {
        boolean result = false;
        if (etMin.getText().toString().length() == 0 || etMax.getText().toString().length() == 0) {
            if (!cb.isChecked()) {
                ToastUtil.show(getContext(), "请输入单价或者选择面议");
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Always uses the "half" edit mode together with the warehouse and SKU numbers cached in init.
     * The other values are passed through as given.
     */
    public FastPublishEditSubmitRequest buildEditRequest(String salesType, String price, String priceEnd, String negotiable) {
        FastPublishEditSubmitRequest request = new FastPublishEditSubmitRequest();
        request.setEdit_mode("half");
        request.setWarehouse_number(warehouseNumber);
        request.setSeedling_number(skuNumber);
        request.setSales_type(salesType);//销售类型
        request.setPrice(price);//价格
        request.setPrice_end(priceEnd);
        request.setIs_egotiable(negotiable);//是否面议
        return request;
    }

    //活动数据
    public void loadQuota(Context context) {
        // Inside this callback, bean is the quota response and shadows the item field. The
        // response is kept only when its code is "200", and failures are ignored, so quota keeps
        // its previous value and stays null until a load succeeds.
        ServiceSender.sendWithContext(context, new seedlingPublishQuotaRequest(), new IwjwRespListener<SeedlingPublishQuotaResponse>() {
            @Override
            public void onJsonSuccess(SeedlingPublishQuotaResponse bean) {
                if ("200".equals(bean.getCode())) {

                    quota = bean;
                }
            }
            @Override
            public void onFailInfo(String error) {
            }
        });
    }

    /**
     * Type requested by the latest tap on rb1 or rb2. It is handed to the quota dialog.
     */
    private String salesType = "";//默认一般模式
    /**
     * Type the item had when it was opened. Watchers and the cancel path compare against it.
     */
    private String lastSalesType = "";//默认一般模式

    /**
     * May still be null if the dialog opens before the first quota load succeeds.
     */
    private SeedlingPublishQuotaResponse quota;
    /**
     * Shows the quota dialog for the requested type. Only cancelling is handled: it restores the
     * stored type and prices. Confirming keeps the new selection, which is sent later through the
     * submit row.
     */
    private void showSalesTypeDialog() {
        DialogBuilder.showSeedlingQuotaDialog(getContext(), quota, salesType, new DialogBuilder.EditDialogCallback() {

            @Override
            public void onNegativeClick() {
                //取消时恢复原来的销售类型
                if ("choicest".equals(lastSalesType)) {
                    // These setChecked calls run the rg0 listener, but the button is not pressed,
                    // so no dialog reopens.
                    rb0.setChecked(false);
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                    // Restoring the stored prices runs the watchers. Because the texts equal the
                    // stored values and the checked type matches lastSalesType, the watchers hide
                    // the submit row and bring back the edit button.
                    etMin.setText(bean.getPrice());
                    etMax.setText(bean.getPrice_end());
                    llMoney.setVisibility(View.VISIBLE);
                    tvCashDec.setTextColor(Color.parseColor("#00ae66"));
                    tvCashDec.setVisibility(View.GONE);
                    llPriceExplain.setVisibility(View.VISIBLE);
                    tvCashDec.setText("非必填项");
                } else if ("promotion".equals(lastSalesType)) {
                    rb0.setChecked(false);
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                    etMin.setText(bean.getPrice());
                    etMax.setText(bean.getPrice_end());
                    llMoney.setVisibility(View.VISIBLE);
                    tvCashDec.setTextColor(Color.parseColor("#ff6666"));
                    tvCashDec.setText("必须要填写价格");
                } else {
                    LogUtil.debug("st>>>", "点击取消");
                    // Going back to normal restores the item's own negotiable flag and prices.
                    cb.setChecked(bean.is_egotiable());
                    rb0.setChecked(true);
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    // Negotiable items keep their prices empty, because the setChecked(true) above
                    // already ran the checkbox listener, which cleared both fields.
                    if (!bean.is_egotiable()) {
                        etMin.setText(bean.getPrice());
                        etMax.setText(bean.getPrice_end());
                    }
                    llPriceExplain.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);

                    tvCashDec.setVisibility(View.GONE);

                }
            }


            @Override
            public void onTextConfirm(String number) {
            }
        });
    }

}
