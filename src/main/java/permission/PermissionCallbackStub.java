/*
 * Static hook for an empty permission result; its body does nothing.
 */
package permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public abstract class PermissionCallbackStub {
    public static void onEmptyResult(OnPermissionCallback callback, List list, boolean doNotAskAgain) {
    }
}
