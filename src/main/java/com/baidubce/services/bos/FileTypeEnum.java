/*
 * Upload kinds for BOS; each constant stores one fixed string that getType() returns unchanged.
 */
package com.baidubce.services.bos;

/**
 * 上传文件类型，getType() 为对象存储路径 app/<日期>/<type>/... 中的类型目录
 */
public enum FileTypeEnum {

    IMAGE("image");

    private final String type;

    FileTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
