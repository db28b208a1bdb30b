/*
 * Shows the connection state of a Bluetooth temperature detector and lets the user bind or unbind
 * the connected device by saving its MAC in AppRepository. The activity registers itself with
 * BleObserverManager for its whole lifetime. Each status change is kept in the inherited
 * connectStatusEnum field and forwarded to the view model, which switches the visible panels. On
 * CONNECTED the view model fires an event that the activity answers by writing the device MAC
 * text. The reconnect button goes through the view model as an event, and the purchase tip text
 * gets a tappable service phone number that dials it.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivityTemperatureDeviceConnectBinding;
import com.daldalio.cloudschool.face.temperature.observer.BleObserver;
import com.daldalio.cloudschool.face.temperature.observer.BleObserverManager;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.intelligentschool.face.widget.SwitchView;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.List;

/**
 * 连接设备
 */
public class TemperatureDeviceConnectActivity extends BaseBleControlActivity<ActivityTemperatureDeviceConnectBinding, TemperatureDeviceConnectViewModel> implements BleObserver {
    /**
     * Launches the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TemperatureDeviceConnectActivity.class);
        context.startActivity(starter);
    }

    /**
     * Null until initView runs; the switch handlers and updateBoundInfo read it, so they depend on
     * initView having run first.
     */
    private AppRepository appRepository;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with true here and with false in onDestroy, which ties the observer registration
        // to the activity's lifetime.
        BleObserverManager.getInstance().registerObserver(this, true);
    }

    @Override
    protected void onDestroy() {
        BleObserverManager.getInstance().registerObserver(this, false);
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return BR.temperatureDeviceConnectViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_device_connect;
    }

    @Override
    public TemperatureDeviceConnectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TemperatureDeviceConnectViewModel.class);
    }

    @Override
    public void initView() {
        // The repository is fetched before setBoundSwitch, which reads the saved MAC from it.
        appRepository = AppRepository.getInstance(this);
        setToolbar();
        setBoundSwitch();
        setServiceTelClick(mViewDataBinding.purchaseTipText);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.device_connect))
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reconnect taps are acted on only while UNCONNECTED; in CONNECTING or CONNECTED the event
        // is ignored.
        mViewModel.getReconnectEvent().observe(this, v -> {
            Log.d("zhou","0");
            if (connectStatusEnum == ConnectStatusEnum.UNCONNECTED) {
                Log.d("zhou","1");
                checkPermissionsForBlueTooth(false);
            }
        });
        // The view model fires this when the status becomes CONNECTED, so the MAC text switches to
        // the live device.
        mViewModel.getUpdateBoundInfoEvent().observe(this, v -> {
            updateBoundInfo();
        });
    }

    @Override
    public void initData() {

    }

    private void setBoundSwitch() {
        // The switch starts opened whenever a non-empty MAC is stored, whatever the current
        // connection state.
        boolean isBound = !TextUtils.isEmpty(appRepository.getTemperatureDetectorMac());
        mViewDataBinding.switchView.setOpened(isBound);
        mViewDataBinding.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Binding needs a live connection: when the status is not CONNECTED, or the device
                // MAC is empty, nothing is saved and setOpened is not called here.
                if (connectStatusEnum == ConnectStatusEnum.CONNECTED) {
                    String mac = currentBleDevice.getMac();
                    if (!TextUtils.isEmpty(mac)) {
                        // Stored upper-cased, matching the upper-cased text that updateBoundInfo
                        // shows.
                        appRepository.saveTemperatureDetectorMac(mac.toUpperCase());
                        setScanRule();
                        view.setOpened(true);
                        // Passing false pushes the new bound state to the view model without
                        // rewriting the MAC text.
                        setSwitchStatus(false);
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Unbinding stores an empty string, which the TextUtils.isEmpty checks here and in
                // the view model treat as not bound.
                appRepository.saveTemperatureDetectorMac("");
                setScanRule();
                view.setOpened(false);
                setSwitchStatus(false);
            }
        });
        // Initial sync after the listener is attached: it hands the restored switch state to the
        // view model and fills in the MAC text.
        setSwitchStatus(true);
    }

    /**
     * The switch position is the source of the bound flag; when mViewModel is null, nothing is
     * updated.
     */
    private void setSwitchStatus(boolean needUpdateInfo) {
        boolean isOpened = mViewDataBinding.switchView.isOpened();
        if (mViewModel != null) {
            mViewModel.setDeviceBound(isOpened, connectStatusEnum);
        }
        if (needUpdateInfo) {
            updateBoundInfo();
        }
    }

    private void updateBoundInfo() {
        if (mViewModel != null) {
            String mac = "";
            // The connected device's MAC wins over the stored one. For example, connected to ab:cd
            // while ef:01 is stored shows AB:CD, and after a disconnect the screen shows EF:01.
            if (connectStatusEnum == ConnectStatusEnum.CONNECTED && currentBleDevice != null) {
                mac = currentBleDevice.getMac();
            } else {
                mac = appRepository.getTemperatureDetectorMac();
            }
            // A null or empty MAC skips upper-casing and is set as is.
            if (!TextUtils.isEmpty(mac)) {
                mac = mac.toUpperCase();
            }
            mViewModel.deviceMacText.set(mac);
        }
    }

    @Override
    public void onConnectStatusChanged(ConnectStatusEnum connectStatusEnum) {
        // Stored before forwarding, because the view model's CONNECTED branch fires the event
        // whose handler, updateBoundInfo, reads this field.
        this.connectStatusEnum = connectStatusEnum;
        if (mViewModel != null) {
            mViewModel.onConnectStatusChanged(connectStatusEnum);
        }
    }

    /**
     * The remaining observer callbacks are no-ops; this screen reacts only to status changes.
     */
    @Override
    public void onScanStarted(boolean success) {

    }

    @Override
    public void onScanning(BleDevice result) {

    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {

    }

    @Override
    public void onConnectOrResumeSuccess(BleDevice bleDevice, boolean isFirst) {

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

    }

    /**
     * Turns the first occurrence of the service phone string in the tip into a link-coloured,
     * non-underlined span that dials the number when tapped.
     */
    private void setServiceTelClick(TextView textView) {
        String telString = getString(R.string.custom_service_tel);
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        // Blank layout text falls back to the purchase_device_tip string.
        if (StringUtil.isTrimEmpty(text)) {
            text = getString(R.string.purchase_device_tip);
        }
        // When the phone string is absent, the text is shown plain, with no spans.
        if (!text.contains(telString)) {
            textView.setText(text);
            return;
        }
        // Only the first match is used. For text "Call 12345 now" and phone "12345", start is 5
        // and both spans cover 5 to 10.
        int start = text.indexOf(telString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorLink));
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                SystemUtil.callPhone(TemperatureDeviceConnectActivity.this, telString);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // ClickableSpan's base drawing underlines the text; the underline is turned off
                // here and the colour span keeps the link colour.
                ds.setUnderlineText(false);
            }
        };
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(clickSpan, start, start + telString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, start, start + telString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it, the span does
        // not respond.
        textView.setText(spannableString);
        //注意在给TextView设置文字内容以后,再添加如下代码
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
