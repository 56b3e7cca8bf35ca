package com.selvano.android.find.treedetail.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvano.android.widget.photo.GlideClient;

/**
 * One page of the full-screen image pager: a single picture, scaled to fit the screen.
 */
public class ImageFragement extends Fragment {

    private static final String KEY_PATH = "imagePath";

    /**
     * A page showing the picture at path (a url or a local file).
     */
    public static ImageFragement newInstance(String path) {
        ImageFragement fragment = new ImageFragement();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The picture this page shows.
     */
    public String getImagePath() {
        return getArguments() == null ? null : getArguments().getString(KEY_PATH);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideClient.loadWithFragment(this, getImagePath(), imageView);
        return imageView;
    }
}
