/*
 * Feeds a praise-list result to a ComCommentFragment: a success is cast to
 * ComPraiseListNewResponse and applied through the fragment's static applyPraise, and a failure
 * goes to LoadCallbacks.notifyLoadFail. The same fragment type also receives comment-post results
 * through ComCommentActionLoadData.
 */
package com.selvano.android.company;

import com.selvano.android.company.bean.ComPraiseListNewResponse;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import mvp.LoadCallbacks;

public final class ComPraiseListLoadData implements LoadData {
    public final ComCommentFragment fragment;

    public ComPraiseListLoadData(ComCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFail(String info) {
        LoadCallbacks.notifyLoadFail(this, info);
    }

    @Override
    public final void loadSuccessful(Object obj) {
        ComCommentFragment.applyPraise(fragment, (ComPraiseListNewResponse) obj);
    }
}
