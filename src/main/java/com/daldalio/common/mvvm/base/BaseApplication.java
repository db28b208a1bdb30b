package com.daldalio.common.mvvm.base;

import android.app.Application;

import com.daldalio.common.util.base.Utils;

/**
 * Application 基类：保存全局实例，初始化 Utils（全局 Context 与 AppManager 的 Activity 栈）
 */
public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
    }

    /**
     * 获得当前 Application 实例
     */
    public static Application getInstance() {
        return sInstance;
    }
}
