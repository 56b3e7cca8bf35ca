/*
 * Binds each TreeAttrBean in the list to a row inflated from R.layout.item_find_right through
 * BaseQuickAdapter. The base adapter calls convert for every row it shows. convert fills the
 * photo, name, appearance text, price, stock and tag views, and hands price colouring to
 * generatePriceStore. Rows are recycled, so every optional view gets both its shown and its hidden
 * state on each bind. Otherwise a reused row would keep the previous item's badge, photo or
 * description. loadItemImage is a separate Glide-based loader that convert does not call.
 */
package com.selvano.android.yunxin.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jc.mycommonbase.R;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

public class SeedingCampaignRecyAdapter extends BaseQuickAdapter<TreeAttrBean, BaseViewHolder> {
    /**
     * The row layout is fixed here. The items themselves are supplied later through the base
     * adapter's data handling.
     */
    public SeedingCampaignRecyAdapter() {
        super(R.layout.item_find_right);
    }

    /**
     * Sets the price text to getPriceDesc and picks its colour. The text is orange #EF6931 only
     * when the sales type is "promotion" or "choicest" (in any case) and the description does not
     * contain "面议". Every other case is grey #666666. For example, type "PROMOTION" with "120"
     * gives orange, and the same type with "面议" gives grey. getPriceDesc must not be null, because
     * new StringBuilder(null) throws a NullPointerException.
     */
    private void generatePriceStore(final TextView tvPriceStore, TreeAttrBean shopItem) {
        final StringBuilder sb;
        String priceDesc = shopItem.getPriceDesc();
        sb = new StringBuilder(priceDesc);

        // The literal is the receiver of equalsIgnoreCase, so a null sales type falls through to
        // the grey branch instead of throwing.
        if ("promotion".equalsIgnoreCase(shopItem.getSales_type()) || "choicest".equalsIgnoreCase(shopItem.getSales_type())) {
            if (shopItem.getPriceDesc().contains("面议"))
                tvPriceStore.setTextColor(Color.parseColor("#666666"));
            else
                tvPriceStore.setTextColor(Color.parseColor("#EF6931"));
        } else {
            tvPriceStore.setTextColor(Color.parseColor("#666666"));
        }
        // The builder holds only a copy of the description, so the shown text equals getPriceDesc
        // unchanged.
        tvPriceStore.setText(sb);
    }

    /**
     * Does nothing for a null item or an empty image URL. getMain_image must be non-null, since
     * isEmpty is called on it.
     */
    private void loadItemImage(ImageView shopImage, TreeAttrBean shopItem) {
        if (shopItem == null || shopItem.getMain_image().isEmpty())
            return;
        GlideClient.loadWithError(shopImage, shopItem.getMain_image(), 0);
    }


    @Override
    protected void convert(BaseViewHolder helper, TreeAttrBean item) {

        SimpleDraweeView iv_main_photo = helper.getView(R.id.iv_find_photo);
        // getMain_image must not be null here. An empty URL clears the photo so a recycled row
        // does not keep the previous item's image.
        if (!item.getMain_image().isEmpty()) {
            iv_main_photo.setImageURI(item.getMain_image());
        } else {
            iv_main_photo.setImageURI((String) null);
        }
        helper.setText(R.id.tv_find_introduce, item.getBase_name());
        // The appearance line is built by CommonUtil from the seedling details.
        helper.setText(R.id.tv_find_appearance, CommonUtil.buildAppearanceAttrText(item.getSeedling_details(), false, -1));
        generatePriceStore((TextView) helper.getView(R.id.tv_find_price), item);
        // The on-sale marker appears only when getReal_status is true.
        helper.getView(R.id.tv_for_sales).setVisibility(item.getReal_status() ? View.VISIBLE : View.GONE);
        // The null check has to come first, because equals is called on the type. "tuijian" and
        // "tuiguangzhong" both show the sign with the same background. Any other value, or null,
        // hides it and resets a transparent background so a recycled row drops the badge.
        if (item.getType() != null) {
            if (item.getType().equals("tuijian")) {
                helper.getView(R.id.tv_find_sign).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_find_sign).setBackgroundResource(R.drawable.find_tv_recommend_bg);
            } else if (item.getType().equals("tuiguangzhong")) {
                helper.getView(R.id.tv_find_sign).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_find_sign).setBackgroundResource(R.drawable.find_tv_recommend_bg);
            } else {
                helper.getView(R.id.tv_find_sign).setVisibility(View.GONE);
                helper.getView(R.id.tv_find_sign).setBackgroundResource(R.color.transparent);
            }
        } else {
            helper.getView(R.id.tv_find_sign).setVisibility(View.GONE);
            helper.getView(R.id.tv_find_sign).setBackgroundResource(R.color.transparent);
        }

        // CommonUtil picks the sale label image from the sales type, the off status and the VIP
        // level together.
        CommonUtil.setSaleTagImage((ImageView) helper.getView(R.id.iv_sale_label),
                item.getSales_type(), item.getOff_status(), item.getVip_level());

        // TextUtils.isEmpty already treats null as empty, so the description shows only for
        // non-empty text. Otherwise it is cleared and hidden.
        if (item.getType_name2() != null && !TextUtils.isEmpty(item.getType_name2())) {
            helper.setText(R.id.tv_find_description, item.getType_name2());
            helper.getView(R.id.tv_find_description).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_find_description, "");
            helper.getView(R.id.tv_find_description).setVisibility(View.GONE);
        }
        // The stock label is "库存" followed by the inventory as formatted by
        // CommonUtil.formatCountString.
        helper.setText(R.id.tv_find_amount, "库存" + CommonUtil.formatCountString(item.getInventory()));
    }
}
