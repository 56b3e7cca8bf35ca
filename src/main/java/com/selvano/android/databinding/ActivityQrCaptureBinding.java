/*
 * Binds the QR capture screen's layout by inflating it, looking up four required child views by
 * id, and wrapping them with the ConstraintLayout root in a holder of final fields. Callers either
 * use inflate to create the views or use bind to wrap a view tree that already exists. Both paths
 * end in bind, which returns a complete binding or throws.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.king.zxing.ViewfinderView;
import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityQrCaptureBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivTorch;

    public final SurfaceView surfaceView;

    public final SelvaNoTopTitleView title;

    public final ViewfinderView viewfinderView;

    private ActivityQrCaptureBinding(ConstraintLayout rootView, ImageView ivTorch,
            SurfaceView surfaceView, SelvaNoTopTitleView title, ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.ivTorch = ivTorch;
        this.surfaceView = surfaceView;
        this.title = title;
        this.viewfinderView = viewfinderView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityQrCaptureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQrCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so a true attachToParent
        // needs a non-null parent; parent still supplies layout params to the root.
        View root = inflater.inflate(R.layout.activity_qr_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQrCaptureBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves the block with that id and
        // the exception names the first absent view, checked in the order torch, surface, title,
        // viewfinder.
        missingId: {
            id = R.id.ivTorch;
            ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
            if (ivTorch == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.title_view;
            SelvaNoTopTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityQrCaptureBinding((ConstraintLayout) rootView, ivTorch, surfaceView,
                    title, viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
