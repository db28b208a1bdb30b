/*
 * Request data for updating a staff member's name and phone.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新员工请求参数
 */
@Data
public class UpdateStaffRequest implements Serializable {

    private static final long serialVersionUID = -4060426834610394581L;

    /**
     * Primitive long, so an omitted id reads as 0, not null.
     */
    private long teacherId;

    private String name;

    private String phone;

}
