/*
 * Picture chooser that lists candidate paths horizontally, each with a tick toggle, plus an album
 * button that opens PhotoActivity for the remaining quota. One HashSet of selected paths is shared
 * by the fragment and its inner adapter, and never grows past maxChoose through the toggles.
 * Confirming, or getting any album result, returns the set as an "imgs" string list with RESULT_OK
 * and finishes the host activity. Cancel and the other close button finish without setting a
 * result.
 */
package com.selvano.android.zbuy2sell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.PhotoActivity;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChoosePictureFragmnet extends BaseBindFragment {

    @BindView(R.id.mVpImageList)
    SuperRecyclerView mVpImageList;
    @BindView(R.id.ivCancl)
    RadioButton mRbCancl;
    @BindView(R.id.mRbOK)
    RadioButton mRbOK;
    Unbinder unbinder;
    /**
     * With 0, the toggles can never add a path and the album button only shows the limit tip.
     */
    private int maxChoose = 0;
    /**
     * A raw set, so the same path picked twice counts once; the adapter reads it to draw the
     * ticks.
     */
    private HashSet selectedPaths;
    private OnlinePictureViewPagerAdapter adapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.ll_vp)
    LinearLayout ll_vp;

    @BindView(R.id.view_tips)
    View tvTips;


    private void finishActivity() {
        getActivity().finish();
    }

    public static ChoosePictureFragmnet newInstance(ArrayList<String> strPaths, int maxChoose) {
        Bundle args = new Bundle();
        args.putStringArrayList("purl", strPaths);
        args.putInt("maxChoose", maxChoose);
        ChoosePictureFragmnet fragment = new ChoosePictureFragmnet();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The returned order follows the set's iteration order, not the order of selection.
     */
    private void returnSelectedImages() {

        ArrayList<String> result = new ArrayList(selectedPaths.size());

        for (Object o : selectedPaths) {
            String item = (String) o;
            result.add(item);
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra("imgs", result);
        getActivity().setResult(Activity.RESULT_OK, intent);

        finishActivity();

    }

    private void showMaxTip() {
        ToastUtil.show(getContext(), "最多选择" + maxChoose + "张图片");

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Arguments are required here, as set by newInstance.
        maxChoose = getArguments().getInt("maxChoose");
        selectedPaths = new HashSet(4);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mVpImageList.setLayoutManager(layoutManager);
        mVpImageList.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(5), false));
        adapter = new OnlinePictureViewPagerAdapter(getContext(), R.layout.page_item_choose_picture, getArguments().getStringArrayList("purl"));
        mVpImageList.setAdapter(adapter);

        // With no candidates, the list and its tip are hidden, leaving only the album entry.
        if (getArguments().getStringArrayList("purl").size() == 0) {
            mVpImageList.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }

    }


    /**
     * Album items are merged into the existing selection and returned at once. For example, two
     * ticked paths plus one album photo return three paths, and duplicates collapse. The "else"
     * restyle is reached only when both the selection and the album result are empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            ArrayList<PhotoItem> images = data.getExtras().getParcelableArrayList("imgs");
            for (int i = 0; i < images.size(); i++) {
                PhotoItem photoItem = images.get(i);
                selectedPaths.add(photoItem.getImgPath());
            }
            if (selectedPaths.size() > 0) {
                mRbOK.setBackgroundResource(com.baidu.idl.face.platform.ui.R.color._00ae66);
                mRbOK.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
                returnSelectedImages();
            } else {
                mRbOK.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
                mRbOK.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.bg_dul4));
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_picture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({ R.id.ivOK, R.id.mRbOK, R.id.ivCancl,R.id.iv_photo_album})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivCancl:
                finishActivity();
                break;
            case R.id.mRbOK:
                if (selectedPaths.isEmpty()) {
                    return;
                }
                returnSelectedImages();
                break;
            case R.id.iv_photo_album:
                // The album opens only below the cap, asking for the remaining count: a cap of 4
                // with 1 selected passes "maxpic" 3.
                if (selectedPaths.size() == maxChoose) {
                    showMaxTip();
                    return;
                }
                Intent intent = new Intent(getContext(), PhotoActivity.class);
                intent.putExtra("maxpic", maxChoose - selectedPaths.size());
                startActivityForResult(intent, PhotoUtil.PhotoCode.PHOTOALBUM.getCode());

                break;
            case R.id.ivOK:
                finishActivity();
                break;

            default:
                break;
        }
    }

    /**
     * A row tap opens a preview of all candidates at that position; a tick tap toggles selection.
     */
    private class OnlinePictureViewPagerAdapter extends CommonAdapter<String> {

        public OnlinePictureViewPagerAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        private void openPreview(int position, View view) {
            Intent intentTicketCover = new Intent(view.getContext(), TicketCoverActivity.class);
            // A copied list is passed, so the preview never holds the adapter's own data list.
            intentTicketCover.putExtra("data", new ArrayList(getDatas()));
            intentTicketCover.putExtra("position", position);
            ChoosePictureFragmnet.this.startActivity(intentTicketCover);

        }

        /**
         * Removes the path if it is selected; otherwise adds it only while under the cap, else
         * shows the tip. Afterwards the OK button is restyled: filled when anything is selected,
         * transparent when nothing is.
         */
        private void toggleSelect(String s, ImageView chooseView, View view) {
            if (selectedPaths.contains(s)) {
                chooseView.setImageResource(PhotoActivity.colorNormal);
                selectedPaths.remove(s);
            } else {
                if (selectedPaths.size() < maxChoose) {
                    chooseView.setImageResource(PhotoActivity.colorSelected);
                    selectedPaths.add(s);
                } else {
                    showMaxTip();
                }


            }

            if (selectedPaths.size() > 0) {
                mRbOK.setBackgroundResource(com.baidu.idl.face.platform.ui.R.color._00ae66);
                mRbOK.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
            } else {
                mRbOK.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
                mRbOK.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.bg_dul4));
            }

        }


        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            CommonUtil.loadPlaceholderImage((ImageView) holder.getView(com.jc.mycommonbase.R.id.iv_image), s, ChoosePictureFragmnet.this.getContext());
            ImageView chooseView = holder.getView(R.id.iv_choose);
            holder.getConvertView().setOnClickListener(v -> openPreview(position, v));
            // The tick is reset on every bind because row views are recycled.
            chooseView.setImageResource(selectedPaths.contains(s) ? PhotoActivity.colorSelected : PhotoActivity.colorNormal);
            chooseView.setOnClickListener(v -> toggleSelect(s, chooseView, v));
        }
    }
}
