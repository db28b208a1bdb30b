/*
 * Carries a face image link, a company id and the calling user's id and name for a face query.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class FaceQueryRequest implements Serializable {

    private static final long serialVersionUID = -5275349457289548550L;

    private String companyId;

    //用户头像
    private String faceUrl;

    private String w1UserId;

    //w1username
    private String w1UserName;


}
