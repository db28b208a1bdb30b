// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheels for the fields the type shows,
// each kept within the range date given the fields before it.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int DAY = 2;

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void setDate(Calendar date) {
        current = (Calendar) date.clone();
        refresh();
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            int index = i;
            // Calendar counts months from 0.
            int shown = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            String unit = mPickerOptions.isCenterLabel ? "" : LABELS[i];
            wheels[i] = addWheel(row, LABELS[i]);
            wheels[i].setFormatter(value -> (value + shown) + unit);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                set(index, newValue);
                refresh();
            });
        }
        refresh();
    }

    /**
     * Moves a date outside the range to its nearer end, then keeps every field, shown or not,
     * within the range given the fields before it, and the wheels' bounds with them.
     */
    private void refresh() {
        Calendar start = mPickerOptions.startDate, end = mPickerOptions.endDate;
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, current.get(field)));
            set(i, value);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            if (wheels[i] != null) {
                wheels[i].setMinValue(min);
                wheels[i].setMaxValue(max);
                wheels[i].setValue(value);
            }
        }
    }

    /** Sets one field; a day past the end of the month becomes the month's last day. */
    private void set(int index, int value) {
        int day = index == DAY ? value : current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        if (index != DAY) {
            current.set(FIELDS[index], value);
        }
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void returnData(View v) {
        mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), v);
    }
}
