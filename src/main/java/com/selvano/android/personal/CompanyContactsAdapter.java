/*
 * Shows one row per company contact with its nickname, a main or sub account label, and a switch
 * that sets whether the contact is enabled. Flipping the switch calls
 * NetRequestHelper.setContactEnabled. The reply either writes the new flag into the shared list or
 * turns the switch back and shows the reply text. The adapter keeps the list it was given as
 * `contacts`, so the flags it edits are the same ones countEnabledContacts reads. Turning a switch
 * off is refused when that row's contact is the only enabled one.
 */
package com.selvano.android.personal;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.personal.company.bean.CompanyContactsBean;

import java.util.List;

public class CompanyContactsAdapter extends BaseQuickAdapter<CompanyContactsBean, BaseViewHolder> {

    /**
     * The list handed to the constructor, also used as the adapter's data. It is indexed with
     * holder.getAdapterPosition(), so its order must match the row order.
     */
    private List contacts;

    public CompanyContactsAdapter(List data) {
        super(R.layout.item_company_contacts_setting, data);
        this.contacts = data;
    }

    // true when exactly one contact is currently enabled
    private boolean countEnabledContacts() {
        int enabledContactCount = 0;
        if (contacts != null) {
            for (CompanyContactsBean bean : (List<CompanyContactsBean>) contacts) {
                if ("1".equals(bean.getIsEnabled())) {
                    ++enabledContactCount;
                }
            }
        }
        // With a null list the count stays 0 and the result is false. For flags "1","0","1" the
        // count is 2, also false. Only a single "1" gives true.
        return enabledContactCount == 1;
    }

    /**
     * Any reply other than "ok", in any case, is treated as an error message. On success the flag
     * is written to the contact at the holder's current position, not the bound item.
     */
    private void onEnableResult(SwitchButton sb, BaseViewHolder holder, String s) {
        if (!"ok".equalsIgnoreCase(s)) {
            // Unchecking the switch runs onCheckedChanged again with false. The stored flag is
            // still "0", so that pass only greys the row and sends no request.
            sb.setChecked(false);
            ToastUtil.showToast(mContext, s);
        } else {
            int adapterPosition = holder.getAdapterPosition();
            CompanyContactsBean companyContactsBean = (CompanyContactsBean) contacts.get(adapterPosition);
            companyContactsBean.setIsEnabled("1");
        }
    }

    private void onDisableResult(SwitchButton sb, BaseViewHolder holder, String s) {
        if (!"ok".equalsIgnoreCase(s)) {
            // Re-checking the switch runs onCheckedChanged with true. The flag is still "1", so
            // that pass only restyles the row green.
            sb.setChecked(true);
            ToastUtil.showToast(mContext, s);
        } else {
            int adapterPosition = holder.getAdapterPosition();
            CompanyContactsBean companyContactsBean = (CompanyContactsBean) contacts.get(adapterPosition);
            companyContactsBean.setIsEnabled("0");
        }
    }

    private void onCheckedChanged(BaseViewHolder holder, CompanyContactsBean item, SwitchButton sb, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            // Turning a switch off is refused while this row's contact is the only one enabled. A
            // row whose contact is not enabled (a failed enable turning it back) just goes grey.
            if (!countEnabledContacts() || !"1".equalsIgnoreCase(((CompanyContactsBean) contacts.get(holder.getAdapterPosition())).getIsEnabled())) {
                if ("1".equalsIgnoreCase(((CompanyContactsBean) contacts.get(holder.getAdapterPosition())).getIsEnabled())) {
                    NetRequestHelper.getInstance().setContactEnabled(item.getUid(), "0", s -> onDisableResult(sb, holder, s));
                }
                sb.setTextColor(Color.parseColor("#999999"));
                sb.setThumbColorRes(com.jc.mycommonbase.R.color.white);
            } else {
                // Flipping the switch back fires the listener with true. The flag is "1", so no
                // enable request goes out.
                sb.setChecked(true);
                ToastUtil.showToast(mContext, "至少要保留一个启用的联系人");
            }
        } else {
            // A request is only sent when the stored flag is "0". The green styling below is
            // applied at once, before any reply arrives.
            if ("0".equalsIgnoreCase(((CompanyContactsBean) contacts.get(holder.getAdapterPosition())).getIsEnabled())) {
                NetRequestHelper.getInstance().setContactEnabled(item.getUid(), "1", s -> onEnableResult(sb, holder, s));
            }
            sb.setTextColor(Color.parseColor("#00ae66"));
            sb.setThumbColorRes(R.color._00ae66);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyContactsBean item) {
        holder.setText(2131301121, item.getNickName());
        holder.setText(2131300946, "1".equals(item.getIsMain()) ? "主账号" : "子账号");
        SwitchButton sb = (SwitchButton) holder.getView(R.id.sb);
        // The listener is removed before setChecked so that binding a recycled row does not
        // trigger enable or disable requests.
        sb.setOnCheckedChangeListener(null);
        if("1".equals(item.getIsEnabled())){
            sb.setChecked(true);
            sb.setTextColor(Color.parseColor("#00ae66"));
            sb.setThumbColorRes(R.color._00ae66);
        }else {
            sb.setChecked(false);
            sb.setTextColor(Color.parseColor("#999999"));
            sb.setThumbColorRes(com.jc.mycommonbase.R.color.white);
        }
        // The lambda captures the holder, so the row position is read when the switch flips, not
        // when the row is bound.
        sb.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(holder, item, sb, buttonView, isChecked));
    }
}
