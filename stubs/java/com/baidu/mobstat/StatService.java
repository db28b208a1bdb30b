// Stand-in for Baidu Mob statistics (com.baidu.mobstat): an analytics service, not rebuilt. It
// sends nothing and records what the app tells it.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    private static boolean authorized;
    private static boolean autoTraced;

    public static void setAuthorizedState(Context context, boolean authorizedState) {
        authorized = authorizedState;
    }

    public static void autoTrace(Context context) {
        autoTraced = true;
    }

    public static boolean isAuthorized() {
        return authorized;
    }

    public static boolean isAutoTraced() {
        return autoTraced;
    }
}
