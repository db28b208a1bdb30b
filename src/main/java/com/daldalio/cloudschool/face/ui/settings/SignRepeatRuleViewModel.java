/*
 * Backs the screen that edits the minimum interval, in minutes, before a student may sign again.
 * On construction it fills the text field from the repository's stored interval, asks the view to
 * place the cursor and open the keyboard, and shows or hides the temperature row from a remote
 * flag. Each text change runs checkInputState, which parses and clamps the entry into the shared
 * field number and rewrites the tip text. submit then sends that number to the server, and on
 * success it stores the number locally and posts it on finishWithResultEvent.
 */
package com.daldalio.cloudschool.face.ui.settings;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

public class SignRepeatRuleViewModel extends BaseViewModel<AppRepository> {

    /**
     * The getters create these events lazily through createLiveData and store them back, so read
     * them through the getters rather than the fields.
     */
    private SingleLiveEvent<Boolean> showKeyboardEvent;
    private SingleLiveEvent<Boolean> enableTxtMenuEvent;
    private SingleLiveEvent<Long> updateEditWithCursorEvent;
    private SingleLiveEvent<Long> finishWithResultEvent;
    /**
     * Last parsed and clamped interval, which submit sends; it keeps its default 0 until
     * checkInputState first runs.
     */
    private long number;

    public ObservableField<String> repeatTimeEdit = new ObservableField<>("");
    public ObservableField<String> repeatTimeTipText = new ObservableField<>("");
    public ObservableInt deleteIconVisibility = new ObservableInt(View.GONE);
    public ObservableInt temperatureVisibility = new ObservableInt(View.GONE);
    /**
     * -1 means the interval has not been loaded, so setData reads the repository value only when
     * it is still negative.
     */
    private long currentRepeatTime = -1L;
    /**
     * Clears the field and reopens the keyboard so the user can type a new interval.
     */
    public BindingCommand onDelClicked = new BindingCommand<>(() -> {
        repeatTimeEdit.set("");
        getShowKeyboardEvent().postValue(true);
    });

    public SingleLiveEvent<Boolean> getShowKeyboardEvent() {
        return showKeyboardEvent = createLiveData(showKeyboardEvent);
    }


    public SignRepeatRuleViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        initData();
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

    /**
     * Text-watcher hook from the layout; it ignores the Editable and reads the bound field
     * instead.
     */
    public void afterTextChanged(android.text.Editable s) {
        checkInputState();
    }

    private void checkInputState() {
        String text = repeatTimeEdit.get();
        if (TextUtils.isEmpty(text) == false) {
            // Input that is not a number or does not fit in a long throws here and becomes -1,
            // which the negative branch below turns into 0.
            try {
                number = Long.parseLong(text);
            } catch (Exception e) {
                e.printStackTrace();
                number = -1;
            }
            // A value above the maximum shows a toast, is capped, and is pushed back to the edit
            // box through the cursor event.
            if (number > Constants.MAX_SIGN_REPEAT_TIME_IN_MINUTE) {
                postShowToastEvent("最大时间间隔不能超过9999分钟");
                number = Constants.MAX_SIGN_REPEAT_TIME_IN_MINUTE;
                getUpdateEditWithCursorEvent().postValue(number);
            } else if (number < 0) {
                number = 0;
                getUpdateEditWithCursorEvent().postValue(number);
            }
            // This cast runs only after clamping, so number lies between 0 and the maximum here.
            updateTipText((int) number);
        } else {
            // An empty field shows the same tip as an interval of 0.
            updateTipText(0);
        }

        // The delete icon is visible only while the field has text.
        deleteIconVisibility.set(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void initData() {
        setData();
    }

    private void setData() {
        if (currentRepeatTime < 0) {
            currentRepeatTime = model.getSignRepeatInterval();
        }
        repeatTimeEdit.set(String.valueOf(currentRepeatTime));
        // The stored value is posted so the view can place the cursor after it, and then the
        // keyboard event follows.
        getUpdateEditWithCursorEvent().postValue(currentRepeatTime);
        getShowKeyboardEvent().postValue(true);
        temperatureVisibility.set(model.isSignWithTemperatureCheckRemote() ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks one of four messages. A positive interval puts the minutes into the text and 0 says
     * signing again is immediate; isXXX chooses the sign-in-only wording, otherwise the wording
     * covers sign-in and sign-out.
     */
    private void updateTipText(int number) {
        String content = number > 0 ? (isXXX() ? ("学员签到成功后，" + number + "分钟后才能再次签到，避免重复发送签到通知")
                : ("学员签到/退成功后，" + number + "分钟后才能再次签到/退，避免重复发送签到/退通知")) :
                (isXXX() ? ("学员签到成功后，立即可以再次签到")
                        : ("学员签到/退成功后，立即可以再次签到/退"));
        repeatTimeTipText.set(content);
    }

    public void submit() {
        // An empty field is submitted as 0, whatever number last held.
        if (TextUtils.isEmpty(repeatTimeEdit.get())) {
            number = 0;
        }
        // Sends the interval under the current user's company id. The local save, toast and finish
        // event run only in onNext, so a failed request leaves the stored interval unchanged.
        model.updateTimeRule(model.getUser().getCompanyId(), number)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        model.saveSignRepeatInterval(number);
                        postShowToastEvent("修改成功");
                        getFinishWithResultEvent().postValue(number);
                    }
                });
    }

    public void setTemperatureCheck(boolean isChecked) {
        // Writes the toggle straight to the repository without a server call.
        model.setSignWithTemperatureCheck(isChecked);
    }

    /**
     * True when the business user's product code equals 15; updateTipText uses this to choose its
     * wording.
     */
    public boolean isXXX() {
        return model.getBusinessUser().getProductCode() == 15;
    }

}
