/*
 * Callback that receives a Context when the login screen's back press is delivered.
 */
package com.daldalio.intelligentschool.face.base;

import android.content.Context;

/**
 * @description : 登录页面退出时回调
 */
public interface OnLoginBackPressEvent {

    void onBackPressed(Context context);

}
