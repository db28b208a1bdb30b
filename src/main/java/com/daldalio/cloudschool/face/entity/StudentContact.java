/*
 * Serializable data holder for one student contact, carrying identity, face photos, the parents
 * list, rights status, a QR code link and the WeChat binding flag. Lombok generates its accessors,
 * and it extends a pinyin index base class, handing it the student's name as the target.
 */
package com.daldalio.cloudschool.face.entity;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also take in the superclass's fields, so two contacts with equal own
 * fields but different base state are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StudentContact extends BaseIndexPinyinBean implements Serializable {

    private static final long serialVersionUID = 1733754979039878153L;

    private long companyId;
    /**
     * 最后编辑教师姓名
     */
    private String editTeacherName;
    /**
     * 人脸图
     */
    private String facePhoto;
    /**
     * 学生id
     */
    private long id;
    /**
     * 姓名
     */
    private String name;

    /**
     * 来源
     */
    private String comeFrom;

    /**
     * 班级，年级
     */
    private String studentComeFrom;
    /**
     * 家长
     */
    private List<StudentParent> studentParentRelation;
    /**
     * 人脸
     */
    private List<StudentFace> studentFaceList;

    /**
     * 权益到期时间
     */
    private String rightsEndTime;

    /**
     * 一人一码 二维码
     */
    private String qrcodeUrl;
    /**
     * 权益是否过期
     */
    private boolean overdue;

    /**
     * 是否绑定微信
     */
    private boolean weChatBindingStatus;

    @Override
    public String getTarget() {
        return name;
    }
}
