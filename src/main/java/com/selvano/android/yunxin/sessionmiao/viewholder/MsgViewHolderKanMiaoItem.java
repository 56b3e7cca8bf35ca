/*
 * Renders a card in a NIM chat from a KanMiaoItemAttachment. bindContentView fills the title, the
 * info and the main image, and a tap opens OrderMiaoDetailAc for the attachment's pro_no.
 * inflateContentView stores the layout's own background so that convert can put it back on
 * outgoing messages after a received message has turned the same holder white. Outgoing messages
 * also get a status label.
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvano.android.R;
import com.selvano.android.find.treedetail.OrderMiaoDetailAc;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 看苗单
 */
public class MsgViewHolderKanMiaoItem extends MsgViewHolderBase {

    private LinearLayout rootLayout;
    private ImageView ivTree;
    private TextView tvInfo;
    private TextView tvTitle;

    private TextView info_stat; // 已发送

    /**
     * Captured once at inflation. It is needed because convert paints received cards plain white,
     * and a recycled holder must get the original back for outgoing ones.
     */
    private Drawable rootBackground;

    public MsgViewHolderKanMiaoItem(BaseMultiItemFetchLoadAdapter adapter) {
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
        KanMiaoItemAttachment attachment = (KanMiaoItemAttachment) message.getAttachment();
        if(null == attachment){
            return;
        }

        tvTitle.setText(attachment.getTitle());
        tvInfo.setText(attachment.getInfo());
        GlideClient.loadWithError(ivTree,attachment.getMain_image(),0 );


    }

    @Override
    protected void setStatus() {

    }


    @Override
    protected void onItemClick() {
        // The pro_no is passed with the NimUIKit application context to OrderMiaoDetailAc.start.
        KanMiaoItemAttachment attachment = (KanMiaoItemAttachment) message.getAttachment();
        OrderMiaoDetailAc.start(NimUIKit.getContext(), attachment.getPro_no());

    }

    @Override
    protected int getContentResId() {
        return R.layout.item_kanmiao_yx;
    }

    @Override
    protected void inflateContentView() {
        rootLayout = (LinearLayout) findViewById(R.id.root_layout_051f);
        rootBackground = rootLayout.getBackground();
        ivTree = (ImageView) findViewById(R.id.iv_tree);

        info_stat = (TextView) findViewById(R.id.status_view);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvInfo = (TextView) findViewById(R.id.tv_info);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
        super.convert(holder, message, position, isScrolling);

        // On outgoing messages the stored background is restored and the label shown. Failed and
        // sending states use a string resource id, and every other status uses the fixed sent
        // text.
        if (!isReceivedMessage()) {
            rootLayout.setBackground(rootBackground);
            info_stat.setVisibility(View.VISIBLE);
            MsgStatusEnum status = this.message.getStatus();
            if(status == MsgStatusEnum.fail || status == MsgStatusEnum.sending){
                info_stat.setText(2131886214);
            }else {
                info_stat.setText("已发送");
            }

        } else {
            // Received cards are white with no label, so a status is never shown for the other
            // party's messages.
            rootLayout.setBackgroundColor(ContextCompat.getColor(NimUIKit.getContext(), R.color.white));
            info_stat.setVisibility(View.GONE);
        }
    }
}
