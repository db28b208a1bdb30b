/*
 * Immutable picker settings, built only through Builder, whose defaults give the dialog title and
 * the assets JSON file name.
 */
package com.daldalio.tool.picker.city;

/**
 * 城市选择器配置：标题和地区数据文件（assets 下）
 */
public class CityConfig {

    private final String title;
    private final String dataFile;

    /**
     * The constructor is private, so every instance comes from Builder.build and starts from its
     * defaults.
     */
    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.dataFile = builder.dataFile;
    }

    public String getTitle() {
        return title;
    }

    public String getDataFile() {
        return dataFile;
    }

    public static class Builder {
        private String title = "选择地区";
        private String dataFile = "china_city_data.json";

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
