/*
 * Binds guide slides into a banner page. Each page shows a title, a subtitle, a picture and, for
 * two exact titles, a tag image. On the last page the tag and subtitle are swapped for an action
 * button. Both buttons report to one OnBtnClickListener with a string constant, and the click
 * handlers call that listener directly, so setOnBtnClickListener has to be called before a tap.
 */
package com.selvano.android.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvano.android.R;
import com.selvano.android.globaldata.IndexSliderDetailBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuidePagerAdapter extends BannerAdapter<IndexSliderDetailBean, GuidePagerViewHolder> {
    public static String TODO_ACTION = "TODO";
    public static String CANCEL_ACTION = "CANCEL";


    public GuidePagerAdapter( List<IndexSliderDetailBean> sliders) {
        super(sliders);
    }

    @Override
    public void onBindView(GuidePagerViewHolder holder, IndexSliderDetailBean data, int position, int size) {
        holder.tvTitle.setText(data.getWebTitle());
        holder.tvSubtitle.setText(data.getSliderName());
        holder.ivPicture.setImageResource(data.getPicId());
        // The tag is chosen by exact title match. For any other title setImageResource is not
        // called, so the holder keeps the image from an earlier bind or from the layout.
        if ("买苗卖苗".equals(data.getWebTitle())) {
            holder.ivTag.setImageResource(R.mipmap.guide_mmlh);
        } else if ("求购报价".equals(data.getWebTitle())) {
            holder.ivTag.setImageResource(R.mipmap.guide_qgbj);
        }
        holder.tvCancel.setOnClickListener(this::onCancelClick);
        holder.tvTodo.setOnClickListener(this::onTodoClick);
        //最后一页显示按钮，隐藏标签和副标题
        if(position == size - 1) {
            holder.tvTodo.setVisibility(View.VISIBLE);
            holder.ivTag.setVisibility(View.GONE);
            holder.tvSubtitle.setVisibility(View.GONE);
        }
        else {
            holder.tvTodo.setVisibility(View.GONE);
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.tvSubtitle.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View view) {
        listener.onBtnClick(CANCEL_ACTION);

    }

    private void onTodoClick(View view) {
        listener.onBtnClick(TODO_ACTION);

    }

    @Override
    public GuidePagerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches holder
        // views itself.
        return new GuidePagerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_guide_pager, parent, false));
    }

    public interface OnBtnClickListener {
        void onBtnClick(String action);
    }

    private OnBtnClickListener listener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

}
