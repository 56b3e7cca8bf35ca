/*
 * Shows payment methods as cards, each with an icon, a background colour and a nested list of
 * payment entries. Across all cards only one entry stays checked. A tap clears every entry's flag,
 * checks the tapped one, stores its id and password flag, tells the listener and rebinds all
 * cards. Each bind also reports any entry already checked. The select listener must be set before
 * cards bind, since both paths call it.
 */
package com.selvano.android.shippingpay.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.shippingpay.bean.WayOfPaymentEntity;
import com.selvano.android.widget.listview.RecyListView;

import java.util.List;

public class WayOfPaymentCardItemAdapter extends BaseQuickAdapter<WayOfPaymentEntity.MethodsBean, BaseViewHolder> {

    /**
     * Id of the chosen entry as text. It stays empty until an entry is restored or tapped.
     */
    private String selectedId = "";
    private boolean needPassword = false;
    private OnSelectListener selectListener;

    public WayOfPaymentCardItemAdapter() {
        super(R.layout.item_rv_way_of_payment_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, WayOfPaymentEntity.MethodsBean item) {
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv));
        RecyListView listView = helper.getView(R.id.recy_list);
        // getBgc must be a colour string that Color.parseColor accepts, such as "#RRGGBB".
        helper.getView(R.id.activity_payment_ll).setBackgroundColor(Color.parseColor(item.getBgc()));
        // A new inner adapter on each bind picks up the flags that onItemSelected just changed.
        listView.setAdapter(new WayOfPaymentSingleMiniAdapter(mContext, item.getLists()));
        listView.setOnItemClickListener((parent, view, position, rowId) -> onItemSelected(item, parent, view, position, rowId));
        // This runs on every bind, so after a tap the rebind reports the chosen entry to the
        // listener again.
        restoreSelection(item.getLists());
    }

    private void restoreSelection(List<WayOfPaymentEntity.MethodsBean.ListsBean> lists) {
        // If several entries are checked, each is reported and the last one's id and flag remain.
        for (WayOfPaymentEntity.MethodsBean.ListsBean bean : lists) {
            if (bean.isIsChecked()) {
                setNeedPassword(bean.isNeed_pwd());
                selectListener.onSelect(bean.getId());
                setSelectedId(String.valueOf(bean.getId()));
            }
        }
    }

    private void onItemSelected(WayOfPaymentEntity.MethodsBean method, AdapterView<?> parent, View view, int position, long rowId) {
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getData().get(i).getLists().size(); j++) {
                getData().get(i).getLists().get(j).setIsChecked(false);
            }
        }
        // position indexes the tapped card's own list. For example, position 1 in the second card
        // checks that card's second entry.
        method.getLists().get(position).setIsChecked(true);
        selectListener.onSelect(method.getLists().get(position).getId());
        setSelectedId(String.valueOf(method.getLists().get(position).getId()));
        setNeedPassword(method.getLists().get(position).isNeed_pwd());
        WayOfPaymentCardItemAdapter.this.notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(int id);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }
}
