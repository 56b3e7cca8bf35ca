/*
 * Bottom sheet for ordering one tree listing: it fills its views from treeDetail and lists spec
 * ranges in a RecyclerView. On confirm it gathers the quantity, the spec ranges, an optional
 * appearance value and an entered price into cartEntity. initViews wires the views and quantity
 * widget in onCreate, and bindListeners wires close and confirm in onShow. treeDetail must be set
 * before the popup is created, and cartEntity, goodsAttributes and the callback before confirm is
 * pressed. Only when validation passes is the filled entity handed to OnDataCallBack and the popup
 * dismissed.
 */
package com.selvano.android.widget.dialog.popwind;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.core.BottomPopupView;
import com.selvano.android.R;
import com.selvano.android.common.adapter.SpecificationAdapter;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.treeshopping.bean.GoodsAttributeBean;
import com.selvano.android.treeshopping.bean.ShoppingCartAddEntity;
import com.selvano.android.util.DrawableHelper;
import com.selvano.android.widget.NumberAddSubViewBig;
import com.selvano.android.widget.PickerView.MyPickerView;

import java.util.ArrayList;
import java.util.List;

public class PlaceAnOrderCustomPopup extends BottomPopupView {

    SimpleDraweeView imageView;
    TextView titleText;
    TextView storageText;
    TextView priceText;
    TextView specValueText;

    EditText priceEdit;

    RecyclerView specRecyclerView;
    NumberAddSubViewBig numberAddSub;
    SpecificationAdapter specAdapter;
    /**
     * Nothing in this class assigns it, yet initViews dereferences it, so it must be non-null
     * before onCreate runs.
     */
    TreeDetailResponse treeDetail;
    /**
     * Optional; when non-null at onCreate a footer row for it is added, and on confirm its picked
     * text becomes one more attribute.
     */
    TreeApperenceAttrBean treeAppearanceAttr;
    ImageView closeIcon;
    Button confirmButton;
    /**
     * Attribute list sent with the cart entity; it is cleared and refilled on every confirm, so it
     * must be non-null and mutable by then.
     */
    List<GoodsAttributeBean> goodsAttributes;

    /**
     * Filled in place on every confirm, even when validation then fails, so it must be non-null
     * before the confirm button is pressed.
     */
    ShoppingCartAddEntity cartEntity;
    /**
     * Mirrors the quantity widget, starting at 1 and updated by its change listener.
     */
    int quantity;
    /**
     * Receives the entity once validation passes; it must be set before a confirm that passes the
     * checks.
     */
    private OnDataCallBack dataCallBack;

    public PlaceAnOrderCustomPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Listeners are set again on each show, and setOnClickListener replaces the earlier one,
        // so a click is handled once.
        bindListeners();
    }

    private void initViews() {

        imageView = findViewById(R.id.image);
        titleText = findViewById(R.id.title);
        storageText = findViewById(R.id.storage_desc);
        priceText = findViewById(R.id.price);

        priceEdit = findViewById(R.id.et_price);
        priceEdit.setBackgroundDrawable(DrawableHelper.INSTANCE.getDrawableWithStroke(8, "#CCCCCC", null));

        specRecyclerView = findViewById(R.id.recyclerView);
        specAdapter = new SpecificationAdapter();

        specRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        specRecyclerView.setAdapter(specAdapter);

        numberAddSub = findViewById(R.id.numberAddSub);
        closeIcon = findViewById(R.id.iv_cancel);
        confirmButton = findViewById(R.id.placeButton);

        // The cast requires the popup to be built with an Activity context; the footer is inflated
        // against the list without being attached, so the adapter can add it.
        View inflate = ((Activity) this.getContext()).getLayoutInflater().inflate(R.layout.recy_view_specification_footer, specRecyclerView, false);

        // Without the appearance attribute no footer is added and specValueText stays null, which
        // is why the confirm handler tests treeAppearanceAttr before reading it.
        if (treeAppearanceAttr!=null){
            specAdapter.addFooterView(inflate);

            TextView name = inflate.findViewById(R.id.name);
            specValueText = inflate.findViewById(R.id.specValue);
            TextView resetView = inflate.findViewById(R.id.resetPickerView);
            specValueText.setBackgroundDrawable(DrawableHelper.INSTANCE.getDrawableWithStroke(8, "#CCCCCC", null));
            name.setText(treeAppearanceAttr.getName());
            if (treeAppearanceAttr.getValue_begin()!=null){
                specValueText.setText(treeAppearanceAttr.getValue_begin());
            }
            //组装弹框

            final SeedlingModelParamsBean paramsBean = new SeedlingModelParamsBean();
            // The picker gets a copy of the attribute's fields plus a fixed list of five options.
            paramsBean.setUnit(treeAppearanceAttr.getUnit());
            paramsBean.setName(treeAppearanceAttr.getName());
            paramsBean.setNumber(treeAppearanceAttr.getNumber());
            paramsBean.setValue_end(treeAppearanceAttr.getValue_end());
            paramsBean.setValue_begin(treeAppearanceAttr.getValue_begin());
            List<String> data = new ArrayList<>();
            data.add("3斤");
            data.add("5斤");
            data.add("7斤");
            data.add("9斤");
            data.add("其他");
            paramsBean.setOption(data);
            resetView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPickerView.show(getContext(), paramsBean.getOption(), paramsBean, specValueText);
                }
            });
        }
        // Quantity is kept between 1 and 100000000 and starts at 1, with the field set to match
        // below.
        numberAddSub.setMaxValue(100000000);
        numberAddSub.setMinValue(1);

        titleText.setText(treeDetail.getBase_name());
        storageText.setText(treeDetail.getStorageDesc());
        imageView.setImageURI(treeDetail.getMain_image());
        priceText.setText(treeDetail.getPrice());
        numberAddSub.setValue(1);
        quantity = 1;
        // Each row of type_detail_2 becomes a spec item that the confirm handler reads back
        // through getData().
        specAdapter.setNewData(treeDetail.getType_detail_2());
        priceEdit.setText(treeDetail.getPrice());

        // All three callbacks store the reported value, so quantity always holds whatever the
        // widget last reported.
        numberAddSub.setOnNumberChangeListener(new NumberAddSubViewBig.OnNumberChangeListener() {
            @Override
            public void onAdd(View view, int value) {
                quantity = value;
            }

            @Override
            public void onSubtract(View view, int value) {
                quantity = value;
            }

            @Override
            public void onValueChanged(int value) {
                quantity = value;
            }
        });
    }

    private void bindListeners() {
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cartEntity.setQty(String.valueOf(quantity));
                cartEntity.setLatin_number(treeDetail.getLatin_number());
                cartEntity.setSku_number(treeDetail.getSku_number());
                // Clearing first stops a second confirm, after a failed check, from adding the
                // same rows twice.
                goodsAttributes.clear();
                for (TreeApperenceAttrBean bean : specAdapter.getData()) {
                    Double value_begin = 0.0, value_end = 0.0;
                    // A row is parsed only when both ends are non-empty; otherwise both values
                    // stay 0.0 and the row is skipped below.
                    if (bean.getValue_begin() != null && bean.getValue_begin().length() > 0 && bean.getValue_end() != null && bean.getValue_end().length() > 0
                            ) {
                        // A trailing ".0" is removed before parsing, e.g. "12.0" becomes "12".
                        value_begin = Double.parseDouble(bean.getValue_begin().replaceAll("\\.0$", ""));
                        value_end = Double.parseDouble(bean.getValue_end().replaceAll("\\.0$", ""));
                    }
                    // Rows whose ends both parse to zero are skipped too, e.g. begin "0" and end
                    // "0.0".
                    if (value_begin == 0.0 && value_end == 0.0) {
                        LogUtil.log("ST--->", "循环退出");
                        continue;
                    }
                    GoodsAttributeBean vb = new GoodsAttributeBean();
                    vb.setModel_param_name(bean.getName());
                    vb.setModel_param_number(bean.getNumber());
                    // The two ends are sent in ascending order, storing the original strings:
                    // begin "12" and end "8" give value "8" and value_end "12".
                    vb.setModel_param_value(value_begin < value_end ? bean.getValue_begin() : bean.getValue_end());
                    vb.setModel_param_value_end(value_begin > value_end ? bean.getValue_begin() : bean.getValue_end());
                    vb.setUnit(bean.getUnit());
                    goodsAttributes.add(vb);
                }

                // The appearance value is sent as a single point, with the same text for both
                // ends; it only counts when the footer text is non-empty.
                if (treeAppearanceAttr != null && specValueText.getText().toString() != null && specValueText.getText().toString().length() > 0){
                    GoodsAttributeBean vb = new GoodsAttributeBean();
                    vb.setModel_param_name(treeAppearanceAttr.getName());
                    vb.setModel_param_number(treeAppearanceAttr.getNumber());
                    vb.setModel_param_value(specValueText.getText().toString());
                    vb.setModel_param_value_end(specValueText.getText().toString());
                    vb.setUnit(treeAppearanceAttr.getUnit());
                    goodsAttributes.add(vb);
                }

                // An empty price field is stored as "0", which the check below then rejects.
                if (priceEdit.getText().toString() != null && priceEdit.getText().toString().length() > 0){
                    cartEntity.setPrice(priceEdit.getText().toString());
                }else {
                    cartEntity.setPrice("0");
                }
                cartEntity.setAttribute(goodsAttributes);
                // At least two attributes are needed, counting spec rows and the appearance value.
                // The price must be a number above 0. The callback runs only when both checks pass.
                if (goodsAttributes.size() < 2) {
                    ToastUtil.showToast(getContext(), "最少填写两个规格");
                } else if (priceEdit.getText().toString()==null || priceEdit.getText().toString().length() == 0 || parsePriceOrZero(priceEdit.getText().toString())<=0d) {
                    ToastUtil.showToast(getContext(), "价钱不可以为空或者为0");
                }else {
                    // The callback gets the same entity object this popup filled, and the popup
                    // closes only on this path.
                    dataCallBack.onResult(cartEntity);
                    dismiss();
                }

            }
        });
    }

    /** Text that is no number, such as a lone ".", counts as 0. */
    private static double parsePriceOrZero(String text) {
        // A negative price parses to a negative number and is then rejected by the "<= 0" check.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // Layout holding every view id that initViews looks up.
        return R.layout.tree_place_an_order;
    }

    public void setOnDataCallBack(OnDataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public interface OnDataCallBack {
        void onResult(ShoppingCartAddEntity model);
    }
}
