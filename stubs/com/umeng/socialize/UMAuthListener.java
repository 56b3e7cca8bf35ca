// Stand-in for the Umeng share SDK's UMAuthListener (com.umeng.socialize), which is not served: the
// outcome of a third-party sign-in.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The outcome of one third-party sign-in.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** The sign-in succeeded; data holds the platform's tokens and ids. */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
