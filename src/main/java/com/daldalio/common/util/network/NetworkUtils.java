/*
 * Reports whether an active connection exists and shows a toast when it doesn't, so a caller can
 * drop a request with one check.
 */
package com.daldalio.common.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.daldalio.common.util.toast.ToastUtil;

/**
 * 网络状态
 */
public class NetworkUtils {

    /**
     * 有网络连接时为 true，否则提示并返回 false
     */
    public static boolean checkNetworkToast(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        ToastUtil.showToast(context, "网络不可用，请检查网络设置");
        return false;
    }
}
