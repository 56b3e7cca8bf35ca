/*
 * Renders a chat card for a tree listing from a TreeItemAttachment: image, name, shape label,
 * location, details, price, stock count, company name and an auth badge. inflateContentView looks
 * up the views and saves the container's original background. convert puts that background back
 * for sent messages and paints white for received ones, and it also shows or hides the send-status
 * label. Tapping the item opens the tree detail screen for the attachment's SKU number.
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jc.mycommonbase.R;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.extension.TreeItemAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderTreeItem extends MsgViewHolderBase {
    // Views
    private ImageView ivTree;
    private TextView tvTreeName;
    private TextView statusText;

    private TextView tvTreePlantCondition;

    private TextView tvTreeLocation;
    private TextView tvAppearenceDesc;
    private TextView tvPrice;
    private TextView tvStorageCount;
    private TextView tvCompanyName;
    private LinearLayout container;
    private Drawable containerBackground;

    private ImageView ivIsAuth;

    public MsgViewHolderTreeItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_tree_item;
    }

    @Override
    protected void inflateContentView() {
        container = (LinearLayout) findViewById(R.id.item_tree);
        // This is saved once here because convert paints received messages solid white; without it
        // a holder later reused for a sent message could not restore the original background.
        containerBackground = container.getBackground();
        ivTree = (ImageView) findViewById(R.id.iv_tree);
        tvTreeName = (TextView) findViewById(R.id.tv_tree_name);
        tvTreePlantCondition = (TextView) findViewById(R.id.tv_tree_shape);
        tvTreeLocation = (TextView) findViewById(R.id.tv_tree_location);
        tvAppearenceDesc = (TextView) findViewById(R.id.appearence_desc);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvStorageCount = (TextView) findViewById(R.id.tv_storage_count);
        tvCompanyName = (TextView) findViewById(R.id.company_name);
        ivIsAuth = (ImageView) findViewById(R.id.iv_is_auth);
        statusText = (TextView) findViewById(R.id.status_text);
    }

    @Override
    protected void bindContentView() {

        final TreeItemAttachment mAttachment = (TreeItemAttachment) message.getAttachment();

        if (mAttachment == null) {
            return;
        }

        GlideClient.loadWithError(ivTree, mAttachment.getMain_image(), 0);
        tvTreeName.setText(mAttachment.getBase_name());

        // An empty shape string makes the label INVISIBLE rather than GONE, so it keeps its space
        // in the row.
        String plantCondition = CommonUtil.getTreeShapeChar(mAttachment.getPlant_category());
        if (TextUtils.isEmpty(plantCondition)) {
            tvTreePlantCondition.setVisibility(View.INVISIBLE);
        } else {
            tvTreePlantCondition.setText(plantCondition);
            tvTreePlantCondition.setVisibility(View.VISIBLE);
        }
        // Province and city are joined with one space; string concatenation turns a null part into
        // the text "null".
        tvTreeLocation.setText(mAttachment.getProvince_name() + " " + mAttachment.getCity_name());
        tvAppearenceDesc.setText(mAttachment.getDetails_str());

        tvPrice.setText(mAttachment.getPriceDesc());

        tvStorageCount.setText("库存" + CommonUtil.formatCountString(mAttachment.getInventory()));

        // Names longer than 15 characters are cut to the first 15 plus "...", so a 20-character
        // name shows 15 characters and "..."; a name of 15 or fewer shows whole.
        tvCompanyName.setText(mAttachment.getCompany_name().length() > 15 ? mAttachment.getCompany_name().substring(0, 15) + "..." : mAttachment.getCompany_name());

        // Only the exact string "0" or a null value hides the badge; any other value, such as "1",
        // shows it.
        if (mAttachment.getHas_auth() != null) {
            ivIsAuth.setVisibility(mAttachment.getHas_auth().equals("0") ? View.GONE : View.VISIBLE);
        } else {
            ivIsAuth.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; the send status is drawn by convert instead.
     */
    @Override
    protected void setStatus() {
    }

    @Override
    public void convert(BaseViewHolder holder, final IMMessage data, int position, boolean isScrolling) {
        super.convert(holder, data, position, isScrolling);

        // For sent messages, fail and sending both show the loading string, and every other status
        // shows "已发送". For received messages, the status label is hidden.
        if (!isReceivedMessage()) {
            container.setBackground(containerBackground);
            statusText.setVisibility(View.VISIBLE);
            MsgStatusEnum status = message.getStatus();
            if (status == MsgStatusEnum.fail ||
                    status == MsgStatusEnum.sending) {
                statusText.setText(R.string.loading);
            } else {
                statusText.setText("已发送");
            }
        } else {
            container.setBackgroundColor(ContextCompat.getColor(NimUIKit.getContext(), R.color.white));
            statusText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClick() {
        final TreeItemAttachment mAttachment = (TreeItemAttachment) message.getAttachment();

        // The SKU number is the only attachment value passed on; every other argument is fixed.
        TreeDetailNewActivity.launchSeedling(ivTree.getContext(), false, true, mAttachment.getSku_number(),
                false, "", "", "", "聊一聊");
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }
}
