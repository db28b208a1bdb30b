/*
 * Holds a face sign-in together with the student's id, name and measured temperature, plus campus,
 * company, teacher and entry type, as Lombok-generated properties.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 刷亲情卡
 */
@ToString
@Data
public class FaceSignWithTemperatureRequest implements Serializable {

    private static final long serialVersionUID = 7183251188906535444L;

    private long campusId;  // 校区id

    private long companyId;  // 企业id

    private String faceUrl;  // 图片

    private long teacherId;  // 老师id

    private long studentId;  //学生ID
    private String studentName; //学生姓名
    /**
     * A float keeps about seven significant digits, so a reading such as 36.6 is stored only
     * approximately.
     */
    private float temperature;  // 温度

    private int faceInType;
}
