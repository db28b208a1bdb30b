/*
 * Callback with no argument and no result, run by BindingCommand.execute().
 */
package com.daldalio.common.mvvm.binding.command;

/**
 * BindingCommand
 * 无参数的命令回调
 */
public interface BindingAction {
    void call();
}
