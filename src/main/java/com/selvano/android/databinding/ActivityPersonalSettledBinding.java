/*
 * Holds typed references to 34 views of the activity_personal_settled layout under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind finds each
 * view by id in a fixed order and hands all of them to the private constructor. Several fields
 * carry names that differ from their ids, so the id used in bind, not the field name, tells which
 * view a field holds. If any view is missing, bind throws a NullPointerException naming the first
 * absent id instead of returning a partial binding.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
public final class ActivityPersonalSettledBinding implements ViewBinding {

    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraint1;

    /**
     * Bound to the view with id constraint_layout, not to one named constraint2.
     */
    @NonNull
    public final ConstraintLayout constraint2;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final EditText phone;

    /**
     * Looked up by id image_view1, not by a name matching the field.
     */
    @NonNull
    public final ImageView promptBpZz;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Typed as plain View, so any view class under the id view1 passes the lookup and the cast.
     */
    @NonNull
    public final View view1;

    /**
     * view10, view11, view2 and view3 come from section_view1, section_view4, section_view5 and
     * section_view6 in that order, while view1 and view4 use ids matching their own names.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Expects the AndroidX appcompat Toolbar, so the view declared under wait_toolbar must be of
     * that class or bind fails on the cast.
     */
    @NonNull
    public final Toolbar waitToolbar;

    @NonNull
    public final TextView zBpDw;

    @NonNull
    public final TextView zBpSm;

    @NonNull
    public final TextView zBpZz;

    @NonNull
    public final TextView zLxLxr;

    /**
     * Looked up by id text_view8.
     */
    @NonNull
    public final TextView zLxLxrHint;

    @NonNull
    public final TextView zLxSj;

    /**
     * Looked up by id text_view11.
     */
    @NonNull
    public final TextView zLxSjTitle;

    @NonNull
    public final TextView zYyArea;

    /**
     * Looked up by id text_view18.
     */
    @NonNull
    public final TextView zYyAreaHintTs;

    @NonNull
    public final TextView zYyAreaTitle;

    @NonNull
    public final TextView zYyTime;

    @NonNull
    public final TextView zYyTimeHintTs;

    @NonNull
    public final TextView zYyTimeTitle;

    @NonNull
    public final TextView zZw;

    @NonNull
    public final TextView zZwTitle;

    @NonNull
    public final TextView zZzDz;

    @NonNull
    public final TextView zZzDzTitle;

    /**
     * Looked up by id text_view20.
     */
    @NonNull
    public final TextView zZzSzd;

    /**
     * Looked up last in bind, from tv_title, so it is checked only after all 33 other views were
     * found.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus 34 views in the same order bind passes them; because every field is
     * final, adding a view needs a parameter here, an assignment and a lookup in bind.
     */
    private ActivityPersonalSettledBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
            @NonNull EditText editText1, @NonNull TextView infoTextView, @NonNull EditText inputEt,
            @NonNull EditText phone, @NonNull ImageView promptBpZz, @NonNull ImageView searchIcon,
            @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull Toolbar waitToolbar,
            @NonNull TextView zBpDw, @NonNull TextView zBpSm, @NonNull TextView zBpZz,
            @NonNull TextView zLxLxr, @NonNull TextView zLxLxrHint, @NonNull TextView zLxSj,
            @NonNull TextView zLxSjTitle, @NonNull TextView zYyArea, @NonNull TextView zYyAreaHintTs,
            @NonNull TextView zYyAreaTitle, @NonNull TextView zYyTime,
            @NonNull TextView zYyTimeHintTs, @NonNull TextView zYyTimeTitle,
            @NonNull TextView zZw, @NonNull TextView zZwTitle, @NonNull TextView zZzDz,
            @NonNull TextView zZzDzTitle, @NonNull TextView zZzSzd,
            @NonNull TextView tvTitle) {
        // Only assigns; every reference was null-checked in bind before this call.
        this.rootView = rootView;
        this.constraint1 = constraint1;
        this.constraint2 = constraint2;
        this.editText1 = editText1;
        this.infoTextView = infoTextView;
        this.inputEt = inputEt;
        this.phone = phone;
        this.promptBpZz = promptBpZz;
        this.searchIcon = searchIcon;
        this.view1 = view1;
        this.view10 = view10;
        this.view11 = view11;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.waitToolbar = waitToolbar;
        this.zBpDw = zBpDw;
        this.zBpSm = zBpSm;
        this.zBpZz = zBpZz;
        this.zLxLxr = zLxLxr;
        this.zLxLxrHint = zLxLxrHint;
        this.zLxSj = zLxSj;
        this.zLxSjTitle = zLxSjTitle;
        this.zYyArea = zYyArea;
        this.zYyAreaHintTs = zYyAreaHintTs;
        this.zYyAreaTitle = zYyAreaTitle;
        this.zYyTime = zYyTime;
        this.zYyTimeHintTs = zYyTimeHintTs;
        this.zYyTimeTitle = zYyTimeTitle;
        this.zZw = zZw;
        this.zZwTitle = zZwTitle;
        this.zZzDz = zZzDz;
        this.zZzDzTitle = zZzDzTitle;
        this.zZzSzd = zZzSzd;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalSettledBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so parent-dependent layout parameters are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalSettledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root itself; attaching is done by
        // hand below, and a true flag with a null parent throws at addView.
        View root = inflater.inflate(com.selvano.android.R.layout.activity_personal_settled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalSettledBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first null; id is set before each search, so
        // on leaving the block it names the view that was absent.
        missingId: {
            // The result of findChildViewById is cast to the declared type on assignment, so a
            // view of another class under this id throws ClassCastException instead of breaking
            // out.
            id = R.id.constraint1;
            ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
            if (constraint1 == null) {
                break missingId;
            }

            // Example: if constraint1 is found but constraint_layout is not, the break leaves id
            // at R.id.constraint_layout and the exception message names that resource.
            id = R.id.constraint_layout;
            ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
            if (constraint2 == null) {
                break missingId;
            }

            id = R.id.edit_text1;
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.info_text_view;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.input_et;
            EditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.image_view1;
            ImageView promptBpZz = ViewBindings.findChildViewById(rootView, id);
            if (promptBpZz == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.section_view1;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.section_view4;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.section_view5;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.section_view6;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // A platform Toolbar declared under this id would fail the cast to the AndroidX
            // Toolbar.
            id = R.id.wait_toolbar;
            Toolbar waitToolbar = ViewBindings.findChildViewById(rootView, id);
            if (waitToolbar == null) {
                break missingId;
            }

            id = R.id.z_bp_dw;
            TextView zBpDw = ViewBindings.findChildViewById(rootView, id);
            if (zBpDw == null) {
                break missingId;
            }

            id = R.id.z_bp_sm;
            TextView zBpSm = ViewBindings.findChildViewById(rootView, id);
            if (zBpSm == null) {
                break missingId;
            }

            id = R.id.z_bp_zz;
            TextView zBpZz = ViewBindings.findChildViewById(rootView, id);
            if (zBpZz == null) {
                break missingId;
            }

            id = R.id.z_lx_lxr;
            TextView zLxLxr = ViewBindings.findChildViewById(rootView, id);
            if (zLxLxr == null) {
                break missingId;
            }

            id = R.id.text_view8;
            TextView zLxLxrHint = ViewBindings.findChildViewById(rootView, id);
            if (zLxLxrHint == null) {
                break missingId;
            }

            id = R.id.z_lx_sj;
            TextView zLxSj = ViewBindings.findChildViewById(rootView, id);
            if (zLxSj == null) {
                break missingId;
            }

            id = R.id.text_view11;
            TextView zLxSjTitle = ViewBindings.findChildViewById(rootView, id);
            if (zLxSjTitle == null) {
                break missingId;
            }

            id = R.id.z_yy_area;
            TextView zYyArea = ViewBindings.findChildViewById(rootView, id);
            if (zYyArea == null) {
                break missingId;
            }

            id = R.id.text_view18;
            TextView zYyAreaHintTs = ViewBindings.findChildViewById(rootView, id);
            if (zYyAreaHintTs == null) {
                break missingId;
            }

            id = R.id.z_yy_area_title;
            TextView zYyAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (zYyAreaTitle == null) {
                break missingId;
            }

            id = R.id.z_yy_time;
            TextView zYyTime = ViewBindings.findChildViewById(rootView, id);
            if (zYyTime == null) {
                break missingId;
            }

            id = R.id.z_yy_time_hint_ts;
            TextView zYyTimeHintTs = ViewBindings.findChildViewById(rootView, id);
            if (zYyTimeHintTs == null) {
                break missingId;
            }

            id = R.id.z_yy_time_title;
            TextView zYyTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (zYyTimeTitle == null) {
                break missingId;
            }

            id = R.id.z_zw;
            TextView zZw = ViewBindings.findChildViewById(rootView, id);
            if (zZw == null) {
                break missingId;
            }

            id = R.id.z_zw_title;
            TextView zZwTitle = ViewBindings.findChildViewById(rootView, id);
            if (zZwTitle == null) {
                break missingId;
            }

            id = R.id.z_zz_dz;
            TextView zZzDz = ViewBindings.findChildViewById(rootView, id);
            if (zZzDz == null) {
                break missingId;
            }

            id = R.id.z_zz_dz_title;
            TextView zZzDzTitle = ViewBindings.findChildViewById(rootView, id);
            if (zZzDzTitle == null) {
                break missingId;
            }

            id = R.id.text_view20;
            TextView zZzSzd = ViewBindings.findChildViewById(rootView, id);
            if (zZzSzd == null) {
                break missingId;
            }

            // Last lookup; only when it succeeds is every local non-null and the binding built.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityPersonalSettledBinding((ConstraintLayout) rootView, constraint1,
                    constraint2, editText1, infoTextView, inputEt, phone, promptBpZz, searchIcon,
                    view1, view10, view11, view2, view3, view4, waitToolbar, zBpDw, zBpSm, zBpZz,
                    zLxLxr, zLxLxrHint, zLxSj, zLxSjTitle, zYyArea, zYyAreaHintTs, zYyAreaTitle,
                    zYyTime, zYyTimeHintTs, zYyTimeTitle, zZw, zZwTitle, zZzDz, zZzDzTitle, zZzSzd,
                    tvTitle);
        }
        // Resources.getResourceName returns package:type/entry, so the message ends in id/
        // followed by the missing entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
