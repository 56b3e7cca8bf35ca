package com.selvano.android.find.treedetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the full-screen image pager, one {@link ImageFragement} per picture of the list it
 * is given; a picture removed from that list disappears at the next notifyDataSetChanged.
 */
public class ImageFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<String> images;

    public ImageFragmentAdapter(FragmentManager fm, List<String> images) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.images = images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ImageFragement.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after a deletion, so none keeps its old place.
        return POSITION_NONE;
    }
}
