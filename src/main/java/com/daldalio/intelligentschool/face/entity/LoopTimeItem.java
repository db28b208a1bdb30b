/*
 * A serializable option for a time loop picker. The long constructor keeps the raw value in
 * milliseconds and derives a long and a short label from it.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 时间循环选择器
 */
@Data
@NoArgsConstructor
public class LoopTimeItem implements Serializable {

    private static final long serialVersionUID = -5390122860988366863L;
    /**
     * 值
     */
    private long timeValue;
    /**
     * 时间名
     */
    private String timeName;
    /**
     * 短描述
     */
    private String timeShort;

    public LoopTimeItem(long timeValue) {
        this.timeValue = timeValue;
        // Integer division drops the remainder. For example, 90500 gives 90, so timeName is "90秒钟"
        // and timeShort is "90s"; any value below 1000 gives 0.
        long time = timeValue / 1000;
        timeName = time + "秒钟";
        timeShort = time + "s";
    }
}
