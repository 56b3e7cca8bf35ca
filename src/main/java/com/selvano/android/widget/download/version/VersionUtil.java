/*
 * Static entry points that set a listener on the shared Version instance and then start its update
 * check; checkUpdate and checkVersion pass a listener that does nothing.
 */
package com.selvano.android.widget.download.version;

import androidx.fragment.app.Fragment;

public abstract class VersionUtil {

    /**
     * Shared listener with empty callbacks, so callers with no interest in results still give
     * Version a listener to read.
     */
    private static VersionInterface noOpListener = new VersionInterface() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onFail(String str) {

        }
    };

    public static void checkUpdate(Fragment fragment) {
        checkUpdateWith(noOpListener, fragment);
    }

    public static void checkUpdateWith(VersionInterface versionInterface, Fragment fragment) {
        Version instance = Version.getInstance();
        instance.setListener(versionInterface);
        instance.checkUpdate(fragment);
    }

    /** Same as checkUpdate. */
    public static void checkVersion(Fragment fragment) {
        checkUpdate(fragment);
    }
}
