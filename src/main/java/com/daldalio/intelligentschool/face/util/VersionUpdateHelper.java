/*
 * Checks the server for a newer app build and hands the result to the appupdate DownloadManager,
 * along with the download URL, version details and a dialog configuration. checkVersionUpdate
 * fetches the info and calls checkVersionCodeForUpdate without the newer-version toast. That
 * method can also be called directly with info that was already fetched.
 */
package com.daldalio.intelligentschool.face.util;

import android.content.Context;
import android.graphics.Color;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.VersionUpdateInfo;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VersionUpdateHelper {

    /**
     * Request failures end in the empty onError, so no update dialog or message appears. A null
     * data field also ends there because RxJava's map rejects null.
     */
    public static void checkVersionUpdate(final Context context){
        AppRepository.getInstance(context)
            .getVersionUpdate()
            .compose(RxUtil.applySchedulers())
            .map(BaseResponse::getData)
            .subscribe(new Observer<VersionUpdateInfo>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(VersionUpdateInfo versionUpdateInfo) {
                    checkVersionCodeForUpdate(context,versionUpdateInfo,false);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    public static void checkVersionCodeForUpdate(Context context, VersionUpdateInfo versionUpdateInfo, boolean showNewerToast) {

        // Without a download URL nothing happens and the check is not marked done.
        if(StringUtil.isTrimEmpty(versionUpdateInfo.getDownloadUrl())){
            return;
        }

        // The checked flag is set before the download manager is called.
        AppCache.setVersionUpdateChecked(true);

        String apkVersion = "1.0";
        if (!StringUtil.isTrimEmpty(versionUpdateInfo.getVersion())) {
            // Every v or V is removed after trimming, so " v2.1.0 " becomes 2.1.0 and the file is
            // CloudSchoolSign_2.1.0.apk. A blank version falls back to 1.0.
            apkVersion = versionUpdateInfo.getVersion().trim().replace("v", "").replace("V", "");
        }
        String apkName = "CloudSchoolSign_" + apkVersion + ".apk";
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setApkName(apkName)
                .setApkUrl(versionUpdateInfo.getDownloadUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(showNewerToast)
                .setConfiguration(getUpdateConfiguration(versionUpdateInfo.isMandatoryUpdate()))
                .setApkVersionCode(versionUpdateInfo.getVersionCode())
                .setApkVersionName(apkVersion)
                .setApkDescription(versionUpdateInfo.getDescribe())
                .download();
    }

    /**
     * Only the forced-upgrade flag varies. Logging, notification, background toast, jumping to the
     * install page and dialog styling are fixed.
     */
    private static UpdateConfiguration getUpdateConfiguration(boolean isForceUpdate) {
        UpdateConfiguration configuration = new UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogImage(R.drawable.ic_dialog_default)
            .setDialogProgressBarColor(Color.parseColor("#1952E1"))
            .setDialogButtonTextColor(Color.WHITE)
            .setShowNotification(true)
            .setShowBgdToast(true)
            .setUsePlatform(false)
            .setForcedUpgrade(isForceUpdate);
        return configuration;
    }
}
