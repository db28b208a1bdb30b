/*
 * Holds the observable state behind the temperature check layout and turns a reading into a timed
 * sign-in or sign-out request. The activity pushes connection status and readings into it. A
 * positive reading starts a countdown, and when the countdown reaches zero the student, face URL
 * and temperature are submitted. The server response is mapped to popup data and posted through an
 * event that the activity observes. The retry button goes back the other way, through an event
 * that the activity answers by re-measuring.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.CountDownPopupData;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.FaceSignWithTemperatureRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class TemperatureCheckViewModel extends BaseBleControlViewModel {

    /**
     * Each ObservableInt holds a View visibility or drawable id bound by the layout; the centre
     * tips are switched so that normally only one of unconnected, connecting and connected shows.
     */
    public ObservableInt connectProgressVisible = new ObservableInt(View.GONE);
    public ObservableInt connectStatusImageVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt centerTipTextUnconnectedVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt centerTipTextConnectingVisible = new ObservableInt(View.GONE);
    public ObservableInt centerTipTextConnectedVisible = new ObservableInt(View.GONE);
    public ObservableInt centerTipTextTemperatureAbnormalVisible = new ObservableInt(View.GONE);
    public ObservableInt retryBtnVisible = new ObservableInt(View.GONE);
    public ObservableInt connectStatusImageResId = new ObservableInt(R.drawable.icon_unconnected_small_gray);
    public ObservableField<String> deviceStatusText = new ObservableField<>("未连接");
    public ObservableField<String> retryBtnText = new ObservableField<>("重测体温");
    /**
     * Shown through decimalFormat, so a reading of 0 displays as 00.0 and 36.5 as 36.5.
     */
    public ObservableField<String> temperatureText = new ObservableField<>("00.0");
    public ObservableField<String> studentNameText = new ObservableField<>();

    private SingleLiveEvent<Void> checkTemperatureEvent;
    private SingleLiveEvent<CountDownPopupData> showCountDownPopupEvent;

    private StudentContact studentContact;
    private String facePhoto;
    /**
     * The last value passed to setTemperature; submit sends whatever is stored here when the
     * countdown ends.
     */
    private float temperature;
    private DecimalFormat decimalFormat = new DecimalFormat("00.0");
    /**
     * Only the latest countdown is kept here, so cancelCount can stop it from the activity's
     * onPause and onDestroy.
     */
    private Disposable timeCountDisposable;

    public TemperatureCheckViewModel(Application application,
                                     AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getCheckTemperatureEvent() {
        // Keeps the result of createLiveData in the field, so the activity's observer and later
        // calls from this class go through the same field.
        return checkTemperatureEvent = createLiveData(checkTemperatureEvent);
    }

    public SingleLiveEvent<CountDownPopupData> getShowCountDownPopupEvent() {
        return showCountDownPopupEvent = createLiveData(showCountDownPopupEvent);
    }

    public void initData(StudentContact studentContact, String facePhoto) {
        this.studentContact = studentContact;
        this.facePhoto = facePhoto;
        // Falls back to a generic greeting when the student has no name.
        studentNameText.set("你好，" + (TextUtils.isEmpty(studentContact.getName()) ? "同学" : studentContact.getName()));
    }

    /**
     * A positive temperature shows the result and starts the submit countdown. A zero with reSet
     * true means a new measurement is in progress. A zero with reSet false only updates the
     * displayed number.
     */
    public void setTemperature(float temperature, boolean abnormal, boolean reSet) {
        this.temperature = temperature;
        temperatureText.set(decimalFormat.format(temperature));

        if (temperature > 0) {
            centerTipTextUnconnectedVisible.set(View.GONE);
            centerTipTextConnectingVisible.set(View.GONE);
            centerTipTextConnectedVisible.set(View.GONE);
            centerTipTextTemperatureAbnormalVisible.set(abnormal ? View.VISIBLE : View.GONE);
            retryBtnText.set("重测体温");
            retryBtnVisible.set(View.VISIBLE);
            // Abnormal readings get 5 seconds before submitting and normal ones 3, which leaves
            // time to press retry.
            countTime(abnormal ? 5 : 3);
        } else if (reSet) {
            centerTipTextUnconnectedVisible.set(View.GONE);
            centerTipTextConnectingVisible.set(View.GONE);
            centerTipTextConnectedVisible.set(View.VISIBLE);
            centerTipTextTemperatureAbnormalVisible.set(abnormal ? View.VISIBLE : View.GONE);
            retryBtnVisible.set(View.GONE);
            // Stops a countdown from an earlier reading so that a stale value is not submitted
            // during re-measurement.
            cancelCount();
        }
    }

    public void onConnectStatusChanged(ConnectStatusEnum status) {
        Log.d("TemperatureCheck", "onConnectStatusChanged " + status.getMessage());
        // The status message is shown as text in every state; the switch below only changes
        // visibilities and the icon.
        deviceStatusText.set(status.getMessage());
        switch (status) {
            case UNCONNECTED:
                connectProgressVisible.set(View.GONE);
                connectStatusImageVisible.set(View.VISIBLE);
                connectStatusImageResId.set(R.drawable.icon_unconnected_small_gray);
                centerTipTextUnconnectedVisible.set(View.VISIBLE);
                centerTipTextConnectingVisible.set(View.GONE);
                centerTipTextConnectedVisible.set(View.GONE);
                // Every listed state hides the abnormal tip and the retry button, so a connection
                // change drops any shown result.
                centerTipTextTemperatureAbnormalVisible.set(View.GONE);
                retryBtnVisible.set(View.GONE);
                break;
            case CONNECTING:
                connectProgressVisible.set(View.VISIBLE);
                // The small status icon is swapped for a progress indicator while connecting,
                // which is why its drawable is left unchanged here.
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
     * Called only when the countdown reaches zero. Without a campus that has a positive id, the
     * screen shows a message and closes instead of sending.
     */
    private void submit() {
        Campus campus = model.getCampus();
        if (campus == null || campus.getId() <= 0) {
            postShowToastEvent("请先选择校区");
            postFinishActivityEvent();
            return;
        }
        User user = model.getUser();
        FaceSignWithTemperatureRequest request = new FaceSignWithTemperatureRequest();
        request.setCampusId(campus.getId());
        request.setCompanyId(user.getCompanyId());
        request.setFaceUrl(facePhoto);
        request.setTeacherId(user.getTeacherId());
        request.setStudentId(studentContact.getId());
        request.setStudentName(studentContact.getName());
        request.setTemperature(temperature);
        // 入校 1 离校 0
        request.setFaceInType(model.isLeaveSchoolSign() ? 0 : 1);
        model.signWithTemperature(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StudentContact>(this, true) {
                    @Override
                    public void onNext(StudentContact student) {
                        super.onNext(student);
                        // Success uses the name returned by the server, with the sign-in or
                        // sign-out wording chosen by the same flag as the request.
                        showCountDownResult(true, student.getName() + (model.isLeaveSchoolSign() ? " 签退成功" : " 签到成功"), "", false, "");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onResultError(throwable, facePhoto);
                    }
                });
    }

    /**
     * Maps the error code from ExceptionHandler to an outcome. A left-office code logs out, and a
     * face mismatch passes the face photo so the popup can offer registration. Repeats and all
     * other errors show a failure popup, with the server message included only for the default
     * case.
     */
    private void onResultError(Throwable throwable, String facePhoto) {
        int code = ExceptionHandler.handleException(throwable).code;
        switch (code) {
            case Err.ERR_CODE_LEAVE_OFFICE:
                LogoutHelper.logoutConfirm(AppCache.getContext(), throwable.getMessage());
                break;
            case Err.ERR_CODE_USER_SIGN_NOT_MATCH:
                // 人脸不匹配
                showCountDownResult(false, model.isLeaveSchoolSign() ? "签退失败" : "签到失败", throwable.getMessage(), true, facePhoto);
                break;
            case Err.ERR_CODE_USER_SIGN_REPEAT:
                // 重复签到
                showCountDownResult(false, model.isLeaveSchoolSign() ? "请勿重复签退" : "请勿重复签到", "", false, "");
                break;
            default:
                showCountDownResult(false, model.isLeaveSchoolSign() ? "签退失败" : "签到失败", throwable.getMessage(), false, "");
                break;
        }
    }

    private void showCountDownResult(boolean success, CharSequence title, CharSequence content, boolean isNotMatch, String facePhoto) {
        // Uses postValue so the popup can be requested from any thread; the activity builds the
        // popup from this data.
        getShowCountDownPopupEvent().postValue(new CountDownPopupData(success, title, content, isNotMatch, facePhoto));
    }

    private void countTime(int time) {
        // Emits 0, 1, 2… every second starting at once, mapped to time minus ticks. For time 3 the
        // label shows 3s, 2s, 1s and 0s, and the request is submitted at 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposable -> retryBtnText.set("重测体温 (" + time + "s)"))
                .map(aLong -> (int) (time - aLong))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeCountDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        retryBtnText.set("重测体温 (" + integer + "s)");
                        if (integer <= 0) {
                            // The interval never completes by itself, so it is disposed before
                            // submitting to make sure submit runs only once.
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

    public void cancelCount() {
        if (timeCountDisposable != null && !timeCountDisposable.isDisposed()) {
            timeCountDisposable.dispose();
        }
    }

    /**
     * Retry does not measure here; it raises the event that the activity answers by writing the
     * measure command to the device.
     */
    public BindingCommand onReCheckClicked = new BindingCommand<>(() -> getCheckTemperatureEvent().call());

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    public BindingCommand onConnectSettingClicked = new BindingCommand<>(() -> postStartActivityEvent(TemperatureDeviceConnectActivity.class, null));

}
