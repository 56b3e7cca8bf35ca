/*
 * Static show and dismiss hooks for a share dialog; both bodies are empty.
 */
package share;

import com.selvano.android.view.shareview.ShareInterface;

public abstract class ShareHelper {
    public static void showShareDialog(ShareInterface shareInterface) {
    }

    public static void dismissShareDialog(ShareInterface shareInterface) {
    }
}
