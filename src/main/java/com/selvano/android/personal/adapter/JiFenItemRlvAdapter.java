/*
 * Binds one points-history entry into an item_jifen row: title, creation time, a tag chosen from
 * the source type, and an amount whose sign and color depend on the operation type.
 * CommonUtil.buildSpannedText combines the status description and the amount into the tv_item
 * text.
 */
package com.selvano.android.personal.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.JiFenHistroyResponse;
import com.selvano.android.util.CommonUtil;

public class JiFenItemRlvAdapter extends BaseQuickAdapter<JiFenHistroyResponse.ListEntity,BaseViewHolder>{
    public JiFenItemRlvAdapter() {
        super(R.layout.item_jifen);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenHistroyResponse.ListEntity item) {
        // This view is hidden as GONE on every row. The tag is then made visible before the checks
        // below, so a recycled row whose tag was hidden shows it again.
        helper.setGone(2131301321,false);
        helper.setText(R.id.tv_title,item.getFrom_type_name());
        helper.setText(R.id.tv_data,item.getGmt_create());

        helper.setVisible(R.id.tv_tag,true);

        // from_type must not be null, because contains is called on it. A type containing
        // productAdvLevel is tagged as an ad, and the three exact task types each get their own
        // tag. Anything else hides the tag as INVISIBLE, which keeps its space.
        if(item.getFrom_type().contains("productAdvLevel")) {
            helper.setText(R.id.tv_tag,"广告");
        }else if("novice_task".equals(item.getFrom_type())){
            helper.setText(R.id.tv_tag,"新手任务");
        }else if("daily_task".equals(item.getFrom_type())){
            helper.setText(R.id.tv_tag,"日常任务");
        }else if("operation_task".equals(item.getFrom_type())){
            helper.setText(R.id.tv_tag,"经营任务");
        }else {
            helper.setVisible(R.id.tv_tag,false);
        }

        TextView tvItem=helper.getView(R.id.tv_item);

        String verifyCount;

        // For operation type F or T the amount is shown without a sign, in dark gray, so -30
        // becomes "30". Otherwise -30 stays "-30" in red, 30 becomes "+30" in green, and 0 shows
        // as "+0".
        if("F".equals(item.getOperation_type()) || "T".equals(item.getOperation_type())){
            tvItem.setTextColor(Color.parseColor("#333333"));
            verifyCount= Math.abs(item.getVariety())+"";
        }else {
            if(item.getVariety()<0){
                tvItem.setTextColor(Color.parseColor("#ff6666"));
                verifyCount= item.getVariety()+"";
            }else {
                tvItem.setTextColor(Color.parseColor("#00ae66"));
                verifyCount="+"+item.getVariety();
            }
        }

        tvItem.setText(CommonUtil.buildSpannedText(item.getStatus_describe(), verifyCount,12,"#999999",true, true));
    }

}
