/*
 * Shows the connection and binding state of a Bluetooth LE temperature detector and lets the user
 * bind or unbind the connected device with a switch. The activity registers with
 * BleObserverManager in onCreate and undoes it in onDestroy. Status changes arrive through
 * onConnectStatusChanged, which stores them in the inherited connectStatusEnum field and forwards
 * them to the view model. The bound MAC is kept in AppRepository: switch toggles write it,
 * re-apply the scan rule, then push the bound flag to the view model. The view model calls back
 * through two events, one for reconnect requests and one for refreshing the shown MAC.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.databinding.ActivityTemperatureDeviceConnectW1Binding;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.intelligentschool.face.temperature.observer.BleObserver;
import com.daldalio.intelligentschool.face.temperature.observer.BleObserverManager;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.intelligentschool.face.widget.SwitchView;

import java.util.List;

public class TemperatureDeviceConnectActivity extends BaseBleControlActivity<ActivityTemperatureDeviceConnectW1Binding, TemperatureDeviceConnectViewModel>
        implements BleObserver {

    /**
     * Assigned in initView, so it is null until initView has run; setBoundSwitch and
     * updateBoundInfo depend on it.
     */
    private AppRepository appRepository;

    public static void start(Context context) {
        Intent intent = new Intent(context, TemperatureDeviceConnectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the call passing false in onDestroy, so registration lasts for the
        // activity's lifetime.
        BleObserverManager.getInstance().registerObserver(this, true);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the onCreate registration with false, and runs before the base class's own
        // teardown.
        BleObserverManager.getInstance().registerObserver(this, false);
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return BR.temperatureDeviceConnectViewModel;
    }

    @Override
    public TemperatureDeviceConnectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TemperatureDeviceConnectViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_device_connect_w1;
    }

    @Override
    public void initView() {
        // Must be set before setBoundSwitch, which reads the saved MAC right away.
        appRepository = AppRepository.getInstance(this);
        setToolbar();
        setBoundSwitch();
        setServiceTelClick(mViewDataBinding.purchaseTipText);
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.device_connect))
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A reconnect click only starts the Bluetooth permission check while the status is
        // UNCONNECTED; while CONNECTING or CONNECTED the event is ignored.
        mViewModel.getReconnectEvent().observe(this, v -> {
            Log.d("zhou", "0");
            if (connectStatusEnum == ConnectStatusEnum.UNCONNECTED) {
                Log.d("zhou", "1");
                checkPermissionsForBlueTooth(false);
            }
        });

        // The view model fires this on entering CONNECTED, so the shown MAC switches to the live
        // device's address.
        mViewModel.getUpdateBoundInfoEvent().observe(this, v -> updateBoundInfo());
    }

    private void setBoundSwitch() {
        // The switch starts on when any non-empty MAC has been saved; a null or empty string means
        // no device is bound.
        boolean opened = !TextUtils.isEmpty(appRepository.getTemperatureDetectorMac());
        mViewDataBinding.switchView.setOpened(opened);
        mViewDataBinding.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Binding needs a live connection and a non-empty MAC on the current device;
                // otherwise nothing is saved and setOpened(true) is never called.
                if (connectStatusEnum == ConnectStatusEnum.CONNECTED) {
                    String mac = currentBleDevice.getMac();
                    if (!TextUtils.isEmpty(mac)) {
                        // The MAC is saved in uppercase, so "a1:b2" is stored as "A1:B2".
                        appRepository.saveTemperatureDetectorMac(mac.toUpperCase());
                        // Re-applied after the saved MAC changes, in both the bind and the unbind
                        // path.
                        setScanRule();
                        view.setOpened(true);
                        // Passing false updates only the view model's bound flag and visibility,
                        // not the shown MAC text.
                        setSwitchStatus(false);
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Unbinding saves an empty string, which the TextUtils.isEmpty checks elsewhere
                // read as no bound device.
                appRepository.saveTemperatureDetectorMac("");
                setScanRule();
                view.setOpened(false);
                setSwitchStatus(false);
            }
        });
        // Pushes the initial switch state to the view model and, because isInit is true, also
        // fills in the MAC text.
        setSwitchStatus(true);
    }

    private void setSwitchStatus(boolean isInit) {
        // The bound state is read from the switch, not the repository, so it matches what the user
        // sees.
        boolean opened = mViewDataBinding.switchView.isOpened();
        if (mViewModel != null) {
            // setDeviceBound changes the tip and bound-section visibility only when the status is
            // not CONNECTED.
            mViewModel.setDeviceBound(opened, connectStatusEnum);
        }

        if (isInit) {
            updateBoundInfo();
        }
    }

    /**
     * Shows the live device's MAC when connected and a device is known; otherwise it shows the
     * saved MAC. A null or empty value is passed on unchanged, and anything else is uppercased.
     */
    private void updateBoundInfo() {
        if (mViewModel != null) {
            String deviceMacText;
            if (connectStatusEnum == ConnectStatusEnum.CONNECTED && currentBleDevice != null) {
                deviceMacText = currentBleDevice.getMac();
            } else {
                deviceMacText = appRepository.getTemperatureDetectorMac();
            }

            if (!TextUtils.isEmpty(deviceMacText)) {
                deviceMacText = deviceMacText.toUpperCase();
            }

            mViewModel.deviceMacText.set(deviceMacText);
        }
    }

    @Override
    public void onConnectStatusChanged(ConnectStatusEnum connectStatus) {
        // Stored before forwarding, so later switch toggles and reconnect checks see the new
        // status.
        this.connectStatusEnum = connectStatus;

        if (mViewModel != null) {
            mViewModel.onConnectStatusChanged(connectStatus);
        }
    }

    /**
     * Turns the service number inside the tip text into a tappable link that dials it.
     */
    private void setServiceTelClick(TextView textView) {
        final String telString = getString(R.string.custom_service_tel);
        if (textView == null) {
            return;
        }

        String tip = textView.getText().toString();
        // A blank tip falls back to the purchase_device_tip string.
        if (StringUtil.isTrimEmpty(tip)) {
            tip = getString(R.string.purchase_device_tip);
        }
        // When the number is not in the tip, plain text is set and no link is added.
        if (!tip.contains(telString)) {
            textView.setText(tip);
            return;
        }

        // Only the first occurrence is linked. If the number is 10 characters long and starts at
        // index 5, both spans cover indices 5 up to, but not including, 15.
        int phoneLocation = tip.indexOf(telString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorLink));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                SystemUtil.callPhone(TemperatureDeviceConnectActivity.this, telString);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline that ClickableSpan draws by default; the colour comes from
                // the foreground span.
                ds.setUnderlineText(false);
            }
        };

        SpannableString spannableString = new SpannableString(tip);
        spannableString.setSpan(clickableSpan, phoneLocation, phoneLocation + telString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, phoneLocation, phoneLocation + telString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {

    }

    @Override
    public void onConnectOrResumeSuccess(BleDevice bleDevice, boolean isConnect) {

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

    }

    @Override
    public void onScanStarted(boolean success) {

    }

    @Override
    public void onScanning(BleDevice bleDevice) {

    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {

    }
}
