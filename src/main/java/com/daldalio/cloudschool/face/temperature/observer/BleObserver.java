/*
 * Callback contract for Bluetooth LE scan and connection events, fanned out by BleObserverManager
 * to every registered listener.
 */
package com.daldalio.cloudschool.face.temperature.observer;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;

import java.util.List;

public interface BleObserver {
    void onScanStarted(boolean success);
    void onScanning(BleDevice result);
    void onScanFinished(List<BleDevice> scanResultList);
    void onStartConnect();
    void onConnectFail(BleDevice bleDevice, BleException exception);
    /**
     * isFirst is true after a fresh connect succeeds, and false when an already connected device
     * is found again on resume.
     */
    void onConnectOrResumeSuccess(BleDevice bleDevice,boolean isFirst);
    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
    void onConnectStatusChanged(ConnectStatusEnum status);
}
