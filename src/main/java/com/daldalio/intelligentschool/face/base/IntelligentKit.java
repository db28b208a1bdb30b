/*
 * Stores one app-wide login back-press callback in a static field; each set replaces the previous
 * one, and the getter returns null until one is set.
 */
package com.daldalio.intelligentschool.face.base;

/**
 * @description : 保存登录页面返回事件回调
 */
public final class IntelligentKit {

    private static OnLoginBackPressEvent onLoginBackPressEvent;

    public static OnLoginBackPressEvent getOnLoginBackPressEvent() {
        return onLoginBackPressEvent;
    }

    public static void setOnLoginBackPressEvent(OnLoginBackPressEvent onPageOutEvent) {
        IntelligentKit.onLoginBackPressEvent = onPageOutEvent;
    }

}
