/*
 * Adds a student's id, name and body temperature to the face sign-in fields, so one request
 * carries both the scan and the reading; temperature and entry type are primitives, so they read 0
 * rather than null when unset.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class FaceSignWithTemperatureRequest  implements Serializable {

    private static final long serialVersionUID = -2490463272098122479L;

    /**
     * 学校id
     */
    private String campusId;

    private String companyId;
    /**
     * 用户头像
     */
    private String faceUrl;
    /**
     * 学生学号
     */
    private String studentId;
    /**
     * 学生名称
     */
    private String studentName;
    /**
     * 体温
     */
    private float temperature;

    private String w1UserId;

    //w1username
    private String w1UserName;
    //入场
    private int faceInType;

}
