/*
 * Renders a chat card for an order between two parties. bindContentView copies the
 * SellerAndBuyerAttachment fields into the text views. It then parses the from-action and
 * to-action JSON strings into ActionEntity objects, and the current user's match against the
 * sender decides which one styles and labels the action button. Taps on that button or on the card
 * reach httpForOnClickAction, which posts the order id and a status letter and routes the server's
 * result code. inflateContentView must run before binding, since binding writes straight into the
 * views it looks up.
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.utils.JsonUtils;
import com.selvano.android.R;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc;
import com.selvano.android.treeshoppingmanage.entity.ActionEntity;
import com.selvano.android.util.DrawableHelper;
import com.selvano.android.yunxin.bean.StatusEntity;
import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.yanzhenjie.nohttp.RequestMethod;

public class MsgViewHolderSellerAndBuyer extends MsgViewHolderBase {
    private TextView tvTotal;
    private TextView tvTip;

    private TextView tvTreeName;
    private TextView tvTreePlantCondition;
    private TextView tvAppearenceDesc;
    private TextView tvPrice;
    private TextView tvMiaopu;
    private TextView tvSend;
    private CardView itemTree;

    private LinearLayout jump;

    public MsgViewHolderSellerAndBuyer(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The layout must hold every id looked up in inflateContentView, because each result is
        // cast and later written to without a null check.
        return R.layout.message_item_seller_and_buyer;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        tvTreeName = (TextView) findViewById(R.id.tv_tree_name);
        tvTreePlantCondition = (TextView) findViewById(R.id.tv_tree_shape);
        tvAppearenceDesc = (TextView) findViewById(R.id.appearence_desc);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvMiaopu = (TextView) findViewById(R.id.tv_miaopu);
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvMiaopu = (TextView) findViewById(R.id.tv_miaopu);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        itemTree = (CardView) findViewById(R.id.item_tree);
        jump = (LinearLayout) findViewById(R.id.jump);
    }


    @Override
    protected void setStatus() {

    }

    @Override
    protected void bindContentView() {

        // The cast expects the adapter to send only messages with this attachment type here; a
        // null attachment returns before any view is touched, so the views keep their earlier
        // content.
        final SellerAndBuyerAttachment mAttachment = (SellerAndBuyerAttachment) message.getAttachment();

        if (mAttachment == null) {
            return;
        }
        tvTreeName.setText(mAttachment.getTitle());
        tvAppearenceDesc.setText(mAttachment.getAttribute());
        tvPrice.setText(mAttachment.getPrice());
        tvMiaopu.setText(mAttachment.getCompany());
        tvTotal.setText(mAttachment.getFooter());
        // The note is parsed as HTML so its markup renders; a null note leaves tvTip's previous
        // text in place.
        if (mAttachment.getTo_note() != null) {
            tvTip.setText(Html.fromHtml(mAttachment.getTo_note()));
        }

        tvPrice.setText(mAttachment.getPrice());
        // A null parse result or a null title is treated below as no button, and tvSend is hidden.
        final ActionEntity fromEntity =  JsonUtils.JSONToObject(mAttachment.getFrom_action(),ActionEntity.class);
        final ActionEntity toEntity =  JsonUtils.JSONToObject(mAttachment.getTo_action(),ActionEntity.class);

        // The sender of the message gets the from-action button, the other party the to-action button
        if (mAttachment.getFrom() != null) {
            // Spaces are stripped from both ids before comparing, so "12 34" and "1234" count as
            // the same user; when getFrom() is null neither branch runs and tvSend keeps its
            // former state.
            if (UserBiz.getUid().replaceAll(" ", "").equals(mAttachment.getFrom().replaceAll(" ", ""))) {
                if (fromEntity != null && fromEntity.getTitle() != null){
                    LogUtil.debug("ST--->Uid0",UserBiz.getUid());
                    // Color.parseColor throws IllegalArgumentException on a title_color it cannot
                    // parse, so the entity must carry a valid color string such as "#FF6600".
                    tvSend.setBackgroundDrawable(DrawableHelper.INSTANCE.getDrawablePro(180, fromEntity.getBorder_color(), fromEntity.getBgc()));
                    tvSend.setTextColor(Color.parseColor(fromEntity.getTitle_color()));
                    tvSend.setText(fromEntity.getTitle());
                    // The title is matched by substring: any title containing "改价" sends "P", any
                    // containing "付款" sends "W", and other titles make the tap do nothing.
                    tvSend.setOnClickListener(v -> {
                        if (fromEntity.getTitle().contains("改价")) {
                            httpForOnClickAction(fromEntity,mAttachment.getOrder_id(),"P");
                        } else if (fromEntity.getTitle().contains("付款")) {
                            httpForOnClickAction(fromEntity,mAttachment.getOrder_id(),"W");
                        }
                    });
                    tvSend.setVisibility(View.VISIBLE);
                }else{
                    tvSend.setVisibility(View.GONE);
                }
            } else {
                if (toEntity != null && toEntity.getTitle() != null) {
                    LogUtil.debug("ST--->Uid1",UserBiz.getUid());
                    tvSend.setBackgroundDrawable(DrawableHelper.INSTANCE.getDrawablePro(180, toEntity.getBorder_color(), toEntity.getBgc()));
                    tvSend.setTextColor(Color.parseColor(toEntity.getTitle_color()));
                    tvSend.setText(toEntity.getTitle());
                    // This branch requires the title to equal the strings exactly and sends the
                    // lower-case letters "p" and "w".
                    tvSend.setOnClickListener(v -> {
                        if (toEntity.getTitle().equals("改价")) {
                            httpForOnClickAction(toEntity,mAttachment.getOrder_id(),"p");
                        } else if (toEntity.getTitle().equals("付款")) {
                            httpForOnClickAction(toEntity,mAttachment.getOrder_id(),"w");
                        }
                    });
                    tvSend.setVisibility(View.VISIBLE);
                }else{
                    tvSend.setVisibility(View.GONE);
                }
            }
        }

        // A card tap always posts "P" with the to-action, whichever side the viewer is on; if
        // toEntity is null, a result of 1 opens nothing.
        itemTree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpForOnClickAction(toEntity,mAttachment.getOrder_id(),"P");
            }
        });

    }

    /**
     * Callback routing: code 1 opens the entity's schema when the entity is non-null, 2 opens
     * OrderFormDetailsAc with the order id and role 0, 3 shows the server message in a tip dialog,
     * and any other code does nothing.
     */
    public void httpForOnClickAction(ActionEntity entity,String orderId,String status) {
        McRequest<StatusEntity> mcRequest = new McRequest<StatusEntity>("/uapi/order/check_status.htm", RequestMethod.POST, StatusEntity.class);
        mcRequest.add("order_id",orderId);
        mcRequest.add("status",status);
        CallServer.getInstance().request(mcRequest, false, (Result<StatusEntity> result)-> {
            if (result.get().getResult() == 1) {
                if (entity != null) {
                    SchemeUtils.getInstance().goToAcByScheme(entity.getSchema());
                }

            } else if (result.get().getResult() == 2){
                Intent intent = new Intent(context,OrderFormDetailsAc.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("role",0);
                context.startActivity(intent);
            } else if (result.get().getResult() == 3) {
                DialogHelper.INSTANCE.showSimpleTip(result.get().getMsg());
            }
        });

    }

    /**
     * Left empty, so taps on the bubble only act through the card and button listeners set in
     * bindContentView.
     */
    @Override
    protected void onItemClick() {

    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item, int position, boolean isScrolling) {
        // Only delegates to the base class; all field binding happens in bindContentView.
        super.convert(holder, item, position, isScrolling);

    }
}
