package com.selvano.android.yunxin.sessionmiao.viewholder;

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

/**
 * Chat bubble for an approval message. Fills its fields from the ApproveAttachment entity, and
 * tapping the bubble opens the entity's scheme.
 */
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
        // If the message has no attachment, binding stops here and the views keep whatever they
        // held before.
        ApproveAttachment attachment = (ApproveAttachment) message.getAttachment();
        if(null == attachment){
            return;
        }
        // Color.parseColor throws on a colour string it cannot parse. Such a colour is skipped,
        // so the remaining fields are still bound.
        try {
            // The title's text and colour change only when title_html is present.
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

            // Navigation is wired on the root layout here because onItemClick is empty. The
            // listener is set again on every bind, so it always uses the current attachment.
            rootLayout.setOnClickListener(v -> {
                SchemeUtils.getInstance().goToAcByScheme(attachment.getEntity().getSchema());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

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
        return 2131493447;
    }

    @Override
    protected void inflateContentView() {
        rootLayout = (LinearLayout) findViewById(2131297573);
        tvTopTitle = (TextView) findViewById(2131300398);
        tvTopStatus = (TextView) findViewById(2131300396);
        tvName = (TextView) findViewById(2131300246);
        tvThing = (TextView) findViewById(2131300372);
        tvCom = (TextView) findViewById(2131300129);
        tvMoney = (TextView) findViewById(2131300232);
        tvBottomStatus = (TextView) findViewById(2131300111);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
        super.convert(holder, message, position, isScrolling);
    }
}
