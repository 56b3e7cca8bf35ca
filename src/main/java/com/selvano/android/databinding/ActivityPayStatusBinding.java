/*
 * Holds typed references to the views of the activity_pay_status layout. inflate builds the layout
 * and hands its root to bind. bind looks up seven required children by id and passes them, with
 * the root cast to RelativeLayout, to the private constructor. A missing child stops the lookups
 * at the first absent id and becomes a NullPointerException naming that resource.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityPayStatusBinding implements ViewBinding {

    @NonNull
    public final Button first;

    @NonNull
    public final Button second;

    @NonNull
    public final Button third;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SelvaNoTopTitleView title;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private ActivityPayStatusBinding(@NonNull RelativeLayout rootView, @NonNull Button first,
            @NonNull Button second, @NonNull Button third, @NonNull ImageView resultImage,
            @NonNull SelvaNoTopTitleView title, @NonNull TextView txt1, @NonNull TextView txt2) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.resultImage = resultImage;
        this.title = title;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here and adds the view by hand below, so the inflater returns the layout
        // root rather than the parent and bind always receives that root; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayStatusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so after a break id still holds the resource
        // that was not found; the labeled block replaces a chain of nested null checks.
        missingId: {
            id = R.id.btnBackTreeSearch;
            Button first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.btnJumpToDetails;
            Button second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.btnOrderDetails;
            Button third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.result_image;
            ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.title_0e86;
            SelvaNoTopTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityPayStatusBinding((RelativeLayout) rootView, first, second, third,
                    resultImage, title, txt1, txt2);
        }
        // getResourceName gives the full package:type/entry name; for example, a missing txt2
        // yields a message ending in id/txt2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
