/*
 * Renders a card in a NIM chat from a PostPriceAttachment, showing the tree name, a price per
 * unit, and a block of details, request date and request period. A tap opens
 * AskToBuyPostPriceAddActivtiy with the quote id when the Preferences account equals
 * quote_user_id, and otherwise opens AskToBuyPostPriceListAtivity for the purchase number.
 * Outgoing messages show a status label. This card keeps its background in both directions.
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import com.selvano.android.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.zbuy2sell.AskToBuyPostPriceAddActivtiy;
import com.selvano.android.zbuy2sell.AskToBuyPostPriceListAtivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 求购贴消息
 */
public class MsgViewHolderPostPrice extends MsgViewHolderBase {


    private TextView tvAtrr;
    private TextView tvTreeName;
    private TextView tvPrice;
    private TextView statusView;

    public MsgViewHolderPostPrice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    @Override
    protected void bindContentView() {

        PostPriceAttachment attachment = (PostPriceAttachment) message.getAttachment();
        if(null == attachment){
            return;
        }
        tvTreeName.setText(attachment.getBase_name());
        // A price of "0", empty or null clears the text. Otherwise price "120" with unit_desc "kg"
        // gives "120元/kg".
        if ("0".equals(attachment.getPrice()) || TextUtils.isEmpty(attachment.getPrice())) {
            tvPrice.setText("");
        } else {
            tvPrice.setText(String.format("%s元/%s", attachment.getPrice(), attachment.getUnit_desc()));
        }

        // Stays empty when time is empty or null, so the period line then ends after its label.
        String redText = "";
        String time = attachment.getTimeLimit();
        LogUtil.log("ST>>>打印时间",time);
        // A one- or two-character value is parsed directly, so "7" becomes getPeriodName(7), while
        // "365" is first replaced as below.
        if (!TextUtils.isEmpty(time)) {
            if (time.length() > 0) {
                // longer values fall back to a 30-day period
                if (time.length() > 2) {
                    time = "30";
                }
                redText = CommonUtil.getPeriodName(Integer.parseInt(time));
            }
        }

        // Builds three lines: the details, then the request date, then the period label.
        tvAtrr.setText(attachment.getDetails_str() + "\n求购日期:" + attachment.getDate() + "\n求购期限:" + redText);

    }

    @Override
    protected void setStatus() {

    }

    @Override
    protected void onItemClick() {

        final PostPriceAttachment attachment = (PostPriceAttachment) message.getAttachment();

        // equals is called on the Preferences account, so that account must be non-null. A null
        // quote_user_id just compares unequal and opens the list.
        if (Preferences.getUserAccount().equals(attachment.getQuote_user_id())) {
            AskToBuyPostPriceAddActivtiy.launchActivity(tvTreeName.getContext(), attachment.getPurchase_number(), attachment.getQuote_id(), true);
        } else {
            AskToBuyPostPriceListAtivity.start(tvTreeName.getContext(), attachment.getPurchase_number(), 9999);
        }


    }

    @Override
    protected int getContentResId() {
        return R.layout.bs_item_post_price_yx;
    }

    @Override
    protected void inflateContentView() {
        tvAtrr = (TextView) findViewById(R.id.tv_atrr);
        tvTreeName = (TextView) findViewById(R.id.tv_user_name);
        tvPrice = (TextView) findViewById(R.id.tv_price_1388);

        statusView = (TextView) findViewById(R.id.status_view);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
        super.convert(holder, message, position, isScrolling);

        // Outgoing messages show a string resource id while failed or sending and the fixed sent
        // text otherwise, and received messages hide the label.
        if (!isReceivedMessage()) {
            statusView.setVisibility(View.VISIBLE);
            MsgStatusEnum status = this.message.getStatus();
            if(status == MsgStatusEnum.fail || status == MsgStatusEnum.sending){
                statusView.setText(2131886214);
            }else {
                statusView.setText("已发送");
            }

        } else {
            statusView.setVisibility(View.GONE);
        }


    }
}
