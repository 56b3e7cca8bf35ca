package com.selvano.android.yunxin.sessionmiao.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.extension.PlaceOrderTreeItemAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Chat bubble for a place-order tree item: image, name, shape, location, details, price, stock and
 * company.
 */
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

        // If no shape text exists for the plant category, the view is made INVISIBLE rather than
        // GONE, so it still takes up its space.
        String S = CommonUtil.getTreeShapeChar(attachment.getPlant_category());
        if (TextUtils.isEmpty(S)) {
            tvTreePlantCondition.setVisibility(View.INVISIBLE);
        } else {
            tvTreePlantCondition.setText(S);
            tvTreePlantCondition.setVisibility(View.VISIBLE);
        }
        // Province and city are joined with one space, for example "A B".
        tvTreeLocation.setText(attachment.getProvince_name() + " " + attachment.getCity_name());
        tvAppearenceDesc.setText(attachment.getDetails_str());

        tvPrice.setText(attachment.getPriceDesc());

        // The stock count is formatted by CommonUtil and prefixed with "库存".
        tvStorageCount.setText("库存" + CommonUtil.formatCountString(attachment.getInventory()));

        // Names longer than 15 characters are cut to their first 15 and get "..." added. A
        // 20-character name shows as 18 characters. The name must not be null.
        tvCompanyName.setText(attachment.getCompany_name().length() > 15 ? attachment.getCompany_name().substring(0, 15) + "..." : attachment.getCompany_name());

        // Only the exact value "0" hides the auth badge. Any other value shows it.
        ivIsAuth.setVisibility(attachment.getHas_auth().equals("0") ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void setStatus() {

    }


    /**
     * Tapping this item only shows a toast.
     */
    @Override
    protected void onItemClick() {
        ToastUtil.show(NimUIKit.getContext(), "测试确认订单");

    }

    @Override
    protected int getContentResId() {
        return 2131493661;
    }

    @Override
    protected void inflateContentView() {
        rootLayout = (LinearLayout) findViewById(2131297573);
        defaultBackground = rootLayout.getBackground();
        ivTree = (ImageView) findViewById(2131297650);

        tvTreeName = (TextView) findViewById(2131300412);
        tvTreePlantCondition = (TextView) findViewById(2131300415);
        tvTreeLocation = (TextView) findViewById(2131300411);
        tvAppearenceDesc = (TextView) findViewById(2131300095);
        tvPrice = (TextView) findViewById(2131300284);
        tvStorageCount = (TextView) findViewById(2131300355);
        tvCompanyName = (TextView) findViewById(2131300132);
        ivIsAuth = (ImageView) findViewById(2131297613);

        statusView = (TextView) findViewById(2131297529);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
        super.convert(holder, message, position, isScrolling);

        if (!isReceivedMessage()) {
            rootLayout.setBackground(defaultBackground);
            if (this.message.getStatus() == MsgStatusEnum.success) {
                statusView.setText("已发送");
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        } else {
            // A received message gets a white background and its status label hidden.
            rootLayout.setBackgroundColor(ContextCompat.getColor(NimUIKit.getContext(), R.color.white));
            statusView.setVisibility(View.GONE);
        }
    }
}
