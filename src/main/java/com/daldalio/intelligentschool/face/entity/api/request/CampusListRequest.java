/*
 * Identifies the caller by user id, user name and company id when asking for a campus list.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CampusListRequest implements Serializable {

    private static final long serialVersionUID = 3620621778335876885L;
    /** 账号  w1usercode*/
    private String w1UserId;
    /** w1username */
    private String w1UserName;
    /** 编码 */
    private String companyId;


}
