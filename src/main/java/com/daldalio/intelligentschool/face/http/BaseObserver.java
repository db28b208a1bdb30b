/*
 * Base RxJava observer that ties each request to an optional view model. On subscribe it registers
 * the Disposable with the view model and, if loading was requested, shows a loading view; an
 * emitted item or an error hides it again. Errors are mapped through ExceptionHandler. A
 * token-logout error shows its message and code and logs the user out, while other errors show a
 * toast only when loading was requested. Without a view model no disposable is tracked, no loading
 * view appears, and toasts go through ToastUtil instead.
 */
package com.daldalio.intelligentschool.face.http;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.network.exception.ResponseThrowable;
import com.daldalio.common.util.base.Utils;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.util.LogoutHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述　: 网络请求结果统一封装处理类
 * loading框的隐藏放在onNext()和onError()中执行
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * ViewModel基类
     */
    private BaseViewModel mViewModel;
    /**
     * 是否显示加载框
     */
    private boolean showLoading;

    public BaseObserver(BaseViewModel viewModel) {
        this(viewModel, false);
    }

    /**
     * With no view model, loading is never shown even when isShowLoading is true; the flag then
     * only decides whether errors are toasted.
     */
    public BaseObserver(boolean isShowLoading) {
        this(null, isShowLoading);
    }

    public BaseObserver(BaseViewModel viewModel, boolean isShowLoading) {
        this.mViewModel = viewModel;
        this.showLoading = isShowLoading;
    }

    /**
     * 发射数据前的准备工作，比如显示加载框
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (mViewModel != null) {
            mViewModel.addSubscribe(d);//将所有的Disposable放入管理
            if (showLoading) {
                mViewModel.postShowTransLoadingViewEvent(true);
            }
        }
    }

    /**
     * 对结果进行预处理
     */
    @Override
    public void onNext(T t) {
        if (mViewModel != null) {
            if (showLoading) {
                // Runs for every emitted item, so a subclass that overrides onNext must call super
                // to get the loading view hidden.
                mViewModel.postShowTransLoadingViewEvent(false);
            }
        }
    }

    /**
     * 错误/异常处理
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ResponseThrowable throwable = ExceptionHandler.handleException(e);
        // 判断是不是token已经过期
        if (throwable.isTokenLogout()) {
            showToast(throwable.message + "(" + throwable.code + ")");

            // 跳转到登录页面
            LogoutHelper.logout(AppCache.getContext());
            return;
        }
        if (mViewModel != null) {
            if (showLoading) {
                mViewModel.postShowTransLoadingViewEvent(false);
            }
        }
        if (showLoading) {
            showToast(throwable.message + "(" + throwable.code + ")");
        }
    }

    /**
     * 显示toast内容
     *
     * @param content 内容
     */
    private void showToast(String content) {

            // Falls back to the global toast when built without a view model, for example via the
            // boolean-only constructor.
            if (mViewModel != null) {
                mViewModel.postShowToastEvent(content);
            } else {
                ToastUtil.showToast(Utils.getContext(), content);
            }
    }

    /**
     * 正常完成
     */
    @Override
    public void onComplete() {
    }
}
