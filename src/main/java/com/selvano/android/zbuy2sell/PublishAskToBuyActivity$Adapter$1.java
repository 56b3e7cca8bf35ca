/*
 * Runs when the delete dialog for one row is answered: the negative button removes that row, and
 * the positive button does nothing. After removal, if the list is empty, it falls back to the tree
 * adapter with zero padding, shows the empty view and clears pendingRequest. Both counters are
 * then set from 15 minus the tree adapter's count.
 */
package com.selvano.android.zbuy2sell;

import com.selvano.android.widget.dialog.DialogCallback;

class PublishAskToBuyActivity$Adapter$1 implements DialogCallback {
    final PublishAskToBuyActivity.Adapter this$0;
    final int val$position;

    PublishAskToBuyActivity$Adapter$1(PublishAskToBuyActivity.Adapter adapter, int n) {
        this.this$0 = adapter;
        this.val$position = n;
    }

    @Override
    public void onNegativeClick() {
        // 列表带有头部，数据下标比条目位置少一
        this.this$0.getData().remove(this.val$position - 1);
        // The single-item removal is signalled first, then a full refresh updates the remaining
        // positions.
        PublishAskToBuyActivity.getHeaderWrapper(this.this$0.this$0).notifyItemRemoved(this.val$position);
        PublishAskToBuyActivity.getHeaderWrapper(this.this$0.this$0).notifyDataSetChanged();
        if (this.this$0.getItemCount() == 0) {
            PublishAskToBuyActivity activity = this.this$0.this$0;
            activity.TreeList.setAdapter(PublishAskToBuyActivity.getTreeAdapter(activity));
            this.this$0.this$0.TreeList.setPadding(0, 0, 0, 0);
            // 0 is View.VISIBLE and 8 is View.GONE.
            PublishAskToBuyActivity.setEmptyViewVisibility(this.this$0.this$0, 0);
            this.this$0.this$0.pendingRequest = null;
        } else {
            PublishAskToBuyActivity.setEmptyViewVisibility(this.this$0.this$0, 8);
        }
        PublishAskToBuyActivity activity = this.this$0.this$0;
        // The count comes from the tree adapter, not this one; for example, 3 tree items give
        // "(还可以添加12个求购)".
        activity.mtvAddSum.setText(String.format("(还可以添加%d个求购)",
                Integer.valueOf(15 - PublishAskToBuyActivity.getTreeAdapter(activity).getItemCount())));
        PublishAskToBuyActivity activity1 = this.this$0.this$0;
        activity1.tvAddMoreSureNum.setText(String.format("(一次性添加%d条求购)",
                Integer.valueOf(15 - PublishAskToBuyActivity.getTreeAdapter(activity1).getItemCount())));
    }

    @Override
    public void onPositiveClick() {
    }
}
