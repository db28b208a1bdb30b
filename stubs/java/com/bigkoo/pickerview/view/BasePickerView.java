// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog at the bottom of the window with
// a bar (cancel, title, submit) over a row of NumberPicker wheels that the subclass adds.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    /** Adds the wheels to the row, once, when the dialog is first built. */
    protected abstract void addWheels(LinearLayout row);

    /** Hands the choice to the listener; v is the submit button. */
    protected abstract void returnData(View v);

    /** A wheel with its unit beside it when labels are centred; values then show no unit. */
    protected NumberPicker addWheel(LinearLayout row, String label) {
        Context context = mPickerOptions.context;
        // Each wheel is a platform NumberPicker in this stub, while the library draws its own
        // WheelView, so the look, the scrolling and the cyclic behaviour differ.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && mPickerOptions.isCenterLabel) {
            TextView unit = new TextView(context);
            unit.setText(label);
            row.addView(unit);
        }
        return wheel;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Context context = mPickerOptions.context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
        TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, pad);
        title.setTextSize(mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, 0, pad, pad);
        addWheels(row);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);

        // This stub always shows the picker in a Dialog pinned to the bottom of the window. The
        // library by default attaches its view to the activity's decor view and uses a dialog only
        // when it is set to.
        Dialog picker = new Dialog(context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        picker.setContentView(root);
        Window window = picker.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> picker.dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            picker.dismiss();
        });
        return picker;
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
