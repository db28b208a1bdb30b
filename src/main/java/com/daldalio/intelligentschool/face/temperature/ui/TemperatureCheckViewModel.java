/*
 * Holds the state for the temperature check screen as bindable fields and turns readings and
 * connection changes into tag, icon and button visibility. Each positive reading starts a
 * one-second countdown of 3 or 5 seconds. When it reaches zero, the reading is submitted as a
 * sign-in or sign-out request through AppRepository. The outcome is posted as a CountDownPopupData
 * event for the activity to show. initData must run before a submit, because the request reads the
 * stored contact and face URL.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.constant.Err;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CountDownPopupData;
import com.daldalio.intelligentschool.face.entity.StudentContact;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.FaceSignWithTemperatureRequest;
import com.daldalio.intelligentschool.face.http.BaseObserver;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class TemperatureCheckViewModel extends BaseBleControlViewModel {

    // 连接进度条是否可见
    public ObservableInt connectProgressVisible = new ObservableInt(View.GONE);
    // 连接状态 图标是否可见
    public ObservableInt connectStatusImageVisible = new ObservableInt(View.VISIBLE);
    // 体温中间 未连接TAG是否可见
    public ObservableInt centerTipTextUnconnectedVisible = new ObservableInt(View.VISIBLE);
    // 体温中间 连接中TAG是否可见
    public ObservableInt centerTipTextConnectingVisible = new ObservableInt(View.GONE);
    // 体温中间 已连接TAG是否可见
    public ObservableInt centerTipTextConnectedVisible = new ObservableInt(View.GONE);
    // 体温中间 体温异常TAG是否可见
    public ObservableInt centerTipTextTemperatureAbnormalVisible = new ObservableInt(View.GONE);
    // 重新测量按钮是否可见
    public ObservableInt retryBtnVisible = new ObservableInt(View.GONE);
    // 连接状态图标
    public ObservableInt connectStatusImageResId = new ObservableInt(R.drawable.icon_unconnected_small_gray);
    // 蓝牙设备状态：未连接
    public ObservableField<String> deviceStatusText = new ObservableField<>("未连接");
    // 重测体温
    public ObservableField<String> retryBtnText = new ObservableField<>("重测体温");
    // 温度
    public ObservableField<String> temperatureText = new ObservableField<>("00.0");
    // 学生姓名
    public ObservableField<String> studentNameText = new ObservableField<>();

    /**
     * Kept so that cancelCount can stop the running countdown; it is replaced each time countTime
     * subscribes.
     */
    private Disposable timeCountDisposable;
    /**
     * Both events are created lazily through their getters, so outside code must use the getters
     * rather than these fields.
     */
    private SingleLiveEvent<Void> checkTemperatureEvent;
    private SingleLiveEvent<CountDownPopupData> showCountDownPopupEvent;
    private StudentContact studentContact;
    private String facePhoto;
    /**
     * The last value passed to setTemperature, sent as the measured temperature when submit runs.
     */
    private float temperature;
    /**
     * Always shows at least two integer digits and one decimal. For example, 0 gives "00.0" and
     * 38.46 gives "38.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00.0");

    // 重测体温
    public BindingCommand onReCheckClicked = new BindingCommand(() -> {
        getCheckTemperatureEvent().call();
    });
    // 后退
    public BindingCommand onBackClicked = new BindingCommand(this::postOnBackPressedEvent);
    // 连接设置
    public BindingCommand onConnectSettingClicked = new BindingCommand(() -> {
        postStartActivityEvent(TemperatureDeviceConnectActivity.class, null);
    });


    public TemperatureCheckViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<Void> getCheckTemperatureEvent() {
        return checkTemperatureEvent = createLiveData(checkTemperatureEvent);
    }

    public SingleLiveEvent<CountDownPopupData> getShowCountDownPopupEvent() {
        return showCountDownPopupEvent = createLiveData(showCountDownPopupEvent);
    }

    public void initData(StudentContact contact, String facePhoto) {
        this.studentContact = contact;
        this.facePhoto = facePhoto;
        // Falls back to a generic "student" greeting when the contact has no name. A null contact
        // would throw here, so callers check it first.
        studentNameText.set("你好，" + (TextUtils.isEmpty(contact.getStudentName()) ? "同学" : contact.getStudentName()));
    }

    /**
     * The value is stored and displayed every time, but the tags change only in two cases. A
     * positive reading hides the status tags, shows the abnormal tag and retry button as needed,
     * and starts the countdown. A zero with isReCheck set marks a pending measurement. A zero
     * without it changes only the text.
     */
    public void setTemperature(float temperature, boolean isAbnormal, boolean isReCheck) {
        this.temperature = temperature;

        temperatureText.set(decimalFormat.format(temperature));

        if (temperature > 0) {
            centerTipTextUnconnectedVisible.set(View.GONE);
            centerTipTextConnectingVisible.set(View.GONE);
            centerTipTextConnectedVisible.set(View.GONE);
            centerTipTextTemperatureAbnormalVisible.set(isAbnormal ? View.VISIBLE : View.GONE);
            retryBtnText.set("重测体温");
            retryBtnVisible.set(View.VISIBLE);
            // Abnormal readings give 5 seconds before auto-submit and normal ones give 3, leaving
            // time to press retry.
            countTime(isAbnormal ? 5 : 3);
        } else {
            if (isReCheck) {
                centerTipTextUnconnectedVisible.set(View.GONE);
                centerTipTextConnectingVisible.set(View.GONE);
                centerTipTextConnectedVisible.set(View.VISIBLE);
                centerTipTextTemperatureAbnormalVisible.set(isAbnormal ? View.VISIBLE : View.GONE);
                retryBtnVisible.set(View.GONE);
                cancelCount();
            }
        }
    }

    /**
     * Each known state sets every status-related visibility explicitly, so the display does not
     * depend on the previous state. Any other enum value only updates the status text.
     */
    public void onConnectStatusChanged(ConnectStatusEnum connectState) {
        Log.d("zhou", "onConnectStatusChanged " + connectState.getMessage());
        deviceStatusText.set(connectState.getMessage());

        switch (connectState) {
            case UNCONNECTED:
                connectProgressVisible.set(View.GONE);
                connectStatusImageVisible.set(View.VISIBLE);
                connectStatusImageResId.set(R.drawable.icon_unconnected_small_gray);
                centerTipTextUnconnectedVisible.set(View.VISIBLE);
                centerTipTextConnectingVisible.set(View.GONE);
                centerTipTextConnectedVisible.set(View.GONE);
                centerTipTextTemperatureAbnormalVisible.set(View.GONE);
                retryBtnVisible.set(View.GONE);
                break;

            case CONNECTING:
                connectProgressVisible.set(View.VISIBLE);
                connectStatusImageVisible.set(View.GONE);
                centerTipTextUnconnectedVisible.set(View.GONE);
                centerTipTextConnectingVisible.set(View.VISIBLE);
                centerTipTextConnectedVisible.set(View.GONE);
                centerTipTextTemperatureAbnormalVisible.set(View.GONE);
                retryBtnVisible.set(View.GONE);
                break;

            case CONNECTED:
                connectProgressVisible.set(View.GONE);
                connectStatusImageVisible.set(View.VISIBLE);
                connectStatusImageResId.set(R.drawable.icon_bluetooth_small_blue);
                centerTipTextUnconnectedVisible.set(View.GONE);
                centerTipTextConnectingVisible.set(View.GONE);
                centerTipTextConnectedVisible.set(View.VISIBLE);
                centerTipTextTemperatureAbnormalVisible.set(View.GONE);
                retryBtnVisible.set(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Runs when the countdown reaches zero. Without a selected campus, it toasts and closes the
     * screen instead of sending. Otherwise it sends the stored reading, student and face URL, with
     * faceInType set to 0 for a sign-out and 1 for a sign-in.
     */
    private void submit() {

        Campus campus = model.getCampus();

        if (campus == null || TextUtils.isEmpty(campus.getCampusId())) {
            postShowToastEvent("请先选择校区");
            postFinishActivityEvent();
            return;
        }

        User user = model.getUser();
        FaceSignWithTemperatureRequest request = new FaceSignWithTemperatureRequest();
        request.setCampusId(campus.getCampusId());
        request.setCompanyId(user.getCompanyId());
        request.setFaceUrl(facePhoto);
        request.setStudentId(studentContact.getStudentId());
        request.setStudentName(studentContact.getStudentName());
        request.setTemperature(temperature);
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        request.setFaceInType(model.isLeaveSchoolSign() ? 0 : 1);

        model.signWithTemperature(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentContact>(this, true) {
                    @Override
                    public void onNext(StudentContact contact) {
                        super.onNext(contact);
                        // A success popup has empty content and is never marked as a face
                        // mismatch.
                        showCountDownResult(true, contact.getStudentName() + (model.isLeaveSchoolSign() ? " 签退成功" : " 签到成功"), "", false, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onResultError(e, facePhoto);
                    }
                });
    }


    /**
     * The repeat-sign error code gets a fixed "do not sign again" title. Any other error shows a
     * generic failure title with the exception message as the content.
     */
    private void onResultError(Throwable e, String facePhoto) {
        //ERR_CODE_USER_SIGN_REPEAT 表示重复签到
        if (ExceptionHandler.handleException(e).code != Err.ERR_CODE_USER_SIGN_REPEAT) {
            showCountDownResult(false, model.isLeaveSchoolSign() ? "签退失败" : "签到失败", e.getMessage(), false, "");
        } else {
            showCountDownResult(false, model.isLeaveSchoolSign() ? "请勿重复签退" : "请勿重复签到", "", false, "");
        }
    }

    private void showCountDownResult(boolean isSuccess, CharSequence title, CharSequence content, boolean isNotMatch, String notMatchFaceUrl) {
        // postValue is used so the event can be raised from any thread.
        getShowCountDownPopupEvent().postValue(new CountDownPopupData(isSuccess, title, content, isNotMatch, notMatchFaceUrl));
    }

    /**
     * interval starts at 0, so the first value arrives immediately. With timeCount 3, the button
     * reads 3s, 2s, 1s and 0s at 0, 1, 2 and 3 seconds. At 0 the countdown is disposed, the retry
     * button is hidden, and submit runs once.
     */
    private void countTime(int timeCount) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> retryBtnText.set("重测体温 (" + timeCount + "s" + ")"))
                .map(aLong -> (int) (timeCount - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeCountDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        retryBtnText.set("重测体温 (" + integer + "s" + ")");
                        if (integer <= 0) {
                            cancelCount();
                            retryBtnVisible.set(View.GONE);
                            submit();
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
     * Does nothing when no countdown has started or it has already been disposed, so it can be
     * called from onPause, onDestroy and setTemperature in any order.
     */
    public void cancelCount() {
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
    }
}
