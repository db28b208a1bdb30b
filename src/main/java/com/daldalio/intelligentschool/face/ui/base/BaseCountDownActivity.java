/*
 * Base activity that closes itself after a time without touch input. An RxJava interval counts
 * down from Constants.ACTIVITY_TIME_OUT and calls finish() when it reaches zero. Its Disposable
 * goes into a CompositeDisposable, so stopTimer can cancel it. The timer starts in onResume, is
 * cleared in onPause and onDestroy, and restarts on each touch release; subclasses can call
 * resetTimer or startTimer for other activity.
 */
package com.daldalio.intelligentschool.face.ui.base;

import android.util.Log;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.constant.Constants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时页面基类
 * 有些页面指定时间内没有操作，需退出
 */
public abstract class BaseCountDownActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseMVVMActivity<V, VM> {
    /**
     * Created on the first subscription and reused; clear() disposes its contents but keeps the
     * container usable for the next startTimer.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here and stopping in onPause means the countdown runs only while the activity
        // is in the foreground.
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down and move events stop the countdown, and only the up or cancel event restarts it.
        // Holding a finger on the screen therefore keeps the page open.
        if (ev.getAction() != MotionEvent.ACTION_UP && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            //不是up或cancel事件时，取消计时
            stopTimer();
        } else {
            //有触屏事件时，重置计时器
            startTimer();
        }

        // The event is still passed to super, so the timer handling never consumes touches.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 开始计时
     */
    protected void startTimer() {
        // Clearing first means that repeated calls, one per touch release, never leave two
        // intervals running.
        stopTimer();

        // Emits 0, 1, 2… each second starting immediately. These map to ACTIVITY_TIME_OUT (15),
        // 14… down to 0, so the page finishes about 15 seconds after the last touch.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> Log.v(TAG, "页面倒计时：开始"))
                .map(aLong -> Constants.ACTIVITY_TIME_OUT - aLong)
                .map(aLong -> aLong.intValue())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable when the subscription starts is what lets
                        // stopTimer cancel it before the first value arrives.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        Log.v(TAG, "页面倒计时：" + integer);
                        // Only the value 0 finishes the page; stopTimer runs first so no values
                        // below zero follow.
                        if (integer == 0) {
                            stopTimer();
                            finish();
                        }
                    }

                    // An error ends the stream without finishing the page, so the page then stays
                    // open until the timer is started again.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 停止计时
     */
    protected void stopTimer() {
        Log.v(TAG, "页面倒计时：执行取消");
        // Before the first startTimer the container is null and there is nothing to cancel.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            Log.v(TAG, "页面倒计时：取消");
        }
    }

    /**
     * 重置计时器
     */
    protected void resetTimer() {
        // Same result as startTimer alone, which already stops the old timer first.
        stopTimer();
        startTimer();
    }

    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(subscription);
    }
}
