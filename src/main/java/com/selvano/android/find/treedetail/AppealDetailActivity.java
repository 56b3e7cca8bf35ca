/*
 * Shows an order's appeal detail. start() passes the order number as an extra, init reads it and
 * posts it to the detail endpoint, and onDetailLoaded either shows the error view or fills the
 * reason, the extra reason, the description and a four-column grid of media. The grid lists the
 * video first, if there is one, marked with choose model 2, then each picture with model 1.
 * onPicItemClick depends on that order and on the detail field that showDetail stores, so taps are
 * handled only after a load has succeeded.
 */
package com.selvano.android.find.treedetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.adapter.McPicChooseAppealAdapter;
import com.selvano.android.find.treedetail.bean.OrderCommentDetailResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class AppealDetailActivity extends BaseBindActivity {

    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.tv_reasons)
    TextView tvReasons;
    @BindView(R.id.tv_reasonsOther)
    TextView tvReasonsOther;
    @BindView(R.id.tv_titleDetailDesc)
    TextView tvTitleDetailDesc;
    @BindView(R.id.ev_appeal_detail)
    RecyclerView evAppealDetail;

    @BindView(R.id.tv_DetailDesc)
    TextView tvDetailDesc;
    private OrderCommentDetailResponse detail;
    private String orderNo;


    /**
     * Stores the number under the key "orderNo", which init reads back. A null number is passed on
     * unchanged into the request.
     */
    public static void start(BaseActivity activity, String orderNo) {
        Intent intent = new Intent(activity, AppealDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before initData, because the request sends this value.
        orderNo = getIntent().getStringExtra("orderNo");
        titleView.setTitleText("申诉详情");
        titleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.black));
        initData();
    }

    private void initData() {
        // The loading view stays until onDetailLoaded switches to the content view or the error
        // view.
        showLoadTranstView();
        McRequest request = new McRequest("/uapi/see_seedling/order/appeal/detailV2.htm",
                RequestMethod.POST, OrderCommentDetailResponse.class);
        request.set("orderNo", orderNo);
        CallServer.getInstance().requestJson(request, false,
                result -> onDetailLoaded(result));
    }

    private void onDetailLoaded(Result result) {
        // A null body goes to the error view with result.error(), and the grid and text views are
        // left unfilled.
        if (result.get() != null) {
            showContentView();
            OrderCommentDetailResponse detail = (OrderCommentDetailResponse) result.get();
            showDetail(detail);
        } else showErrorView(result.error());
    }

    private void showDetail(final OrderCommentDetailResponse detail) {
        this.detail = detail;
        RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(R.drawable.chat_head_man);
        String temp = TextUtils.isEmpty(detail.getReason()) ? detail.getContent() : detail.getReason();
        tvReasons.setText(detail.getReason());
        // The extra reason is only made visible when it is non-empty. No branch here hides it
        // again.
        if (!TextUtils.isEmpty(detail.getDetailsReason())) {
            tvReasonsOther.setVisibility(View.VISIBLE);
            tvReasonsOther.setText(detail.getDetailsReason());
        }
        // The description title and text are shown together, and only when the content is
        // non-empty.
        if (!TextUtils.isEmpty(detail.getContent())) {
            tvTitleDetailDesc.setVisibility(View.VISIBLE);
            tvDetailDesc.setVisibility(View.VISIBLE);
            tvDetailDesc.setText(detail.getContent());
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        evAppealDetail.setLayoutManager(layoutManager);
        McPicChooseAppealAdapter mPicAdapter = new McPicChooseAppealAdapter(true, R.layout.item_pic_choose);
        evAppealDetail.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener((adapter, view, position) -> onPicItemClick(mPicAdapter, adapter, view, position));
        // Adds the video first and the pictures after it, so with a video present grid position 0
        // is the video and position n is picture n-1.
        List<LocalMedia> localMedias = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.getVideoUrl())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(detail.getVideoUrl());
            localMedia.setChooseModel(2);
            localMedias.add(localMedia);
        }
        // The picture list is iterated directly, so it must be non-null in the response.
        for (String path : detail.getPicUrlList()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedia.setChooseModel(1);
            localMedias.add(localMedia);
        }
        mPicAdapter.setNewData(localMedias);
    }

    private void onPicItemClick(McPicChooseAppealAdapter mPicAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Model-2 items are videos: their path goes to the player under the key "curvideo".
        if (mPicAdapter.getData().get(position).getChooseModel() == 2) {
            Intent intetn = new Intent(this, VideoPlayerAc.class);
            intetn.putExtra("curvideo", mPicAdapter.getData().get(position).getPath());
            startActivity(intetn);
        } else {
            //图片
            int position2 = position;
            // Maps the grid position to an index in the picture list. With a video, position 1
            // becomes 0 and position 2 becomes 1. Without a video the short-circuit skips the
            // decrement and the position is used as is.
            if (!TextUtils.isEmpty(detail.getVideoUrl()) && --position2 < 1) {
                position2 = 0;
            }
            // Passes the full picture list with the start index, so the viewer opens on the tapped
            // picture.
            TicketCoverActivity.startDeletable(view.getContext(), detail.getPicUrlList(), position2, false);
        }
    }

    @Override
    public int getLayout() {
        // Supplies the layout that holds the views bound by the @BindView fields above.
        return R.layout.activity_appeal_detail;
    }
}
