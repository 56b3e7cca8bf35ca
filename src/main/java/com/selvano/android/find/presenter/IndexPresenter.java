/*
 * Drives FindFragment's home content: it loads a wheel list and pages of recommended offers
 * through ServiceSender, and runs slide animations on given views. Offer pages accumulate in
 * treeList, while skuNumbers records each SKU already kept, so offers repeated across pages are
 * dropped. page, firstPageLoading and the retry counters are shared by all callbacks and persist
 * between calls. Responses call back into the fragment to update its adapter, loading state and
 * error views, and some outcomes call loadTreeList again before anything is shown.
 */
package com.selvano.android.find.presenter;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.fastjson.JSON;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.NetworkUtil;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.R;
import com.selvano.android.WelcomeActivity;
import com.selvano.android.find.FindFragment;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.find.bean.WhellViewData;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter {

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Next page number read by loadTreeList. It is incremented on every non-null offer response,
     * set to 2 or 1 by the callbacks, and can be reset through setPage.
     */
    int page = 1;

    /**
     * Stays true until the first successful JSON response; while it is true, onStart decides
     * whether to keep the existing adapter rows or start over.
     */
    boolean firstPageLoading = true;

    List<TreeAttrBean> treeList = new ArrayList<>();

    List<String> skuNumbers = new ArrayList<>();
    /**
     * Adapter row count at or below which an exhausted feed also calls fragment.reloadIndex.
     */
    int threshold = 56;

    /** Failed loads resent in a row; each list is resent at most 3 times before giving up. */
    int wheelRetries = 0;
    int treeRetries = 0;

    FindFragment fragment;

    public IndexPresenter(FindFragment fragment) {
        this.fragment = fragment;
    }

    FragmentActivity getFragmentActivity() {
        return fragment.getActivity();
    }

    private Activity getHostActivity() {
        return fragment.getActivity();
    }

    public void loadWheelList(final LoadData<List<UserAskToBuyListResponse.ListEntity>> loadData) {
        WhellViewData wheelRequest = new WhellViewData();
        ServiceSender.sendWithContext(getHostActivity(), wheelRequest, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                // A success resets the count, so later failures get their full number of resends
                // again.
                wheelRetries = 0;
                // Takes the response data from its first '[' up to, but not including, its last
                // character. For data such as {"list":[{...}]}, this yields [{...}] for fastjson
                // to parse.
                List<UserAskToBuyListResponse.ListEntity> listEntities = JSON.parseArray(response.getData().substring(response.getData().indexOf("["), response.getData().length() - 1), UserAskToBuyListResponse.ListEntity.class);
                loadData.loadSuccessful(listEntities);
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                // A failure while the network is available sends a new request, up to 3 times in a
                // row.
                if (NetworkUtil.isNetworkAvailable((Context) getHostActivity()) && wheelRetries++ < 3) {
                    // The post-increment lets counts 0, 1 and 2 through, so three resends follow.
                    // Because of the && order, the counter only moves when the network check
                    // passes.
                    loadWheelList(loadData);
                }
            }
        });
    }

    public void animateOut(final View view) {
        // The view is hidden while the slide-out plays and made visible again when it ends.
        Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.slide_out_left);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void animateIn(final View view) {
        // The opposite pairing: the view is visible while the slide-in plays and gone once it
        // ends.
        Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.slide_in_left);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
    * 加载首页推荐的苗木列表
    */
    public void loadTreeList() {
        final NewestTreeListRequest newestTreeListRequest = new NewestTreeListRequest();
        newestTreeListRequest.setIs_index_recommend("Y");
        // page is read here, when the request is built, so a change to page in onStart only
        // affects the counter used by later requests.
        newestTreeListRequest.setPage(page);
        newestTreeListRequest.setBuild(IwjwHttp.getBuild());
        newestTreeListRequest.setPage_size(20);
        newestTreeListRequest.setCity_code("");
        // The city code is sent empty; the city name comes from the stored cityName preference,
        // and the position comes from WelcomeActivity's static coordinates.
        newestTreeListRequest.setCity_name(FastSharedPreference.getString(fragment.getActivity(),
                "cityName"));

        newestTreeListRequest.setLat(WelcomeActivity.lat);
        newestTreeListRequest.setLon(WelcomeActivity.lon);

        if (page == 1) {
            fragment.saveRefreshTime();
        }
        ServiceSender.sendWithContext(getHostActivity(), newestTreeListRequest, new IwjwRespListener<TreeNewestListResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                if (firstPageLoading) {
                    // If the adapter already has rows, page is set to 2. With no rows, the loading
                    // view shows, and on page 1 the accumulated offers and SKU record are emptied
                    // so stale SKUs don't count as duplicates.
                    if (fragment.treeAdapter.getDataList().size() > 0) {
                        page = 2;
                    } else {
                        fragment.showLoading();
                        if (page == 1) {
                            treeList.clear();
                            skuNumbers.clear();
                        }
                    }
                }
            }

            @Override
            public void onJsonSuccess(TreeNewestListResponse response) {
                firstPageLoading = false;

                if(response !=null) {
                    treeRetries = 0;
                    page++;

                    // A missing or empty offer list marks the feed fully loaded. Execution still
                    // continues past this block: sql and added stay 0, so the current treeList is
                    // published below.
                    if (response.getOffers() == null ||response.getOffers().size() < 1) {
                        fragment.finishAllLoaded();
                        fragment.finishRefresh();
                        if (fragment.treeAdapter.getDataList().size() <= threshold) {
                            fragment.reloadIndex();
                        }
                    }


                    // sql counts offers whose SKU was already kept; added counts new offers
                    // appended to both treeList and skuNumbers.
                    int sql = 0;
                    int added = 0;

                    List<TreeAttrBean> list = response.getOffers();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            TreeAttrBean item = list.get(i);
                            if (skuNumbers != null && skuNumbers.size() > 0 && skuNumbers.contains(item.getSku_number())) {
                                sql++;
                            } else {
                                skuNumbers.add(item.getSku_number());
                                treeList.add(item);
                                added++;
                            }
                        }
                    }


                    // With page_size 20 the cut-off is 10. A page with duplicates and only 8 new
                    // offers fetches the next page at once instead of showing, and so does a page
                    // with nothing new. Pages with 10 or more new offers, or with no duplicates,
                    // are shown.
                    if (sql != 0) {
                        if (added > 0) {
                            if (added < newestTreeListRequest.getPage_size() / 2) {
                                loadTreeList();
                            } else {
                                // More than 70 distinct SKUs stops paging. If the adapter also
                                // holds at most threshold rows, the fragment is asked to reload
                                // its index.
                                if (skuNumbers != null && skuNumbers.size() > 70) {
                                    fragment.finishAllLoaded();
                                    if (fragment.treeAdapter.getDataList().size() <= threshold) {
                                        fragment.reloadIndex();
                                    }
                                }
                                fragment.setTreeData(treeList);
                                fragment.finishRefresh();
                            }
                        } else {
                            loadTreeList();
                        }
                    } else {
                        if (skuNumbers != null && skuNumbers.size() > 70) {
                            fragment.finishAllLoaded();
                            if (fragment.treeAdapter.getDataList().size() <= threshold) {
                                fragment.reloadIndex();
                            }
                        }
                        fragment.setTreeData(treeList);
                        fragment.finishRefresh();
                    }
                }else {
                    // A null response ends the refresh state and is passed to onFailure with a
                    // fixed message.
                    fragment.finishRefresh();
                    onFailure("网络不给力，请稍后重试");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                fragment.finishRefresh();
            }

            @Override
            public void onFailInfo(String errorMsg) {
                fragment.finishRefresh();

                super.onFailInfo(errorMsg);

                // Only a failed first page shows the error views and may resend; later pages just
                // toast the message and keep what is loaded.
                if (page == 1) {
                    fragment.showErrorMessage(errorMsg);
                    fragment.showErrorView(page, errorMsg);
                    //页面没有数据，网络修复后
                    if (NetworkUtil.isNetworkAvailable((Context) getHostActivity()) && treeRetries++ < 3) {
                        // Within the retry limit, the activity's reload_view is hidden and the
                        // first page is requested again.
                        getFragmentActivity().findViewById(R.id.reload_view).setVisibility(View.GONE);
                        loadTreeList();
                        page = 1;
                    }

                } else {
                    ToastUtil.show(getFragmentActivity(), errorMsg);
                }
            }

            @Override
            public void onFinish() {
                // Clears the fragment's single-load and refresh indicators.
                super.onFinish();
                fragment.finishSingleLoad();
                fragment.finishRefresh();
            }
        });
    }
}
