/*
 * Renders seedling listing cards with an image, price, unit suffix, spec summary title, VIP badge,
 * promotion icon and two status flags. convert chooses between the price-description literal and a
 * formatted price. It builds the title through buildSpecSummary from the base name and spec list.
 * The VIP icon is shown only for "product" ads of level 1 to 3. The promotion icon is handed to
 * CommonUtil.setPromotionIcon.
 */
package com.selvano.android.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StringHelper;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class OtherSpecSeedingAdapter extends BaseQuickAdapter<TreeAttrBean, BaseViewHolder> {

    public OtherSpecSeedingAdapter() {

        super(R.layout.seach_seedling_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TreeAttrBean item) {
        GlideClient.loadRoundedWithPlaceholder((ImageView) baseViewHolder.getView(R.id.outerImageView), item.getMain_image(),R.drawable.default_1_bg_ph, 4);

        // When the price description contains the literal, that literal replaces the numeric price
        // and the unit view is hidden.
        if (item.getPriceDesc().contains("面议")) {
            baseViewHolder.setText(R.id.price, "面议");
            baseViewHolder.setGone(R.id.tvUtil, false);
        } else {
            baseViewHolder.setText(R.id.price, StringHelper.instance.formatYenPrice(item.getPrice()));

            baseViewHolder.setVisible(R.id.tvUtil, true);
            // Unit suffix example: unit "pc", price 10 and price_end 12 give "/pc" followed by the
            // appended suffix literal. An empty unit with equal prices gives "".
            baseViewHolder.setText(R.id.tvUtil, (TextUtils.isEmpty(item.getUnit_desc()) ? "" : "/" + item.getUnit_desc()) + (item.getPrice_end().equals(item.getPrice()) ? "" : "起"));
        }

        String specContent = buildSpecSummary(item);
        baseViewHolder.setText(R.id.title, specContent);

        ImageView ivVipLevelIcon = ((ImageView) baseViewHolder.getView(R.id.ivVipLevelIcon));

        if ("product".equalsIgnoreCase(item.getAdv_type())) {
            // The string checks run before parseInt, so parseInt only ever sees "1", "2" or "3"
            // and cannot throw here.
            if ("1".equals(item.getVip_level()) ||
                    "2".equals(item.getVip_level()) ||
                    "3".equals(item.getVip_level())) {
                ivVipLevelIcon.setVisibility(View.VISIBLE);
                int vipLevel = Integer.parseInt(item.getVip_level());
                switch (vipLevel) {
                    case 1: {
                        ivVipLevelIcon.setImageResource(R.drawable.general_ic_auth_vip);
                        break;
                    }
                    case 2: {
                        ivVipLevelIcon.setImageResource(R.drawable.general_ic_auth_vip_silver);
                        break;
                    }
                    case 3: {
                        ivVipLevelIcon.setImageResource(R.drawable.general_ic_auth_vip_gold);
                        break;
                    }
                }
            } else {
                ivVipLevelIcon.setVisibility(View.GONE);
            }
        } else {
            ivVipLevelIcon.setVisibility(View.GONE);
        }

        CommonUtil.setPromotionIcon(baseViewHolder.getView(R.id.iv_promote),
                item.getSales_type(),
                item.getOff_status(),
                item.getVip_level());

        // Both flags are set on every bind, so recycled cells never keep an earlier item's state.
        baseViewHolder.getView(R.id.iv_date).setVisibility(item.getReal_status() ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.ivNewProduct).setVisibility(item.isIs_new() ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns "" when the spec list is null and just the base name when it is empty. Otherwise it
     * writes the base name, a "·" separator, then name + range + unit for each spec, with spaces
     * between specs. Example: base "Pine" with specs height 2-3 m and width 1-1 m gives
     * "Pine·height2-3m width1m".
     */
    private String buildSpecSummary(TreeAttrBean item) {
        String specSummary = "";

        List<TreeApperenceAttrBean> specList = item.getSeedling_details();
        if (specList == null) {
            return specSummary;
        }

        if (specList.size() > 0) {
            specSummary = item.getBase_name() + "·";
        } else {
            specSummary = item.getBase_name();
        }

        for (int i = 0; i < specList.size(); i++) {
            if (i == specList.size() - 1) {

                //最后面一个不用加空格
                String beginEnd = "";
                // Equal bounds collapse to a single value, so 1-1 is written as "1".
                if (specList.get(i).getValue_begin().equals(specList.get(i).getValue_end())) {
                    beginEnd = specList.get(i).getValue_end();
                } else {
                    beginEnd = specList.get(i).getValue_begin() + "-" + specList.get(i).getValue_end();
                }
                specSummary += (specList.get(i)).getName() + beginEnd + specList.get(i).getUnit();
            } else {

                String beginEnd = "";
                if (specList.get(i).getValue_begin().equals(specList.get(i).getValue_end())) {
                    beginEnd = specList.get(i).getValue_end();
                } else {
                    beginEnd = specList.get(i).getValue_begin() + "-" + specList.get(i).getValue_end();
                }

                specSummary += (specList.get(i)).getName() + beginEnd + specList.get(i).getUnit() + " ";
            }
        }
        return specSummary;
    }
}
