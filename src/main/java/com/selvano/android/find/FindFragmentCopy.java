/*
 * Builds a pull-to-zoom home screen made of a header (city switch, unread badge, message and scan
 * buttons), a zoomable image, and a content part holding an inline search field and a paged tree
 * list. initView inflates the three parts into the scroll view, sizes the header to the image's
 * aspect ratio, wires listeners and the adapter, then asks the presenter for the first page.
 * Scrolling swaps between the inline search field and a floating top search bar, and reaching the
 * bottom requests the next page unless loading is already under way or no data is left. The unread
 * badge is refreshed on resume and whenever the fragment is unhidden.
 */
package com.selvano.android.find;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.selvano.android.GlobalDataPresenter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.find.adapter.IndexTreeAdapter;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.presenter.IndexPresenter;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.mainMessage.MainMessageActivity;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DeviceUtil;
import com.selvano.android.widget.AllShowListView;
import com.selvano.android.widget.pulltozoom.IWPullToZoomScrollView;
import com.selvano.miaolib.http.Response;
import com.selvano.miaolib.pull.EndlessListview;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

/**
 * Handles clicks on both search entry points through onClick(View).
 */
public class FindFragmentCopy extends BaseBindFragment implements View.OnClickListener {

    private View zoomView;
    private View headerView;
    private View contentView;

    private ViewHolderContent contentHolder;
    private ViewHolderHeader headerHolder;
    private ViewHolderZoom zoomHolder;
    private IndexTreeAdapter adapter;
    private IndexPresenter presenter;

    @BindView(R.id.pull_zoom_view)
    IWPullToZoomScrollView mIWPullToZoomScrollView;

    @BindView(R.id.root)
    RelativeLayout mLayoutRoots;

    @BindView(R.id.top_frame_layout)
    LinearLayout mLayoutTopSearchBar;

    // 上滑搜索框部分
    private int topBarHeight = 0;
    /**
     * Measured heights are re-read on every scroll callback rather than cached once.
     */
    private int searchHeight = 0;
    /**
     * Records which state was applied last, so animateIn and animateOut each run once per
     * transition instead of on every scroll event.
     */
    private boolean searchBarHidden = false;

    @Override
    public int getLayoutId() {
        // Requesting the layout id also clears the visible-to-user flag as a side effect.
        setVisibleToUser(false);
        return 2131493289;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Without an activity nothing is inflated, and the holders and listeners stay unset.
        if (getActivity() == null) {
            return;
        }

        // view
        headerView = View.inflate(getActivity(), 2131493313, null);
        headerHolder = new ViewHolderHeader(headerView);
        zoomView = View.inflate(getActivity(), 2131493316, null);
        zoomHolder = new ViewHolderZoom(zoomView);
        contentView = View.inflate(getActivity(), 2131493312, null);
        contentHolder = new ViewHolderContent(contentView);

        // Each inflated part is handed to the pull-to-zoom view, which owns their placement.
        mIWPullToZoomScrollView.setHeaderView(headerView);
        mIWPullToZoomScrollView.setZoomView(zoomView);
        mIWPullToZoomScrollView.setScrollContentView(contentView);

        // The header must be sized before listeners and data arrive, so this call comes first.
        setupHeaderImage();

        // listener
        bindListeners();

        setupAdapter();

        // Requests the first page once the adapter and listeners are in place.
        presenter.loadTreeList();

    }

    @Override
    public void onResume() {
        super.onResume();
        updateRedPoint();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment becomes visible again, it scrolls back to the top and refreshes
            // the badge.
            ScrollView s = (ScrollView) mIWPullToZoomScrollView.getPullRootView();
            s.smoothScrollTo(0, 0);
            updateRedPoint();
        }
    }

    private void updateRedPoint(){
        // A network request for the unread count runs on a new thread only when isLogin() returns
        // false. In the other case the badge is simply hidden.
        if (UserBiz.isLogin() == false) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    GlobalDataPresenter.requestUnreadCount(getActivity(), new IwjwRespListener<Response>() {
                        @Override
                        public void onJsonSuccess(Response response) {
                            // Returns without touching the badge if the header holder was never
                            // created.
                            if (headerHolder == null) {
                                return;
                            }
                            // The badge shows the returned count, and "0" leaves it invisible. For
                            // example, "3" is shown, while "0" is set visible and then immediately
                            // hidden.
                            headerHolder.tvRedPoint.setText("" + response.getData());
                            headerHolder.tvRedPoint.setVisibility(View.VISIBLE);
                            if ("0".equals(response.getData())) {
                                headerHolder.tvRedPoint.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }).start();
        } else {
            TextView tvRedPoint = headerHolder.tvRedPoint;
            tvRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The floating bar is padded for the status bar, while the header is shifted by a fixed
        // dimension offset.
        int defaultTOP = getResources().getDimensionPixelOffset(2131165192);
        CommonUtil.fitStatusBar(getActivity(), view.findViewById(R.id.top_frame_layout));
        CommonUtil.fitStatusBarWithOffset(getActivity(), headerView, defaultTOP);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Resets paging to the first page before reloading, so the reload starts from the
        // beginning.
        presenter.setPage(1);
        presenter.loadTreeList();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void setVisibleToUser(boolean isVisibleToUser) {
        this.visibleToUser = isVisibleToUser;
    }

    // ZOOM image
    private void setupHeaderImage() {

        int[] screenSize = DeviceUtil.getScreenSize();
        int screenWidth = screenSize[0];
        BitmapFactory.Options option = new BitmapFactory.Options();
        // Decoding with inJustDecodeBounds reads only the image size; no bitmap is kept.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), com.jc.mycommonbase.R.drawable.index_main_copy, option);
        int mImageWidth = option.outWidth;
        int mImageHeight = option.outHeight;
        // The header keeps the image's aspect ratio at full screen width. For example, a 750×422
        // image on a 1080 px screen gives 1080 × 422 / 750 = 607.68, rounded up to 608.
        double ration = (double) screenWidth * mImageHeight / mImageWidth;
        int finalHeight = (int) Math.ceil(ration);
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(screenWidth, finalHeight);
        mIWPullToZoomScrollView.setHeaderLayoutParams(localObject);

    }

    private void bindListeners() {

        mLayoutTopSearchBar.setOnClickListener(this);
        headerHolder.layoutSwitchCity.setOnClickListener(this);
        contentHolder.layoutSearch.setOnClickListener(this);
        mIWPullToZoomScrollView.setOnScrollChangedListener(scrollListener);

        // Pages hold 20 items, and the list's own loading callback asks the presenter for more.
        contentHolder.listView.setPageSize(20);
        contentHolder.listView.setLoadingListener(new EndlessListview.PullLoadingListViewListener() {
            @Override
            public void onLoading() {
                presenter.loadTreeList();
            }
        });

        // 最底部
        mIWPullToZoomScrollView.setOnScrollTopOrBottomListener(new IWPullToZoomScrollView.OnBorderListener() {
            @Override
            public void onTop() {
                // Top
            }

            @Override
            public void onBottom() {
                LogUtil.log("===========>", "onBottom");
                // The order of checks matters. When no data is left, the footer is hidden and
                // nothing loads. While a load is running, nothing happens. Otherwise the footer is
                // shown, the next page is requested, and the list is marked as loading to block
                // repeat triggers.
                synchronized (FindFragmentCopy.class) {
                    if (contentHolder.listView.isNoMoreData()) {
                        contentHolder.endlessListview_feater_content.setVisibility(View.GONE);
                        return;
                    }
                    if (contentHolder.listView.isLoading()) {
                        return;
                    }
                    contentHolder.endlessListview_feater_content.setVisibility(View.VISIBLE);
                    presenter.loadTreeList();
                    contentHolder.listView.setIsLoading(true);
                }
            }
        });
    }

    private void setupAdapter() {
        // The adapter starts empty and is filled by the presenter's page loads.
        adapter = new IndexTreeAdapter(new ArrayList<>(), getActivity());
        contentHolder.listView.setAdapter(adapter);
        contentHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                openDetail(position);
            }
        });
        // Keeps the list from taking focus inside the scroll view.
        contentHolder.listView.setFocusable(false);
    }

    private void openDetail(int position) {
        Intent intent = new Intent(getContext(), TreeDetailActivity.class);
        // The position indexes the adapter's data directly, and each item is cast to TreeAttrBean
        // to read its sku number.
        intent.putExtra("skuNumber", ((TreeAttrBean) adapter.getData().get(position)).getSku_number());
        getContext().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The top bar and the inline search field both open the same search screen.
        switch (v.getId()) {
            case R.id.top_frame_layout:
                getActivity().startActivity(new Intent(getActivity(), SearchHistoryAndSuggestActivity.class));
                break;
            case R.id.layout_keyword_search:
                getActivity().startActivity(new Intent(getActivity(), SearchHistoryAndSuggestActivity.class));
                break;
            default:
                break;
        }
    }

    // toggles the top search bar when the inline search field scrolls past it
    private IWPullToZoomScrollView.OnScrollChangedListener scrollListener = new IWPullToZoomScrollView.OnScrollChangedListener() {
        // Reused on each callback to receive the inline field's screen position.
        int[] location = new int[2];

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            searchHeight = contentHolder.layoutSearch.getMeasuredHeight();
            topBarHeight = mLayoutTopSearchBar.getMeasuredHeight();
            contentHolder.layoutSearch.getLocationOnScreen(location);
            int topSearchTop = location[1];

            // A hysteresis band separates the two directions. With a 150 px bar and a 100 px
            // field, scrolling down hides once the field's top drops below 150. Scrolling up
            // restores it only once its bottom (top + 100) is below 150 no longer, so a field top
            // of 60 restores but 40 does not.
            if (t < oldt) { // scroll up
                if (topSearchTop + searchHeight <= topBarHeight) {
                } else {
                    if (searchBarHidden == true) {
                        presenter.animateIn(mLayoutTopSearchBar);
                        searchBarHidden = false;
                        contentHolder.layoutSearch.setVisibility(View.VISIBLE);
                    }
                }

            } else { // scroll down
                if (topSearchTop >= topBarHeight) {
                } else {

                    if (searchBarHidden == false) {
                        presenter.animateOut(mLayoutTopSearchBar);
                        searchBarHidden = true;
                        contentHolder.layoutSearch.setVisibility(View.INVISIBLE);
                    }
                }

            }

        }
    };

    // content
    class ViewHolderContent {

        /**
         * The constructor binds these fields, then sets a click listener on layoutSearch.
         * bindListeners later replaces that listener with the fragment's own, and both open
         * search.
         */
        @BindView(R.id.layout_keyword_search)
        LinearLayout layoutSearch;

        @BindView(R.id.endlessListview_text)
        TextView endlessListview_text;

        @BindView(R.id.listView)
        AllShowListView listView;

        @BindView(R.id.endlessListview_feater_content)
        View endlessListview_feater_content;

        public ViewHolderContent(View view) {
            ButterKnife.bind(this, view);
            setupSearchClick();
        }

        // search field
        private void setupSearchClick() {
            layoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), SearchHistoryAndSuggestActivity.class));
                }
            });
        }
    }

    // header
    class ViewHolderHeader {

        @BindView(R.id.layout_switch_city)
        RelativeLayout layoutSwitchCity;

        @BindView(R.id.tvRedPoint)
        TextView tvRedPoint;

        @OnClick(R.id.rlMessage)
        void goMessage() {
            // The message screen opens when isLogin() returns false; otherwise UserBiz.login is
            // called.
            if (UserBiz.isLogin() == false) {
                getActivity().startActivity(new Intent(getActivity(), MainMessageActivity.class));
            } else {
                UserBiz.login(getActivity());
            }
        }

        @OnClick(R.id.ivScan)
        void goScan() {
            getActivity().startActivity(new Intent(getActivity(), CaptureActivity.class));
        }

        public ViewHolderHeader(View view) {
            ButterKnife.bind(this, view);
        }

    }

    // zoom
    class ViewHolderZoom {

        @BindView(R.id.image_zoom_view)
        ImageView zoomImageView;

        /**
         * Binds the image field. The zoom holder is created in initView but not used elsewhere in
         * this class.
         */
        public ViewHolderZoom(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
