package com.selvano.android.personal.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.selvano.android.R;

import java.util.List;

/**
 * The VIP power grid: each cell is a power's name under its icon, taken at the same index of the
 * two lists.
 */
public class VipPowerGridAdapter extends ArrayAdapter<Object> {

    private final List icons;

    public VipPowerGridAdapter(Context context, List names, List icons) {
        super(context, R.layout.adapter_vip_powers, R.id.item_vip_focusText, names);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = super.getView(position, convertView, parent);
        ((ImageView) cell.findViewById(R.id.item_vip)).setImageDrawable((Drawable) icons.get(position));
        return cell;
    }
}
