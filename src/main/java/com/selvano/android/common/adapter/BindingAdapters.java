/*
 * Stateless static helpers that push one model value into one view. Status codes become text,
 * drawables or backgrounds, URLs are loaded with Glide or Fresco, counts drive badge text and
 * visibility, prices and authorization counts get colored text, and RecyclerViews receive a layout
 * manager plus an adapter. Each method takes the target view first and touches only that view, so
 * the calls can be made in any order. Null inputs leave some views untouched and reset others to
 * transparent, empty or hidden, as noted per method.
 */
package com.selvano.android.common.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity;
import com.selvano.android.personal.wallet.bean.MyWalletEntity;
import com.selvano.android.personal.wallet.bean.PayBackInEntity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.ImageViewHead;
import com.netease.nim.uikit.R;

import java.util.List;

public abstract class BindingAdapters {

    /**
     * Maps a one-letter application status, ignoring case, to a label and a left compound
     * drawable: P is pending approval, A approved, R returned, C refused and D cancelled. A null
     * status changes nothing, so the view keeps whatever an earlier bind set.
     */
    public static void setApplyStatusText(TextView textview, String status) {
        if(status!=null) {
            if (status.equalsIgnoreCase("P")) {
                textview.setText("申请待审批");
                textview.setCompoundDrawablesWithIntrinsicBounds(2131230891, 0, 0, 0);
            } else if (status.equalsIgnoreCase("A")) {
                textview.setText("申请已通过");
                textview.setCompoundDrawablesWithIntrinsicBounds(2131230886, 0, 0, 0);
            } else if (status.equalsIgnoreCase("R")) {
                textview.setText("申请已驳回");
                textview.setCompoundDrawablesWithIntrinsicBounds(2131230892, 0, 0, 0);
            } else if (status.equalsIgnoreCase("C")) {
                textview.setText("申请已拒绝");
                textview.setCompoundDrawablesWithIntrinsicBounds(2131230887, 0, 0, 0);
            } else if (status.equalsIgnoreCase("D")) {
                textview.setText("申请已取消");
                textview.setCompoundDrawablesWithIntrinsicBounds(2131230888, 0, 0, 0);
            } else {
                // Unknown codes clear only the text, and the left drawable from an earlier call
                // stays.
                textview.setText("");
            }
        }
    }


    /**
     * False gives GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .into(view);
    }

    public static void loadCommonImage(ImageView view, String imageUrl,String section,String title_icon) {
        CommonUtil.setPromotionIcon(view,imageUrl,section,title_icon);
    }

    /**
     * A null head sets the default headicon as the background instead of loading an image. An
     * empty string is not null and still goes to Glide.
     */
    public static void loadHeadIcon(ImageView view, String head) {
        if(head!=null) {
            Glide.with(view.getContext())
                    .load(head)
                    .into(view);
        }else{
            view.setBackgroundResource(R.drawable.headicon);
        }
    }

    /**
     * Uses the same fallback as loadHeadIcon, but a non-null head is handed to Fresco through
     * setImageURI.
     */
    public static void loadDraweeHead(SimpleDraweeView view, String head) {
        if(head!=null) {
            view.setImageURI(head);
        }else{
            view.setBackgroundResource(R.drawable.headicon);
        }
    }

    /**
     * Null and unmatched codes, including P, both reset to transparent so that a reused view drops
     * its earlier status background.
     */
    public static void setStatusBackground(ImageView view, String status) {
        if(status!=null){
            if (status.equalsIgnoreCase("A")) {
                view.setBackgroundResource(com.selvano.android.R.drawable.application_bg_approved);
            } else if (status.equalsIgnoreCase("C")) {
                view.setBackgroundResource(com.selvano.android.R.drawable.application_bg_rejected);
            } else if (status.equalsIgnoreCase("R")) {
                view.setBackgroundResource(com.selvano.android.R.drawable.application_bg_returned);
            } else if (status.equalsIgnoreCase("D")) {
                view.setBackgroundResource(com.selvano.android.R.drawable.application_bg_cancelled);
            }else {
                view.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
            }
        }else{
            view.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
        }

    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so either input falls back to a default
     * avatar URL, to manager type W, or to an empty certification status.
     */
    public static void setHeadAvatar(ImageViewHead imageViewHead, String avatar, String managerType, String certification_status) {
        imageViewHead.setStaus(TextUtils.isEmpty(avatar)?"https://img.app-assets.example/user_avatar_man.png":avatar, "",TextUtils.isEmpty(managerType)?"W":managerType,
                TextUtils.isEmpty(certification_status)?"":certification_status,0.5f, true);
    }

    /**
     * Null becomes an empty string so that a reused TextView does not keep stale text.
     */
    public static void setTextOrEmpty(TextView textView, String value) {
       if(value!=null) {
           textView.setText(value);
       }else{
           textView.setText("");
       }
    }

    /**
     * A new two-span GridLayoutManager is created on every call and is set before the adapter.
     */
    public static void setTwoColumnAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(),2);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    /**
     * Only the first list entry's remaining fee becomes the hint. A null entity or an empty list
     * leaves the previous hint in place.
     */
    public static void setRemainingFeeHint(TextView testview, PayBackInEntity entity) {
        if(entity!=null){
            if(entity.getList()!=null && entity.getList().size()>0){
                testview.setHint(String.valueOf(entity.getList().get(0).getRemaining_fee()));
            }
        }
    }

    /**
     * Null leaves the current text in place rather than clearing it.
     */
    public static void setHtmlText(TextView testview, String text) {
        if(text!=null){
            testview.setText(Html.fromHtml(text));
        }
    }

    /**
     * Any non-null URL, even an empty one, makes the view visible and starts a load; only null
     * hides it.
     */
    public static void showImageOrHide(ImageView imageView,String imageURL) {
        if(imageURL!=null) {
            imageView.setVisibility(View.VISIBLE);
            LogUtil.debug("ST--->", imageURL);
            Glide.with(imageView.getContext())
                    .load(imageURL)
                    .into(imageView);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The audit stage in auditStatusText is checked first, and only audit_done or a null
     * auditStatusText falls back to the per-status mapping. apply_pending and cc_done use the same
     * drawable as status A, while audit_pending or an unknown stage clears to transparent. A null
     * status clears to transparent whatever the stage. Example: status R with audit_done gives the
     * R drawable, but status R with apply_pending gives the A drawable.
     */
    public static void setAuditStatusBackground(ImageView imagView,String status, String auditStatusText) {
        LogUtil.debug("ST--->iv",status+"-"+auditStatusText);
        if(status!=null){
            if(auditStatusText!=null) {
                if (auditStatusText.equalsIgnoreCase("apply_pending")) {
                    imagView.setBackgroundResource(2131230880);
                } else if (auditStatusText.equalsIgnoreCase("audit_pending")) {
                    imagView.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
                }else if (auditStatusText.equalsIgnoreCase("audit_done")) {
                    if (status.equalsIgnoreCase("A")) {
                        imagView.setBackgroundResource(2131230880);
                    } else if (status.equalsIgnoreCase("R")) {
                        imagView.setBackgroundResource(2131230881);
                    } else if (status.equals("C")) {
                        imagView.setBackgroundResource(2131230878);
                    } else if (status.equalsIgnoreCase("D")) {
                        imagView.setBackgroundResource(2131230877);
                    } else {
                        imagView.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
                    }
                }else if (auditStatusText.equalsIgnoreCase("cc_done")) {
                    imagView.setBackgroundResource(2131230880);
                }else{
                    imagView.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
                }
            }else{
                if (status.equalsIgnoreCase("A")) {
                    imagView.setBackgroundResource(2131230880);
                } else if (status.equalsIgnoreCase("R")) {
                    imagView.setBackgroundResource(2131230881);
                } else if (status.equals("C")) {
                    imagView.setBackgroundResource(2131230878);
                } else if (status.equalsIgnoreCase("D")) {
                    imagView.setBackgroundResource(2131230877);
                } else {
                    imagView.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
                }
            }
        }else{
            imagView.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
        }
    }

    /**
     * Matches exactly, case included, on four wallet section titles. Any other title leaves the
     * current image, and a null title throws a NullPointerException.
     */
    public static void setWalletMenuIcon(ImageView iconImageView, String sectionName) {
        if (sectionName.equals("账单")) {
            iconImageView.setImageResource(2131230844);
        }else if(sectionName.equals("应收款")){
            iconImageView.setImageResource(2131230845);
        }else if(sectionName.equals("应付款")){
            iconImageView.setImageResource(2131230846);
        }else if(sectionName.equals("账期管理")){
            iconImageView.setImageResource(2131230847);
        }
    }

    /**
     * Uses a horizontal linear layout, unlike setLinearAdapter, which keeps the default vertical
     * orientation.
     */
    public static void setHorizontalAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    public static void setFourColumnAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(),4);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    public static void setLinearAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    /**
     * Hides the badge for pending and pay orders; for any other status it shows count only when
     * positive. A null status leaves the badge untouched. Example: count 3 with any other status
     * shows 3 and makes the badge visible, while count 0 hides it.
     */
    public static void setBadgeCount(TextView badge, int count, String order_status) {
        if(order_status!=null){
            if(order_status.equalsIgnoreCase("pending") || order_status.equalsIgnoreCase("pay")){
                badge.setVisibility(View.GONE);
            }else {
                if(count>0) {
                    badge.setText(String.valueOf(count));
                    badge.setVisibility(View.VISIBLE);
                }else{
                    badge.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies the opposite rule to setBadgeCount: only pending or pay with a positive count shows
     * the badge, and the text is not set here. A null status hides the badge.
     */
    public static void setBadgeVisibility(TextView badge, String order_status, int count) {
        if(order_status!=null){
            if(order_status.equalsIgnoreCase("pending") || order_status.equalsIgnoreCase("pay")) {
                if (count > 0) {
                    badge.setVisibility(View.VISIBLE);
                } else {
                    badge.setVisibility(View.GONE);
                }
            }else{
                badge.setVisibility(View.GONE);
            }
        }else{
            badge.setVisibility(View.GONE);
        }
    }
    
    /**
     * getIdentifier returns 0 when no drawable has that name in the app package. A null name
     * leaves the image unchanged.
     */
    public static void setImageByName(ImageView imageView, String resourceName) {
        if (resourceName != null) {
            imageView.setImageResource(imageView.getResources().getIdentifier(
                    resourceName, "drawable", imageView.getContext().getPackageName()));
        }
    }

    /**
     * Only pending and pay keys show the number. Other or null keys blank the text, and null
     * buttons leave it as it is.
     */
    public static void setButtonNumber(TextView amount, SectionV2Entity.ListBean.ButtonsBean buttons) {
        if (buttons != null) {
            if (buttons.getKey()!= null) {
                if("pending".equalsIgnoreCase(buttons.getKey()) || "pay".equalsIgnoreCase(buttons.getKey())) {
                    amount.setText(String.valueOf(buttons.getNumber()));
                }else{
                    amount.setText("");
                }
            }else{
                amount.setText("");
            }
        }
    }

    /**
     * Concatenation prints the Double as it is, so 12.5 gives ￥12.5. Only a positive price is
     * green, so zero and negatives are red. A null price prints ￥null and then throws when it is
     * unboxed in the comparison.
     */
    public static void setPriceText(TextView amount, Double price) {
        amount.setText("￥"+price);
        if(price>0){
            amount.setTextColor(Color.parseColor("#00ae66"));
        }else {
            amount.setTextColor(Color.parseColor("#ff6666"));
        }
    }

    /**
     * Zero or a negative count shows a fixed no-authorization label. Otherwise the sentence gets
     * three spans: the first three and last three characters in colorPrimary, and the number
     * between them in the green color. Example: count 12 gives an 8-character string, so the spans
     * cover 0-3, then 3-5 for 12, then 5-8.
     */
    public static void setAuthorizedCount(TextView authAmount, int count) {
        if (count<=0) {
            authAmount.setText("暂无授权");
        }else{
            String content = String.format("已授权%s个苗圃",String.valueOf(count));
            ForegroundColorSpan grayFore = new ForegroundColorSpan(authAmount.getResources().getColor(com.selvano.android.R.color.colorPrimary));
            ForegroundColorSpan whiteFore = new ForegroundColorSpan(authAmount.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
            SpannableStringBuilder spanText = new SpannableStringBuilder(content);
            spanText.setSpan(grayFore, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanText.setSpan(whiteFore, 3, content.length()-3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // A new span object is needed because setting the same span instance twice on a
            // Spannable moves it instead of adding a second one.
            spanText.setSpan(new ForegroundColorSpan(grayFore.getForegroundColor()), content.length()-3, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            authAmount.setText(spanText);
        }
    }

    /**
     * Uses the same four titles as setWalletMenuIcon, mapped to description text. Other titles
     * leave the text unchanged, and a null title throws.
     */
    public static void setWalletHint(TextView desc, String title) {
        if (title.equals("账单")) {
            desc.setText("查看每月支出/收入账单明细");
        }else if(title.equals("应收款")){
            desc.setText("查看应收款记账企业账单明细");
        }else if(title.equals("应付款")){
            desc.setText("查看应付款记账企业账单明细");
        }else if(title.equals("账期管理")){
            desc.setText("管理、配置记账企业名单");
        }
    }

    /**
     * The view's own id picks the field: the two subtitle ids get the title, and any other
     * TextView gets value_str, so one method serves several views.
     */
    public static void setSubValue(TextView value, MyWalletEntity.ItemsBean.SubsBean bean) {
        if(value.getId()==com.selvano.android.R.id.tv_sub_title||value.getId()==com.selvano.android.R.id.tv_sub_title1) {
            value.setText(bean.getTitle());
        }else{
            value.setText(bean.getValue_str());
        }
    }

    /**
     * tv_menu1 shows the first action's title and every other view shows the second. A null item
     * hides the view, while too few actions leaves its text and visibility unchanged.
     */
    public static void setActionTitle(TextView tv, MyWalletEntity.ItemsBean itemsBean) {
        if(tv.getId()==com.selvano.android.R.id.tv_menu1){
            if (itemsBean != null) {
                if(itemsBean.getActions()!=null&&itemsBean.getActions().size()>0){
                    tv.setText(itemsBean.getActions().get(0).getTitle());
                }
            }else{
                tv.setVisibility(View.GONE);
            }
        }else{
            if (itemsBean != null) {
                if(itemsBean.getActions()!=null&&itemsBean.getActions().size()>1){
                    tv.setText(itemsBean.getActions().get(1).getTitle());
                }
            }else{
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty list leaves the text unchanged; otherwise the text comes from
     * CommonUtil.buildOnSaleAttrText.
     */
    public static void setJoinedNames(TextView tv, List<OnSaleListItemAttrBean> list) {
        if(list!=null&&list.size()>0){
            tv.setText(CommonUtil.buildOnSaleAttrText(list,true,-1));
        }
    }
}
