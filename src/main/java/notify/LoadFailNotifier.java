package notify;

import com.selvano.android.zfriendsycircle.mvp.LoadData;

import mvp.LoadCallbacks;

/**
 * Failure hook for the VIP screens' loaders; hands on to the shared LoadCallbacks hook.
 */
public abstract class LoadFailNotifier {

    public static void notifyLoadFail(LoadData loadData, String msg) {
        LoadCallbacks.notifyLoadFail(loadData, msg);
    }
}
