/*
 * Hosts a child fragment container that shows either the unpublished-tree list or the promotion
 * list. It reacts to EventBus Events that switch between the two, filter by warehouse number and
 * update a header count. init gets an activity-scoped TotalViewModel and adds the list child, and
 * every later switch goes through switchFragment, which hides the current child and then adds or
 * shows the next one. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so events can arrive after ButterKnife has cleared the views. A "miao_pu_counts"
 * event must come before a warehouse filter event for its count to decide whether the back-all row
 * appears.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treeproduct.NoPublishTreeFragment;
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treepromotion.TreePromotionFragment;
import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NOPublishTotalTreeFg extends BaseBindFragment {
    @BindView(R.id.tv_top_dec)
    TextView mTvTopDec;
    @BindView(R.id.tv_multi_sold_out)
    TextView mTvMultiSoldOut;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ll_back_all)
    LinearLayout llBackAll;
    /**
     * Page number passed to loadDataNopublish; every filter change resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 1;
    /**
     * Set by the last "miao_pu_counts" event, true only when more than one item was reported; it
     * decides whether the back-all row shows once a warehouse filter is applied.
     */
    private boolean showBackAll = true;
    /**
     * Child that switchFragment last made visible; each switch hides this one first.
     */
    private Fragment currentFragment = new Fragment();
    private TotalViewModel viewModel;

    /**
     * Created once with the host and reused for every switch back to the list; onDestroy nulls it,
     * and the refresh and visibility helpers check for that.
     */
    private NoPublishTreeFragment noPublishTreeFragment = new NoPublishTreeFragment();

    public static NOPublishTotalTreeFg newInstance() {
        return new NOPublishTotalTreeFg();
    }

    /**
     * Current warehouse filter: the event info when a filter arrives, "" when a filter event
     * carries null, null after the back-all click.
     */
    private String searchKey;

    private void showNoPublishFragment() {
        Fragment fragment = noPublishTreeFragment;
        switchFragment(fragment).commit();
    }


    private void refreshNoPublishTree() {
        if (noPublishTreeFragment != null)
            noPublishTreeFragment.refreshFromStart();
    }

    private void updateChildVisibility(boolean isVisibleToUser) {

        if (noPublishTreeFragment != null)
            noPublishTreeFragment.setVisibleToUser(isVisibleToUser);

    }

    /**
     * Builds the transaction but does not commit it, so every caller must call commit. A child not
     * yet added goes into the container whose ID is the literal below, tagged with its class name,
     * which lets update_fg find the promotion child again with findFragmentByTag; a child already
     * added is only shown. The previous child is hidden rather than removed, so it keeps its
     * state. For example, init adds the list, update_fg "0" adds promotion and hides the list, and
     * a later "1" hides promotion and shows the list again.
     */
    private FragmentTransaction switchFragment(Fragment to) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (currentFragment != null)
                ft.hide(currentFragment);
            ft.add(2131297256, to, to.getClass().getName());
        } else {
            ft.hide(currentFragment).show(to);
        }
        // Recorded before commit so that the next switch hides this child.
        currentFragment = to;
        return ft;
    }

    /**
     * Reloads the current page with the second argument fixed at 1; onViewClicked also calls the
     * loader with 0.
     */
    private void reFreshData() {
        viewModel.loadDataNopublish(pageNum, 1);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Scoped to the activity, so this TotalViewModel instance is shared with the activity's
        // other fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
        showNoPublishFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fg_total_tree;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and released in onDestroy, so events arrive for the whole fragment
        // lifetime, including while its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared so that the delayed refresh and visibility callbacks, which null-check it, do
        // nothing after destruction.
        noPublishTreeFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//解绑操作
    }

    Unbinder unbinder;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOnSaleAndWaitEvent event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUpdateDataMainThread(Events events) {
        if (events.getWhat().equals("update_promotion_list")) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the recharge list each time the fragment resumes.
        NetRequestHelper.getInstance().loadRechargeList();
        LogUtil.log("ST>>>onResume()", "刷新");


    }

    /**
     * Clears the warehouse filter and restores the activity title bar: it sets the title text,
     * hides the right-hand text and shows the search icon. It then reloads the first page for both
     * second-argument values, 1 and 0.
     */
    @OnClick(R.id.ll_back_all)
    public void onViewClicked() {
        searchKey = null;
        // This fragment is subscribed as well, so on the main thread the event reaches
        // onEventMainThread at once and takes its null-info branch, which resets the filter again
        // and reloads once more.
        EventBus.getDefault().post(new Events("show_all_tree_list", null));
        TextView tvTopTitle = (TextView) getActivity().findViewById(R.id.tv_title_center);
        tvTopTitle.setText("我的苗木");
        TextView tvRightText = (TextView) getActivity().findViewById(R.id.tv_title_right);
        tvRightText.setVisibility(View.GONE);
        ImageView imView = (ImageView) getActivity().findViewById(R.id.iv_right_search);
        imView.setVisibility(View.VISIBLE);
        llBackAll.setVisibility(View.GONE);
        pageNum = 1;
        viewModel.setWarehouseNumber("");
        viewModel.loadDataNopublish(1, 1);
        viewModel.loadDataNopublish(1, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The value reaches the child 500 ms later, through a Handler on the calling thread's
        // looper, not immediately.
        new Handler().postDelayed(() -> updateChildVisibility(isVisibleToUser), 500);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // Only this action returns early; the other checks run one after another, but each
        // compares a different name, so at most one matches.
        if(event.getWhat().equals("REFRESH_TREE_LIST_ACTION")){
            // The refresh runs after a 1000 ms delay and is skipped if the host was destroyed in
            // the meantime.
            new Handler().postDelayed(() -> refreshNoPublishTree(), 1000);
            return;
        }
        if (event.getWhat().equals("update_fg")) {
            // "0" selects the promotion child and reuses the one already added under its
            // class-name tag; any other info, including null, switches back to the list.
            if ("0".equals(event.getInfo())) {
                LogUtil.log("St>>>EventsBus", "0");
                Fragment promotion = getChildFragmentManager().findFragmentByTag(TreePromotionFragment.class.getName());
                if (promotion == null)
                    promotion = new TreePromotionFragment();
                switchFragment(promotion).commit();

            } else {
                LogUtil.log("St>>>EventsBus", "1");
                switchFragment(noPublishTreeFragment).commit();
            }
        }


        if (event.getWhat().equals("miao_pu_counts")) {
            // The info must be a decimal integer string or parseInt throws; for example, "3" sets
            // showBackAll to true, and "1" or "0" sets it to false.
            if (Integer.parseInt(event.getInfo()) > 1) {
                showBackAll = true;
            } else
                showBackAll = false;
        }
        if (event.getWhat().equals("miaomu_counts")) {
            String miaomu_counts = event.getInfo();
            // Puts the count in the header inside an HTML font tag, so a count of "12" is drawn in
            // colour #00ae66 between the parentheses.
            mTvTopDec.setText(Html.fromHtml("全部苗木(<font color='#00ae66'>" + miaomu_counts + "</font>)"));

        }
        if (event.getWhat().equals("show_all_tree_list") || event.getWhat().equals("ware_house_num")) {
            // Non-null info filters by that warehouse number; null info clears the filter and
            // always hides the back-all row.
            if (event.getInfo() != null) {
                searchKey = event.getInfo();
                pageNum = 1;
                viewModel.setWarehouseNumber(event.getInfo());
                // The view can be null when the event arrives after onDestroyView has unbound it.
                if (llBackAll != null) {
                    if (showBackAll) {
                        llBackAll.setVisibility(View.VISIBLE);
                    } else {
                        llBackAll.setVisibility(View.GONE);
                    }
                }
            } else {
                searchKey = "";
                viewModel.setWarehouseNumber("");
                if (llBackAll != null)
                    llBackAll.setVisibility(View.GONE);
                pageNum = 1;
            }
            // Tells subscribers the list pager is back at page 1 before the list child is shown
            // and reloaded.
            EventBus.getDefault().post(new Events("no_publish_pager_num=" + 1));
            switchFragment(noPublishTreeFragment).commit();
            reFreshData();
        }


    }
}
