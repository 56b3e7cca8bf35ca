/*
 * Shows a flow of name tags next to a letter index. init colours the index, registers this
 * fragment as its listener and fills the tag view with sample entries grouped by letter. Touching
 * a letter shows it in an overlay TextView and asks the tag view to scroll to it. Tapping a tag
 * toasts its text. The three views are bound through ButterKnife in onCreateView and released in
 * onDestroyView, and init relies on that binding having happened first.
 */
package com.selvano.android.mytreewarehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.base.BaseBindFragment;

import java.util.ArrayList;
import java.util.List;

public class FlowTagForMiaoNameFragment extends BaseBindFragment implements FlowTagLetterIndexView.OnTouchingLetterChangedListener, FlowTagForMiaomuName.onClick {

    /**
     * Set in onCreateView and used in onDestroyView; it clears the three bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.flow_tag_index)
    FlowTagLetterIndexView mTagMiaoIndex;
    @BindView(R.id.flow_tag_scroll_miaomu_index)
    TextView mTagMiaoIndexShow;
    @BindView(R.id.flow_tag_miaomu_name)
    FlowTagForMiaomuName mTagMiaoName;


    @Override
    public int getLayout() {
        return R.layout.v620_tags_name_fragment;
    }

    @Override
    public void onTagClick(String data) {
        ToastUtil.show(getContext(), data);
    }

    @Override
    public void init(Bundle bundle) {
        mTagMiaoIndex.setNormalColor(ContextCompat.getColor(getContext(), R.color._00ae66));
        mTagMiaoIndex.setOnTouchingLetterChangedListener(this);

        //mock
        List<FlowTagForMiaomuName.EnteryFlow> datas = new ArrayList<>(20);
        for (int i = 0; i < 50; i++) {
            datas.add(new FlowTagForMiaomuName.EnteryFlow("大象老鼠", "D"));
        }
        for (int i = 0; i < 50; i++) {
            datas.add(new FlowTagForMiaomuName.EnteryFlow("老鼠", "L"));
        }
        for (int i = 0; i < 50; i++) {
            datas.add(new FlowTagForMiaomuName.EnteryFlow("实现老鼠老", "S"));
        }
        for (int i = 0; i < 50; i++) {
            datas.add(new FlowTagForMiaomuName.EnteryFlow("象老鼠", "X"));
            datas.add(new FlowTagForMiaomuName.EnteryFlow("现老鼠老", "X"));
        }
        // Passing this makes onTagClick the handler for tag taps.
        mTagMiaoName.setTags(datas, this);
    }

    /**
     * Hides the overlay and empties its text when the index reports a cancel.
     */
    @Override
    public void onCancel() {
        mTagMiaoIndexShow.setVisibility(View.GONE);
        mTagMiaoIndexShow.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind uses FlowTagForMiaoNameFragment_ViewBinding to fill the @BindView
        // fields from the view returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; afterwards the three view fields are null and must not
        // be used.
        unbinder.unbind();
    }

    /**
     * The tag view's parent must be a ScrollView, or this cast throws ClassCastException.
     */
    @Override
    public void onHit(String letter) {
        mTagMiaoIndexShow.setVisibility(View.VISIBLE);
        mTagMiaoIndexShow.setText(letter);
        mTagMiaoName.scrollToTag(letter, (ScrollView) mTagMiaoName.getParent());
    }

}
