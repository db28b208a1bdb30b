/*
 * Makes an activity close itself after a fixed idle time: a one-second countdown starts on resume
 * and calls finish() when it reaches 0. Any touch other than lifting a finger stops the countdown,
 * and lifting the finger restarts it from the full value, so the screen stays open while it is in
 * use. Pause and destroy also stop the countdown. Every timer subscription is held in one
 * CompositeDisposable that stopTimer clears, and startTimer clears it first, so at most one
 * countdown runs at a time.
 */
package com.daldalio.cloudschool.face.ui.base;

import android.util.Log;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseCountDownActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseMVVMActivity<V, VM> {
    /**
     * Created lazily on the first subscription. It is cleared, not disposed, so later timers can
     * still be added to it.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    protected void onPause() {
        stopTimer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Down and move events pause the countdown, and only ACTION_UP starts it again from the
        // beginning.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            stopTimer();
        } else {
            startTimer();
        }
        return super.dispatchTouchEvent(event);
    }

    protected void startTimer() {
        stopTimer();
        // The first tick is immediate, so the values go ACTIVITY_TIME_OUT (15), 14, … 0, and
        // finish() runs on the tick mapped to 0, about 15 s after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> Log.v(TAG, "页面倒计时：开始"))
                .map(aLong -> (int) (Constants.ACTIVITY_TIME_OUT - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here is what lets stopTimer cancel this
                        // interval.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer number) {
                        Log.v(TAG,"页面倒计时：" + number);
                        if (number == 0) {
                            // Stopping first keeps the interval from emitting values below 0 while
                            // the activity finishes.
                            stopTimer();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void stopTimer() {
        Log.v(TAG, "页面倒计时：执行取消");
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            Log.v(TAG, "页面倒计时：取消");
        }
    }

    /**
     * Restarts the countdown from the full timeout value.
     */
    protected void resetTimer() {
        stopTimer();
        startTimer();
    }

    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
