/*
 * View binding for the limit-setting success screen: inflate builds the layout, and bind looks up
 * the title and message views by id. If either is absent, bind fails with the missing view's
 * resource name. The root must be a LinearLayout, since bind casts it.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityLimitSettingSuccessBinding implements ViewBinding {

    private final LinearLayout rootLayout;

    public final SelvaNoTopTitleView titleView;

    public final TextView messageText;

    public static ActivityLimitSettingSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLimitSettingSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so the returned root is the layout itself rather than the
        // parent, then adds it by hand when asked.
        View root = inflater.inflate(R.layout.activity_limit_setting_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLimitSettingSuccessBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding the missing view's id, so
        // the title is reported first if both are missing.
        missingId: {
            id = R.id.title_view_0e80;
            SelvaNoTopTitleView titleView = (SelvaNoTopTitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ActivityLimitSettingSuccessBinding((LinearLayout) rootView, titleView, messageText);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityLimitSettingSuccessBinding(LinearLayout rootView, SelvaNoTopTitleView titleView,
        TextView messageText) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
