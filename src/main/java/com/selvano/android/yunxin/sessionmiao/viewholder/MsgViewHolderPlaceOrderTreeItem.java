/*
 * Renders a tree listing card in a NIM chat from a PlaceOrderTreeItemAttachment. It shows the
 * image, name, shape label, province and city, details, price, stock count, a shortened company
 * name and an auth badge. inflateContentView caches the layout's background so that convert can
 * restore it on outgoing cards after a received message has made the reused holder white. On
 * outgoing cards the sent label appears only once the message status is success, and received
 * cards hide it.
 */
package com.selvano.android.yunxin.sessionmiao.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.extension.PlaceOrderTreeItemAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderPlaceOrderTreeItem extends MsgViewHolderBase {

    private LinearLayout rootLayout;
    private ImageView ivTree;
    private TextView tvTreeName;
    private TextView tvTreePlantCondition;
    private TextView tvTreeLocation;
    private TextView tvAppearenceDesc;
    private TextView tvPrice;
    private TextView tvStorageCount;
    private TextView tvCompanyName;
    private ImageView ivIsAuth;

    private TextView statusView; // 已发送
    /**
     * The layout's original drawable, kept because convert replaces it with white on received
     * messages and must undo that for sent ones.
     */
    private Drawable defaultBackground;

    public MsgViewHolderPlaceOrderTreeItem(BaseMultiItemFetchLoadAdapter adapter) {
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
        final PlaceOrderTreeItemAttachment attachment = (PlaceOrderTreeItemAttachment) message.getAttachment();
        if(null == attachment){
            return;
        }
        GlideClient.loadWithError(ivTree, attachment.getMain_image(), 0);
        tvTreeName.setText(attachment.getBase_name());

        // An empty or null label from getTreeShapeChar makes the view INVISIBLE rather than GONE,
        // so it keeps its space in the row. Its old text stays but is not drawn.
        String S = CommonUtil.getTreeShapeChar(attachment.getPlant_category());
        if (TextUtils.isEmpty(S)) {
            tvTreePlantCondition.setVisibility(View.INVISIBLE);
        } else {
            tvTreePlantCondition.setText(S);
            tvTreePlantCondition.setVisibility(View.VISIBLE);
        }
        // Province and city are joined by a single space.
        tvTreeLocation.setText(attachment.getProvince_name() + " " + attachment.getCity_name());
        tvAppearenceDesc.setText(attachment.getDetails_str());

        tvPrice.setText(attachment.getPriceDesc());

        tvStorageCount.setText("库存" + CommonUtil.formatCountString(attachment.getInventory()));

        // Names longer than 15 characters are cut to their first 15 and followed by "...", so a
        // 20-character name shows 18 characters. A name of exactly 15 characters is shown whole.
        tvCompanyName.setText(attachment.getCompany_name().length() > 15 ? attachment.getCompany_name().substring(0, 15) + "..." : attachment.getCompany_name());

        // The badge is hidden only for the exact string "0", and any other value shows it.
        ivIsAuth.setVisibility(attachment.getHas_auth().equals("0") ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void setStatus() {

    }


    @Override
    protected void onItemClick() {
        ToastUtil.show(NimUIKit.getContext(), "测试确认订单");

    }

    @Override
    protected int getContentResId() {
        return R.layout.item_tree_place_order_yx;
    }

    @Override
    protected void inflateContentView() {
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        defaultBackground = rootLayout.getBackground();
        ivTree = (ImageView) findViewById(R.id.iv_tree);

        tvTreeName = (TextView) findViewById(R.id.tv_tree_name_103c);
        tvTreePlantCondition = (TextView) findViewById(R.id.tv_tree_plant_condition);
        tvTreeLocation = (TextView) findViewById(R.id.tv_tree_location);
        tvAppearenceDesc = (TextView) findViewById(R.id.tv_appearence_desc);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvStorageCount = (TextView) findViewById(R.id.tv_storage_count);
        tvCompanyName = (TextView) findViewById(R.id.tv_company_name);
        ivIsAuth = (ImageView) findViewById(R.id.iv_is_auth);

        statusView = (TextView) findViewById(R.id.status_view);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
        super.convert(holder, message, position, isScrolling);

        // On outgoing cards, sending and failed messages hide the label rather than show a status
        // text, unlike the other cards here.
        if (!isReceivedMessage()) {
            rootLayout.setBackground(defaultBackground);
            if (this.message.getStatus() == MsgStatusEnum.success) {
                statusView.setText("已发送");
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        } else {
            // Received cards get a white background and no label.
            rootLayout.setBackgroundColor(ContextCompat.getColor(NimUIKit.getContext(), R.color.white));
            statusView.setVisibility(View.GONE);
        }
    }
}
