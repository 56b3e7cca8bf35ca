/*
 * Lists an order's goods with an editable price field per row and writes a typed positive price
 * back into that row's item after a delay, then notifies one listener. convert fills the text
 * views, swaps the field's TextWatcher (kept in the view tag under R.id.item_price) and installs a
 * focus listener. One public suppressPriceWatch flag is shared by every row: the owner can set it
 * through setSuppressPriceWatch, and focus on any price field clears it. formatAttributes builds
 * the attribute line shown under each item name.
 */
package com.selvano.android.treeshoppingmanage.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.common.KeyboardHelper;
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StringHelper;
import com.yanzhenjie.nohttp.HandlerDelivery;

import java.util.List;

public class ChangePriceOfTreeGoodsAdapter extends BaseQuickAdapter<OrderFormDetailsEntity.OrderBean.ItemsBean, BaseViewHolder> {
    /**
     * Called after each delayed price write. It must be set before the first write runs, because
     * updatePrice calls it directly.
     */
    private OnPriceHasChangeListener priceChangeListener;

    public interface OnPriceHasChangeListener {
        void onPriceChanged();
    }


    public ChangePriceOfTreeGoodsAdapter() {
        super(R.layout.item_treed_goods_change_price);


    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFormDetailsEntity.OrderBean.ItemsBean item) {
        EditText et = helper.getView(R.id.item_price);
        // A recycled row still holds the watcher of the item it showed before; it goes first, so
        // it neither hears this row's price nor writes into that item.
        if (et.getTag(R.id.item_price) instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag(R.id.item_price));
        }
        helper.setText(R.id.tv_treed_goods_suites, item.getItem_name());
        // Shows the stored price through formatDecimal, so the field's text may differ in form
        // from the raw double held in the item.
        helper.setText(R.id.item_price, StringHelper.instance.formatDecimal(item.getItem_price()));
        helper.setText(R.id.tv_treed_goods_attr,formatAttributes(item.getAttribute()));
        helper.setText(R.id.tv_treed_goods_numb,"X"+item.getItem_count());

        // The price text was set above before this watcher was attached, so this watcher does not
        // react to the initial value.
        //设置数字输入框输入的监听事件
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text, and a value that parses to 0 or less, write nothing, so clearing the
                // field or typing "0" leaves the item's old price in place.
                String str = null;
                if (s.toString() != null) {
                    str = s.toString();
                } else {
                    str = "";//输入的信息

                }
                // 价格为正时延迟 800 毫秒再写回并通知监听器
                if (!suppressPriceWatch && str.length() > 0 && StringHelper.instance.parseDoubleSafe(str) > 0) {
                    // Each qualifying edit posts its own task, and the flag is checked now, not
                    // when the task runs. Typing "1" then "2" posts two tasks, each of which reads
                    // s only when it fires, so both write from the text present at that moment,
                    // and the listener hears twice.
                    HandlerDelivery.getInstance().postDelayed(() -> updatePrice(item, s), 800);
                }
            }

            // Parses the field's current text again rather than reusing str, then stores it on the
            // captured item before telling the listener.
            private void updatePrice(OrderFormDetailsEntity.OrderBean.ItemsBean item, Editable s) {
                item.setItem_price(StringHelper.instance.parseDoubleSafe(s.toString()));
                priceChangeListener.onPriceChanged();
            }
        };
        et.addTextChangedListener(priceWatcher);
        // The tag is keyed by the field's own resource id, which is how the next convert for this
        // view finds and removes this watcher.
        et.setTag(R.id.item_price, priceWatcher);

        // 获取焦点并更改状态
        et.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                suppressPriceWatch = false;
            }
        });


        KeyboardHelper.INSTANCE.bindKeyboard(et);

    }


    //订单详情界面的商品属性拼接算法
    public String formatAttributes(List<OrderFormDetailsEntity.OrderBean.ItemsBean.AttributeBean> attributeBeanList) {
        // Null or empty input gives "". Attributes with a null name are skipped, and the rest are
        // appended in list order with nothing added between them here.
        String list = "";
        if (attributeBeanList == null || attributeBeanList.isEmpty()) {
            return list;
        }

        for (OrderFormDetailsEntity.OrderBean.ItemsBean.AttributeBean attr : attributeBeanList) {
            if (attr.getModel_param_name() != null) {
                list += CommonUtil.formatAttrText(
                        attr.getModel_param_name(),
                        attr.getModel_param_value(),
                        attr.getModel_param_value_end(),
                        attr.getUnit()
                );
            }

        }
        return list;
    }

    /**
     * Shared by all rows and public, so it can also be set directly without the setter.
     */
    public boolean suppressPriceWatch = false;

    public void setSuppressPriceWatch(boolean suppressPriceWatch) {
        this.suppressPriceWatch = suppressPriceWatch;
    }

    public void setPriceChangeListener(OnPriceHasChangeListener priceChangeListener) {
        this.priceChangeListener = priceChangeListener;
    }
}
