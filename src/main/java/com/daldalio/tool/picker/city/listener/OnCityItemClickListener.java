package com.daldalio.tool.picker.city.listener;

import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;

/**
 * 城市选择结果回调
 */
public interface OnCityItemClickListener {

    /**
     * 点击确定，返回选中的省、市、区/县
     */
    void onPickerSelected(ProvinceBean province, CityBean city, DistrictBean district);

    /**
     * 取消选择
     */
    void onPickerCancel();
}
