/*
 * Binds item rows for a product list that has a selection edit mode. setEditMode stores the flag
 * and rebinds every row. In convert, the flag and each item's status decide whether the selection
 * view and checkbox appear, while the off status, audit status, ad status and recent-photo-edit
 * value switch further views on or off.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.selvano.android.R;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

/**
 * 发布列表 未发布列表
 */
public class NopublishTreeAdapter extends BaseQuickAdapter<OnSaleListItemBean, BaseViewHolder> {

    /**
     * While false, the selection view stays hidden on every row.
     */
    private boolean inEditMode = false;

    public NopublishTreeAdapter() {
        super(R.layout.item_textview_child_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleListItemBean item) {
        ImageView mainImage = helper.getView(R.id.clear_icon);
        TextView time_tag = helper.getView(R.id.time_tag);
        CheckBox checkBox = helper.getView(R.id.check_box);

        // editLayout
        helper.getView(2131298241).setVisibility(View.GONE);
        TextView totalSelected = helper.getView(R.id.z_yy_area);

        // The checkbox only displays state and never toggles from a tap; it is checked when
        // getCheck_sku_num() is not empty.
        checkBox.setClickable(false);
        if (inEditMode) {

            // Items with status "R", in any letter case, keep the selection view hidden even in
            // edit mode, because it was already set to GONE above.
            if (!"R".equalsIgnoreCase(item.getStatus())) {
                helper.getView(2131298241).setVisibility(View.VISIBLE);

                if (!item.getCheck_sku_num().isEmpty()) {
                    checkBox.setChecked(true);
                    // The selected count appears only when getCheck_mult_num() is positive; a
                    // value of 2 shows "已选(2)".
                    if (item.getCheck_mult_num() > 0) {
                        totalSelected.setVisibility(View.VISIBLE);
                        totalSelected.setText("已选(" + item.getCheck_mult_num() + ")");
                    } else {
                        totalSelected.setVisibility(View.GONE);
                    }
                } else {
                    totalSelected.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                }
            }
        } else {
            helper.getView(2131298241).setVisibility(View.GONE);
        }
        TextView tv_kucun = helper.getView(R.id.tv_kucun);
        tv_kucun.setText("(库存" + item.getInventory() + ")");
        helper.getView(2131297819).setVisibility(item.isHas_video() ? View.VISIBLE :
                View.GONE);

        // 类型

        helper.getView(R.id.type_tag_text).setVisibility(View.VISIBLE);

        TextView typeTagText = helper.getView(R.id.type_tag_text);

        // This check decides the type tag's final visibility: an empty type name hides it.
        if (TextUtils.isEmpty(item.getType_name2())) {
            typeTagText.setVisibility(View.GONE);
        } else {
            typeTagText.setVisibility(View.VISIBLE);
            typeTagText.setText(item.getType_name2());
        }

        // A null image URL falls back to the same drawable that is passed to the loader.
        if (item.getMain_image() != null) {
            GlideClient.loadImage(mainImage, item.getMain_image(), R.drawable.company_check_vr_btn);
        } else {
            mainImage.setImageResource(R.drawable.company_check_vr_btn);
        }
        helper.setText(R.id.name_text_0faf, item.getBase_name());
        TextView nameText = helper.getView(R.id.name_text_0faf);

        ImageView noPublishImg = helper.getView(R.id.balance_text);

        // Only "no_publish" shows the marker. A status other than "on" and "no_publish" also
        // removes the name's compound drawables.
        if ("on".equals(item.getOff_status())) {
            noPublishImg.setVisibility(View.GONE);
        } else if ("no_publish".equals(item.getOff_status())) {
            noPublishImg.setVisibility(View.VISIBLE);
        } else {
            noPublishImg.setVisibility(View.GONE);

            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        helper.setText(R.id.price_text_0f31, item.getPriceDesc());

        // With more than one spec, the line shows the spec count in green, for example 苗木规格：3;
        // otherwise it shows the attribute text from formatDetails.
        helper.setText(R.id.details_text, item.getSpec_count() > 1 ?
                Html.fromHtml("<font>苗木规格：</font><font color='#00ae66'>" + item
                        .getSpec_count() + "</font>") :
                formatDetails(item));

        // 促销,精选或者预售
        CommonUtil.setPromotionIcon((ImageView) helper.getView(2131297823), item.getSales_type(),
                item.getOff_status(), item.getVip_level());

        // 选中浮层,拦截选中事件
        helper.getView(2131297535).setOnClickListener(v -> showCancelSelectionTip(v));

        // 竞价广告
        if (item.getAdv_status() != null) {
            // The ad title shows only for ad status "O" with a non-null service name. Every other
            // case hides it, so recycled rows do not keep an old title.
            if ("O".equals(item.getAdv_status())) {
                if (item.getAdv_service_name() != null) {
                    helper.getView(R.id.title_layout).setVisibility(View.VISIBLE);
                    helper.setText(R.id.title_layout, item.getAdv_service_name());
                } else {
                    helper.getView(R.id.title_layout).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.title_layout).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.title_layout).setVisibility(View.GONE);
        }

        // 审核不通过状态
        if ("R".equals(item.getStatus())) {
            helper.getView(2131300294).setVisibility(View.VISIBLE);
            helper.getView(2131300295).setVisibility(View.GONE);

            helper.getView(R.id.text_first).setVisibility(View.GONE);

            ((TextView) helper.getView(2131300216)).setText("(库存" + CommonUtil.formatCountString(item
                    .getInventory()) + ")");

            ((TextView) helper.getView(2131300216)).setTextColor(Color.parseColor("#00ae66"));
        } else {
            helper.getView(2131300294).setVisibility(View.GONE);
            helper.getView(2131300295).setVisibility(View.GONE);

            helper.setText(2131300216, "");
        }
        // The time tag appears once getRecent_photo_edit() reaches 180; a value of 179 hides it.
        if (item.getRecent_photo_edit() >= 180) {
            time_tag.setVisibility(View.VISIBLE);
        } else {
            time_tag.setVisibility(View.GONE);
        }
    }

    public static String formatDetails(OnSaleListItemBean bean) {
        return CommonUtil.buildOnSaleAttrText(bean.getDetails(), true, -1);
    }

    private void showCancelSelectionTip(View v) {
        ToastUtil.show(mContext, "请退出选中先");
    }

    /**
     * Rebinds every row through notifyDataSetChanged, so the selection views follow the new mode
     * at once.
     */
    public void setEditMode(boolean inEdit) {
        this.inEditMode = inEdit;
        notifyDataSetChanged();
    }
}
