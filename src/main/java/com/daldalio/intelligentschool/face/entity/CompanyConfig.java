/*
 * Holds a company id and its entry time rule as a long. Gson fills faceInTimeRule from the JSON
 * key "faceinTimeRule", whose lowercase "in" differs from the field name.
 */
package com.daldalio.intelligentschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class CompanyConfig implements Serializable {

    private static final long serialVersionUID = -4962642612458837888L;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 进场时间规则
     */
    @SerializedName("faceinTimeRule")
    private long faceInTimeRule;
}
