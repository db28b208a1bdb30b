/*
 * Serializable rules tied to one campus and one company: entry, liveness check and temperature
 * check, each held as an int. Lombok @Data supplies the accessors, and an absent JSON value leaves
 * an int at 0.
 */
package com.daldalio.intelligentschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CompanyCampusConfig implements Serializable {

    private static final long serialVersionUID = 1932319443959175353L;
    /**
     * 校区id
     */
    private String campusId;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 进场规则
     */
    private int enableFaceInRule;
    /**
     * 活体检测规则
     */
    private int livingBodyTestRule;
    /**
     * 体温检测规则
     */
    private int takeTemperatureRule;
}
