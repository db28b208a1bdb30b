/*
 * Request data holding a company id, a name and a phone number, with Lombok accessors, equals and
 * toString.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddStaffRequest implements Serializable {

    private static final long serialVersionUID = 7770863657199456722L;

    private long companyId;

    private String name;

    private String phone;
}
