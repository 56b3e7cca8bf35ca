/*
 * Builds a slide-in filter drawer for a tree listing search. The user can pick plant type,
 * certification and sort labels, set diameter, height and crown ranges, and choose an area or a
 * warehouse. setupFilter hands in a NewestTreeListRequest and a SearchTreeType2SummaryRequest,
 * which become the shared state. restoreState and applyRequestToViews then copy that state into
 * the views. Range sliders and tag labels write into the six min/max inputs, and the inputs'
 * TextWatchers write range strings into listRequest. On confirm, onConfirmClick validates each
 * pair and buildSearchRequest copies the label selections into both requests before passing them
 * to the commit callback. Server calls fetch the range tags, hot cities and warehouse list for the
 * picker.
 */
package com.selvano.android.widget.drawerscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.HabitsSettingRequest;
import com.selvano.android.personal.bean.HabitsSettingResponse;
import com.selvano.android.personal.bean.HotCitysSettingRequest;
import com.selvano.android.personal.bean.HotCitysSettingResponse;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.widget.drawerscreen.bean.MiaopuBean;
import com.selvano.android.widget.drawerscreen.bean.MiaopuListResponse;
import com.selvano.android.widget.drawerscreen.bean.ScreenTreeUnitBean;
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean;
import com.selvano.android.yunxin.yxactivity.Events;
import com.yanzhenjie.nohttp.HandlerDelivery;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates its layout in the constructor. Before the drawer can be used, setupFilter must run,
 * because it supplies the requests, the source type and the switch type. The close and commit
 * callbacks must also be set before their buttons are tapped, since both are called without a null
 * check.
 */
public class RightSideslipLay extends RelativeLayout {
    private LinearLayout advancedFilterPanel;
    private CrystalRangeSeekbar dbhSeekbar;
    private CrystalRangeSeekbar highSeekbar;
    private CrystalRangeSeekbar crownSeekbar;
    private LabelsView plantTypeLabels;
    private LabelsView cityLabels;
    private LabelsView certLabels;
    private LabelsView sortLabels;
    private LabelsView dbhTagLabels;
    private LabelsView highTagLabels;
    private LabelsView crownTagLabels;
    private LabelsView dbhSelectLabels;
    private LabelsView highSelectLabels;
    private LabelsView crownSelectLabels;
    private LinearLayout confirmButton;
    private LinearLayout resetButton;
    private final boolean enabled = false;
    private EditText dbhMinInput;
    private EditText dbhMaxInput;
    private EditText highMinInput;
    private EditText highMaxInput;
    private EditText crownMinInput;
    private EditText crownMaxInput;
    private LinearLayout closeButton;
    /**
     * Starts at "-1" as the "no city" value. applyRequestToViews overwrites cityCode with the
     * request's city code.
     */
    private String previousCityCode = "-1";
    private String cityCode = "-1";
    private Context context;
    private TextView dbhMinLabel;
    private TextView dbhMaxLabel;
    private TextView highMinLabel;
    private TextView highMaxLabel;
    private TextView crownMinLabel;
    private TextView crownMaxLabel;
    private RelativeLayout areaRow;
    private TextView areaText;
    private TextView titleText;
    private RelativeLayout warehouseRow;
    private EditText keywordInput;
    private ImageView iconView;
    private LinearLayout simpleFilterPanel;
    private TextView switchText;
    /**
     * "0" means the simple panel is shown and "1" the advanced panel. It stays null until
     * restoreState fills it from UserBiz, falling back to "1", so the switch click handler depends
     * on setupFilter having run first.
     */
    private String switchType;

    /**
     * All views are looked up and all listeners are bound here. The request data arrives later
     * through setupFilter.
     */
    public RightSideslipLay(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Called with no null check from onConfirmClick and onCloseClick, so setCloseMenuCallBack must
     * be called first.
     */
    private CloseMenuCallBack closeCallBack;
    /**
     * Receives the filled requests from buildSearchRequest and has no null check, so
     * setDrawerMenuCallBack must be called before confirm.
     */
    private DrawerMenuCommitCallBack commitCallBack;

    /**
     * Inflates drawer_sideslip_new with this view as parent, so every findViewById below searches
     * that tree. Views missing from the layout would cause a NullPointerException at the
     * setVisibility calls and listener bindings further down.
     */
    private void initViews() {
        View view = View.inflate(getContext(), R.layout.drawer_sideslip_new, this);
        warehouseRow = view.findViewById(R.id.mRelativeWarehouseRow);
        keywordInput = view.findViewById(R.id.et_input);
        areaText = view.findViewById(R.id.tv_area2);
        titleText = view.findViewById(R.id.tv_title);
        simpleFilterPanel = view.findViewById(R.id.ll_simple_panel);
        advancedFilterPanel = view.findViewById(R.id.ll_content);
        areaRow = view.findViewById(R.id.mRelativeArea);
        resetButton = view.findViewById(R.id.ll_bt_refresh);
        confirmButton = view.findViewById(R.id.ll_bt_submit);
        plantSection = view.findViewById(R.id.mLinearLayoutSection1);
        sortSection = view.findViewById(R.id.mLinearLayoutSection2);
        warehouseSection = view.findViewById(R.id.mLinearLayoutSection3);
        switchText = view.findViewById(R.id.tv_switch_text);
        iconView = view.findViewById(R.id.iv_switch_icon);
        closeButton = view.findViewById(R.id.ll_right_close);
        dbhMinInput = view.findViewById(R.id.et_dbh1);
        dbhMaxInput = view.findViewById(R.id.et_dbh2);
        highMinInput = view.findViewById(R.id.et_height1);
        highMaxInput = view.findViewById(R.id.et_height2);
        crownMinInput = view.findViewById(R.id.et_head1);
        crownMaxInput = view.findViewById(R.id.et_head2);
        plantTypeLabels = view.findViewById(R.id.labels_plant);
        cityLabels = view.findViewById(R.id.labels_city);
        certLabels = view.findViewById(R.id.labels_cert);
        sortLabels = view.findViewById(R.id.labels_sort);
        dbhTagLabels = view.findViewById(R.id.labels_dbh_tag);
        highTagLabels = view.findViewById(R.id.labels_high_tag);
        crownTagLabels = view.findViewById(R.id.labels_crown_tag);
        dbhSelectLabels = view.findViewById(R.id.labels_dbh_yes);
        highSelectLabels = view.findViewById(R.id.labels_high_yes);
        crownSelectLabels = view.findViewById(R.id.labels_crown_yes);
        dbhMinLabel = view.findViewById(R.id.tv_dbh1);
        dbhMaxLabel = view.findViewById(R.id.tv_dbh2);
        highMinLabel = view.findViewById(R.id.tv_high_min);
        highMaxLabel = view.findViewById(R.id.tv_high_max);
        crownMinLabel = view.findViewById(R.id.tv_crown_min);
        crownMaxLabel = view.findViewById(R.id.tv_crown_max);
        dbhSeekbar = view.findViewById(R.id.seekbar_dbh);
        highSeekbar = view.findViewById(R.id.seekbar_high);
        crownSeekbar = view.findViewById(R.id.seekbar_crown);
        dbhTipTitle = view.findViewById(R.id.tv_dbh_tip);
        highTipTitle = view.findViewById(R.id.tv_high_tip);
        crownTipTitle = view.findViewById(R.id.tv_crown_tip);
        dbhTipValue = view.findViewById(R.id.tv_dbh_value);
        highTipValue = view.findViewById(R.id.tv_high_value);
        crownTipValue = view.findViewById(R.id.tv_crown_value);
        // The city labels, the row block and the area row start hidden. The area row still gets
        // its click listener, so it responds once the layout shows it.
        cityLabels.setVisibility(GONE);
        view.findViewById(R.id.m_relative_layout_rows).setVisibility(GONE);
        areaRow.setVisibility(GONE);
        areaRow.setOnClickListener(this::onAreaClick);

        // Toggles switchType between "0" and "1", and the text names the panel the user can switch
        // to next.
        switchText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on restoreState having set switchType; a null value here would throw.
                if (switchType.equals("0")) {
                    switchType = "1";
                    switchText.setText(R.string.drawer_simple);
                } else {
                    switchType = "0";
                    switchText.setText(R.string.drawer_advanced);
                }
                // The habit setting goes to the server only when UserBiz reports no login. Success
                // is ignored, and on failure the server's message is shown as an error toast.
                if (!UserBiz.isLogin()) {
                    HabitsSettingRequest habitsSettingRequest = new HabitsSettingRequest();
                    habitsSettingRequest.setSetting_name("filterHabits");
                    habitsSettingRequest.setSetting_value(switchType);
                    ServiceSender.sendWithContext(context, habitsSettingRequest, new IwjwRespListener<HabitsSettingResponse>() {
                        @Override
                        public void onJsonSuccess(HabitsSettingResponse response) {

                        }

                        @Override
                        public void onFailInfo(String info) {
                            super.onFailInfo(info);
                            ToastUtil.showError((Context) getContext(), info);

                        }
                    });
                }
                // The new type is stored through UserBiz, so the next restoreState picks it up
                // when the field is empty.
                UserBiz.setSwitchType(switchType);
                // "0" swaps to the simple panel. Any other value shows the advanced panel and
                // clears the index counters.
                if (switchType.equals("0")) {
                    showSimplePanel();
                } else {
                    resetFilterCounters();
                }
            }
        });
        warehouseRow.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clicked -> onConfirmClick(view, clicked));
        closeButton.setOnClickListener(this::onCloseClick);
        bindLabelsAndSeekbars();
    }

    /**
     * Shows the advanced panel, hides the simple one and zeroes all ten index counters. This
     * method is the only code that resets those counters.
     */
    private void resetFilterCounters() {
        advancedFilterPanel.setVisibility(View.VISIBLE);
        simpleFilterPanel.setVisibility(View.GONE);
        dbhMinIndex = 0;
        dbhMaxIndex = 0;
        highMinIndex = 0;
        highMaxIndex = 0;
        crownMinIndex = 0;
        crownMaxIndex = 0;
        girthMinIndex = 0;
        girthMaxIndex = 0;
        extraMinIndex = 0;
        extraMaxIndex = 0;
    }

    /**
     * Makes the simple panel visible and hides the advanced panel, without touching any filter
     * values.
     */
    private void showSimplePanel() {
        simpleFilterPanel.setVisibility(View.VISIBLE);
        advancedFilterPanel.setVisibility(View.GONE);
    }

    // Empty input counts as 0, negative values are clamped to 0
    private int parseIntText(EditText editText) {
        // Integer.valueOf throws NumberFormatException for text that is not a plain integer, such
        // as a lone "-" or a value beyond the int range. Examples: "" gives 0, "12" gives 12, "-3"
        // is parsed and then clamped to 0.
        boolean empty = editText.getText().toString().isEmpty();
        int value;
        if (empty) {
            value = 0;
        } else {
            value = Integer.valueOf(editText.getText().toString());
        }
        return value >= 0 ? value : 0;
    }

    /**
     * Builds the warehouse picker over warehouseList, which onWarehouseListResult has filled with
     * an "all" entry at index 0. The picker uses a custom layout with finish and cancel buttons
     * and preselects the row matching warehouseNumber.
     */
    private void showWarehousePicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes warehouseList. Choosing index 0, the "all" entry, sets
                // warehouseNumber to the empty string, and buildSearchRequest passes that value
                // on.
                String tx = ((MiaopuBean) warehouseList.get(options1)).getPickerViewText();
                warehouseNumber = ((MiaopuBean) warehouseList.get(options1)).getWarehouse_number();
                warehouseName = ((MiaopuBean) warehouseList.get(options1)).getWarehouse_name();
                // Darkens the area text so the chosen warehouse reads as a real selection and not
                // as a placeholder.
                areaText.setTextColor(Color.parseColor("#333333"));
                areaText.setText(tx);
                LogUtil.log("ST--->选中的warehouseNumber->", ((MiaopuBean) warehouseList.get(options1)).getWarehouse_number());
            }
        });
        // The finish and cancel views come from the custom layout. The cancel id is resolved from
        // the common base library's R class, not from this app's R.
        builder.setLayoutRes(R.layout.view_pick_cai, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(com.jc.mycommonbase.R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmPicker(v);
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPicker(v);
                    }
                });
            }

            private void confirmPicker(View v) {
                // returnData fires the OnOptionsSelectListener above with the current wheel
                // position, so it must run before dismiss for the choice to be saved.
                warehousePicker.returnData();
                warehousePicker.dismiss();
            }

            private void cancelPicker(View v) {
                warehousePicker.dismiss();
            }
        })
                .setContentTextSize(20)
                .setTextColorOut(Color.parseColor("#999999"))
                .setBgColor(Color.WHITE);
        // The builder lambdas refer to warehousePicker, which is assigned here before the picker
        // can be shown and any of its buttons tapped.
        warehousePicker = builder.setCyclic(false).isDialog(false).setOutSideCancelable(true).build();
        warehousePicker.setPicker(warehouseList);
        // Defaults to index 0, the "all" entry. The loop compares numbers ignoring case and stops
        // at the first match. For example, warehouseNumber "" matches the "all" entry at 0, and
        // "W2" matches the first entry numbered "w2".
        int selectedIndex = 0;
        if (warehouseNumber != null) {
            for (int i = 0; i < warehouseList.size(); i++) {
                if (((MiaopuBean) warehouseList.get(i)).getWarehouse_number().equalsIgnoreCase(warehouseNumber)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        warehousePicker.setSelectOptions(selectedIndex);
    }

    private String warehouseNumber = "";
    private String warehouseName = "";
    private OptionsPickerView warehousePicker;

    // Turns "min-max,min-max" into tag labels; ranges starting at 0/1 become "<max", huge ranges become ">min"
    private List<SelectTapBean> buildTagList(String rangeStr) {
        List<SelectTapBean> list = new ArrayList<>();
        String[] ranges = rangeStr.split(",");
        for (int i = 0; i < ranges.length; i++) {
            String[] parts = ranges[i].split("-");
            if (Integer.parseInt(parts[0]) == 0 || Integer.parseInt(parts[0]) == 1) {
                list.add(new SelectTapBean("<" + parts[1], i));
            } else if (Integer.parseInt(parts[1]) > 10000) {
                list.add(new SelectTapBean(">" + parts[0], i));
            } else {
                list.add(new SelectTapBean(ranges[i], i));

            }
        }
        return list;
    }

    /**
     * Creates listRequest when none exists yet so the TextWatchers have a target. It then fills
     * the fixed label sets: three plant types (multi-select), four certification marks
     * (multi-select) and three sort options (single-select). buildSearchRequest and
     * applyRequestToViews both map label positions 0..n to request values, so this order must
     * match theirs.
     */
    private void bindLabelsAndSeekbars() {
        if (listRequest == null) {
            listRequest = new NewestTreeListRequest();
        }
        plantTypeTags.add(new SelectTapBean("  容器苗  ", 1));
        plantTypeTags.add(new SelectTapBean("  地栽苗  ", 2));
        plantTypeTags.add(new SelectTapBean("  移栽苗  ", 3));
        // LabelsView shows whatever string this provider returns for each bean.
        plantTypeLabels.setLabels(plantTypeTags, (TextView textView, int index1, SelectTapBean bean) -> {
            return bean.getName();
        });
        plantTypeLabels.setSelectType(LabelsView.SelectType.MULTI);
        certTags.add(new SelectTapBean("认证企业", 1));
        certTags.add(new SelectTapBean("实地认证", 2));
        certTags.add(new SelectTapBean("看苗保障", 3));
        certTags.add(new SelectTapBean("基地航拍", 4));
        certLabels.setLabels(certTags, (TextView textView, int index1, SelectTapBean bean) -> {
            return bean.getName();
        });
        certLabels.setSelectType(LabelsView.SelectType.MULTI);
        sortTags.add(new SelectTapBean("    清货    ", 1));
        sortTags.add(new SelectTapBean("    精品    ", 2));
        sortTags.add(new SelectTapBean("   真苗源    ", 3));
        // At bind time, positions 0 and 1 get their own background drawables. Position 2 gets its
        // background only through the selection listener below.
        sortLabels.setLabels(sortTags, (TextView textView, int index1, SelectTapBean bean) -> {
            if (index1 == 0) {
                textView.setBackgroundResource(R.drawable.sort_promotion_corner);
            } else if (index1 == 1) {
                textView.setBackgroundResource(R.drawable.sort_choicest_corner);
            }
            return bean.getName();
        });
        sortLabels.setSelectType(LabelsView.SelectType.SINGLE);
        // On each selection change the text colour switches between a highlight colour and grey.
        // Position 2 also swaps its background between the selected and normal drawables, since it
        // has no fixed drawable.
        sortLabels.setOnLabelSelectChangeListener((textView, data, isSelected, index2) -> {
            if (index2 == 0) {
                textView.setBackgroundResource(R.drawable.sort_promotion_corner);
                if (isSelected) {
                    textView.setTextColor(Color.parseColor("#ff6666"));
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                }
            } else if (index2 == 1) {
                textView.setBackgroundResource(R.drawable.sort_choicest_corner);
                if (isSelected) {
                    textView.setTextColor(Color.parseColor("#c15719"));
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                }
            } else if (index2 == 2) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor("#00ae66"));
                    textView.setBackgroundResource(R.drawable.sort_green_selected);
                } else {
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setBackgroundResource(R.drawable.sort_normal);
                }
            }
        });
        // The dbh slider spans 0 to 50, the height slider 0 to 2000 and the crown slider 0 to 500.
        // The same bounds appear again in the reset methods, resetSeekbars and the tag click
        // handlers ("0-50", "0-2000", "0-500"), so all of them must change together.
        dbhSeekbar
                .setCornerRadius(10F)
                .setBarColor(Color.parseColor("#CCCCCC"))
                .setBarHighlightColor(Color.parseColor("#00ae66"))
                .setMinValue(0)
                .setMaxValue(50)
                .setLeftThumbDrawable(R.drawable.yuan)
                .setLeftThumbHighlightDrawable(R.drawable.yuan)
                .setRightThumbDrawable(R.drawable.yuan)
                .setRightThumbHighlightDrawable(R.drawable.yuan)
                .setDataType(2)
                .apply();

        // Each slider move writes into the min/max inputs. That fires their TextWatchers, which
        // update listRequest.
        dbhSeekbar.setOnRangeSeekbarChangeListener((min, max) -> {
            onDbhSeekbarChanged(min, max);
        });
        highSeekbar
                .setCornerRadius(10F)
                .setBarColor(Color.parseColor("#CCCCCC"))
                .setBarHighlightColor(Color.parseColor("#00ae66"))
                .setMinValue(0)
                .setMaxValue(2000)
                .setLeftThumbDrawable(R.drawable.yuan)
                .setLeftThumbHighlightDrawable(R.drawable.yuan)
                .setRightThumbDrawable(R.drawable.yuan)
                .setRightThumbHighlightDrawable(R.drawable.yuan)
                .setDataType(2)
                .apply();
        highSeekbar.setOnRangeSeekbarChangeListener((min, max) -> {
            onHighSeekbarChanged(min, max);
        });
        crownSeekbar
                .setCornerRadius(10F)
                .setBarColor(Color.parseColor("#CCCCCC"))
                .setBarHighlightColor(Color.parseColor("#00ae66"))
                .setMinValue(0)
                .setMaxValue(500)
                .setLeftThumbDrawable(R.drawable.yuan)
                .setLeftThumbHighlightDrawable(R.drawable.yuan)
                .setRightThumbDrawable(R.drawable.yuan)
                .setRightThumbHighlightDrawable(R.drawable.yuan)
                .setDataType(2)
                .apply();
        crownSeekbar.setOnRangeSeekbarChangeListener((min, max) -> {
            onCrownSeekbarChanged(min, max);

        });
        // Each of the six watchers writes a "start:end" string into listRequest for its dimension.
        // The min watcher also mirrors the typed value into an empty max field's hint.
        dbhMinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While max is empty, its hint shows the typed min. onConfirmClick falls back to
                // that hint when it checks the pair.
                if (dbhMaxInput.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                    dbhMaxInput.setHint(s.toString());
                }
                // parseIntText clamps to zero or more, so start cannot be negative here.
                int start = parseIntText(dbhMinInput);

                if (start < 0) {
                    dbhMinInput.setText("");
                } else {
                    // An empty or zero max is treated as equal to start. Example: min "5" with max
                    // "" gives end 5 and writes "5:5".
                    int end = (parseIntText(dbhMaxInput) == 0) ? start : parseIntText(dbhMaxInput);
                    // If either side is zero the pair is written as is. Otherwise the smaller
                    // value goes first. Examples: min 30 with max 10 writes "10:30"; min 0 with
                    // max 10 writes "0:10".
                    if (end <= 0 || start <= 0) {
                        listRequest.setDbh(start + ":" + end);
                    } else {
                        if (start > end) {
                            listRequest.setDbh(end + ":" + start);
                        } else {
                            listRequest.setDbh(start + ":" + end);
                        }
                    }
                    // Remembered so that restoreInputValues can put the text back when the drawer
                    // is set up again.
                    dbhMinValue = start + "";
                }
            }
        });
        // The max watchers differ from the min watchers in two ways: an empty min gets the hint
        // "0", and a zero max is not replaced by start. Example: max "" with min "5" writes "5:0".
        dbhMaxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dbhMinInput.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                    dbhMinInput.setHint("0");
                }
                // A parse error from non-numeric text would throw here, as in parseIntText.
                int end = parseIntText(dbhMaxInput);
                LogUtil.log("st>>>", "sdsadad");
                if (end < 0) {
                    dbhMaxInput.setText("");
                } else {
                    int start = parseIntText(dbhMinInput);
                    if (end <= 0 || start <= 0) {
                        listRequest.setDbh(start + ":" + end);
                    } else {
                        if (start > end) {
                            listRequest.setDbh(end + ":" + start);
                        } else {
                            listRequest.setDbh(start + ":" + end);
                        }
                    }
                    // Stored as the parsed integer, so a cleared field is remembered as "0", not
                    // "".
                    dbhMaxValue = end + "";
                }
            }
        });
        // Same rules as the dbh min watcher, writing into listRequest's high field.
        highMinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (highMaxInput.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                    highMaxInput.setHint(s.toString());
                }
                int start = parseIntText(highMinInput);

                if (start < 0) {
                    highMinInput.setText("");
                } else {
                    int end = (parseIntText(highMaxInput) == 0) ? start : parseIntText(highMaxInput);
                    if (end <= 0 || start <= 0) {
                        listRequest.setHigh(start + ":" + end);
                    } else {
                        if (start > end) {
                            listRequest.setHigh(end + ":" + start);
                        } else {
                            listRequest.setHigh(start + ":" + end);
                        }
                    }
                    highMinValue = start + "";

                }
            }
        });
        // Same rules as the dbh max watcher, for height.
        highMaxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (highMinInput.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                    highMinInput.setHint("0");
                }
                int end = parseIntText(highMaxInput);

                if (end < 0) {
                    highMaxInput.setText("");
                } else {
                    int start = parseIntText(highMinInput);
                    if (end <= 0 || start <= 0) {
                        listRequest.setHigh(start + ":" + end);
                    } else {
                        if (start > end) {
                            listRequest.setHigh(end + ":" + start);
                        } else {
                            listRequest.setHigh(start + ":" + end);
                        }
                    }
                    highMaxValue = end + "";
                }
            }
        });
        // Same rules as the dbh min watcher, writing into listRequest's crown field.
        crownMinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (crownMaxInput.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                    crownMaxInput.setHint(s.toString());
                }
                int start = parseIntText(crownMinInput);
                if (start < 0) {
                    crownMinInput.setText("");
                } else {
                    int end = (parseIntText(crownMaxInput) == 0) ? start : parseIntText(crownMaxInput);
                    if (end <= 0 || start <= 0) {
                        listRequest.setCrown(start + ":" + end);
                    } else {
                        if (start > end) {
                            listRequest.setCrown(end + ":" + start);
                        } else {
                            listRequest.setCrown(start + ":" + end);
                        }
                    }
                    crownMinValue = start + "";
                }
            }
        });
        // Same rules as the dbh max watcher, for crown.
        crownMaxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (crownMinInput.getText().toString().isEmpty() && !s.toString().isEmpty()) {
                    crownMinInput.setHint("0");
                }


                int end = parseIntText(crownMaxInput);
                if (end < 0) {
                    crownMaxInput.setText("");
                } else {
                    int start = parseIntText(crownMinInput);
                    if (end <= 0 || start <= 0) {
                        listRequest.setCrown(start + ":" + end);
                    } else {
                        if (start > end) {
                            listRequest.setCrown(end + ":" + start);
                        } else {
                            listRequest.setCrown(start + ":" + end);
                        }
                    }
                    crownMaxValue = end + "";
                }
            }
        });
    }

    /**
     * Checks the diameter, height and crown pairs in that order. The first pair whose min exceeds
     * its max shows a toast and returns, leaving the drawer open and the request unbuilt. A pair
     * is checked only when at least one of its two fields has text.
     */
    private void onConfirmClick(View rootView, View clickedView) {
        if (!TextUtils.isEmpty(dbhMinInput.getText().toString().trim()) || !TextUtils.isEmpty(dbhMaxInput.getText().toString().trim())) {
            // An empty min counts as 0. Text that is not an integer makes parseInt throw.
            int min1 = TextUtils.isEmpty(dbhMinInput.getText().toString().trim()) ? 0 : Integer.parseInt(dbhMinInput.getText().toString().trim());
            int Max1;
            // Max comes from the typed text, else from the hint set by the min watcher, else 0.
            // Example: min "8" with empty max and hint "8" gives Max1 8 and passes. Min "8" with
            // max "5" fails.
            if (!TextUtils.isEmpty(dbhMaxInput.getText().toString().trim())) {
                Max1 = Integer.parseInt(dbhMaxInput.getText().toString().trim());
            } else if (!TextUtils.isEmpty(dbhMaxInput.getHint().toString().trim())) {
                // The hint may be text that is not an integer, so this parse falls back to 0
                // instead of throwing.
                try {
                    Max1 = Integer.parseInt(dbhMaxInput.getHint().toString().trim());
                } catch (NumberFormatException ex) {
                    LogUtil.log("NumberFormatException", "NumberFormatException");
                    Max1 = 0;
                }
            } else {
                Max1 = 0;
            }
            // When max falls back to 0, any positive min fails. Example: min "3" with no max text
            // and no numeric hint gives Max1 0 and shows the toast.
            if (min1 > Max1) {
                ToastUtil.showMessage(this.context, "径最小值不能大于最大值");
                return;
            }
        }

        if (!TextUtils.isEmpty(highMinInput.getText().toString().trim()) || !TextUtils.isEmpty(highMaxInput.getText().toString().trim())) {
            int min2 = TextUtils.isEmpty(highMinInput.getText().toString().trim()) ? 0 : Integer.parseInt(highMinInput.getText().toString().trim());
            int Max2;
            if (!TextUtils.isEmpty(highMaxInput.getText().toString().trim())) {
                Max2 = Integer.parseInt(highMaxInput.getText().toString().trim());
            } else if (!TextUtils.isEmpty(highMaxInput.getHint().toString().trim())) {
                try {
                    Max2 = Integer.parseInt(highMaxInput.getHint().toString().trim());
                } catch (NumberFormatException ex) {
                    LogUtil.log("NumberFormatException", "NumberFormatException");
                    Max2 = 0;
                }
            } else {
                Max2 = 0;
            }
            if (min2 > Max2) {
                ToastUtil.showMessage(this.context, "高最小值不能大于最大值");
                return;
            }
        }

        if (!TextUtils.isEmpty(crownMinInput.getText().toString().trim()) || !TextUtils.isEmpty(crownMaxInput.getText().toString().trim())) {
            int min3 = TextUtils.isEmpty(crownMinInput.getText().toString().trim()) ? 0 : Integer.parseInt(crownMinInput.getText().toString().trim());
            // Max3 starts at 0, so an unparseable hint leaves it at 0 without an explicit
            // assignment in the catch block.
            int Max3 = 0;
            if (!TextUtils.isEmpty(crownMaxInput.getText().toString().trim())) {
                Max3 = Integer.parseInt(crownMaxInput.getText().toString().trim());
            } else if (!TextUtils.isEmpty(crownMaxInput.getHint().toString().trim())) {
                try {
                    Max3 = Integer.parseInt(crownMaxInput.getHint().toString().trim());
                } catch (NumberFormatException ex) {
                    LogUtil.log("NumberFormatException", "NumberFormatException");
                }
            }
            if (min3 > Max3) {
                ToastUtil.showMessage(this.context, "冠最小值不能大于最大值");
                return;
            }
        }
        // Runs only after all three checks pass. It builds and commits the requests, closes the
        // drawer, then hides the soft keyboard.
        buildSearchRequest();
        closeCallBack.onClose();
        SystemUtil.hideKeyboard(rootView);
    }

    /**
     * Copies the label selections, keyword and warehouse into listRequest and summaryRequest, then
     * posts events and calls commitCallBack. summaryRequest is used without a null check in most
     * branches, so setupFilter or onResetClick must have set it.
     */
    private void buildSearchRequest() {
        // Set to "P" only for sort position 2. It is turned into listRequest's real status further
        // down.
        String choicestOrPromotionOrRealStatus = "";
        // Sort is single-select. Position 0 means promotion first and position 1 means choicest
        // first. Position 2 clears the sales type and leaves the order field as it was. No
        // selection resets the order to vip_status_desc.
        if (sortLabels.getSelectLabels().size() > 0) {
            if ((int) sortLabels.getSelectLabels().get(0) == 0) {
                listRequest.setOrder_filed("promotion_first");
                summaryRequest.setOrder_filed("promotion_first");
                listRequest.setSales_type("promotion");

            } else if ((int) sortLabels.getSelectLabels().get(0) == 1) {
                listRequest.setOrder_filed("choicest_first");
                summaryRequest.setOrder_filed("choicest_first");
                listRequest.setSales_type("choicest");

            } else if ((int) sortLabels.getSelectLabels().get(0) == 2) {
                listRequest.setSales_type("");
                choicestOrPromotionOrRealStatus = "P";

            }
        } else {
            listRequest.setSales_type("");
            listRequest.setOrder_filed("vip_status_desc");
            summaryRequest.setOrder_filed("vip_status_desc");

        }
        // Starts a new buffer for every build. Each selected plant type adds its code plus a
        // trailing comma, and the last character is cut off. Example: positions [0, 2] give
        // "rongmiao,yizhi," and then "rongmiao,yizhi".
        plantCategoryBuffer.setLength(0);
        plantCategoryBuffer = new StringBuffer();
        if (plantTypeLabels.getSelectLabels().size() > 0) {
            LogUtil.log("ST--->选中的位置", plantTypeLabels.getSelectLabels().toString());

            if (plantTypeLabels.getSelectLabels().contains(0)) {
                plantCategoryBuffer.append("rongmiao," + "");
            }
            if (plantTypeLabels.getSelectLabels().contains(1)) {
                plantCategoryBuffer.append("dimiao," + "");
            }
            if (plantTypeLabels.getSelectLabels().contains(2)) {
                plantCategoryBuffer.append("yizhi," + "");
            }

            LogUtil.log("ST--->种植类型", plantCategoryBuffer.toString());
            if (plantCategoryBuffer.toString().length() > 0) {
                listRequest.setPlant_category(plantCategoryBuffer.toString().substring(0, plantCategoryBuffer.toString().length() - 1));
                summaryRequest.setPlant_category(plantCategoryBuffer.toString().substring(0, plantCategoryBuffer.toString().length() - 1));
            } else {
                listRequest.setPlant_category("");
                summaryRequest.setPlant_category("");
            }
        } else {
            listRequest.setPlant_category("");
            summaryRequest.setPlant_category("");
        }
        // Certification positions map as follows: 0 to is_cert Y/N, 1 to inspection auth status
        // "P", 2 to guarantee "P", 3 to is_exam_field Y/N. Positions 1 and 2 are written only to
        // listRequest; 0 and 3 go to both requests.
        if (certLabels.getSelectLabels().size() > 0) {
            if (certLabels.getSelectLabels().contains(0)) {
                listRequest.setIs_cert("Y");
                summaryRequest.setIs_cert("Y");

            } else {
                listRequest.setIs_cert("N");
                summaryRequest.setIs_cert("N");
            }

            if (certLabels.getSelectLabels().contains(1)) {
                listRequest.setInspectionAuthStatus("P");
            } else {
                listRequest.setInspectionAuthStatus("");
            }
            if (certLabels.getSelectLabels().contains(2)) {
                listRequest.setIsGuarantee("P");
            } else {
                listRequest.setIsGuarantee("");
            }
            if (certLabels.getSelectLabels().contains(3)) {
                listRequest.setIs_exam_field("Y");
                summaryRequest.setIs_exam_field("Y");
            } else {
                listRequest.setIs_exam_field("N");
                summaryRequest.setIs_exam_field("N");
            }
        } else {
            // With no certification selected, seller credit is also set to "N" on both requests, a
            // field that the selected branch leaves as it was.
            listRequest.setIs_cert("N");
            listRequest.setIs_seller_shouxin("N");
            listRequest.setIs_exam_field("N");
            summaryRequest.setIs_cert("N");
            summaryRequest.setIs_seller_shouxin("N");
            summaryRequest.setIs_exam_field("N");

            listRequest.setInspectionAuthStatus("");
            listRequest.setIsGuarantee("");
        }


        if (choicestOrPromotionOrRealStatus.equals("P")) {
            listRequest.setRealStatus("P");
        } else {
            listRequest.setRealStatus("");
        }
        // The keyword is taken from this drawer's own input box, which restoreState seeded from
        // the search screen.
        if (keywordInput.getText() != null) {
            listRequest.setKeyword(keywordInput.getText().toString());
        }
        // An empty warehouseNumber, set by the "all" picker entry, is still copied. A null value,
        // as left by a request without a warehouse, skips the copy.
        if (warehouseNumber != null) {
            listRequest.setWarehouse_number(warehouseNumber);
            listRequest.setWarehouse_name(warehouseName);
            summaryRequest.setWarehouse_number(warehouseNumber);
            summaryRequest.setWarehouse_name(warehouseName);
            LogUtil.log("ST--->设置的warehousenumber->", warehouseNumber);
        }

        // The keyword event is posted before the commit check, whether or not the commit callback
        // runs.
        EventBus.getDefault().post(new Events("keyword", keywordInput.getText().toString()));
        // copySearchFields overwrites the summary's area, range, price, stock, cert and plant
        // fields from listRequest. This is how the range strings written by the TextWatchers reach
        // the summary request.
        if (listRequest.getIs_cert() != null || listRequest.getOrder_filed() != null || listRequest.getPlant_category() != null || listRequest.getSales_type() != null || listRequest.getKeyword() != null) {
            if (summaryRequest != null) {
                copySearchFields(listRequest, summaryRequest);
            }

            commitCallBack.onCommit(listRequest, summaryRequest);
        }
        // If any range input holds text, a further event is posted after the commit.
        if (dbhMinInput.getText().toString().length() > 0
                || dbhMaxInput.getText().toString().length() > 0 || highMinInput.getText().toString().length() > 0
                || highMaxInput.getText().toString().length() > 0 || crownMinInput.getText().toString().length() > 0
                || crownMaxInput.getText().toString().length() > 0) {
            EventBus.getDefault().post(new Events("change_search_log_status"));
        }
    }

    /**
     * Closes the drawer without building or committing any request.
     */
    private void onCloseClick(View view) {
        closeCallBack.onClose();
    }

    /**
     * These counters are set here and zeroed in resetFilterCounters; nothing else in this class
     * reads or writes them.
     */
    private int dbhMinIndex = 0;
    private int dbhMaxIndex = 0;
    private int highMinIndex = 0;
    private int highMaxIndex = 0;
    private int crownMinIndex = 0;
    private int crownMaxIndex = 0;
    private int girthMinIndex = 0;
    private int girthMaxIndex = 0;
    private int extraMinIndex = 0;
    private int extraMaxIndex = 0;

    /**
     * Attached to warehouseRow. Its handler only reads the clicked view's id and does nothing
     * else.
     */
    private OnClickListenerWrapper clickListener = new OnClickListenerWrapper() {
        @Override
        protected void onSafeClick(View v) {
            v.getId();
        }
    };
    private TextView dbhTipTitle;
    private TextView highTipTitle;
    private TextView crownTipTitle;
    private TextView dbhTipValue;
    private TextView highTipValue;
    private TextView crownTipValue;
    /**
     * Raw lists of SelectTapBean. A position in each list is the index that LabelsView reports as
     * selected, and buildSearchRequest and onCityLabelSelected rely on that index.
     */
    private ArrayList plantTypeTags = new ArrayList();
    private ArrayList cityTags = new ArrayList();
    private ArrayList certTags = new ArrayList();
    private ArrayList sortTags = new ArrayList();
    private ArrayList dbhTagList = new ArrayList();
    private ArrayList highTagList = new ArrayList();
    private ArrayList crownTagList = new ArrayList();
    private LinearLayout sortSection;
    private LinearLayout warehouseSection;
    private LinearLayout plantSection;
    /**
     * Shared with the caller through setupFilter. The TextWatchers, buildSearchRequest and
     * setLocaltion all write into this object, so the caller sees those changes.
     */
    NewestTreeListRequest listRequest;
    SearchTreeType2SummaryRequest summaryRequest;
    /**
     * Set by setupFilter. It decides which sections are hidden and whether the area row opens the
     * warehouse picker ("5") or the city list.
     */
    private String sourceType;

    // rangeStr is the seekbar's full "min-max"; the label text is "<max", ">min" or "min-max"
    private void applyRangeToSeekbar(String rangeStr, TextView labelsView, CrystalRangeSeekbar seekbar) {
        String[] rangeParts = rangeStr.split("-");
        int min = Integer.parseInt(rangeParts[0]);
        int max = Integer.parseInt(rangeParts[1]);
        String text = labelsView.getText().toString();
        if (text.contains("<")) {
            int end = Integer.parseInt(text.replace("<", ""));
            seekbar.setMinValue(min).setMaxValue(max).setMinStartValue(min).setMaxStartValue(end).apply();
        } else if (text.contains(">")) {
            int start = Integer.parseInt(text.replace(">", ""));
            seekbar.setMinValue(min).setMaxValue(max).setMinStartValue(start).setMaxStartValue(max).apply();
        } else {
            String[] selectRangeParts = text.split("-");
            int minStart = Integer.parseInt(selectRangeParts[0]);
            int maxEnd = Integer.parseInt(selectRangeParts[1]);
            seekbar.setMinValue(min).setMaxValue(max).setMinStartValue(minStart).setMaxStartValue(maxEnd).apply();
        }
    }

    /**
     * Fills the tip rows and tag rows from the server's range strings. A tip title and value are
     * shown only when the matching string is longer than one character; null or shorter hides
     * them.
     */
    private void setTipList(ScreenTreeUnitBean result) {
        if (result.getDbhStr() != null && result.getDbhStr().length() > 1) {
            dbhTipTitle.setVisibility(View.VISIBLE);
            dbhTipValue.setVisibility(View.VISIBLE);
        } else {
            dbhTipTitle.setVisibility(View.GONE);
            dbhTipValue.setVisibility(View.GONE);
        }

        if (result.getHighStr() != null && result.getHighStr().length() > 1) {
            highTipTitle.setVisibility(View.VISIBLE);
            highTipValue.setVisibility(View.VISIBLE);
        } else {
            highTipTitle.setVisibility(View.GONE);
            highTipValue.setVisibility(View.GONE);
        }

        if (result.getCrownStr() != null && result.getCrownStr().length() > 1) {
            crownTipTitle.setVisibility(View.VISIBLE);
            crownTipValue.setVisibility(View.VISIBLE);
        } else {
            crownTipTitle.setVisibility(View.GONE);
            crownTipValue.setVisibility(View.GONE);
        }

        // Each tag list is cleared and rebuilt, and the same list instance feeds both the tag row
        // and the select row for that dimension. A given index therefore names the same range in
        // both rows.
        dbhTagList.clear();
        if ((result.getDbhStr() != null && result.getDbhStr().length() >= 1) && dbhTagList.size() <= 3) {
            if (result.getDbhStr().length() >= 1) {
                dbhTagList.addAll(buildTagList(result.getDbhStr()));

            }
        }
        // Tag clicks copy the range into the min/max inputs and move the slider. They do not
        // change listRequest directly; the input watchers do that.
        dbhTagLabels.setLabels(dbhTagList, (TextView textView, int index, SelectTapBean bean) -> {
            return bean.getName();
        });
        dbhTagLabels.setOnLabelClickListener((textView, data, index) -> {
            onDbhTagClick(textView, data, index);
        });
        // Only the dbh tag row gets an explicit single-select type here; the other rows keep
        // whatever type the layout gives them.
        dbhTagLabels.setSelectType(LabelsView.SelectType.SINGLE);

        highTagList.clear();
        if ((result.getHighStr() != null && result.getHighStr().length() >= 1) && highTagList.size() <= 3) {
            if (result.getHighStr().length() >= 1) {
                highTagList.addAll(buildTagList(result.getHighStr()));

            }
        }
        highTagLabels.setLabels(highTagList, (TextView textView, int index, SelectTapBean bean) -> {
            return bean.getName();
        });
        highTagLabels.setOnLabelClickListener((textView, data, index) -> {
            onHighTagClick(textView, data, index);
        });

        crownTagList.clear();
        if ((result.getCrownStr() != null && result.getCrownStr().length() >= 1) && crownTagList.size() <= 3) {
            if (result.getCrownStr().length() >= 1) {
                crownTagList.addAll(buildTagList(result.getCrownStr()));

            }
        }
        crownTagLabels.setLabels(crownTagList, (TextView textView, int index, SelectTapBean bean) -> {
            return bean.getName();
        });
        crownTagLabels.setOnLabelClickListener((textView, data, index) -> {
            onCrownTagClick(textView, data, index);
        });

        // The second-row labels reuse the lists built above and call their own click handlers,
        // which fill the same inputs and slider.
        dbhSelectLabels.setLabels(dbhTagList, (TextView textView, int index, SelectTapBean bean) -> {
            return bean.getName();
        });
        dbhSelectLabels.setOnLabelClickListener((textView, data, index) -> {
            onDbhSecondTagClick(textView, data, index);
        });
        highSelectLabels.setLabels(highTagList, (TextView textView, int index, SelectTapBean bean) -> {
            return bean.getName();
        });
        highSelectLabels.setOnLabelClickListener((textView, data, index) -> {
            onHighSecondTagClick(textView, data, index);
        });
        crownSelectLabels.setLabels(crownTagList, (TextView textView, int index, SelectTapBean bean) -> {
            return bean.getName();
        });
        crownSelectLabels.setOnLabelClickListener((textView, data, index) -> {
            onCrownSecondTagClick(textView, data, index);
        });
    }

    /**
     * Fills the inputs first, which fires their watchers and updates listRequest, then moves the
     * dbh slider within its 0 to 50 bounds.
     */
    private void onDbhTagClick(TextView textView, Object data, int index) {
        fillRangeInputs(textView, dbhMinInput, dbhMaxInput);
        applyRangeToSeekbar("0-50", textView, dbhSeekbar);
    }

    /**
     * Same as the dbh tag click, for crown with slider bounds 0 to 500.
     */
    private void onCrownTagClick(TextView textView, Object data, int index) {
        fillRangeInputs(textView, crownMinInput, crownMaxInput);
        applyRangeToSeekbar("0-500", textView, crownSeekbar);
    }

    /**
     * Moves the slider before filling the inputs, the reverse of the order in the other tag
     * handlers.
     */
    private void onCrownSecondTagClick(TextView textView, Object data, int index) {
        applyRangeToSeekbar("0-500", textView, crownSeekbar);
        fillRangeInputs(textView, crownMinInput, crownMaxInput);
    }

    /**
     * Examples: "<10" gives min "" and max "10"; ">20" gives min "20" and max ""; "10-20" gives
     * min "10" and max "20". Each setText fires that input's TextWatcher. Text in none of these
     * forms makes parts[1] throw.
     */
    private void fillRangeInputs(TextView labelsView, EditText et_min, EditText et_max) {
        String text = labelsView.getText().toString();
        if (text.contains("<")) {
            String value = text.replace("<", "");
            et_min.setText("");
            et_max.setText(value);
            LogUtil.log("ST>>>", value);
        } else if (text.contains(">")) {
            String value = text.replace(">", "");
            et_min.setText(value);
            LogUtil.log("ST>>>", value);
            et_max.setText("");
        } else {
            String[] parts = text.split("-");
            et_min.setText(parts[0]);
            et_max.setText(parts[1]);
            LogUtil.log("ST>>>labelsViewType最小值", parts[0]);
            LogUtil.log("ST>>>labelsViewType最大值", parts[1]);
        }
    }

    /**
     * Same as onHighTagClick, for the second height row.
     */
    private void onHighSecondTagClick(TextView textView, Object data, int index) {
        fillRangeInputs(textView, highMinInput, highMaxInput);
        applyRangeToSeekbar("0-2000", textView, highSeekbar);
    }

    /**
     * Same as onDbhTagClick, for the second dbh row.
     */
    private void onDbhSecondTagClick(TextView textView, Object data, int index) {
        fillRangeInputs(textView, dbhMinInput, dbhMaxInput);
        applyRangeToSeekbar("0-50", textView, dbhSeekbar);
    }

    /**
     * Text to put back into the dbh inputs. setupFilter fills it from the request's "a:b" range
     * string, and the watchers fill it from typed values.
     */
    private String dbhMinValue = "";
    private String dbhMaxValue = "";

    /**
     * Writes the slider values into both the inputs, which fires the watchers, and the read-only
     * labels. The text is String.valueOf of the Number the slider reports.
     */
    private void onCrownSeekbarChanged(Number min, Number max) {
        crownMinInput.setText(String.valueOf(min));
        crownMaxInput.setText(String.valueOf(max));
        crownMinLabel.setText(String.valueOf(min));
        crownMaxLabel.setText(String.valueOf(max));
    }

    /**
     * Fills the height inputs and moves the height slider within its 0 to 2000 bounds.
     */
    private void onHighTagClick(TextView textView, Object data, int index) {
        fillRangeInputs(textView, highMinInput, highMaxInput);
        applyRangeToSeekbar("0-2000", textView, highSeekbar);
    }

    private String highMaxValue = "";
    private String highMinValue = "";

    /**
     * Same as the crown slider handler, for height.
     */
    private void onHighSeekbarChanged(Number min, Number max) {
        highMinInput.setText(String.valueOf(min));
        highMaxInput.setText(String.valueOf(max));
        highMinLabel.setText(String.valueOf(min));
        highMaxLabel.setText(String.valueOf(max));
    }

    private String crownMinValue = "";
    private String crownMaxValue = "";

    /**
     * Same as the crown slider handler, for dbh.
     */
    private void onDbhSeekbarChanged(Number min, Number max) {
        dbhMinInput.setText(String.valueOf(min));
        dbhMaxInput.setText(String.valueOf(max));
        dbhMinLabel.setText(String.valueOf(min));
        dbhMaxLabel.setText(String.valueOf(max));
    }

    /**
     * Rebuilt in every buildSearchRequest, so no plant codes carry over between confirms.
     */
    private StringBuffer plantCategoryBuffer = new StringBuffer();

    /**
     * Bound to the reset button in applyRequestToViews, so it works only after setupFilter has
     * run. It replaces both requests with empty ones. Clearing the inputs runs their watchers,
     * which write range strings into the new listRequest. Keyword text and the warehouse fields
     * are not touched.
     */
    private void onResetClick(View view) {
        listRequest = new NewestTreeListRequest();
        summaryRequest = new SearchTreeType2SummaryRequest();
        dbhSeekbar.setMinValue(0).setMaxValue(50).setMinStartValue(0).setMaxStartValue(50).apply();
        highSeekbar.setMinValue(0).setMaxValue(2000).setMinStartValue(0).setMaxStartValue(2000).apply();
        crownSeekbar.setMinValue(0).setMaxValue(500).setMinStartValue(0).setMaxStartValue(500).apply();
        dbhMinInput.setText("");
        dbhMaxInput.setText("");
        highMinInput.setText("");
        highMaxInput.setText("");
        crownMinInput.setText("");
        crownMaxInput.setText("");
        dbhMinInput.clearFocus();
        dbhMaxInput.clearFocus();
        highMinInput.clearFocus();
        highMaxInput.clearFocus();
        crownMinInput.clearFocus();
        crownMaxInput.clearFocus();
        dbhMinValue = "";
        dbhMaxValue = "";
        highMinValue = "";
        highMaxValue = "";
        crownMinValue = "";
        crownMaxValue = "";
        // Puts back the fixed placeholder that setupFilter also uses when no area name is set.
        areaText.setText("不限");
        plantTypeLabels.clearAllSelect();
        certLabels.clearAllSelect();
        sortLabels.clearAllSelect();
        cityLabels.clearAllSelect();
    }

    /**
     * Public reset with the same steps as onResetClick, except that summaryRequest keeps the
     * caller's object and is not replaced.
     */
    public void resetAllFilters() {
        listRequest = new NewestTreeListRequest();
        listRequest = new NewestTreeListRequest();
        dbhSeekbar.setMinValue(0).setMaxValue(50).setMinStartValue(0).setMaxStartValue(50).apply();
        highSeekbar.setMinValue(0).setMaxValue(2000).setMinStartValue(0).setMaxStartValue(2000).apply();
        crownSeekbar.setMinValue(0).setMaxValue(500).setMinStartValue(0).setMaxStartValue(500).apply();
        dbhMinInput.setText("");
        dbhMaxInput.setText("");
        highMinInput.setText("");
        highMaxInput.setText("");
        crownMinInput.setText("");
        crownMaxInput.setText("");
        dbhMinInput.clearFocus();
        dbhMaxInput.clearFocus();
        highMinInput.clearFocus();
        highMaxInput.clearFocus();
        crownMinInput.clearFocus();
        crownMaxInput.clearFocus();
        dbhMinValue = "";
        dbhMaxValue = "";
        highMinValue = "";
        highMaxValue = "";
        crownMinValue = "";
        crownMaxValue = "";
        areaText.setText("不限");
        plantTypeLabels.clearAllSelect();
        certLabels.clearAllSelect();
        sortLabels.clearAllSelect();
        cityLabels.clearAllSelect();
    }

    /**
     * Copies location, dbh/high/crown, stock amount, price, cert and plant category from request
     * to summary. Order, sales type and warehouse are set on the summary directly in
     * buildSearchRequest instead.
     */
    public void copySearchFields(NewestTreeListRequest request, SearchTreeType2SummaryRequest summary) {
        summary.setAreaName(request.getAreaName());
        summary.setProvinceNumber(request.getProvinceNumber());
        summary.setTown_name(request.getTown_name());
        summary.setTown_number(request.getTown_number());
        summary.setCity_area_number(request.getCity_area_number());
        summary.setCity_code(request.getCity_code());
        summary.setCity_name(request.getCity_name());
        summary.setDbh(request.getDbh());
        summary.setHigh(request.getHigh());
        summary.setCrown(request.getCrown());
        summary.setStore_amount(request.getStore_amount());
        summary.setPrice(request.getPrice());
        summary.setIs_cert(request.getIs_cert());
        summary.setPlant_category(request.getPlant_category());
    }

    /**
     * Entry point after construction. It stores the caller's requests and source type, turns the
     * stored "a:b" ranges into remembered input text, restores views through restoreState, adjusts
     * sections for sourceType, and starts loading warehouses when miaopu is given.
     */
    public void setupFilter(NewestTreeListRequest listRequest, SearchTreeType2SummaryRequest summaryRequest,
                            String sourceType, String miaopu) {
        this.listRequest = listRequest;
        this.sourceType = sourceType;
        this.summaryRequest = summaryRequest;

        if (listRequest.getDbh() != null) {
            LogUtil.log("ST>>>initData", this.listRequest.getDbh());
            // A "0" or empty side becomes blank input text. Example: "0:30" gives min "" and max
            // "30"; "5:12" gives "5" and "12". The string needs a non-empty part after the colon,
            // or index 1 is missing and this line throws.
            dbhMinValue = TextUtils.isEmpty(this.listRequest.getDbh().split(":")[0]) ? "" : ((!this.listRequest.getDbh().split(":")[0].equals("0") ? this.listRequest.getDbh().split(":")[0] : ""));
            dbhMaxValue = TextUtils.isEmpty(this.listRequest.getDbh().split(":")[1]) ? "" : ((!this.listRequest.getDbh().split(":")[1].equals("0") ? this.listRequest.getDbh().split(":")[1] : ""));
        } else {
            // With no stored range, the inputs are cleared straight away and the remembered values
            // are blanked.
            dbhMinInput.setText("");
            dbhMaxInput.setText("");
            dbhMinInput.clearFocus();
            dbhMaxInput.clearFocus();
            dbhMinValue = "";
            dbhMaxValue = "";
        }

        if (this.listRequest.getHigh() != null) {
            highMinValue = TextUtils.isEmpty(this.listRequest.getHigh().split(":")[0]) ? "" : ((!this.listRequest.getHigh().split(":")[0].equals("0") ? this.listRequest.getHigh().split(":")[0] : ""));
            highMaxValue = TextUtils.isEmpty(this.listRequest.getHigh().split(":")[1]) ? "" : ((!this.listRequest.getHigh().split(":")[1].equals("0") ? this.listRequest.getHigh().split(":")[1] : ""));
        } else {
            highMinInput.setText("");
            highMaxInput.setText("");
            highMinInput.clearFocus();
            highMaxInput.clearFocus();
            highMinValue = "";
            highMaxValue = "";
        }

        if (this.listRequest.getCrown() != null) {
            crownMinValue = TextUtils.isEmpty(this.listRequest.getCrown().split(":")[0]) ? "" : ((!this.listRequest.getCrown().split(":")[0].equals("0") ? this.listRequest.getCrown().split(":")[0] : ""));
            crownMaxValue = TextUtils.isEmpty(this.listRequest.getCrown().split(":")[1]) ? "" : ((!this.listRequest.getCrown().split(":")[1].equals("0") ? this.listRequest.getCrown().split(":")[1] : ""));
        } else {
            crownMinInput.setText("");
            crownMaxInput.setText("");
            crownMinInput.clearFocus();
            crownMaxInput.clearFocus();
            crownMinValue = "";
            crownMaxValue = "";
        }

        // The area placeholder is set only when no area name exists. applyRequestToViews shows the
        // name when there is one.
        if (listRequest.getAreaName() == null) {
            areaText.setText("不限");
        }
        // Runs before the sourceType branches, so text set there, such as the "all" label for type
        // "5", replaces any area name that restoreState showed.
        restoreState();
        LogUtil.log("ST--->传经来的type", sourceType);
        // "1" and "2" hide the plant and warehouse sections. "3" and "4" hide only the warehouse
        // section. "5" hides the warehouse section and retitles the area row for picking a
        // warehouse. Null or any other value changes nothing.
        if (sourceType != null && (sourceType.equals("1") || sourceType.equals("2"))) {
            plantSection.setVisibility(View.GONE);
            warehouseSection.setVisibility(View.GONE);
        } else if ((sourceType != null && sourceType.equals("3")) || sourceType != null && sourceType.equals("4")) {
            warehouseSection.setVisibility(GONE);
        } else if (sourceType != null && sourceType.equals("5")) {
            warehouseSection.setVisibility(GONE);
            titleText.setText("所在苗圃");
            areaText.setTextColor(Color.parseColor("#333333"));
            areaText.setText("全部");
        }
        // A stored warehouse name overrides the area text from the steps above.
        if (this.listRequest.getWarehouse_name() != null) {
            areaText.setText(this.listRequest.getWarehouse_name());
        }
        // May be null. In that case buildSearchRequest skips writing warehouse fields and
        // showWarehousePicker preselects index 0.
        warehouseNumber = this.listRequest.getWarehouse_number();
        warehouseName = this.listRequest.getWarehouse_name();
        // miaopu is passed on as the company number for the warehouse list request.
        if (miaopu != null) {
            loadWarehouses(miaopu);
        }

    }

    /**
     * Puts the search screen's keyword into this drawer and requests keyword-specific tags and hot
     * cities. It then resolves switchType, shows the matching panel and copies listRequest into
     * the labels and inputs.
     */
    private void restoreState() {
        SearchHistoryAndSuggestActivity.Companion companion = SearchHistoryAndSuggestActivity.Companion;
        if (companion.getSearchEditTextValue() != null) {
            keywordInput.setText(companion.getSearchEditTextValue());
            // Moves the cursor to the end of the restored keyword.
            keywordInput.setSelection(companion.getSearchEditTextValue().length());
            loadHotCities(keywordInput.getText().toString());
        }
        // The field wins if already set; otherwise the value comes from UserBiz, and "1"
        // (advanced) is the last fallback.
        if (switchType == null || switchType.isEmpty()) {
            switchType = UserBiz.getSwitchType();
            if (switchType == null || switchType.isEmpty()) {
                switchType = "1";
            }
        }
        if (switchType.equals("0")) {
            showSimplePanel();
        } else {
            resetFilterCounters();
        }
        applyRequestToViews(listRequest, switchType);
    }

    /**
     * Posts company_number to the warehouse list endpoint. The reply is handled asynchronously in
     * onWarehouseListResult.
     */
    public void loadWarehouses(String company_number) {
        McRequest warehouseRequest = new McRequest<>("/uapi/warehouse/list.htm", RequestMethod.POST, MiaopuListResponse.class);
        warehouseRequest.add("company_number", company_number);
        CallServer.getInstance().request(warehouseRequest, false, (result) -> {
            onWarehouseListResult(result);
        });
    }

    /**
     * Replaces warehouseList with the server list and inserts an "all" entry at index 0 with id 0
     * and an empty number. It then builds a new picker. Until this runs, warehousePicker is null
     * and onAreaClick opens the city list instead.
     */
    private void onWarehouseListResult(Result result) {
        MiaopuListResponse miaopuListResponse = (MiaopuListResponse) result.get();
        warehouseList = miaopuListResponse.getList();
        MiaopuBean miaopuBean = new MiaopuBean();
        miaopuBean.setId(0);
        miaopuBean.setWarehouse_name("全部");
        miaopuBean.setWarehouse_number("");
        warehouseList.add(0, miaopuBean);
        this.showWarehousePicker();
    }

    private List warehouseList = new ArrayList();

    /**
     * Copies request values into the labels. It also binds the reset button, which therefore has
     * no handler before the first setupFilter.
     */
    private void applyRequestToViews(NewestTreeListRequest request, String switchType) {
        resetButton.setOnClickListener(this::onResetClick);
        cityLabels.clearAllSelect();
        if (!TextUtils.isEmpty(request.getAreaName())) {
            areaText.setText(request.getAreaName());
        }

        // May set cityCode to null if the request has no city code.
        cityCode = request.getCity_code();
        // Each test compares the whole string, so a comma-joined value such as "rongmiao,yizhi"
        // from buildSearchRequest matches none of them and no plant label is preselected.
        if (!TextUtils.isEmpty(request.getPlant_category())) {
            String category = request.getPlant_category();
            if ("rongmiao".equalsIgnoreCase(category)) {
                plantTypeLabels.setSelects(new int[]{0});
            }
            if ("yizhi".equalsIgnoreCase(category)) {
                plantTypeLabels.setSelects(new int[]{2});
            }
            if ("dimiao".equalsIgnoreCase(category)) {
                plantTypeLabels.setSelects(new int[]{1});
            }
        }
        // Restores certification selections with the same position mapping buildSearchRequest
        // uses. If none match, all selections are cleared.
        certLabels.setSelectType(LabelsView.SelectType.MULTI);
        certLabels.setMaxSelect(4);
        List<Integer> selects = new ArrayList<>();
        if (!TextUtils.isEmpty(request.getIs_cert()) && "Y".equalsIgnoreCase(request.getIs_cert())) {
            selects.add(0);
            LogUtil.log("st", "得到认证");
        }
        if (!TextUtils.isEmpty(request.getInspectionAuthStatus()) && "P".equalsIgnoreCase(request.getInspectionAuthStatus())) {
            selects.add(1);

        }

        if (!TextUtils.isEmpty(request.getIsGuarantee()) && "P".equalsIgnoreCase(request.getIsGuarantee())) {
            selects.add(2);

        }
        if (!TextUtils.isEmpty(request.getIs_exam_field()) && "Y".equalsIgnoreCase(request.getIs_exam_field())) {
            selects.add(3);
            LogUtil.log("st", "基地航拍");
        }
        if (selects.size() > 0) {
            certLabels.setSelects(selects);
        } else {
            certLabels.clearAllSelect();
        }
        // "1" (advanced) writes the remembered range text back into the inputs. Otherwise the
        // sliders are reset through a posted runnable.
        if (switchType.equals("1")) {
            restoreInputValues();
        } else {
            resetSeekbars();
        }
        // Position 2 is restored only when order_filed is non-null and is neither of the two named
        // values. Sort position 2 leaves order_filed unchanged in buildSearchRequest, so this
        // depends on an earlier order value.
        if (request.getOrder_filed() != null) {
            if (request.getOrder_filed().equals("promotion_first")) {
                sortLabels.setSelects(new int[]{0});
            } else if (request.getOrder_filed().equals("choicest_first")) {
                sortLabels.setSelects(new int[]{1});
            } else if ("P".equals(request.getRealStatus())) {
                sortLabels.setSelects(new int[]{2});
            }
        }
    }

    /**
     * Focus is cleared before the text is set. Each setText runs that input's watcher, which
     * rebuilds listRequest's range from the remembered strings.
     */
    private void restoreInputValues() {
        dbhMinInput.clearFocus();
        dbhMaxInput.clearFocus();
        highMinInput.clearFocus();
        highMaxInput.clearFocus();
        crownMinInput.clearFocus();
        crownMaxInput.clearFocus();
        dbhMinInput.setText(dbhMinValue);
        dbhMaxInput.setText(dbhMaxValue);
        highMinInput.setText(highMinValue);
        highMaxInput.setText(highMaxValue);
        crownMinInput.setText(crownMinValue);
        crownMaxInput.setText(crownMaxValue);
    }

    /**
     * Posts the slider reset to HandlerDelivery's handler instead of running it inline.
     */
    private void resetSeekbars() {
        HandlerDelivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                LogUtil.log("ST>>>setUiSeekBarData()-->", "重置");
                dbhSeekbar.setMinValue(0).setMaxValue(50).setMinStartValue(0).setMaxStartValue(50);
                highSeekbar.setMinValue(0).setMaxValue(2000).setMinStartValue(0).setMaxStartValue(2000);
                crownSeekbar.setMinValue(0).setMaxValue(500).setMinStartValue(0).setMaxStartValue(500);
            }
        });
    }

    /**
     * Example: [5, 30] gives 5; [-1, 30] and [0, 30] give 0.
     */
    private int getMinOrZero(int[] range) {
        int first = range[0];
        if (first > 0) {
            return first;
        }
        return 0;
    }

    /**
     * Example: [5, 30] with default 51 gives 30; [5, 0] gives 51. A negative second value is
     * returned unchanged.
     */
    private int getMaxOrDefault(int[] range, int defaultValue) {
        int second = range[1];
        if (second != 0) {
            return second;
        }
        return defaultValue;
    }

    private int getSelectXiongMin() {
        return getMinOrZero(listRequest.getXiongMinAndMax());
    }

    private int getSelectXiongMax() {
        return getMaxOrDefault(listRequest.getXiongMinAndMax(), 51);
    }

    /**
     * Caps the crown upper bound at 500. Examples: null gives 500; "10:800" gives 500; "10:200"
     * gives 200; a string without exactly one colon gives 500. A non-numeric side makes parseInt
     * throw.
     */
    private int getValueHeadMax() {
        String crown = listRequest.getCrown();
        if (crown == null) {
            return 500;
        }
        String[] parts = crown.split(":");
        if (parts.length == 2) {
            if (500 <= Integer.parseInt(parts[1])) {
                return 500;
            }
            return Integer.parseInt(parts[1]);
        }
        return 500;
    }

    /**
     * Example: "600:800" gives 499, one below the cap; "20:80" gives 20; null gives 0.
     */
    private int getValueHeadMin() {
        String crown = listRequest.getCrown();
        if (crown == null) {
            return 0;
        }
        String[] parts = crown.split(":");
        if (parts.length == 2) {
            if (500 <= Integer.parseInt(parts[0])) {
                return 499;
            }
            return Integer.parseInt(parts[0]);
        }
        return 0;
    }

    /**
     * Same scheme as the crown helpers with a cap of 1000. Example: "10:1500" gives 1000; "10:300"
     * gives 300.
     */
    private int getValueHighMax() {
        String height = listRequest.getHigh();
        if (height == null) {
            return 1000;
        }
        String[] parts = height.split(":");
        if (parts.length == 2) {
            if (1000 <= Integer.parseInt(parts[1])) {
                return 1000;
            }
            return Integer.parseInt(parts[1]);
        }
        return 1000;
    }

    /**
     * Example: "1200:1500" gives 999; "30:300" gives 30; null gives 0.
     */
    private int getValueHighMin() {
        String height = listRequest.getHigh();
        if (height == null) {
            return 0;
        }
        String[] parts = height.split(":");
        if (parts.length == 2) {
            if (1000 <= Integer.parseInt(parts[0])) {
                return 999;
            }
            return Integer.parseInt(parts[0]);
        }
        return 0;
    }

    private int getSelectHeadMin() {
        return getMinOrZero(listRequest.getCrownMinAndMax());
    }

    private int getSelectHeadMax() {
        return getMaxOrDefault(listRequest.getCrownMinAndMax(), 31);
    }

    private int getSelectHighMin() {
        return getMinOrZero(listRequest.getHeightMinAndMax());
    }

    private int getSelectHighMax() {
        return getMaxOrDefault(listRequest.getHeightMinAndMax(), 41);
    }

    /**
     * Must be called before the confirm or close button is tapped.
     */
    public void setCloseMenuCallBack(CloseMenuCallBack callBack) {
        this.closeCallBack = callBack;
    }

    /**
     * With sourceType "5" and a built picker, the area row opens the warehouse picker. In every
     * other case, including before the warehouse list has loaded, it opens the city list.
     */
    private void onAreaClick(View view) {
        if (sourceType != null && sourceType.equals("5") && warehousePicker != null) {
            warehousePicker.show();
        } else {
            openCityList();
        }
    }

    /**
     * Opens the province/city list in city-only mode with a "no limit" option, and passes the
     * province and city ids stored in FastSharedPreference.
     */
    private void openCityList() {
        Intent intent = new Intent(context, ProvinceListActivity.class);
        intent.putExtra("isJustSelectCity", true);
        intent.putExtra("hasLimit", true);
        intent.putExtra("cityBuXian", true);
        intent.putExtra("provinceId", FastSharedPreference.getValue(context, "provinceId"));
        intent.putExtra("cityId", FastSharedPreference.getValue(context, "cityId"));
        context.startActivity(intent);
    }

    /**
     * On selection, looks up cityTags at the reported index and calls setLocaltion with that
     * entry's city number, province number and name. Deselection changes nothing.
     */
    private void onCityLabelSelected(TextView view, Object data, boolean isSelected, int index1) {
        if (isSelected) {
            setLocaltion(
                    "" + ((SelectTapBean) cityTags.get(index1)).getCityNumber(),
                    "" + ((SelectTapBean) cityTags.get(index1)).getProvinceNumber(),
                    ((SelectTapBean) cityTags.get(index1)).getName()
            );
        }
    }

    /**
     * Implemented by the host to receive both requests after confirm.
     */
    public interface DrawerMenuCommitCallBack {
        void onCommit(NewestTreeListRequest request, SearchTreeType2SummaryRequest summary);
    }

    /**
     * Implemented by the host to close the drawer after confirm or the close button.
     */
    public interface CloseMenuCallBack {
        void onClose();
    }

    /**
     * Starts two independent requests for the keyword. The screen record reply rebuilds the range
     * tags, and the hot-city reply fills cityLabels.
     */
    public void loadHotCities(String key) {
        EntityRequest screenRequest = new EntityRequest<>("/uapi/get_screen_record.htm", RequestMethod.POST, ScreenTreeUnitBean.class);
        screenRequest.add("keyword", key);
        CallServer.getInstance().request(screenRequest, false, (result) -> {
            onScreenTreeResult(result);
        });
        HotCitysSettingRequest hotCitysSettingRequest = new HotCitysSettingRequest();
        // The hot-city request gets the trimmed keyword, while the screen record request above
        // gets it untrimmed.
        hotCitysSettingRequest.setKeyword(key.trim());
        // Old city tags and their views are cleared before the request, so stale cities do not
        // stay on screen while the reply is pending.
        cityTags.clear();
        cityLabels.removeAllViews();
        cityLabels.setSelectType(LabelsView.SelectType.SINGLE);
        cityLabels.setOnLabelSelectChangeListener((textView, data, isSelected, index1) -> {
            onCityLabelSelected(textView, data, isSelected, index1);
        });
        ServiceSender.sendWithContext(context, hotCitysSettingRequest, new IwjwRespListener<HotCitysSettingResponse>() {
            @Override
            public void onJsonSuccess(HotCitysSettingResponse response) {
                // Each reply item becomes a bean with name, city number and province number, so
                // label positions match cityTags positions for onCityLabelSelected.
                for (HotCitysSettingResponse.ListDTO listDTO : response.getList()) {
                    cityTags.add(new SelectTapBean(listDTO.getCityName(), listDTO.getCityNumber(), listDTO.getProvinceNumber()));
                }
                cityLabels.setLabels(cityTags, (TextView textView, int index1, SelectTapBean bean) -> {
                    return bean.getName();
                });
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                // Shows a fixed error message in place of the server's text when the hot-city
                // request fails.
                ToastUtil.showError((Context) getContext(), "获取主产城市失败，检查网络，重新进入筛选功能");
            }
        });
    }

    /**
     * A null result hides all six tip views. Otherwise setTipList shows or hides them per
     * dimension and rebuilds the tag rows.
     */
    private void onScreenTreeResult(Result result) {
        if (result.get() != null) {
            setTipList((ScreenTreeUnitBean) result.get());
        } else {
            hideTipViews();
        }
    }

    /**
     * Hides the titles and values of all three tips; the tag rows are left as they are.
     */
    private void hideTipViews() {
        dbhTipTitle.setVisibility(GONE);
        highTipTitle.setVisibility(GONE);
        crownTipTitle.setVisibility(GONE);
        dbhTipValue.setVisibility(GONE);
        highTipValue.setVisibility(GONE);
        crownTipValue.setVisibility(GONE);
    }

    /**
     * Must be called before confirm, since buildSearchRequest calls it without a null check.
     */
    public void setDrawerMenuCallBack(DrawerMenuCommitCallBack callBack) {
        this.commitCallBack = callBack;
    }

    /**
     * Writes the chosen city into listRequest and resets the town fields to the "no limit" state,
     * so an earlier town choice does not stay with a new city. Only listRequest changes here;
     * copySearchFields carries the values to the summary on confirm.
     */
    public void setLocaltion(String cityCode, String provinceCode, String areaName) {
        listRequest.setTown_name("不限");
        listRequest.setCity_area_number("");
        listRequest.setTown_number("");
        areaText.setText(areaName);
        listRequest.setCity_code(cityCode);
        listRequest.setProvinceNumber(provinceCode);
        listRequest.setAreaName(areaName);
    }
}
