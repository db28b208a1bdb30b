/*
 * One quality level's thresholds, filled by Gson from the asset with field names used as JSON
 * keys. Renaming a field, mouseOcclusion included, stops it being read, and a key that is absent
 * leaves the field at 0.
 */
package com.daldalio.intelligentschool.face.liveness.model;

import lombok.Data;

/**
 * 一个质量等级的人脸采集阈值（由 QualityConfigManager 从 assets 的配置文件读取）
 */
@Data
public class QualityConfig {
    // 模糊度
    private float blur;
    // 最小、最大光照
    private float minimum;
    private float maximum;
    // 各部位遮挡阈值
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    // 姿态角阈值（度）
    private int pitch;
    private int yaw;
    private int roll;
}
