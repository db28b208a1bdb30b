/*
 * Serializable record of a parent linked to a student, holding contact details, relation and flags
 * for notifications, WeChat binding and frequent contact; Lombok generates accessors. Gson reads
 * and writes oftenContact under the JSON key "often".
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentParent implements Serializable {
    private static final long serialVersionUID = 4257982754635711695L;

    /**
     * 是否接收信息
     */
    private boolean notifyReceiver;
    /**
     * 家长id
     */
    private long parentId;
    /**
     * 手机号
     */
    private String parentPhone;
    /**
     * 关系
     */
    private String relation;
    /**
     * 家长姓名
     */
    private String parentName;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 是否绑定微信
     */
    private boolean weChatBindingStatus;

    /**
     * 是否常联系人
     */
    @SerializedName("often")
    private boolean oftenContact;
}
