/*
 * Serializable Lombok data holder for one company's settings, read by Gson. @SerializedName maps
 * the faceinStandard, faceinTimeRule and faceWechatPosterUrl JSON keys onto fields with different
 * casing. All other fields bind by their own names.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CompanyConfig implements Serializable {
    /**
     * The fixed serial version keeps earlier serialized instances readable as long as it is left
     * unchanged.
     */
    private static final long serialVersionUID = -3123150732058775425L;
    /**
     * 园所id
     */
    private long companyId;
    /**
     * 园所标准
     */
    private long companyStandard;
    /**
     * 刷脸进园标准
     */
    @SerializedName("faceinStandard")
    private long faceInStandard;
    /**
     * 刷脸时间限制规则
     */
    @SerializedName("faceinTimeRule")
    private long faceInTimeRule;

    /**
     * 是否开启体温测量
     */
    private boolean takeTemperatureRule;
    /**
     * 微信分享入园海报地址
     */
    @SerializedName("faceWechatPosterUrl")
    private String faceWeChatPosterUrl;
    /**
     * 学生管理权限是否仅对管理员开放
     */
    private boolean studentManageAdminOnly;
}
