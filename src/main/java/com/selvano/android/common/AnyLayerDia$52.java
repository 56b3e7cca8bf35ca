/*
 * Scroll listener that takes the item near the middle of the visible rows as the VIP level in
 * focus. It stores that level in the outer dialog's type field and restyles the purchase button by
 * comparing it with the level already selected. The list, selected level, button and context are
 * captured once at construction. Only type and the button change on each scroll callback.
 */
package com.selvano.android.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.mytreewarehouse.bean.BoothVipItemBean;

import java.util.List;

class AnyLayerDia$52 extends RecyclerView.OnScrollListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    /**
     * Elements must be BoothVipItemBean, because the scroll handler casts each element it reads.
     */
    final List val$vipItems;
    /**
     * A numeric level string, or null or empty to keep the button enabled; it is compared with
     * type as integers.
     */
    final String val$selectedVipLevel;
    final Button val$button;
    final Context val$context;

    AnyLayerDia$52(final AnyLayerDia this$0, List list, String vipLevel, Button button, Context context) {
        this.this$0 = this$0;
        this.val$vipItems = list;
        this.val$selectedVipLevel = vipLevel;
        this.val$button = button;
        this.val$context = context;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

            // Either bound is -1 when no item is visible, for example with an empty list, so
            // nothing is updated then.
            if (firstVisibleItem != -1 && lastVisibleItem != -1) {
                // This is half the visible span, floored. With first 3 and last 8 it gives 2, so
                // middle becomes 5 and the item at index 4 is read below. With first 3 and last 4
                // it gives 0, so while fewer than three rows are visible, type and the button are
                // left unchanged.
                int middlePosition = (lastVisibleItem - firstVisibleItem) / 2;
                if (middlePosition != 0) {
                    middlePosition = firstVisibleItem + middlePosition;
                    LogUtil.debug("middlePosition", String.valueOf(middlePosition));
                    // Reads the element one before the computed middle position and keeps its
                    // level on the outer object, so other handlers see the focused level.
                    this$0.type = ((BoothVipItemBean) val$vipItems.get(middlePosition - 1)).getVipLevel();
                    // Integer.parseInt throws NumberFormatException if either level is not a plain
                    // integer string.
                    if (!TextUtils.isEmpty(val$selectedVipLevel)) {
                        //比展位门槛要高
                        if (Integer.parseInt(val$selectedVipLevel) > Integer.parseInt(this$0.type)) {
                            //只有顶级VIP才可以直接购买
                            if ("9".equalsIgnoreCase(val$selectedVipLevel)) {
                                val$button.setClickable(true);
                                val$button.setAlpha(1f);
                                val$button.setBackground(ContextCompat.getDrawable(val$context, 2131231313));
                            } else {
                                // Any selected level above the focused one other than "9" disables
                                // the button at half opacity with a different drawable, though
                                // both cases set the same text below.
                                val$button.setClickable(false);
                                val$button.setAlpha(0.5f);
                                val$button.setBackground(ContextCompat.getDrawable(val$context, 2131231126));
                            }
                            val$button.setText("立即增加");
                        }

                        // 等于
                        else if (Integer.parseInt(val$selectedVipLevel) == Integer.parseInt(this$0.type)) {
                            // Equal levels leave the button disabled and dimmed, but with the
                            // normal drawable and its own distinct text.
                            val$button.setClickable(false);
                            val$button.setAlpha(0.5f);
                            val$button.setBackground(ContextCompat.getDrawable(val$context, 2131231313));
                            val$button.setText("已开通");
                        } else {
                            // When the selected level is below the focused one, the button is
                            // fully enabled.
                            val$button.setClickable(true);
                            val$button.setAlpha(1f);
                            val$button.setBackground(ContextCompat.getDrawable(val$context, 2131231313));
                            val$button.setText("立即增加");
                        }
                    } else {
                        // With no selected level, every focused item leaves the button enabled.
                        val$button.setClickable(true);
                        val$button.setAlpha(1f);
                        val$button.setBackground(ContextCompat.getDrawable(val$context, 2131231313));
                        val$button.setText("立即增加");
                    }
                }
            }
        }
    }
}
