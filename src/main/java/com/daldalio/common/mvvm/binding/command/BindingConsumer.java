/*
 * Callback taking one value, run by BindingCommand.execute(T) with its argument.
 */
package com.daldalio.common.mvvm.binding.command;

/**
 * BindingCommand
 * 带一个参数的命令回调
 */
public interface BindingConsumer<T> {
    void call(T t);
}
