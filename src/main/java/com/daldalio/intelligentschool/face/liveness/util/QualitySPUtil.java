/*
 * Wraps the private quality_setting preferences file and returns stored values untyped, so callers
 * cast them to the type that was saved.
 */
package com.daldalio.intelligentschool.face.liveness.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 人脸采集质量设置的本地存储
 */
public class QualitySPUtil {

    private static final String FILE_NAME = "quality_setting";

    private final SharedPreferences sp;

    public QualitySPUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 取保存的值，没有时返回 defaultObject
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        // Reads through getAll instead of a typed getter, so a value of any stored type comes
        // back; a key that is absent gives defaultObject.
        Object value = sp.getAll().get(key);
        return value != null ? value : defaultObject;
    }
}
