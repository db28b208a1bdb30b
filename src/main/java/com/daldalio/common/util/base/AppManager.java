/*
 * Process-wide singleton holding live activities in creation order, fed by the lifecycle callbacks
 * that Utils.init registers. Every method synchronizes on the instance, so the stack can be
 * touched from any thread.
 */
package com.daldalio.common.util.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈（由 Utils.init 注册的生命周期回调维护）
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最后创建的）Activity，没有时为 null
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public synchronized void finishAllActivity() {
        // Loops over a copy so the stack can change during the loop without breaking iteration.
        // The clear afterwards drops entries at once instead of waiting for each destroy callback.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
