// Stand-in for AppUpdate (com.azhon.appupdate): how an update is offered, as the app sets it.
// DownloadManager honours forcedUpgrade, jumpInstallPage and showBgdToast; the rest is held.
package com.azhon.appupdate.config;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter
@Accessors(chain = true)
public class UpdateConfiguration {

    private boolean enableLog;
    @Getter
    private boolean jumpInstallPage = true;
    private int dialogImage;
    private int dialogProgressBarColor;
    private int dialogButtonTextColor;
    private boolean showNotification = true;
    @Getter
    private boolean showBgdToast = true;
    private boolean usePlatform;
    @Getter
    private boolean forcedUpgrade;
}
