// Stand-in for XXPermissions (com.hjq.permissions.PermissionFragment): a headless fragment that
// asks the activity for permissions and reports the answer to an OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Added to the activity for one request and removed when the answer is in. */
public final class PermissionFragment extends Fragment {

    private static final String ARG_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x5858;

    private OnPermissionCallback callback;
    private boolean requested;

    /** Asks activity for permissions and tells callback the answer. */
    public static void beginRequest(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                                    OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        // The interceptor argument is ignored in this stub, and the result goes straight to the
        // callback, unlike XXPermissions, which hands the granted and denied permissions to the
        // interceptor to pass on.
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        ArrayList<String> permissions = getArguments().getStringArrayList(ARG_PERMISSIONS);
        XXPermissions.markAsked(getActivity(), permissions);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        OnPermissionCallback target = callback;
        callback = null;
        if (activity != null) {
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (target == null) {
            return;
        }
        if (!granted.isEmpty()) {
            target.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = activity != null && XXPermissions.isNeverAskAgain(activity, denied);
            target.onDenied(denied, never);
        }
    }
}
