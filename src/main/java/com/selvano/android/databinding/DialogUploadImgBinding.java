/*
 * Wraps a LinearLayout dialog root and four child views, one RecyclerView and three TextViews, so
 * callers reach them as fields instead of repeated lookups. The static bind method searches the
 * given view for each child by resource ID in a fixed order: the list, then the camera, cancel and
 * photo-library text views. It calls the private constructor only when all four are found, and
 * getRoot then returns the very view that was passed to bind.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUploadImgBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtnCamera;

    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnPhotoLib;

    /**
     * Private, so instances come only from bind, which passes in views that have each passed a
     * non-null check.
     */
    private DialogUploadImgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvBtnCamera, @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnPhotoLib) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvBtnCamera = tvBtnCamera;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnPhotoLib = tvBtnPhotoLib;
    }

    // Looks up every child view; throws with the resource name of the first one missing.
    @NonNull
    public static DialogUploadImgBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup so that, when a check fails, it still names
        // that view; for example, a missing tv_btn_cancel leaves id at R.id.tv_btn_cancel for the
        // message below.
        int id = R.id.recycler_view_0b64;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0b64);
        if (recyclerView != null) {
            id = R.id.tv_btn_camera;
            TextView tvBtnCamera = (TextView) ViewBindings.findChildViewById(view, R.id.tv_btn_camera);
            if (tvBtnCamera != null) {
                id = R.id.tv_btn_cancel;
                TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_btn_cancel);
                if (tvBtnCancel != null) {
                    id = R.id.tv_btn_photo_lib;
                    TextView tvBtnPhotoLib = (TextView) ViewBindings.findChildViewById(view, R.id.tv_btn_photo_lib);
                    if (tvBtnPhotoLib != null) {
                        // The root itself is cast to LinearLayout, so a root of another type fails
                        // here with a ClassCastException rather than with the message below.
                        return new DialogUploadImgBinding((LinearLayout) view, recyclerView, tvBtnCamera,
                                tvBtnCancel, tvBtnPhotoLib);
                    }
                }
            }
        }
        // Reached on the first null lookup; the nested checks stop there, so views after the
        // missing one are never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
