package com.selvano.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.mycommonbase.utils.SharedPreferencesUtil;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README: mvn -B test -Pstart), not a test. With the stand-in server running and
 * the base URL pointed at it (AppTestRunner), it starts the app from its launcher as Android would
 * and follows each screen the app opens, printing what it shows and saving a PNG of it. The first
 * run takes the first-run path (the guide, paged through to its end, then the terms, agreed to);
 * target/app-start/agreed, left by a run that agreed to the terms, makes a later run start as the
 * same installed app does (the first_open flag cleared): the splash, then the main screen.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final File DATA = new File("target/app-start/agreed");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (DATA.exists()) {
            SharedPreferencesUtil.putBoolean(app, "first_open", false);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        for (int step = 0; activity != null && step < 6; step++) {
            run(1500);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null) {
                dialog.findViewById(R.id.btn_agree).performClick();
                run(1500);
            }
            show(activity);
            Intent next = shadowOf(app).getNextStartedActivity();
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (next == null && pager != null && pager.getAdapter() != null && !(activity instanceof MainActivity)) {
                // a user pages through (the first-run guide)
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                run(1500);
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null && activity instanceof MainActivity) {
                // a user scrolls the home page down through its listings, row by row
                androidx.recyclerview.widget.RecyclerView list = find(activity.findViewById(R.id.main_container),
                        androidx.recyclerview.widget.RecyclerView.class);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
                    System.out.println("== MainActivity, home feed");
                    for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                        list.scrollToPosition(i);
                        run(300);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                        StringBuilder texts = new StringBuilder();
                        if (row != null) {
                            collect(row.itemView, texts);
                        }
                        if (texts.length() > 0) {
                            System.out.println("   -- row " + i);
                            System.out.print(texts);
                        }
                    }
                    show(activity);
                }
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        if (!SharedPreferencesUtil.getBoolean(app, "first_open", true)) {
            DATA.getParentFile().mkdirs();
            DATA.createNewFile();
        }
    }

    /** Drives the main looper for ms of app time, letting the server's answers arrive. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (screen saved to " + png + ")");
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
