/*
 * Static helpers over the given Context: open the dialer, read the version name and read one
 * application meta-data entry. Both readers return a fallback instead of throwing when the package
 * lookup fails.
 */
package com.daldalio.intelligentschool.face.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 系统相关：拨号、版本名、清单 meta-data
 */
public class SystemUtil {

    /**
     * 打开拨号界面并填入号码（不直接呼出，无需电话权限）
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, and the number is appended as given
        // after the tel: scheme.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 应用版本名，读取失败时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be absent from the manifest, so null is mapped to the same empty
            // string as the failure path.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 清单中 application 的 meta-data 值，不存在时为 null
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all. String.valueOf
            // turns non-string values into text, e.g. an integer 3 into "3".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
