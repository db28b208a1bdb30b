/*
 * Names the subdirectories StorageUtil creates under its root; each constant carries its folder
 * name.
 */
package com.daldalio.common.util.storage;

/**
 * 存储子目录
 */
public enum StorageType {
    TYPE_IMAGE("image");

    private final String dirName;

    StorageType(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
