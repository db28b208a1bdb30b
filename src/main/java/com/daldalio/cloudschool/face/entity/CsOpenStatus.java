/*
 * Serializable Lombok data holder recording, for an app code and a company id, whether the feature
 * is open and its url; every field binds by its own name.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CsOpenStatus implements Serializable {

    private static final long serialVersionUID = -3841365580591030313L;
    /**
     * app编码
     */
    private String appCode;
    /**
     * 园所id
     */
    private long companyId;
    /**
     * 是否开启标识
     */
    private boolean openStatus;
    /**
     * 链接
     */
    private String url;
}
