/*
 * Stateless static helpers used to build upload object keys: a random alphanumeric suffix, a file
 * extension, and a display name taken from a file path or a content URI.
 */
package com.baidubce.services.bos;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.Random;

public class BosUtil {


    /**
     * Number of characters getRandomString produces.
     */
    private static int RANDOM_LENGTH = 12;

    /**
     * 获取随机字符串
     */
    public static String getRandomString() {
        String alphabet =
                "QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm1234567890";
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < RANDOM_LENGTH; i++) {
            // Picks uniformly from the 62 letters and digits, using a new Random each call.
            buffer.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return buffer.toString();
    }

    /**
     * 获取扩展名
     */
    public static String getExtensionName(String fileName) {
        if ((fileName != null) && (fileName.length() > 0)) {
            int dot = fileName.lastIndexOf('.');
            // "a.b" gives "b"; "name." or "noext" gives "".
            if ((dot > -1) && (dot < (fileName.length() - 1))) {
                return fileName.substring(dot + 1);
            }
        }
        return "";
    }

    public static String getFileNameFromUri(Context context, Uri uri) {
        if(null == context || null == uri) {
            return null;
        }

        // File URIs are resolved from their path; other schemes go through DocumentFile, whose
        // name may be null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return getFileNameFromPath(uri.getPath());
        } else {
            DocumentFile file = DocumentFile.fromSingleUri(context, uri);
            if (file == null) {
                return null;
            }
            return file.getName();
        }
    }

    public static String getFileNameFromPath(String path) {
        if ((path != null) && (path.length() > 0)) {
            int sep = path.lastIndexOf('/');
            // "/x/y.jpg" gives "y.jpg"; a path ending in "/" or containing no "/" is returned
            // unchanged.
            if ((sep > -1) && (sep < (path.length() - 1))) {
                return path.substring(sep + 1);
            }
        }
        return path;
    }



}
