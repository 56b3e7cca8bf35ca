/*
 * Runs a first-run guide: a ViewPager of three image pages that opens MainActivity and finishes
 * itself shortly after the user reaches the last page. The page listener and the Back key share
 * one Handler. Selecting the last page schedules the jump, and Back removes any pending jump
 * before finishing, so MainActivity is not started after the user leaves.
 */
package com.selvano.android.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.selvano.android.MainActivity;
import com.selvano.android.R;

public class GuideActivity extends FragmentActivity
{
    ViewPager viewPager;
    GuideFragmentAdapter pagerAdapter;
    private Handler gotoMainHandler;
    /**
     * One guide page per entry, in this order. The last entry is the page whose selection
     * schedules the jump.
     */
    private static final int[] PAGE_IMAGES = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        viewPager = (ViewPager) findViewById(R.id.vp_guide_main);
        pagerAdapter = new GuideFragmentAdapter(getSupportFragmentManager(),PAGE_IMAGES);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 5 exceeds the three pages, so every page stays in memory once created.
        viewPager.setOffscreenPageLimit(5);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs each time the last page is selected, so leaving it and coming back
                // schedules the jump again, replacing any pending one.
                if (position == pagerAdapter.getCount() - 1) { // 最后一页
                    scheduleDelayedGotoMain();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the guide from the back stack, so Back in MainActivity does not return
        // here.
        finish();
    }

    /**
     * Waits 500 ms so the last page shows briefly. One Handler on the current thread's looper
     * is reused, and a pending jump is replaced.
     */
    private void scheduleDelayedGotoMain() {
        if (gotoMainHandler == null) {
            gotoMainHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    gotoMain();
                }
            };
        }
        // Removing message 0 before sending keeps at most one pending jump. Each reselection of
        // the last page restarts the 500 ms wait.
        gotoMainHandler.removeMessages(0);
        gotoMainHandler.sendEmptyMessageDelayed(0, 500);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key path returns false, so no key is reported as handled. Back's only effect is to
        // cancel the pending jump and finish.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (gotoMainHandler != null) {
                gotoMainHandler.removeMessages(0);
            }
            finish();
            return false;
        }

        return false;
    }

}
