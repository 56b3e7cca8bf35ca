/*
 * Renders a row of action buttons, one per BottomBtnStatusEntity, through data binding, and passes
 * the tapped button's key to a single OnItemClickListener. When there are more than three buttons,
 * each one is resized so that all of them share the screen width with equal gaps. The static
 * applyButtonStyle is separate from binding: callers give it any TextView and a key, and it picks
 * a stroke background and text color from a fixed table of keys. The listener is stored through
 * setOnItemClickListener, and a click reads it.
 */
package com.selvano.android.treeshoppingmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemBottomBtnBinding;
import com.selvano.android.treeshoppingmanage.entity.BottomBtnStatusEntity;
import com.selvano.android.util.DrawableHelper;
import com.selvano.android.util.UiUtil;

public class BottomBtnAdapter extends BaseBindingAdapter<BottomBtnStatusEntity, ItemBottomBtnBinding> {

    /**
     * Receives every click from every bound row; it is only assigned through
     * setOnItemClickListener and is read at click time without a null check.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Callback that is given the entity's key string, not its position, so the receiver decides
     * what to do by key alone.
     */
    public interface OnItemClickListener {
        void onKeySelected(String key);
    }

    public BottomBtnAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_bottom_btn;
    }

    /**
     * Binds one button and, when the list is long, gives it a computed width.
     */
    @Override
    protected void onBindItem(ItemBottomBtnBinding binding, BottomBtnStatusEntity item, int position) {
        binding.setStatus(item);
        // Flushes the binding now, so the button's content from the new item is in place before
        // its click listener and layout params are changed below.
        binding.executePendingBindings();

        // The lambda captures this row's item, so a recycled button reports the key of the item it
        // was last bound to.
        binding.button.setOnClickListener(v -> onButtonClick(item, v));

        // Three or fewer buttons keep the sizes from item_bottom_btn; past that, widths are
        // computed, and the divisor is at least 4, so it is never zero.
        if (items.size() > 3) {
            int screenWidth = UiUtil.getScreenWidth(context);
            int totalMargin = (items.size() + 1) * UiUtil.dp2px(10);
            // Example: screen 1080 px, dp2px(10) = 30 px, 5 buttons: totalMargin = 6 * 30 = 180,
            // btnWidth = (1080 - 180) / 5 = 180 px. Integer division drops any remainder.
            int btnWidth = (screenWidth - totalMargin) / items.size();
            // Height is fixed at 40 dp whenever the width is overridden, replacing whatever height
            // the layout declared.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(btnWidth, UiUtil.dp2px(40));
            binding.button.setLayoutParams(params);
        }
    }

    /**
     * setOnItemClickListener has to have been called before any button is tapped, because the
     * listener is called directly.
     */
    private void onButtonClick(BottomBtnStatusEntity item, View v) {
        itemClickListener.onKeySelected(item.getKey());
    }

    /**
     * Key must be non-null, since key.equals is called on it. The first matching key wins and the
     * chain has no fallback, so an unknown key leaves the view's background and text color as they
     * were. Every styled branch passes 8 as the first argument and uses the same color string for
     * the stroke and the text.
     */
    public static void applyButtonStyle(TextView buttonView, String key) {

        if (key.equals("approve_purchase_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", null));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("reject_purchase_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#ffa200", null));
            buttonView.setTextColor(Color.parseColor("#ffa200"));
        } else if (key.equals("cancel_purchase_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("cancel_order_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("upload_credential_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("pay_order_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#ffa510", null));
            buttonView.setTextColor(Color.parseColor("#ffa510"));
        } else if (key.equals("share_order_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", null));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("edit_purchase_buyer")) {
            // The only branch that passes a non-null third argument to getDrawableWithStroke,
            // while every other branch passes null.
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", "#ffffff"));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("label_rejected_purchase_buyer")) {
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("label_rejected_purchase_seller")) {
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("approve_order_seller")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", null));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("cancel_order_seller")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("editprice_order_seller")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", null));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("upload_credential_seller")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("send_msg_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", null));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("phonecall_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#00ae66", null));
            buttonView.setTextColor(Color.parseColor("#00ae66"));
        } else if (key.equals("cancel_purchase_applicant_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("delete_order_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("delete_order_seller")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("delete_purchase_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("update_credential_buyer")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        } else if (key.equals("update_credential_seller")) {
            buttonView.setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8, "#999999", null));
            buttonView.setTextColor(Color.parseColor("#999999"));
        }

    }


    /**
     * Replaces any earlier listener. Only one receiver is kept for the whole adapter.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
