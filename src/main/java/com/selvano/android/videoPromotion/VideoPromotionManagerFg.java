/*
 * Shows one tab's list of promotion videos and opens VideoPromotionActivity for a tapped item.
 * init reads the tab index from the arguments, sets up the adapter over videoList and sends one
 * request whose status filter follows that index. Only the tab-0 fragment reports the total,
 * on-show and ended counts and the empty state to its parent, so all three tab titles take their
 * counts from the all-videos response. The parent link exists only when the host activity is
 * VideoPromotionManagerActivity.
 */
package com.selvano.android.videoPromotion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.videoPromotion.adapter.VideoPromotionAdapter;
import com.selvano.android.videoPromotion.bean.MyAdvVideoListBean;
import com.selvano.android.videoPromotion.bean.PromotionVideoRequest;
import com.selvano.android.videoPromotion.bean.PromotionVideoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频推广管理
 */
public class VideoPromotionManagerFg extends BaseBindFragment {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private VideoPromotionAdapter adapter;
    /**
     * The adapter is given this same list object, so results are appended here and then announced
     * with notifyDataSetChanged.
     */
    private List videoList = new ArrayList();
    /**
     * Read by the empty-page checks. It starts at 1, and nothing in this class changes it.
     */
    private int pageNo = 1;
    private int tabType = 0; //0-全部 1-展示中 2-已结束
    private VideoPromotionManagerActivity parentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, parentActivity stays null and the count and empty-view callbacks
        // are skipped.
        if (context instanceof VideoPromotionManagerActivity) {
            parentActivity = (VideoPromotionManagerActivity) context;
        }
    }

    /**
     * tabType is set on the field and kept in the arguments Bundle, so a fragment that the system
     * re-creates through its default constructor keeps its tab.
     */
    public static VideoPromotionManagerFg newInstance(int tabType) {
        VideoPromotionManagerFg fragment = new VideoPromotionManagerFg();
        fragment.tabType = tabType;
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_video_promotion;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        if (getArguments() != null) {
            // The argument value wins over the field, and the field's current value is the
            // fallback when the key is absent.
            tabType = getArguments().getInt("tabType", tabType);
        }
        initRecyclerView();
        requestVideoList();
    }

    private void initRecyclerView() {
        // Pull-to-refresh is switched off, and the list loads once from init.
        refreshLayout.setEnabled(false);
        adapter = new VideoPromotionAdapter(videoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Each argument is read from the item at position in the order launch expects,
                // with company_number passed as companyId.
                VideoPromotionActivity.launch(getContext(),
                        adapter.getData().get(position).getId(),
                        adapter.getData().get(position).getVideoUrl(),
                        adapter.getData().get(position).getTitle(),
                        adapter.getData().get(position).getPrice(),
                        adapter.getData().get(position).getCompany_age_limit(),
                        adapter.getData().get(position).getVip_age_limit(),
                        adapter.getData().get(position).getCompany_number(),
                        adapter.getData().get(position).getInspection_auth_status(),
                        adapter.getData().get(position).isHas_auth(),
                        adapter.getData().get(position).getVip_level(),
                        adapter.getData().get(position).getCompany_name(),
                        adapter.getData().get(position).getCompany_logo()
                        );
            }
        });
    }

    //请求视频推广列表
    private void requestVideoList() {
        PromotionVideoRequest request = new PromotionVideoRequest();
        // Tab 0, and any index other than 1 or 2, leaves status unset. Tab 1 sends "on" and tab 2
        // sends "over".
        if (tabType == 1) {
            request.setStatus("on");
        }
        if (tabType == 2) {
            request.setStatus("over");
        }

        ServiceSender.sendWithContext(getContext(), request,
                new IwjwRespListener<PromotionVideoResponse>() {
                    @Override
                    public void onJsonSuccess(PromotionVideoResponse response) {
                        // Only the all tab updates the parent; the other tabs' responses change
                        // just their own lists.
                        if (parentActivity != null && tabType == 0) {
                            //请求成功后判断第一页的数据是否为空，若为空，则显示空页面
                            if (pageNo == 1 && 0 == response.getVideoList().size()) {
                                parentActivity.showEmptyView();
                            }
                            // 更新全部、展示中、已结束
                            parentActivity.updateTotalCount(response.getTotalCount());
                            parentActivity.updateOnCount(response.getOnCount());
                            parentActivity.updateOverCount(response.getOverCount());
                        }
                        // Results are appended, not replaced, so a second response would add its
                        // items after those already shown.
                        videoList.addAll(response.getVideoList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailInfo(String info) {
                        super.onFailInfo(info);
                        // Every tab shows the failure text as a toast, but only tab 0 also shows
                        // the empty layout, and only when pageNo is 1.
                        ToastUtil.showMessage(getContext(), info);
                        if (parentActivity != null && tabType == 0) {
                            //请求失败，如果是第一页，也显示空页面
                            if (pageNo == 1) {
                                parentActivity.showEmptyView();
                            }
                        }
                    }
                });
    }
}
