/*
 * Backs a grid of maps with SimpleAdapter, then overrides each cell after the default binding. The
 * value under key "tvTitle" becomes the text, in a caller-set color, and the value under key
 * "ivPicture" is loaded by Glide as the image.
 */
package com.selvano.android.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvano.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipGridViewAdapter extends SimpleAdapter{

    Context context;
    /**
     * The same list object passed to SimpleAdapter, cast to ArrayList, so data must be an
     * ArrayList or the constructor throws ClassCastException. getItems returns this live list.
     */
    ArrayList items;
    /**
     * Stays 0, fully transparent, until setTextColor is called.
     */
    private int textColor;
    //构造函数
    public VipGridViewAdapter(Context context, List data, int resource,
            String[] from, int[] to) {
        super(context, data, resource, from, to);
        items= (ArrayList) data;
        this.context=context;
    }
    //获取数据集
    public ArrayList<HashMap<String, Object>> getItems(){
        return items;
    }
    //设置文字颜色
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView does the from/to binding and view reuse first. The lines below then
        // overwrite the title text and the image.
        View view = super.getView(position, convertView, parent);
        // Each element must be a HashMap holding String values under both keys, or the casts
        // throw.
        String title = (String)((HashMap)items.get(position)).get("ivPicture");
        String picture = (String)((HashMap)items.get(position)).get("tvTitle");
        TextView tvTitle = (TextView)view.findViewById(R.id.item_vip_focusText);
        ImageView tvPicture = (ImageView)view.findViewById(R.id.item_vip);
        tvTitle.setTextColor(textColor);
        tvTitle.setText(picture);
        // The windowBackground color fills the image until Glide finishes. DiskCacheStrategy.ALL
        // keeps both the source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.windowBackground)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(title).apply(options).into(tvPicture);
        return view;
    }
}
