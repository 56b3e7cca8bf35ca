/*
 * Binds each FansListBean to an item_fans_list row in a BaseQuickAdapter list. The fansType given
 * to the constructor decides the avatar shape, the placeholder and the set of VIP badge drawables:
 * 0 selects the personal set, and any other value selects the company set. Name, time and company
 * name are set as text. The gender icon is shown or hidden according to the gender code.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.widget.photo.GlideClient;

public class FansListAdapter extends BaseQuickAdapter<FansListBean, BaseViewHolder> {
    /**
     * This is fixed at construction; FansListFragment passes its own type.
     */
    private int fansType;

    public FansListAdapter(int fansType) {
        super(R.layout.item_fans_list);
        this.fansType = fansType;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansListBean item) {
        boolean isVip = false;
        if (item.getVip_status() != null) {
            isVip = item.getVip_status().equals("P");
        }
        if (fansType == 0) {
            // Type 0 draws a circular avatar with the default head icon. Other types get rounded
            // corners with value 8 and the company placeholder.
            GlideClient.loadCircle(((ImageView) helper.getView(R.id.portrait)), item.getAvatar(), R.drawable.icon_morenhead);
        } else {
            GlideClient.loadRoundedWithPlaceholder(((ImageView) helper.getView(R.id.portrait)), item.getAvatar(), R.drawable.company_default_icon, 8);
        }
        ImageView vipLogo = (ImageView) helper.getView(R.id.vip_logo);
        // The badge shows only when vip_status equals P, ignoring case. Any other value, including
        // null, hides it with INVISIBLE, so the row keeps its layout. For example, status p with
        // level 3 shows the l3 drawable, and level 9 or 10 shows the agency drawable.
        if ("P".equalsIgnoreCase(item.getVip_status())) {
            if ("2".equals(item.getVip_level())) {
                vipLogo.setImageResource(fansType == 0 ? R.drawable.personal_free_vip_l2_s : R.drawable.company_free_vip_l2_s);
            } else if ("1".equals(item.getVip_level())) {
                vipLogo.setImageResource(fansType == 0 ? R.drawable.personal_free_vip_l1_s : R.drawable.company_free_vip_l1_s);
            } else if ("3".equals(item.getVip_level())) {
                vipLogo.setImageResource(fansType == 0 ? R.drawable.personal_free_vip_l3_s : R.drawable.company_free_vip_l3_s);
            } else if ("4".equals(item.getVip_level())) {
                vipLogo.setImageResource(fansType == 0 ? R.drawable.personal_free_vip_l4_s : R.drawable.company_free_vip_l4_s);
            } else if ("9".equals(item.getVip_level()) || "10".equals(item.getVip_level())) {
                vipLogo.setImageResource(fansType == 0 ? R.drawable.personal_free_vip_l3_agency_s : R.drawable.company_free_vip_l3_agency_s);
            } else {
                // A level with no match clears the image but leaves the view visible.
                vipLogo.setImageDrawable(null);
            }
            vipLogo.setVisibility(View.VISIBLE);
        } else {
            vipLogo.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.user_name, item.getNick_name())
                .setText(R.id.time, item.getShow_time())
                .setText(R.id.company_name, item.getCompany_name());
        ImageView ivSexImg = (ImageView) helper.getView(R.id.iv_sex_img);
        if (item.getGender() != null && item.getGender().equals("M")) {
            ivSexImg.setVisibility(View.VISIBLE);
            ivSexImg.setImageResource(R.drawable.sex_boy);
        } else if (item.getGender() != null && item.getGender().equals("W")) {
            ivSexImg.setVisibility(View.VISIBLE);
            ivSexImg.setImageResource(R.drawable.sex_gril);
        } else {
            // Any gender other than M or W, including null, removes the icon with GONE, so it
            // takes no space.
            ivSexImg.setVisibility(View.GONE);
        }
    }
}
