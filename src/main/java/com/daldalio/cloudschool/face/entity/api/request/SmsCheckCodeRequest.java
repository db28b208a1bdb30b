/*
 * Holds a phone number, the SMS code to check, the SMS type and an ignoreClear flag, all set in
 * one call through the all-arguments constructor.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

/**
 * @Description: 校验短信验证码
 */
@Data
@AllArgsConstructor
@ToString
public class SmsCheckCodeRequest implements Serializable {

    private static final long serialVersionUID = -2120914344977592749L;

    private String phone;
    private String code;
    private int smsType;
    private boolean ignoreClear;
}
