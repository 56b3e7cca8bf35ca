// Stand-in for NIM UIKit's CustomAlertDialog (com.netease.nim.uikit.common.ui.dialog), NetEase's chat
// UI library that was never published: a titled list of choices.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title and a list: either items added one by one with their own listener, or an
 * adapter with one listener for all rows. A tap closes the dialog.
 */
public class CustomAlertDialog extends Dialog {

    private final List<String> itemTexts = new ArrayList<>();
    private final List<onSeparateItemClickListener> itemListeners = new ArrayList<>();
    private ListAdapter adapter;
    private DialogInterface.OnClickListener adapterListener;
    private CharSequence title;

    public CustomAlertDialog(Context context) {
        super(context);
    }

    /** The item count is only a size hint for the list. */
    public CustomAlertDialog(Context context, int itemCount) {
        super(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(String text, onSeparateItemClickListener listener) {
        itemTexts.add(text);
        itemListeners.add(listener);
    }

    public void setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        this.adapter = adapter;
        this.adapterListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getContext().getResources().getDisplayMetrics());
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setPadding(pad, pad, pad, pad);
            root.addView(titleView);
        }
        ListView list = new ListView(getContext());
        if (adapter != null) {
            list.setAdapter(adapter);
        } else {
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, itemTexts));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (adapter != null) {
                if (adapterListener != null) {
                    adapterListener.onClick(this, position);
                }
            } else if (itemListeners.get(position) != null) {
                itemListeners.get(position).onClick();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Hears a tap on one added item. */
    public interface onSeparateItemClickListener {
        void onClick();
    }
}
