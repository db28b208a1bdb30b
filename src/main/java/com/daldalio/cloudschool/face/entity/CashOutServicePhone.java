/*
 * Serializable Lombok data holder pairing a phone number with a description; Gson fills the
 * description field from the JSON key des through @SerializedName.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CashOutServicePhone implements Serializable {

    private static final long serialVersionUID = 9137592450870320479L;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 描述
     */
    @SerializedName("des")
    private String description;
}
