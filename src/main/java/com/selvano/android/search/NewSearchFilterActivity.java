/*
 * Presents a full-screen filter form that edits a NewestTreeListRequest received through the
 * launching Intent or saved state, and returns it as the activity result. init restores the
 * requests and chooses the input mode held in switchType: "0" for range seek bars, anything else
 * for text fields. It inflates that mode's views into llFilterGuiGe, and bindFilterViews then
 * copies the request's values into the widgets. As the user edits, slider and text listeners write
 * "min:max" strings for dbh, high and crown into request, and EventBus events from the city list
 * update its location fields. onCommitClick adds category, certification and keyword, copies the
 * shared fields into type2Request and finishes with RESULT_OK.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.citylist.event.SelectTownFinishEvent;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.locateAndMap.BaiduLocateClient;
import com.selvano.android.locateAndMap.LocateCallBack;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.HabitsSettingRequest;
import com.selvano.android.personal.bean.HabitsSettingResponse;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;
import com.selvano.android.widget.seekbar.RangeSeekBar;
import com.selvano.android.widget.seekbar.SeekBarContanierLayout;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in init and unregisters in onDestroy, so the two city-selection handlers
 * receive events only between those calls.
 */
public class NewSearchFilterActivity extends BaseBindActivity {
    @BindView(R.id.cb_0)
    CheckBox cb0;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.etSearchFilter)
    EditText etSearchFilter;
    @BindView(R.id.ll_filter_guige)
    LinearLayout llFilterGuiGe;
    @BindView(R.id.btnRestartSet)
    Button btnRestartSet;
    /**
     * Text-mode fields. Only addEditTextFilters assigns them, and they stay null while seek-bar
     * mode is shown.
     */
    EditText minXiongJingEdit;
    EditText maxXiongJingEdit;
    EditText minGaoDuEdit;
    EditText maxGaoDuEdit;
    EditText minGuanJingEdit;
    EditText maxGuanJingEdit;
    /**
     * Seek-bar widgets. Only addSeekBarFilters assigns them, and applyRangeValues dereferences
     * them.
     */
    RangeSeekBar<Integer> xiongSeekBar;
    RangeSeekBar<Integer> heightSeekBar;
    RangeSeekBar<Integer> crownSeekBar;
    @BindView(R.id.rg_0)
    RadioGroup rg0;
    @BindView(R.id.input_type_switcher)
    TextView tvInputTypeSwitcher;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Filter state shared by every listener in this class. Slider, text, city and commit handlers
     * all change it in place, and onRestartClick replaces it with a new instance.
     */
    NewestTreeListRequest request;
    BaiduLocateClient locateClient;
    /**
     * Input mode: "0" shows range seek bars and any other value shows text fields.
     * onInputSwitcherClick toggles it and saves it through UserBiz.setSwitchType.
     */
    private String switchType;
    private final boolean enabledFlag = false;
    SearchTreeType2SummaryRequest type2Request;
    /**
     * The sentinel "-1" means no city has been chosen yet. The SelectCityFinishEvent handler
     * compares both codes with the event to decide whether the selection changed, and
     * bindFilterViews overwrites cityCode from request.
     */
    private String provinceCode = "-1";
    private String cityCode = "-1";
    /**
     * Text-mode values for the three ranges, held as decimal strings. restoreRequests parses them
     * from request, the text watchers update them as the user types, and fillEditTexts writes them
     * back into the fields whenever the views are rebuilt. The defaults 0-50, 0-1000 and 0-500
     * match the values onRestartClick resets to.
     */
    String dbhMin = "0";
    String dbhMax = "50";
    String highMin = "0";
    String highMax = "1000";
    String crownMin = "0";
    String crownMax = "500";
    String storeAmountMin = "0";
    String storeAmountMax = "1000";
    String priceMin = "0.0";
    String priceMax = "1000.0";
    private String markTag = "marked by st";
    private boolean markFlag = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_miao_order_appeal_or_agree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the full display size. The soft keyboard pans the window rather
        // than resizing it, so the form keeps its layout while the user types.
        android.view.Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        lp.height = display.getHeight(); //设置高度
        getWindow().setAttributes(lp);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Prefills the keyword field with the text stored on SearchHistoryAndSuggestActivity's
        // companion and puts the caret after its last character.
        if (SearchHistoryAndSuggestActivity.Companion.getSearchEditTextValue() != null) {
            etSearchFilter.setText(SearchHistoryAndSuggestActivity.Companion.getSearchEditTextValue());
            etSearchFilter.setSelection(SearchHistoryAndSuggestActivity.Companion.getSearchEditTextValue().length());
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // restoreRequests must run first, because bindFilterViews below dereferences request and
        // would fail if it were still null.
        restoreRequests(savedInstanceState);
        // The mode falls back from the in-memory value to the one saved by UserBiz, then to "0"
        // (seek bars) when neither is set.
        if (switchType == null || switchType.isEmpty()) {
            switchType = UserBiz.getSwitchType();
            if (switchType == null || switchType.isEmpty()) {
                switchType = "0";
            }
        }
        if (switchType.equals("0")) {
            addSeekBarFilters();
        } else {
            addEditTextFilters();
        }

        bindFilterViews(request, switchType);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both requests are Serializable and are stored under the same keys restoreRequests reads,
        // so filter choices made so far survive recreation.
        outState.putSerializable("request", request);
        outState.putSerializable("type2Request", type2Request);
    }

    private void restoreRequests(Bundle savedInstanceState) {
        // A fresh start reads both requests from the Intent extras and parses each "min:max" range
        // string into the text-mode fields; an empty half keeps that field's default. Example: dbh
        // ":30" splits into ["", "30"], giving dbhMin "0" and dbhMax "30". The request extra must
        // be present, since its getters are called without a check.
        if (savedInstanceState == null) {
            request = (NewestTreeListRequest) getIntent().getSerializableExtra("request");
            type2Request = (SearchTreeType2SummaryRequest) getIntent().getSerializableExtra("type2Request");
            if (request.getDbh() != null) {
                dbhMin = TextUtils.isEmpty(request.getDbh().split(":")[0]) ? "0" : request.getDbh().split(":")[0];
                dbhMax = TextUtils.isEmpty(request.getDbh().split(":")[1]) ? "50" : request.getDbh().split(":")[1];
            }
            if (request.getHigh() != null) {
                highMin = TextUtils.isEmpty(request.getHigh().split(":")[0]) ? "0" : request.getHigh().split(":")[0];
                highMax = TextUtils.isEmpty(request.getHigh().split(":")[1]) ? "1000" : request.getHigh().split(":")[1];
            }
            if (request.getCrown() != null) {
                crownMin = TextUtils.isEmpty(request.getCrown().split(":")[0]) ? "0" : request.getCrown().split(":")[0];
                crownMax = TextUtils.isEmpty(request.getCrown().split(":")[1]) ? "500" : request.getCrown().split(":")[1];
            }
            if (request.getStore_amount() != null) {
                storeAmountMin = TextUtils.isEmpty(request.getStore_amount().split(":")[0]) ? "0" : request.getStore_amount().split(":")[0];
                storeAmountMax = TextUtils.isEmpty(request.getStore_amount().split(":")[1]) ? "1000" : request.getStore_amount().split(":")[1];
            }
            if (request.getPrice() != null) {
                priceMin = TextUtils.isEmpty(request.getPrice().split(":")[0]) ? "0.0" : request.getPrice().split(":")[0];
                priceMax = TextUtils.isEmpty(request.getPrice().split(":")[1]) ? "1000.0" : request.getPrice().split(":")[1];
            }
        } else {
            // On recreation only the two request objects come back. The dbhMin..crownMax strings
            // are not re-parsed and stay at their field defaults.
            request = (NewestTreeListRequest) savedInstanceState.getSerializable("request");
            type2Request = (SearchTreeType2SummaryRequest) savedInstanceState.getSerializable("type2Request");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus subscriber registered in init, and stops the last location
        // client started by startLocate, if there is one.
        EventBus.getDefault().unregister(this);
        if (locateClient != null)
            locateClient.stopLocate();
        super.onDestroy();
    }

    private void bindFilterViews(final NewestTreeListRequest request, final String type) {

        // The restart listener captures the mode in effect at bind time. onInputSwitcherClick
        // calls this method again, so the captured mode is renewed after each switch.
        this.btnRestartSet.setOnClickListener(view -> onRestartClick(type, view));

        // A stored area name is shown as it is; otherwise a device location lookup fills the
        // label.
        if (!TextUtils.isEmpty(request.getAreaName())) {
            tvLocation.setText(request.getAreaName());
        } else {
            startLocate();
        }
        cityCode = request.getCity_code();
        TextUtils.isEmpty(request.getTown_name());

        // Maps the stored category string to a radio button, ignoring case; unknown or empty
        // values select rb_0_0. onCommitClick applies the reverse mapping, so the two must be
        // changed together.
        if (!TextUtils.isEmpty(request.getPlant_category())) {
            String catrgory = request.getPlant_category();

            if ("rongmiao".equalsIgnoreCase(catrgory)) {
                rg0.check(R.id.rb_0_1);
            } else if ("yizhi".equalsIgnoreCase(catrgory)) {
                rg0.check(R.id.rb_0_3);
            } else if ("dimiao".equalsIgnoreCase(catrgory)) {
                rg0.check(R.id.rb_0_2);
            } else {
                rg0.check(R.id.rb_0_0);
            }

        } else {
            rg0.check(R.id.rb_0_0);
        }

        // On the first bind these check states are set before the listeners below are attached.
        // cb0 and cb2 can therefore start checked together, for example when is_cert is "Y" and
        // is_exam_field is empty.
        if (!TextUtils.isEmpty(request.getIs_cert())) {
            if ("Y".equalsIgnoreCase(request.getIs_cert())) {
                cb0.setChecked(true);
                LogUtil.log("st", "得到认证");
            }
        }

        // cb2 is checked only when is_exam_field is empty. A non-empty value other than "Y" leaves
        // cb1 and cb2 as they were.
        if (!TextUtils.isEmpty(request.getIs_exam_field())) {
            if ("Y".equalsIgnoreCase(request.getIs_exam_field())) {
                LogUtil.log("st", "得到考察");
                cb1.setChecked(true);
            }
        } else {
            LogUtil.log("st", "不限");
            cb2.setChecked(true);
        }

        // Together these listeners keep cb2 exclusive: checking cb0 or cb1 clears cb2, and
        // checking cb2 clears both others. Unchecking a box never changes another box.
        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> onTypeCheckChanged(buttonView, isChecked));

        cb0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && cb0.isChecked()) {
                    cb2.setChecked(false);
                }
            }
        });

        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && cb1.isChecked()) {
                    cb2.setChecked(false);
                }
            }
        });

        // Text mode copies the dbhMin..crownMax strings into the fields; seek-bar mode moves the
        // thumbs to the indexes stored in request.
        if (type.equals("1")) {
            fillEditTexts();
        } else {
            applyRangeValues();
        }
    }

    private void onRestartClick(String type, View view) {
        // Replaces the whole request, so location, category, keyword and range values chosen
        // earlier are all dropped.
        request = new NewestTreeListRequest();
        LogUtil.log("st>>>type", type);

        if (type.equals("1")) {
            // Each setText goes through the text watchers. Once past their skipped first change,
            // the watchers rewrite request and the dbhMin..crownMax strings with these defaults,
            // and fillEditTexts then reads those strings back.
            minXiongJingEdit.setText("0");
            maxXiongJingEdit.setText("50");
            minGaoDuEdit.setText("0");
            maxGaoDuEdit.setText("1000");
            minGuanJingEdit.setText("0");
            maxGuanJingEdit.setText("500");

            fillEditTexts();
        } else {
            // If the new request's range arrays hold zeros, pickMin yields 0 and pickMax the top
            // index, so every thumb moves to the ends.
            applyRangeValues();
        }

        // Looks up the location again to refill the label, then resets the category to rb_0_0 and
        // checks cb2, whose listener clears cb0 and cb1.
        startLocate();

        rg0.check(R.id.rb_0_0);
        cb2.setChecked(true);
    }

    private void onTypeCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && cb2.isChecked()) {
            cb0.setChecked(false);
            cb1.setChecked(false);
        }
    }

    private void applyRangeValues() {
        // Thumb positions are slider indexes that the seek-bar listeners keep in request's min/max
        // arrays, not the measured values sent in dbh, high and crown. Text-mode edits never
        // update these arrays.
        LogUtil.log("st>>>", String.valueOf(getXiongMinIndex()));
        xiongSeekBar.setSelectedMinValue(getXiongMinIndex());
        xiongSeekBar.setSelectedMaxValue(getXiongMaxIndex());

        heightSeekBar.setSelectedMinValue(getHeightMinIndex());
        heightSeekBar.setSelectedMaxValue(getHeightMaxIndex());

        crownSeekBar.setSelectedMinValue(getCrownMinIndex());
        crownSeekBar.setSelectedMaxValue(getCrownMaxIndex());
    }

    private void fillEditTexts() {
        // Clearing focus first fires the focus listener of whichever field held focus, with
        // hasFocus false, before its text is replaced.
        minXiongJingEdit.clearFocus();
        maxXiongJingEdit.clearFocus();
        minGaoDuEdit.clearFocus();
        maxGaoDuEdit.clearFocus();
        minGuanJingEdit.clearFocus();
        maxGuanJingEdit.clearFocus();

        minXiongJingEdit.setText(dbhMin);
        maxXiongJingEdit.setText(dbhMax);
        minGaoDuEdit.setText(highMin);
        maxGaoDuEdit.setText(highMax);
        minGuanJingEdit.setText(crownMin);
        maxGuanJingEdit.setText(crownMax);
    }

    //---------------------------------------------
    // seek bars calc values
    //---------------------------------------------

    /**
     * @return index of search filter max
     * 如果默认是未给定范围,则返回51;
     * <p>
     * 这里直接返回给定范围的最后一个值
     */
    private int getXiongMaxIndex() {
        return pickMax(request.getXiongMinAndMax(), 51);
    }

    /**
     * @return index of search filter min
     * 默认未给定则范围开头是0
     */
    private int getXiongMinIndex() {
        return pickMin(request.getXiongMinAndMax());
    }

    /**
     * @return DEFAULT(41) index of search filter max
     */
    private int getHeightMaxIndex() {
        return pickMax(request.getHeightMinAndMax(), 41);
    }

    /**
     * @return index of search filter min
     */
    private int getHeightMinIndex() {
        return pickMin(request.getHeightMinAndMax());
    }

    /**
     * @return DEFAULT(31) index of search filter max
     */
    private int getCrownMaxIndex() {
        return pickMax(request.getCrownMinAndMax(), 31);
    }

    /**
     * @return index of search filter min
     */
    private int getCrownMinIndex() {
        return pickMin(request.getCrownMinAndMax());
    }

    /**
     * A stored max of 0 counts as unset and is replaced by the top index, which the slider labels
     * as open-ended. Example: [3, 0] with default 51 gives 51, and [3, 12] gives 12.
     */
    private int pickMax(int[] minAndMax, int defaultMax) {
        if (minAndMax[1] != 0) {
            return minAndMax[1];
        } else {
            return defaultMax;
        }
    }

    private int pickMin(int[] minAndMax) {
        // A stored min of zero or below clamps to 0, the lowest slider index.
        if (minAndMax[0] > 0) {
            return minAndMax[0];
        } else {
            return 0;
        }
    }

    private void addSeekBarFilters() {
        // The three containers share one inner seek-bar id, so each lookup is scoped to its own
        // container.
        View view = getLayoutInflater().inflate(R.layout.layout_switch_role, null);
        llFilterGuiGe.addView(view);

        SeekBarContanierLayout sbA = (SeekBarContanierLayout) view.findViewById(R.id.seekbar_container_xiong_radius);
        SeekBarContanierLayout sbB = (SeekBarContanierLayout) view.findViewById(R.id.seekbar_container_height);
        SeekBarContanierLayout sbC = (SeekBarContanierLayout) view.findViewById(R.id.seekbar_container_head_radius);

        xiongSeekBar = (RangeSeekBar<Integer>) sbA.findViewById(R.id.filter_dialog_seekbar);

        // Indexes 0-50 are the values themselves, and index 51 is the open top, labelled "50+".
        // The intervals 0.02, 0.025 and 0.033 below are about 1/51, 1/41 and 1/31, one step of
        // each range.
        xiongSeekBar.setRangeValues(0, 51);
        xiongSeekBar.setDEFAULT_MIN_INTERVAL(0.02);

        xiongSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }

            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // The top index has no upper limit, so it maps to Integer.MAX_VALUE. Example:
                // thumbs at 10 and 51 give dbh "10:2147483647", and thumbs at 10 and 30 give
                // "10:30".
                if (maxValue == 51) {
                    request.setDbh(minValue + ":" + Integer.MAX_VALUE);
                } else {
                    request.setDbh(minValue + ":" + maxValue);

                }

                // The raw indexes are kept so applyRangeValues can restore the thumb positions
                // after a rebuild.
                request.getXiongMinAndMax()[0] = minValue;
                request.getXiongMinAndMax()[1] = maxValue;
            }


            @Override
            public String getMaxValueText(Object min, Object max) {
                return formatMax((Integer) min, (Integer) max);
            }

            // The min label reads "50+" only when the min thumb sits at the top index.
            public String formatMin(Integer min, Integer max) {
                if (min == 51) {
                    return ("50+");
                } else {
                    return ("" + min);
                }
            }

            @Override
            public String getMinValueText(Object min, Object max) {
                return formatMin((Integer) min, (Integer) max);
            }

            public String formatMax(Integer min, Integer max) {
                if (max == 51) {
                    return ("50+");
                }
                return ("" + max);
            }
        });

        heightSeekBar = (RangeSeekBar<Integer>) sbB.findViewById(R.id.filter_dialog_seekbar);
        // Height indexes map in three tiers: 0-10 in steps of 5 (0-50), 11-25 in steps of 10
        // (60-200) and 26-40 in steps of 50 (250-950). Index 41 is the open top, labelled "1000+".
        heightSeekBar.setRangeValues(0, 41);// 5 10 15 20
        heightSeekBar.setDEFAULT_MIN_INTERVAL(0.025);
        heightSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }

            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                int maxR = Integer.MAX_VALUE;
                int minR = 0;
                if (maxValue != 41) {
                    // 0-10 10-25 25-40
                    maxR = maxValue <= 10 ? 5 * maxValue : (maxValue <= 25 ? 50 + (maxValue - 10) * 10 : (maxValue <= 40 ? 200 + (maxValue - 25) * 50 : Integer.MAX_VALUE));
                }
                // The lower bound uses the same tiers, but a min thumb at index 41 falls to the
                // last branch and yields 0.
                minR = minValue <= 10 ? 5 * minValue : (minValue <= 25 ? 50 + (minValue - 10) * 10 : (minValue <= 40 ? 200 + (minValue - 25) * 50 : 0));

                // The indexes go to the array for applyRangeValues, while request's high gets the
                // mapped values. For example, thumbs at 8 and 41 give "40:2147483647".
                request.getHeightMinAndMax()[0] = minValue;
                request.getHeightMinAndMax()[1] = maxValue;

                request.setHigh(minR + ":" + maxR);
            }


            @Override
            public String getMaxValueText(Object min, Object max) {
                return formatMax((Integer) min, (Integer) max);
            }

            // The labels use the same tier formula as onValuesChanged, so the number the user
            // reads matches the number that is sent.
            public String formatMin(Integer min, Integer max) {
                if (min == 41) {
                    return ("1000+");
                } else {
                    if (min <= 10) {
                        return Integer.toString(5 * min);
                    } else if (min <= 25) {
                        return Integer.toString(50 + (min - 10) * 10);
                    } else if (min <= 40) {

                        return Integer.toString(200 + (min - 25) * 50);
                    }

                }

                return "";
            }

            @Override
            public String getMinValueText(Object min, Object max) {
                return formatMin((Integer) min, (Integer) max);
            }

            public String formatMax(Integer min, Integer max) {
                if (max == 41) {
                    return ("1000+");
                }
                if (max <= 10) {
                    return Integer.toString(5 * max);
                } else if (max <= 25) {
                    return Integer.toString(50 + (max - 10) * 10);
                } else if (max <= 40) {
                    return Integer.toString(200 + (max - 25) * 50);
                }
                return "";
            }

        });

        crownSeekBar = (RangeSeekBar<Integer>) sbC.findViewById(R.id.filter_dialog_seekbar);
        // Crown uses the height tiers cut short: 0-10 by 5, 11-25 by 10 and 26-30 by 50 (250-450).
        // Index 31 is the open top, labelled "500+".
        crownSeekBar.setRangeValues(0, 31);
        crownSeekBar.setDEFAULT_MIN_INTERVAL(0.033);
        crownSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                onValuesChanged(bar, (Integer) minValue, (Integer) maxValue);

            }

            public void onValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                int maxR = Integer.MAX_VALUE;
                int minR = 0;
                if (maxValue != 31) {
                    // Example: maxValue 28 gives 200 + 3 * 50 = 350. At 31, maxR stays
                    // Integer.MAX_VALUE.
                    maxR = maxValue <= 10 ? 5 * maxValue : (maxValue <= 25 ? 50 + (maxValue - 10) * 10 : (maxValue <= 31 ? 200 + (maxValue - 25) * 50 : Integer.MAX_VALUE));
                }
                // Unlike height, a min thumb at the top index still falls in the third branch, so
                // 31 gives 200 + 6 * 50 = 500.
                minR = minValue <= 10 ? 5 * minValue : (minValue <= 25 ? 50 + (minValue - 10) * 10 : (minValue <= 31 ? 200 + (minValue - 25) * 50 : 0));

                // The indexes go to the array for applyRangeValues and the mapped values to
                // request's crown. For example, thumbs at 2 and 12 give "10:70".
                request.getCrownMinAndMax()[0] = minValue;
                request.getCrownMinAndMax()[1] = maxValue;

                request.setCrown(minR + ":" + maxR);
            }

            @Override
            public String getMaxValueText(Object min, Object max) {
                return formatMax((Integer) min, (Integer) max);
            }

            public String formatMin(Integer min, Integer max) {
                if (min == 31) {
                    return ("500+");
                } else {
                    if (min <= 10) {
                        return Integer.toString(5 * min);
                    } else if (min <= 25) {
                        return Integer.toString(50 + (min - 10) * 10);
                    } else if (min <= 31) {

                        return Integer.toString(200 + (min - 25) * 50);
                    }

                }

                return "";
            }

            @Override
            public String getMinValueText(Object min, Object max) {
                return formatMin((Integer) min, (Integer) max);
            }

            public String formatMax(Integer min, Integer max) {
                if (max == 31) {
                    return ("500+");
                }
                if (max <= 10) {
                    return Integer.toString(5 * max);
                } else if (max <= 25) {
                    return Integer.toString(50 + (max - 10) * 10);
                } else if (max <= 31) {
                    return Integer.toString(200 + (max - 25) * 50);
                }
                return "";
            }
        });

    }

    // 各输入框的变化计数，为0时跳过首次文本变化
    int minXiongChangeCount = 0;
    int maxXiongChangeCount = 0;
    int minGaoDuChangeCount = 0;
    int maxGaoDuChangeCount = 0;
    int minGuanJingChangeCount = 0;
    int maxGuanJingChangeCount = 0;

    /**
     * Resetting the counters makes each field skip writing to request on its first text change
     * after a rebuild, which is the programmatic fill done by fillEditTexts in bindFilterViews. A
     * focus change also raises the counter, so after one the next text change is not skipped.
     */
    private void addEditTextFilters() {
        minXiongChangeCount = 0;
        maxXiongChangeCount = 0;
        minGaoDuChangeCount = 0;
        maxGaoDuChangeCount = 0;
        minGuanJingChangeCount = 0;
        maxGuanJingChangeCount = 0;
        filterCountB = 0;
        filterCountC = 0;
        filterCountD = 0;
        filterCountE = 0;

        // A new view is inflated on every switch into text mode, and the six fields below belong
        // to that view.
        View view = getLayoutInflater().inflate(R.layout.layout_sub_account_list_cell, null);
        llFilterGuiGe.addView(view);

        minXiongJingEdit = (EditText) view.findViewById(R.id.etMinXiongJing);
        maxXiongJingEdit = (EditText) view.findViewById(R.id.etMaxXiongJing);

        // Runs on both focus gain and loss. An empty field is refilled with "0" (which passes
        // through the text watcher), and a toast warns when min exceeds max. On focus loss max is
        // also raised to min; for example, min 60 with max 50 sets max to "60" when the field is
        // left.
        minXiongJingEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (minXiongJingEdit.getText().toString().isEmpty())
                    minXiongJingEdit.setText("0");
                minXiongChangeCount++;
                int min = readIntValue(minXiongJingEdit);
                int max = readIntValue(maxXiongJingEdit);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_min_over_max));
                    if (!hasFocus) {
                        maxXiongJingEdit.setText(String.valueOf(min));
                    }
                }
            }
        });

        minXiongJingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the previous dbh until the
                // focus listener refills it. The first change after a reset is skipped as the
                // programmatic fill.
                if (s.toString().isEmpty())
                    return;
                if (minXiongChangeCount == 0) {
                    minXiongChangeCount++;
                    return;
                }
                int min = readIntValue(minXiongJingEdit);
                if (min < 0) {
                    minXiongJingEdit.setText("0");
                    return;
                }
                int max = readIntValue(maxXiongJingEdit);
                // Writes the pair using the partner field's current value; for example, min "12"
                // with max "40" gives dbh "12:40". dbhMin keeps the typed value so fillEditTexts
                // can restore it after a rebuild.
                request.setDbh(min + ":" + max);
                minXiongChangeCount++;

                dbhMin = "" + min;
            }
        });

        // Mirrors the min listener: an empty field becomes "50", and on focus loss a max below min
        // lowers min to the max value.
        maxXiongJingEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (maxXiongJingEdit.getText().toString().isEmpty()) {
                    maxXiongJingEdit.setText("50");
                }
                maxXiongChangeCount++;
                int min = readIntValue(minXiongJingEdit);
                int max = readIntValue(maxXiongJingEdit);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minXiongJingEdit.setText(String.valueOf(max));
                    }
                }
            }
        });

        maxXiongJingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same rules as the min watcher. The pair written uses the current min
                // text, and dbhMax keeps the typed max.
                if (s.toString().isEmpty())
                    return;
                if (maxXiongChangeCount == 0) {
                    maxXiongChangeCount++;
                    return;
                }
                int max = readIntValue(maxXiongJingEdit);
                if (max < 0) {
                    maxXiongJingEdit.setText("0");
                    return;
                }
                int min = readIntValue(minXiongJingEdit);
                request.setDbh(min + ":" + max);
                maxXiongChangeCount++;

                dbhMax = "" + max;
            }
        });

        minGaoDuEdit = (EditText) view.findViewById(R.id.etMinGaoDu);
        maxGaoDuEdit = (EditText) view.findViewById(R.id.etMaxGaoDu);

        // The GaoDu and GuanJing fields repeat the XiongJing pattern with defaults 0/1000 and
        // 0/500. Their watchers write high and crown into request and update highMin..crownMax.
        minGaoDuEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (minGaoDuEdit.getText().toString().isEmpty())
                    minGaoDuEdit.setText("0");
                minGaoDuChangeCount++;
                int min = readIntValue(minGaoDuEdit);
                int max = readIntValue(maxGaoDuEdit);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_min_over_max));
                    if (!hasFocus) {
                        maxGaoDuEdit.setText(String.valueOf(min));
                    }
                }
            }
        });

        maxGaoDuEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (maxGaoDuEdit.getText().toString().isEmpty())
                    maxGaoDuEdit.setText("1000");
                maxGaoDuChangeCount++;
                int min = readIntValue(minGaoDuEdit);
                int max = readIntValue(maxGaoDuEdit);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minGaoDuEdit.setText(String.valueOf(max));
                    }
                }
            }
        });

        minGaoDuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty())
                    return;
                if (minGaoDuChangeCount == 0) {
                    minGaoDuChangeCount++;
                    return;
                }
                int min = readIntValue(minGaoDuEdit);
                if (min < 0) {
                    minGaoDuEdit.setText("0");
                    return;
                }
                int max = readIntValue(maxGaoDuEdit);
                request.setHigh(min + ":" + max);
                minGaoDuChangeCount++;
                highMin = "" + min;
            }
        });

        maxGaoDuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty())
                    return;
                if (maxGaoDuChangeCount == 0) {
                    maxGaoDuChangeCount++;
                    return;
                }
                int max = readIntValue(maxGaoDuEdit);
                if (max < 0) {
                    maxGaoDuEdit.setText("0");
                    return;
                }
                int min = readIntValue(minGaoDuEdit);
                request.setHigh(min + ":" + max);
                maxGaoDuChangeCount++;
                highMax = "" + max;
            }
        });

        minGuanJingEdit = (EditText) view.findViewById(R.id.etMinGuanJing);
        maxGuanJingEdit = (EditText) view.findViewById(R.id.etMaxGuanJing);

        minGuanJingEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (minGuanJingEdit.getText().toString().isEmpty())
                    minGuanJingEdit.setText("0");
                minGuanJingChangeCount++;
                int min = readIntValue(minGuanJingEdit);
                int max = readIntValue(maxGuanJingEdit);
                if (min > max) {
                    ToastUtil.show(v.getContext(), R.string.filter_min_over_max);
                    if (!hasFocus) {
                        maxGuanJingEdit.setText(String.valueOf(min));
                    }
                }
            }
        });

        maxGuanJingEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (maxGuanJingEdit.getText().toString().isEmpty())
                    maxGuanJingEdit.setText("500");
                maxGuanJingChangeCount++;
                int min = readIntValue(minGuanJingEdit);
                int max = readIntValue(maxGuanJingEdit);
                if (min > max) {
                    ToastUtil.show(v.getContext(), getString(R.string.filter_max_under_min));
                    if (!hasFocus) {
                        minGuanJingEdit.setText(String.valueOf(max));
                    }
                }
            }
        });

        minGuanJingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty())
                    return;
                if (minGuanJingChangeCount == 0) {
                    minGuanJingChangeCount++;
                    return;
                }
                int min = readIntValue(minGuanJingEdit);
                if (min < 0) {
                    minGuanJingEdit.setText("0");
                    return;
                }
                int max = readIntValue(maxGuanJingEdit);
                request.setCrown(min + ":" + max);
                minGuanJingChangeCount++;
                crownMin = "" + min;
            }
        });

        maxGuanJingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty())
                    return;
                if (maxGuanJingChangeCount == 0) {
                    maxGuanJingChangeCount++;
                    return;
                }
                int max = readIntValue(maxGuanJingEdit);
                if (max < 0) {
                    maxGuanJingEdit.setText("0");
                    return;
                }
                int min = readIntValue(minGuanJingEdit);
                request.setCrown(min + ":" + max);
                maxGuanJingChangeCount++;
                crownMax = "" + max;
            }
        });


    }

    int filterCountB = 0;
    int filterCountC = 0;
    int filterCountD = 0;
    int filterCountE = 0;

    @OnClick(R.id.ll_search_map)
    void onChooseCityClick() {
        // Opens ProvinceListActivity for a city-only choice, passing the province and city ids
        // last stored in FastSharedPreference. No activity result is read here; the
        // SelectCityFinishEvent and SelectTownFinishEvent handlers below update request.
        Intent intent = new Intent(this, ProvinceListActivity.class);

        intent.putExtra("isJustSelectCity", true);
        intent.putExtra("cityBuXian", true);
        intent.putExtra("hasLimit", true);
        intent.putExtra("provinceId", FastSharedPreference.getData(this, "provinceId"));
        intent.putExtra("cityId", FastSharedPreference.getData(this, "cityId"));

        startActivity(intent);
    }

    public void copyRequest(NewestTreeListRequest sourceRequest, SearchTreeType2SummaryRequest targetRequest) {
        // Copies the location, range, category and certification fields. keyword and is_exam_field
        // are not copied to targetRequest.
        targetRequest.setAreaName(sourceRequest.getAreaName());
        targetRequest.setProvinceNumber(sourceRequest.getProvinceNumber());
        targetRequest.setTown_name(sourceRequest.getTown_name());
        targetRequest.setTown_number(sourceRequest.getTown_number());
        targetRequest.setCity_area_number(sourceRequest.getCity_area_number());

        targetRequest.setCity_code(sourceRequest.getCity_code());
        targetRequest.setCity_name(sourceRequest.getCity_name());

        targetRequest.setDbh(sourceRequest.getDbh());
        targetRequest.setHigh(sourceRequest.getHigh());
        targetRequest.setCrown(sourceRequest.getCrown());

        targetRequest.setStore_amount(sourceRequest.getStore_amount());

        targetRequest.setPrice(sourceRequest.getPrice());
        targetRequest.setIs_cert(sourceRequest.getIs_cert());
        targetRequest.setPlant_category(sourceRequest.getPlant_category());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {

        // Acts only when the city or province differs from the current one, so picking the same
        // city again leaves the chosen town intact. A change resets the town name to "不限" and
        // clears the district and town numbers that belonged to the previous city.
        if (!(cityCode.equals(event.getRegionId()) && provinceCode.equals(event.getProvinceId()))) {
            request.setTown_name("不限");
            request.setCity_area_number("");
            request.setTown_number("");

            cityCode = event.getRegionId();
            provinceCode = event.getProvinceId();
            tvLocation.setText(event.getShowName());
            request.setCity_code(cityCode);
            request.setProvinceNumber(provinceCode);
            request.setAreaName(event.getShowName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectTownFinishEvent event) {

        // When a region id is present, it becomes the district number and townId the town number.
        // Without one, townId alone fills the district number and the town number is cleared.
        if (!TextUtils.isEmpty(event.getRegionId())) {
            request.setCity_area_number(event.getRegionId());
            request.setTown_number(event.getTownId());
        } else {
            request.setCity_area_number(event.getTownId());
            request.setTown_number("");
        }
        request.setTown_name(event.getShowName());
    }

    @OnClick({R.id.input_type_switcher})
    void onInputSwitcherClick() {
        // Toggles the mode, and the label then names the other mode that the next tap would switch
        // to.
        if (switchType.equals("0")) {
            switchType = "1";
            tvInputTypeSwitcher.setText(R.string.filter_use_slider);
        } else {
            switchType = "0";
            tvInputTypeSwitcher.setText(R.string.filter_use_input);
        }

        // The habit setting is sent to the server only when UserBiz reports no login. A success
        // response is ignored, and a failure message is shown as a toast.
        if (!UserBiz.isLogin()) {

            HabitsSettingRequest habitsRequest = new HabitsSettingRequest();
            habitsRequest.setSetting_name("filterHabits");
            habitsRequest.setSetting_value(switchType);

            ServiceSender.sendWithContext(this, habitsRequest, new IwjwRespListener<HabitsSettingResponse>() {
                @Override
                public void onJsonSuccess(HabitsSettingResponse response) {

                }

                @Override
                public void onFailInfo(String error) {
                    super.onFailInfo(error);
                    ToastUtil.show((Context) getContext(), error);
                }
            });
        }

        // The mode is saved locally so init starts in it next time. The range views are then
        // rebuilt and rebound from the same request, which keeps the values set in either mode.
        UserBiz.setSwitchType(switchType);
        llFilterGuiGe.removeAllViews();
        if (switchType.equals("0")) {
            addSeekBarFilters();
        } else {
            addEditTextFilters();
        }

        bindFilterViews(request, switchType);
        LogUtil.log("st", request.toString());
    }

    private int readIntValue(EditText editText) {
        // Empty text reads as 0 and negatives clamp to 0, so callers never see a negative value.
        // The text must parse as a decimal int; otherwise Integer.valueOf throws
        // NumberFormatException, for example for anything above 2147483647.
        int v;
        if (editText.getText().toString().isEmpty())
            v = 0;
        else
            v = Integer.valueOf(editText.getText().toString());

        if (v < 0)
            v = 0;
        return v;
    }

    @OnClick({R.id.btCommitAndSearch})
    void onCommitClick() {
        // Reverses the mapping in bindFilterViews. rb_0_0 sends an empty category, which
        // bindFilterViews maps back to rb_0_0.
        if (rg0.getCheckedRadioButtonId() == R.id.rb_0_0) {
            request.setPlant_category("");
        } else if (rg0.getCheckedRadioButtonId() == R.id.rb_0_1) {
            request.setPlant_category("rongmiao");
        } else if (rg0.getCheckedRadioButtonId() == R.id.rb_0_2) {
            request.setPlant_category("dimiao");
            LogUtil.log("st", "参数地栽苗");
        } else if (rg0.getCheckedRadioButtonId() == R.id.rb_0_3) {
            request.setPlant_category("yizhi");
        }

        // A box checked alone sets its own flag to "Y" and the other to "N", and both checked
        // gives "Y" for both. With neither checked, both flags become empty strings, which
        // bindFilterViews shows as cb2 checked.
        if (cb0.isChecked() && !cb1.isChecked()) {
            request.setIs_cert("Y");
            request.setIs_exam_field("N");
        } else if (cb1.isChecked() && !cb0.isChecked()) {
            request.setIs_cert("N");
            request.setIs_exam_field("Y");
        } else if (cb1.isChecked() && cb0.isChecked()) {
            request.setIs_cert("Y");
            request.setIs_exam_field("Y");
        } else {
            request.setIs_cert("");
            request.setIs_exam_field("");
        }

        if (etSearchFilter.getText() != null) {
            request.setKeyword(etSearchFilter.getText().toString());
            LogUtil.log("st", request.getKeyword());
        }

        // Posts the raw keyword on EventBus as an Events with key "keyword", before the result is
        // built.
        EventBus.getDefault().post(new Events("keyword", etSearchFilter.getText().toString()));

        if (request.getIs_cert() != null || request.getOrder_filed() != null || request.getPlant_category() != null
                || request.getSales_type() != null || request.getKeyword() != null) {
            Intent intent = new Intent();
            intent.putExtra("data", request);
            // type2Request must be non-null here, so it has to come from the Intent extra or the
            // saved state. The result Intent carries request as "data" and the copied type2Request
            // as "data2".
            copyRequest(request, type2Request);
            intent.putExtra("data2", type2Request);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.gobackSearch)
    public void onGoBackSearchClicked() {
        // Finishing without calling setResult returns RESULT_CANCELED to the caller.
        finish();
    }


    private void startLocate() {
        // Each call builds a new client and replaces locateClient, which is the one onDestroy
        // stops.
        locateClient = new BaiduLocateClient(new LocateCallBack() {
            @Override
            public void onLocateStart() {
                if (locateClient != null)
                    locateClient.stopLocate();
            }

            @Override
            public void onLocateFailed() {
                if (locateClient != null)
                    locateClient.stopLocate();
            }

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A location without both a city and a province is ignored, and the label stays as
                // it was.
                if (bdLocation == null || bdLocation.getCity() == null || bdLocation.getProvince() == null)
                    return;

                // Maps the located names through ProvinceCityDistrictBiz to region names. If
                // either comes back empty the label shows filter_location_unset, otherwise
                // "province  city" with two spaces. Only the label changes; request's location
                // codes are left untouched.
                ProvinceCityDistrictBiz provinceCityDistrictBiz = new ProvinceCityDistrictBiz(NewSearchFilterActivity.this);
                String cityName = provinceCityDistrictBiz.findCityByName(bdLocation.getCity()).getRegion_name();
                String provinceName = provinceCityDistrictBiz.findProvinceByName(bdLocation.getProvince()).getRegion_name();
                if (tvLocation == null)
                    return;
                tvLocation.setText(TextUtils.isEmpty(cityName) || TextUtils.isEmpty(provinceName) ? NewSearchFilterActivity.this.getString(R.string.filter_location_unset) : provinceName + "  " + cityName);
                if (locateClient != null)
                    locateClient.stopLocate();
            }
        });

    }


}
