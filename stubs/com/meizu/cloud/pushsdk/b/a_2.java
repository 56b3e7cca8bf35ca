// Stand-in for an obfuscated base class of the Meizu push SDK (com.meizu.cloud.pushsdk.b.a), which
// is not served: one request to the Meizu push service, built as intents.
package com.meizu.cloud.pushsdk.b;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.log.LogManager;

/**
 * One push-service request. Subclasses check their inputs (c()), build the request intents
 * (b(Context)) and describe a failed request (a()). The Meizu push service is not on this
 * device, so {@link #a(Context)} sends nothing and returns false.
 */
public abstract class a_2<T> {

    /** The app id. */
    protected String a;
    /** The app key. */
    protected String b;

    public void a(String appId) {
        this.a = appId;
    }

    public void b(String appKey) {
        this.b = appKey;
    }

    /** The request's name, used as the log tag. */
    protected abstract String b();

    /** The intents that carry the request. */
    public abstract Intent[] b(Context context);

    /** True when the inputs are complete. */
    protected abstract boolean c();

    /** The status to report when the inputs are incomplete. */
    protected abstract T a();

    /** One line describing a status. */
    protected abstract String a(T status);

    /**
     * Checks the inputs and builds the intents. Returns false: an incomplete request is logged
     * with its failure status, and a complete one has no push service to go to.
     */
    public boolean a(Context context) {
        if (!c()) {
            LogManager.logError(b(), a(a()));
            return false;
        }
        Intent[] intents = b(context);
        LogManager.logInfo(b(), "no push service for " + intents.length + " request(s)");
        return false;
    }
}
