/*
 * Lets subclasses drive the screen without holding a view reference: each post method puts a value
 * on one of the single-shot events held by UIChangeLiveData, which the view side observes and acts
 * on. The holder is built lazily by getUC, and each of its getters creates its event on first
 * access and keeps it from then on. Navigation requests travel as maps keyed by ParameterField
 * constants. RxJava subscriptions passed to addSubscribe and the optional model are both released
 * in onCleared.
 */
package com.daldalio.common.mvvm.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.daldalio.common.mvvm.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于创建和生命周期绑定的ViewModel基类
 */
@SuppressWarnings("unchecked")
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel {
    //Model
    protected M model;
    //管理RxJava，主要针对RxJava异步操作造成的内存泄漏
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created only by getUC, so it stays null until some post method or the view asks for it; code
     * reading the field directly must allow for null.
     */
    protected UIChangeLiveData mUIChangeLiveData;

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
        // Created up front so addSubscribe works from the first call; addSubscribe also recreates
        // it if it is ever null.
        mCompositeDisposable = new CompositeDisposable();
    }


    /**
     * 提供 在ViewModel完成一些初始化操作
     */
    @Override
    public void onCreate() {
    }


    /**
     * These lifecycle hooks, like onCreate, are empty here and nothing in this class calls them;
     * subclasses override only the ones they need.
     */
    @Override
    public void onStart() {
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    /***
     *  添加RxJava请求的subscribe到CompositeDisposable对象统一管理，方便ViewModel在onCleared时候清理
     * @param disposable subscribe对象
     */
    public void addSubscribe(Disposable disposable) {
        // Keeps the subscription tracked even if the container is missing, so onCleared can still
        // dispose it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Only subscriptions added here are disposed in onCleared; others keep running after the
        // ViewModel is cleared.
        mCompositeDisposable.add(disposable);
    }

    /**
     * ================================================
     * 以下为与View界面做关联的同步操作
     */

    public UIChangeLiveData getUC() {
        // Lazy creation means the view and every post method share the one holder returned by the
        // first call.
        if (mUIChangeLiveData == null) {
            mUIChangeLiveData = new UIChangeLiveData();
        }
        return mUIChangeLiveData;
    }

    /**
     * SingleLiveEvent : 非粘性广播 ,每次数据发生变化只通知一次观察者
     * 传入为空时创建新的实例，否则返回原实例
     *
     * @param sourcesLiveData    实际属性
     * @param <T>                数据类型
     * @return sourcesLiveData
     */

    protected <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> sourcesLiveData) {
        // A new instance here does not change the caller's field. Callers must store the
        // returned instance, as the UIChangeLiveData getters do, or every call yields a new event.
        return sourcesLiveData == null ? new SingleLiveEvent<>() : sourcesLiveData;
    }

    /**
     * 是否显示初始化加载view
     *
     * @param isLoading true or false
     */
    public void postShowInitLoadViewEvent(boolean isLoading) {
        // Each post method reaches its event through getUC and the holder's getter, so the event
        // exists before a value is posted even if no view observes it yet.
        getUC().getShowInitLoadViewEvent().postValue(isLoading);
    }


    /**
     * 是否显示 空数据view
     *
     * @param isNoData true or false
     */
    public void postShowNoDataViewEvent(boolean isNoData) {
        getUC().getShowNoDataViewEvent().postValue(isNoData);
    }

    /**
     * loading对话框
     *
     * @param isLoading true or false
     */
    public void postShowTransLoadingViewEvent(boolean isLoading) {
        getUC().getShowTransLoadingViewEvent().postValue(isLoading);
    }

    /**
     * loading对话框
     *
     * @param isLoading true or false
     * @param message   对话框提示语
     */
    public void postShowTransMessageLoadingViewEvent(boolean isLoading, String message) {
        // Showing posts the text on the message event, but hiding posts false on the plain loading
        // event, the same one postShowTransLoadingViewEvent(false) uses; the message event never
        // receives a hide signal, so observers must handle both events.
        if (isLoading) {
            getUC().getShowTransMessageLoadingViewEvent().postValue(message);
        } else {
            getUC().getShowTransLoadingViewEvent().postValue(false);
        }

    }


    /**
     * 显示无网络UI
     *
     * @param isShow 是否显示
     */
    public void postShowNetWorkErrViewEvent(boolean isShow) {
        getUC().getShowNetWorkErrViewEvent().postValue(isShow);
    }

    /**
     * 显示提示Toast
     *
     * @param msg 文字内容
     */
    public void postShowToastEvent(String msg) {
        getUC().getShowToastEvent().postValue(msg);
    }


    /**
     * 请求权限
     *
     * @param permission 需要申请的权限
     */
    public void postShowRequestPermission(String... permission) {
        // The varargs array is posted as is; a call with no arguments posts an empty array, not
        // null.
        getUC().getShowRequestPermission().postValue(permission);
    }


    /**
     * 启动新的Activity
     *
     * @param clz    activity字节码
     * @param bundle 传递的数据
     */
    public void postStartActivityEvent(Class<?> clz, Bundle bundle) {
        // The map's keys come from ParameterField; clz is stored even when it is null.
        Map<String, Object> params = new HashMap<>(16);
        params.put(ParameterField.CLASS, clz);
        // With no bundle the BUNDLE key is left out rather than mapped to null, so readers should
        // test for the key.
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().getStartActivityEvent().postValue(params);
    }



    /**
     * 有返回值的startActivityForResult
     *
     * @param clz         activity字节码
     * @param bundle      传递的数据
     * @param requestCode 请求码
     */
    public void postStartActivityForResultEvent(Class<?> clz, Bundle bundle, int requestCode) {
        Map<String, Object> params = new HashMap<>(16);
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        // The int is boxed to an Integer in the map; this map and the one from the Intent overload
        // go to the same event.
        params.put(ParameterField.REQUEST_CODE, requestCode);
        getUC().getStartActivityForResultEvent().postValue(params);
    }


    /**
     * 有返回值的startActivityForResult
     *
     * @param requestCode 请求码
     */
    public void postStartActivityForResultEvent(Intent intent, int requestCode) {
        Map<String, Object> params = new HashMap<>(16);

        // With a null intent the map holds only REQUEST_CODE. Observers tell this overload from
        // the class-based one by the INTENT key versus the CLASS key.
        if (intent != null) {
            params.put(ParameterField.INTENT, intent);
        }
        params.put(ParameterField.REQUEST_CODE, requestCode);
        getUC().getStartActivityForResultEvent().postValue(params);
    }


    /**
     * 结束当前Activity
     */
    public void postFinishActivityEvent() {
        // The Void event is fired with call(); no value is sent.
        getUC().getFinishActivityEvent().call();
    }


    /**
     * 触发返回键事件
     */
    public void postOnBackPressedEvent() {
        getUC().getOnBackPressedEvent().call();
    }


    /***
     * 对MVVM跳转需要的参数封装
     */
    public static final class ParameterField {
        /**
         * The keys are public static but not final, so they can be reassigned at runtime; posters
         * and observers should both read these fields instead of repeating the literal strings.
         */
        public static String CLASS = "CLASS";

        public static String CANONICAL_NAME = "CANONICAL_NAME";

        public static String BUNDLE = "BUNDLE";

        public static String FILE_PROVIDER = "FILE_PROVIDER";
        public static String REQUEST_CODE = "REQUEST_CODE";
        public static String INTENT = "INTENT";
        public static String ACTIVITY_RESULT = "ACTIVITY_RESULT";
    }


    /**
     * An inner class, so it needs an enclosing BaseViewModel and uses its createLiveData; obtain
     * it through getUC rather than constructing one, or posts and observers may use different
     * holders.
     */
    public final class UIChangeLiveData {
        private SingleLiveEvent<Boolean> showInitLoadViewEvent;
        private SingleLiveEvent<Boolean> showTransLoadingViewEvent;
        private SingleLiveEvent<String> showTransMessageLoadingViewEvent;
        private SingleLiveEvent<Boolean> showNoDataViewEvent;
        private SingleLiveEvent<Boolean> showNetWorkErrViewEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityForResultEvent;
        private SingleLiveEvent<Void> finishActivityEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;
        private SingleLiveEvent<String> showToastEvent;

        private SingleLiveEvent<String[]> showRequestPermission;


        public SingleLiveEvent<Boolean> getShowInitLoadViewEvent() {
            // Assigning the result back to the field is what makes the event persist: on the first
            // call the field is null, so createLiveData returns a new event and it is stored; on
            // the second call the stored event is passed in and returned unchanged.
            return showInitLoadViewEvent = createLiveData(showInitLoadViewEvent);
        }

        public SingleLiveEvent<Boolean> getShowTransLoadingViewEvent() {
            return showTransLoadingViewEvent = createLiveData(showTransLoadingViewEvent);
        }

        public SingleLiveEvent<String> getShowTransMessageLoadingViewEvent() {
            return showTransMessageLoadingViewEvent = createLiveData(showTransMessageLoadingViewEvent);
        }

        public SingleLiveEvent<Boolean> getShowNoDataViewEvent() {
            return showNoDataViewEvent = createLiveData(showNoDataViewEvent);
        }


        public SingleLiveEvent<Boolean> getShowNetWorkErrViewEvent() {
            return showNetWorkErrViewEvent = createLiveData(showNetWorkErrViewEvent);
        }


        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        public SingleLiveEvent<Void> getFinishActivityEvent() {
            return finishActivityEvent = createLiveData(finishActivityEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }

        public SingleLiveEvent<String> getShowToastEvent() {
            return showToastEvent = createLiveData(showToastEvent);
        }

        public SingleLiveEvent<String[]> getShowRequestPermission() {
            return showRequestPermission = createLiveData(showRequestPermission);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
            return startActivityForResultEvent = createLiveData(startActivityForResultEvent);
        }
    }


    //========关于ViewModel Callback方法===================================================

    @Override
    protected void onCleared() {
        // Releases the model first, then disposes every subscription added through addSubscribe.
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        if (mCompositeDisposable != null) {
            // clear() disposes the current subscriptions but, unlike dispose(), leaves the
            // container able to accept new ones.
            mCompositeDisposable.clear();
        }
    }
}
