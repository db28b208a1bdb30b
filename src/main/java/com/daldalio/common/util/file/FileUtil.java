/*
 * Returns the extension after the last dot, counted only if that dot follows the last slash:
 * "a.b/c" yields "", and "x.tar.gz" yields "gz".
 */
package com.daldalio.common.util.file;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 扩展名（不含点），没有时为 ""
     */
    public static String getExtensionName(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }
}
