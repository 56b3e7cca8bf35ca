/*
 * A bottom popup built on XPopup's BottomPopupView from a fixed layout. onCreate looks up the five
 * text views once. onShow then sets their click listeners each time the popup appears, replacing
 * the earlier ones. The callback field is read only at click time, so setOnDataCallBack may be
 * called at any point before the first option tap.
 */
package com.selvano.android.widget.dialog.popwind;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.selvano.android.R;

/**
 * Bottom popup with a cancel entry and four options. Tapping option n passes index n (0 to 3) to
 * the callback and then calls dismiss().
 */
public class ClipeBoardCustomPopup extends BottomPopupView {
    /**
     * Must be non-null by the time an option is tapped; the cancel entry never reads it.
     */
    private OnDataCallBack callBack;

    TextView cancelView;
    TextView option0Text;
    TextView option1Text;
    TextView option2Text;
    TextView option3Text;

    public ClipeBoardCustomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.copy_board_custom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are found here once, because onCreate runs before onShow, which uses them.
        bindViews();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();
        bindListeners();
    }


    private void bindViews() {
        cancelView = findViewById(R.id.tv_cancel);
        option0Text = findViewById(R.id.tv0);
        option1Text = findViewById(R.id.tv1);
        option2Text = findViewById(R.id.tv2);
        option3Text = findViewById(R.id.tv3);
    }

    private void bindListeners() {
        // Cancel closes the popup without reporting any index.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        option0Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is reported first and the popup closed afterwards, so a callback that
                // throws leaves the popup open.
                callBack.onOptionSelected(0);
                dismiss();
            }
        });

        option1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onOptionSelected(1);
                dismiss();
            }
        });

        option2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onOptionSelected(2);
                dismiss();
            }
        });

        option3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onOptionSelected(3);
                dismiss();
            }
        });
    }


    public interface OnDataCallBack {
        void onOptionSelected(int index);
    }

    public void setOnDataCallBack(OnDataCallBack back) {
        callBack = back;
    }
}
