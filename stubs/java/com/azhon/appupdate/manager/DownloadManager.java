// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate), written from the app's calls.
// download() offers the update when apkVersionCode is above the installed version code (a plain
// dialog with the description; no cancel when the upgrade is forced), fetches the APK from apkUrl
// into the app's cache and hands it to the package installer. The notification is not shown.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The update dialog is a plain AlertDialog with fixed texts, and the APK is fetched on a bare
 * thread with no progress shown. AppUpdate instead downloads in a service and shows its progress.
 * smallIcon is stored but never read.
 */
@Setter
@Accessors(chain = true)
public class DownloadManager {

    private final Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    @SuppressWarnings("deprecation")
    public void download() {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (apkVersionCode <= installed) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 V" + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", (dialog, which) -> fetch());
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void fetch() {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        if (configuration.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        File apk = new File(new File(app.getCacheDir(), "appupdate"), apkName);
        new Thread(() -> {
            try {
                save(apk);
                if (configuration.isJumpInstallPage()) {
                    main.post(() -> install(app, apk));
                }
            } catch (IOException e) {
                apk.delete();
                main.post(() -> Toast.makeText(app, "新版本下载失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void save(File apk) throws IOException {
        apk.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void install(Context app, File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(app, app.getPackageName() + ".appupdate.fileprovider", apk)
                : Uri.fromFile(apk);
        app.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
