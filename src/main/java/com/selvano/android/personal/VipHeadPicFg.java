/*
 * Shows one image as a page in the VIP pagers. newInstance puts the image address and level into
 * the argument bundle, and onCreate reads them back. onCreateView inflates the layout and finds
 * the image view, and onActivityCreated, which runs after the view exists, hands the address to
 * Glide.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selvano.android.R;

public class VipHeadPicFg extends Fragment {
    /**
     * Keys that newInstance and onCreate share for the argument bundle.
     */
    private static String imageArgKey = "img";
    private static String vipLevelArgKey = "vip_level";
    private ImageView headImage;

    private String imageUrl, vipLevel;
    private Context context;


    public static VipHeadPicFg newInstance(String img, String vipLevel) {

        VipHeadPicFg fragment = new VipHeadPicFg();
        Bundle args = new Bundle();
        args.putString(imageArgKey, img);
        args.putString(vipLevelArgKey, vipLevel);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {

        // A null address, such as a card image absent from the response, leaves the view without
        // an image.
        if (imageUrl != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .into(headImage);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        Bundle bundle = getArguments();
        // getArguments holds these keys for fragments built by newInstance, which is how both
        // pagers create their pages.
        imageUrl = bundle.getString(imageArgKey);
        vipLevel = bundle.getString(vipLevelArgKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.frg_vip_head_img, container, false);
        headImage = layout.findViewById(R.id.headImg);
        return layout;
    }
}
