/*
 * Shows one full-screen feature tip chosen by the "id" extra and records in preferences that it
 * was shown. Each resume runs initView, which picks the tip (or the static follow-up left by an
 * earlier pass), shows its image view and may set a follow-up. Tapping the next button either
 * starts a fresh instance for the follow-up and finishes this one, or finishes with a slide-out
 * animation. Ids outside 1 to 7 close the screen at once.
 */
package com.selvano.android.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.yunxin.Preferences;

import java.util.ArrayList;

public class NewFunctionTipActivity extends FragmentActivity {
    /**
     * Static, and cleared in onPause, so a follow-up tip set by one instance does not carry over
     * to a later one.
     */
    private static int nextTipId = 0;
    /**
     * Preference key per tip: tip 5 gives "show_tip_5", where markTipShown stores "1".
     */
    private static String prefKeyFormat = "show_tip_%1$d";
    /**
     * ImageViews made visible in the current pass, kept so onViewClicked can hide them before
     * moving on.
     */
    private ArrayList tipViews;

    private void initView() {


        // Cleared because onResume can run initView more than once on the same instance; otherwise
        // the list would collect duplicates.
        tipViews.clear();
        int id = getIntent().getIntExtra("id", 0);
        // A pending follow-up overrides the intent's id and is consumed here. Only tips 1 and 2
        // chain: 1 leads to 5, and 2 leads to 4.
        if (0 != nextTipId) {
            id = nextTipId;
            nextTipId = 0;
        }
        switch (id){
            case 1:
                showTipViewAt(R.id.iv_tip_1, 0);
                nextTipId = 5;
                break;
            case 2:
                showImageTip(R.id.iv_tip_2);
                nextTipId = 4;
                break;
            case 3:
                showImageTip(R.id.iv_tip_3);
                break;
            case 4:
                showImageTip(R.id.iv_tip_4);
                break;
            case 5:
                showTipViewAt(R.id.iv_tip_5, 0);
                break;
            case 6:
                showTipViewAt(R.id.iv_tip_6, 0);
                break;
            case 7:
                showTipViewAt(R.id.iv_tip_7,0);
                break;
            default:
                finish();
                break;
        }
    }

    private void showImageTip(int id){
        ImageView tipView = findViewById(id);
        tipView.setVisibility(View.VISIBLE);
        tipViews.add(tipView);
        // The key records the intent's id, not the id resolved in initView.
        int tipId = getIntent().getIntExtra("id", 0);
        markTipShown(tipId);
    }

    private void showTipViewAt(int id,int offset) {

        // Reads an int array extra named after the offset ("0" for every call here). Element 1
        // becomes the tip's Y position; without the extra the layout's own position stays.
        int params[] = getIntent().getIntArrayExtra(String.valueOf(offset));
        ImageView tipView = findViewById(id);
        if (params!=null) {
            tipView.setY(params[1]);
        }
        tipView.setVisibility(View.VISIBLE);
        tipViews.add(tipView);
        int tipId = getIntent().getIntExtra("id", 0);
        markTipShown(tipId);
    }

    public static void markTipShown(int tipId) {
        Preferences.saveString(String.format(prefKeyFormat, tipId), "1");
    }


    @OnClick(R.id.next_btn)
    public void onViewClicked(){
       // The next tip opens as a new activity on top of this one. This one hides its views and
       // is finished.
       if (0 != nextTipId) {
           // The cast holds because only ImageViews are added to tipViews.
           for (ImageView view : (ArrayList<ImageView>) tipViews) {
               view.setVisibility(View.GONE);
           }
           // This runs while the instance is still resumed, so onPause has not yet cleared
           // nextTipId. The new instance receives the follow-up as its own id extra.
           NewFunctionTipActivity.start(this, nextTipId);
           finish();
        } else {
           finish();
           // 0 means no enter animation for the screen shown next; this screen leaves with the
           // bottom slide-out.
           overridePendingTransition(0, R.anim.anim_bottom_out);
       }
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context,NewFunctionTipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_function_tip);
        ButterKnife.bind(this);
        // Created here, before the first onResume, because initView clears and fills it.
        tipViews = new ArrayList(5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tip selection runs on every resume, so returning to this screen shows and marks the
        // current tip again.
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // initView sets the follow-up tip again on resume.
        nextTipId = 0;
    }
}
