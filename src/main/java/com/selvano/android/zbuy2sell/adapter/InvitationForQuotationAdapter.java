/*
 * Renders a supplier row for quote invitations: logo, introduction, address, company name,
 * last-active time, certification mark, VIP tag and a check control. The introduction is measured
 * once the view has been laid out. If the text is wider than the view, the item is flagged as
 * long, and the view gets an ellipsis, a down arrow and a child click listener, so the host can
 * react to taps on it. Invited items are shown checked, dimmed and labelled, while other items
 * follow their own check flag.
 */
package com.selvano.android.zbuy2sell.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zbuy2sell.bean.InvitationForQuotationBean;

public class InvitationForQuotationAdapter extends BaseQuickAdapter<InvitationForQuotationBean, BaseViewHolder> {
    public InvitationForQuotationAdapter() {
        super(R.layout.item_invitation_for_quotation);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InvitationForQuotationBean item) {
        final TextView introduceTv = (TextView) helper.getView(R.id.tv_introduce);
        // The logo is loaded as a circle, falling back to the default company picture.
        GlideClient.loadCircle((ImageView) helper.getView(R.id.iv_logo), item.getLogo(), R.drawable.feed_company_pic);
        if (TextUtils.isEmpty(item.getIntroduce())) {
            introduceTv.setVisibility(View.GONE);
        } else {
            introduceTv.setVisibility(View.VISIBLE);
            introduceTv.setText(item.getIntroduce());
            // The view's width is not known until layout, so the width comparison waits for the
            // next global layout pass.
            introduceTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                         @Override
                                                                         public void onGlobalLayout() {
                                                                             // The listener is removed at once, so the check runs
                                                                             // a single time per bind rather than on every later
                                                                             // layout.
                                                                             introduceTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                             //文字宽度超过tv的宽度时，显示省略号和右侧箭头
                                                                             int drawableWidth = introduceTv.getWidth();
                                                                             // Compares the pixel width of the full text,
                                                                             // measured as one line, with the view width; e.g.
                                                                             // 420 px of text in a 300 px view counts as long,
                                                                             // while text that fits gets no arrow.
                                                                             if (introduceTv.getPaint().measureText(item.getIntroduce()) > drawableWidth) {
                                                                                 // The flag is stored on the data item, so it
                                                                                 // outlives this view; this method only ever sets it
                                                                                 // to true.
                                                                                 item.setLongDesc(true);
                                                                                 introduceTv.setEllipsize(TextUtils.TruncateAt.END);
                                                                                 introduceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, (R.drawable.arrow_down_black),0);
                                                                                 // A child click on the introduction is registered
                                                                                 // only when the text overflows.
                                                                                 helper.addOnClickListener(R.id.tv_introduce);
                                                                             } else {
                                                                                 //文字没有超过tv的宽度，则右侧箭头不显示
                                                                                 introduceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                                                                             }
                                                                         }
                                                                     }
            );
        }

        helper.setText(R.id.tv_address, item.getLocation());
        helper.setText(R.id.tv_name, item.getCompany_name());

        // The last-active label appears only when the delta time is non-empty; otherwise it is
        // removed from layout.
        if (!TextUtils.isEmpty(item.getDeltaTime())) {
            helper.setText(R.id.tv_last_time, item.getDeltaTime());
            helper.setVisible(R.id.tv_last_time, true);
        } else {
            helper.setGone(R.id.tv_last_time, false);
        }

        // 认证
        if ("P".equals(item.getAuth_status())) {
            helper.setVisible(R.id.iv_auth_status, true);
        } else {
            helper.setGone(R.id.iv_auth_status, false);
        }

        // The VIP tag is a TextView whose leading drawable, text and colour are chosen by level.
        TextView vipIcon = (TextView) helper.getView(R.id.iv_vip);
        if (!TextUtils.isEmpty(item.getVip_level())) {
            vipIcon.setVisibility(View.VISIBLE);
            // Levels 1 to 4 map to the silver, gold, diamond and crown tags, and levels 9 and 10
            // to the purchasing tag. Each label has the age limit and 年 appended, e.g. level 2
            // with limit 3 reads 黄金3年; any other non-empty level hides the tag.
            switch (item.getVip_level()){
                case "1":
                    vipIcon.setText("白银"+item.getVip_age_limit()+"年");
                    vipIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_bai_yin_tag,0,0,0);
                    vipIcon.setTextColor(ContextCompat.getColor(mContext,R.color.c_bfbfbf));
                    break;
                case "2":
                    vipIcon.setText("黄金"+item.getVip_age_limit()+"年");
                    vipIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_huang_jin_tag,0,0,0);
                    vipIcon.setTextColor(ContextCompat.getColor(mContext,R.color.c_fff2c1));
                    break;
                case "3":
                    vipIcon.setText("钻石"+item.getVip_age_limit()+"年");
                    vipIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_zuan_shi_tag,0,0,0);
                    vipIcon.setTextColor(ContextCompat.getColor(mContext,R.color.c_bddfff));
                    break;
                case "4":
                    vipIcon.setText("皇冠"+item.getVip_age_limit()+"年");
                    vipIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_huang_guan_tag,0,0,0);
                    vipIcon.setTextColor(ContextCompat.getColor(mContext,R.color.c_ffbfbd));
                    break;
                case "9":
                case "10":
                    vipIcon.setText("采购"+item.getVip_age_limit()+"年");
                    vipIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_cai_gou_tag,0,0,0);
                    vipIcon.setTextColor(ContextCompat.getColor(mContext, R.color._00ae66));
                    break;
                default:
                    vipIcon.setVisibility(View.GONE);
                    break;
            }
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        // Invited items are forced checked, drawn at half opacity and shown with the invitation
        // label; otherwise the label is hidden and the check state mirrors isCheck().
        if (item.isInvite()) {
            helper.setChecked(R.id.sdv_vip_level_img, true);
            helper.setAlpha(R.id.sdv_vip_level_img,0.5f);
            helper.setVisible(R.id.tv_invitation,true);
        } else {
            //非邀请的状态，需要将邀请的标志隐藏
            helper.setGone(R.id.tv_invitation,false);
            if (item.isCheck()) {
                helper.setChecked(R.id.sdv_vip_level_img, true);
            } else {
                helper.setChecked(R.id.sdv_vip_level_img, false);
            }
        }
    }
}
