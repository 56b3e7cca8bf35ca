/*
 * Renders an approval card in a NIM chat session from the message's ApproveAttachment.
 * inflateContentView looks up the views of item_approve_yx once, and bindContentView then fills
 * them from the attachment's entity and makes a tap on the root layout open the entity's scheme.
 * The card is not centred and shows the head image. setStatus and onItemClick are empty, and
 * convert only delegates to the base class.
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import com.selvano.android.R;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.selvano.android.yunxin.sessionmiao.extension.ApproveAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderApproveItem extends MsgViewHolderBase {

    private LinearLayout rootLayout;
    private TextView tvName;
    private TextView tvCom;
    private TextView tvTopStatus;
    private TextView tvBottomStatus;

    private TextView  tvThing;
    private TextView  tvTopTitle;
    private TextView  tvMoney;


    public MsgViewHolderApproveItem(BaseMultiItemFetchLoadAdapter adapter) {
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
        // With no attachment the views are not touched, so a recycled holder keeps whatever text
        // it showed before.
        ApproveAttachment attachment = (ApproveAttachment) message.getAttachment();
        if(null == attachment){
            return;
        }
        // Color.parseColor throws on a colour string it cannot parse. Such a colour is skipped,
        // so the remaining fields are still bound.
        try {
            // The title and status blocks are optional: when title_html or statue_html is null,
            // the text and colour of that view are left as they were, while name, company, content
            // and amount are still set.
            if(attachment.getEntity().getTitle_html() != null) {
                tvTopTitle.setText(attachment.getEntity().getTitle_html().getContent());
                setTextColorSafely(tvTopTitle, attachment.getEntity().getTitle_html().getFont_color());
            }
            tvName.setText(attachment.getEntity().getName());
            tvCom.setText(attachment.getEntity().getCompany_name());
            tvThing.setText(attachment.getEntity().getExamine_content());
            tvMoney.setText(attachment.getEntity().getPurchase_amount_str());
            if(attachment.getEntity().getStatue_html() != null) {
                tvBottomStatus.setText(attachment.getEntity().getStatue_html().getContent());
                setTextColorSafely(tvBottomStatus, attachment.getEntity().getStatue_html().getFont_color());
            }

            LogUtil.log("ST--->MsgViewHolderApproveItem",attachment.getEntity().toString());

            // The lambda captures this binding's attachment, so each rebind replaces the listener
            // and a tap follows the scheme of the message currently shown.
            rootLayout.setOnClickListener(v -> {
                SchemeUtils.getInstance().goToAcByScheme(attachment.getEntity().getSchema());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses a colour string such as "#FF0000" and applies it. A null or unparseable colour leaves
     * the view's current colour in place instead of aborting the caller's binding.
     */
    private static void setTextColorSafely(TextView textView, String color) {
        try {
            textView.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setStatus() {

    }


    @Override
    protected void onItemClick() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.item_approve_yx;
    }

    @Override
    protected void inflateContentView() {
        // bindContentView writes into these fields, so this lookup must run before it, and each ID
        // must exist in item_approve_yx with the cast type.
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        tvTopStatus = (TextView) findViewById(R.id.tv_top_status);
        tvName = (TextView) findViewById(R.id.name_lab);
        tvThing = (TextView) findViewById(R.id.tv_thing);
        tvCom = (TextView) findViewById(R.id.tv_com);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvBottomStatus = (TextView) findViewById(R.id.tv_bottom_status);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
        super.convert(holder, message, position, isScrolling);
    }
}
