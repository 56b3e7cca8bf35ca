/*
 * Builds a popup holding one row of text buttons, one per ActionItem, starting with two items. The
 * buttons are rebuilt from actionItems in the constructor and on each update(), so callers change
 * an item's title or icon through getActionItems and then call update() to show it.
 * showPopupWindow measures the row, places it left of the anchor and toggles it open or closed. A
 * tap dismisses the window before the listener runs.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvano.android.zfriendsycircle.bean.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The small menu beside a post's "more" button: "赞" (or "取消") and "评论". A tap closes it and
 * goes to the listener with the action and its position.
 */
public class SnsPopupWindow extends PopupWindow {

    private final Context context;
    /**
     * This is the live list behind the buttons, and its order gives the position passed to the
     * listener.
     */
    private final List<ActionItem> actionItems = new ArrayList<>();
    private final LinearLayout content;
    private OnItemClickListener itemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(Color.parseColor("#4c5154"));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a non-null background, lets a tap outside or
        // the back key close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionItems.add(new ActionItem("赞"));
        actionItems.add(new ActionItem("评论"));
        bindItems();
    }

    public List<ActionItem> getActionItems() {
        return actionItems;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Shows the actions' current titles, then updates the window.
     */
    @Override
    public void update() {
        // Buttons are rebuilt first, so the window is updated with the new titles.
        bindItems();
        super.update();
    }

    private void bindItems() {
        // Clears the previous buttons, so rebuilding never duplicates them.
        content.removeAllViews();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < actionItems.size(); i++) {
            final int position = i;
            final ActionItem item = actionItems.get(i);
            TextView button = new TextView(context);
            button.setText(item.title);
            button.setTextColor(Color.WHITE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setGravity(Gravity.CENTER);
            // The padding is 12dp at the sides and 6dp above and below, in pixels.
            button.setPadding(pad, pad / 2, pad, pad / 2);
            if (item.icon != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            }
            button.setOnClickListener(v -> {
                // Dismissing comes first, so the menu is already closed when the listener runs.
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            });
            content.addView(button);
        }
    }

    /**
     * Opens the menu to the left of the anchor, or closes it when it is open.
     */
    public void showPopupWindow(View anchor) {
        // A second tap on the anchor while the menu is open closes it instead of reopening it.
        if (isShowing()) {
            dismiss();
            return;
        }
        // The content is measured before showing, so its width and height are known for placement.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The menu's right edge meets the anchor's left edge, and the menu is centred on the
        // anchor vertically. With the anchor at (600, 1000), 40 px high, and content of 300×80, x
        // = 300 and y = 1000 + (40 − 80) / 2 = 980.
        int x = location[0] - content.getMeasuredWidth();
        int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Told which action was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
