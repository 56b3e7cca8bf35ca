// Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), which is not served and needs
// the vendor's cloud and the platform's app: third-party sign-in that never signs in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

/**
 * Third-party sign-in. No platform can be reached from here, so {@link #doOauthVerify} reports
 * onStart and then onError on the main thread: the user is not signed in.
 */
public class UMShareAPI {

    /** The action code of a sign-in. */
    public static final int ACTION_AUTHORIZE = 0;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (context != null) {
            ContextUtil.setContext(context);
        }
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_AUTHORIZE, new IllegalStateException("sign-in service is not available"));
            }
        });
    }
}
