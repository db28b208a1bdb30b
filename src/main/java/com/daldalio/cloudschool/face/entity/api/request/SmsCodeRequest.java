/*
 * Carries a phone number, captcha code and SMS type as a serializable request. Only the
 * all-arguments constructor exists, because @AllArgsConstructor stops @Data from generating one.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/** 请求发送短信验证码 */
@Data
@AllArgsConstructor
public class SmsCodeRequest implements Serializable {
  private static final long serialVersionUID = 2790859901508497958L;

  /** 手机号码 */
  private String phone;
  /** 验证码 */
  private String captchaCode;
  /** 短信类型 */
  private int type;
}
