/*
 * Declares the lifecycle callbacks a view model receives once it is added as an observer. Each
 * annotated method runs when its event reaches the owner.
 */
package com.daldalio.common.mvvm.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * ViewModel 感知 View 生命周期的接口，View 通过 getLifecycle().addObserver(viewModel) 注册
 */
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * Called for every event, alongside the specific method for that event. The owner and event
     * parameters are the form ON_ANY allows.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
