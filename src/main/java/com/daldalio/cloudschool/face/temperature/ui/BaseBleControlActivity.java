/*
 * Base screen that keeps a Bluetooth LE temperature device connected and broadcasts every status
 * change through BleObserverManager. On each resume, checkBleDevice reuses a device that is
 * already connected. Otherwise the flow runs through the Bluetooth, location-permission and GPS
 * checks, then applies the scan rule and scans, and it connects to the first device the scan
 * reports. currentBleDevice is the shared state, set by checkBleDevice and by the connect
 * callbacks. The connectStatusEnum field gates scanning, but this class's own callbacks report
 * status only through notifyConnectStatusChanged and do not assign that field.
 */
package com.daldalio.cloudschool.face.temperature.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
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
import com.daldalio.cloudschool.face.R;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.temperature.observer.BleObserverManager;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;

import java.util.List;

public abstract class BaseBleControlActivity<V extends ViewDataBinding, VM extends BaseBleControlViewModel> extends BaseMVVMActivity<V, VM> {

	/**
	 * Holds the device currently treated as connected. It is null when none is connected or after
	 * a disconnect.
	 */
	protected BleDevice currentBleDevice;
	protected boolean notifying = false;

	/**
	 * Set to true once the runtime location permission request has returned a result, whether
	 * granted or denied.
	 */
	private boolean permissionRequested = false;
	protected ConnectStatusEnum connectStatusEnum = ConnectStatusEnum.UNCONNECTED;

	@Override
	protected void onResume() {
		super.onResume();
		// A scan is attempted only when no connected device could be reused.
		if (!checkBleDevice()) {
			checkPermissionsForBlueTooth(true);
		}
	}

	/**
	 * Returns true when a connected device is available. It first checks the remembered device,
	 * then falls back to any device the BLE manager still reports as connected. Both found cases
	 * notify with isFirst false.
	 */
	private boolean checkBleDevice() {
		if (null != currentBleDevice && BleManager.getInstance().isConnected(currentBleDevice)) {
			BleObserverManager.getInstance().notifyConnectOrResumeSuccess(currentBleDevice, false);
			BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTED);
			return true;
		}

		List<BleDevice> bleDevices = BleManager.getInstance().getAllConnectedDevice();
		if (bleDevices != null && !bleDevices.isEmpty()) {
			// When several devices are connected, the first one in the list becomes current.
			currentBleDevice = bleDevices.get(0);
			BleObserverManager.getInstance().notifyConnectOrResumeSuccess(currentBleDevice, false);
			BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTED);
			return true;
		}
		// Clears a remembered device that is no longer connected, so later code does not treat it
		// as current.
		currentBleDevice = null;

		BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.UNCONNECTED);
		return false;
	}

	private void startScan() {
		BleManager.getInstance().scan(new BleScanCallback() {
			@Override
			public void onScanStarted(boolean success) {
				BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTING);
				BleObserverManager.getInstance().notifyScanStarted(success);
			}

			@Override
			public void onScanning(BleDevice bleDevice) {
				Log.d("devtag", "onScanning bleDevice = " + bleDevice.getMac());
				BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTING);
				// The scan stops at the first device that passes the scan rule, and a connect is
				// started to it right away. The observers learn of the scanned device only after
				// the connect call has been issued.
				BleManager.getInstance().cancelScan();
				connect(bleDevice);
				BleObserverManager.getInstance().notifyScanning(bleDevice);
			}

			@Override
			public void onScanFinished(List<BleDevice> scanResultList) {
				// Because the scan is cancelled on the first result, a non-empty list means a
				// connection attempt is already under way, so the reported status stays CONNECTING
				// rather than UNCONNECTED.
				boolean noDeviceFlag = scanResultList == null || scanResultList.isEmpty();
				BleObserverManager.getInstance().notifyConnectStatusChanged(noDeviceFlag ? ConnectStatusEnum.UNCONNECTED : ConnectStatusEnum.CONNECTING);
				BleObserverManager.getInstance().notifyScanFinished(scanResultList);
			}
		});
	}

	protected void connect(BleDevice bleDevice) {
		BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
			@Override
			public void onStartConnect() {
				BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTING);
				BleObserverManager.getInstance().notifyStartConnect();
			}

			@Override
			public void onConnectFail(BleDevice bleDevice, BleException exception) {
				Log.d("devtag", "onConnectFail bleDevice = " + exception.getDescription());
				BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.UNCONNECTED);
				BleObserverManager.getInstance().notifyConnectFail(bleDevice, exception);
			}

			@Override
			public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
				Log.d("devtag", "connected bleDevice = " + bleDevice.getMac());
				// Remembering the device lets the next onResume reuse it through checkBleDevice
				// instead of scanning again.
				currentBleDevice = bleDevice;
				BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.CONNECTED);
				BleObserverManager.getInstance().notifyConnectOrResumeSuccess(bleDevice, true);
			}

			@Override
			public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt,
					int status) {
				Log.d("devtag", "isActiveDisConnected bleDevice = " + device.getMac() + isActiveDisConnected);
				// Dropping the reference makes the next onResume fall back to the connected-device
				// list, and to a fresh scan if that list is empty.
				currentBleDevice = null;
				BleObserverManager.getInstance().notifyConnectStatusChanged(ConnectStatusEnum.UNCONNECTED);
				BleObserverManager.getInstance().notifyDisConnected(isActiveDisConnected, device, gatt, status);
			}
		});
	}

	/**
	 * 设置扫描规则：目前用设备名筛选
	 */
	protected void setScanRule() {
		String[] deviceNames = {"emtTemperature",};
		// A device MAC stored in the repository narrows the scan to that one detector, in addition
		// to the name filter.
		String mac = AppRepository.getInstance(this).getTemperatureDetectorMac();
		Log.d("devtag", "setScanRule mac = " + mac);

		// The scan timeout is 30000 ms, so a scan that finds nothing ends after 30 seconds and
		// reports an empty result.
		BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
				.setServiceUuids(null)      // 只扫描指定的服务的设备，可选
				.setDeviceName(true, deviceNames)   // 只扫描指定广播名的设备，可选
				.setDeviceMac(mac)              // 只扫描指定mac的设备，可选
				.setAutoConnect(true)      // 连接时的autoConnect参数，可选
				.setScanTimeOut(30000)             // 扫描超时时间，可选
				.build();
		BleManager.getInstance().initScanRule(scanRuleConfig);
	}

	/**
	 * 检查定位权限
	 */
	@SuppressLint("CheckResult")
	protected void checkPermissionsForBlueTooth(boolean requestPermision) {
		Log.d("devtag", "2");
		// Returns early unless the status field is UNCONNECTED, so no new scan starts while this
		// field shows a connection or connection attempt.
		if (connectStatusEnum != ConnectStatusEnum.UNCONNECTED) {
			Log.d("devtag", "3");
			return;
		}
		Log.d("devtag", "4");
		if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			showToast("请打开蓝牙");
			return;
		}

		Log.d("devtag", "checkPermissionsForBlueTooth");
		// Scanning proceeds only when both fine and coarse location are granted. If either is
		// missing, the request path runs.
		boolean isGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
		if (isGranted) {
			onPermissionGranted();
		} else {
			// The explanation dialog appears when permission was never requested, or whenever
			// requestPermision is false. For example, onResume passes true, so after one answered
			// request a later resume skips the dialog, while a call with false always shows it.
			if (!permissionRequested || !requestPermision) {
				AlterDialogUtil.showAlterDialog(this, "【脸到】将申请获取定位权限，用以开启蓝牙扫描，是否允许【脸到】申请获取定位权限?", (dialog, which) -> rxPermissions
						.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(
								granted -> {
									permissionRequested = true;
									if (granted) {
										onPermissionGranted();
									} else {
										// permission denied
										showPermissionTip(getString(R.string.request_permission_for_bluetooth_location));
									}
								}));
			}
		}
	}

	private void onPermissionGranted() {
		// On Android 6.0 and later, scanning also needs GPS enabled. If GPS is off, the user is
		// sent to location settings without scanning. Returning to the screen triggers onResume,
		// which runs the whole check again.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
			new XPopup.Builder(this)
					.isDestroyOnDismiss(true)
					.dismissOnTouchOutside(false)
					.dismissOnBackPressed(false)
					.asConfirm("", getString(R.string.gps_for_bluetooth),
							getString(R.string.cancel), getString(R.string.go_settings),
							() -> {
								Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								startActivity(intent);
							}, null, true, R.layout.layout_dialog_confirm_14)
					.show();
		} else {
			setScanRule();
			startScan();
		}
	}

	private boolean checkGPSIsOpen() {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// A missing location service is treated the same as GPS being off.
		if (locationManager == null) {
			return false;
		}
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	private void showPermissionTip(String tips) {
		// Blank or whitespace-only tips produce no dialog.
		if (StringUtil.isTrimEmpty(tips)) {
			return;
		}
		new XPopup.Builder(this)
				.isDestroyOnDismiss(true)
				.asConfirm(getString(R.string.tip), tips, "", getString(R.string.i_known),
						null, null, true, R.layout.layout_dialog_confirm_14)
				.show();
	}

	public ConnectStatusEnum getConnectStatus() {
		return connectStatusEnum;
	}
}
