/*
 * Binding adapters that turn the layout attributes onClickCommand, isThrottleFirst and
 * onLongClickCommand into view listeners that run a BindingCommand.
 */
package com.daldalio.common.mvvm.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.daldalio.common.mvvm.base.ProxyOnClickListener;
import com.daldalio.common.mvvm.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * 点击事件绑定，isThrottleFirst 为 true 时过滤快速重复点击
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // With requireAll false, a missing command arrives as null and the click does nothing. A
        // missing isThrottleFirst arrives as false.
        View.OnClickListener listener = v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        };
        // Throttling wraps the same listener in ProxyOnClickListener instead of replacing it.
        view.setOnClickListener(isThrottleFirst ? new ProxyOnClickListener(listener) : listener);
    }

    /**
     * 长按事件绑定
     */
    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
            // Returns true even without a command, so the long press is consumed and no click
            // follows it.
            return true;
        });
    }
}
