/*
 * Holds one available app update: version name, numeric version code, download URL, description
 * and a forced-update flag. Lombok generates the accessors, and Gson reads the flag from the JSON
 * key isMandatoryUpdate.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 版本更新信息
 *
 */
@Data
public class VersionUpdateInfo implements Serializable {

    private static final long serialVersionUID = -8685228385587089683L;

    /**
     * 版本名称
     */
    private String version;

    /**
     * 版本号
     */
    private int versionCode;

    /**
     * 更新下载地址
     */
    private String downloadUrl;

    /**
     * 版本描述
     */
    private String describe;


    /**
     * 是否是强制更新
     */
    @SerializedName(value = "isMandatoryUpdate")
    private boolean mandatoryUpdate;

}
