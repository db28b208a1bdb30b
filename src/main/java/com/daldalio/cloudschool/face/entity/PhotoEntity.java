/*
 * Describes one image by type, name, size, md5 digest, url, extension, and pixel width and height.
 * @Data adds accessors and equality.
 */
package com.daldalio.cloudschool.face.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PhotoEntity implements Serializable {
    private static final long serialVersionUID = -9110698210471702244L;

    private String type;
    private String name;
    private int size;
    private String md5;
    private String url;
    private String ext;
    private int width;
    private int height;

    @Override
    public String toString() {
        // toString lists every field, so an Organization logo or StaffContact photo prints these
        // values inline.
        return "PhotoEntity(type=" + this.getType() + ", name=" + this.getName() + ", size=" + this.getSize() + ", md5=" + this.getMd5() + ", url=" + this.getUrl() + ", ext=" + this.getExt() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
    }
}
