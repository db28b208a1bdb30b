/*
 * Holds the state of the repeat-interval settings screen: the text bound to the edit box, a tip
 * sentence describing the effect, and the visibility of the delete icon. initData either shows a
 * value passed in or fetches the company configuration and shows its time rule. Each text change
 * runs checkInputState, which parses the input into the number field, clamps it between 0 and the
 * maximum, and refreshes the tip. submit later sends that number to the server. Results reach the
 * activity through one-shot events that are created on first use.
 */
package com.daldalio.intelligentschool.face.ui.settings;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.constant.Constants;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.CompanyConfig;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.http.BaseObserver;

/**
 * Description:[签到签退成功后，需等待多久才能再次签到/退]
 * @see {@link SignRepeatRuleActivity}
 */
public class SignRepeatRuleViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<Boolean> showKeyboardEvent;
    private SingleLiveEvent<Boolean> enableTxtMenuEvent;
    private SingleLiveEvent<Long> updateEditWithCursorEvent;
    private SingleLiveEvent<Long> finishWithResultEvent;

    /**
     * Each getter creates its event on first use and caches it in the field, so the activity's
     * observer and later posts share one instance.
     */
    public SingleLiveEvent<Boolean> getShowKeyboardEvent() {
        return showKeyboardEvent = createLiveData(showKeyboardEvent);
    }

    public SingleLiveEvent<Boolean> getEnableTxtMenuEvent() {
        return enableTxtMenuEvent = createLiveData(enableTxtMenuEvent);
    }

    public SingleLiveEvent<Long> getUpdateEditWithCursorEvent() {
        return updateEditWithCursorEvent = createLiveData(updateEditWithCursorEvent);
    }

    public SingleLiveEvent<Long> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    private long currentRepeatTime;
    /**
     * The last value accepted by checkInputState, already clamped; submit sends it.
     */
    private long number;
    public ObservableField<String> repeatTimeEdit = new ObservableField<>("");
    public ObservableField<String> repeatTimeTipText = new ObservableField<>("");
    public ObservableInt deleteIconVisibility = new ObservableInt(View.GONE);


    public SignRepeatRuleViewModel(Application application,  AppRepository repository) {
        super(application, repository);
    }


    public BindingCommand onDelClicked = new BindingCommand<>(() -> {
        // Clearing the text and asking for the keyboard lets the user type a fresh value straight
        // away.
        repeatTimeEdit.set("");
        getShowKeyboardEvent().postValue(true);
    });

    public void afterTextChanged(Editable e) {
        checkInputState();
    }

    private void checkInputState() {
        String repeatTimeInput = repeatTimeEdit.get();
        if (!TextUtils.isEmpty(repeatTimeInput)) {
            try {
                // Input that cannot be parsed, such as a value beyond the long range, becomes -1.
                // The next branch turns that into 0 and writes it back into the edit box.
                number = Long.parseLong(repeatTimeInput);
            } catch (Exception ex) {
                ex.printStackTrace();
                number = -1;
            }
            // Above the maximum, a toast is shown and the box is rewritten to the maximum, so
            // typing one digit too many snaps back to the cap.
            if (number > Constants.MAX_SIGN_REPEAT_TIME_IN_MINUTE) {
                postShowToastEvent("最大时间间隔不能超过9999分钟");
                number = Constants.MAX_SIGN_REPEAT_TIME_IN_MINUTE;
                getUpdateEditWithCursorEvent().postValue(number);
            }else if (number < 0){
                number = 0;
                getUpdateEditWithCursorEvent().postValue(number);
            }
            // The int cast cannot overflow here because number has just been clamped.
            updateTipText((int) number);
        } else {
            // Empty input shows the wording for signing again immediately, which matches submit
            // sending 0 for empty text.
            updateTipText(0);
        }
        // The delete icon is visible only while there is text.
        deleteIconVisibility.set(TextUtils.isEmpty(repeatTimeInput) ? View.GONE : View.VISIBLE);
    }

    public void initData(Long repeatTime) {
        // A non-null value from the caller skips the network request.
        if (repeatTime != null) {
            setData(repeatTime);
        } else {
            getData();
        }
    }

    public void getData() {
        postShowInitLoadViewEvent(true);
        // Loads the configuration of the current user's company. On success its face in-time rule
        // becomes the displayed value and the loading view is hidden. On error the network error
        // view is shown.
        model.getCompanyConfig(model.getUser().getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CompanyConfig>(this, false) {

                    @Override
                    public void onNext(CompanyConfig value) {
                        super.onNext(value);
                        setData(value.getFaceInTimeRule());
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowNetWorkErrViewEvent(true);
                    }
                });

    }

    private void setData(long repeatTime) {
        this.currentRepeatTime = repeatTime;
        repeatTimeEdit.set(String.valueOf(repeatTime));
        // Posting the cursor event as well as setting the field moves the cursor to the end of the
        // loaded value; the keyboard event then opens input.
        getUpdateEditWithCursorEvent().postValue(repeatTime);
        getShowKeyboardEvent().postValue(true);
    }

    private void updateTipText(int num) {
        StringBuilder sb = new StringBuilder();
        sb.append("学员签到/退成功后，");
        // For example, 15 gives a sentence saying a student can sign again after 15 minutes, which
        // avoids repeated notifications. 0 gives the sentence saying signing again is possible at
        // once.
        if (num > 0) {
            sb.append(num);
            sb.append("分钟后才能再次签到/退，避免重复发送签到/退通知");
        } else {
            sb.append("立即可以再次签到/退");
        }
        repeatTimeTipText.set(sb.toString());
    }

    public void submit() {
        // Empty text means zero minutes. Otherwise number holds whatever checkInputState last
        // computed, so the text watcher must have run for the current input.
        if (TextUtils.isEmpty(repeatTimeEdit.get())) {
            number = 0;
        }
        model.updateTimeRule(model.getUser().getCompanyId(), number)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse value) {
                        super.onNext(value);
                        postShowToastEvent("修改成功");
                        // Posting the submitted number tells the activity to return it and close;
                        // if the request fails nothing is posted and the screen stays open.
                        getFinishWithResultEvent().postValue(number);
                    }
                });

    }

}
