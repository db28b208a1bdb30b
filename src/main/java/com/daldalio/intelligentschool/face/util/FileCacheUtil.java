/*
 * Resolves the app's cache directory, preferring the external one, and creates sub-directories
 * inside it on demand. getImageFileFromUri streams a content Uri into a jpg named by timestamp
 * under the image sub-directory and returns that file, or null on failure.
 */
package com.daldalio.intelligentschool.face.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用缓存目录：优先外部缓存目录，不可用时为内部缓存目录（“清除缓存”会清空它，用时重建子目录）
 */
public class FileCacheUtil {

    public static File getCacheFileDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 缓存目录下的子目录路径，不存在时创建
     */
    public static String getFileDir(Context context, String dirName) {
        File dir = new File(getCacheFileDir(context), dirName);
        // The result of mkdirs is ignored: it is false when the directory already exists, and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 把 Uri（如相册选中的图片）的内容复制到缓存 image 目录，失败时返回 null
     */
    public static File getImageFileFromUri(Context context, Uri uri) {
        // The .jpg extension is fixed, whatever the source's content type.
        File file = new File(getFileDir(context, "image"), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // If the resolver gives a null stream, the method returns null.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks and writes only len bytes, because the last read may fill only
            // part of buf.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Try-with-resources has closed both streams before this catch runs, so the partly
            // written file can be deleted.
            file.delete();
            return null;
        }
    }
}
