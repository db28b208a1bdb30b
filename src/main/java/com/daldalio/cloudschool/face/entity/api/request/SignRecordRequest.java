/*
 * Holds a campus id, a company id and a face entry time string for looking up sign-in records.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 签到记录
 */
@ToString
@Data
public class SignRecordRequest implements Serializable {
    private static final long serialVersionUID = -1136330287663215761L;
    private long campusId;

    private long companyId;

    /**
     * Stored as text, with no parsing or format check in this class.
     */
    private String faceInTime;

}
