/*
 * Serializable Lombok data holder for a student's rights within a company: start and end
 * timestamps, student id and name, and an integer type. No field has a @SerializedName mapping, so
 * each one binds by its own name.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class NotificationRightsInfo implements Serializable {

    private static final long serialVersionUID = 9051229163736806149L;
    /**
     * 园所id
     */
    private long companyId;
    /**
     * 结束时间戳
     */
    private long endTime;
    /**
     * 开始时间戳
     */
    private long startTime;
    /**
     * 学生id
     */
    private long studentId;
    /**
     * 学生名称
     */
    private String studentName;
    /**
     * 权益类型
     */
    private int type;
}
