/*
 * Base activity that finds or connects a single BLE temperature detector each time it resumes,
 * reporting every step through BleObserverManager. onResume first reuses a connection FastBle
 * already holds. Otherwise it checks that Bluetooth is on, asks for location permission behind an
 * explanation dialog, and requires GPS on API 23 and above. It then sets a scan rule from the
 * stored MAC and device name, scans, and connects to the first match. Each scan and GATT callback
 * reports a ConnectStatusEnum change before its specific event.
 */
package com.daldalio.intelligentschool.face.temperature.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.intelligentschool.face.temperature.observer.BleObserverManager;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.util.List;

public abstract class BaseBleControlActivity<V extends ViewDataBinding, VM extends BaseBleControlViewModel>
        extends BaseMVVMActivity<V, VM> {

    /**
     * Set on a successful connection, and cleared on disconnect or when checkBleDevice finds no
     * connected device.
     */
    protected BleDevice currentBleDevice;
    protected boolean notifying = false;
    /**
     * Set to true once a system permission request has completed, whether or not the user granted
     * it.
     */
    private boolean permissionRequested = false;
    /**
     * checkPermissionsForBlueTooth goes ahead only while this is UNCONNECTED; subclasses read it
     * through getConnectStatus.
     */
    protected ConnectStatusEnum connectStatusEnum = ConnectStatusEnum.UNCONNECTED;

    @Override
    protected void onResume() {
        super.onResume();
        // 检测是否已经被连接
        if (checkBleDevice()) {
            return;
        }
        checkPermissionsForBlueTooth(true);
    }

    /**
     * 检查当前设备是否被连接
     */
    private boolean checkBleDevice() {
        // The remembered device is preferred. Listeners get isConnect false, marking a resumed
        // connection rather than a new one.
        if (currentBleDevice != null && BleManager.getInstance().isConnected(currentBleDevice)) {
            BleObserverManager.getInstance().notifyConnectOrResumeSuccess(currentBleDevice, false);
            BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTED);
            return true;
        }
        //获取已经连接的设备，取第一个
        List<BleDevice> devices = BleManager.getInstance().getAllConnectedDevice();
        if (devices != null && !devices.isEmpty()) {
            // When several devices are connected, only the first in FastBle's list is used.
            currentBleDevice = devices.get(0);
            BleObserverManager.getInstance().notifyConnectOrResumeSuccess(currentBleDevice, false);
            BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTED);
            return true;
        } else {
            currentBleDevice = null;
            // With no connection found, listeners are told UNCONNECTED and onResume continues on
            // to the permission check.
            BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.UNCONNECTED);
            return false;
        }

    }

    /**
     * 开始扫描设备
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean b) {

                // CONNECTING is reported as soon as scanning starts, before any device has been
                // found.
                BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTING);

                BleObserverManager.getInstance().notifyScanStarted(b);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                Log.d("BleDebug", "onScanning bleDevice = " + bleDevice.getMac());

                BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTING);

                //扫描到一个之后，停止扫描
                BleManager.getInstance().cancelScan();
                //start connect
                connect(bleDevice);

                BleObserverManager.getInstance().notifyScanning(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

                // A null or empty result means nothing matched within the timeout, so the status
                // goes back to UNCONNECTED. Otherwise onScanning has already started a connection,
                // so the status stays CONNECTING.
                boolean needReset = scanResultList == null || scanResultList.isEmpty();

                BleObserverManager.getInstance().notifyConnectStatusChanged(
                        needReset?ConnectStatusEnum.UNCONNECTED:ConnectStatusEnum.CONNECTING);

                BleObserverManager.getInstance().notifyScanFinished(scanResultList);
            }
        });
    }


    protected void connect(final BleDevice bleDevice) {
        //start connect
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

                BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTING);

                BleObserverManager.getInstance().notifyStartConnect();

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("BleDebug", "onConnectFail bleDevice = " + exception.getDescription());
                BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.UNCONNECTED);
                BleObserverManager.getInstance().notifyConnectFail(bleDevice,exception);

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("BleDebug", "connected bleDevice = " + bleDevice.getMac());
                // Remembering the device lets checkBleDevice reuse the connection on the next
                // resume.
                currentBleDevice = bleDevice;

                BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTED);

                BleObserverManager.getInstance().notifyConnectOrResumeSuccess(bleDevice, true);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("BleDebug", "isActiveDisConnected bleDevice = " + device.getMac() + isActiveDisConnected);
                // Clearing the device makes the next onResume search again instead of reusing it.
                currentBleDevice = null;

                BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.UNCONNECTED);

                BleObserverManager.getInstance().notifyDisConnected(isActiveDisConnected,device,gatt,status);

            }
        });
    }

    protected void setScanRule() {
        //设置需要过滤的蓝牙名称列表
        String[] names = new String[]{"emtTemperature"};
        // The scan rule filters by the names list and the stored MAC, with no service filter. It
        // sets FastBle's autoConnect option and stops scanning after 30000 ms (30 seconds).
        String mac = AppRepository.getInstance(this).getTemperatureDetectorMac();
        Log.d("BleDebug", "setScanRule mac = " + mac);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(null)
                .setDeviceName(true, names)
                .setDeviceMac(mac)
                .setAutoConnect(true)
                .setScanTimeOut(30000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    protected void checkPermissionsForBlueTooth(boolean needRequest) {
        Log.d("BleDebug", "2");
        // A scan or connection already in progress or established is left alone.
        if (connectStatusEnum != ConnectStatusEnum.UNCONNECTED) {
            Log.d("BleDebug", "3");
            return;
        }
        Log.d("BleDebug", "4");

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off the user gets a toast and nothing else happens until the next call,
        // for example the next onResume.
        if (!mBluetoothAdapter.isEnabled()) {
            showToast("请打开蓝牙");
            return;
        }

        Log.d("BleDebug", "checkPermissionsForBlueTooth");
        // Both location permissions are checked because Android requires location permission for
        // BLE scanning.
        boolean hasPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasPermission) {
            onPermissionGranted();
        } else {
            // Example: on the first resume permissionRequested is false, so the dialog shows.
            // After any answer it is true, so later resumes with needRequest true skip the dialog.
            // A call with needRequest false always shows it.
            if (!permissionRequested || !needRequest) {
                AlterDialogUtil.showAlterDialog(this,
                        "【脸到】将申请获取定位权限，用以开启蓝牙扫描，是否允许【脸到】申请获取定位权限?",
                        new DialogInterface.OnClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                rxPermissions.request(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                ).subscribe(granted -> {
                                    // The flag is set after either answer, so a denial is not
                                    // requested again on later resumes.
                                    permissionRequested = true;
                                    if (granted) {
                                        onPermissionGranted();
                                    } else {
                                        showPermissionTip(getString(R.string.request_permission_for_bluetooth_location));
                                    }
                                });
                            }
                        });
            }
        }
    }

    private void onPermissionGranted() {
        // On API 23 and above the scan needs GPS on. If it is off, the dialog only opens location
        // settings, and the scan starts on the resume after the user returns with GPS enabled.
        if (Build.VERSION.SDK_INT >= 23 && !checkGPSIsOpen()) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("", getString(R.string.gps_for_bluetooth), getString(R.string.cancel), getString(R.string.go_settings),
                            () -> {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }, null, true, R.layout.layout_dialog_confirm_14)
                    .show();
        } else {
            // The rule must be installed before scanning, because FastBle's scan applies the rule
            // set by initScanRule.
            setScanRule();
            startScan();
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off, so the settings dialog is shown.
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void showPermissionTip(String tip) {
        // A blank or whitespace-only tip shows no dialog.
        if (StringUtil.isTrimEmpty(tip)) {
            return;
        }
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), tip, "", getString(R.string.i_known),
                        null, null, true,
                        R.layout.layout_dialog_confirm_14)
                .show();
    }

    public ConnectStatusEnum getConnectStatus() {
        return connectStatusEnum;
    }
}
