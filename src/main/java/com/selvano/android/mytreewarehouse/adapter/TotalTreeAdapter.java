/*
 * Fills one on-sale list row for each OnSaleListItemBean. BaseQuickAdapter inflates the row layout
 * and calls convert for each position, and convert sets the row's widgets from the item's fields.
 * Two flags, changed through setSelectMode and setExpandMode, persist across binds, and each
 * setter redraws every row. Rows are recycled, so most views are set to both their shown and
 * hidden states on each bind. Child-view taps are only registered here with addOnClickListener, so
 * the host's item-child-click listener decides what they do; the select area only shows a toast.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

public class TotalTreeAdapter extends BaseQuickAdapter<OnSaleListItemBean,BaseViewHolder> {

    /**
     * When true, convert shows the selection checkbox and the selected count, but only for items
     * whose status is not "R". It is changed only through setSelectMode.
     */
    private boolean onlySelect=false;

    /**
     * Set only through setExpandMode, which also redraws every row.
     */
    private boolean expand_visability=false;

    public TotalTreeAdapter() {
        // Every row uses this one layout, so there is a single view type; convert fills the layout
        // for each item.
        super(R.layout.fragment_on_sale_piclist_items);
    }
    /**
     * Static, so other code can build the same spec line without an adapter. convert uses it when
     * spec_count is at most 1; items with more specs show a count instead.
     */
    public static String getSpecText(OnSaleListItemBean onSaleListItemBean){
        return CommonUtil.buildOnSaleAttrText(onSaleListItemBean.getDetails(),true,-1);
    }

    /**
     * notifyDataSetChanged rebinds all rows, so every visible checkbox appears or disappears at
     * once rather than only as rows scroll.
     */
    public void setSelectMode(boolean mode) {
        onlySelect=mode;
        notifyDataSetChanged();
    }
    public void setExpandMode(boolean visable) {
        expand_visability=visable;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, OnSaleListItemBean item){
        ImageView imageAdv=helper.getView(R.id.lv_item_img_adv_status);
        RelativeLayout r1=helper.getView(R.id.lv_item_img_re_edite);
        CheckBox cb=helper.getView(R.id.cb_command);
        // The checkbox only mirrors the data. Its checked state is set below from check_sku_num,
        // not by touching it.
        cb.setClickable(false);
        // Hidden first so that a recycled row never keeps a checkbox from an earlier bind. It is
        // shown again only in select mode for items whose status is not "R".
        helper.getView(R.id.chk_enable_select).setVisibility( View.GONE );
        TextView tv_num=helper.getView(R.id.tv_num);
        //单选模式下；
        if(onlySelect){
            if(!"R".equalsIgnoreCase(item.getStatus())){
                helper.getView(R.id.chk_enable_select).setVisibility( View.VISIBLE );
                // A non-empty check_sku_num marks the item as selected, so getCheck_sku_num must
                // not return null here. For example, a check_mult_num of 3 shows the label with
                // "(3)", while 0 hides the count. An empty check_sku_num clears the box and hides
                // the count.
                if (!item.getCheck_sku_num().isEmpty()){
                    cb.setChecked(true);
                    if(item.getCheck_mult_num()>0){
                        tv_num.setVisibility(View.VISIBLE);
                        tv_num.setText("已选("+item.getCheck_mult_num()+")");
                    }else{
                        tv_num.setVisibility(View.GONE);
                    }
                }else{
                    tv_num.setVisibility(View.GONE);
                    cb.setChecked(false);
                }
            }
        }else{
            helper.getView(R.id.chk_enable_select).setVisibility( View.GONE );
        }

        helper.getView(R.id.iv_player).setVisibility(item.isHas_video() ? View.VISIBLE: View.GONE);

        helper.getView(R.id.tv_tree_name_two).setVisibility(View.VISIBLE);
        TextView item_tree_name2 = helper.getView(R.id.tv_tree_name_two);
        if(TextUtils.isEmpty(item.getType_name2())){
            item_tree_name2.setVisibility(View.GONE);
        }else{
            item_tree_name2.setVisibility(View.VISIBLE);
            item_tree_name2.setText(item.getType_name2());
        }
        ImageView mainImageView=helper.getView(R.id.iv_tree_image);

        // The default drawable serves as Glide's fallback and also as the image when the item has
        // none, so a recycled row never shows a stale picture.
        if(item.getMain_image()!=null){
            GlideClient.loadWithTransition(mainImageView,item.getMain_image(),
                   R.drawable.bg_main_image_default);
        }else{
            mainImageView.setImageResource(R.drawable.bg_main_image_default);
        }

        helper.setText(R.id.tv_title_text,item.getBase_name());
        //设置未发布状态
        ImageView no_publish=helper.getView(R.id.nopublish);
        // An off_status of "on" hides the badge and "no_publish" shows it. Any other value,
        // including null, hides the badge and also strips the title's compound drawables.
        if ("on".equals(item.getOff_status())) {//上架
            no_publish.setVisibility(View.GONE);
        } else if("no_publish".equals(item.getOff_status())){
            no_publish.setVisibility(View.VISIBLE);
        } else {//下架
            no_publish.setVisibility(View.GONE);
            TextView tv_title=helper.getView(R.id.tv_title_text);
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //规格信息隐藏与显示
        if(!"R".equals(item.getStatus())&&item.getSpec_count()<=1){
            if(item.isExpand()){
                if(item.getIntegrity_score()!=null){
                    helper.getView(R.id.fl_integrity_score).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.fl_integrity_score).setVisibility(View.GONE);
                }
                helper.getView(R.id.rl_bottom_expand).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.rl_bottom_expand).setVisibility(View.GONE);
                helper.getView(R.id.fl_integrity_score).setVisibility(View.GONE);
            }
        }else{
            helper.getView(R.id.rl_bottom_expand).setVisibility(View.GONE);
            helper.getView(R.id.fl_integrity_score).setVisibility(View.GONE);
        }
        // The frame can only be visible when integrity_score is non-null, so the switch never
        // receives null. The match is on exact strings: "8.0" picks integrity_score6, but "8" or
        // "5.5" falls to default and hides the frame again.
        if(helper.getView(R.id.fl_integrity_score).getVisibility() == View.VISIBLE){
            ImageView integrity_score = helper.getView(R.id.iv_integrity_score);
            switch (item.getIntegrity_score()){
                case "10.0":
                    integrity_score.setImageResource(R.mipmap.integrity_score11);
                    break;
                case "6.0":
                    integrity_score.setImageResource(R.mipmap.integrity_score2);
                    break;
                case "6.5":
                    integrity_score.setImageResource(R.mipmap.integrity_score3);
                    break;
                case "7.0":
                    integrity_score.setImageResource(R.mipmap.integrity_score4);
                    break;
                case "7.5":
                    integrity_score.setImageResource(R.mipmap.integrity_score5);
                    break;
                case "8.0":
                    integrity_score.setImageResource(R.mipmap.integrity_score6);
                    break;
                case "8.5":
                    integrity_score.setImageResource(R.mipmap.integrity_score7);
                    break;
                case "9.0":
                    integrity_score.setImageResource(R.mipmap.integrity_score8);
                    break;
                case "9.5":
                    integrity_score.setImageResource(R.mipmap.integrity_score9);
                    break;
                default:
                    helper.getView(R.id.fl_integrity_score).setVisibility(View.GONE);
                    break;
            }
        }

        helper.setText(R.id.tv_tree_unit_price,item.getPriceDesc());

        helper.setText(R.id.tv_inventory_number, CommonUtil.formatCountString(item.getInventory()));
        // With more than one spec the row shows a label followed by the count in green, rendered
        // through Html.fromHtml; for example, spec_count 3 shows a green "3". Otherwise it shows
        // the full single-spec text.
        if (item.getSpec_count()>1){
            helper.setText(R.id.tv_specs,Html.fromHtml(
                    "<font>苗木规格：</font>"+"<font color='#00ae66'>"+item.getSpec_count()+"</font>"));
        }else{
            helper.setText(R.id.tv_specs,getSpecText(item));
        }

        ImageView ivPromoteImg=helper.getView(R.id.ivPromoteImg);
        CommonUtil.setPromotionIcon(ivPromoteImg,
                item.getSales_type(), item.getOff_status(),item.getVip_level());
        // The listener is reattached on every bind. A tap on the select area only shows a hint
        // toast and changes no selection.
        helper.getView(R.id.rl_select).setOnClickListener(v -> showDeselectHint(v));

        // The promotion label is shown only when adv_status is exactly "O" and adv_service_name is
        // non-null. Each other path hides it, so a recycled row never keeps an old label.
        if(item.getAdv_status()!=null){
            if ("O".equals(item.getAdv_status())) {
                if (item.getAdv_service_name()!=null) {
                    helper.getView(R.id.tvPromote).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPromote,item.getAdv_service_name());
                }else{
                    helper.getView(R.id.tvPromote).setVisibility(View.GONE);
                }
            }else{
                helper.getView(R.id.tvPromote).setVisibility(View.GONE);
            }
        }else{
            helper.getView(R.id.tvPromote).setVisibility(View.GONE);
        }

        // Both branches write the same inventory text and show it; they differ only in whether the
        // reserve tip is visible.
        if("R".equals(item.getStatus())){
            //已被预定
            helper.getView(R.id.tv_reserve_tips).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_inventory_number)).setText(CommonUtil.formatCountString(item.getInventory()));
            helper.getView(R.id.tv_inventory_number).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_reserve_tips).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.tv_inventory_number)).setText(CommonUtil.formatCountString(item.getInventory()));
            helper.getView(R.id.tv_inventory_number).setVisibility(View.VISIBLE);
        }
        //上次图片编辑时间
       if(TextUtils.isEmpty(item.getGmt_photo_time())){
           // The photo-time view is shown only when gmt_photo_time is non-empty, and its text is
           // the time with a fixed prefix.
           helper.getView(2131300410).setVisibility(View.GONE);
       }else{
           helper.getView(2131300410).setVisibility(View.VISIBLE);
           helper.setText(2131300410,"上次图片更新时间 "+item.getGmt_photo_time());
       }
        // The re-edit layout r1 is shown when recent_photo_edit is 180 or more, so a value of 179
        // hides it.
        if(item.getRecent_photo_edit()>=180){
            r1.setVisibility(View.VISIBLE);

        }else{
            r1.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(item.getGmt_photo_time())){
            }
        }
        TextView tvAuditStatus=helper.getView(R.id.tvAuditStatus);
        // A prompt_statement of "2" shows the fail icon and red text, and the edit button is
        // visible and clickable only when getIs_admin() is true. A value of "1" shows the pass
        // icon and green text. Any other value hides the status icon.
        if("2".equals(item.getPrompt_statement())){//审核不通过
            helper.setVisible(R.id.iv_qa_status,true);
            helper.setBackgroundRes(R.id.iv_qa_status,R.mipmap.seedling_list_nopass_qa);
            tvAuditStatus.setTextColor(ContextCompat.getColor(mContext, R.color._E64E4E));
            tvAuditStatus.setText("真苗源审核不通过,请编辑苗木重新发布。");
            tvAuditStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qa_nopass_image, 0, 0, 0);
            if(item.getIs_admin()){//管理员
                helper.setVisible(R.id.lv_item_img_edite,true);
                helper.addOnClickListener(R.id.lv_item_img_edite);
            }else{

                // In BaseViewHolder, setGone with false sets the view to GONE.
                helper.setGone(R.id.lv_item_img_edite,false);
            }
        }else if("1".equals(item.getPrompt_statement())){//审核中
            helper.setVisible(R.id.iv_qa_status,true);
            helper.setBackgroundRes(R.id.iv_qa_status,R.mipmap.seedling_list_pass_qa);
            tvAuditStatus.setTextColor(ContextCompat.getColor(mContext, R.color._00ae66));
            tvAuditStatus.setText("真苗源苗木审核中");
            tvAuditStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qa_pass_image, 0, 0, 0);
            // The setGone call that follows leaves the edit button GONE in this branch.
            helper.setVisible(R.id.lv_item_img_edite,true);
            helper.setGone(R.id.lv_item_img_edite,false);
        }else{
            helper.setGone(R.id.iv_qa_status,false);
        }
        // These ids reach the host's item-child-click listener with the row position. The edit
        // button is added only in the admin branch above.
        helper.addOnClickListener(R.id.rl_live_photo);
        helper.addOnClickListener(R.id.rl_grafted_seedling_photo);
        helper.addOnClickListener(2131300806);
        helper.addOnClickListener(R.id.expand_view);
    }

    /**
     * Shows only a toast.
     */
    private void showDeselectHint(View v) {
        ToastUtil.show(mContext,"请退出选中先");
    }
}
