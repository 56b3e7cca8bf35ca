/*
 * Builds drop-down PopupWindows from static methods and tracks the one on screen in a single
 * static field, so each show first closes the previous popup through dismissAll. The choice list
 * puts the face's items in a ListView whose rows ask the face which item is checked; a tap reports
 * the item, then either closes the window or redraws the rows. The tree chooser puts two
 * RecyclerViews side by side and keeps the chosen type in the selected flags of the caller's
 * beans. The dismiss listeners of both popups clear the field only if it still points at their own
 * window.
 */
package com.selvano.android.widget.filterpopupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.find.bean.TreeType2SummaryListBean;
import com.selvano.android.find.bean.TreeTypeSubItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down filter popups of the list screens: a list of choices under an anchor view, and
 * the two-column tree type chooser. Only one shows at a time.
 */
public abstract class CustomPopWindow {

    /**
     * The popup last shown by any method here; null after dismissAll or once its own dismiss
     * listener runs.
     */
    private static PopupWindow popupWindow;

    /**
     * The screen side of the tree type chooser.
     */
    public interface TreeTypeMutilViewInterface {
        /** The view the chooser drops down from. */
        View getAnchorView();

        /** The chooser closed. */
        void onDismiss();

        /** A type was chosen; its chosen sub type is marked selected. */
        void onTypeSelected(TreeType2SummaryListBean item);
    }

    /**
     * Shows the view in a full-width window below the anchor; a touch outside closes it.
     */
    public static PopupWindow show(Context context, View contentView, View anchor) {
        // Closing the earlier window before the field is overwritten keeps it from staying open
        // untracked.
        dismissAll();
        // The last argument makes the window focusable, so it takes key input while it shows.
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        popupWindow = window;
        window.showAsDropDown(anchor);
        return window;
    }

    public static boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Closes the popup that shows, if any.
     */
    public static void dismissAll() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when nothing shows, which drops a window that already closed by other
        // means.
        popupWindow = null;
    }

    /** Same as dismissAll. */
    public static void release() {
        dismissAll();
    }

    /**
     * Drops the face's choices down from its content view. The face says which is checked, hears
     * the choice and is reset when the popup closes.
     */
    public static void show(Context context, final CustomPopWindowInterface face, final CustomPopWindowParams params) {
        dismissAll();
        // Null params fall back to the defaults: closes on a choice and on an outside touch, no
        // check mark, list starts at the top.
        final CustomPopWindowParams p = params == null ? new CustomPopWindowParams() : params;
        // Items must be CustomPopWindowBean, since the rows and the click handler cast them; a
        // null list gives an empty popup.
        final List items = face.getItems() == null ? new ArrayList() : face.getItems();
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(new ColorDrawable(0xFFEEEEEE));
        listView.setDividerHeight(1);
        listView.setAdapter(new ChoiceAdapter(context, items, face, p));
        // An index outside the list, such as the default -1 or 5 with three items, leaves the list
        // at its top.
        if (p.getCheckedIndex() >= 0 && p.getCheckedIndex() < items.size()) {
            listView.setSelection(p.getCheckedIndex());
        }
        final PopupWindow window = newWindow(listView, p.isOutsideTouchable());
        // Runs on every close, whether by a choice, an outside touch or dismissAll, so the face is
        // always reset.
        window.setOnDismissListener(() -> {
            // A newer popup may already be in the field; clearing it here would lose track of that
            // open window.
            if (popupWindow == window) {
                popupWindow = null;
            }
            face.reset();
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The face hears the choice before dismiss triggers its reset.
            face.updateItem(position, (CustomPopWindowBean) items.get(position));
            // Without auto dismiss the rows are redrawn, so the check mark follows what isChecked
            // now answers.
            if (p.isAutoDismiss()) {
                window.dismiss();
            } else {
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });
        popupWindow = window;
        window.showAsDropDown(face.getContentView());
    }

    /** Same as show. */
    public static void showPopWindow(Context context, CustomPopWindowInterface face, CustomPopWindowParams params) {
        show(context, face, params);
    }

    /**
     * The tree type chooser: types on the left, the sub types of the chosen one on the right.
     * Choosing a sub type marks it and hands its type on.
     */
    public static void showTreeTypePopup(Context context, final TreeTypeMutilViewInterface face,
                                         final List<TreeType2SummaryListBean> types) {
        dismissAll();
        // Both lists share this height, for example 960 px on a screen 1920 px tall.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);

        RecyclerView mainList = new RecyclerView(context);
        mainList.setLayoutManager(new LinearLayoutManager(context));
        final TreeTypeMainAdapter mainAdapter = new TreeTypeMainAdapter(context);
        mainList.setAdapter(mainAdapter);
        // Width 0 with weights 1 and 2 gives the type list one third of the row and the sub type
        // list two thirds.
        content.addView(mainList, new LinearLayout.LayoutParams(0, height, 1));

        RecyclerView subList = new RecyclerView(context);
        subList.setLayoutManager(new LinearLayoutManager(context));
        final TreeTypeSubAdapter subAdapter = new TreeTypeSubAdapter(context);
        subList.setAdapter(subAdapter);
        content.addView(subList, new LinearLayout.LayoutParams(0, height, 2));

        mainAdapter.setNewData(types);
        TreeType2SummaryListBean current = null;
        // The first type already selected wins; if none is, the first type gets selected in the
        // caller's own list, which the caller then sees.
        for (TreeType2SummaryListBean type : types) {
            if (type.isSelected()) {
                current = type;
                break;
            }
        }
        if (current == null && !types.isEmpty()) {
            current = types.get(0);
            current.setSelected(true);
        }
        // An empty type list leaves the right side empty.
        subAdapter.setNewData(current == null ? new ArrayList<>() : current.getSub_type_list());

        final PopupWindow window = newWindow(content, true);
        window.setOnDismissListener(() -> {
            if (popupWindow == window) {
                popupWindow = null;
            }
            face.onDismiss();
        });
        mainAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag first keeps only the tapped type selected.
            for (TreeType2SummaryListBean type : types) {
                type.setSelected(false);
            }
            TreeType2SummaryListBean chosen = types.get(position);
            chosen.setSelected(true);
            mainAdapter.notifyDataSetChanged();
            subAdapter.setNewData(chosen.getSub_type_list());
        });
        subAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreeType2SummaryListBean chosen = null;
            // This loop keeps the last selected type, while the opening loop kept the first.
            for (TreeType2SummaryListBean type : types) {
                if (type.isSelected()) {
                    chosen = type;
                }
            }
            List<TreeTypeSubItemModel> subs = subAdapter.getData();
            for (int i = 0; i < subs.size(); i++) {
                // Only the tapped sub type stays marked; its type then carries that mark to the
                // face.
                subs.get(i).setSelected(i == position);
            }
            subAdapter.notifyDataSetChanged();
            // With no selected type nothing is reported, but the window still closes.
            if (chosen != null) {
                face.onTypeSelected(chosen);
            }
            window.dismiss();
        });
        popupWindow = window;
        window.showAsDropDown(face.getAnchorView());
    }

    /**
     * Full width, as tall as its content and focusable, with a transparent background; whether an
     * outside touch closes it is up to the caller.
     */
    private static PopupWindow newWindow(View content, boolean outsideTouchable) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(outsideTouchable);
        return window;
    }

    /**
     * The rows of a choice list: the choice's text, with a check mark in the checked color when
     * the face says it is checked.
     */
    private static class ChoiceAdapter extends BaseAdapter {
        private final Context context;
        private final List items;
        private final CustomPopWindowInterface face;
        private final CustomPopWindowParams params;

        ChoiceAdapter(Context context, List items, CustomPopWindowInterface face, CustomPopWindowParams params) {
            this.context = context;
            this.items = items;
            this.face = face;
            this.params = params;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled TextView row is reused, and every property is set again below, so no
            // state from its last item remains.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            // 14 dp in pixels, for example 42 px at density 3.
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            CustomPopWindowBean bean = (CustomPopWindowBean) items.get(position);
            boolean checked = face.isChecked(bean);
            row.setText(bean.getTitleName());
            row.setTextColor(checked ? params.getCheckedColor() : 0xFF333333);
            // The check mark needs both a checked item and a checkable list, while the checked
            // color applies to the text either way.
            row.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    checked && params.isCheckable() ? android.R.drawable.checkbox_on_background : 0, 0);
            return row;
        }
    }
}
