/*
 * Requests and checks SMS codes for subclasses, and runs the countdown before a code can be
 * requested again. getCode checks the phone and saves the phone and type. While a countdown for
 * the same phone is running it sends no request, and it may first send the user to a captcha
 * screen. The captcha result comes back through getCode(String), which reuses the saved phone and
 * type. A successful request starts countTime, whose ticks update lastCodeTime and call the
 * abstract timer hooks; the empty success and navigation hooks are left for subclasses to
 * override.
 */
package com.daldalio.cloudschool.face.ui.sms;

import android.app.Application;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.SmsCheckCodeRequest;
import com.daldalio.cloudschool.face.entity.api.request.SmsCodeRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseSMSCodeViewModel extends BaseViewModel<AppRepository> {
    /**
     * 保存上一次请求短信验证码的手机号码
     */
    protected String phone;
    /**
     * 倒计时时长
     */
    protected int maxCountSeconds = Constants.MAX_SMS_COUNT_SECONDS;
    /**
     * 倒计时剩余时长
     */
    protected int lastCodeTime = 0;
    /**
     * Holds the running countdown's subscription so that cancelCount can stop it. It is replaced
     * on each countTime call.
     */
    protected Disposable timeCountDisposable;
    /**
     * Type from the last getCode call. checkCode falls back to it when given null, and
     * getCode(String) sends it again.
     */
    protected SmsTypeEnum smsTypeEnum;
    /**
     * 获取验证码接口是否携带图形验证码
     */
    protected boolean withCaptchaCode = false;

    public BaseSMSCodeViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 初始化倒计时剩余时长
     * @param lastCodeTime
     */
    public void setTimeCount(int lastCodeTime) {
        // Only sets the remaining time and starts no timer. getCode still treats a positive value
        // as a running countdown once the phone field holds the same number.
        this.lastCodeTime = lastCodeTime;
    }

    /**
     * 捕获图形验证码后拉取验证码
     *
     * @param captchaCode
     */
    public void getCode(String captchaCode) {
        // Used after the captcha screen returns. Phone and type come from fields that an earlier
        // getCode call must have saved.
        getCode(phone, smsTypeEnum, captchaCode);
    }

    /**
     * 拉取验证码
     * @param phone
     * @param smsTypeEnum
     */
    protected void getCode(String phone, SmsTypeEnum smsTypeEnum) {
        // With an empty captcha and withCaptchaCode true, the call ends by opening the captcha
        // screen instead of sending a request.
        getCode(phone, smsTypeEnum, "");
    }

    /**
     * 拉取验证码
     *
     * @param phone
     * @param smsTypeEnum
     * @param captchaCode
     */
    protected void getCode(String phone, SmsTypeEnum smsTypeEnum, String captchaCode) {
        if (!StringUtils.isMobileStrict(phone)) {
            postShowToastEvent("手机号格式错误");
            return;
        }
        // A null type falls back to PHONE_LOGIN. The type is saved in the field, so a later captcha
        // retry through getCode(String) sends the same type.
        if (smsTypeEnum == null) {
            smsTypeEnum = SmsTypeEnum.PHONE_LOGIN;
        }
        this.smsTypeEnum = smsTypeEnum;
        // 已经执行过验证码，电话号码未发生变化，并且当前倒计时还未到0，则直接进入下一个界面
        if (!StringUtil.isTrimEmpty(this.phone) && this.phone.equals(phone) && lastCodeTime > 0) {
            continueNextActivity();
            return;
        }
        // Saved before the captcha check, so getCode(String) can send to this number again when
        // the captcha screen returns.
        this.phone = phone;

        //请求验证码之前取消原先的计时Disposable，保证倒计时最新执行
        cancelCount();

        // 如果需要图形验证码，但捕获的图形验证码CODE为空，发起拉起图形验证码验证页面请求
        if (withCaptchaCode && StringUtils.isEmpty(captchaCode)) {
            // cancelCount has already reset lastCodeTime to 0. The later retry through
            // getCode(String) with the same phone therefore passes the skip check and sends the
            // request.
            startCaptchaCodeActivity(phone);
            return;
        }
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(phone, captchaCode, smsTypeEnum.getCode());
        model.getCode(RequestUtils.createRequestBody(smsCodeRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The countdown starts only after the server accepts the request. On
                        // failure lastCodeTime stays 0 from cancelCount, so the user can request
                        // again at once.
                        countTime(maxCountSeconds);
                        postShowToastEvent("验证码已发送");
                        onGetCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (withCaptchaCode) {
                            // The loading view is hidden here because the captcha-error branch
                            // below does not call super.onError.
                            postShowTransLoadingViewEvent(false);
                            if (e instanceof APIException) {
                                // A captcha error opens the captcha screen again for the same
                                // phone. The code entered there comes back through
                                // getCode(String).
                                if (((APIException) e).getErrorCode() == Err.ERR_CODE_CAPTCHA_ERROR) {
                                    // 如果是图形验证码出错，启动图形验证码验证页面
                                    startCaptchaCodeActivity(phone);
                                } else {
                                    super.onError(e);
                                }
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 验证验证码
     * @param phone
     * @param code
     * @param smsTypeEnum
     */
    protected void checkCode(String phone, String code, SmsTypeEnum smsTypeEnum) {
        checkCode(phone, code, smsTypeEnum, false);
    }

    /**
     * 验证验证码
     * @param phone
     * @param code
     * @param smsTypeEnum
     * @param checkCaptcha
     */
    protected void checkCode(String phone, String code, SmsTypeEnum smsTypeEnum, boolean checkCaptcha) {
        if (!StringUtils.isMobileStrict(phone)) {
            postShowToastEvent("手机号格式错误");
            return;
        }
        if (smsTypeEnum == null) {
            // A null type falls back to the type saved by the last getCode call, then to
            // PHONE_LOGIN.
            smsTypeEnum = this.smsTypeEnum;
            if (smsTypeEnum == null) {
                smsTypeEnum = SmsTypeEnum.PHONE_LOGIN;
            }
        }
        SmsCheckCodeRequest smsCheckCodeRequest = new SmsCheckCodeRequest(phone, code, smsTypeEnum.getCode(), checkCaptcha);
        model.checkCode(RequestUtils.createRequestBody(smsCheckCodeRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        onCheckCodeSuccess();
                    }
                });
    }

    /**
     * 倒计时方法
     * @param second
     */
    protected void countTime(int second) {
        // interval emits 0 at once and then one value per second, and these are mapped to seconds
        // left. With second = 60 the values are 60, 59, ..., 0: the first onTimeCount call shows
        // the full time and the last comes 60 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> {
                    // lastCodeTime is set before the first tick, so getCode sees a running
                    // countdown as soon as the timer is subscribed.
                    lastCodeTime = second;
                    onTimeStart(second);
                })
                .map((aLong) -> (int) (second - aLong))
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that cancelCount can dispose this timer; it is also handed to
                        // the base view model's addSubscribe.
                        timeCountDisposable = d;
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer secondsLeft) {
                        lastCodeTime = secondsLeft;
                        onTimeCount(secondsLeft);
                        // interval never completes by itself, so the timer is disposed at 0.
                        // cancelCount runs before onTimeCountZero and leaves lastCodeTime at 0.
                        if (secondsLeft == 0) {
                            cancelCount();
                            onTimeCountZero();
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

    /**
     * 取消倒计时
     */
    protected void cancelCount() {
        // Resetting lastCodeTime makes the next getCode for the same phone send a new request
        // instead of calling continueNextActivity.
        this.lastCodeTime = 0;
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
    }

    /**
     * 开始倒计时
     * @param time
     */
    protected abstract void onTimeStart(int time);

    /**
     * 倒计时剩余时间
     * @param secondsLeft
     */
    protected abstract void onTimeCount(Integer secondsLeft);

    /**
     * 倒计时剩余时间为0
     */
    protected abstract void onTimeCountZero();

    /**
     * 继续下一个Activity
     */
    protected void continueNextActivity() {
    }

    /**
     * 获取验证码成功时的动作
     */
    protected void onGetCodeSuccess() {
    }

    /**
     * 验证验证码成功时的动作
     */
    protected void onCheckCodeSuccess() {
    }

    /**
     * 启动图形验证码输入页面
     */
    protected void startCaptchaCodeActivity(String phone) {
    }
}
