/*
 * Holds the application context for static access. init also registers lifecycle callbacks that
 * add each created activity to AppManager and remove it when it is destroyed. init must run before
 * getContext is used or before AppManager is expected to know about activities; until then
 * getContext returns null. Only creation and destruction are tracked, and the other callbacks do
 * nothing.
 */
package com.daldalio.common.util.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * 全局 Context；init 同时把 Activity 的创建、销毁登记到 AppManager
 */
public class Utils {

    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        return context;
    }
}
