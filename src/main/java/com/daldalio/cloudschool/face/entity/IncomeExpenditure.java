/*
 * Serializable Lombok data holder for one income or expenditure record about a student: an amount,
 * a fee, timestamps, a remark and an integer type. Gson maps the faceinFee JSON key onto
 * faceInFee.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Gson uses this no-args constructor to create instances before it sets the fields.
 */
@NoArgsConstructor
@Data
public class IncomeExpenditure implements Serializable {
    private static final long serialVersionUID = -5996084513067079047L;
    /**
     * 金额
     */
    private long amount;
    /**
     * 进园费用
     */
    @SerializedName("faceinFee")
    private long faceInFee;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 到期时间
     */
    private int dueTime;
    /**
     * 备注
     */
    private String remark;
    /**
     * 权益结束时间
     */
    private long rightsEndTime;
    /**
     * 学生id
     */
    private long studentId;
    /**
     * 学生名称
     */
    private String studentName;
    /**
     * 收入/支出类型
     */
    private int type;
}
