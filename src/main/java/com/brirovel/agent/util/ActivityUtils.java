/*
 * Keeps a static registry of live activities so groups of them can be closed together, and handles
 * the return to the login screen. addActivity and the finish methods are synchronized on the class
 * and prune or clear the list as they go. showLogin writes a flag, calls finishAllActivity, clears
 * the token, and then starts LoginActivity in a fresh task.
 */
package com.brirovel.agent.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.data.UserData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 打开的页面登记在此，用于统一关闭；已结束的页面在下次登记或关闭时移出
 */
public class ActivityUtils {

    /**
     * Holds strong references, so an activity that is never finished stays here until the next
     * prune or clear.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        // Pruning first drops entries that are finishing or destroyed, so dead activities do not
        // pile up.
        removeFinished();
        // Duplicates are ignored, so registering the same activity twice keeps one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭所有页面
     */
    public static synchronized void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after the loop rather than inside it, which avoids modifying the
        // list while iterating.
        activities.clear();
    }

    /**
     * 关闭属于指定类（含子类）的所有页面
     */
    public static synchronized void finishActivity(Class<?>... classes) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            for (Class<?> clazz : classes) {
                // isInstance also matches subclasses, so passing a base activity class closes all
                // of its descendants.
                if (clazz.isInstance(activity)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    // iterator.remove lets the list shrink during the walk. The break stops
                    // checking further classes for the same entry.
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * 登录失效时回到登录页：关闭所有页面、清除token，reLogin 记为自动登录标记
     */
    public static void showLogin(boolean reLogin) {
        Context context = AgentApplication.getInstance();
        SharedPreferences.Editor editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.putBoolean("auto_login", reLogin);
        // commit writes the flag synchronously, before any pages are closed.
        editor.commit();
        finishAllActivity();
        UserData.getInstance().setTokenInfo(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK drops
        // any activity left in the old task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转页面，isFinish为true时关闭当前页
     */
    public static void transActivity(Activity activity, Class<?> clazz, boolean isFinish) {
        activity.startActivity(new Intent(activity, clazz));
        if (isFinish) {
            activity.finish();
        }
    }

    private static void removeFinished() {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
