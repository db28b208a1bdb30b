/*
 * Holds a company id and a face image URL for a lookup; Lombok supplies accessors, equals,
 * hashCode and toString.
 */
package com.daldalio.cloudschool.face.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 查询亲情卡图片
 */
@ToString
@Data
public class FaceQueryRequest implements Serializable {
    private static final long serialVersionUID = 633018354204435939L;

    /**
     * An unset companyId stays 0 because the field is a primitive long.
     */
    private long companyId;

    private String faceUrl;
}
