/*
 * Loads the company's fee configuration, shows the school fee and the app fee in yuan, and handles
 * editing and saving the school fee. getData fetches the config and setData turns cents into
 * display text. onChangeClicked opens the permission screen; when it returns OK the activity calls
 * enterEditMode, its text watcher calls checkInputState to clamp the input into number and update
 * the tip, and submit sends number in cents before exitEditMode shows the saved value. The
 * activity reacts to SingleLiveEvents kept in fields and obtained through getters.
 */
package com.daldalio.cloudschool.face.ui.charging;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.CompanyConfig;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckActivity;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

import java.text.DecimalFormat;

public class ChargingStandardViewModel extends BaseViewModel<AppRepository> {

    // 是否显示键盘
    private SingleLiveEvent<Boolean> showKeyboardEvent;
    // 更新edit并追踪光标
    private SingleLiveEvent<Double> updateEditWithCursorEvent;
    // 显示右上角文字
    private SingleLiveEvent<Boolean> showTxtMenuEvent;
    // 设置右上角按钮是否可用
    private SingleLiveEvent<Boolean> enableTxtMenuEvent;
    // 显示收费标准提示dialog
    private SingleLiveEvent<Void> showTipDialogEvent;

    // 收费标准
    public ObservableField<String> schoolFeeText = new ObservableField<>("");
    // 收费标准输入框
    public ObservableField<String> schoolFeeEdit = new ObservableField<>("");
    // 刷脸费用
    public ObservableField<String> faceInFeeText = new ObservableField<>("");
    // 学校收费标准提示
    public ObservableField<String> schoolFeeTipText = new ObservableField<>("");
    // 学校收费标准提示结果
    public ObservableField<String> schoolFeeTipResultText = new ObservableField<>("");
    // 费用语句描述
    public ObservableField<String> feeDescText = new ObservableField<>("");
    // 清空按钮可见性
    public ObservableInt deleteIconVisibility = new ObservableInt(View.GONE);
    // 输入框可见性
    public ObservableInt editVisibility = new ObservableInt(View.GONE);
    // 收费标准文字可见性
    public ObservableInt textVisibility = new ObservableInt(View.VISIBLE);
    // 数字格式化
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    // 收费标准输入框金额
    private double number;
    // app费用
    private double appFee = 0;

    /**
     * Empties the input and asks the activity to show the keyboard again.
     */
    public BindingCommand onDelClicked = new BindingCommand<>(() -> {
        schoolFeeEdit.set("");
        getShowKeyboardEvent().postValue(true);
    });
    public BindingCommand onChangeClicked = new BindingCommand<>(() -> {
        // The request code must match the one checked in ChargingStandardActivity.onActivityResult.
        postStartActivityForResultEvent(PermissionSmsCheckActivity.class, null,
                RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CHARGING_STANDARD);
    });
    public BindingCommand schoolFeeTipClicked = new BindingCommand<>(() -> {
        getShowTipDialogEvent().call();
    });

    public ChargingStandardViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Stores the result of createLiveData back into the field, so later calls pass the existing
     * event in again.
     */
    public SingleLiveEvent<Boolean> getShowKeyboardEvent() {
        return showKeyboardEvent = createLiveData(showKeyboardEvent);
    }

    public SingleLiveEvent<Boolean> getShowTxtMenuEvent() {
        return showTxtMenuEvent = createLiveData(showTxtMenuEvent);
    }

    public SingleLiveEvent<Boolean> getEnableTxtMenuEvent() {
        return enableTxtMenuEvent = createLiveData(enableTxtMenuEvent);
    }

    public SingleLiveEvent<Double> getUpdateEditWithCursorEvent() {
        return updateEditWithCursorEvent = createLiveData(updateEditWithCursorEvent);
    }

    public SingleLiveEvent<Void> getShowTipDialogEvent() {
        return showTipDialogEvent = createLiveData(showTipDialogEvent);
    }

    /**
     * Shows the initial loading view; success fills the fields and hides it, and an error shows
     * the network error view instead.
     */
    public void getData() {
        postShowInitLoadViewEvent(true);
        model.getCompanyConfig(model.getUser().getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CompanyConfig>(this, false) {
                    @Override
                    public void onNext(CompanyConfig config) {
                        super.onNext(config);
                        setData(config);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void setData(CompanyConfig config) {
        // Server values are in cents; casting before dividing keeps the fraction, so 1250 becomes
        // 12.5 and shows as "12.5". appFee is kept because every later tip update needs it.
        double schoolFee = (double) config.getCompanyStandard() / 100;
        appFee = (double) config.getFaceInStandard() / 100;
        schoolFeeText.set(decimalFormat.format(schoolFee));
        faceInFeeText.set(decimalFormat.format(appFee));
        updateTipText(schoolFee);
        // The description embeds the formatted app fee, so it must be built after appFee is set.
        String feeDesc = "1、学校免费使用；\n2、脸到APP向家长收取" + decimalFormat.format(appFee) + "元/月运维费（首月免费）；\n3、学校可加收管理费，做为学校收入；\n4、系统自动提示家长续费，家长在线支付，无需学校干预；\n5、家长付款后，学校的管理费可在【我的-余额】中提现。";
        feeDescText.set(feeDesc);
    }

    /**
     * Example: appFee 10 and schoolFee 12.5 give "…10+12.5=" and "22.5元/月".
     */
    private void updateTipText(double schoolFee) {
        String tipText = "家长需支付的总费用为：" + decimalFormat.format(appFee) + "+" + decimalFormat.format(schoolFee) + "=";
        String resultText = decimalFormat.format(appFee + schoolFee) + "元/月";
        schoolFeeTipText.set(tipText);
        schoolFeeTipResultText.set(resultText);
    }

    /**
     * Parses the bound schoolFeeEdit text into number. Unparsable text becomes -1, which the
     * negative branch turns into 0 and writes back as "0". When the field is blank, number keeps
     * its last value and the tip shows a school fee of 0.
     */
    public void checkInputState(Editable editable) {
        if (!StringUtil.isTrimEmpty(schoolFeeEdit.get())) {
            try {
                number = Double.parseDouble(schoolFeeEdit.get());
            } catch (Exception e) {
                e.printStackTrace();
                // 解析出错默认为-1
                number = -1;
            }
            // The limit is MAX_SCHOOL_FEE (10000 yuan). Bigger input is reset to it and written
            // back to the field, with a toast.
            if (number > Constants.MAX_SCHOOL_FEE) {
                postShowToastEvent("最大金额不能超过10000");
                number = Constants.MAX_SCHOOL_FEE;
                getUpdateEditWithCursorEvent().postValue(number);
            } else if (number < 0) {
                number = 0;
                getUpdateEditWithCursorEvent().postValue(number);
            }
            updateTipText(number);
        } else {
            updateTipText(0);
        }

        // The clear icon appears for any text, even spaces, while the save menu is enabled only
        // for non-blank text.
        deleteIconVisibility.set(TextUtils.isEmpty(schoolFeeEdit.get()) ? View.GONE : View.VISIBLE);
        getEnableTxtMenuEvent().postValue(!StringUtil.isTrimEmpty(schoolFeeEdit.get()));
    }

    /**
     * Sends the number set by the last checkInputState, not the raw field text. Example: 12.34 *
     * 100 gives about 1233.9999999, which rounds to 1234 cents.
     */
    public void submit() {
        if (StringUtil.isTrimEmpty(schoolFeeEdit.get())) {
            postShowToastEvent("请输入金额");
            return;
        }
        // 元转分，四舍五入避免浮点误差
        model.updateChargeStandard(model.getUser().getCompanyId(), Math.round(number * 100))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        postShowToastEvent("修改成功");
                        exitEditMode();
                    }
                });
    }

    /**
     * Swaps the fee text for the empty input, shows the save menu and keyboard, and resets the tip
     * as if the school fee were 0.
     */
    public void enterEditMode() {
        textVisibility.set(View.GONE);
        editVisibility.set(View.VISIBLE);
        getShowTxtMenuEvent().postValue(true);
        getShowKeyboardEvent().postValue(true);
        schoolFeeEdit.set("");
        updateTipText(0);
    }

    /**
     * Shows the saved number as the new fee text; the tip keeps the last edited values.
     */
    private void exitEditMode() {
        editVisibility.set(View.GONE);
        deleteIconVisibility.set(View.GONE);
        textVisibility.set(View.VISIBLE);
        schoolFeeText.set(decimalFormat.format(number));
        getShowTxtMenuEvent().postValue(false);
        getShowKeyboardEvent().postValue(false);
    }
}
