/*
 * Company comment page. A pinned-section list shows paged company comments under a header row of
 * recommendation avatars and counts, and a recycler list below it shows order viewing reviews.
 * init reads the company number and ownership flag, builds the header, then starts the comment,
 * recommendation and review requests. Posting a comment or toggling a recommendation goes through
 * CompanyDetailCopyPresenter and refreshes through the static onSendResponse and applyPraise
 * hooks. isMyCom decides whether the header checkbox toggles a recommendation or only opens the
 * full list.
 */
package com.selvano.android.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.company.adapter.ComCommentFragmentAdapter;
import com.selvano.android.company.adapter.OrderMiaoCommentListAdapter;
import com.selvano.android.company.bean.ComPraiseListNewResponse;
import com.selvano.android.company.bean.CompanyCommentListResponse;
import com.selvano.android.find.treedetail.bean.OrderCommentListResponse;
import com.selvano.android.message.browesAndCollectMessage.ComPraiseListActivityCopy;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.view.priseLayout.FlowLayout;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.zfriendsycircle.bean.FavortItem;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.selvano.miaolib.pull.EndlessListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import mvp.LoadCallbacks;

public class ComCommentFragment extends BaseBindFragment implements EndlessListview.PullLoadingListViewListener, LoadData<CompanyCommentListResponse> {

    @BindView(R.id.ll_comment)
    PinnedSectionListView mLlComment;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.et_message)
    EditText mEditTextMessage;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private ComCommentFragmentAdapter adapter;

    private String comNo;
    private boolean isMyCom;

    private TextView titleView;
    private FlowLayout flowLayout;
    private RadioButton radioButton;
    private CheckBox checkBox;

    @Override
    public int getLayout() {
        return R.layout.fragment_com_detail_comment_list;
    }

    @Override
    public void loadSuccessful(CompanyCommentListResponse response) {
        mLlComment.onLoadComplete();
        List<CompanyCommentListResponse.ListEntity> list = response.getList();
        // A blank entity is put at position 0 before the adapter gets the list, which gives a
        // leading row with no comment data. The response's own list is modified.
        list.add(0, new CompanyCommentListResponse.ListEntity());
        adapter.refresh(list);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        NetRequestHelper.getInstance().recordBtnClickTrace("ping_lun_qu_ta");
        comNo = getArguments().getString("comNo");
        isMyCom = getArguments().getBoolean("isMyCom", false);
        // Runs after comNo and isMyCom are read because it branches on isMyCom and requests
        // recommendations by comNo. It also creates the adapter that loadSuccessful refreshes.
        initViews();
        mLlComment.setShadowVisible(false);
        onLoading();
        // Creates orderCommentAdapter before its own loadComments call, whose result handler uses
        // that adapter.
        initRecyclerView();
    }


    @Override
    public void loadFail(String errorCode) {
        LoadCallbacks.notifyLoadFail(this, errorCode);
    }

    @Override
    public void onDestroy() {
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps the comment dialog from outliving the fragment's views.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onLoading() {
        // Requests the page held in pageIndex; onSendResponse resets it to 1 before calling this.
        CompanyDetailCopyPresenter.loadCommentList(this, comNo,this, pageIndex);
    }

    private int pageIndex = 1;

    private void openMessage(String string) {
        MessageInfoActivity.startActivity(getContext(), string);
    }

    private void onPraiseClick(View v) {

        ComPraiseListActivityCopy.start(getContext(), comNo);
        // For the own company the checkbox is only a link to the full list, so it is unchecked
        // again after the tap.
        checkBox.setChecked(false);
    }

    private void onPraiseTextClick(View v) {
        ComPraiseListActivityCopy.start(getContext(), comNo);
    }

    private void onPraiseCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only presses by the user pass. setChecked from showPraise runs while the button is not
        // pressed, so it sends no request.
        if (!buttonView.isPressed()) {
            return;
        }
        // When the interval check returns true, the toggle is undone and no request is sent.
        if (CommonUtil.checkClickInterval(3)) {
            checkBox.setChecked(!isChecked);
            return;
        }
        // isChecked tells the presenter to add or remove the recommendation. Success reloads the
        // count and avatars; failure restores the previous checkbox state.
        CompanyDetailCopyPresenter.praiseCompany(getContext(), comNo, isChecked, new LoadData<Response>() {
            @Override
            public void loadSuccessful(Response response) {
                loadPraiseList();
            }

            @Override
            public void loadFail(String error) {
                checkBox.setChecked(!isChecked);
            }
        });
    }
    private AlertDialog dialog = null;

    private void onCommentClick(View v) {
        // Same interval check as the recommendation toggle; a blocked tap opens no dialog.
        if (CommonUtil.checkClickInterval(3))
            return;
        // Kept in the dialog field so onDestroyView can cancel it.
        dialog = DialogBuilder.showEditDialog(getContext(), "发评论...", new DialogBuilder.EditDialogCallback() {
            @Override
            public void onTextConfirm(String text) {
                // Empty text is rejected with a toast and nothing is posted.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(getContext(), "不能为空");
                    return;
                }
                CompanyDetailCopyPresenter.addComment((BaseBindActivity) getActivity(), comNo, text, "0", new ComCommentActionLoadData(ComCommentFragment.this));
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }
    /**
     * These keys must match the ones init reads; isMyCom falls back to false there if absent.
     */
    public static ComCommentFragment newInstance(String no, boolean isMyCom) {
        Bundle bundle = new Bundle();
        bundle.putString("comNo", no);
        bundle.putBoolean("isMyCom", isMyCom);
        ComCommentFragment fragment = new ComCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_order_message)
    SwipeRecyclerView rvOrderMessage;
    @BindView(com.netease.nim.uikit.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private OrderMiaoCommentListAdapter orderCommentAdapter;
    private int page = 1;

    private void loadComments() {
        // POSTs the company number and hands the result to showComments.
        McRequest<OrderCommentListResponse> request = new McRequest<>("/uapi/see_seedling/order/comment/list.htm", RequestMethod.POST, OrderCommentListResponse.class);
        request.add("companyNumber", comNo);
        CallServer.getInstance().requestJson(request, false, result -> showComments(result));
    }

    private void showComments(final Result<OrderCommentListResponse> result) {
        // A null result shows the error view. An empty comment list shows nothing and leaves the
        // recycler without an adapter. Otherwise a title header is added and the comments are set.
        if (result.get() != null) {
            if (result.get().getComments().size() > 0) {
                TextView driverAddressTitle = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_order_com_title, null);
                driverAddressTitle.setTextSize(14);
                driverAddressTitle.setText("看苗评价");

                orderCommentAdapter.addHeaderView(driverAddressTitle);
                rvOrderMessage.setAdapter(orderCommentAdapter);
                orderCommentAdapter.setNewData(result.get().getComments());
            }
        } else {
            showErrorView(result.error());
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.widget_com_detail_first_comment, null);
        flowLayout = (FlowLayout) view.findViewById(R.id.fl_praise);
        radioButton = (RadioButton) view.findViewById(R.id.rb);
        checkBox = (CheckBox) view.findViewById(R.id.cb);
        titleView = (TextView) view.findViewById(com.jc.mycommonbase.R.id.tv_title);
        flowLayout.setFlag(true);
        // Items are laid out with a negative spacing of 10dp.
        flowLayout.setSpWidth(-UiUtil.dipToPixels(10));

        // Tapping an item opens the message info screen with the string the flow layout supplies.
        flowLayout.setItemOnclick(string -> openMessage(string));
        // For the own company the checkbox loses its button drawable and acts as a link to the
        // full list. For others, the radio button's text opens that list and the checkbox toggles
        // a recommendation.
        if (isMyCom) {
            checkBox.setButtonDrawable(0);
            checkBox.setOnClickListener(this::onPraiseClick);
        } else {
            radioButton.setOnClickListener(this::onPraiseTextClick);
            checkBox.setOnCheckedChangeListener(this::onPraiseCheckedChanged);
        }
        // Nested scrolling is off because the outer NestedScrollView scrolls. The listener below
        // forwards scroll events to the list instead.
        mLlComment.setNestedScrollingEnabled(false);
        mLlComment.addHeaderView(view);
        adapter = new ComCommentFragmentAdapter(mLlComment, new ArrayList<>(), getContext());
        mLlComment.setAdapter(adapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reports a scroll whose total item count is the adapter count plus two.
                mLlComment.onScroll(mLlComment, 0,0,adapter.getCount()+2);
                // True only at the very bottom. With content 3000 px tall in a 1200 px view, that
                // is at scrollY 1800, and the list is then told it is idle.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    mLlComment.onScrollStateChanged(mLlComment,AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                }

            }
        });

        // Not focusable, so a tap opens the comment dialog instead of the keyboard.
        mEditTextMessage.setFocusable(false);
        mEditTextMessage.setOnClickListener(this::onCommentClick);

        loadPraiseList();
    }

    private void loadPraiseList() {
        CompanyDetailCopyPresenter.loadPraiseListNew((BaseBindActivity) getActivity(), comNo, 6, new ComPraiseListLoadData(this));
    }

    private void initRecyclerView() {
        // Both pull actions are off, so the review list loads once and is not paged.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        rvOrderMessage.setNestedScrollingEnabled(false);
        orderCommentAdapter = new OrderMiaoCommentListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderMessage.setLayoutManager(linearLayoutManager);
        loadComments();
    }

    /**
     * Reloads from page 1 once ComCommentActionLoadData reports the comment posted, so it appears.
     */
    static void onSendResponse(ComCommentFragment fragment, Response response) {
        fragment.pageIndex = 1;
        fragment.onLoading();
    }

    /**
     * Shows the recommendations ComPraiseListLoadData delivers.
     */
    static void applyPraise(ComCommentFragment fragment, ComPraiseListNewResponse response) {
        fragment.showPraise(response);
    }

    private void showPraise(ComPraiseListNewResponse response) {
        showPraiseCount(response.getPraise_cout());
        // Mirrors the server state; onPraiseCheckedChanged ignores this change because the box is
        // not pressed.
        checkBox.setChecked(response.getHas_praise());
        List<FavortItem> list = new ArrayList<>();
        int size = response.getList().size();
        for (int i = 0; i < size; i++) {
            FavortItem item = new FavortItem();
            item.setUid(response.getList().get(i).getUid());
            item.setAvatar(response.getList().get(i).getAvatar());
            list.add(item);
        }
        // Width is 35dp per avatar, so 4 avatars give 140dp.
        flowLayout.getLayoutParams().width = UiUtil.dipToPixels(35) * size;
        flowLayout.setFavorts(list);
    }

    private void showPraiseCount(int praiseCount) {
        StringBuilder count = new StringBuilder();
        count.append(praiseCount).append("人推荐");
        // Own company: the title reads "5人推荐" for a count of 5, and the checkbox reads "查看所有", or
        // is blank at 0. Others: the radio reads "5人推荐>" and the checkbox reads "5".
        if (isMyCom) {
            titleView.setText(count);
            checkBox.setText(praiseCount == 0 ? "" : "查看所有");
        } else {
            radioButton.setText(count.append(">"));
            checkBox.setText(String.valueOf(praiseCount));
        }
    }
}
