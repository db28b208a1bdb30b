/*
 * Holds the data to update an organization: its id, channel, full and short name, contact person
 * and phone, province, city and county codes and names, address, and teacher id.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors and value-based equals and hashCode for all fields.
 */
@Data
public class UpdateOrganizationRequest implements Serializable {
  private static final long serialVersionUID = -476188211002500925L;
  /** 渠道 */
  private String channel;
  /** 所在城市code */
  private String cityCode;
  /** 所在城市名字 */
  private String cityName;
  /** 企业名字 */
  private String companyName;
  /** 联系人 */
  private String contactPerson;
  /** 区/县 code */
  private String countyCode;
  /** 区/县名字 */
  private String countyName;
  /** 公司详细地址 */
  private String detailAddress;
  /** 手机号 */
  private String phone;
  /** 所在省份code */
  private String provinceCode;
  /** 所在省份name */
  private String provinceName;
  /** 简称 */
  private String shortName;
  /** 教师id */
  private long teacherId;


  /**
   * Primitive, so an absent id reads as 0 rather than null.
   */
  private  long id;
}
