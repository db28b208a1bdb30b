/*
 * Helpers for building object keys: a random alphanumeric suffix, plus a file extension taken from
 * a path or from the display name of a content URI.
 */
package com.alibaba.sdk.oss;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.Random;

public class OssUtil {
    private static int RANDOM_LENGTH = 12;

    /**
     * Each of the 12 characters is drawn uniformly from the 62 letters and digits, using a new
     * Random on every call.
     */
    public static String getRandomString() {
        Random random = new Random();
        final String WORDS = "QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm1234567890";
        StringBuffer randomString = new StringBuffer();
        for (int i = 0; i < RANDOM_LENGTH; i++) {
            int number = random.nextInt(WORDS.length());
            randomString.append(WORDS.charAt(number));
        }
        return randomString.toString();
    }

    /**
     * Uses the last dot, so "a.tar.gz" gives "gz", while "name." or "name" gives "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * file: URIs take the name from their path. Other schemes ask DocumentFile, which can give
     * null, as do null arguments.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        if (null == context || null == uri) return null;

        String fileName = null;
        if ("file".equals(uri.getScheme())) {
            fileName = getFileNameFromPath(uri.getPath());
        } else {
            DocumentFile docFile = DocumentFile.fromSingleUri(context, uri);
            if (null != docFile) {
                fileName = docFile.getName();
            }
        }
        return fileName;
    }

    /**
     * "/a/b.png" gives "b.png". A path with no slash, or one ending in a slash, comes back
     * unchanged.
     */
    public static String getFileNameFromPath(String path) {
        if ((path != null) && (path.length() > 0)) {
            int sep = path.lastIndexOf('/');
            if ((sep > -1) && (sep < (path.length() - 1))) {
                return path.substring(sep + 1);
            }
        }
        return path;
    }
}
