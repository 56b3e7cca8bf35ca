package com.selvano.android.yunxin.sessionmiao;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selvano.android.yunxin.sessionmiao.action.TreeItemAction;
import com.selvano.android.yunxin.sessionmiao.extension.ApproveAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.GuessAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.PlaceOrderTreeItemAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment;
import com.selvano.android.yunxin.sessionmiao.extension.TreeItemAttachment;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderApproveItem;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderGuess;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderKanMiaoItem;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderPlaceOrderTreeItem;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderPostPrice;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderSellerAndBuyer;
import com.selvano.android.yunxin.sessionmiao.viewholder.MsgViewHolderTreeItem;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;

import java.util.ArrayList;

/**
 * Opens one-to-one chats and tells the UI kit how the app's own cards look. init() runs once at
 * start, after NimUIKit.init.
 */
public class SessionHelper {

    /**
     * Registers the view holder of each custom card.
     */
    public static void init() {
        NimUIKit.registerMsgItemViewHolder(TreeItemAttachment.class, MsgViewHolderTreeItem.class);
        NimUIKit.registerMsgItemViewHolder(PostPriceAttachment.class, MsgViewHolderPostPrice.class);
        NimUIKit.registerMsgItemViewHolder(PlaceOrderTreeItemAttachment.class, MsgViewHolderPlaceOrderTreeItem.class);
        NimUIKit.registerMsgItemViewHolder(SellerAndBuyerAttachment.class, MsgViewHolderSellerAndBuyer.class);
        NimUIKit.registerMsgItemViewHolder(ApproveAttachment.class, MsgViewHolderApproveItem.class);
        NimUIKit.registerMsgItemViewHolder(KanMiaoItemAttachment.class, MsgViewHolderKanMiaoItem.class);
        NimUIKit.registerMsgItemViewHolder(GuessAttachment.class, MsgViewHolderGuess.class);
    }

    /**
     * Opens the chat with the account (a uid).
     */
    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    /**
     * Opens the chat with the account at the anchor message; a null anchor opens it at the latest.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        WrapperP2PMessageActivity.start(context, account, getP2pCustomization(), anchor);
    }

    /**
     * The chat's "+" panel offers the seedling card of the seedling the chat was opened from. Each
     * chat gets its own actions, as an action is bound to the chat it runs in.
     */
    private static SessionCustomization getP2pCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new TreeItemAction());
        customization.actions = actions;
        return customization;
    }
}
