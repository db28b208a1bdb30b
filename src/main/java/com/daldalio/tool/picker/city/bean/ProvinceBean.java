/*
 * Gson target for one top-level entry of the data file, holding its cities.
 */
package com.daldalio.tool.picker.city.bean;

import java.util.List;

import lombok.Data;

/**
 * 省份：行政区划代码、名称和所辖城市
 */
@Data
public class ProvinceBean {
    private String id;
    private String name;
    private List<CityBean> cityList;
}
