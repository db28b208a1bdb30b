/*
 * Wraps either a no-argument action or a one-argument consumer, optionally gated by a Boolean
 * guard; each execute overload runs only its own kind of callback, and only when the guard allows
 * it.
 */
package com.daldalio.common.mvvm.binding.command;

/**
 * BindingCommand
 * 绑定命令，可带可执行条件
 */

public class BindingCommand<T> {

    private BindingAction execute;//无参
    private BindingFunction<Boolean> canExecute0;//默认有返回值
    private BindingConsumer<T> consumer;//带泛型参数，可通过泛型指定传入的参数类型。

    public BindingCommand(BindingAction execute){
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer){

        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0){
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }


    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0){
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }


    /**
     *
     * 执行 命令的行为  调用{@link BindingAction}
     *
     */
    public void execute() {
        // A command built from a consumer has no action, so this call does nothing for it, and the
        // guard is not even consulted.
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }


    /***
     * 调用{@link BindingConsumer}
     * @param parameter 参数
     */
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    /**
     * A missing guard means always allowed; the guard is asked anew on every execute call, so it
     * can reflect current state.
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }


}
