/*
 * Lists promotion products as check boxes with their coin cost, and turns a checked box into a
 * paid edit request. Checking a box opens AskMiBiDialog with the product's name and cost and the
 * dialogType. Confirming submits, through NetRequestHelper, a half-mode edit built from the
 * product code and the warehouse and seedling numbers given to the constructor, sent with
 * requestCode through the activity. Unchecking does nothing.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.android.baselib.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.mytreewarehouse.bean.AdvPopBean;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.widget.dialog.AskMiBiDialog;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

public class ItemPromotionAdpter extends BaseQuickAdapter<AdvPopBean, BaseViewHolder> {

    private String seedlingNumber;
    private String warehouseNumber;
    private BaseBindActivity activity;
    private int requestCode;
    private int dialogType;

    @Override
    protected void convert(BaseViewHolder helper, AdvPopBean item) {
        LogUtil.log("ST>>>0", item.getProductName());
        // convert resets the box to unchecked. If a recycled box still has its old listener, that
        // fires with false, which onPromotionChecked ignores.
        helper.setText(R.id.cb_promotion_item, item.getProductName());
        ((CheckBox) helper.getView(R.id.cb_promotion_item)).setChecked(false);
        // The cost is followed by a fixed coin-unit suffix.
        helper.setText(R.id.tv_cost_price, item.getMiaoBiCost() + "苗币");
        LogUtil.log("ST>>>1", String.valueOf(item.getMiaoBiCost()));
    }

    /**
     * Price and price_end are set to null, so a half-mode request carries only the service level
     * and the two identifiers.
     */
    public FastPublishEditSubmitRequest buildSubmitRequest(String advServiceLevel, String wareHouseNumber, String seedlingNumber) {
        FastPublishEditSubmitRequest request = new FastPublishEditSubmitRequest();
        request.setEdit_mode("half");
        request.setPrice(null);
        request.setPrice_end(null);
        request.setAdv_service_level(advServiceLevel);
        request.setWarehouse_number(wareHouseNumber);
        request.setSeedling_number(seedlingNumber);
        return request;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LogUtil.log("ST>>>", "打算大多");
        // The listener is replaced on every bind after super has run convert, and the product name
        // is captured at bind time.
        final String productName = getData().get(position).getProductName();
        ((CheckBox) holder.getView(R.id.cb_promotion_item)).setOnCheckedChangeListener((buttonView, isChecked) -> onPromotionChecked(productName,
                position, buttonView, isChecked));
    }

    private void onPromotionChecked(String productName, final int position, CompoundButton
            buttonView, boolean isChecked) {
        if (isChecked) {

            new AskMiBiDialog(productName, dialogType, getData().get(position).getMiaoBiCost(), new IAskDo() {
                @Override
                public void doPosiThing() {
                    // The product code is passed as the advertising service level.
                    NetRequestHelper.getInstance().submitFastPublishEdit(activity, buildSubmitRequest(getData().get(position).getProductCode(),
                            warehouseNumber, seedlingNumber), requestCode);
                }

                @Override
                public void doCancThing() {

                }
            }).show();
        }
    }

    /**
     * Protected, so only subclasses or code in this package can build it.
     */
    protected ItemPromotionAdpter(BaseBindActivity activity, String warehouseNumber, String seedlingNumber, int requestCode, int dialogType) {
        super(0);
        this.activity = activity;
        this.warehouseNumber = warehouseNumber;
        this.seedlingNumber = seedlingNumber;
        this.requestCode = requestCode;
        this.dialogType = dialogType;
    }
}
