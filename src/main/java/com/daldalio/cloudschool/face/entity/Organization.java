/*
 * Holds one organization's profile: province, city and county names with their codes, a street
 * address, coordinates, contact person and phone, a logo photo, and ids linking it to a company
 * and a teacher. Lombok's @Data adds getters, setters, equals and hashCode. Serializable lets
 * whole instances be passed or stored.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Organization implements Serializable {
    private static final long serialVersionUID = 5270022067011796053L;

    /**
     * authenticated and currentCompany are plain ints, not booleans, so any number received is
     * kept as it is.
     */
    private int authenticated;
    private String cityCode;
    private String cityName;
    private long companyId;
    private String companyName;
    private String contactPerson;
    private String countyCode;
    private String countyName;
    private int currentCompany;
    private String detailAddress;
    /**
     * Coordinates stay as text; callers must parse them and allow for null.
     */
    private String latitude;
    private String longitude;
    private PhotoEntity logoImage;
    private String phone;
    private String provinceCode;
    private String provinceName;
    private String remark;
    private String shortName;
    private long teacherId;

    @Override
    public String toString() {
        // This hand-written toString replaces the one @Data would generate. It reads each field
        // through its getter, so logoImage prints through PhotoEntity.toString, or as "null".
        return "Organization(authenticated=" + this.getAuthenticated() + ", cityCode=" + this.getCityCode() + ", cityName=" + this.getCityName() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", contactPerson=" + this.getContactPerson() + ", countyCode=" + this.getCountyCode() + ", countyName=" + this.getCountyName() + ", currentCompany=" + this.getCurrentCompany() + ", detailAddress=" + this.getDetailAddress() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", logoImage=" + this.getLogoImage() + ", phone=" + this.getPhone() + ", provinceCode=" + this.getProvinceCode() + ", provinceName=" + this.getProvinceName() + ", remark=" + this.getRemark() + ", shortName=" + this.getShortName() + ", teacherId=" + this.getTeacherId() + ")";
    }
}
