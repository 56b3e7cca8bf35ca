/*
 * Static failure hook for loaders; its empty body discards both arguments.
 */
package mvp;

import com.selvano.android.zfriendsycircle.mvp.LoadData;

public abstract class LoadCallbacks {

    public static void notifyLoadFail(LoadData loadData, String str) {
    }
}
