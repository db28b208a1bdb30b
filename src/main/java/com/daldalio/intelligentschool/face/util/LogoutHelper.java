/*
 * Logs the user out by clearing stored user data, starting the login screen and finishing the
 * tracked activities.
 */
package com.daldalio.intelligentschool.face.util;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.util.base.AppManager;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.ui.login.LoginActivity;

public class LogoutHelper {

    /**
     * 清除用户相关的数据
     */
    public static void logout(Context context) {
        //清除User相关的数据
        AppRepository.getInstance(context).clearUser();
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context. Login is started
        // before the other activities are finished.
        context.startActivity(
                new Intent(context, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
        AppManager.getAppManager().finishAllActivity();
    }
}
