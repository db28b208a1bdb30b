/*
 * Holds the data to update a campus: its id, company id, name and logo, province, city and county
 * codes and names, detailed address, contact person and responsible teacher.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field. The long ids
 * are primitives, so an unset id reads as 0.
 */
@Data
public class UpdateCampusRequest implements Serializable {
  private static final long serialVersionUID = 9059904181162519451L;
  /** 公司id */
  private long companyId;
  /** 所在城市code */
  private String locationCityCode;
  /** 所在城市名字 */
  private String locationCityName;
  /** 校区名字 */
  private String name;
  /** 学校logo */
  private String logo;
  /** 学校负责人名字 */
  private String contactName;
  /** 区/县 code */
  private String locationCountyCode;
  /** 区/县名字 */
  private String locationCountyName;
  /** 校区详细地址 */
  private String locationAddress;
  /** 学校负责人手机号码 */
  private String contactPhone;
  /** 所在省份code */
  private String locationProvinceCode;
  /** 所在省份name */
  private String locationProvinceName;
  /** 校区负责教师id */
  private long teacherId;
  /**校区id*/
  private long id;

}
