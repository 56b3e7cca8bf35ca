/*
 * Shows an item-edit screen over a dimmed caller window. A caller passes its Activity to
 * startDimAnimation, which stores it in a static field and fades its window alpha from 1 to 0.4
 * over 300 ms; init reads the extras, adds one of two edit fragments into R.id.fg and prepares the
 * reverse animator. finish plays that fade back to 1, while dismissDialog resets the alpha at once
 * and clears the shared state before finishing.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.util.SoftHideKeyBoardUtil;

public class MiaoEditDiagActivity extends BaseBindActivity {
    @BindView(R.id.fg)
    FrameLayout mFg;
    /**
     * Static, so shared by every instance; context is the Activity whose window gets dimmed, not
     * this one, and both fields are nulled once the restore fade reaches 1 or dismissDialog runs.
     */
    private static LibraryBaseAdapter adapter;
    private static Context context;
    ValueAnimator animator = null;

    private void initRestoreAnimator() {
        animator = ValueAnimator.ofFloat(0.4f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(anim -> restoreWindowAlpha(anim));
    }

    private void restoreWindowAlpha(ValueAnimator anim) {
        if (context == null)
            return;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = (float) anim.getAnimatedValue();
        ((Activity) context).getWindow().setAttributes(lp);
        // Cleanup runs only on a frame whose alpha equals exactly 1; an intermediate frame such as
        // 0.7 leaves the static references and the animator in place.
        if (Float.compare(1f, lp.alpha) == 0) {
            adapter = null;
            context = null;
            animator = null;
        }
    }

    private static void applyDimAlpha(ValueAnimator anim) {
        if (context == null)
            return;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = (float) anim.getAnimatedValue();
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * Must be called with the caller's Activity before any fade can act, since both update
     * listeners return early while context is null.
     */
    protected static void startDimAnimation(Context activity) {
        context = activity;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0.4f);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(anim -> applyDimAlpha(anim));
        valueAnimator.start();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.from_bottom);
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);
        initData();
        initRestoreAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void dismissDialog() {
        if (context != null) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
        // Statics and the animator are cleared before finish() so that finish finds animator null
        // and does not start the restore fade over the alpha just set to 1.
        adapter = null;
        context = null;
        animator.cancel();
        animator = null;
        finish();
    }

    private boolean onSale;

    public class MyPagerAdapter extends FragmentPagerAdapter {
        MiaoEditDiagActivity activity;

        @Override
        public Fragment getItem(int position) {
            return MiaoEditDiagFragmnetNew0.newInstance(activity, (OnSaleListItemBean) adapter.getItem(position), activity.onSale);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        protected MyPagerAdapter() {
            super(null);
        }
    }

    private int position;

    protected void initData() {
        position = getIntent().getIntExtra("postion", 0);
        onSale = getIntent().getBooleanExtra("onsale", true);
        Bundle bundle = getIntent().getExtras();
        OnSaleListItemBean data = (OnSaleListItemBean) bundle.get("data");
        // Without a data extra, the item is taken from the static adapter at that position; with
        // no adapter or an empty one, the activity closes before adding any fragment.
        if (data == null) {
            if (adapter != null && adapter.getCount() != 0) {
                data = (OnSaleListItemBean) adapter.getItem(position);
            } else {
                finish();
                return;
            }
        }
        // When onSale is true, MiaoEditDiagFragmnetNew0 is added, otherwise MiaoEditDiagFragmnet;
        // both receive this activity, the item and the flag.
        if (onSale) {
            getSupportFragmentManager().beginTransaction().add(R.id.fg, MiaoEditDiagFragmnetNew0.newInstance(this, data, onSale)).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fg, MiaoEditDiagFragmnet.newInstance(this, data, onSale)).commit();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_miao_edit_diag;
    }
}
