/*
 * Feeds the guide's pager: each position maps to one entry of the image array, and getItem makes a
 * new fragment that carries that resource id in its arguments and shows it cropped to fill the
 * screen. The page count is the array's length.
 */
package com.selvano.android.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of the first-run guide: one full-screen picture each.
 */
public class GuideFragmentAdapter extends FragmentPagerAdapter {

    private final int[] images;

    public GuideFragmentAdapter(FragmentManager fm, int[] images) {
        // Only the page on screen is resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        return GuideImageFragment.newInstance(images[position]);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    /**
     * One guide page: its picture filling the screen.
     */
    public static class GuideImageFragment extends Fragment {

        private static final String KEY_IMAGE = "image";

        static GuideImageFragment newInstance(int image) {
            GuideImageFragment fragment = new GuideImageFragment();
            Bundle args = new Bundle();
            // The id is kept in the arguments, not in a field, so it survives when the system
            // recreates the fragment.
            args.putInt(KEY_IMAGE, image);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // requireArguments throws for a fragment made without newInstance.
            imageView.setImageResource(requireArguments().getInt(KEY_IMAGE));
            return imageView;
        }
    }
}
