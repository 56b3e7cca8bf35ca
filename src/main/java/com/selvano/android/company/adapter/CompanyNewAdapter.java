/*
 * Binds one seedling listing per row: rounded main image, sale tag, ad badge, real-certification
 * icon, name, and either a second type name or a same-name count. It also binds a multi-line spec
 * text, stock, and a price whose "¥" sign and tail are shrunk. Prices containing "面议" show that
 * word alone and hide the unit view. The spec text and price spans are built by the two private
 * helpers, which keep no state between rows.
 */
package com.selvano.android.company.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.R;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StringHelper;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class CompanyNewAdapter extends BaseQuickAdapter<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom, BaseViewHolder> {
    public CompanyNewAdapter() {
        super(R.layout.item_search_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom item) {
        ImageView imageView = helper.getView(R.id.imv_image);
        GlideClient.loadRoundedWithPlaceholder(imageView, item.getMain_image(), R.drawable.jiazai, UiUtil.dipToPixels(4));
        ImageView leftTopImageView = (ImageView) helper.getView(R.id.iv_sale_tag);
        CommonUtil.setSaleTagImage(leftTopImageView, item.getSales_type(), item.getOff_status(), item.getVip_level());

        // The bottom-right badge and its background appear only when adv_status is "O"; otherwise
        // the view is hidden and its background cleared, because recycled rows keep the last
        // state.
        if (item.getAdv_status() != null && "O".equals(item.getAdv_status())) {
            helper.getView(R.id.layout_bottom_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_bottom_right).setBackgroundResource(R.drawable.bg_layout_bottom_right);
        } else {
            helper.getView(R.id.layout_bottom_right).setVisibility(View.GONE);
            helper.getView(R.id.layout_bottom_right).setBackgroundResource(R.color.transparent);
        }

        boolean videoCertification = item.getReal_status();
        helper.getView(R.id.iv_real_certified).setVisibility(videoCertification ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_base_name, item.getBase_name());
        if (item.getType_name2() != null && !TextUtils.isEmpty(item.getType_name2())) {
            helper.setVisible(R.id.tv_type_name2, true);
            helper.setText(R.id.tv_type_name2, item.getType_name2());
        } else {
            // With no second type name, a same-name count above 1 is shown instead; parseInt
            // throws NumberFormatException if the count is not a number.
            if (!TextUtils.isEmpty(item.getTong_ming_count()) && Integer.parseInt(item.getTong_ming_count()) > 1) {//加入判断条件是否大于1
                helper.setVisible(R.id.tv_type_name2, true);//同名数量
                helper.setText(R.id.tv_type_name2, CommonUtil.formatSameNameCount(Integer.parseInt(item.getTong_ming_count())));//条目数
            } else {
                // In BaseQuickAdapter, setGone with false hides the view as GONE, and the text is
                // cleared too.
                helper.setGone(R.id.tv_type_name2, false);
                helper.setText(R.id.tv_type_name2, "");
            }

        }
        //规格
        String slecSpec = buildDetailsText(item);
        helper.setText(R.id.tv_slec_spec, slecSpec);

        helper.setText(R.id.tv_quantity, "库存" + CommonUtil.formatCount(item.getInventory()));

        // The unit text below is still set in the negotiable case even though its view is hidden.
        if (item.getPrice().contains("面议")) {
            helper.setText(R.id.tv_price, "面议");
            helper.setGone(R.id.tv_price_unit, false);
        } else {
            SpannableStringBuilder priceSpb = buildPriceSpan(item.getPriceP());
            helper.setText(R.id.tv_price, priceSpb);
            helper.setVisible(R.id.tv_price_unit, true);
        }
        String unitDesc = TextUtils.isEmpty(item.getUnit_desc()) ? "" : item.getUnit_desc();
        // "起" is appended when the end price differs from priceP. For example, unit "棵" with
        // prices 10 and 20 gives "/棵起", and equal prices give "/棵".
        String priceIsSection = item.getPrice_end().equals(item.getPriceP()) ? "" : "起";
        helper.setText(R.id.tv_price_unit, "/" + unitDesc + priceIsSection);

    }

    /**
     * Joins each detail as name, begin, "-", end, unit, with a newline between entries and none
     * after the last. For example, "高度", 1, 2, "m" gives "高度1-2m", and an empty list gives "".
     */
    private String buildDetailsText(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom item) {
        String slecSpec = "";
        List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity> details = item.getDetails();
        for (int i = 0; i < details.size(); i++) {
            if (i == details.size() - 1) {
                slecSpec += details.get(i).getName() + details.get(i).getValue_begin() + "-" + details.get(i).getValue_end() + details.get(i).getUnit();
            } else {
                slecSpec += details.get(i).getName() + details.get(i).getValue_begin() + "-" + details.get(i).getValue_end() + details.get(i).getUnit() + "\n";
            }
        }
        return slecSpec;
    }

    /**
     * Shrinks the "¥" at index 0 to 70% size, then shrinks everything after the first split part
     * to 70%. The +1 offsets for the "¥" prefix: with "¥12.50" and a first part of length 2, the
     * second span covers indices 3 to 6, ".50".
     */
    private SpannableStringBuilder buildPriceSpan(String priceP) {
        String[] priceResult = StringHelper.instance.splitPrice(priceP);
        String price = "¥" + priceP;
        SpannableStringBuilder priceSpb = new SpannableStringBuilder(price);
        priceSpb.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//sp设置到第一个字符和第二个字符之间
        if (price.length() > priceResult[0].length()) {
            priceSpb.setSpan(new RelativeSizeSpan(0.7f), priceResult[0].length() + 1, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return priceSpb;
    }
}
