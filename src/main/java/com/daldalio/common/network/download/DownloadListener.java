/*
 * Callbacks for a download: start, progress updates, the finished file, or failure.
 */
package com.daldalio.common.network.download;

import java.io.File;

/**
 * @Description:
 * 下载回调
 */
public interface DownloadListener {
    void onStartDownload();
    void onProgress(int progress);
    void onFinishDownload(File file);
    void onFail(Throwable t);
}
