/*
 * Serializable time option built from a millisecond value. It keeps the raw value and derives a
 * long and a short label from whole seconds.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class LoopTimeItem implements Serializable {

    private static final long serialVersionUID = 6659101957269336765L;

    private long timeValue;

    private String timeName;

    private String timeShort;

    public LoopTimeItem(long timeValue) {
        this.timeValue = timeValue;
        // Integer division drops the remainder: 1500 ms gives 1, so the labels are 1秒钟 and 1s.
        long timeSecond = timeValue / 1000;
        this.timeName = timeSecond + "秒钟";
        this.timeShort = timeSecond + "s";
    }
}
