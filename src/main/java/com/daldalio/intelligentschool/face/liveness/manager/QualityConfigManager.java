/*
 * Lazily created singleton that reads the thresholds for one quality level from the
 * quality_config.json asset into a QualityConfig. readQualityFile must run before getConfig, which
 * returns only the result of the latest read. Every caller of getInstance shares that config.
 */
package com.daldalio.intelligentschool.face.liveness.manager;

import android.content.Context;

import com.daldalio.intelligentschool.face.liveness.model.QualityConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets/quality_config.json 中的质量等级阈值：0 正常(normal)，1 宽松(loose)，2 严格(strict)
 */
public class QualityConfigManager {

    private static final String QUALITY_FILE = "quality_config.json";
    private static final String[] LEVEL_KEYS = {"normal", "loose", "strict"};

    private static QualityConfigManager instance;

    private QualityConfig config;

    private QualityConfigManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /**
     * 读取失败或等级无效时 getConfig() 为 null
     */
    public void readQualityFile(Context context, int qualityLevel) {
        // Cleared first, so an invalid level or a failed read never leaves the previous level's
        // thresholds in place.
        config = null;
        // The level indexes LEVEL_KEYS; for example, 2 selects "strict". Anything outside 0–2
        // returns here.
        if (qualityLevel < 0 || qualityLevel >= LEVEL_KEYS.length) {
            return;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(QUALITY_FILE), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            JsonObject levels = gson.fromJson(reader, JsonObject.class);
            // If the key is missing, levels.get gives null, Gson's fromJson then returns null, and
            // config stays null.
            config = gson.fromJson(levels.get(LEVEL_KEYS[qualityLevel]), QualityConfig.class);
        } catch (IOException e) {
            // Only I/O failures are caught; Gson's parse errors are unchecked and reach the
            // caller.
            e.printStackTrace();
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
