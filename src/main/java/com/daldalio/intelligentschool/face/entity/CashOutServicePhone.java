/*
 * A serializable pair of a phone number and its description, with Lombok supplying the accessors.
 * Gson reads the description from the JSON key "des", not from "description".
 */
package com.daldalio.intelligentschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 提现服务电话
 */
@Data
public class CashOutServicePhone implements Serializable {

    private static final long serialVersionUID = -2601977236877136765L;
    /**
     * 电话
     */
    private String phone;
    /**
     * 描述
     */
    @SerializedName("des")
    private String description;
}
