/*
 * Shows one page for each MiaopuOnMapResponseItem in the base adapter's list. createItemView
 * inflates the page layout and hands it to bindItemView, which fills the image and the name text
 * from the item at the same position. Tapping the image starts CompanyInfoActivity from the
 * adapter's context.
 */
package com.selvano.android.find.treedetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBasePagerAdapter;
import com.selvano.android.R;
import com.selvano.android.company.CompanyInfoActivity;
import com.selvano.android.find.treedetail.bean.MiaopuOnMapResponseItem;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

/**
 * 地图上苗圃 viewpage适配器
 */
public class MiaopuOnMapViewPagerAdapter extends LibraryBasePagerAdapter<MiaopuOnMapResponseItem> {

    public MiaopuOnMapViewPagerAdapter(List<MiaopuOnMapResponseItem> list, Context context) {
        super(list, context);
    }

    @Override
    public View createItemView(ViewGroup container, final int position) {
        // Inflating with a null parent means the layout params on the item XML's root are not
        // applied against the container.
        View view = getInflater().inflate(R.layout.miaopu_on_map_viewpage_item,null);

        bindItemView(view,position);

        return view;
    }

    private void bindItemView(View view, final int position) {
        ImageView imageView  = (ImageView) view.findViewById(R.id.image);

        GlideClient.loadImage(imageView,getList().get(position).getAddress_details(),R.drawable.guanmiao_company_logo);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the opened activity gets nothing that
                // identifies the tapped item.
                Intent intent = new Intent(getContext(), CompanyInfoActivity.class);
                getContext().startActivity(intent);

            }
        });

        TextView textView = (TextView) view.findViewById(R.id.comName);
        textView.setText(getList().get(position).getWarehouse_name());
    }

    /**
     * Hands null for both the list and the context to the base class.
     */
    protected MiaopuOnMapViewPagerAdapter() {
        super(null, null);
    }
}
