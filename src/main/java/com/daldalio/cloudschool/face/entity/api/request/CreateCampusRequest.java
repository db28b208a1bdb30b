/*
 * Request data for creating a campus: company id, name, logo, contact name and phone, and
 * province, city and county each as a code plus a name. It also holds a street address and a
 * teacher id.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateCampusRequest implements Serializable {

    private static final long serialVersionUID = 9059904181162519451L;

    private long companyId;

    private String locationCityCode;

    private String locationCityName;

    private String name;

    private String logo;

    private String contactName;

    private String locationCountyCode;

    private String locationCountyName;

    private String locationAddress;

    private String contactPhone;

    private String locationProvinceCode;

    private String locationProvinceName;

    private long teacherId;

}
