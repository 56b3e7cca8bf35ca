package com.selvano.android.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jc.mycommonbase.nohttp.AbstractRequest;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.HttpCallback;
import com.selvano.miaolib.http.IwjwHttp;

/**
 * Base for the app's fragments. It shows the page states (loading, error, no data) over the
 * fragment, tags this page's requests and cancels them when the fragment is destroyed.
 */
public class BaseFragment extends Fragment {

    private BaseActivityPresenter statePresenter;

    private Object pageRequestTag;

    /**
     * This page's place in the tracking path, handed on to the pages it opens.
     */
    public String eventPath = "";

    /**
     * Loads the page again; the error page calls it on a tap.
     */
    public void reloadData() {
    }

    /**
     * Built once per instance, e.g. "SELVANO_REQUEST_TAG#" + "OnSaleFragment" + hashCode().
     */
    public Object getPageRequestTag() {
        if (pageRequestTag == null)
            pageRequestTag = "SELVANO_REQUEST_TAG#" + getClass().getSimpleName() + hashCode();
        return pageRequestTag;
    }

    /**
     * The states are laid over the fragment's container when that is a FrameLayout, otherwise over
     * the fragment's own view (a pager's page is no FrameLayout), so the screen's bars stay usable.
     */
    private BaseActivityPresenter statePresenter() {
        if (statePresenter == null && getActivity() != null) {
            View view = getView();
            ViewGroup container = view != null && view.getParent() instanceof FrameLayout
                    ? (ViewGroup) view.getParent()
                    : view instanceof ViewGroup ? (ViewGroup) view
                    : (ViewGroup) getActivity().findViewById(android.R.id.content);
            statePresenter = new BaseActivityPresenter(getActivity(), container, this::reloadData);
        }
        return statePresenter;
    }

    /**
     * 显示加载内容视图
     */
    public void showContentView() {
        if (statePresenter != null) {
            statePresenter.showContentView();
        }
    }

    /**
     * Takes the loading page or spinner away.
     */
    public void hideLoading() {
        showContentView();
    }

    /**
     * 显示加载页
     */
    public void showLoadView() {
        if (statePresenter() != null) {
            statePresenter.showLoadView();
        }
    }

    public void showLoadTranstView() {
        if (statePresenter() != null) {
            statePresenter.showLoadTranstView();
        }
    }

    /**
     * 显示加载失败页视图
     */
    public void showErrorView(String errorMsg) {
        if (statePresenter() != null) {
            statePresenter.showErrorView(errorMsg);
        }
    }

    /**
     * 显示无内容视图
     */
    public void showNoDataView(View view) {
        if (statePresenter() != null) {
            statePresenter.showNoDataView(view);
        }
    }

    /**
     * Passes the status bar tint switch on to the hosting screen.
     */
    public void setShowSystemBarTint(boolean showSystemBarTint) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setShowSystemBarTint(showSystemBarTint);
        }
    }

    /**
     * Marking the request with this fragment lets onDestroy's cancelBySign drop it.
     */
    public <T> void request(AbstractRequest<T> what, boolean showDialog, HttpCallback<T> callback) {
        what.setCancelSign(this);
        CallServer.getInstance().request(getActivity(), what, callback, showDialog);
    }

    @Override
    public void onDestroyView() {
        showContentView();
        statePresenter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallServer.getInstance().cancelBySign(this);
        IwjwHttp.cancel(getPageRequestTag());
    }
}
