/*
 * Tracks several first-use guides: whether each one is switched on, whether it has been completed,
 * and whether its dialog is on screen now. Lasting state is kept in FastSharedPreference under
 * string keys. The switches hold "1" or "0", and the completion keys get "1" once a finish, mark
 * or close method runs. The on-screen flags live only in the shared instance and stop a second
 * dialog of the same guide from opening while one is up. The show methods check both kinds of
 * state before opening a dialog over the activity's content view.
 */
package com.selvano.android.common.guide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselib.ui.FastSharedPreference;

/**
 * 新手引导
 */
public class GuideHelper {

    private static GuideHelper instance;

    /**
     * Whether the guide dialogs may be closed with the back key by the system; they handle the
     * back key themselves.
     */
    public static boolean cancelable = false;

    private boolean addTreeDone;
    private boolean advDone;
    private boolean createMpDone;

    private GuideHelper() {
    }

    /**
     * Created on the first call; every later call returns the same object, so all callers in the
     * process share the on-screen flags.
     */
    public static GuideHelper getInstance() {
        if (instance == null) {
            instance = new GuideHelper();
        }
        return instance;
    }

    public void prepare(Context context) {
    }

    public boolean isGuideEnabled(Context c) {
        // Only the exact string "1" turns the guide on; a missing key, "0" or any other value
        // leaves it off.
        String isOpen = FastSharedPreference.getString(c, "394_guide");
        if (isOpen == null) return false;
        if (isOpen.equals("0")) {
            return false;
        } else if (isOpen.equals("1")) {
            return true;
        }
        return false;
    }

    public boolean isAdvGuideEnabled(Context c){
        String isOpen = FastSharedPreference.getString(c, "394_adv_guide");
        if (isOpen == null) return false;
        if (isOpen.equals("0")) {
            return false;
        } else if (isOpen.equals("1")) {
            return true;
        }
        return false;
    }

    public boolean getAddTreeDone() {
        return addTreeDone;
    }

    public boolean getAdvDone() {
        return advDone;
    }

    public boolean shouldShowAddTreeGuide(Context c) {
        if (getAddTreeDone()) return false;
        if (!isGuideEnabled(c)) return false;
        String value = FastSharedPreference.getString(c, "add_tree_guide");
        // A guide counts as pending while its key is missing, empty or "0"; finishAddTreeGuide
        // writes "1", after which this returns false. The done flag and the main switch are
        // checked first, so a switched-off guide returns false without reading this key.
        return value == null || value.length() == 0 || value.equals("0");
    }

    public boolean shouldShowAdvGuide(Context c) {
        if (getAdvDone()) return false;
        if(!isAdvGuideEnabled(c)) return false;
        String value = FastSharedPreference.getString(c, "adv_guide_dialog");
        // Follows the same rule as the add-tree guide, but it is gated by the promotion switch
        // "394_adv_guide" instead of the main one, and finishAdvGuide ends it.
        return value == null || value.length() == 0 || value.equals("0");
    }

    public boolean shouldShowCreateMpGuide(Context c) {
        if (getCreateMpDone()) return false;
        if (!isGuideEnabled(c)) return false;
        String value = FastSharedPreference.getString(c, "create_mp_guide");
        // This guide is pending while its key is missing, empty or "0", and finishAddMpGuide
        // writes "1" to end it.
        return value == null || value.length() == 0 || value.equals("0");
    }

    public boolean needCreateMpLocGuide(Context c){
        String value = FastSharedPreference.getString(c, "create_mp_loc_guide");
        // Unlike the shouldShow checks, this treats any non-empty value as done, "0" included; the
        // two publish checks below follow the same rule.
        return TextUtils.isEmpty(value);
    }

    public boolean getCreateMpDone() {
        return createMpDone;
    }

    public boolean needCreatePublishTypeGuide(Context c) {
        String value = FastSharedPreference.getString(c, "create_publish_Type_guide");
        return TextUtils.isEmpty(value);
    }

    public boolean needCreatePublishVideoGuide(Context c) {
        String value = FastSharedPreference.getString(c, "create_publish_video_guide");
        return TextUtils.isEmpty(value);
    }

    public void setAdvGuideEnabled(Context mContext,int success){
        // Any value other than 1, including 0 or a negative code, stores "0" and switches the
        // promotion guide off. setGuideEnabled below does the same for the main switch.
        if(success==1){
            FastSharedPreference.putString(mContext, "394_adv_guide","1");
        }else{
            FastSharedPreference.putString(mContext, "394_adv_guide","0");
        }
    }

    public void setGuideEnabled(Context c,int success){
        if(success==1){
            FastSharedPreference.putString(c, "394_guide","1");
        }else{
            FastSharedPreference.putString(c, "394_guide","0");
        }
    }

    public void markCreatePublishTypeGuideShown(Context c) {
        FastSharedPreference.putString(c, "create_publish_Type_guide","1");
    }

    public void markCreatePublishVideoGuideShown(Context c) {
        FastSharedPreference.putString(c, "create_publish_video_guide","1");
    }

    public void markCreateMpLocGuideShown(Context c) {
        FastSharedPreference.putString(c, "create_mp_loc_guide","1");
    }

    /**
     * Whether each guide dialog is on screen now (set by the dialogs themselves).
     */
    private boolean addTreeGuideShown;
    private boolean addMpGuideShown;
    private boolean advGuideShown;
    private boolean homeGuideShown;
    private boolean noCompanyGuideShown;
    private boolean publishMiaoTypeGuideShowing;
    private boolean setCompanyGuideShowing;

    public void setAddTreeGuideShown(boolean shown) {
        addTreeGuideShown = shown;
    }

    public void setAddMpGuideShown(boolean shown) {
        addMpGuideShown = shown;
    }

    public void setAdvGuideShown(boolean shown) {
        advGuideShown = shown;
    }

    public void setHomeGuideShown(boolean shown) {
        homeGuideShown = shown;
    }

    public void setNoCompanyGuideShown(boolean shown) {
        noCompanyGuideShown = shown;
    }

    public void setPublishMiaoTypeGuideShowing(boolean showing) {
        publishMiaoTypeGuideShowing = showing;
    }

    public void setSetCompanyGuideShowing(boolean showing) {
        setCompanyGuideShowing = showing;
    }

    /** The publish-a-tree guide is done; it is not shown again. */
    public void finishAddTreeGuide(Activity activity) {
        // The on-screen flag is cleared and the completion key written together. After that,
        // shouldShowAddTreeGuide returns false and nothing reports the dialog as still open.
        addTreeGuideShown = false;
        FastSharedPreference.putString(activity, "add_tree_guide", "1");
    }

    /** The create-a-nursery guide is done; it is not shown again. */
    public void finishAddMpGuide(Activity activity) {
        addMpGuideShown = false;
        FastSharedPreference.putString(activity, "create_mp_guide", "1");
    }

    /** The promotion guide is done; it is not shown again. */
    public void finishAdvGuide(Activity activity) {
        advGuideShown = false;
        FastSharedPreference.putString(activity, "adv_guide_dialog", "1");
    }

    /** The home page guide is done; it is not shown again. */
    public void finishHomeGuide(Activity activity) {
        homeGuideShown = false;
        FastSharedPreference.putString(activity, "home_guide", "1");
    }

    /** The sale-type guide of the publish page is done. */
    public void finishPublishMiaoTypeGuide(Activity activity) {
        publishMiaoTypeGuideShowing = false;
        // This writes the same key that needPublishGuide reads through needCreatePublishTypeGuide,
        // so the sale-type guide is not offered again.
        markCreatePublishTypeGuideShown(activity);
    }

    /** The company guide of the publish page is done. */
    public void finishSetCompanyGuide(Activity activity) {
        setCompanyGuideShowing = false;
        FastSharedPreference.putString(activity, "set_company_guide", "1");
    }

    /** The no-company (and location) guide is closed; it is not shown again. */
    public void closeNoCompanyGuide(Activity activity) {
        noCompanyGuideShown = false;
        FastSharedPreference.putString(activity, "no_company_guide", "1");
    }

    /** The help-video hint of the publish page is done. */
    public void finishHelpGuide(Activity activity) {
        // Unlike the other finish methods, there is no on-screen flag to clear; needHelpGuide
        // reads only this key.
        FastSharedPreference.putString(activity, "help_guide", "1");
    }

    public boolean isShowHomeGuide(Context c) {
        // The home guide needs the main switch on, no home dialog on screen, and an empty
        // "home_guide" key. Both finishHomeGuide and onPageOpen write "1" to that key.
        if (homeGuideShown || !isGuideEnabled(c)) return false;
        return TextUtils.isEmpty(FastSharedPreference.getString(c, "home_guide"));
    }

    public boolean needShowSetCompanyGuide(Context c) {
        if (setCompanyGuideShowing) return false;
        return TextUtils.isEmpty(FastSharedPreference.getString(c, "set_company_guide"));
    }

    public boolean needHelpGuide(Context c) {
        return TextUtils.isEmpty(FastSharedPreference.getString(c, "help_guide"));
    }

    public boolean needPublishGuide(Context c) {
        // Returns false while the sale-type dialog is already up, so a second showPublishGuide
        // call during the first dialog does nothing.
        return !publishMiaoTypeGuideShowing && needCreatePublishTypeGuide(c);
    }

    /** Shows the sale-type guide over the publish page, once. */
    public void showPublishGuide(Activity activity) {
        // A page that is already closing is skipped, so no dialog is opened over it; the dialog is
        // given the activity's root content view to lay itself over.
        if (!needPublishGuide(activity) || activity.isFinishing()) return;
        View content = activity.findViewById(android.R.id.content);
        new PublishMiaoTypeGuideDialog(activity, content).show();
    }

    /** Shows the promotion guide over the current page when it is due. */
    public void showGuide(Context context) {
        // Needs an Activity context because the dialog is built on the activity. A plain Context,
        // a promotion dialog already on screen, or a guide that is off or finished returns without
        // showing anything.
        if (!(context instanceof Activity) || advGuideShown || !shouldShowAdvGuide(context)) return;
        Activity activity = (Activity) context;
        if (activity.isFinishing()) return;
        View content = activity.findViewById(android.R.id.content);
        new AdvGuideDialog(activity, content).show();
    }

    /** Opening a page that the guides point at ends the home page guide. */
    public void onPageOpen(Context context) {
        // This ends the home guide only when its dialog is marked as on screen. Opening such a
        // page before the guide appears leaves the guide pending.
        if (homeGuideShown) {
            homeGuideShown = false;
            FastSharedPreference.putString(context, "home_guide", "1");
        }
    }
}
