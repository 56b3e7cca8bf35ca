/*
 * Feeds a ListView with selectable banks: each row shows the bank's name, its icon loaded through
 * Glide, and a checkbox. Rows are recycled through a ViewHolder kept in the view's tag, so
 * findViewById runs only when a row is first inflated. The adapter never changes selection itself;
 * the checkbox only mirrors each bean's isCheck flag. Every element of the list must be a
 * CardListSelectEntity.BanksBean, or getView throws ClassCastException.
 */
package com.selvano.android.personal.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.personal.wallet.bean.CardListSelectEntity;

import java.util.List;

public class SelectBankCardSingleAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    /**
     * A raw list held by reference, not copied. Changes the owner makes to it appear on the next
     * redraw, and getCount reads its size each time.
     */
    private List cards;
    private Context context;

    public SelectBankCardSingleAdapter( Context context, List cards) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.cards = cards;
    }
    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout parameters from XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_select_banks, null);
            holder = new ViewHolder();
            holder.bankName = (TextView) convertView.findViewById(R.id.bankCardBank);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.selectedCheckBox);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.bankCardSelectIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is cast again for each field. A wrong element type fails here, on the first
        // cast.
        holder.bankName.setText(((CardListSelectEntity.BanksBean)cards.get(position)).getBank_name());
        Glide.with(context)
                .load(((CardListSelectEntity.BanksBean)cards.get(position)).getBank_icon())
                .into(holder.bankIcon);
        // Both branches are needed: a recycled row keeps the previous item's checked state unless
        // it is set explicitly.
        if (((CardListSelectEntity.BanksBean)cards.get(position)).isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    @Override
    public long getItemId(int id) {
        // The id is simply the position, so ids are not stable when the list changes.
        return id;
    }
    public static class ViewHolder {
        TextView bankName;
        CheckBox checkBox;
        ImageView bankIcon;
    }
}
