/*
 * Callbacks through which BLE scan and connection events reach listeners. BleObserverManager calls
 * each method on every registered observer, and BaseBleControlActivity drives them from FastBle's
 * scan and GATT callbacks.
 */
package com.daldalio.intelligentschool.face.temperature.observer;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;

import java.util.List;

public interface BleObserver {
    /**
     * 开始蓝牙扫描
     */
    void onScanStarted(boolean success);

    void onScanning(BleDevice bleDevice);

    void onScanFinished(List<BleDevice> resultList);

    void onStartConnect();

    void onConnectFail(BleDevice bleDevice, BleException e);

    /**
     * isConnect is true for a new connection and false when an existing connection is reported on
     * resume.
     */
    void onConnectOrResumeSuccess(BleDevice currentBleDevice,boolean isConnect);

    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

    void onConnectStatusChanged(ConnectStatusEnum status);
}
