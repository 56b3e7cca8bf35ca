/*
 * A bottom sheet form for one order line: a plant name picked in a separate activity, a list of
 * specification ranges, a count and a price. setTree stores the picked name and its codes, and the
 * SKU it sets must be present before the specification dialog can open. The chosen specs live in
 * an insertion-ordered map keyed by spec number, and the adapter rows are rebuilt from that map
 * after each dialog result. setData preloads an existing item, and on submit the rows are copied,
 * reordered into start/end ranges and validated by checkItem.
 */
package com.selvano.android.widget.dialog.popwind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selvano.android.R;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.mytreewarehouse.adapter.SpecAdapter;
import com.selvano.android.treeshopping.bean.CreateOrderFormItem;
import com.selvano.android.treeshopping.bean.GoodsAttributeBean;
import com.selvano.android.util.DrawableHelper;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TouchingPopup extends BottomPopupView {

    /**
     * Host activity, used to launch the name picker for a result and to build the nested spec
     * popup.
     */
    private Activity activity;
    private TextView chooseNameText;
    private RecyclerView specList;
    private Button submitButton;
    private String treeName;
    private int type;
    private String latinNumber;
    private SpecificationPopup specificationPopup;
    private String skuNumber;
    private EditText priceEdit;
    private EditText countEdit;
    private boolean editMode;
    private RelativeLayout specLayout;
    private SpecAdapter specAdapter;
    private String productLabel;
    private LinearLayout chooseLayout;
    /**
     * Scratch copy of selectedSpecs, refilled on each spec-layout click and cleared again once the
     * dialog returns a non-empty selection.
     */
    private Map specMap;
    private TextView expandAttrText;
    private LinearLayout attrLayout;
    private TextView hideAttrText;
    private TextView confirmText;
    private TextView titleText;
    /**
     * Chosen specs keyed by spec number; a LinkedHashMap keeps the order they were added, which
     * becomes the row order in buildAttrList.
     */
    private LinkedHashMap selectedSpecs;
    private TextView addButton;
    private int index;
    private int status;
    private String categoryName;
    private String treeCode;

    /**
     * Turns every entry of selectedSpecs into a GoodsAttributeBean, keeping map order, and hands
     * the whole list to the adapter in one call.
     */
    private void buildAttrList() {
        List<GoodsAttributeBean> goodsAttributeBeans = new ArrayList<>();
        int attrCount = 0;
        for (PublishAskToBuyRequest.ModelValuesEntity data : (Collection<PublishAskToBuyRequest.ModelValuesEntity>) selectedSpecs.values()) {
            attrCount += 1;
            GoodsAttributeBean goodsAttributeBean = new GoodsAttributeBean();
            goodsAttributeBean.setUnit(data.getUnit());
            goodsAttributeBean.setModel_param_name(data.getName());
            goodsAttributeBean.setModel_param_number(data.getNumber());
            goodsAttributeBean.setSortIndex(data.getSortIndex());
            goodsAttributeBean.setModel_param_value_end(data.getValue_end());
            goodsAttributeBean.setModel_param_value(data.getValue());
            goodsAttributeBeans.add(goodsAttributeBean);
            // The adapter is updated only when the last entry has been converted, so an empty map
            // leaves the current rows and the list visibility unchanged.
            if (attrCount == selectedSpecs.size()) {
                specAdapter.setNewData(goodsAttributeBeans);
                specList.setVisibility(VISIBLE);
            }
        }
    }

    private void bindViews(){
        attrLayout = (LinearLayout) findViewById(R.id.ll_attr);
        hideAttrText = (TextView) findViewById(R.id.tvHide);

        confirmText = (TextView) findViewById(R.id.tv_confirm);
        expandAttrText = (TextView) findViewById(R.id.tvAddAttribute);
        specList = (RecyclerView) findViewById(R.id.specList);
        submitButton = (Button) findViewById(R.id.submit);
        titleText = (TextView) findViewById(com.jc.mycommonbase.R.id.tvTitle);
        chooseLayout = (LinearLayout) findViewById(R.id.chooseLayout);
        specLayout = (RelativeLayout) findViewById(R.id.specLayout);
        addButton = (TextView) findViewById(R.id.tvAdd);
        priceEdit = (EditText) findViewById(R.id.et_price);
        countEdit = (EditText) findViewById(R.id.count_edit);
        chooseNameText = (TextView) findViewById(R.id.tvChooseName);

        // The adapter, the map and the title must exist before setData or any listener runs, so
        // these views are bound in onCreate.
        specAdapter = new SpecAdapter();
        specList.setLayoutManager(new LinearLayoutManager(getContext()));
        specList.addItemDecoration(new DivItemDecoration(1, false));
        specList.setAdapter(specAdapter);
        selectedSpecs = new LinkedHashMap(10);
        specMap = new LinkedHashMap(10);
        addButton.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(
                10, "#00ae66", "#EDF7EF"));
        specAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The map entry is removed by the row's model_param_number before the row itself
                // is dropped, because position indexes the adapter data that the next line
                // changes.
                selectedSpecs.remove(specAdapter.getData().get(position).getModel_param_number());
                specAdapter.getData().remove(position);
                specAdapter.notifyItemRemoved(position);
            }
        });
        // The title label depends only on type, which is read here at bind time.
        if (type == 0) {
            productLabel = "采购商品";
        } else {
            productLabel = "销售商品";
        }

        titleText.setText(productLabel);
    }

    private void bindListeners(){
        chooseNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChooseMiaomuNameActivity.class);
                // Request code 200 sends the result to the host activity's onActivityResult, not
                // to this popup.
                activity.startActivityForResult(intent, 200);
            }
        });

        chooseLayout.setOnClickListener(this::openChooseName);
        specLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                specMap.clear();
                // With no selection the array stays empty and the loop below does not run, so the
                // spec popup receives no previous keys.
                String[] strings = new String[]{};
                if (selectedSpecs != null && selectedSpecs.size() > 0) {
                    strings = new String[selectedSpecs.size()];
                }
                int index = 0;
                for (Map.Entry<String, PublishAskToBuyRequest.ModelValuesEntity> entry : ((Set<java.util.Map.Entry<String, PublishAskToBuyRequest.ModelValuesEntity>>) selectedSpecs.entrySet())) {
                    specMap.put(entry.getKey(), entry.getValue());
                    // Collects the previously chosen spec numbers in map order, for example two
                    // chosen specs give a two-element array.
                    strings[index] = entry.getKey();
                    LogUtil.log("ST--->旧的规格", entry.getKey());
                    index += 1;
                }
                // The spec dialog needs a SKU, which is set only by setTree or setData; without
                // one the user gets a toast instead.
                if (skuNumber != null) {
                    specificationPopup = new SpecificationPopup(activity, skuNumber, strings, categoryName, treeCode);

                    new XPopup.Builder(activity).hasShadowBg(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow() {
                                    if (specificationPopup != null) {
                                        // The result callback is attached in onShow, after the new
                                        // SpecificationPopup has been created and shown.
                                        specificationPopup.setOnDataCallBack((sureString, list2, srcValue, srcSymbol) -> {

                                            if (list2.size() > 0) {
                                                for (PublishAskToBuyRequest.ModelValuesEntity spec : list2) {
                                                    // Returned specs overwrite entries that have the
                                                    // same number, so reselecting a spec replaces it
                                                    // instead of duplicating it, and an empty result
                                                    // leaves the selection untouched.
                                                    selectedSpecs.put(spec.getNumber(), spec);
                                                }
                                                buildAttrList();
                                                specMap.clear();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDismiss() {

                                }
                            })
                            .asCustom(specificationPopup)
                            .show();
                } else {
                    ToastUtil.show(getContext(), "请先选择苗木");
                }
            }
        });
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                // A blank count stays 0, which checkItem later rejects.
                if (!countEdit.getText().toString().trim().equals("")) {
                    num = Integer.parseInt(countEdit.getText().toString());
                }
                CreateOrderFormItem createOrderFormItem = new CreateOrderFormItem();
                createOrderFormItem.setLatin_number(latinNumber);
                createOrderFormItem.setSku_number(skuNumber);
                createOrderFormItem.setItem_name(treeName);
                if (!editMode) {
                    // A new item gets a code taken from the current time in milliseconds; in edit
                    // mode no code is set here.
                    createOrderFormItem.setCode(String.valueOf(System.currentTimeMillis()));
                }
                createOrderFormItem.setItem_count(num);
                createOrderFormItem.setItem_price(priceEdit.getText().toString());
                List<GoodsAttributeBean> list = new ArrayList<>();
                // Each row is copied into a new bean, and rows whose start/end pair fails
                // isNonNegativePair are left out of the submitted list.
                for (GoodsAttributeBean data : specAdapter.getData()) {
                    GoodsAttributeBean bean = new GoodsAttributeBean();
                    bean.setUnit(data.getUnit());
                    bean.setModel_param_name(data.getModel_param_name());
                    bean.setModel_param_number(data.getModel_param_number());
                    bean.setModel_param_value(data.getModel_param_value());
                    bean.setModel_param_value_end(data.getModel_param_value_end());

                    if (CommonHelper.instance.isNonNegativePair(
                            bean.getModel_param_value(), bean.getModel_param_value_end())) {
                        // When isLessThan returns false for (start, end), the two values are
                        // swapped, so a row with start 20 and end 10 is sent as 10 and 20.
                        if (!CommonHelper.instance.isLessThan(
                                bean.getModel_param_value(), bean.getModel_param_value_end())) {
                            String startTmp = bean.getModel_param_value();
                            bean.setModel_param_value(bean.getModel_param_value_end());
                            bean.setModel_param_value_end(startTmp);
                        }
                        list.add(bean);
                    }
                }
                createOrderFormItem.setItem_attr(list);
                if (checkItem(createOrderFormItem)) {
                    // no data callback is ever stored, so handing the item on always fails
                    throw null;
                }
            }
        });
        expandAttrText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                attrLayout.setVisibility(VISIBLE);
            }
        });
        hideAttrText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                attrLayout.setVisibility(GONE);
            }
        });
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // no data callback is ever stored, so this always fails
                throw null;
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: at least one
     * attribute, a non-zero count, a non-null price, then a non-null SKU.
     */
    private boolean checkItem(CreateOrderFormItem item) {
        LogUtil.log("ST--->attr()", item.getItem_attr().toString());
        LogUtil.log("ST--->attrSize()", String.valueOf(item.getItem_attr().size()));
        if (item.getItem_attr() == null || item.getItem_attr().size() <= 0) {
            ToastUtil.show(getContext(), "规格最选1个,且最大值不能为0");
            return false;
        }
        if (item.getItem_count()==0) {
            ToastUtil.show(getContext(), "请输入数量");
            return false;
        }
        if (item.getItem_price()==null) {
            ToastUtil.show(getContext(), "请输入单价");
            return false;
        }
        if (item.getSku_number()==null) {
            ToastUtil.show(getContext(), "请选择苗木");
            return false;
        }
        return true;
    }

    private void openChooseName(View view) {
        Intent intent = new Intent(getContext(), ChooseMiaomuNameActivity.class);
        activity.startActivityForResult(intent, 200);
    }

    /**
     * Uses views bound in bindViews, so it must be called after onCreate. The item's name, SKU,
     * price, count and attribute rows fill the form.
     */
    public void setData(CreateOrderFormItem createOrderFormItem,
                        String titleValue, final int index, boolean isEdit) {
        titleText.setText(titleValue);
        chooseNameText.setText(createOrderFormItem.getItem_name());
        skuNumber = createOrderFormItem.getSku_number();

        priceEdit.setText(createOrderFormItem.getItem_price());
        countEdit.setText(String.valueOf(createOrderFormItem.getItem_count()));
        specAdapter.setNewData(createOrderFormItem.getItem_attr());

        editMode = isEdit;
        this.index = index;

        // In edit mode the map is rebuilt from the preloaded rows, keyed by model_param_number, so
        // that row removal and the spec dialog work on the same entries.
        if (isEdit) {
            selectedSpecs.clear();
            if (specAdapter.getData().size() > 0) {
                for (GoodsAttributeBean data : specAdapter.getData()) {
                    PublishAskToBuyRequest.ModelValuesEntity spec = new PublishAskToBuyRequest.ModelValuesEntity();
                    spec.setName(data.getModel_param_name());
                    spec.setNumber(data.getModel_param_number());
                    spec.setUnit(data.getUnit());
                    spec.setValue(data.getModel_param_value());
                    spec.setValue_end(data.getModel_param_value_end());
                    spec.setSortIndex(data.getSortIndex());
                    selectedSpecs.put(spec.getNumber(), spec);
                }
            }
        }
        // The expand-attributes link is shown only in edit mode.
        if (isEdit) {
            expandAttrText.setVisibility(VISIBLE);
        } else {
            expandAttrText.setVisibility(GONE);
        }
    }

    public void setEdit(boolean isEdit) {
        this.editMode = isEdit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * treeCode becomes the SKU that the spec dialog requires, and code becomes the Latin number
     * sent with the item.
     */
    public void setTree(String tree, String treeCode, String code) {
        this.skuNumber = treeCode;
        this.latinNumber = code;
        this.treeName = tree;
        chooseNameText.setText(tree);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        bindViews();
        bindListeners();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_create_orderform;
    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack) {

    }

    /**
     * The activity is kept for startActivityForResult and as the context for the nested XPopup
     * builder.
     */
    public TouchingPopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public interface OnDataCallBack {
    }

}
