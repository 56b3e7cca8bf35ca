/*
 * Binds MainBusinessTreeSetActivity to its layout. The constructor looks up each view by ID inside
 * source, casts it and stores it in a field of target. It also hooks four views to debounced
 * listeners that all forward to target.onClick, which must tell them apart by the View passed in.
 * unbind undoes this by nulling those fields and detaching the listeners, so the constructor must
 * run first and unbind may run at most once per instance.
 */
package com.selvano.android.personal.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MainBusinessTreeSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MainBusinessTreeSetActivity target;

    /**
     * The four clickable views, kept only so unbind can remove their listeners; each listener
     * captures target, so while a listener stays attached the view keeps the activity reachable.
     */
    private View view2131296694;
    private View view2131301298;
    private View view2131296677;
    private View view2131296690;

    /**
     * Runs on the main thread, as the annotation requires, because it reads views and sets
     * listeners on them; source is the root searched for every ID below.
     */
    @UiThread
    public MainBusinessTreeSetActivity_ViewBinding(final MainBusinessTreeSetActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the ID is absent from source or the view is not of
        // the given class, and the quoted text names the field in that error; so a layout change
        // that removes or retypes one of these views fails here, at bind time.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", SelvaNoTopTitleView.class);
        target.llEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'llEmptyPage'", LinearLayout.class);
        target.llSearchPage = Utils.findRequiredViewAsType(source, R.id.ll_search_page, "field 'llSearchPage'", LinearLayout.class);
        target.llSearchMainBusiness = Utils.findRequiredViewAsType(source, R.id.ll_search_main_business, "field 'llSearchMainBusiness'", LinearLayout.class);
        target.etSearchSeedling = Utils.findRequiredViewAsType(source, R.id.et_search_seedling, "field 'etSearchSeedling'", EditText.class);
        // Clickable fields are fetched untyped first so the same reference can be cast into the
        // field, remembered for unbind and given a listener; the description names both uses for
        // the error message.
        view = Utils.findRequiredView(source, R.id.btn_search_confirm, "field 'btnSearchConfirm' and method 'onClick'");
        target.btnSearchConfirm = Utils.castView(view, R.id.btn_search_confirm, "field 'btnSearchConfirm'", Button.class);
        view2131296694 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap on the confirm button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flSearchConfirm = Utils.findRequiredViewAsType(source, R.id.fl_search_confirm, "field 'flSearchConfirm'", FrameLayout.class);
        target.llMainPage = Utils.findRequiredViewAsType(source, R.id.ll_main_page, "field 'llMainPage'", LinearLayout.class);
        target.llMainBusinessLabel = Utils.findRequiredViewAsType(source, R.id.ll_main_business_label, "field 'llMainBusinessLabel'", LinearLayout.class);
        target.tvTitleMainBusinessLabel = Utils.findRequiredViewAsType(source, R.id.tv_title_main_business_label, "field 'tvTitleMainBusinessLabel'", TextView.class);
        target.tvHasNumMainBusinessLabel = Utils.findRequiredViewAsType(source, R.id.tv__has_num_main_business_label, "field 'tvHasNumMainBusinessLabel'", TextView.class);
        target.tvUsedNumMainBusinessLabel = Utils.findRequiredViewAsType(source, R.id.tv_used_num_main_business_label, "field 'tvUsedNumMainBusinessLabel'", TextView.class);
        target.tvCanUseNumMainBusinessLabel = Utils.findRequiredViewAsType(source, R.id.tv_can_use_num_main_business_label, "field 'tvCanUseNumMainBusinessLabel'", TextView.class);
        target.rvMainBusiness = Utils.findRequiredViewAsType(source, R.id.rv_main_business, "field 'rvMainBusiness'", RecyclerView.class);
        target.llRecommendMain = Utils.findRequiredViewAsType(source, R.id.ll_recommend_main, "field 'llRecommendMain'", LinearLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.tvRecommendTitleMain = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_main, "field 'tvRecommendTitleMain'", TextView.class);
        target.rvRecommendMain = Utils.findRequiredViewAsType(source, R.id.rv_recommend_main, "field 'rvRecommendMain'", RecyclerView.class);
        // tvRecommendMord goes through the same find, cast, remember and listen steps as
        // btnSearchConfirm.
        view = Utils.findRequiredView(source, R.id.tv_recommend_mord, "field 'tvRecommendMord' and method 'onClick'");
        target.tvRecommendMord = Utils.castView(view, R.id.tv_recommend_mord, "field 'tvRecommendMord'", TextView.class);
        view2131301298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flBtnMainBusinessSet = Utils.findRequiredViewAsType(source, R.id.fl_btn_main_business_set, "field 'flBtnMainBusinessSet'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_main_business_set, "field 'btnMainBusinessSet' and method 'onClick'");
        target.btnMainBusinessSet = Utils.castView(view, R.id.btn_main_business_set, "field 'btnMainBusinessSet'", Button.class);
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_add_tree has no field in the activity and is bound only for clicks, so
        // view2131296690 is the sole reference to it here and the only way unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_add_tree, "method 'onClick'");
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before any clean-up makes a second
        // unbind call fail at the null check with IllegalStateException instead of clearing twice.
        MainBusinessTreeSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared through the local copy; after this, any activity code that touches
        // these views sees null.
        target.topbar = null;
        target.llEmptyPage = null;
        target.llSearchPage = null;
        target.llSearchMainBusiness = null;
        target.etSearchSeedling = null;
        target.btnSearchConfirm = null;
        target.flSearchConfirm = null;
        target.llMainPage = null;
        target.llMainBusinessLabel = null;
        target.tvTitleMainBusinessLabel = null;
        target.tvHasNumMainBusinessLabel = null;
        target.tvUsedNumMainBusinessLabel = null;
        target.tvCanUseNumMainBusinessLabel = null;
        target.rvMainBusiness = null;
        target.llRecommendMain = null;
        target.rvSearchResult = null;
        target.tvRecommendTitleMain = null;
        target.rvRecommendMain = null;
        target.tvRecommendMord = null;
        target.flBtnMainBusinessSet = null;
        target.btnMainBusinessSet = null;

        // Removing each listener breaks the link from the view to the anonymous listener that
        // captured target, then the stored view reference itself is dropped.
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131301298.setOnClickListener(null);
        view2131301298 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
    }
}
