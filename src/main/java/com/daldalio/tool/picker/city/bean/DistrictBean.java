/*
 * Gson target for one district, the last level the picker shows.
 */
package com.daldalio.tool.picker.city.bean;

import lombok.Data;

/**
 * 区/县：行政区划代码和名称
 */
@Data
public class DistrictBean {
    private String id;
    private String name;
}
