/*
 * Shows one editable contact row per AddContactsBeans item and writes the typed text back into
 * that item. convert fills the name and value fields from the bean. onBindViewHolder first
 * detaches the watchers left on a recycled row, then lets the base bind run convert, then sets the
 * numbered title, the trailing gray view and fresh watchers. Each watcher is kept as a view tag
 * keyed by its field's own id, so the next bind of that row can find and remove it.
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

public class ContactsRecyAddAdapter extends BaseQuickAdapter<AddContactsBeans,BaseViewHolder> {
    public ContactsRecyAddAdapter() {
        super(R.layout.item_contact_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddContactsBeans item) {
        helper.setText(R.id.et_name,item.getName());
        helper.setText(R.id.et_number,item.getValue());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        EditText etName = (EditText) holder.getView(R.id.et_name);
        EditText etNumber = (EditText) holder.getView(R.id.et_number);
        // The old watchers must come off before super.onBindViewHolder. Otherwise convert's
        // setText would fire a watcher still tied to another item and overwrite that item with
        // this row's text.
        if (etName.getTag(R.id.et_name) instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) etName.getTag(R.id.et_name));
        }
        if (etNumber.getTag(R.id.et_number) instanceof TextWatcher) {
            etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag(R.id.et_number));
        }
        super.onBindViewHolder(holder, position);
        ((TextView)holder.getView(R.id.tv_title)).setText("苗圃联系人"+(position+1));
        // The gray view shows only under the last row: with three items, only position 2 gets
        // VISIBLE.
        holder.getView(R.id.view_gray).setVisibility(position == getData().size() - 1 ? View.VISIBLE:View.GONE);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the whole name of the item at the bound position.
                getData().get(position).setName(s.toString());
            }
        };
        etName.addTextChangedListener(nameWatcher);
        // Storing the watcher under the et_name id is what lets the check at the top of the next
        // bind remove it.
        etName.setTag(R.id.et_name, nameWatcher);

        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData().get(position).setValue(s.toString());

            }
        };
        etNumber.addTextChangedListener(numberWatcher);
        etNumber.setTag(R.id.et_number, numberWatcher);

    }
}
