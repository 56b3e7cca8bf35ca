package com.selvano.android.common.guide;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;

/**
 * 新手引导
 */
public class GuideHelper {

    /**
     * Created on the first getInstance call.
     */
    private static GuideHelper instance;

    /**
     * No method here sets these flags and they are not stored, so they read false in every new
     * process.
     */
    private boolean addTreeDone;
    private boolean advDone;
    private boolean createMpDone;

    private GuideHelper() {
    }

    public static GuideHelper getInstance() {
        if (instance == null) {
            instance = new GuideHelper();
        }
        return instance;
    }

    public void prepare(Context context) {
    }

    /**
     * Only the exact stored value "1" enables the guide. A null, "0" or any other value disables
     * it.
     */
    public boolean isGuideEnabled(Context c) {
        String isOpen = FastSharedPreference.getString(c, "394_guide");
        if (isOpen == null) return false;
        if (isOpen.equals("0")) {
            return false;
        } else if (isOpen.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isGuideEnabled: only "1" enables.
     */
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
        // The guide is shown while the marker is missing, empty or "0". Any other stored value
        // counts as already shown.
        return value == null || value.length() == 0 || value.equals("0");
    }

    public boolean shouldShowAdvGuide(Context c) {
        if (getAdvDone()) return false;
        if(!isAdvGuideEnabled(c)) return false;
        String value = FastSharedPreference.getString(c, "adv_guide_dialog");
        return value == null || value.length() == 0 || value.equals("0");
    }

    public boolean shouldShowCreateMpGuide(Context c) {
        if (getCreateMpDone()) return false;
        if (!isGuideEnabled(c)) return false;
        String value = FastSharedPreference.getString(c, "create_mp_guide");
        return value == null || value.length() == 0 || value.equals("0");
    }

    public boolean needCreateMpLocGuide(Context c){
        String value = FastSharedPreference.getString(c, "create_mp_loc_guide");
        // Any non-empty value means the guide was shown. The mark methods store "1".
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
        // Only 1 stores "1". Every other value, including 0 and negatives, stores "0" and disables
        // the guide.
        if(success==1){
            FastSharedPreference.putString(mContext, "394_adv_guide","1");
        }else{
            FastSharedPreference.putString(mContext, "394_adv_guide","0");
        }
    }

    public void setGuideEnabled(Context c,int success){
        // Only 1 enables the guide. Any other value stores "0".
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
}
