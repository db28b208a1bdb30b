// Stand-in for Android-PickerView (com.bigkoo.pickerview): one wheel over the items' texts.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items;
    private int option1;
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems;
        refresh();
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
        refresh();
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = addWheel(row, null);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> option1 = newValue);
        refresh();
    }

    private void refresh() {
        if (wheel == null || items == null) {
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items always show as String.valueOf here. The library shows getPickerViewText() for
            // items that implement its IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(option1);
        // An index outside the items is shown, and returned, as the nearest one.
        option1 = wheel.getValue();
    }

    @Override
    protected void returnData(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, 0, 0, v);
    }
}
