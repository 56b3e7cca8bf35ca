/*
 * Lets the user edit a tree-list search filter and returns it to the caller. loadRequest takes a
 * NewestTreeListRequest and a SearchTreeType2SummaryRequest from the intent or the saved state.
 * init then builds either range sliders or pairs of text boxes for girth, height, crown, stock and
 * price, and applyRequest copies the request into those controls and into the category,
 * certificate and location views, so the controls must exist before it runs. Every control, click
 * handler and EventBus location event writes straight into the shared treeListRequest, mostly as
 * min:max strings. onCommitClick copies that request into summaryRequest and returns both with
 * RESULT_OK, while a mode switch tears the controls down, rebuilds them and applies the request
 * again.
 */
package com.selvano.android.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.DistrictListActivity;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.citylist.event.SelectTownFinishEvent;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.HabitsSettingRequest;
import com.selvano.android.personal.bean.HabitsSettingResponse;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.seekbar.RangeSeekBar;
import com.selvano.android.widget.seekbar.SeekBarContanierLayout;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the default EventBus from init until onDestroy, so the city and town pickers it
 * starts can report back through SelectCityFinishEvent and SelectTownFinishEvent instead of an
 * activity result.
 */
public class SearchFilterActivity extends BaseBindActivity {

    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    /**
     * Its label names the mode a tap switches to, and onInputSwitcherClick updates it after each
     * switch.
     */
    @BindView(R.id.input_type_switcher)
    TextView tvInputTypeSwitcher;

    /**
     * Shows the picked city's display name, taken from the request's area name or from the city
     * event.
     */
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * Shows the picked town name; the city event resets it to 不限 whenever the city or province
     * changes.
     */
    @BindView(R.id.tvLocationBelow)
    TextView mTvLocationBelow;

    /**
     * The four plant-category buttons form one group: selectType styles exactly one as selected
     * and resetTypeSelection unstyles the other three.
     */
    @BindView(R.id.tvNoLimit)
    TextView tvNoLimit;

    @BindView(R.id.tvRong)
    TextView tvRong;

    @BindView(R.id.tvDi)
    TextView tvDi;

    @BindView(R.id.tvY)
    TextView tvY;

    /**
     * The two certificate buttons are styled against each other by their own click handlers, not
     * by resetTypeSelection.
     */
    @BindView(R.id.tvNoLimitCertificate)
    TextView tvNoLimitCertificate;

    @BindView(R.id.tvHasertificate)
    TextView tvHasertificate;

    /**
     * Holds the girth, height and crown controls of whichever mode is active; it is emptied and
     * refilled on each mode switch.
     */
    @BindView(R.id.ll_filter_guige)
    LinearLayout llFilterGuiGe;

    /**
     * Holds the stock and price controls and is emptied and refilled the same way as
     * llFilterGuiGe.
     */
    @BindView(R.id.ll_filter_price)
    LinearLayout llFilterPrice;
    private final boolean legacyMode = false;

    /**
     * Per-box counters for the ten edit boxes, reset to 0 in addEditFilters. While a counter is 0,
     * that box's TextWatcher ignores its first non-empty change, which is the setText from
     * applyEditValues right after the boxes are built. Focus changes and accepted edits only
     * increment it, so any nonzero value means later edits are written to the request.
     */
    int minGirthChangeCount;
    int maxGirthChangeCount;
    int minHeightChangeCount;
    int maxHeightChangeCount;
    int minCrownChangeCount;
    int maxCrownChangeCount;
    int minStockChangeCount;
    int maxStockChangeCount;
    int minPriceChangeCount;
    int maxPriceChangeCount;
    private String inputType;//“0” slide mode, “1” input mode

    /**
     * Texts the edit boxes show through applyEditValues. loadRequest fills them from the incoming
     * range strings, and each accepted edit overwrites the matching one, so typed values survive a
     * mode switch or a reset. Slider moves never change them.
     */
    String defaultMinGirth = "0";
    String defaultMaxGirth = "50";
    String defaultMinHeight = "0";
    String defaultMaxHeight = "1000";
    String defaultMinCrown = "0";
    String defaultMaxCrown = "500";
    String defaultMinStock = "0";
    String defaultMaxStock = "1000";
    String defaultMinPrice = "0.0";
    String defaultMaxPrice = "1000.0";

    /**
     * -1 means nothing chosen yet. applyRequest replaces cityCode with the request's city code,
     * while provinceCode changes only in the city event. onSelectTown treats -1 and -2 as no city,
     * and the city event compares both codes to decide whether the town must be cleared.
     */
    private String provinceCode = "-1";
    private String cityCode = "-1";


    /**
     * Built only in slider mode by addSeekBarFilters. applySeekBarValues dereferences them, so it
     * may run only after that method.
     */
    RangeSeekBar<Integer> girthSeekBar;
    RangeSeekBar<Integer> heightSeekBar;
    RangeSeekBar<Integer> crownSeekBar;
    RangeSeekBar<Integer> restCountSeekBar;
    RangeSeekBar<Integer> priceSeekBar;

    /**
     * Built only in edit mode by addEditFilters. applyEditValues and the edit branch of the reset
     * handler need them to exist.
     */
    EditText minGirthInput;
    EditText maxGirthInput;
    EditText minHeightInput;
    EditText maxHeightInput;
    EditText minCrownInput;
    EditText maxCrownInput;
    EditText minStockInput;
    EditText maxStockInput;
    EditText minPriceInput;
    EditText maxPriceInput;

    /**
     * The one request every control writes into, returned as data on commit. For sliders each
     * range is kept twice: as a min:max string sent onward, and as an index pair in the matching
     * MinAndMax array that applySeekBarValues reads to put the thumbs back.
     */
    NewestTreeListRequest treeListRequest;

    /**
     * Gets a copy of treeListRequest's location, range, certificate and category fields in
     * onCommitClick and is returned as data2.
     */
    SearchTreeType2SummaryRequest summaryRequest;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_form_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so a focused edit box stays visible above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // loadRequest must come first. Everything below reads the request it loads, and on a fresh
        // start it also fills the default texts the edit boxes will show.
        loadRequest(savedInstanceState);

        // inputType is not part of the saved state, so it is resolved here: first the stored
        // preference from UserBiz.getSwitchType(), then "0" for slider mode when that is null or
        // empty.
        if (inputType == null || inputType.isEmpty()) {
            inputType = UserBiz.getSwitchType();
            if (inputType == null || inputType.isEmpty()) {
                inputType = "0";
            }
        }


        // The controls must be built before applyRequest, which writes into whichever set this
        // branch created.
        if (inputType.equals("0")) {
            addSeekBarFilters();
        } else {
            addEditFilters();
        }
        applyRequest(treeListRequest, inputType);

        // Paired with the unregister in onDestroy; the two subscriber methods receive the picker
        // results on the main thread.
        EventBus.getDefault().register(this);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two requests survive recreation. The default texts and inputType fall back to
        // their field initializers and the stored preference.
        outState.putSerializable("request", treeListRequest);
        outState.putSerializable("type2Request", summaryRequest);
    }

    /**
     * On a fresh start both requests come from the extras request and type2Request, and the
     * request must be non-null because its range getters are called right away. Each non-null
     * range string is split on ':' into min and max, and an empty side keeps the hard default: a
     * height of ":300" gives defaultMinHeight "0" and defaultMaxHeight "300". When restoring, only
     * the two requests are read back.
     */
    private void loadRequest(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            treeListRequest = (NewestTreeListRequest) getIntent().getSerializableExtra("request");
            summaryRequest = (SearchTreeType2SummaryRequest) getIntent().getSerializableExtra("type2Request");

            // A null range string leaves that pair at its hard default, here "0" and "50".
            if (treeListRequest.getDbh() != null) {
                defaultMinGirth = TextUtils.isEmpty(treeListRequest.getDbh().split(":")[0]) ? "0" : treeListRequest.getDbh().split(":")[0];
                defaultMaxGirth = TextUtils.isEmpty(treeListRequest.getDbh().split(":")[1]) ? "50" : treeListRequest.getDbh().split(":")[1];
            }

            if (treeListRequest.getHigh() != null) {
                defaultMinHeight = TextUtils.isEmpty(treeListRequest.getHigh().split(":")[0]) ? "0" : treeListRequest.getHigh().split(":")[0];
                defaultMaxHeight = TextUtils.isEmpty(treeListRequest.getHigh().split(":")[1]) ? "1000" : treeListRequest.getHigh().split(":")[1];
            }

            if (treeListRequest.getCrown() != null) {
                defaultMinCrown = TextUtils.isEmpty(treeListRequest.getCrown().split(":")[0]) ? "0" : treeListRequest.getCrown().split(":")[0];
                defaultMaxCrown = TextUtils.isEmpty(treeListRequest.getCrown().split(":")[1]) ? "500" : treeListRequest.getCrown().split(":")[1];
            }

            if (treeListRequest.getStore_amount() != null) {
                defaultMinStock = TextUtils.isEmpty(treeListRequest.getStore_amount().split(":")[0]) ? "0" : treeListRequest.getStore_amount().split(":")[0];
                defaultMaxStock = TextUtils.isEmpty(treeListRequest.getStore_amount().split(":")[1]) ? "1000" : treeListRequest.getStore_amount().split(":")[1];

            }

            if (treeListRequest.getPrice() != null) {
                defaultMinPrice = TextUtils.isEmpty(treeListRequest.getPrice().split(":")[0]) ? "0.0" : treeListRequest.getPrice().split(":")[0];
                defaultMaxPrice = TextUtils.isEmpty(treeListRequest.getPrice().split(":")[1]) ? "1000.0" : treeListRequest.getPrice().split(":")[1];

            }
        } else {
            treeListRequest = (NewestTreeListRequest) savedInstanceState.getSerializable("request");
            summaryRequest = (SearchTreeType2SummaryRequest) savedInstanceState.getSerializable("type2Request");

        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps city and town events from reaching a finished
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Pushes the request into the views. It installs a reset handler bound to the current mode,
     * shows the stored area and town names when present, takes cityCode from the request, selects
     * the category and certificate buttons, and finally fills the range controls. The category and
     * certificate handlers write back into treeListRequest, so this call also normalizes those two
     * fields.
     */
    private void applyRequest(NewestTreeListRequest treeListRequest, String type) {
        // The lambda captures type, so a mode switch must call applyRequest again to give the
        // reset action the new mode, which onInputSwitcherClick does.
        titleView.setRightText("重置", v -> onResetClick(type, v));

        if (!TextUtils.isEmpty(treeListRequest.getAreaName())) {
            tvLocation.setText(treeListRequest.getAreaName());
        }

        // Copied even when null or empty, so onSelectTown and the city event compare against the
        // request's city and not an earlier pick.
        cityCode = treeListRequest.getCity_code();

        if (!TextUtils.isEmpty(treeListRequest.getTown_name())) {
            mTvLocationBelow.setText(treeListRequest.getTown_name());
        }

        // Matching ignores case, and the click handlers store the lowercase key, so "RongMiao"
        // comes back as "rongmiao". Any other non-empty value is handled like an empty one: no
        // limit is selected and the category is cleared.
        if (!TextUtils.isEmpty(treeListRequest.getPlant_category())) {
            if ("rongmiao".equalsIgnoreCase(treeListRequest.getPlant_category())) {
                onTypeRongClick();
            } else if ("yizhi".equalsIgnoreCase(treeListRequest.getPlant_category())) {
                onTypeYiClick();
            } else if ("dimiao".equalsIgnoreCase(treeListRequest.getPlant_category())) {
                onTypeDiClick();
            } else {
                onTypeNoLimitClick();
                tvNoLimit.setBackgroundResource(R.drawable.chat_default_avatar);
                tvNoLimit.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
            }
        } else {
            onTypeNoLimitClick();
            tvNoLimit.setBackgroundResource(R.drawable.chat_default_avatar);
            tvNoLimit.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
        }

        // Only "Y", in either case, keeps the certificate filter and is stored as "Y". Everything
        // else, empty included, becomes the no-limit choice with an empty is_cert.
        if (!TextUtils.isEmpty(treeListRequest.getIs_cert())) {
            if ("Y".equalsIgnoreCase(treeListRequest.getIs_cert())) {
                onHasCertClick();
            } else {
                onNoLimitCertClick();
            }
        } else {
            onNoLimitCertClick();
        }


        // "1" fills the edit boxes from the default texts; any other mode moves the slider thumbs
        // from the request's index arrays.
        if (type.equals("1")) {
            applyEditValues();
        } else {
            applySeekBarValues();
        }

    }


    /**
     * Starts over with a fresh request, so category, certificate, location and ranges are dropped
     * from what commit returns. In edit mode each setText fires that box's TextWatcher, which
     * writes the range into the new request and updates the default text, and applyEditValues then
     * sets the boxes once more from those texts. In slider mode the thumbs are placed from the new
     * request's index arrays through getMinOrZero and getMaxOrDefault.
     */
    private void onResetClick(String type, View view) {
        treeListRequest = new NewestTreeListRequest();

        if (type.equals("1")) {
            minGirthInput.setText("0");
            maxGirthInput.setText("50");
            minHeightInput.setText("0");
            maxHeightInput.setText("1000");
            minCrownInput.setText("0");
            maxCrownInput.setText("500");
            minStockInput.setText("0");
            maxStockInput.setText("1000");
            minPriceInput.setText("0.0");
            // After this the min box holds 0.0 and the max box 10000.0, so the max-price watcher
            // stores the price as "0.0:10000.0".
            maxPriceInput.setText("10000.0");
            applyEditValues();
        } else {
            applySeekBarValues();
        }

    }

    /**
     * Each bar's thumbs come from the index pair stored on the request, not from the min:max
     * strings. A pair holding 0 in both slots gives the full range, for example 0 to 51 for girth.
     */
    private void applySeekBarValues() {
        girthSeekBar.setSelectedMinValue(getGirthMin());
        girthSeekBar.setSelectedMaxValue(getGirthMax());

        heightSeekBar.setSelectedMinValue(getHeightMin());
        heightSeekBar.setSelectedMaxValue(getHeightMax());

        crownSeekBar.setSelectedMinValue(getCrownMin());
        crownSeekBar.setSelectedMaxValue(getCrownMax());

        restCountSeekBar.setSelectedMinValue(getRestCountMin());
        restCountSeekBar.setSelectedMaxValue(getRestCountMax());

        priceSeekBar.setSelectedMinValue(getPriceMin());
        priceSeekBar.setSelectedMaxValue(getPriceMax());
    }

    /**
     * Clearing focus first runs the focus listener of any box that still holds focus, which
     * refills a blank and checks min against max, before the texts are replaced. The setText calls
     * then fire the TextWatchers: on the first build the counters are 0 and nothing is written;
     * later each value is written back to the request.
     */
    private void applyEditValues() {
        minGirthInput.clearFocus();
        maxGirthInput.clearFocus();
        minHeightInput.clearFocus();
        maxHeightInput.clearFocus();
        minCrownInput.clearFocus();
        maxCrownInput.clearFocus();
        minStockInput.clearFocus();
        maxStockInput.clearFocus();
        minPriceInput.clearFocus();
        maxPriceInput.clearFocus();

        minGirthInput.setText(defaultMinGirth);
        maxGirthInput.setText(defaultMaxGirth);
        minHeightInput.setText(defaultMinHeight);
        maxHeightInput.setText(defaultMaxHeight);
        minCrownInput.setText(defaultMinCrown);
        maxCrownInput.setText(defaultMaxCrown);
        minStockInput.setText(defaultMinStock);
        maxStockInput.setText(defaultMaxStock);
        minPriceInput.setText(defaultMinPrice);
        maxPriceInput.setText(defaultMaxPrice);
    }

    /**
     * 51 is the girth bar's top index and stands for no upper limit. The other max getters pass
     * their own bar's top index the same way: 41 for height, 31 for crown, 41 for stock and 36 for
     * price.
     */
    private int getGirthMax() {
        return getMaxOrDefault(treeListRequest.getXiongMinAndMax(), 51);
    }

    private int getGirthMin() {
        return getMinOrZero(treeListRequest.getXiongMinAndMax());
    }

    private int getHeightMax() {
        return getMaxOrDefault(treeListRequest.getHeightMinAndMax(), 41);
    }

    private int getHeightMin() {
        return getMinOrZero(treeListRequest.getHeightMinAndMax());
    }

    private int getCrownMax() {
        return getMaxOrDefault(treeListRequest.getCrownMinAndMax(), 31);
    }

    private int getCrownMin() {
        return getMinOrZero(treeListRequest.getCrownMinAndMax());
    }

    private int getRestCountMax() {
        return getMaxOrDefault(treeListRequest.getRestCountMinAndMax(), 41);
    }

    private int getRestCountMin() {
        return getMinOrZero(treeListRequest.getRestCountMinAndMax());
    }

    private int getPriceMax() {
        return getMaxOrDefault(treeListRequest.getSinglePriceMinAndMax(), 36);
    }

    private int getPriceMin() {
        return getMinOrZero(treeListRequest.getSinglePriceMinAndMax());
    }

    /**
     * Index 1 of the pair holds the max slider index. A 0 there reads as unset and is replaced by
     * defaultVal, so {3, 0} with 51 gives 51, and a stored max of 0 cannot be told apart from
     * unset.
     */
    private int getMaxOrDefault(int[] arr, int defaultVal) {
        if (arr[1] != 0) return arr[1];
        return defaultVal;
    }


    /**
     * Index 0 holds the min slider index. A value of zero or below gives 0, so {-2, 10} gives 0
     * and {4, 10} gives 4.
     */
    private int getMinOrZero(int[] arr) {
        if (arr[0] > 0) return arr[0];
        return 0;
    }

    /**
     * Slider mode. Inflates the spec layout into llFilterGuiGe and the price layout into
     * llFilterPrice, then finds each RangeSeekBar through its own container because all five share
     * the id filter_dialog_seekbar. Each bar gets an index range and a listener that turns a thumb
     * move into a min:max string on the request and stores the raw indices for applySeekBarValues.
     * The label callbacks map the same indices to display text.
     */
    private void addSeekBarFilters() {
        //spec seek bars
        View filterView = getLayoutInflater().inflate(R.layout.layout_switch_role, null);
        llFilterGuiGe.addView(filterView);

        SeekBarContanierLayout girthSeekBarContanier = filterView.findViewById(R.id.seekbar_container_xiong_radius);
        SeekBarContanierLayout heightSeekBarContanier = filterView.findViewById(R.id.seekbar_container_height);
        SeekBarContanierLayout crownSeekBarContanier = filterView.findViewById(R.id.seekbar_container_head_radius);

        girthSeekBar = (RangeSeekBar<Integer>) girthSeekBarContanier.findViewById(R.id.filter_dialog_seekbar);
        // Girth uses the indices as values directly: 0 to 50, plus 51 for an open upper end.
        girthSeekBar.setRangeValues(0, 51);
        girthSeekBar.setDEFAULT_MIN_INTERVAL(0.02);


        // Each listener receives Object arguments and casts them to Integer before passing them to
        // its own typed helpers.
        girthSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {

            @Override
            public String getMaxValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return maxValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);
            }


            @Override
            public String getMinValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return minValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            // The top index 51 turns into Integer.MAX_VALUE as the upper bound, so min 10 with the
            // top thumb gives dbh "10:2147483647". Otherwise the indices are the values, for
            // example "10:30". The raw indices go into the xiong array for applySeekBarValues.
            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                if (maxValue == 51)
                    treeListRequest.setDbh(minValue + ":" + Integer.MAX_VALUE);
                else
                    treeListRequest.setDbh(minValue + ":" + maxValue);

                treeListRequest.getXiongMinAndMax()[0] = minValue;
                treeListRequest.getXiongMinAndMax()[1] = maxValue;

            }

            // Only the top index gets a special label, 50+; any other index is shown as its
            // number.
            public String minValueText(Integer minValue, Integer maxValue) {

                if (minValue == 51) {
                    return "50+";
                }

                return "" + minValue;
            }


            // The max thumb is labelled with its raw index, so the top position shows 51.
            public String maxValueText(Integer minValue, Integer maxValue) {
                return "" + maxValue;
            }
        });

        heightSeekBar = (RangeSeekBar<Integer>) heightSeekBarContanier.findViewById(R.id.filter_dialog_seekbar);
        // Height indices are non-linear: 0 to 10 in steps of 5 (0 to 50), 11 to 25 in steps of 10
        // (60 to 200), 26 to 40 in steps of 50 (250 to 950), and 41 means no upper limit.
        heightSeekBar.setRangeValues(0, 41);
        heightSeekBar.setDEFAULT_MIN_INTERVAL(0.025);
        heightSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {


            @Override
            public String getMaxValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return maxValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }


            @Override
            public String getMinValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return minValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }


            // Maps each index through the same three segments as the labels. For min 12 and max
            // 30, min is 50 + 10*2 = 70 and max is 200 + 50*5 = 450, so high becomes "70:450". The
            // top max index 41 keeps Integer.MAX_VALUE, and a min index of 41 falls to the else
            // branch and gives 0.
            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                int max = Integer.MAX_VALUE;
                if (maxValue != 41) {
                    if (maxValue <= 10) {
                        max = 5 * maxValue;
                    } else if (maxValue <= 25) {
                        max = 50 + 10 * (maxValue - 10);
                    } else if (maxValue <= 40) {
                        max = 200 + 50 * (maxValue - 25);
                    }
                }

                int min;
                if (minValue <= 10) {
                    min = 5 * minValue;
                } else if (minValue <= 25) {
                    min = 50 + 10 * (minValue - 10);
                } else if (minValue <= 40) {
                    min = 200 + 50 * (minValue - 25);
                } else {
                    min = 0;
                }

                treeListRequest.getHeightMinAndMax()[0] = minValue;
                treeListRequest.getHeightMinAndMax()[1] = maxValue;

                treeListRequest.setHigh(min + ":" + max);
            }

            // A min thumb at the top shows 1000+. Otherwise the label is the mapped height, so
            // index 26 shows 250 and index 12 shows 70.
            public String minValueText(Integer minValue, Integer maxValue) {
                if (minValue == 41) {
                    return "1000+";
                }

                if (minValue <= 10) {
                    return Integer.toString(5 * minValue);
                } else if (minValue <= 25) {
                    return Integer.toString(50 + 10 * (minValue - 10));
                } else if (minValue <= 40) {
                    return Integer.toString(200 + 50 * (minValue - 25));
                }
                return "";
            }

            // Same mapping for the max thumb. Index 41 matches no branch and gets an empty label.
            public String maxValueText(Integer minValue, Integer maxValue) {
                if (maxValue <= 10) {
                    return Integer.toString(5 * maxValue);
                } else if (maxValue <= 25) {
                    return Integer.toString(50 + 10 * (maxValue - 10));
                } else if (maxValue <= 40) {
                    return Integer.toString(200 + 50 * (maxValue - 25));
                }
                return "";
            }
        });

        crownSeekBar = (RangeSeekBar<Integer>) crownSeekBarContanier.findViewById(R.id.filter_dialog_seekbar);
        // Crown indices 0 to 30 use the height segments and reach 200 + 50*5 = 450 at 30; index 31
        // means no upper limit.
        crownSeekBar.setRangeValues(0, 31);
        crownSeekBar.setDEFAULT_MIN_INTERVAL(0.033);
        crownSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {

            @Override
            public String getMaxValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return maxValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }


            @Override
            public String getMinValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return minValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            // For max, the last branch only sees 26 to 30 because 31 was excluded above. For min,
            // index 31 takes that branch: 200 + 50*6 = 500. For example, min 5 with the top max
            // thumb gives crown "25:2147483647".
            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                int max = Integer.MAX_VALUE;
                if (maxValue != 31) {
                    if (maxValue <= 10) {
                        max = 5 * maxValue;
                    } else if (maxValue <= 25) {
                        max = 50 + 10 * (maxValue - 10);
                    } else if (maxValue <= 31) {
                        max = 200 + 50 * (maxValue - 25);
                    }
                }

                int min;
                if (minValue <= 10) {
                    min = 5 * minValue;
                } else if (minValue <= 25) {
                    min = 50 + 10 * (minValue - 10);
                } else if (minValue <= 31) {
                    min = 200 + 50 * (minValue - 25);
                } else {
                    min = 0;
                }

                treeListRequest.getCrownMinAndMax()[0] = minValue;
                treeListRequest.getCrownMinAndMax()[1] = maxValue;

                treeListRequest.setCrown(min + ":" + max);
            }

            // Index 31 shows 500+, and index 20 shows 50 + 10*10 = 150.
            public String minValueText(Integer minValue, Integer maxValue) {
                if (minValue == 31) {
                    return "500+";
                }

                if (minValue <= 10) {
                    return Integer.toString(5 * minValue);
                } else if (minValue <= 25) {
                    return Integer.toString(50 + 10 * (minValue - 10));
                } else if (minValue <= 31) {
                    return Integer.toString(200 + 50 * (minValue - 25));
                }
                return "";
            }

            // Index 31 reaches the last branch here and shows 500.
            public String maxValueText(Integer minValue, Integer maxValue) {
                if (maxValue <= 10) {
                    return Integer.toString(5 * maxValue);
                } else if (maxValue <= 25) {
                    return Integer.toString(50 + 10 * (maxValue - 10));
                } else if (maxValue <= 31) {
                    return Integer.toString(200 + 50 * (maxValue - 25));
                }
                return "";
            }
        });

        //price sliders (2131493739 is a tab library's layout_tab in this app's table)
        filterView = getLayoutInflater().inflate(R.layout.layout_filter_price_seekbars, null);
        // The stock and price bars live in a second layout, so their containers are looked up in
        // the newly inflated filterView.
        llFilterPrice.addView(filterView);

        SeekBarContanierLayout restCountSeekBarContanier = filterView.findViewById(R.id.seekbar_container_rest_count);
        SeekBarContanierLayout priceSeekBarContanier = filterView.findViewById(R.id.seekbar_container_single_price);

        restCountSeekBar = (RangeSeekBar<Integer>) restCountSeekBarContanier.findViewById(R.id.filter_dialog_seekbar);
        // Stock uses the height mapping over 0 to 41, with index 41 meaning no upper limit for the
        // max thumb.
        restCountSeekBar.setRangeValues(0, 41);
        restCountSeekBar.setDEFAULT_MIN_INTERVAL(0.025);
        restCountSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {

            @Override
            public String getMaxValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return maxValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }


            @Override
            public String getMinValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return minValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            // Same segments as height, but index 41 reaches the last branch for the min: 200 +
            // 50*16 = 1000. So min 41 with max 41 gives store_amount "1000:2147483647", and min 8
            // with max 20 gives "40:150".
            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                int max = Integer.MAX_VALUE;
                if (maxValue != 41) {
                    if (maxValue <= 10) {
                        max = 5 * maxValue;
                    } else if (maxValue <= 25) {
                        max = 50 + 10 * (maxValue - 10);
                    } else if (maxValue <= 41) {
                        max = 200 + 50 * (maxValue - 25);
                    }
                }

                int min;
                if (minValue <= 10) {
                    min = 5 * minValue;
                } else if (minValue <= 25) {
                    min = 50 + 10 * (minValue - 10);
                } else if (minValue <= 41) {
                    min = 200 + 50 * (minValue - 25);
                } else {
                    min = 0;
                }

                treeListRequest.getRestCountMinAndMax()[0] = minValue;
                treeListRequest.getRestCountMinAndMax()[1] = maxValue;

                treeListRequest.setStore_amount(min + ":" + max);
            }

            // Index 41 shows 1000+, and index 35 shows 200 + 50*10 = 700.
            public String minValueText(Integer minValue, Integer maxValue) {
                if (minValue == 41) {
                    return "1000+";
                }

                if (minValue <= 10) {
                    return Integer.toString(5 * minValue);
                } else if (minValue <= 25) {
                    return Integer.toString(50 + 10 * (minValue - 10));
                } else if (minValue <= 41) {
                    return Integer.toString(200 + 50 * (minValue - 25));
                }
                return "";
            }


            // Index 41 passes the last branch too and shows 1000 on the max thumb.
            public String maxValueText(Integer minValue, Integer maxValue) {
                if (maxValue <= 10) {
                    return Integer.toString(5 * maxValue);
                } else if (maxValue <= 25) {
                    return Integer.toString(50 + 10 * (maxValue - 10));
                } else if (maxValue <= 41) {
                    return Integer.toString(200 + 50 * (maxValue - 25));
                }
                return "";
            }
        });

        priceSeekBar = (RangeSeekBar<Integer>) priceSeekBarContanier.findViewById(R.id.filter_dialog_seekbar);
        // Price indices: 0 to 10 in steps of 0.1 (0.0 to 1.0), 11 to 20 in tens (10 to 100), 21 to
        // 30 in 500s (500 to 5000), 31 to 35 in 1000s from 6000 (6000 to 10000), and 36 means no
        // upper limit.
        priceSeekBar.setRangeValues(0, 36);
        priceSeekBar.setDEFAULT_MIN_INTERVAL(0.028);
        priceSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {

            @Override
            public String getMaxValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return maxValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }

            @Override
            public String getMinValueText(Object minNormalizedValue, Object maxNormalizedValue) {
                return minValueText((Integer) minNormalizedValue, (Integer) maxNormalizedValue);
            }

            // Works in doubles and rounds both ends to one decimal with HALF_UP through
            // BigDecimal, which hides binary error such as 0.1*3 = 0.30000000000000004 becoming
            // 0.3. Min 3 with max 25 gives price "0.3:2500.0". The top max index 36 keeps
            // Integer.MAX_VALUE, which prints as 2.147483647E9 in the stored string.
            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                double max = Integer.MAX_VALUE;
                if (maxValue != 36) {
                    if (maxValue <= 10) {
                        max = 0.1 * maxValue;
                    } else if (maxValue <= 20) {
                        max = 10 * (maxValue - 10);
                    } else if (maxValue <= 30) {
                        max = 500 * (maxValue - 20);
                    } else if (maxValue <= 35) {
                        max = 5000 + 1000 * (maxValue - 30);
                    }
                }
                max = new BigDecimal(max).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                double min;
                if (minValue <= 10) {
                    min = 0.1 * minValue;
                } else if (minValue <= 20) {
                    min = 10 * (minValue - 10);
                } else if (minValue <= 30) {
                    min = 500 * (minValue - 20);
                } else if (minValue <= 35) {
                    min = 5000 + 1000 * (minValue - 30);
                } else {
                    min = 0;
                }
                min = new BigDecimal(min).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                treeListRequest.getSinglePriceMinAndMax()[0] = minValue;
                treeListRequest.getSinglePriceMinAndMax()[1] = maxValue;

                treeListRequest.setPrice(min + ":" + max);
            }

            // Index 36 shows ¥10000+. Indices up to 10 return right after rounding and keep the
            // decimal, so 0 shows ¥0.0 and 5 shows ¥0.5. Larger indices are rounded, prefixed with
            // ¥ and lose a trailing .0, so 15 shows ¥50.
            public String minValueText(Integer minValue, Integer maxValue) {
                if (minValue == 36) {
                    return "\u00A510000+";
                }

                String minText;
                if (minValue <= 10) {
                    return "\u00A5" + new BigDecimal(0.1 * minValue).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    double min;

                    if (minValue <= 20) {
                        min = new BigDecimal(10 * (minValue - 10)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else if (minValue <= 30) {
                        min = new BigDecimal(500 * (minValue - 20)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else if (minValue <= 35) {
                        min = new BigDecimal(5000 + 1000 * (minValue - 30)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        min = 0;
                    }

                    minText = "\u00A5" + min;
                }

                if (minText.endsWith(".0")) {
                    minText= minText.substring(0,minText.length()-2);

                }
                return minText;
            }


            // Same amounts as the min label, but every path except index 36 goes through the
            // trailing .0 trim, so index 10 shows ¥1 and index 0 shows ¥0. Index 30 falls in the
            // 1000s branch: 5000 + 1000*0 = 5000, the same amount the 500s segment gives it in
            // onValuesChanged.
            public String maxValueText(Integer minValue, Integer maxValue) {
                if (maxValue == 36) {
                    return "\u00A510000+";
                }

                String maxText;
                if (maxValue <= 10) {
                    maxText = "\u00A5" + new BigDecimal(0.1 * maxValue).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {

                    double max;
                    if (maxValue <= 20) {
                        max = new BigDecimal(10 * (maxValue - 10)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else if (maxValue <= 29) {
                        max = new BigDecimal(500 * (maxValue - 20)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else if (maxValue <= 35) {
                        max = new BigDecimal((5000 + 1000 * (maxValue - 30))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        max = 0;
                    }
                    maxText = "\u00A5" + max;
                }

                if (maxText.endsWith(".0")) {
                    maxText= maxText.substring(0,maxText.length()-2);

                }
                return maxText;
            }

        });

    }

    /**
     * Add input boxes
     */

    private void addEditFilters() {
        // The counters go back to 0 on every build, so the setText calls from the following
        // applyEditValues are ignored once per box and do not rewrite the request.
        minGirthChangeCount = 0;
        maxGirthChangeCount = 0;
        minHeightChangeCount = 0;
        maxHeightChangeCount = 0;
        minCrownChangeCount = 0;
        maxCrownChangeCount = 0;
        minStockChangeCount = 0;
        maxStockChangeCount = 0;
        minPriceChangeCount = 0;
        maxPriceChangeCount = 0;
        // Girth, height and crown boxes come from one layout placed in llFilterGuiGe; stock and
        // price come from a second layout in llFilterPrice further down.
        View filterView = getLayoutInflater().inflate(R.layout.layout_sub_account_list_cell, null);
        llFilterGuiGe.addView(filterView);

        minGirthInput = (EditText) filterView.findViewById(R.id.etMinXiongJing);
        maxGirthInput = (EditText) filterView.findViewById(R.id.etMaxXiongJing);
        // Runs on both gaining and losing focus. A blank box is refilled with 0, then a toast
        // appears if min exceeds max, and only when focus leaves is max raised to min. For
        // example, min 60 against max 50 sets max to 60, and max's watcher then stores dbh
        // "60:60".
        minGirthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (minGirthInput.getText().toString().isEmpty()) {
                    minGirthInput.setText("0");
                }

                minGirthChangeCount++;
                int min = getIntValue(minGirthInput);
                int max = getIntValue(maxGirthInput);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_min_over_max));
                    if (!hasFocus) {
                        maxGirthInput.setText(String.valueOf(min));
                    }
                }
            }
        });

        // Blank text is skipped, so clearing the box mid-edit leaves the request as it was.
        // Otherwise each change stores the box's value with the current max as dbh, so typing 12
        // with max 50 stores "1:50" and then "12:50". The text is also kept in defaultMinGirth for
        // the next applyEditValues.
        minGirthInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }
                if (minGirthChangeCount == 0) {
                    minGirthChangeCount++;
                    return;
                }

                int minValue = getIntValue(minGirthInput);
                if (minValue < 0) {
                    minGirthInput.setText("0");
                } else {
                    int maxValue = getIntValue(maxGirthInput);
                    treeListRequest.setDbh(minValue + ":" + maxValue);
                    minGirthChangeCount++;
                    defaultMinGirth = minValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // A blank max is refilled with 50, the top of the girth range. If max falls below min, the
        // min box is lowered to max when focus leaves.
        maxGirthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (maxGirthInput.getText().toString().isEmpty()) {
                    maxGirthInput.setText("50");
                }

                maxGirthChangeCount++;
                int min = getIntValue(minGirthInput);
                int max = getIntValue(maxGirthInput);

                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minGirthInput.setText(String.valueOf(max));
                    }
                }
            }
        });

        // Mirror of the min watcher: max 30 with min 5 stores dbh "5:30" and keeps "30" in
        // defaultMaxGirth. No open upper bound is written in this mode; the typed number is stored
        // as is.
        maxGirthInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }
                if (maxGirthChangeCount == 0) {
                    maxGirthChangeCount++;
                    return;
                }

                int maxValue = getIntValue(maxGirthInput);
                if (maxValue < 0) {
                    maxGirthInput.setText("0");
                } else {
                    int minValue = getIntValue(minGirthInput);
                    treeListRequest.setDbh(minValue + ":" + maxValue);
                    maxGirthChangeCount++;
                    defaultMaxGirth = maxValue + "";
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Height repeats the girth pattern, with 1000 as the refill for a blank max and the result
        // stored through setHigh.
        minHeightInput = filterView.findViewById(R.id.etMinGaoDu);
        maxHeightInput = filterView.findViewById(R.id.etMaxGaoDu);
        minHeightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (minHeightInput.getText().toString().isEmpty()) {
                    minHeightInput.setText("0");
                }

                minHeightChangeCount++;
                int min = getIntValue(minHeightInput);
                int max = getIntValue(maxHeightInput);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_min_over_max));
                    if (!hasFocus) {
                        maxHeightInput.setText(String.valueOf(min));
                    }
                }
            }
        });

        maxHeightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (maxHeightInput.getText().toString().isEmpty()) {
                    maxHeightInput.setText("1000");
                }
                maxHeightChangeCount++;
                int min = getIntValue(minHeightInput);
                int max = getIntValue(maxHeightInput);

                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minHeightInput.setText(String.valueOf(max));
                    }
                }
            }
        });

        minHeightInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }
                if (minHeightChangeCount == 0) {
                    minHeightChangeCount++;
                    return;
                }

                int minValue = getIntValue(minHeightInput);
                if (minValue < 0) {
                    minHeightInput.setText("0");
                } else {
                    int maxValue = getIntValue(maxHeightInput);
                    treeListRequest.setHigh(minValue + ":" + maxValue);
                    minHeightChangeCount++;
                    defaultMinHeight = minValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        maxHeightInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }

                if (maxHeightChangeCount == 0) {
                    maxHeightChangeCount++;
                    return;
                }

                int maxValue = getIntValue(maxHeightInput);
                if (maxValue < 0) {
                    maxHeightInput.setText("0");
                } else {
                    int minValue = getIntValue(minHeightInput);
                    treeListRequest.setHigh(minValue + ":" + maxValue);
                    maxHeightChangeCount++;
                    defaultMaxHeight = maxValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Crown follows the same pattern; a blank max becomes 500 and values are stored through
        // setCrown.
        minCrownInput = filterView.findViewById(R.id.etMinGuanJing);
        maxCrownInput = filterView.findViewById(R.id.etMaxGuanJing);

        minCrownInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (minCrownInput.getText().toString().isEmpty()) {
                    minCrownInput.setText("0");
                }

                minCrownChangeCount++;
                int min = getIntValue(minCrownInput);
                int max = getIntValue(maxCrownInput);
                if (min > max) {
                    ToastUtil.showResource(v.getContext(), R.string.filter_min_over_max);
                    if (!hasFocus) {
                        maxCrownInput.setText(String.valueOf(min));
                    }
                }
            }
        });

        maxCrownInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (maxCrownInput.getText().toString().isEmpty()) {
                    maxCrownInput.setText("500");
                }
                maxCrownChangeCount++;
                int min = getIntValue(minCrownInput);
                int max = getIntValue(maxCrownInput);

                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minCrownInput.setText(String.valueOf(max));
                    }
                }
            }
        });

        minCrownInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

                if (editable.toString().isEmpty()) {
                    return;
                }

                if (minCrownChangeCount == 0) {
                    minCrownChangeCount++;
                    return;
                }

                int minValue = getIntValue(minCrownInput);
                if (minValue < 0) {
                    minCrownInput.setText("0");
                } else {
                    int maxValue = getIntValue(maxCrownInput);
                    treeListRequest.setCrown(minValue + ":" + maxValue);
                    minCrownChangeCount++;
                    defaultMinCrown = minValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        maxCrownInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

                if (editable.toString().isEmpty()) {
                    return;
                }

                if (maxCrownChangeCount == 0) {
                    maxCrownChangeCount++;
                    return;
                }

                int maxValue = getIntValue(maxCrownInput);
                if (maxValue < 0) {
                    maxCrownInput.setText("0");
                } else {

                    int minValue = getIntValue(minCrownInput);
                    treeListRequest.setCrown(minValue + ":" + maxValue);
                    maxCrownChangeCount++;
                    defaultMaxCrown = maxValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Stock and price boxes come from the second layout, which is added to llFilterPrice.
        filterView = getLayoutInflater().inflate(R.layout.layout_sub_account_roles_cell, null);
        llFilterPrice.addView(filterView);


        // Stock repeats the pattern, with 1000 for a blank max and store_amount as the target.
        minStockInput = filterView.findViewById(R.id.etMinInventory);
        maxStockInput = filterView.findViewById(R.id.etMaxInventory);

        minStockInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (minStockInput.getText().toString().isEmpty()) {
                    minStockInput.setText("0");
                }
                minStockChangeCount++;
                int min = getIntValue(minStockInput);
                int max = getIntValue(maxStockInput);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_min_over_max));
                    if (!hasFocus) {
                        maxStockInput.setText(String.valueOf(min));
                    }
                }
            }
        });

        maxStockInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (maxStockInput.getText().toString().isEmpty()) {
                    maxStockInput.setText("1000");
                }
                maxStockChangeCount++;
                int min = getIntValue(minStockInput);
                int max = getIntValue(maxStockInput);

                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minStockInput.setText(String.valueOf(max));
                    }
                }
            }
        });

        minStockInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }
                if (minStockChangeCount == 0) {
                    minStockChangeCount++;
                    return;
                }

                int minValue = getIntValue(minStockInput);
                if (minValue < 0) {
                    minStockInput.setText("0");
                } else {
                    int maxValue = getIntValue(maxStockInput);
                    treeListRequest.setStore_amount(minValue + ":" + maxValue);
                    minStockChangeCount++;
                    defaultMinStock = minValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        maxStockInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

                if (editable.toString().isEmpty()) {
                    return;
                }

                if (maxStockChangeCount == 0) {
                    maxStockChangeCount++;
                    return;
                }

                int maxValue = getIntValue(maxStockInput);
                if (maxValue < 0) {
                    maxStockInput.setText("0");
                } else {

                    int minValue = getIntValue(minStockInput);
                    treeListRequest.setStore_amount(minValue + ":" + maxValue);
                    maxStockChangeCount++;
                    defaultMaxStock = maxValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Price boxes parse doubles through getDoubleValue, so values are rounded to one decimal
        // before they are compared or stored.
        minPriceInput = filterView.findViewById(R.id.etMinPrice);
        maxPriceInput = filterView.findViewById(R.id.etMaxPrice);

        // On a focus change, half-typed decimals are completed: ".5" becomes "0.5", "12." becomes
        // "12.0" and a lone "." becomes "0.0", while a blank box becomes 0. The min/max check then
        // runs on the rounded values, and when focus leaves, max is raised to min; for example,
        // min 8.5 against max 3 sets max to "8.5".
        minPriceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Editable text = minPriceInput.getText();
                if (!text.toString().isEmpty()) {
                    if (Pattern.compile("^\\.(\\d)+$").matcher(text.toString()).matches()) {
                        minPriceInput.setText("0" + text.toString());
                    }

                    if (Pattern.compile("^\\d+\\.$").matcher(text.toString()).matches()) {
                        minPriceInput.setText(text.toString() + "0");
                    }

                    if (text.toString().equals(".")) {
                        minPriceInput.setText("0.0");
                    }

                } else {
                    minPriceInput.setText("0");
                }

                minPriceChangeCount++;
                double min = getDoubleValue(minPriceInput);
                double max = getDoubleValue(maxPriceInput);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_min_over_max));
                    if (!hasFocus) {
                        maxPriceInput.setText(String.valueOf(min));
                    }
                }
            }
        });

        maxPriceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                Editable text = maxPriceInput.getText();
                if (!text.toString().isEmpty()) {
                    if (Pattern.compile("^\\.(\\d)+$").matcher(text.toString()).matches()) {
                        maxPriceInput.setText("0" + text.toString());
                    }

                    if (Pattern.compile("^\\d+\\.$").matcher(text.toString()).matches()) {
                        maxPriceInput.setText(text.toString() + "0");
                    }

                    if (text.toString().equals(".")) {
                        maxPriceInput.setText("0.0");
                    }
                } else {
                    // A blank max price is refilled with 10000.
                    maxPriceInput.setText("10000");
                }

                maxPriceChangeCount++;
                double min = getDoubleValue(minPriceInput);
                double max = getDoubleValue(maxPriceInput);

                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minPriceInput.setText(String.valueOf(max));
                    }
                }
            }
        });

        // Returns early on the three partial forms ".5", "12." and ".", so those wait until the
        // focus listener completes them before anything is stored. Otherwise min and max are
        // stored rounded to one decimal: "2.35" with max 100 stores price "2.4:100.0" and keeps
        // "2.4" in defaultMinPrice.
        minPriceInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }

                if (Pattern.compile("^\\.(\\d)+$").matcher(editable.toString()).matches()) {
                    return;
                }

                if (Pattern.compile("^\\d+\\.$").matcher(editable.toString()).matches()) {
                    return;
                }

                if (editable.toString().equals(".")) {
                    return;
                }

                if (minPriceChangeCount == 0) {
                    minPriceChangeCount++;
                    return;
                }

                double minValue = getDoubleValue(minPriceInput);
                if (minValue < 0) {
                    maxPriceInput.setText("0");
                } else {
                    double maxValue = getDoubleValue(maxPriceInput);
                    treeListRequest.setPrice(minValue + ":" + maxValue);
                    minPriceChangeCount++;
                    defaultMinPrice = minValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Same early returns as the min watcher, and the stored max is rounded too, so typing
        // 99.95 stores a max of 100.0 under HALF_UP while the box still shows 99.95.
        maxPriceInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }

                if (Pattern.compile("^\\.(\\d)+$").matcher(editable.toString()).matches()) {
                    return;
                }

                if (Pattern.compile("^\\d+\\.$").matcher(editable.toString()).matches()) {
                    return;
                }

                if (editable.toString().equals(".")) {
                    return;
                }

                if (maxPriceChangeCount == 0) {
                    maxPriceChangeCount++;
                    return;
                }

                double maxValue = getDoubleValue(maxPriceInput);
                if (maxValue < 0) {
                    maxPriceInput.setText("0");
                } else {
                    double minValue = getDoubleValue(minPriceInput);
                    treeListRequest.setPrice(minValue + ":" + maxValue);
                    maxPriceChangeCount++;
                    defaultMaxPrice = maxValue + "";
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

    }

    /**
     * Select city */
    @OnClick(2131298384)
    void onChooseCityClick() {
        // Opens the province list with isJustSelectCity, hasLimit and cityBuXian set to true,
        // seeded with the province and city ids read from FastSharedPreference. It is started
        // without a result request; the pick comes back as a SelectCityFinishEvent.
        Intent intent = new Intent(SearchFilterActivity.this, ProvinceListActivity.class);
        intent.putExtra("isJustSelectCity", true);
        intent.putExtra("hasLimit", true);
        intent.putExtra("cityBuXian", true);

        intent.putExtra("provinceId", FastSharedPreference.getString(this, "provinceId"));
        intent.putExtra("cityId", FastSharedPreference.getString(this, "cityId"));
        startActivity(intent);
    }

    /**
     * Select county/district.
     */
    @OnClick(2131298400)
    void onSelectTown() {
        // -1 and -2 count as no city chosen, and a toast asks the user to pick the province and
        // city first. Otherwise the district list opens for cityCode and reports back through
        // SelectTownFinishEvent.
        if ("-1".equals(cityCode) || "-2".equals(cityCode)) {
            ToastUtil.show(SearchFilterActivity.this, "请先选择所在省市");
        } else {
            Intent intent = new Intent(SearchFilterActivity.this, DistrictListActivity.class);
            intent.putExtra("isTown", true);
            intent.putExtra("cityId", cityCode);
            intent.putExtra("hasLimit", true);
            startActivity(intent);
        }
    }


    /**
     * Select nursant type.
     */
    @OnClick(R.id.tvNoLimit)
    void onTypeNoLimitClick() {
        // Each category handler styles its own button as the only selected one and stores its key
        // on the request; the no-limit choice stores an empty string.
        selectType(tvNoLimit);
        treeListRequest.setPlant_category("");
    }

    /**
     * Select nursant type.
     */
    @OnClick(R.id.tvRong)
    void onTypeRongClick() {
        selectType(tvRong);
        treeListRequest.setPlant_category("rongmiao");
    }

    /**
     * Select nursant type.
     */
    @OnClick(R.id.tvDi)
    void onTypeDiClick() {
        selectType(tvDi);
        treeListRequest.setPlant_category("dimiao");
    }

    /**
     * Select nursant type.
     */
    @OnClick(R.id.tvY)
    void onTypeYiClick() {
        selectType(tvY);
        treeListRequest.setPlant_category("yizhi");
    }

    /**
     * Unselects the other members of the button's group first, then applies the
     * chat_default_avatar background and white text. The certificate buttons also use it, but they
     * belong to no group in resetTypeSelection, so their handlers unselect the other button
     * themselves.
     */
    void selectType(TextView tv) {
        resetTypeSelection(tv);
        tv.setBackgroundResource(R.drawable.chat_default_avatar);
        tv.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
    }

    /**
     * Compares by identity against the four category views. Any other view matches no branch, and
     * nothing is reset.
     */
    void resetTypeSelection(TextView tv) {
        if (tv == tvNoLimit) {
            setUnselectedStyle(tvRong);
            setUnselectedStyle(tvDi);
            setUnselectedStyle(tvY);
        } else if (tv == tvRong) {
            setUnselectedStyle(tvNoLimit);
            setUnselectedStyle(tvDi);
            setUnselectedStyle(tvY);
        } else if (tv == tvDi) {
            setUnselectedStyle(tvNoLimit);
            setUnselectedStyle(tvRong);
            setUnselectedStyle(tvY);
        } else if (tv == tvY) {
            setUnselectedStyle(tvNoLimit);
            setUnselectedStyle(tvRong);
            setUnselectedStyle(tvDi);
        }

    }

    /**
     * Unselected look: chat_head_man background with the design_default_color_primary_variant text
     * colour.
     */
    void setUnselectedStyle(TextView tv) {
        tv.setBackgroundResource(R.drawable.chat_head_man);
        tv.setTextColor(getResources().getColor(R.color.design_default_color_primary_variant));
    }

    /**
     * Nursant certification
     */
    @OnClick(R.id.tvNoLimitCertificate)
    void onNoLimitCertClick() {
        selectType(tvNoLimitCertificate);
        setUnselectedStyle(tvHasertificate);

        // An empty is_cert means no certificate filter is applied.
        treeListRequest.setIs_cert("");
    }

    /**
     * Nursant certification
     */
    @OnClick(R.id.tvHasertificate)
    void onHasCertClick() {
        selectType(tvHasertificate);
        setUnselectedStyle(tvNoLimitCertificate);

        treeListRequest.setIs_cert("Y");
    }


    @OnClick(R.id.bg_reach)
    void onCommitClick() {
        // Returns the edited filter as data and a synced summary request as data2, then closes.
        // copyRequest runs before data2 is attached, and summaryRequest must be non-null because
        // copyRequest writes into it.
        Intent intent = new Intent();
        intent.putExtra("data", treeListRequest);

        copyRequest(treeListRequest, summaryRequest);

        intent.putExtra("data2", summaryRequest);

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Copies 14 string fields covering location, the five ranges, certificate and category. The
     * slider index arrays are not copied, so only the strings reach the summary request.
     */
    public void copyRequest(NewestTreeListRequest from, SearchTreeType2SummaryRequest to) {

        to.setAreaName(from.getAreaName());
        to.setProvinceNumber(from.getProvinceNumber());
        to.setTown_name(from.getTown_name());
        to.setTown_number(from.getTown_number());
        to.setCity_area_number(from.getCity_area_number());
        to.setCity_code(from.getCity_code());
        to.setCity_name(from.getCity_name());
        to.setDbh(from.getDbh());
        to.setHigh(from.getHigh());
        to.setCrown(from.getCrown());
        to.setStore_amount(from.getStore_amount());
        to.setPrice(from.getPrice());
        to.setIs_cert(from.getIs_cert());
        to.setPlant_category(from.getPlant_category());


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent selectCityFinishEvent) {
        // Acts only when the city or the province differs from the current one, so picking the
        // same place again keeps the chosen town. On a change, the town resets to 不限 with empty
        // area and town numbers, and the new codes and display name go to both the fields and the
        // request. provinceCode starts as -1 and is set only here.
        if (!cityCode.equals(selectCityFinishEvent.getRegionId()) || !provinceCode.equals(selectCityFinishEvent.getProvinceId())) {
            mTvLocationBelow.setText("不限");
            treeListRequest.setTown_name("不限");
            treeListRequest.setCity_area_number("");
            treeListRequest.setTown_number("");
            cityCode = selectCityFinishEvent.getRegionId();
            provinceCode = selectCityFinishEvent.getProvinceId();
            tvLocation.setText(selectCityFinishEvent.getShowName());
            treeListRequest.setCity_code(cityCode);
            treeListRequest.setProvinceNumber(provinceCode);
            treeListRequest.setAreaName(selectCityFinishEvent.getShowName());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectTownFinishEvent selectTownFinishEvent) {
        // With a region id, that id becomes the city area number and the town id the town number.
        // Without one, the town id is stored as the city area number and the town number is
        // cleared. The display name is applied in both cases.
        if (!TextUtils.isEmpty(selectTownFinishEvent.getRegionId())) {
            treeListRequest.setCity_area_number(selectTownFinishEvent.getRegionId());
            treeListRequest.setTown_number(selectTownFinishEvent.getTownId());
        } else {
            treeListRequest.setCity_area_number(selectTownFinishEvent.getTownId());
            treeListRequest.setTown_number("");
        }

        mTvLocationBelow.setText(selectTownFinishEvent.getShowName());
        treeListRequest.setTown_name(selectTownFinishEvent.getShowName());
    }

    /**
     * Filter Input Mode/Slide Mode Selection Button
     */
    @OnClick({R.id.input_type_switcher})
    void onInputSwitcherClick() {

        // The label is set to offer the other mode: after switching to input it offers the slider,
        // and after switching to the slider it offers input.
        if (inputType.equals("0")) {
            inputType = "1";
            tvInputTypeSwitcher.setText(R.string.filter_use_slider);
        } else {
            inputType = "0";
            tvInputTypeSwitcher.setText(R.string.filter_use_input);
        }

        // When UserBiz.isLogin() returns false, the new mode is also sent as the filterHabits
        // setting. Only a failure is reported, as a toast showing the error text.
        if (!UserBiz.isLogin()) {
            HabitsSettingRequest request = new HabitsSettingRequest();
            request.setSetting_name("filterHabits");
            request.setSetting_value(inputType);
            ServiceSender.sendWithContext(SearchFilterActivity.this, request, new IwjwRespListener<HabitsSettingResponse>() {

                @Override
                public void onFailInfo(String errorInfo) {
                    super.onFailInfo(errorInfo);
                    ToastUtil.show((Context) getContext(), errorInfo);
                }

                @Override
                public void onJsonSuccess(HabitsSettingResponse response) {

                }

            });
        }
        // Stores the mode locally whatever happens to the request above. init reads it back
        // through UserBiz.getSwitchType().
        UserBiz.setSwitchType(inputType);

        // Old controls are removed before rebuilding, so only the new mode's views stay in the two
        // containers, while the other mode's fields keep their last references. applyRequest then
        // fills the new controls: sliders from the index arrays and boxes from the default texts.
        llFilterGuiGe.removeAllViews();
        llFilterPrice.removeAllViews();
        if (inputType.equals("0")) {
            addSeekBarFilters();
        } else {
            addEditFilters();
        }

        applyRequest(treeListRequest, inputType);
    }

    /**
     * Blank text reads as 0, and negatives are clamped to 0. Text that is not a plain integer,
     * such as "1.5", makes Integer.valueOf throw NumberFormatException.
     */
    private int getIntValue(EditText edit) {
        int intTemp;
        if (edit.getText().toString().isEmpty()) {
            intTemp = 0;
        } else {
            intTemp = Integer.valueOf(edit.getText().toString());
        }
        if (intTemp < 0) {
            intTemp = 0;
        }
        return intTemp;
    }

    /**
     * Blank and negative values read as 0.0. The result is then rounded to one decimal with
     * HALF_UP through BigDecimal.valueOf, which uses the double's shortest decimal form, so "2.35"
     * gives 2.4 and "0.04" gives 0.0. Text that cannot be parsed makes Double.valueOf throw
     * NumberFormatException.
     */
    private double getDoubleValue(EditText edit) {
        double doubleTemp;
        if (edit.getText().toString().isEmpty()) {
            doubleTemp = 0.0;
        } else {
            doubleTemp = Double.valueOf(edit.getText().toString());
        }
        if (doubleTemp < 0) {
            doubleTemp = 0.0;
        }
        doubleTemp = BigDecimal.valueOf(doubleTemp).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return doubleTemp;
    }


}
