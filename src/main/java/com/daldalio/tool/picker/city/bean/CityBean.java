/*
 * Gson target for one city in a province, holding the districts for the third column.
 */
package com.daldalio.tool.picker.city.bean;

import java.util.List;

import lombok.Data;

/**
 * 城市：行政区划代码、名称和所辖区县
 */
@Data
public class CityBean {
    private String id;
    private String name;
    private List<DistrictBean> districtList;
}
