package listener;

import com.selvano.android.company.bean.ComPraiseListResponse;
import com.selvano.android.message.browesAndCollectMessage.ComPraiseListActivityCopy;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import mvp.LoadCallbacks;

/**
 * Passes a praise-list load result to the activity. Failures go to LoadCallbacks with this loader
 * as the source.
 */
public final class LoadDataListener implements LoadData {
    public final ComPraiseListActivityCopy activity;

    public LoadDataListener(ComPraiseListActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void loadFail(String info) {
        LoadCallbacks.notifyLoadFail(this, info);
    }

    @Override
    public final void loadSuccessful(Object obj) {
        // The cast is unchecked, so any result that is not a ComPraiseListResponse throws
        // ClassCastException.
        activity.handleResponse((ComPraiseListResponse) obj);
    }
}
