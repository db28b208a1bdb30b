/*
 * Shows a three-column province, city and district chooser made of NumberPickers in an
 * AlertDialog. The data is parsed with Gson from the configured assets file and cached until the
 * config changes. Each column holds the names belonging to the item selected in the column to its
 * left, and value-change listeners rebuild the columns to the right and reset them to the first
 * entry. init must be called before showCityPicker, because loading, the pickers and the dialog
 * all need the context. Confirming maps the three current indexes back to beans for the listener;
 * Cancel and back both end in onPickerCancel.
 */
package com.daldalio.tool.picker.city;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.daldalio.tool.picker.city.bean.CityBean;
import com.daldalio.tool.picker.city.bean.DistrictBean;
import com.daldalio.tool.picker.city.bean.ProvinceBean;
import com.daldalio.tool.picker.city.listener.OnCityItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 省市区三级联动选择器，地区数据读自 assets 中的 JSON 文件（CityConfig.getDataFile()）
 */
public class CityPicker {

    private Context context;
    /**
     * When setConfig is never called, the Builder's title and data file are used.
     */
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinceList;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
        // Dropping the cache makes the next show load the new config's data file.
        provinceList = null;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (provinceList == null) {
            provinceList = loadData();
        }
        // A missing or unreadable file (loadData returns null) or an empty list shows nothing and
        // calls no listener.
        if (provinceList == null || provinceList.isEmpty()) {
            return;
        }
        final NumberPicker provincePicker = newPicker();
        final NumberPicker cityPicker = newPicker();
        final NumberPicker districtPicker = newPicker();
        String[] provinceNames = new String[provinceList.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            provinceNames[i] = provinceList.get(i).getName();
        }
        setValues(provincePicker, provinceNames);
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Changing the province refills the cities and shows the districts of its first city,
            // which matches the city column that setValues resets to index 0.
            setCities(cityPicker, provinceList.get(newVal));
            setDistricts(districtPicker, provinceList.get(newVal).getCityList().get(0));
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setDistricts(districtPicker, provinceList.get(provincePicker.getValue()).getCityList().get(newVal)));
        // The dialog starts on the first province, its first city and that city's districts.
        setCities(cityPicker, provinceList.get(0));
        setDistricts(districtPicker, provinceList.get(0).getCityList().get(0));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 splits the dialog width equally among the three columns.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provincePicker, lp);
        layout.addView(cityPicker, lp);
        layout.addView(districtPicker, lp);

        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // The indexes come straight from the pickers, which setValues keeps in
                        // step with the lists they were filled from.
                        ProvinceBean province = provinceList.get(provincePicker.getValue());
                        CityBean city = province.getCityList().get(cityPicker.getValue());
                        listener.onPickerSelected(province, city, city.getDistrictList().get(districtPicker.getValue()));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onPickerCancel();
                    }
                })
                .show();
    }

    private List<ProvinceBean> loadData() {
        // try-with-resources closes the asset stream, and the file is read as UTF-8 whatever the
        // platform default is.
        try (Reader reader = new InputStreamReader(context.getAssets().open(config.getDataFile()), StandardCharsets.UTF_8)) {
            // The TypeToken carries the generic List<ProvinceBean> type that Gson needs to build
            // beans rather than maps.
            return new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, the wheel stops at the first and last name.
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private void setCities(NumberPicker picker, ProvinceBean province) {
        String[] names = new String[province.getCityList().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.getCityList().get(i).getName();
        }
        setValues(picker, names);
    }

    private void setDistricts(NumberPicker picker, CityBean city) {
        String[] names = new String[city.getDistrictList().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = city.getDistrictList().get(i).getName();
        }
        setValues(picker, names);
    }

    /**
     * 先清空显示值再改范围，避免新范围与旧显示值长度不一致时越界
     */
    private void setValues(NumberPicker picker, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The maximum follows the array, so the range and the shown names have the same count, and
        // setValue(0) then resets the selection.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
