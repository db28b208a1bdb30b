/*
 * Fetches version information from the app repository and passes it to the app-update library's
 * DownloadManager, which shows the update dialog and downloads the APK. checkVersionUpdate runs
 * the automatic check on RxUtil's schedulers. checkVersionCodeForUpdate can also be called
 * directly with info fetched elsewhere. Its isManualCheck flag becomes the library's
 * show-newer-toast setting.
 */
package com.daldalio.cloudschool.face.util;

import android.content.Context;
import android.graphics.Color;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.VersionUpdateInfo;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VersionUpdateHelper {

    public static void checkVersionUpdate(Context context) {
        // In RxJava 2, a null data payload makes map fail, so the stream ends in onError and no
        // update is offered.
        AppRepository.getInstance(context).getVersionUpdate()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<VersionUpdateInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VersionUpdateInfo versionUpdateInfo) {
                        // false marks this as the automatic check, not one the user started.
                        checkVersionCodeForUpdate(context, versionUpdateInfo, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void checkVersionCodeForUpdate(Context context, VersionUpdateInfo info, boolean isManualCheck) {
        // 检查版本号
        // 如果没有更新地址，则直接认为是最新版
        if (StringUtil.isTrimEmpty(info.getDownloadUrl())) {
            // This returns before the checked flag in AppCache is set.
            return;
        }

        // The flag is recorded only when a download URL exists, before the version name is
        // derived.
        AppCache.setVersionUpdateChecked(true);

        String versionName;
        if (!StringUtil.isTrimEmpty(info.getVersion())) {
            // Every "v" or "V" is removed, so " v2.3.1 " becomes "2.3.1". A blank version falls
            // back to "1.0".
            versionName = info.getVersion().trim().replace("v", "").replace("V", "");
        } else {
            versionName = "1.0";
        }

        // For example, version "2.3.1" gives the file name CloudSchoolSign_2.3.1.apk.
        String apkName = "CloudSchoolSign_" + versionName + ".apk";
        DownloadManager manager = DownloadManager.getInstance(context)
                .setApkName(apkName)
                .setApkUrl(info.getDownloadUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(isManualCheck)
                .setConfiguration(getUpdateConfiguration(info.isMandatoryUpdate()))
                .setApkVersionCode(info.getVersionCode())
                .setApkVersionName(versionName)
                .setApkDescription(info.getDescribe());
        // download() hands all the settings above to the library, which does any version
        // comparison; none happens in this class.
        manager.download();
    }

    /**
     * Forced upgrade follows the server's mandatory flag. Notifications, background toasts,
     * logging and the jump to the install page are switched on, and the platform option is off.
     */
    private static UpdateConfiguration getUpdateConfiguration(boolean isMandatoryUpdate) {
        return new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogImage(R.drawable.ic_dialog_default)
                .setDialogProgressBarColor(Color.parseColor("#1952E1"))
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setUsePlatform(false)
                .setForcedUpgrade(isMandatoryUpdate);
    }

}
