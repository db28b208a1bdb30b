/*
 * Describes a campus or store of a company: contact person, province, city and county codes with
 * their names, street address, latitude and longitude, logo image and teacher id. Coordinates are
 * kept as strings, not numbers. Lombok @Data generates the accessors and value equality.
 * BusinessUser holds a list of these.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Description
 * 后台成员管理校区账号
 */
@Data
public class Campus implements Serializable {
    /**
     * The id is fixed rather than computed, so changing fields does not by itself break reading
     * older serialized forms.
     */
    private static final long serialVersionUID = 8917391326293026670L;

    /**
     * 公司Id
     */
    private long companyId;
    /**
     * 联系人名字
     */
    private String contactName;
    /**
     * 联系人电话
     */
    private String contactPhone;
    /**
     * 是否门店
     */
    private boolean faceCampus;
    /**
     * id主键
     */
    private long id;
    /**
     * 详细地址
     */
    private String locationAddress;
    /**
     * 市代码
     */
    private String locationCityCode;
    /**
     * 市名称
     */
    private String locationCityName;
    /**
     * 区代码
     */
    private String locationCountyCode;
    /**
     * 区名称
     */
    private String locationCountyName;
    /**
     * 纬度
     */
    private String locationLatitude;
    /**
     * 经度
     */
    private String locationLongitude;
    /**
     * 省份代码
     */
    private String locationProvinceCode;
    /**
     * 省份名称
     */
    private String locationProvinceName;
    /**
     * 门店logo
     */
    private PhotoEntity logoImage;
    /**
     * 校区名称
     */
    private String name;
    /**
     * 老师Id
     */
    private long teacherId;

}
