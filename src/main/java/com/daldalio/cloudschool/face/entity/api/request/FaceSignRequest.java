/*
 * Holds one face sign-in: campus, company, teacher, image URL and an entry type code, all as
 * Lombok-generated properties.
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
public class FaceSignRequest implements Serializable {
    private static final long serialVersionUID = 5319646278487193402L;
    private long campusId;

    private long companyId;

    private String faceUrl;

    private long teacherId;  // 老师id

    /**
     * Plain int, so a type that is never set reads as 0.
     */
    private int faceInType;
}
