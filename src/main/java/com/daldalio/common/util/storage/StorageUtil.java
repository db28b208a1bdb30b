/*
 * Resolves write paths under a configurable root, with one subfolder per StorageType. The root set
 * by init is static and shared by every caller.
 */
package com.daldalio.common.util.storage;

import android.content.Context;

import java.io.File;

/**
 * 应用文件的存储位置：根目录下按 StorageType 分子目录
 */
public class StorageUtil {

    private static String rootPath;

    public static void init(Context context, String rootPath) {
        StorageUtil.rootPath = rootPath;
    }

    /**
     * 写文件的完整路径，目录不存在时创建；未 init 时根目录为应用缓存目录
     */
    public static String getWritePath(Context context, String fileName, StorageType type) {
        File dir = new File(rootPath != null ? rootPath : context.getCacheDir().getAbsolutePath(), type.getDirName());
        // The mkdirs result is not checked, so a directory that cannot be created shows up only
        // when the file is written.
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
