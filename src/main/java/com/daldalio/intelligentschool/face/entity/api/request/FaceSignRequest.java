/*
 * Submits a face image for sign-in at a company's campus, with the calling user and an entry type
 * that is 0 unless set.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class FaceSignRequest implements Serializable {


    private static final long serialVersionUID = -5213033352156677863L;

    private String campusId;

    private String companyId;

    private String faceUrl;

    private String w1UserId;

    //w1username
    private String  w1UserName;

    //入场
    private int faceInType;
}
