/*
 * Drives one temperature check for one student over a Bluetooth thermometer and hands the result
 * to TemperatureCheckViewModel. The activity registers itself as a BleObserver for its whole life.
 * On connect or resume it finds the notify and write characteristics, subscribes to notifications,
 * then writes the measure command. Each notification is parsed into degrees on the UI thread and
 * classified as normal, abnormal or out of range. The view model then counts down and submits, and
 * its popup event comes back here to show the outcome.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.cloudschool.face.databinding.ActivityTemperatureCheckBinding;
import com.daldalio.cloudschool.face.entity.CountDownPopupData;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.temperature.observer.BleObserver;
import com.daldalio.cloudschool.face.temperature.observer.BleObserverManager;
import com.daldalio.cloudschool.face.ui.student.StudentAddActivity;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.widget.dialog.CountDownFullScreenPopup;
import com.daldalio.common.util.sys.ScreenUtil;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TemperatureCheckActivity extends BaseBleControlActivity<ActivityTemperatureCheckBinding, TemperatureCheckViewModel>
        implements BleObserver {

    private static final String EXTRA_KEY_STUDENT = "EXTRA_KEY_STUDENT";
    private static final String EXTRA_KEY_STUDENT_FACE = "EXTRA_KEY_STUDENT_FACE";
    private static final String EXTRA_KEY_STUDENT_FACE_LOCAL_PATH = "EXTRA_KEY_STUDENT_FACE_LOCAL_PATH";

    /**
     * Looked up in onConnectOrResumeSuccess and cleared on disconnect; both must be set before
     * notifications can start or a command can be written.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * True only between onResume and onPause, so connect callbacks that arrive while the screen is
     * in the background are ignored.
     */
    private boolean resume;

    /**
     * The face URL is required: initData finishes the activity when it is empty or when the
     * student is missing.
     */
    public static void start(Context context, StudentContact student, String faceUrl, String faceLocalPath) {
        Intent intent = new Intent(context, TemperatureCheckActivity.class);
        intent.putExtra(EXTRA_KEY_STUDENT, student);
        intent.putExtra(EXTRA_KEY_STUDENT_FACE, faceUrl);
        intent.putExtra(EXTRA_KEY_STUDENT_FACE_LOCAL_PATH, faceLocalPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so Bluetooth callbacks reach this screen
        // for its whole life.
        BleObserverManager.getInstance().registerObserver(this, true);
    }

    @Override
    protected void onResume() {
        resume = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mViewModel != null) {
            // Stops the submit countdown so a reading cannot be submitted while the screen is not
            // visible.
            mViewModel.cancelCount();
        }
        super.onPause();
        resume = false;
    }

    @Override
    protected void onDestroy() {
        BleObserverManager.getInstance().registerObserver(this, false);
        if (mViewModel != null) {
            mViewModel.cancelCount();
        }
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return BR.temperatureCheckViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_check;
    }

    @Override
    public TemperatureCheckViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TemperatureCheckViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // Pushes the top layout below the status bar, since the screen draws without a toolbar.
        mViewDataBinding.topLayout.setPaddingRelative(
                0, ScreenUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void initData() {
        StudentContact contact = (StudentContact) getIntent().getSerializableExtra(EXTRA_KEY_STUDENT);
        String facePhoto = getIntent().getStringExtra(EXTRA_KEY_STUDENT_FACE);
        String facePhotoLocalPath = getIntent().getStringExtra(EXTRA_KEY_STUDENT_FACE_LOCAL_PATH);
        // Without a student or face URL there is nothing to sign, so the screen closes before the
        // view model is initialised.
        if (contact == null || TextUtils.isEmpty(facePhoto)) {
            finish();
            return;
        }
        mViewModel.initData(contact, facePhoto);

        Glide.with(this)
                .load(new File(facePhotoLocalPath))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default))
                .into(mViewDataBinding.avatarImage);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The retry button raises this event in the view model; it re-sends the measure command
        // here, where the Bluetooth state lives.
        mViewModel.getCheckTemperatureEvent().observe(this, aVoid -> sendTemperatureCheckCmd());
        mViewModel.getShowCountDownPopupEvent().observe(this, this::showCountDownResult);
    }

    @Override
    public void onScanStarted(boolean success) {
        // nothing todo
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        // nothing todo
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        // A reading of 0 means "no value": it turns the colours green and shows 00.0 without
        // starting a countdown.
        onTemperatureCheckResponse(0);
    }

    @Override
    public void onStartConnect() {
        // nothing todo
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // nothing todo
    }

    @Override
    public void onConnectOrResumeSuccess(BleDevice bleDevice, boolean isActiveConnect) {
        if (!resume) {
            return;
        }
        if (isActiveConnect) {
            // A fresh connection clears any earlier reading before the new measurement.
            onTemperatureCheckResponse(0);
        }

        // Characteristics are looked up again on every active connection, because the earlier GATT
        // objects may belong to an older connection; on a resume they are reused when both are
        // still present.
        if (notifyCharacteristic == null || writeCharacteristic == null || isActiveConnect) {
            BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
            List<BluetoothGattService> serviceList = bluetoothGatt.getServices();
            for (BluetoothGattService service : serviceList) {
                if (service != null && service.getUuid() != null
                        && "49535343-FE7D-4AE5-8FA9-9FAFD205E255".equalsIgnoreCase(service.getUuid().toString())) {
                    BluetoothGattCharacteristic characteristicNotify = service.getCharacteristic(UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249916"));
                    BluetoothGattCharacteristic characteristicWrite = service.getCharacteristic(UUID.fromString("49535343-8841-43F4-A8D4-ECBE347290B3"));
                    if (characteristicNotify != null) {
                        notifyCharacteristic = characteristicNotify;
                    }
                    if (characteristicWrite != null) {
                        writeCharacteristic = characteristicWrite;
                    }
                }
            }
        }

        // Notifications must be on before a command is sent, because the reading only arrives as a
        // notification; startNotify sends the command itself once the subscription succeeds.
        if (!notifying) {
            startNotify();
        } else {
            sendTemperatureCheckCmd();
        }
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                               BluetoothGatt gatt, int status) {
        // Clearing the flag and both characteristics forces a full lookup and a new subscription
        // on the next connection.
        notifying = false;
        notifyCharacteristic = null;
        writeCharacteristic = null;
        onTemperatureCheckResponse(0);
    }

    @Override
    public void onConnectStatusChanged(ConnectStatusEnum status) {
        // Records the status for this activity and forwards it so the view model can switch the
        // visible tips and icons.
        connectStatusEnum = status;
        if (mViewModel != null) {
            mViewModel.onConnectStatusChanged(status);
        }
    }

    private void startNotify() {
        if (notifyCharacteristic == null) {
            return;
        }
        BleManager.getInstance().notify(
                currentBleDevice,
                notifyCharacteristic.getService().getUuid().toString(),
                notifyCharacteristic.getUuid().toString(),
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.d("TemperatureCheck", "onNotifySuccess");
                        // Setting the flag before sending is required, since
                        // sendTemperatureCheckCmd refuses to write while notifications are off.
                        notifying = true;
                        sendTemperatureCheckCmd();
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Log.d("TemperatureCheck", "onNotifyFailure " + exception.toString());
                        notifying = false;
                        onTemperatureCheckResponse(0);
                    }

                    @Override
                    public void onCharacteristicChanged(final byte[] data) {
                        Log.d("TemperatureCheck", "onCharacteristicChanged ");
                        // Notifications arrive off the main thread; parsing and all view updates
                        // are moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                float result = transformTemperature(data);
                                Log.d("TemperatureCheck", "format data = " + result);
                                onTemperatureCheckResponse(result);
                            }
                        });
                    }
                });
    }

    private boolean stopNotify() {
        if (notifyCharacteristic == null) {
            return false;
        }
        boolean result = BleManager.getInstance().stopNotify(currentBleDevice,
                notifyCharacteristic.getService().getUuid().toString(),
                notifyCharacteristic.getUuid().toString());
        Log.d("TemperatureCheck", "stopNotify " + result);
        return result;
    }

    /**
     * Turns the reply bytes into hex text and then into characters. The first character is dropped
     * and the rest is read as whole hundredths of a degree: a remainder of "3650" gives 3650 / 100
     * = 36.5. Null data or any parse failure returns 0, which callers treat as no reading.
     */
    private float transformTemperature(byte[] data) {
        float result = 0;
        if (data != null) {
            String hexData = HexUtil.formatHexString(data, true);
            hexData = StringUtil.hexStringToString(hexData);
            Log.d("TemperatureCheck", "return data = " + hexData);
            try {
                result = Long.parseLong(hexData.substring(1)) * 1.0f / 100;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void onTemperatureCheckResponse(float temperature) {
        boolean abnormal = false;
        // Readings above 42 or below 35.4 are discarded and a new measurement is requested at
        // once, so nothing outside that range reaches the view model.
        if (temperature != 0 && (temperature > 42 || temperature < 35.4f)) {
            showToast("体温过低，将重新测量");
            sendTemperatureCheckCmd();
            return;
        }
        // Within the accepted range, anything above 37.2 is abnormal. For example, 37.5 gives red
        // colours and a 5-second countdown, while 36.5 stays green with 3 seconds.
        if (temperature != 0 && (temperature < 35.4f || temperature > 37.2f)) {
            abnormal = true;
        }
        setTemperatureView(abnormal);
        if (mViewModel != null) {
            mViewModel.setTemperature(temperature, abnormal, false);
        }
    }

    /**
     * Switches the header gradient, the reading background and both text colours together between
     * the red and green themes.
     */
    private void setTemperatureView(boolean abnormal) {
        mViewDataBinding.topLayout.setBackgroundResource(
                abnormal
                        ? R.drawable.shape_temperature_check_bg_gradient_red
                        : R.drawable.shape_temperature_check_bg_gradient_green);
        mViewDataBinding.temperatureBackgroundView.setBackgroundResource(
                abnormal
                        ? R.drawable.shape_temperature_bg_red
                        : R.drawable.shape_temperature_bg_green);
        mViewDataBinding.temperatureText.setTextColor(
                getResources().getColor(abnormal
                        ? R.color.colorDanger
                        : R.color.colorSucceed));
        mViewDataBinding.degreeCentigradeLabel.setTextColor(
                getResources().getColor(!abnormal
                        ? R.color.colorSucceed
                        : R.color.colorDanger));
    }

    private void sendTemperatureCheckCmd() {
        // Before the subscription is active a write would produce no reply, so the user is asked
        // to wait instead.
        if (!notifying) {
            showToast("设备初始化中，请稍候");
            return;
        }
        if (writeCharacteristic == null) {
            showToast("蓝牙设备出错，请尝试重新连接设备");
            return;
        }

        // The command text is converted to hex and then to bytes, because the write call takes raw
        // bytes.
        String setData = StringUtil.stringToHexString("gh");
        BleManager.getInstance().write(
                currentBleDevice,
                writeCharacteristic.getService().getUuid().toString(),
                writeCharacteristic.getUuid().toString(),
                HexUtil.hexStringToBytes(setData),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("TemperatureCheck", "onWriteSuccess");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mViewModel != null) {
                                    setTemperatureView(false);
                                    // A successful write only means a measurement has started: the
                                    // display is reset to 0 in measuring mode, which hides the
                                    // retry button and cancels any running countdown. The value
                                    // itself comes later through onCharacteristicChanged.
                                    mViewModel.setTemperature(0, false, true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("TemperatureCheck", "onWriteFailure " + exception.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("测温失败，请重试");
                            }
                        });
                    }
                });
    }

    private void showCountDownResult(CountDownPopupData countDownPopupData) {
        if (countDownPopupData == null) {
            return;
        }
        CountDownFullScreenPopup fullScreenPopup = new CountDownFullScreenPopup(this);
        fullScreenPopup.setSuccess(countDownPopupData.isSuccess());
        fullScreenPopup.setNotMatch(countDownPopupData.isNotMatch());
        fullScreenPopup.setTitleContent(countDownPopupData.getTitle(), countDownPopupData.getContent())
                .setOnCountDownListener(() -> finish());
        // The button opens student registration with the face photo carried in the popup data. It
        // is filled in only for a face mismatch.
        fullScreenPopup.setOnBtnClickListener(v -> StudentAddActivity.start(TemperatureCheckActivity.this, countDownPopupData.getFacePhoto()));
        fullScreenPopup.setOnNextClickListener(v -> finish());
        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .asCustom(fullScreenPopup)
                .show();
    }

}
