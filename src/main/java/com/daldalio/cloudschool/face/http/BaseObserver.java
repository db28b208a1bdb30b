/*
 * Base RxJava observer that ties a subscription to an optional view model. It registers the
 * disposable and shows a loading overlay on subscribe, and hides the overlay on the next item. On
 * error it either logs out, asks the user to confirm a logout, or hides the overlay and shows a
 * toast.
 */
package com.daldalio.cloudschool.face.http;

import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.network.exception.ResponseThrowable;
import com.daldalio.common.util.base.Utils;
import com.daldalio.common.util.toast.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("rawtypes")
public abstract class BaseObserver<T> implements Observer<T> {

    private BaseViewModel mViewModel;
    private boolean showLoading;

    /**
     * Loading is off by default.
     */
    public BaseObserver(BaseViewModel childViewModel) {
        this(childViewModel, false);
    }

    /**
     * Without a view model the disposable is not registered, no overlay is shown and toasts go
     * through ToastUtil.
     */
    public BaseObserver(boolean showLoading) {
        this(null, showLoading);
    }

    public BaseObserver(BaseViewModel childViewModel, boolean showLoading) {
        this.mViewModel = childViewModel;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mViewModel != null) {
            mViewModel.addSubscribe(d);
            if (showLoading) mViewModel.postShowTransLoadingViewEvent(true);
        }
    }

    @Override
    public void onNext(T t) {
        // Runs on every emission, so in a stream of several items the overlay hides after the
        // first one.
        if (mViewModel != null && showLoading) {
            mViewModel.postShowTransLoadingViewEvent(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);
        // A token logout is toasted as "message(code)" whatever showLoading is, then the app logs
        // out; the return skips hiding the overlay.
        if(responseThrowable.isTokenLogout()) {
            showToast(responseThrowable.message + "(" + responseThrowable.code + ")");
            LogoutHelper.logout(AppCache.getContext());
            return;
        }
        // Code ERR_CODE_LEAVE_OFFICE (407) asks the user to confirm the logout, using the raw
        // exception message rather than the handled one.
        if (responseThrowable.code == Err.ERR_CODE_LEAVE_OFFICE) {
            LogoutHelper.logoutConfirm(AppCache.getContext(), e.getMessage());
            return;
        }
        if (mViewModel != null && showLoading) {
            mViewModel.postShowTransLoadingViewEvent(false);
        }
        // With showLoading false the error is only printed to the log and the user sees nothing.
        if (showLoading) showToast(responseThrowable.message + "(" + responseThrowable.code + ")");
    }

    @Override
    public void onComplete() {

    }

    /**
     * Falls back to a global toast when there is no view model to post the event to.
     */
    private void showToast(String msg) {
        if(mViewModel != null) {
            mViewModel.postShowToastEvent(msg);
        }else {
            ToastUtil.showToast(Utils.getContext(), msg);
        }
    }
}
