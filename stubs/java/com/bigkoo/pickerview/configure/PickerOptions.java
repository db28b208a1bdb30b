// Stand-in for Android-PickerView (com.bigkoo.pickerview): what the builders set, read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Wheels shown for year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate;
    /** Units stand once beside their wheel instead of after every value. */
    public boolean isCenterLabel;
    public String textContentTitle = "", textContentConfirm = "确定", textContentCancel = "取消";
    public int textColorTitle = 0xFF000000, textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public int textSizeTitle = 18;
}
