package com.daldalio.common.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.base.Utils;

/**
 * Application 基类：保存全局实例，初始化 Utils，并把 Activity 的创建与销毁登记到 AppManager
 */
public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * 获得当前 Application 实例
     */
    public static Application getInstance() {
        return sInstance;
    }
}
