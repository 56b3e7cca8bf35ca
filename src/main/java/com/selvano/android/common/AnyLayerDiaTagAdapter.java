/*
 * Turns a list of strings into the tags of a TagFlowLayout. Each tag is a TextView inflated from
 * one shared layout. It turns green text on a green-bordered background when selected, and grey
 * text when not.
 */
package com.selvano.android.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selvano.android.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

class AnyLayerDiaTagAdapter extends TagAdapter<String> {
    AnyLayerDiaTagAdapter(AnyLayerDia This, List list, TagFlowLayout tagFlowLayout) {
        super(list);
        outer = This;
        this.tagFlowLayout = tagFlowLayout;
    }

    final AnyLayerDia outer;
    final TagFlowLayout tagFlowLayout;

    @Override
    public void onSelected(int position, View view) {
        // The cast holds because getView makes every tag view a TextView.
        TextView tv = (TextView) view;
        tv.setTextColor(view.getResources().getColor(R.color._00ae66));
        view.setBackgroundResource(R.drawable.bg_white_border_00ae66_1dp_corner_4dp);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(view.getResources().getColor(R.color._666666));
        view.setBackgroundResource(2131231088);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // With a null parent, the layout_ attributes of the inflated root are dropped.
        TextView tv = (TextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.item_textview_empt, null);
        tv.setText(tag);
        tv.setTextSize(14);
        // Every new tag starts with the unselected look until onSelected restyles it.
        unSelected(position, tv);
        return tv;
    }
}
