/*
 * Shows a dialog of tappable text items for one comment: a copy item always, and a delete item
 * only when the stored user account equals the comment's uid. Each item runs its action and then
 * dismisses the dialog. Deleting is handed to the presenter with the post's position and the
 * comment id.
 */
package com.selvano.android.zfriendsycircle.widgets.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;

/**
 * The menu of one comment: copy its text, and, for the signed-in user's own comment, delete it
 * through the presenter.
 */
public class CommentDialog extends Dialog {

    private final CirclePresenter presenter;
    private final CommentItem commentItem;
    /**
     * Passed unchanged to presenter.deleteComment along with the comment id.
     */
    private final int circlePosition;

    public CommentDialog(Context context, CirclePresenter presenter, CommentItem commentItem, int circlePosition) {
        super(context);
        this.presenter = presenter;
        this.commentItem = commentItem;
        this.circlePosition = circlePosition;
        // Items are built once, here, so the delete item reflects the account at construction
        // time.
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(makeItem(context, "复制", this::copyContent));
        String account = Preferences.getUserAccount();
        // A null account, or any mismatch, leaves only the copy item.
        if (account != null && account.equals(commentItem.getUid())) {
            layout.addView(makeItem(context, "删除", this::deleteComment));
        }
        setContentView(layout);
    }

    private TextView makeItem(Context context, String text, Runnable action) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        // Right padding is four times the rest, which widens the dialog: with 16dp, that is 64dp
        // on the right.
        item.setPadding(pad, pad, pad * 4, pad);
        item.setOnClickListener(v -> {
            // The action runs before dismiss.
            action.run();
            dismiss();
        });
        return item;
    }

    private void copyContent() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "comment" is only the clip's label; the clip text is the comment content.
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", commentItem.getContent()));
        ToastUtil.show(getContext(), "已复制");
    }

    private void deleteComment() {
        // With no presenter, the delete item only closes the dialog.
        if (presenter != null) {
            presenter.deleteComment(circlePosition, commentItem.getId());
        }
    }
}
