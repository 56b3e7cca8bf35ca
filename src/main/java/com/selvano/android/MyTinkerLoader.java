/*
 * Supplies Tinker with the current process name before patch loading starts. tryLoad reflectively
 * writes the name into ShareTinkerInternals' static processName field, then defers to the standard
 * TinkerLoader.tryLoad. getCurrentProcessName first tries Application.getProcessName on API 28 and
 * later. It then tries a reflective ActivityThread.currentProcessName call and finally a scan of
 * running processes, stopping at the first non-empty result.
 */
package com.selvano.android;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyTinkerLoader extends TinkerLoader {


    @Override
    public Intent tryLoad(TinkerApplication app) {
        try {
            // 预先写入 Tinker 内部缓存的进程名
            Field process = ShareTinkerInternals.class.getDeclaredField("processName");
            process.setAccessible(true);
            // The null target works because the field is static; this must run before
            // super.tryLoad so Tinker finds the pre-filled value.
            process.set(null, getCurrentProcessName(app));
        } catch (Throwable thr) {
            // Any reflection failure is only printed, and loading continues without the pre-filled
            // name.
            thr.printStackTrace();
        }
        return super.tryLoad(app);
    }


    /**
     * 获取当前进程名，尽量避免反射。<br></>
     * 1st. android.app.Application.getProcessName <br></>
     * 2nd. android.app.ActivityThread.currentProcessName <br></>
     * 3rd. ActivityManager.getRunningAppProcesses <br></>
     * @param context 上下文，如果传null无法获取的情况，可以先调用getCurrentProcessNameByActivityThread()
     * @return 当前进程名，获取不到时可能为null
     */

    public static String getCurrentProcessName(Context context) {
        String processName = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // Last resort whose result is returned as is, so null comes back when every source fails.
        processName = getCurrentProcessNameByActivityManager(context);
        return processName;
    }

    /**
     * @return 通过 Application 的 getProcessName() 获取进程名（API 28 及以上），否则返回null
     */
    public static String getCurrentProcessNameByApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * @return 通过反射 ActivityThread 获取当前进程名
     */
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            // The false argument loads ActivityThread without running its static initializers;
            // currentProcessName takes no parameters and is invoked statically.
            @SuppressLint("PrivateApi") final Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
            declaredMethod.setAccessible(true);
            final Object invoke = declaredMethod.invoke(null, new Object[0]);
            // The instanceof check also rejects a null result, leaving processName null.
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 通过 ActivityManager 的 ipc 来获取当前进程名
     * @param context 上下文，为了保证稳定性，需要保证传递非空
     * @return 当前进程名
     */

    public static String getCurrentProcessNameByActivityManager(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        // The IPC query runs only with a non-null context and when MyApplication.agreePrivacyP()
        // returns true; otherwise null is returned.
        if ( context!=null && MyApplication.agreePrivacyP()) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (manager != null) {
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    // Matches this process by its pid and stops at the first hit.
                    if (process.pid == pid) {
                        processName = process.processName;
                        break;
                    }
                }
            }
        }
        return processName;
    }


}
