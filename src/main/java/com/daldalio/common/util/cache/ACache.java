/*
 * Stores Serializable values on disk, one file per key inside a cache directory, written and read
 * with Java object streams. Keys are URL-encoded into file names, so the key "a/b" becomes the
 * file "a%2Fb" rather than a subdirectory. Each get builds a new instance whose only state is the
 * directory, so several instances may share the same files. Entries never expire; they stay until
 * removed or overwritten.
 */
package com.daldalio.common.util.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 磁盘键值缓存：每个键一个文件（文件名为 URL 编码后的键），值用 Java 序列化保存
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    /**
     * 应用 files 目录下的 ACache
     */
    public static ACache get(Context context) {
        return get(new File(context.getFilesDir(), "ACache"));
    }

    public static ACache get(File cacheDir) {
        return new ACache(cacheDir);
    }

    /**
     * 保存字符串、布尔值、实体等；value 为 null 时删除该键
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Overwrites any existing file for the key. A write failure is only printed, so callers
        // cannot tell it from success.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 未保存或读取失败时为 null
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * 未保存时为 false
     */
    public boolean getAsBoolean(String key) {
        // Anything other than a stored Boolean true yields false, including a missing key or the
        // string "true".
        return Boolean.TRUE.equals(getAsObject(key));
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        try {
            return new File(cacheDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
