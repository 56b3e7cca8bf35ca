/*
 * Lets the user pick seedling specifications. The response's first two groups are fixed
 * single-choice label rows (type 0 and type 1), and the remaining attributes appear as a
 * selectable list. Earlier choices come in as extras and are re-applied: attribute numbers with
 * optional replacement names, and the type 0/type 1 texts. The numbers and names are also saved
 * across recreation. On finish, the result returns the unit and the ordered attributes, plus the
 * two type values when the other-type section is enabled.
 */
package com.selvano.android.zbuy2sell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.bean.SpecResponse;
import com.selvano.android.zbuy2sell.presenter.SpecificationPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 苗木规格
 * 规格类型0规格类型1都写死
 * 其他写活
 */
public class SpecificationActivityPro extends BaseBindActivity implements LoadData<SpecResponse> {

    /**
     * Views below are bound by ButterKnife in `onCreate`.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.labels_type0)
    LabelsView labelsType0;
    @BindView(R.id.tvOver)
    RadioButton tvOver;
    @BindView(R.id.labels_type1)
    LabelsView labelsType1;
    @BindView(R.id.tvDec0)
    TextView tvDec0;
    @BindView(R.id.tvDec1)
    TextView tvDec1;
    @BindView(R.id.mOtherType)
    LinearLayout mOtherType;

    private SpecificationAdapter adapter;


    private List attrList;
    /**
     * Attribute numbers chosen earlier, matched against each loaded parameter's number.
     */
    private String oldAttrs[];
    /**
     * Replacement names parallel to `oldAttrs`: the name at index j goes to the parameter matching
     * `oldAttrs[j]`.
     */
    private String oldAttrNames[];
    private String oldType0;
    private String oldType1;
    /**
     * Current label text chosen in the type 1 row, or null when that row has no selection; it
     * starts as `oldType1`.
     */
    private String type1Value;
    private String type0Value;
    /**
     * Whether the two type rows are shown and their values returned; defaults to true when the
     * extra is absent.
     */
    private boolean needOtherType = true;

    private String unit;

    private ArrayList selectedAttrs = new ArrayList();


    @Override
    public int getLayout() {
        return R.layout.activity_choose_specification_pro;
    }

    /**
     * Returns the selected items in the order of attrList, assigning each its sort index.
     */
    public static ArrayList mergeOrderedAttrs(List selectedItems, List attrList) {
        // Example: `attrList` names [A, B, C] with selected [c, a] gives [a (sortIndex "0"), c
        // (sortIndex "1")]. Matching ignores case, unmatched selected items are dropped, and
        // duplicate names contribute only their first selected item.
        int order = 0;
        ArrayList returnedModel = new ArrayList();
        for (int i = 0; i < attrList.size(); i++) {
            String name = ((PublishAskToBuyRequest.ModelValuesEntity) attrList.get(i)).getName();
            for (int selectedItemIndex = 0; selectedItemIndex < selectedItems.size(); selectedItemIndex++) {
                String selectedItemName = ((PublishAskToBuyRequest.ModelValuesEntity) selectedItems.get(selectedItemIndex)).getName();
                if (selectedItemName.equalsIgnoreCase(name)) {
                    ((PublishAskToBuyRequest.ModelValuesEntity) selectedItems.get(selectedItemIndex)).setSortIndex(String.valueOf(order));
                    returnedModel.add((PublishAskToBuyRequest.ModelValuesEntity) selectedItems.get(selectedItemIndex));
                    order++;
                    break;
                }
            }
        }
        return returnedModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The request is sent before `initView` creates the adapter; `loadSuccessful` uses
        // `adapter`, so it must not run before `initView` has finished.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        reloadData();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the attribute numbers and names are saved; the type values and the other-type flag
        // are read again from the intent.
        outState.putStringArray("oldAttr", oldAttrs);
        outState.putStringArray("oldAttrName", oldAttrNames);
    }


    @Override
    public void reloadData() {
        SpecificationPresenter.loadSpecification(this, this, getIntent().getStringExtra("number"));
    }

    @Override
    public void loadSuccessful(SpecResponse pageModel) {

        // With no response, the labels and list stay empty and `attrList` stays null, so finishing
        // returns no result.
        if (pageModel == null) {
            return;
        }
        // Labels are filled first; this reads groups 0 and 1 of the response's list.
        fillLabels(pageModel);

        unit = pageModel.getUnit();
        adapter.getDatas().addAll(pageModel.getSeedling_model_params());
        attrList = pageModel.getSeedling_model_params();
        for (int i = 0; i < pageModel.getSeedling_model_params().size(); i++) {
            if (oldAttrs == null || oldAttrs.length == 0) {
                break;
            }
            boolean oldAttr = false;
            // Example: `oldAttrs` ["n1", "n2"] with `oldAttrNames` ["H", "W"] renames the
            // parameter numbered "N2" to "W" and selects it. Because `attrList` holds these same
            // renamed objects, `mergeOrderedAttrs` later compares the renamed names on both sides.
            for (int j = 0; j < oldAttrs.length; j++) {
                if (pageModel.getSeedling_model_params().get(i).getNumber().equalsIgnoreCase(oldAttrs[j])) {
                    oldAttr = true;
                    if (oldAttrNames != null && oldAttrNames.length > 0) {
                        pageModel.getSeedling_model_params().get(i).setName(oldAttrNames[j]);
                    }

                }
            }
            if (oldAttr) {
                PublishAskToBuyRequest.ModelValuesEntity modelValuesEntity = pageModel.getSeedling_model_params().get(i);
                selectedAttrs.add(modelValuesEntity);
            }
        }
        // The adapter's selection is replaced only when at least one previous attribute matched.
        if (selectedAttrs != null && !selectedAttrs.isEmpty()) {
            adapter.selectedItems = selectedAttrs;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail(String info) {

    }


    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            oldAttrs = getIntent().getStringArrayExtra("oldAttr");
            oldAttrNames = getIntent().getStringArrayExtra("oldAttrName");
            oldType0 = getIntent().getStringExtra("oldType0");
            oldType1 = getIntent().getStringExtra("oldType1");
            needOtherType = getIntent().getBooleanExtra("isNeedOtherType", true);
        } else {
            oldAttrs = savedInstanceState.getStringArray("oldAttr");
            oldAttrNames = savedInstanceState.getStringArray("oldAttrName");
            // Even after recreation, the type values and the other-type flag come from the
            // original intent, since they are not saved in the bundle.
            oldType0 = getIntent().getStringExtra("oldType0");
            oldType1 = getIntent().getStringExtra("oldType1");
            needOtherType = getIntent().getBooleanExtra("isNeedOtherType", true);
        }
    }


    private void initListener() {
        tvOver.setOnClickListener(v -> onOverClick(v));
        labelsType1.setOnLabelClickListener((TextView label, Object data, int position) -> onType1Selected(label, data, position));
        labelsType0.setOnLabelClickListener((TextView label, Object data, int position) -> onType0Selected(label, data, position));
    }

    private void initView() {
        // Pre-fills the returned type values with the earlier choices, so finishing without
        // touching a row returns what was passed in.
        type0Value = oldType0;
        type1Value = oldType1;
        topTitleView.setTitleText("请选择要用的规格");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DivItemDecoration(1, false));
        adapter = new SpecificationAdapter(this, R.layout.item_choose_specification_attrs_pro, new ArrayList());

        recyclerView.setAdapter(adapter);

        initListener();

        // Hides the whole type 0/type 1 section when not needed; `onOverClick` then also leaves
        // those values out of the result.
        if (needOtherType) {

            mOtherType.setVisibility(View.VISIBLE);
        } else {

            mOtherType.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the response list to hold at least two groups: group 0 feeds the type 0 row and
     * group 1 the type 1 row, each with its title shown above.
     */
    private void fillLabels(SpecResponse pageModel) {

        tvDec0.setText(pageModel.getList().get(0).getTitle());
        tvDec1.setText(pageModel.getList().get(1).getTitle());
        labelsType0.setSelectType(LabelsView.SelectType.SINGLE);

        List<SpecResponse.ListBeanX.ListBean> listBeanX = pageModel.getList().get(0).getList();

        List<SpecResponse.ListBeanX.ListBean> listBeanX1 = pageModel.getList().get(1).getList();

        labelsType0.setLabels(pageModel.getList().get(0).getList(), (TextView label, int position, SpecResponse.ListBeanX.ListBean data) -> getType0Label(label, position, data));
        labelsType1.setLabels(pageModel.getList().get(1).getList(), (TextView label, int position, SpecResponse.ListBeanX.ListBean data) -> getType1Label(label, position, data));

        labelsType1.setSelectType(LabelsView.SelectType.SINGLE);

        // Pre-selects by substring: `oldType0` "10" matches both "10cm" and "100cm". Each matching
        // index is passed to `setSelects` in turn, so the last match is applied last.
        if (oldType0 != null)
            for (int j = 0; j < listBeanX.size(); j++) {
                if (listBeanX.get(j).getName().contains(oldType0)) {
                    labelsType0.setSelects(new int[]{j});
                }
            }
        if (oldType1 != null)
            for (int j = 0; j < listBeanX1.size(); j++) {
                if (listBeanX1.get(j).getName().contains(oldType1)) {
                    labelsType1.setSelects(new int[]{j});
                }
            }
    }

    private void onOverClick(View view) {
        // Nothing has loaded to pick from: the form keeps what it had.
        if (attrList == null) {
            finish();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("unit", unit);
        // The type values may be null when the user cleared a row.
        if (needOtherType) {

            intent.putExtra("type0", type0Value);
            intent.putExtra("type1", type1Value);
        }
        intent.putParcelableArrayListExtra("attr", mergeOrderedAttrs(adapter.selectedItems, attrList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void onType1Selected(TextView label, Object data, int position) {

        // After a click, the row's state decides the result: if a label is still selected, the
        // clicked label's text is stored; if the click left the row empty, the value becomes null.
        if (labelsType1.getSelectLabels().size() > 0)
            this.type1Value = label.getText().toString();
        else
            this.type1Value = null;
    }

    private void onType0Selected(TextView label, Object data, int position) {
        if (labelsType0.getSelectLabels().size() > 0)
            this.type0Value = label.getText().toString();
        else
            this.type0Value = null;
    }

    /**
     * Label text is the item name, so the text stored by `onType0Selected` is that name.
     */
    private static CharSequence getType0Label(TextView label, int position, SpecResponse.ListBeanX.ListBean data) {
        return data.getName();
    }

    private static CharSequence getType1Label(TextView label, int position, SpecResponse.ListBeanX.ListBean data) {
        return data.getName();
    }
}
