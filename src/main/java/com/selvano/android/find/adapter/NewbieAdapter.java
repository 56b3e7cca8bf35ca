/*
 * Pages through the guide entries in a ViewPager. Each page inflates newbie_viewpage_item, fills
 * its image, title and label from the NewbieResponse at that position, adds itself to the
 * container and is returned as the page key. destroyItem removes that same view. The first page
 * shows a bundled drawable instead of the model's image.
 */
package com.selvano.android.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvano.android.R;
import com.selvano.android.common.guide.NewbieResponse;

import java.util.List;

public class NewbieAdapter extends PagerAdapter {

    /**
     * Raw list; instantiateItem casts each element to NewbieResponse, so an element of any other
     * type throws ClassCastException.
     */
    private List guideItems;
    private Context context;

    public NewbieAdapter(List guideItems, Context context) {
        this.guideItems = guideItems;
        this.context = context;
    }


    @Override
    public int getCount() {
        return guideItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        NewbieResponse model = (NewbieResponse) guideItems.get(position);

        // Inflated with no parent; the view is attached by the addView call at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.newbie_viewpage_item, null, false);

        ImageView ivTop = view.findViewById(R.id.iv_top);
        TextView tvTitle = view.findViewById(com.jc.mycommonbase.R.id.tv_title);
        TextView tvLabel = view.findViewById(R.id.tv_label);

        // Position 0 always uses the bundled top image, whatever image its model holds; title and
        // label still come from the model.
        if (position == 0) {
            Glide.with(context).load(R.drawable.img_newbie_top).into(ivTop);
        } else {
            // Disk caching is off for remote guide images, so they are fetched again whenever the
            // memory cache misses.
            Glide.with(context).load(model.getImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivTop);
        }

        tvTitle.setText(model.getName());
        tvLabel.setText(model.getContent());


        container.addView(view);
        return view;
    }
}
