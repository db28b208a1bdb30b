/*
 * Process-wide static defaults for the liveness check, read by FaceDetectManager each time it
 * builds the SDK config; qualityLevel is used only when no level is saved in preferences.
 */
package com.daldalio.intelligentschool.face.liveness.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FaceCache {
    // 活体动作列表
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    // 活体动作随机开启(true)，false为顺序执行
    public static boolean isLivenessRandom = true;

    // 动作过程中的提示音
    public static boolean openSound = false;

    // 是否采用动作活体
    public static boolean isActionLive = true;

	/**
     * 设置采集阈值选择
     * 0，正常。1，宽松。2，严格。
     */
    public static int qualityLevel = 0;
}
