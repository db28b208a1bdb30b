/*
 * Serializable record of one face photo tied to a student and company, with a product code; Lombok
 * supplies accessors, equals and hashCode.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentFace implements Serializable {

    private static final long serialVersionUID = -7641210762306065006L;

    /**
     * 公司id
     */
    private long companyId;
    /**
     * 学生id
     */
    private long studentId;
    /**
     * 人脸照片地址
     */
    private String faceUrl;
    /**
     * 产品编号
     */
    private int productCode;
}
