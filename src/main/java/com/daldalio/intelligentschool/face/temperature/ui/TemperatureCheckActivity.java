/*
 * Runs one temperature check against a Bluetooth thermometer for a student chosen on an earlier
 * screen, then shows the result and a closing popup. Connection callbacks arrive through the
 * BleObserver registration and are acted on only while the screen is resumed. On each connect, the
 * activity finds the notify and write characteristics, enables notification, and then writes the
 * measure command. Incoming notification bytes are parsed into degrees. Each reading is either
 * re-requested or passed to TemperatureCheckViewModel, whose countdown submits it and posts the
 * popup event that this activity observes and displays.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.ActivityTemperatureCheckW1Binding;
import com.daldalio.intelligentschool.face.entity.CountDownPopupData;
import com.daldalio.intelligentschool.face.entity.StudentContact;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.intelligentschool.face.temperature.observer.BleObserver;
import com.daldalio.intelligentschool.face.temperature.observer.BleObserverManager;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.widget.dialog.CountDownFullScreenPopup;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Description: 体温检测
 */
public class TemperatureCheckActivity extends BaseBleControlActivity<ActivityTemperatureCheckW1Binding, TemperatureCheckViewModel>
        implements BleObserver {

    /**
     * Set before super.onResume and cleared only after super.onPause, so connection callbacks that
     * arrive while the screen is not in the foreground are ignored by onConnectOrResumeSuccess.
     */
    private boolean resume;

    /**
     * Cached from the service lookup in onConnectOrResumeSuccess and reset to null on disconnect;
     * startNotify and stopNotify do nothing without it.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Also filled by the service lookup and cleared on disconnect; sendTemperatureCheckCmd shows
     * an error toast instead of writing while it is null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * The three extras are read back by initData under the same keys; a null contact or an empty
     * face URL makes the screen finish at once.
     */
    public static void start(Context context, StudentContact contact, String facePhoto, String localPhotoPath) {
        Intent intent = new Intent(context, TemperatureCheckActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT", contact);
        intent.putExtra("EXTRA_KEY_STUDENT_FACE", facePhoto);
        intent.putExtra("EXTRA_KEY_STUDENT_FACE_LOCAL_PATH", localPhotoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregistering call in onDestroy so the observer manager does not keep
        // delivering callbacks to a destroyed activity.
        BleObserverManager.getInstance().registerObserver(this, true);
    }

    @Override
    protected void onResume() {
        resume = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops any running auto-submit countdown while the screen is hidden; nothing restarts it
        // on resume, so a new reading is needed to start another.
        if (mViewModel != null) {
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
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return BR.temperatureCheckViewModel;
    }

    @Override
    public TemperatureCheckViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TemperatureCheckViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_check_w1;
    }

    @Override
    public void initView() {
        mViewDataBinding.topLayout.setPaddingRelative(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void initData() {
        StudentContact contact = (StudentContact) getIntent().getSerializableExtra("EXTRA_KEY_STUDENT");
        String facePhoto = getIntent().getStringExtra("EXTRA_KEY_STUDENT_FACE");
        String localPhoto = getIntent().getStringExtra("EXTRA_KEY_STUDENT_FACE_LOCAL_PATH");

        // Only the contact and the face URL are checked here; localPhoto goes straight into a File
        // below.
        if (contact == null || TextUtils.isEmpty(facePhoto)) {
            finish();
            return;
        }

        mViewModel.initData(contact, facePhoto);

        // The placeholder and error drawable are the same, so a missing or unreadable local file
        // shows the default avatar.
        Glide.with(this).load(new File(localPhoto))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default))
                .into(mViewDataBinding.avatarImage);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The retry button's command fires this event, so manual re-measurement goes through the
        // same path as the automatic send after notification is enabled.
        mViewModel.getCheckTemperatureEvent().observe(this, v -> sendTemperatureCheckCmd());

        mViewModel.getShowCountDownPopupEvent().observe(this, this::showCountDownResult);
    }

    @Override
    public void onScanStarted(boolean success) {

    }

    @Override
    public void onScanning(BleDevice result) {

    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        // A finished scan resets the reading to zero, which clears the colours to the normal state
        // and leaves the view model's text at "00.0".
        onTemperatureCheckResponse(0);
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {

    }

    @Override
    public void onConnectOrResumeSuccess(BleDevice bleDevice, boolean isConnect) {
        if (!resume) {
            return;
        }


        // isConnect marks a fresh connection, so the previous reading is cleared before the
        // characteristics are looked up again.
        if (isConnect) {
            onTemperatureCheckResponse(0);
        }

        // The lookup runs again on every fresh connection, because characteristics from an earlier
        // GATT session are not reused. A characteristic that is missing from the matching service
        // leaves the previously cached one in place.
        if (notifyCharacteristic == null || writeCharacteristic == null || isConnect) {
            BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
            List<BluetoothGattService> services = gatt.getServices();
            for (BluetoothGattService service : services) {
                if (service != null && service.getUuid() != null
                        && "49535343-FE7D-4AE5-8FA9-9FAFD205E255".equalsIgnoreCase(service.getUuid().toString())) {

                    BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249916"));
                    BluetoothGattCharacteristic writeCharacteristic = service.getCharacteristic(UUID.fromString("49535343-8841-43F4-A8D4-ECBE347290B3"));

                    if (notifyCharacteristic != null) {
                        this.notifyCharacteristic = notifyCharacteristic;
                    }

                    if (writeCharacteristic != null) {
                        this.writeCharacteristic = writeCharacteristic;
                    }
                }
            }
        }

        // If notifications are already on, the command is written directly. Otherwise startNotify
        // enables them, and its success callback sends the command, so a reading is never
        // requested before replies can arrive.
        if (!notifying) {
            startNotify();
        } else {
            sendTemperatureCheckCmd();
        }
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // All notify state is dropped so that the next connection repeats the lookup and the
        // notification setup.
        notifying = false;
        notifyCharacteristic = null;
        writeCharacteristic = null;
        onTemperatureCheckResponse(0);
    }

    /**
     * Subscribes to the notify characteristic on currentBleDevice. Success marks notifying and
     * immediately requests a measurement. Failure clears the flag and resets the reading. Each
     * data packet is parsed and handed to onTemperatureCheckResponse.
     */
    private void startNotify() {
        if (notifyCharacteristic == null) {
            return;
        }

        BleManager.getInstance().notify(currentBleDevice,
                notifyCharacteristic.getService().getUuid().toString(),
                notifyCharacteristic.getUuid().toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("zhou", "onNotifySuccess");
                        notifying = true;
                        sendTemperatureCheckCmd();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("zhou", "onNotifyFailure " + exception.toString());
                        notifying = false;
                        onTemperatureCheckResponse(0);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d("zhou", "onCharacteristicChanged ");
                        // The parsing and the response handling are posted to the UI thread
                        // because onTemperatureCheckResponse changes views and toasts.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                float temperature = transformTemperature(data);
                                Log.d("zhou", "format data = " + temperature);
                                onTemperatureCheckResponse(temperature);
                            }
                        });
                    }
                });
    }

    /**
     * 停止通知
     */
    private boolean stopNotify() {
        // Returns false without calling the library when no notify characteristic is cached;
        // otherwise it returns the library's result.
        if (notifyCharacteristic == null) {
            return false;
        }
        boolean result = BleManager.getInstance().stopNotify(currentBleDevice,
                notifyCharacteristic.getService().getUuid().toString(),
                notifyCharacteristic.getUuid().toString());
        Log.d("zhou", "stopNotify " + result);
        return result;
    }


    /**
     * 将设备返回的数据解析为温度：去掉首字符后的数字除以 100
     *
     * @param data
     * @return
     */
    private float transformTemperature(byte[] data) {
        if (data != null) {
            // The bytes are formatted as a spaced hex string, and StringUtil.hexStringToString
            // turns that into the reply text that is parsed below.
            String returnDataStr = StringUtil.hexStringToString(HexUtil.formatHexString(data, true));
            Log.d("zhou", "return data = " + returnDataStr);
            try {
                // For example, a reply text of "T3650" drops its first character and parses 3650,
                // giving 36.5. Any parse failure, such as a one-character or non-numeric reply,
                // falls through to return 0.
                return Long.parseLong(returnDataStr.substring(1)) / 100f;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Zero means no reading and is never treated as abnormal. Only non-zero values are classified.
     */
    private void onTemperatureCheckResponse(float temperature) {

        // A reading outside 35.4–37.2 is abnormal. For example, 38.5 is abnormal and 36.5 is
        // normal.
        boolean isAbnormal = temperature != 0 && (temperature < 35.4f || temperature > 37.2f);

        // Readings above 42 or below 35.4 are discarded and a new measurement is requested,
        // without telling the view model. The abnormal readings that reach the display therefore
        // lie above 37.2 and at or below 42.
        if (temperature != 0 && (temperature > 42 || temperature < 35.4f)) {
            showToast("体温过低，将重新测量");
            sendTemperatureCheckCmd();
            return;
        } else {
            setTemperatureView(isAbnormal);
        }

        if (mViewModel != null) {
            mViewModel.setTemperature(temperature, isAbnormal, false);
        }
    }

    private void setTemperatureView(boolean isAbnormal) {
        // Abnormal readings switch the header, the value background and both text colours to the
        // red/danger set; everything else uses the green/success set.
        mViewDataBinding.topLayout.setBackgroundResource(isAbnormal ? R.drawable.shape_temperature_check_bg_gradient_red : R.drawable.shape_temperature_check_bg_gradient_green);
        mViewDataBinding.temperatureBackgroundView.setBackgroundResource(isAbnormal ? R.drawable.shape_temperature_bg_red : R.drawable.shape_temperature_bg_green);
        mViewDataBinding.temperatureText.setTextColor(getResources().getColor(isAbnormal ? R.color.colorDanger : R.color.colorSucceed));
        mViewDataBinding.degreeCentigradeLabel.setTextColor(getResources().getColor(isAbnormal ? R.color.colorDanger : R.color.colorSucceed));
    }

    private void sendTemperatureCheckCmd() {

        // Notification must be active before writing, so any reply can be received. The write
        // characteristic is checked only after that.
        if (!notifying) {
            showToast("设备初始化中，请稍候");
            return;
        }

        if (writeCharacteristic == null) {
            showToast("蓝牙设备出错，请尝试重新连接设备");
            return;
        }

        // The command text is turned into a hex string and then into raw bytes for the write.
        String checkCmd = StringUtil.stringToHexString("gh");
        BleManager.getInstance().write(currentBleDevice,
                writeCharacteristic.getService().getUuid().toString(),
                writeCharacteristic.getUuid().toString(),
                HexUtil.hexStringToBytes(checkCmd),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("zhou", "onWriteSuccess");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A successful write clears the display to a pending state.
                                // Passing isReCheck true shows the connected tag, hides the retry
                                // button and cancels any countdown left from a previous reading.
                                if (mViewModel != null) {
                                    setTemperatureView(false);
                                    mViewModel.setTemperature(0, false, true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("zhou", "onWriteFailure " + exception.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("测温失败，请重试");
                            }
                        });
                    }
                });
    }

    /**
     * Builds the full-screen result popup from the view model's event. Both the countdown ending
     * and the next button finish the activity, so this popup ends the check.
     */
    private void showCountDownResult(CountDownPopupData data) {
        if (data == null) {
            return;
        }

        CountDownFullScreenPopup popup = new CountDownFullScreenPopup(this);
        popup.setSuccess(data.isSuccess());
        popup.setNotMatch(data.isNotMatch());
        popup.setTitleContent(data.getTitle(), data.getContent()).setOnCountDownListener(new CountDownFullScreenPopup.OnCountDownListener() {
            @Override
            public void onTimeCountDown() {
                finish();
            }
        });
        popup.setOnBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        popup.setOnNextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onConnectStatusChanged(ConnectStatusEnum connectState) {
        // The status is stored in the inherited field before being forwarded, so the view model
        // updates its tags and icons for UNCONNECTED, CONNECTING and CONNECTED.
        this.connectStatusEnum = connectState;
        if (mViewModel != null) {
            mViewModel.onConnectStatusChanged(connectState);
        }
    }
}
