/*
 * Lets the user pick a seedling's first-level kind, one of its subtypes and a plant category, fill
 * in the specification ranges, and then returns these choices as an activity result. init reads
 * the intent and takes one of three paths: add mode with treeLatingNumber "0" shows only
 * parameters, other add mode builds the screen from a type list, and edit mode builds it from a
 * detail response. The last two paths fill the kind grid, schedule the subtype tags after a short
 * delay, fill the category grid, map each kind-plus-subtype name to its parameter list and copy
 * saved values into those lists by parameter name. The confirm button, the back key and the
 * title's back action all end in submitResult, which packs the choice and the parameter list into
 * the result intent and finishes.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.mytreewarehouse.adapter.FastPublish02GridViewKindAdapter;
import com.selvano.android.mytreewarehouse.adapter.FastPublish02GridViewTypeAdapter;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.mytreewarehouse.bean.PlantCategoryListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelForUndifendResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeSecondListBean;
import com.selvano.android.mytreewarehouse.presenter.FastPublish02Presenter;
import com.selvano.android.mytreewarehouse.view.SpecListView;
import com.selvano.android.treeManager.AddTreeParamCallBackModel;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.GridViewUnderScrollView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * As the listener of the specification list, it recounts the filled items each time an item's text
 * changes and shows the count in tvEditCount.
 */
public class SpecificationsAc extends BaseBindActivity implements SpecListView.EditTextFocusChangeListener, SpecListView.EditTextChangeListener {
    @BindView(R.id.mNslv)
    NestedScrollView mNslv;
    /**
     * Shows the count from updateEditCount, which runs from 0 to 4.
     */
    @BindView(R.id.tvEditCount)
    TextView tvEditCount;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.et_tree_num)
    EditText mEtTreeNum;
    @BindView(R.id.specListView)
    SpecListView mSpecListView;
    /**
     * Holds the tags for the subtypes of the checked kind; its selected set is read at submit
     * time, before the fallback fields are used.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.viewType)
    View mViewType;
    @BindView(R.id.viewRule)
    View mViewRule;
    @BindView(R.id.rlSpecListHeader)
    RelativeLayout mRlSpecListHeader;
    @BindView(R.id.rl_tree_num)
    RelativeLayout rlTreeNum;
    @BindView(R.id.gridViewKind)
    GridView mGridViewKind;
    @BindView(R.id.gridViewType)
    GridViewUnderScrollView mGridViewType;
    @BindView(R.id.rlKind)
    RelativeLayout mRlKind;
    @BindView(R.id.llPlantCategory)
    LinearLayout mLlPlantCategory;
    @BindView(R.id.llKind)
    LinearLayout mLlKind;
    @BindView(R.id.navigationBar)
    SelvaNoTopTitleView navigationBar;
    @BindView(R.id.confirmButton)
    Button confirmButton;
    /**
     * Collapsed to zero height while the keyboard is judged open, and restored when it closes; see
     * listenKeyboardVisibility.
     */
    @BindView(R.id.llBottomBtn)
    LinearLayout llBottomBtn;
    @BindView(R.id.lasLine)
    View lasLine;
    /**
     * Parameter list of the subtype now shown; it is reassigned on every path that shows a new
     * list and is passed to showCollapsed at the end of init.
     */
    private List currentParamList;
    /**
     * Edit mode's input and output: it is read from the "response" extra, its kind, subtype and
     * category numbers are overwritten in place, and it is returned as the "model" extra.
     */
    private FastPublish02DetailResponse detailResponse;
    private FastPublish02Presenter presenter;
    /**
     * Created in setupKindGrid; its selectedKind is read when the first tag is auto-selected and
     * again on submit.
     */
    private FastPublish02GridViewKindAdapter kindAdapter;
    /**
     * Replaced each time the tags are rebuilt, so a reference to it holds only until the next
     * delayed refresh runs.
     */
    private TagAdapter<SeedlingTypeSecondListBean> tagAdapter;
    /**
     * 1 means add mode, whose result is a new AddTreeParamCallBackModel; any other value,
     * including 0 when the extra is absent, means edit mode, which returns detailResponse.
     */
    private int addMode;
    /**
     * Replaced on every setupTypeGrid call; its selectedType gives the category number returned on
     * submit.
     */
    private FastPublish02GridViewTypeAdapter typeAdapter;
    /**
     * Category number that setupTypeGrid checks; it is set only in initEditMode, from the detail
     * response, before the grid is built.
     */
    private String plantCategoryNumber = "";
    /**
     * 根据组名，取合并后参数对应值
     */
    private Map paramsByCombineName = new TreeMap<String, List<SeedlingModelParamsBean>>();
    /**
     * Each kind's category list, stored at that kind's index in the type list; both initTypeData
     * and initEditMode fill it.
     */
    public List plantCategoryLists = new ArrayList<List<PlantCategoryListBean>>();
    /**
     * Kind and subtype numbers to check while the grids and tags are built; subTypeNumber is also
     * the fallback of getSelectedSubTypeNumber when no tag is selected in the flow layout.
     */
    private String typeNumber = "";
    private String subTypeNumber = "";
    /**
     * Read from the intent; in add mode "0" selects the parameters-only path and keeps the kind,
     * subtype, category and unit out of the result.
     */
    private String treeLatingNumber;
    /**
     * An earlier result, passed back in as the "model" extra; when it is present in add mode, its
     * kind, subtype, category, unit and parameter values are restored.
     */
    private AddTreeParamCallBackModel addParamModel;
    /**
     * Set once a tag is applied while tag views are built, so position 0 is not auto-selected on
     * top of it; setupTagAdapter resets it on each rebuild.
     */
    private boolean firstTagApplied = false;
    private String selectedName = "";
    private String pendingName = "";
    /**
     * 是否已有选中的子分类
     */
    private boolean hasCheckedSubType = false;
    private Map extraParams = new HashMap<String, List<SeedlingModelParamsBean>>();
    /**
     * Fallback subtype name used by getSelectedSubTypeName while the tag row is visible.
     */
    private String selectedTypeName;
    /**
     * Fallback unit used by getSelectedUnit when no tag is selected in the flow layout.
     */
    private String unit = "";

    /**
     * Reads the intent extras and runs one setup path; afterwards every path redraws the spec list
     * collapsed from currentParamList, and the title's back action returns a type 0 result.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        listenKeyboardVisibility();
        addMode = 0;
        detailResponse = (FastPublish02DetailResponse) getIntent().getSerializableExtra("response");
        addMode = getIntent().getIntExtra("isAdd", 0);
        treeLatingNumber = getIntent().getStringExtra("treeLatingNumber");
        if (getIntent().getSerializableExtra("model") != null) {
            addParamModel = (AddTreeParamCallBackModel) getIntent().getSerializableExtra("model");
        }
        if (addMode == 1) {
            navigationBar.setTitleText("填写苗木信息");
            presenter = new FastPublish02Presenter(this);
            // With treeLatingNumber "0", the apiData extra is read as a
            // SeedlingModelForUndifendResponse and the kind row and category block are hidden;
            // otherwise it is read as a SeedlingTypeListResponse.
            if ("0".equals(treeLatingNumber)) {
                SeedlingModelForUndifendResponse tapDatas = (SeedlingModelForUndifendResponse) getIntent().getSerializableExtra("apiData");
                mRlKind.setVisibility(View.GONE);
                mLlPlantCategory.setVisibility(View.GONE);
                initUndifendedParams(tapDatas);
            } else {
                SeedlingTypeListResponse list = (SeedlingTypeListResponse) getIntent().getSerializableExtra("apiData");
                initTypeData(list);
            }
            confirmButton.setText("完成");
            rlTreeNum.setVisibility(View.GONE);
            lasLine.setVisibility(View.GONE);
            // Sets the first count of filled items; later changes come through onItemTextChanged.
            updateEditCount();
        } else {
            navigationBar.setTitleText("修改规格");
            initEditMode(detailResponse);
            confirmButton.setText("确认修改");
            rlTreeNum.setVisibility(View.GONE);
            lasLine.setVisibility(View.VISIBLE);
            updateEditCount();
        }
        mSpecListView.setHintMoreView(true);
        mSpecListView.setAdapterHintMiddle(false);
        // Redraws the list with the two display flags just set, after the path-specific setup has
        // already shown it once.
        mSpecListView.showCollapsed(currentParamList);
        // Going back through the title bar submits result type 0, which skips validation.
        navigationBar.setBackClickListenr(() -> {
            submitDefault();
        });
    }

    /**
     * Parameters-only setup: an empty tag list is scheduled, so the tag row is rebuilt with no
     * tags, and then either the parameters saved in addParamModel or the response's own list are
     * made current and shown.
     */
    public void initUndifendedParams(SeedlingModelForUndifendResponse tapDatas) {
        List<SeedlingModelParamsBean> list = tapDatas.getDatas();
        List<SeedlingTypeSecondListBean> list2 = new ArrayList();
        // Passing true makes every tag click select the tag, without the kind-first hint.
        bindTagClickListener(true);
        /**
         * 根据类别，初始化标签
         */
        postTagRefresh(list2);
        if (addParamModel != null) {
            ArrayList<SeedlingModelParamsBean> addParambeans = new ArrayList<>();
            List<SeedlingModelParamsBean> list3 = addParamModel.getParamList();
            // Copies name, number, unit, begin and end of each saved parameter into a new bean, so
            // the shown list holds no bean of addParamModel.
            for (int i = 0; i < list3.size(); i++) {
                SeedlingModelParamsBean params = new SeedlingModelParamsBean();
                params.setName(list3.get(i).getName());
                params.setNumber(list3.get(i).getNumber());
                params.setUnit(list3.get(i).getUnit());
                params.setValue_begin(list3.get(i).getValue_begin());
                params.setValue_end(list3.get(i).getValue_end());
                addParambeans.add(params);
                if (i > 1) {
                    if (!TextUtils.isEmpty(params.getValue_begin()) && !TextUtils.isEmpty(params.getValue_end())) {

                    }
                }
            }
            currentParamList = addParambeans;
            showParams(addParambeans);
        } else {
            currentParamList = list;
            showParams(list);
        }
    }

    /**
     * Add-mode setup from a type list: it picks the kind and subtype to check, names every
     * subtype, builds the kind grid, the tags and the category grid, then maps names to parameter
     * lists, copies saved or default values into them and shows the checked subtype's list.
     */
    public void initTypeData(SeedlingTypeListResponse typeListResponse) {
        List<SeedlingTypeListBean> typeList = typeListResponse.getDatas();
        // With no kinds, the toast is shown and the screen closes, and the return keeps the get(0)
        // calls below from running.
        if (typeList == null || typeList.size() == 0) {
            ToastUtil.showMessage(SpecificationsAc.this, "获取苗木信息失败,请联系客服！");
            finish();
            return;
        }
        /**
         * 默认选择项
         */
        String saveTypeNumber = typeList.get(0).getNumber();
        // Precondition: the first kind has at least one subtype, since get(0) is read here before
        // any other check.
        String saveSubTypeNumber = typeList.get(0).getSecond_seedling_type_list().get(0).getNumber();
        // Tapping the serial-number row makes its field focusable, focuses it and asks the input
        // method to show the keyboard for it.
        rlTreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtTreeNum.setFocusable(true);
                mEtTreeNum.setFocusableInTouchMode(true);
                mEtTreeNum.requestFocus();

                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEtTreeNum, 0);
            }
        });
        mEtTreeNum.setText("");
        // Order of choice: the values saved in addParamModel, then the select_type_number and
        // select_sub_type_number extras (used only when the subtype extra is non-empty), then the
        // first kind and its first subtype; only this last branch also sets unit.
        if (addParamModel != null) {
            typeNumber = addParamModel.getCate1Number();
            subTypeNumber = addParamModel.getCate2Number();
            unit = addParamModel.getUnit();
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("select_sub_type_number"))) {
                typeNumber = getIntent().getStringExtra("select_type_number");
                subTypeNumber = getIntent().getStringExtra("select_sub_type_number");
            } else {
                typeNumber = saveTypeNumber;
                subTypeNumber = saveSubTypeNumber;
                unit = typeList.get(0).getSecond_seedling_type_list().get(0).getUnit();
            }
        }


        String combineName = "";
        List<SeedlingTypeSecondListBean> list2 = new ArrayList();
        // Every subtype gets combineName = kind name + subtype name, for example kind "A" with
        // subtype "B" gives "AB". The subtype whose number equals subTypeNumber is checked, and
        // its whole sibling list becomes the tag list list2. Kinds are checked separately by
        // typeNumber. If no subtype number matches, list2 stays empty.
        for (int i = 0; i < typeList.size(); i++) {
            List<SeedlingTypeSecondListBean> list = typeList.get(i).getSecond_seedling_type_list();
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setCombineName(typeList.get(i).getName() + list.get(j).getName());
                if (subTypeNumber != null && subTypeNumber.equals(list.get(j).getNumber())) {
                    list.get(j).setChecked(true);
                    combineName = list.get(j).getCombineName();
                    list2.clear();
                    list2.addAll(list);
                } else {
                    list.get(j).setChecked(false);
                }
                // Overwritten on every pass, so after the loop it holds the name of the last
                // subtype of the last kind until tag building sets it.
                selectedTypeName = list.get(j).getName();
            }
            if (typeNumber != null && typeNumber.equals(typeList.get(i).getNumber())) {
                typeList.get(i).setChecked(true);
            } else {
                typeList.get(i).setChecked(false);
            }
            if (plantCategoryLists != null && plantCategoryLists.isEmpty()) {
                plantCategoryLists.clear();
            }
            try {
                // add(i, ...) puts each kind's categories at the kind's own index.
                plantCategoryLists.add(i, typeList.get(i).getPlant_category_list());
            } catch (NullPointerException e) {
                LogUtil.debug("", e.getMessage());
            }
        }
        /**
         * 根据ApiData，初始化苗木类别
         */
        setupKindGrid(typeList);
        bindTagClickListener(true);
        // The tags are built 200 ms later through a Handler on this thread's looper, and by then
        // setupKindGrid has created kindAdapter, which tag building reads.
        postTagRefresh(list2);
        /**
         * 设置品类
         */
        /**
         * 展示品类
         */
        if (addParamModel != null) {
            // With a saved model, the categories come from the kind whose number equals the saved
            // kind number; if several kinds match, the last one wins, and if none matches,
            // setupTypeGrid is not called here.
            for (SeedlingTypeListBean type : typeList) {
                if (type.getNumber().equals(typeNumber)) {
                    setupTypeGrid(type.getPlant_category_list());
                }
            }
        } else {
            // Without a saved model, the first kind's categories are shown.
            setupTypeGrid(typeList.get(0).getPlant_category_list());
        }

        // The map has to be rebuilt after the loop above has set combineName on every subtype,
        // because those names are its keys.
        rebuildParamMap(typeList);
        /**
         * 将新参数值赋值给合并后的参数值
         */
        if (addParamModel != null) {
            ArrayList<SeedlingModelParamsBean> addParambeans = new ArrayList<>();
            List<SeedlingModelParamsBean> list3 = addParamModel.getParamList();
            for (int i = 0; i < list3.size(); i++) {
                SeedlingModelParamsBean params = new SeedlingModelParamsBean();
                params.setName(list3.get(i).getName());
                params.setNumber(list3.get(i).getNumber());
                params.setUnit(list3.get(i).getUnit());
                params.setValue_begin(list3.get(i).getValue_begin());
                params.setValue_end(list3.get(i).getValue_end());
                addParambeans.add(params);
                if (i > 1) {
                    if (!TextUtils.isEmpty(params.getValue_begin()) && !TextUtils.isEmpty(params.getValue_end())) {

                    }
                }
            }
            // Saved begin and end values are written into every group's parameter of the same
            // name, so they stay in place when the user switches subtype.
            mergeParamValues(addParambeans);
        } else {
            // Without a saved model, the first kind's default parameter values are merged.
            mergeParamValues(typeList.get(0).getSeedling_model_params());
        }
        // Looks up the checked subtype's merged list by its combined name, making it current and
        // showing it.
        currentParamList = (List<SeedlingModelParamsBean>) paramsByCombineName.get(combineName);
        showParamList((List) paramsByCombineName.get(combineName));
        kindAdapter.notifyDataSetChanged();
        // Checks the category whose number equals the saved plant number and unchecks every other
        // one, overriding setupTypeGrid's default choice; if none matches, none stays checked.
        if (addParamModel != null) {
            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                if (typeAdapter.getData().get(i).getNumber().equals(addParamModel.getPlantNumber())) {
                    typeAdapter.getData().get(i).setChecked(true);
                } else {
                    typeAdapter.getData().get(i).setChecked(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts up to four filled items: a checked kind, a checked category, and a valid first and
     * second parameter. For example, kind and category checked, first parameter 1–2 and second
     * parameter empty gives 3. A missing adapter counts as nothing checked.
     */
    public void updateEditCount() {
        int editCount = 0;
        boolean hasKind = false;
        for (SeedlingTypeListBean bean : kindAdapter != null ? kindAdapter.getData() : new ArrayList<SeedlingTypeListBean>()) {
            if (bean.isChecked()) {
                hasKind = true;
                break;
            }
        }
        if (hasKind) {
            editCount++;
        }
        boolean hasType = false;
        for (PlantCategoryListBean bean : typeAdapter != null ? typeAdapter.getData() : new ArrayList<PlantCategoryListBean>()) {
            if (bean.isChecked()) {
                hasType = true;
                break;
            }
        }
        if (hasType) {
            editCount++;
        }
        List<SeedlingModelParamsBean> list = mSpecListView.getAllListData();
        boolean hasPeiGao = false;
        boolean hasRijing = false;
        if (list != null && list.size() > 0) {
            // Only the first two parameters of the list count, whatever they are; later parameters
            // never change the count.
            hasPeiGao = isParamValid(list.get(0));
        }
        if (hasPeiGao) {
            editCount++;
        }
        if (list != null && list.size() > 1) {
            hasRijing = isParamValid(list.get(1));
        }
        if (hasRijing) {
            editCount++;
        }
        tvEditCount.setText(String.valueOf(editCount));
    }

    /**
     * Non-enum parameters (empty type, or anything other than "enum" in any case) need both bounds
     * non-empty, not "0", and begin <= end. With unit "米", neither bound may exceed 50. Enum
     * parameters need only a begin that is non-empty and not "0". "0.0" is not equal to "0" and
     * passes. "1.5"/"2" passes, "3"/"2" fails. Non-numeric text is not valid.
     */
    private boolean isParamValid(SeedlingModelParamsBean bean) {
        String min = bean.getValue_begin();
        String max = bean.getValue_end();
        if (TextUtils.isEmpty(bean.getType()) || !("enum".equals(bean.getType().toLowerCase()))) {
            if (TextUtils.isEmpty(min) || "0".equals(min)
                    || TextUtils.isEmpty(max) || "0".equals(max)) {
                return false;
            }
            try {
                // Float.parseFloat also accepts forms such as "1e1" and text with surrounding
                // spaces, so those count as numbers here.
                if (Float.parseFloat(min) > Float.parseFloat(max)) {
                    return false;
                }
                if ("米".equals(bean.getUnit()) && (Float.parseFloat(min) > 50 || Float.parseFloat(max) > 50)) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(min) || "0".equals(min)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the list view's own validate, which is separate from isParamValid; on failure its error
     * text is shown in a toast and false keeps the screen open.
     */
    public boolean isParamsPassed() {
        SpecListView.ParamsIsPassBean paramsIsPass = mSpecListView.validate();
        if (paramsIsPass.isPass()) {
            return true;
        } else {
            ToastUtil.showMessage(this, paramsIsPass.getErrorInfo());
            return false;
        }
    }

    /**
     * 展示参数
     *
     * @param list
     */
    public void showParams(List<SeedlingModelParamsBean> list) {
        // Precondition: list is not null, since size() is read before the empty check.
        for (int i = 0; i < list.size(); i++) {
            LogUtil.debug("ST>>>设置后的单位", list.get(i).getUnit());
        }
        if (list.isEmpty()) {
            mSpecListView.removeAllViews();
        } else {
            mSpecListView.showCollapsed(list);
            LogUtil.debug("St>>>", "回调成功");
        }
        // Registering the text listener here is what drives updateEditCount through
        // onItemTextChanged; showParamList registers only the focus listener.
        mSpecListView.setEditTextFocusChangeListener(this);
        mSpecListView.setEditTextChangeListener(this);
        findViewById(R.id.tvUnit);
    }

    /**
     * Clears the map and refills it from every subtype of every kind; if two subtypes share a
     * combined name, only the later one's list is kept.
     */
    public void rebuildParamMap(List<SeedlingTypeListBean> typeList) {
        paramsByCombineName.clear();//清空合并对象
        for (int i = 0; i < typeList.size(); i++) {
            List<SeedlingTypeSecondListBean> list = typeList.get(i).getSecond_seedling_type_list();
            for (int j = 0; j < list.size(); j++) {
                paramsByCombineName.put(list.get(j).getCombineName(), list.get(j).getSeedling_model_params());
            }
        }
    }

    /**
     * 参数合并逻辑
     *
     * @param list
     */
    private void mergeParamValues(List<SeedlingModelParamsBean> list) {
        // Indexes the given parameters by name, a later duplicate replacing an earlier one, then
        // copies begin and end into every parameter of that name in every mapped list. Example:
        // given width 3–5, each group that has a width parameter gets 3–5, and parameters whose
        // names are not given keep their values.
        HashMap<String, SeedlingModelParamsBean> selectedByName = new HashMap<String, SeedlingModelParamsBean>();
        for (int i = 0; i < list.size(); i++) {
            selectedByName.put(list.get(i).getName(), list.get(i));
        }
        for (List<SeedlingModelParamsBean> groupParams
                : (Collection<List<SeedlingModelParamsBean>>) paramsByCombineName.values()) {
            for (int i = 0; i < groupParams.size(); i++) {
                if (selectedByName.containsKey(groupParams.get(i).getName())) {
                    groupParams.get(i).setValue_begin(selectedByName.get(groupParams.get(i).getName()).getValue_begin());
                    groupParams.get(i).setValue_end(selectedByName.get(groupParams.get(i).getName()).getValue_end());
                }
            }
        }
    }

    /**
     * Null-safe variant of showParams: a null or empty list clears the view, and only the focus
     * listener is registered.
     */
    public void showParamList(List<SeedlingModelParamsBean> list) {
        if (list == null || list.isEmpty()) {
            mSpecListView.removeAllViews();
        } else {
            for (int i = 0; i < list.size(); i++) {
                LogUtil.debug("ST>>>设置后的单位", list.get(i).getUnit());
            }
            mSpecListView.showCollapsed(list);
            LogUtil.debug("St>>>", "回调成功");
        }
        mSpecListView.setEditTextFocusChangeListener(this);
        findViewById(R.id.tvUnit);
    }

    /**
     * The subtype chosen under each kind, by kind position; the kind grid reads it when the kind
     * changes.
     */
    public List<SeedlingTypeSecondListBean> secondTypeSelections = new ArrayList<>();

    /**
     * Marks the tag of the given subtype as chosen; null leaves the tags as they are.
     */
    public void setSecondTypeSelection(SeedlingTypeSecondListBean bean) {
        if (bean == null || tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // Items are matched by reference, so a bean that is equal but is a different object
            // selects nothing.
            if (tagAdapter.getItem(i) == bean) {
                tagAdapter.setSelectedList(i);
                return;
            }
        }
    }

    /**
     * Null schedules nothing; otherwise the tags are rebuilt after 200 ms, so code right after
     * this call still sees the old tagAdapter.
     */
    public void postTagRefresh(List<SeedlingTypeSecondListBean> list2) {

        if (list2 == null) {
            return;
        }
        new Handler().postDelayed(() -> {
            refreshTags(list2);
        }, 200);
    }

    /**
     * Makes the first subtype's parameters current and clears subTypeNumber, so
     * getSelectedSubTypeNumber returns an empty number until a tag is selected; list2 must be
     * non-empty because get(0) is read.
     */
    public void selectFirstSubType(List<SeedlingTypeSecondListBean> list2) {
        list2.size();
        currentParamList = list2.get(0).getSeedling_model_params();
        subTypeNumber = "";
        postTagRefresh(list2);
        bindTagClickListener(true);
    }

    /**
     * Hides the rule view before showing the list; each tag selection passes through here.
     */
    public void showParamsHideRule(List<SeedlingModelParamsBean> list) {
        mViewRule.setVisibility(View.GONE);
        showParamList(list);
    }

    /**
     * True when parameter number "29" spans more than 2. For example, 3–6 gives 3 and asks for
     * confirmation, while 3–5 does not. Bounds are read as decimals, as the parameter list reads
     * them; an empty or non-numeric bound is skipped here.
     */
    private boolean hasLongRangeParam() {
        List<SeedlingModelParamsBean> list = mSpecListView.getAllListData();
        if (list != null && list.size() > 0) {
            for (SeedlingModelParamsBean bean : list) {
                try {
                    if ("29".equals(bean.getNumber()) && !TextUtils.isEmpty(bean.getValue_begin())
                            && !TextUtils.isEmpty(bean.getValue_end()) && Float.parseFloat(bean.getValue_end())
                            - Float.parseFloat(bean.getValue_begin()) > 2) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // a bound such as a lone "." is not a number
                }
            }
        }
        return false;
    }

    /**
     * An empty or null list removes the grid's adapter and leaves kindAdapter unchanged; otherwise
     * a new adapter replaces it, the keyboard is hidden and the scroll view returns to the top.
     */
    private void setupKindGrid(List<SeedlingTypeListBean> list) {
        List<SeedlingTypeListBean> list1 = list;
        if (list1 == null || list1.isEmpty()) {
            mGridViewKind.setAdapter(null);
            UiUtil.hideSoftKeyboard(SpecificationsAc.this);
            return;
        }
        // At most five columns: 3 kinds give 3 columns, and 7 kinds give 5 columns over two rows.
        if (list1.size() > 4) {
            mGridViewKind.setNumColumns(5);
        } else {
            mGridViewKind.setNumColumns(list1.size());
        }
        kindAdapter = new FastPublish02GridViewKindAdapter(this, list1);
        mGridViewKind.setAdapter(kindAdapter);
        UiUtil.hideSoftKeyboard(SpecificationsAc.this);
        mNslv.smoothScrollTo(0, 0);
    }

    /**
     * Always replaces typeAdapter, passing null for an empty list, and then sets the checked flags
     * on a non-empty list.
     */
    public void setupTypeGrid(List<PlantCategoryListBean> list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        typeAdapter = new FastPublish02GridViewTypeAdapter(this, list);
        mGridViewType.setAdapter(typeAdapter);
        // Checks every entry whose number equals plantCategoryNumber and unchecks the rest; if
        // none matches, the first entry is checked. Example: numbers a, b, c with
        // plantCategoryNumber b checks only b, and with x it checks a.
        if (list != null) {
            int selectedPosition = -1;
            for (int i = 0; i < list.size(); i++) {
                if (plantCategoryNumber != null) {
                    if (list.get(i).getNumber().equals(plantCategoryNumber)) {
                        list.get(i).setChecked(true);
                        selectedPosition = i;
                    } else {
                        list.get(i).setChecked(false);
                    }
                } else {
                    list.get(i).setChecked(false);
                }
            }
            if (selectedPosition == -1) {
                list.get(0).setChecked(true);
            }
        }
    }

    /**
     * Binds the annotated views after the base class's onCreate, then lets SoftHideKeyBoardUtil
     * adjust this activity's layout for the keyboard.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    /**
     * On every global layout, the bottom of the visible frame is compared with the root view's
     * height to decide whether the keyboard is open.
     */
    private void listenKeyboardVisibility() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int screenHeight = decorView.getRootView().getHeight();
                // Example: root height 2000 px and visible bottom 1200 give a gap of 800, which is
                // more than 500, so the keyboard counts as open.
                int heightDifference = screenHeight - rect.bottom;

                // 如果高度差超过屏幕高度的1/4，则认为软键盘是弹出状态
                boolean isKeyboardVisible = heightDifference > screenHeight / 4;

                if (isKeyboardVisible) {
                    // 软键盘弹出，隐藏bottomView
                    if (llBottomBtn.getHeight() != 0) {
                        // The height checks around each setLayoutParams keep new params from being
                        // set on every layout pass, because each set requests another layout.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        llBottomBtn.setLayoutParams(layoutParams);
                    }
                } else {
                    // 软键盘收起，显示bottomView
                    if (llBottomBtn.getHeight() == 0) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        llBottomBtn.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Edit setup from the detail response: it restores the serial number, kind and subtype, builds
     * the tags, the kind grid, the category grid and the name-to-parameter map, merges the saved
     * values and shows the checked subtype's list.
     */
    private void initEditMode(FastPublish02DetailResponse detailResponse) {
        rlTreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtTreeNum.setFocusable(true);
                mEtTreeNum.setFocusableInTouchMode(true);
                mEtTreeNum.requestFocus();

                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEtTreeNum, 0);
            }
        });
        /**
         * 苗木编号
         */
        mEtTreeNum.setText(detailResponse.getSerialNumber());
        typeNumber = detailResponse.getSeedling_type_number();
        subTypeNumber = detailResponse.getSeedling_type_number2();
        LogUtil.info("Specifi编辑规格前", detailResponse.toString());
        // Without a second category, the first kind and its first subtype become the numbers to
        // check, and they are written into the response that submit returns.
        if (detailResponse.getSecondCate() == null) {
            typeNumber = detailResponse.getSeedling_base_params().getSeedling_type_list().get(0).getNumber();
            this.detailResponse.setSeedling_type_number(detailResponse.getSeedling_base_params().getSeedling_type_list().get(0).getNumber());

            detailResponse.setSeedling_type_number(detailResponse.getSeedling_base_params().getSeedling_type_list().get(0).getNumber());


            subTypeNumber = detailResponse.getSeedling_base_params().getSeedling_type_list().get(0).
                    getSecond_seedling_type_list().get(0).getNumber();
            this.detailResponse.setSeedling_type_number2(detailResponse.getSeedling_base_params().getSeedling_type_list().get(0).
                    getSecond_seedling_type_list().get(0).getNumber());

            detailResponse.setSeedling_type_number2(detailResponse.getSeedling_base_params().getSeedling_type_list().get(0).
                    getSecond_seedling_type_list().get(0).getNumber());
        }

        // Saved values to merge; the list is empty when there is no second category, which sends
        // the merge below to the first kind's defaults.
        List<SeedlingModelParamsBean> selectedParams = null;
        if (detailResponse.getSecondCate() != null) {
            selectedParams = detailResponse.getSecondCate().getSeedling_model_params();
        } else {
            selectedParams = new ArrayList<>();
        }

        List<SeedlingTypeSecondListBean> list2 = new ArrayList();
        String editCombineName = "";
        if (detailResponse.getSeedling_base_params() != null) {
            List<SeedlingTypeListBean> typeList = detailResponse.getSeedling_base_params().getSeedling_type_list();
            String combineName = "";
            for (int i = 0; i < typeList.size(); i++) {
                List<SeedlingTypeSecondListBean> list = typeList.get(i).getSecond_seedling_type_list();
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setCombineName(typeList.get(i).getName() + list.get(j).getName());
                    if (subTypeNumber != null && subTypeNumber.equals(list.get(j).getNumber())) {
                        list.get(j).setChecked(true);
                        combineName = list.get(j).getCombineName();
                        list2.clear();
                        list2.addAll(list);
                    } else {
                        list.get(j).setChecked(false);
                    }
                }
                if (typeNumber != null && typeNumber.equals(typeList.get(i).getNumber())) {
                    typeList.get(i).setChecked(true);
                } else {
                    typeList.get(i).setChecked(false);
                }

                if (plantCategoryLists != null && plantCategoryLists.isEmpty()) {
                    plantCategoryLists.clear();
                }
                try {
                    plantCategoryLists.add(i, typeList.get(i).getPlant_category_list());
                } catch (NullPointerException e) {
                    LogUtil.debug("", e.getMessage());
                }
            }

            // If no subtype number matched, the first kind and its first subtype are checked,
            // their combined name is used, and the subtype number is written back into the
            // response.
            if (list2.size() > 0) {
                editCombineName = combineName;
            } else {
                typeList.get(0).setChecked(true);
                typeList.get(0).getSecond_seedling_type_list().get(0).setChecked(true);
                editCombineName = typeList.get(0).getSecond_seedling_type_list().get(0).getCombineName();
                this.subTypeNumber = typeList.get(0).getSecond_seedling_type_list().get(0).getNumber();
                this.detailResponse.setSeedling_type_number2(typeList.get(0).getSecond_seedling_type_list().get(0).getNumber());
                list2.addAll(typeList.get(0).getSecond_seedling_type_list());
            }
            postTagRefresh(list2);


            /**
             * 根据ApiData，初始化苗木类别
             */
            setupKindGrid(typeList);
            bindTagClickListener(true);
            /**
             * 展示品类
             */
            List<PlantCategoryListBean> categoryList = detailResponse.getSeedling_base_params().getPlant_category_list();
            // Must be set before setupTypeGrid, which reads it to choose the checked category.
            plantCategoryNumber = detailResponse.getPlant_category();
            // Prefers the base params' own category list and falls back to the first kind's list
            // when it is empty; precondition: the base list is not null.
            if (categoryList.size() > 0) {
                setupTypeGrid(categoryList);
            } else {
                List<PlantCategoryListBean> plantCategoryList = typeList.get(0).getPlant_category_list();
                setupTypeGrid(plantCategoryList);
            }
            rebuildParamMap(typeList);
            /**
             * 初始化参数展示
             */
            if (selectedParams != null && selectedParams.size() > 0) {
                // Merges the saved values into every group and shows the list of the checked
                // subtype's combined name.
                mergeParamValues(selectedParams);
                currentParamList = (List<SeedlingModelParamsBean>) paramsByCombineName.get(editCombineName);
                showParamList((List) paramsByCombineName.get(editCombineName));
            } else {
                // With no saved values, the first kind's defaults are merged into every group and
                // that list is shown.
                List<SeedlingModelParamsBean> list = typeList.get(0).getSeedling_model_params();
                mergeParamValues(list);
                currentParamList = typeList.get(0).getSeedling_model_params();
                showParamList(typeList.get(0).getSeedling_model_params());
            }
            kindAdapter.notifyDataSetChanged();
        }

        /**
         * 默认选项
         */
        for (int i = 0; i < typeAdapter.getData().size(); i++) {
            // Checks again every category whose number equals the saved one; unlike setupTypeGrid,
            // this loop does not uncheck the others.
            if (typeAdapter.getData().get(i).getNumber().equals(detailResponse.getPlant_category())) {
                typeAdapter.getData().get(i).setChecked(true);
                typeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a new adapter over the sibling subtypes. hasCheckedSubType is set when any bean is
     * checked and is cleared once that bean's view is built. While views are created, a checked
     * bean is applied once. If no bean is checked and the selected kind has a non-empty number,
     * position 0 is auto-selected. Each applied tag records its subtype number, name and unit and
     * shows its parameters, and the tag row is hidden when there is only one subtype.
     */
    private void setupTagAdapter(List<SeedlingTypeSecondListBean> list) {

        firstTagApplied = false;
        for (SeedlingTypeSecondListBean bean : list) {
            if (bean.isChecked()) {
                hasCheckedSubType = true;
                break;
            }
        }

        tagAdapter = new TagAdapter<SeedlingTypeSecondListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SeedlingTypeSecondListBean bean) {
                TextView view = (TextView) LayoutInflater.from(SpecificationsAc.this).inflate(R.layout.tv_tag_item0, null);
                view.setText(list.get(position).getName());
                if (position == 0) {
                    // onSelected is called directly here, so the first subtype's parameters are
                    // shown without changing the flow layout's selected set;
                    // getSelectedSubTypeNumber then falls back to subTypeNumber, which is set just
                    // below.
                    if (!firstTagApplied && !hasCheckedSubType && kindAdapter.selectedKind.getNumber().length() != 0) {
                        onTagChosen(position);
                        onSelected(position, view);
                        subTypeNumber = list.get(0).getNumber();
                        selectedTypeName = list.get(0).getName();
                        unit = list.get(0).getUnit();
                        mIdFlowlayout.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
                        firstTagApplied = true;
                    }
                }
                if (list.get(position).isChecked()) {
                    selectedName = list.get(position).getName();
                    onSelected(position, view);
                    // Clearing the flag makes this a one-time preselection, so views built again
                    // later do not reapply it.
                    list.get(position).setChecked(false);
                    hasCheckedSubType = false;
                    firstTagApplied = true;
                    mIdFlowlayout.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
                    subTypeNumber = list.get(position).getNumber();
                    selectedTypeName = list.get(position).getName();
                    unit = list.get(position).getUnit();
                }
                return view;
            }

            // Styles the tag, makes that subtype's parameters current and shows them; it runs when
            // the flow layout selects a tag and also directly from getView.
            @Override
            public void onSelected(int position, View view) {
                // The background depends on the length of this tag's name: fewer than 4
                // characters gives the cross shape.
                if (tagAdapter.getItem(position).getName().length() < 4) {
                    view.setBackgroundResource(R.drawable.shape_tag_flow_cross);
                } else {
                    view.setBackgroundResource(R.drawable.shape_tag_flow);
                }
                SeedlingTypeSecondListBean bean = tagAdapter.getItem(position);
                currentParamList = bean.getSeedling_model_params();
                selectedName = bean.getName();
                // showParamsHideRule already shows the list through showParamList; showParams
                // shows it again and also registers the text listener.
                showParamsHideRule(bean.getSeedling_model_params());
                showParams(bean.getSeedling_model_params());
            }

            @Override
            public void unSelected(int position, View view) {
                // Restores the plain background of a tag that loses selection.
                view.setBackgroundResource(R.drawable.shape_tag_flow0);
            }
        };
        mIdFlowlayout.setAdapter(tagAdapter);
    }

    /**
     * Clears the old tag views before the new adapter fills the layout.
     */
    private void refreshTags(List<SeedlingTypeSecondListBean> list) {
        mIdFlowlayout.removeAllViews();
        setupTagAdapter(list);
    }

    /**
     * The flag is captured by the lambda; every call in this class passes true, so onTagClick
     * never reaches the kind-first hint.
     */
    private void bindTagClickListener(boolean forTypeRefresh) {
        mIdFlowlayout.setOnTagClickListener((view, position, parent) -> onTagClick(forTypeRefresh, view, position, parent));
    }

    /**
     * Returns true in both branches to mark the click handled. With the flag false and more than
     * one tag, the selection is cleared and the user is asked to pick a kind first; otherwise the
     * selection is replaced by the clicked tag alone.
     */
    private boolean onTagClick(boolean forTypeRefresh, View view, int position, FlowLayout parent) {
        if (!forTypeRefresh && tagAdapter.getCount() != 1) {
            tagAdapter.setSelectedList(new HashSet<>());
            ToastUtil.showHint(SpecificationsAc.this, "请先选择苗木一级分类");
            return true;
        }
        onTagChosen(position);
        tagAdapter.setSelectedList(position);
        return true;
    }

    private void onTagChosen(int position) {
        // 选中标签时无需额外处理
    }


    /**
     * Type 1 (confirm) must pass the list's validation, or the screen stays open; type 0 skips
     * validation. Both modes set RESULT_OK with the extras "model" and "type" and finish.
     */
    private void submitResult(int result) {
        if (addMode == 1) {
            if (result == 1) {
                if (!isParamsPassed()) {
                    return;
                }
            }
            Intent intent = new Intent();
            AddTreeParamCallBackModel addTreeParamCallBackModel = new AddTreeParamCallBackModel();
            // Kind, subtype, category and unit are filled in only when treeLatingNumber is not
            // "0", since that path has no grids or tags.
            if (!"0".equals(treeLatingNumber)) {
                addTreeParamCallBackModel.setPlantNumber(typeAdapter.selectedType.getNumber());
                addTreeParamCallBackModel.setPlantName(typeAdapter.selectedType.getName());
                addTreeParamCallBackModel.setCate1Number(kindAdapter.selectedKind.getNumber());
                addTreeParamCallBackModel.setCate1Name(kindAdapter.selectedKind.getName());
                addTreeParamCallBackModel.setCate2Number(getSelectedSubTypeNumber());
                addTreeParamCallBackModel.setCate2Name(getSelectedSubTypeName());
                addTreeParamCallBackModel.setUnit(getSelectedUnit());

            }

            // The parameters are read from the list view at submit time.
            addTreeParamCallBackModel.setParamList(mSpecListView.getAllListData());
            intent.putExtra("model", addTreeParamCallBackModel);
            intent.putExtra("type", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (result == 1) {
                if (!isParamsPassed()) {
                    return;
                }
            }
            Intent intent = new Intent();
            detailResponse.setSeedling_type_number(kindAdapter.selectedKind.getNumber());
            detailResponse.setSeedling_type_number2(getSelectedSubTypeNumber());
            detailResponse.setPlant_category(typeAdapter.selectedType.getNumber());
            intent.putExtra("model", detailResponse);
            intent.putExtra("type", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A tag selected in the flow layout wins, and only the first entry of its selected set is
     * used; otherwise subTypeNumber is returned, which getView sets when it applies a tag without
     * marking it selected.
     */
    private String getSelectedSubTypeNumber() {
        if ((mIdFlowlayout.getSelectedList().size() != 0)) {
            int outPosition = mIdFlowlayout.getSelectedList().iterator().next();
            return tagAdapter.getItem(outPosition).getNumber();
        } else {
            return subTypeNumber;
        }
    }

    /**
     * Same order as the subtype number: the selected tag's unit first, then the unit field.
     */
    private String getSelectedUnit() {

        if ((mIdFlowlayout.getSelectedList().size() != 0)) {
            int outPosition = mIdFlowlayout.getSelectedList().iterator().next();
            return tagAdapter.getItem(outPosition).getUnit();
        } else {
            return unit;
        }
    }


    /**
     * Falls back to selectedTypeName only while the tag row is visible; when the row is hidden, as
     * it is for a single subtype, the name is empty.
     */
    private String getSelectedSubTypeName() {


        if (mIdFlowlayout.getSelectedList().size() != 0) {
            int outPosition = mIdFlowlayout.getSelectedList().iterator().next();
            return tagAdapter.getItem(outPosition).getName();
        } else if (mIdFlowlayout.getVisibility() == View.VISIBLE) {
            return selectedTypeName;
        } else {
            return "";
        }
    }

    /**
     * Submits result type 0 without validation.
     */
    private void submitDefault() {
        submitResult(0);
    }

    /**
     * If a parameter numbered "29" spans more than 2, a confirmation dialog opens first and its
     * callback submits; otherwise type 1 is submitted at once.
     */
    @OnClick(R.id.confirmButton)
    public void onViewClicked() {
        if (hasLongRangeParam()) {
            AnyLayerDia.getInstance().showSaveDialog(this, new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... args) {
                    submitResult(1);
                }
            });
            return;
        }
        submitResult(1);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_specifications;
    }

    /**
     * Returns the current choice as type 0 before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        submitResult(0);
        super.onBackPressed();
    }

    /**
     * Every text change in the list recounts the filled items, so the counter follows the user's
     * typing.
     */
    @Override
    public void onItemTextChanged(int position, View v) {
        updateEditCount();
    }
}
