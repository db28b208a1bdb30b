/*
 * Carries balance amounts as longs plus a withdrawal flag. Gson reads the key faceinBalance into
 * faceInBalance, and Lombok generates the accessors.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BalanceDetail implements Serializable {
    private static final long serialVersionUID = -8349807532998530533L;

    private           long    companyBalance;
    @SerializedName(value = "faceinBalance")
    private           long    faceInBalance;
    private           long    totalBalance;
    /**
     * For this boolean, Lombok names the accessors isHasWithdraw and setHasWithdraw.
     */
    private           boolean hasWithdraw;
}
