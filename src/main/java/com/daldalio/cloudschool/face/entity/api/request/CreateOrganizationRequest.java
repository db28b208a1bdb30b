/*
 * Request data for creating an organization: channel, full and short company name, and contact
 * person and phone. It also holds province, city and county each as a code and name, a detail
 * address and a teacher id.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateOrganizationRequest implements Serializable {

    private static final long serialVersionUID = -8293116975196251808L;

    private String channel;

    private String cityCode;

    private String cityName;

    private String companyName;

    private String contactPerson;

    private String countyCode;

    private String countyName;

    private String detailAddress;

    private String phone;

    private String provinceCode;

    private String provinceName;

    private String shortName;

    private long teacherId;

}
