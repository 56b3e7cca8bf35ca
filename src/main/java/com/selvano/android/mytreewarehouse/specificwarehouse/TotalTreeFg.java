/*
 * Hosts a product list and a promotion list as child fragments. It swaps between them by hiding
 * the current one and either adding or showing the next. It also reacts to event-bus messages that
 * pick the visible list, set the header count, and set or clear a warehouse filter held in an
 * activity-scoped view model. init first recovers child fragments already held by the child
 * fragment manager, then shows the product list, so a re-created screen reuses them. Applying or
 * clearing the filter resets paging to page 1 and reloads through the view model; refresh requests
 * reach the product fragment after a delay.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.TotalViewModel;
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treeproduct.TreeProductsFragment;
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treepromotion.TreePromotionFragment;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalTreeFg extends BaseBindFragment {

    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Set in onCreateView and released in onDestroyView, matching the lifetime of the fragment's
     * view.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_top_dec_13b1)
    TextView mTvTopDec;
    @BindView(R.id.ll_back_all_07a6)
    LinearLayout llBackAll;
    @BindView(R.id.first_button)
    TextView mTvMultiSoldOut;
    /**
     * Page passed to loadData; every filter change and the back-to-all click reset it to 1 before
     * reloading.
     */
    private int pageNum = 1;
    private int pageSize = 1;
    /**
     * Obtained from the activity's ViewModelProvider, so the warehouse number set here is shared
     * with other fragments of the same activity.
     */
    private TotalViewModel viewModel;
    /**
     * Holds the warehouse number from the last filter event; it is null or empty when no filter
     * applies.
     */
    private String filterKeyword;
    /**
     * Decides whether the back-to-all bar may appear when a filter is applied; the miao_pu_counts
     * event sets it true only for a count above 1.
     */
    private boolean showBackButton = true;

    public static TotalTreeFg newInstance() {
        TotalTreeFg fg = new TotalTreeFg();
        return fg;
    }

    @Override
    public int getLayout() {
        return R.layout.empty_view_task_detail;
    }

    /**
     * Tracks the fragment most recently passed to switchFragment; this placeholder only gives the
     * first switch something to hide.
     */
    private Fragment currentFragment = new Fragment();
    private TreeProductsFragment productsFragment = new TreeProductsFragment();
    /**
     * Created on the first update_fg event whose info is "0", unless init already recovered it
     * from the child manager.
     */
    private TreePromotionFragment promotionFragment;

    /**
     * 苗木
     */
    private void showProductsFragment() {
        switchFragment(productsFragment).commit();
    }

    /**
     * Returns quietly once onDestroy has nulled productsFragment, because the delayed callbacks
     * below may fire after destruction.
     */
    private void refreshProducts() {
        if (productsFragment == null) {
            return;
        }
        productsFragment.refreshFirstPage();
    }

    private void updateProductsVisibility(boolean isVisible) {
        if (productsFragment == null) {
            return;
        }
        productsFragment.onVisibleChanged(isVisible);
    }

    /**
     * Builds the transaction but leaves the commit to callers. A fragment not yet added is added
     * with its class name as tag, the tag init searches for; the integer argument is the container
     * view id. An added fragment is shown and the previous one hidden. currentFragment changes
     * before the commit happens.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment); // 隐藏当前的fragment
            }
            fragmentTransaction.add(2131297238, fragment, fragment.getClass().getName()); // add下一个到容器中
        } else {
            fragmentTransaction
                    .hide(currentFragment)
                    .show(fragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return fragmentTransaction;

    }

    /**
     * Reloads the page in pageNum with second argument 1.
     */
    private void reFreshData() {
        viewModel.loadData(pageNum, 1);
    }

    /** Opens the list's select mode, where rows are ticked for deleting. */
    public void showDeleteMode() {
        productsFragment.showDeleteMode();
    }

    public void reloadProducts() {
        productsFragment.reFreshData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Scoped to the activity, not this fragment, so the model outlives fragment re-creation
        // within the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
        // After re-creation the child manager may already hold the fragments under their
        // class-name tags; reusing them lets switchFragment show them instead of adding a second
        // copy.
        Fragment restoredProducts = getChildFragmentManager().findFragmentByTag(TreeProductsFragment.class.getName());
        if (restoredProducts != null) {
            productsFragment = (TreeProductsFragment) restoredProducts;
        }
        Fragment restoredPromotion = getChildFragmentManager().findFragmentByTag(TreePromotionFragment.class.getName());
        if (restoredPromotion != null) {
            promotionFragment = (TreePromotionFragment) restoredPromotion;
            // A recovered promotion fragment becomes current, so showProductsFragment hides it
            // before showing products.
            currentFragment = promotionFragment;
        }
        showProductsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events still arrive while the
        // view is gone; the handlers therefore null-check bound views.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Nulled so pending delayed callbacks find null and skip their work.
        productsFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUpdateDataMainThread(Events event) {
        if ("update_promotion_list".equals(event.getWhat())) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NetRequestHelper.getInstance().refresh();
        LogUtil.log("ST>>>onResume()", "刷新");
    }

    /**
     * Clears the warehouse filter. The posted show_all_tree_list event with null info also reaches
     * this fragment's handler, which clears the model's warehouse number and reloads. The activity
     * header is then restored, and page 1 is loaded with second argument 1 and with 0.
     */
    @OnClick(R.id.ll_back_all_07a6)
    public void onViewClicked() {
        filterKeyword = null;
        EventBus.getDefault().post(new Events("show_all_tree_list", null));

        // Restores the activity's header to its unfiltered state: fixed title text, tip hidden,
        // scan icon shown.
        TextView tv_ware = getActivity().findViewById(R.id.name_require_lab);
        tv_ware.setText("我的苗木");

        TextView tv_tip = getActivity().findViewById(R.id.tv_tip_0f9a);
        tv_tip.setVisibility(View.GONE);

        ImageView qrscan_image = getActivity().findViewById(R.id.qrscan_image);
        qrscan_image.setVisibility(View.VISIBLE);

        llBackAll.setVisibility(View.GONE);


        pageNum = 1;
        viewModel.setWarehouseNumber("");

        viewModel.loadData(1, 1);
        viewModel.loadData(1, 0);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded after 500 ms on a handler bound to the calling thread's looper, so the product
        // fragment learns of visibility changes late.
        new Handler().postDelayed(() -> updateProductsVisibility(isVisibleToUser), 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent messageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // The product refresh is delayed 1000 ms, and this case returns at once, unlike the checks
        // below, which each test the same event in turn.
        if ("REFRESH_TREE_LIST_ACTION".equals(event.getWhat())) {
            new Handler().postDelayed(() -> refreshProducts(), 1000);
            return;
        }
        if ("update_fg".equals(event.getWhat())) {
            // Info "0" selects the promotion list; any other value selects the product list.
            if ("0".equals(event.getInfo())) {
                LogUtil.log("St>>>EventsBus", "0");
                if (promotionFragment == null) {
                    promotionFragment = new TreePromotionFragment();
                }
                switchFragment(promotionFragment).commit();
            } else {
                LogUtil.log("St>>>EventsBus", "1");
                switchFragment(productsFragment).commit();
            }

        }

        if ("miao_pu_counts".equals(event.getWhat())) {
            // For example, info "3" sets showBackButton true, while "1" or "0" sets it false.
            if (Integer.parseInt(event.getInfo()) > 1) {
                showBackButton = true;
            } else {
                showBackButton = false;
            }
        }

        if ("miaomu_counts".equals(event.getWhat())) {
            String info = event.getInfo();
            if (mTvTopDec != null) {
                // The count from info is wrapped in a coloured font tag inside the header, so info
                // "12" renders as 全部苗木(12) with the 12 coloured.
                mTvTopDec.setText(Html.fromHtml("全部苗木(<font color='#00ae66'>" + info + "</font>)"));
            }
        }

        // A non-null info becomes the filter and the model's warehouse number, and shows the back
        // bar only if showBackButton allows it. A null info clears both and hides the bar. In
        // either case page 1 is announced, the product list is shown and the data reloads.
        if ("show_all_tree_list".equals(event.getWhat()) || "ware_house_num".equals(event.getWhat())) {
            filterKeyword = "";
            if (event.getInfo() != null) {
                filterKeyword = event.getInfo();
                pageNum = 1;
                viewModel.setWarehouseNumber(event.getInfo());

                if (llBackAll != null && showBackButton) {
                    llBackAll.setVisibility(View.VISIBLE);
                } else if (llBackAll != null) {
                    llBackAll.setVisibility(View.GONE);
                }


            } else {
                filterKeyword = "";
                viewModel.setWarehouseNumber("");
                if (llBackAll != null) {
                    llBackAll.setVisibility(View.GONE);
                }
                pageNum = 1;
            }
            EventBus.getDefault().post(new Events("pager_num=1"));
            switchFragment(productsFragment).commit();
            reFreshData();
        }
    }
}
