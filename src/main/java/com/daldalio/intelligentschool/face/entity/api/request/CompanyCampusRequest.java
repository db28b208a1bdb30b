/*
 * Names one campus within a company, together with the calling user's id and name.
 */
package com.daldalio.intelligentschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CompanyCampusRequest implements Serializable {

    private static final long serialVersionUID = 5871814191600417508L;

    /** 学校id */
    private String campusId;
    /**
     * Company id that goes with the campus id above.
     */
    private String companyId;

    /** 账号  w1usercode*/
    private String w1UserId;
    /** w1username */
    private String w1UserName;
}
