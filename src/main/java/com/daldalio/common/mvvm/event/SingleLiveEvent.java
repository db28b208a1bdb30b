/*
 * A LiveData whose observers each get a value only once per set. Observers already registered are
 * not sent old values again when they restart.
 */
package com.daldalio.common.mvvm.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 非粘性事件：每次 setValue/postValue 只通知一次，之后注册的观察者不会收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Raised by every setValue and cleared by the first wrapper that forwards it. It is shared, so
     * with several observers only one receives each value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet makes delivery one-shot: a re-delivery finds false and is dropped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag goes up before delivery. postValue ends in setValue on the main thread, so
        // posted values are flagged too.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 无参事件（SingleLiveEvent<Void>）的触发
     */
    @MainThread
    public void call() {
        // null is the only value for Void events.
        setValue(null);
    }
}
