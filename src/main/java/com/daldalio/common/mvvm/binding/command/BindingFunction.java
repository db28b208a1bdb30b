/*
 * Callback returning a value; BindingCommand uses a Boolean one as its execution guard.
 */
package com.daldalio.common.mvvm.binding.command;

/**
 * BindingCommand
 * 有返回值的回调，在Command中用于判断是否可以执行
 */

public interface BindingFunction<T> {
  T call();
}
