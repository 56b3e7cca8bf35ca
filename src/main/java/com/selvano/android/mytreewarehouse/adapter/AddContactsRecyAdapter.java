/*
 * Shows an editable list of contacts, each row a name field and a value field under a title
 * numbered from 1. Edits are written straight back into the matching AddContactsBeans item and
 * then reported through OnContactsChangeListener. Each bind first detaches the text watchers left
 * on the reused row, lets the base adapter fill the texts through convert, and only then attaches
 * fresh watchers, so filling a row is never taken for a user edit.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans;

public class AddContactsRecyAdapter extends BaseQuickAdapter<AddContactsBeans, BaseViewHolder> {
    private int contactCount;

    public AddContactsRecyAdapter(int i) {
        super(R.layout.item_company_layout);
        this.contactCount = i;
    }

    /**
     * Fills the two fields from the item and shows the delete icon only while there is more than
     * one row, so the last remaining contact cannot be deleted from here; taps on line_v and
     * delect_iv go to the base adapter's child click callback.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddContactsBeans item) {
        helper.setText(R.id.name_et, item.getName());
        helper.setText(R.id.value_et, item.getValue());
        helper.addOnClickListener(R.id.line_v);
        if (getData().size() > 1) {
            helper.getView(R.id.delect_iv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.delect_iv).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.delect_iv);
    }

    public interface OnContactsChangeListener {
        void onContactsChanged();
    }

    private OnContactsChangeListener changeListener;

    public void setChangeListener(OnContactsChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Watchers are kept in each EditText's tag under the R.id.name_et key; both fields use that
     * key, which works because each view has its own tag store.
     */
    private void removeWatcher(EditText et) {
        Object old = et.getTag(R.id.name_et);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position1) {
        // Must run before super.onBindViewHolder: convert's setText would otherwise fire the
        // watchers from an earlier bind, writing into the data and calling the listener, and each
        // bind would stack another watcher on the reused view.
        removeWatcher((EditText) holder.getView(R.id.name_et));
        removeWatcher((EditText) holder.getView(R.id.value_et));
        super.onBindViewHolder(holder, position1);
        // line_v shows only on the last row, and never at position contactCount - 1; with
        // contactCount 3 and two rows it shows on row 1, and with three rows it shows nowhere.
        if (position1 == contactCount - 1) {
            holder.getView(R.id.line_v).setVisibility(View.GONE);
        } else {
            if (position1 == getData().size() - 1) {
                holder.getView(R.id.line_v).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.line_v).setVisibility(View.GONE);
            }
        }
        ((TextView) holder.getView(R.id.title_tv)).setText("联系人" + (position1 + 1));
        final EditText nameEt = (EditText) holder.getView(R.id.name_et);
        final EditText valueEt = (EditText) holder.getView(R.id.value_et);
        // Each change copies the whole text into the item at the row's current position, then
        // notifies the listener if one is set.
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the position at edit time instead of using position1, which may be stale
                // after rows are added or removed; a negative or out-of-range result means the row
                // no longer maps to an item, and the edit is dropped.
                int pos = holder.getAdapterPosition();
                if (pos < 0 || pos >= getData().size())
                    return;
                getData().get(pos).setName(editable.toString());
                if (changeListener != null)
                    changeListener.onContactsChanged();
            }
        };
        // Kept in the tag so the next bind of this view can remove it.
        nameEt.setTag(R.id.name_et, nameWatcher);
        nameEt.addTextChangedListener(nameWatcher);
        // The cursor is shown only while the field has focus.
        nameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    nameEt.setCursorVisible(true);
                } else {
                    nameEt.setCursorVisible(false);
                }
            }
        });
        TextWatcher valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int pos = holder.getAdapterPosition();
                if (pos < 0 || pos >= getData().size())
                    return;
                getData().get(pos).setValue(editable.toString());
                if (changeListener != null)
                    changeListener.onContactsChanged();
            }
        };
        valueEt.setTag(R.id.name_et, valueWatcher);
        valueEt.addTextChangedListener(valueWatcher);
        valueEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    valueEt.setCursorVisible(true);
                } else {
                    valueEt.setCursorVisible(false);
                }
            }
        });
    }
}
