/*
 * Holds one advertising banner entry for JSON binding: Gson maps the keys img and des onto image
 * and description. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.daldalio.cloudschool.face.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 广告
 */
@Data
public class AdBannerItem implements Serializable {
    /**
     * A fixed version id keeps Java serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID = 1857210563344287874L;

    /**
     * 跳转类型
     */
    private int type;

    /**
     * 标题
     */
    private String title;

    /**
     * 封面图
     */
    @SerializedName(value = "img")
    private String image;

    /**
     * 外链
     */
    private String url;
    /**
     * 描述
     */
    @SerializedName(value = "des")
    private String description;
}
