/*
 * Single shared registry that relays BLE events to BleObserver listeners. getInstance returns one
 * lazily created instance, and observers join or leave through registerObserver. Each notify
 * method calls the matching callback on every registered observer, in registration order. The list
 * is a plain ArrayList with no locking, so callbacks must not register or unregister observers
 * during a notify loop, or the for-each iterator throws ConcurrentModificationException.
 */
package com.daldalio.intelligentschool.face.temperature.observer;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.daldalio.intelligentschool.face.temperature.enumeration.ConnectStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class BleObserverManager {

    /**
     * Duplicates are kept: an observer added twice is notified twice, and each removal takes out
     * only one occurrence.
     */
    private List<BleObserver> observers = new ArrayList<>();

    public static BleObserverManager getInstance() {
        return ObserverManagerHolder.sObserverManager;
    }

    /**
     * The holder class is initialised by the JVM only on first access to getInstance, which gives
     * lazy, thread-safe creation of the single instance.
     */
    private static class ObserverManagerHolder {
        private static final BleObserverManager sObserverManager = new BleObserverManager();
    }

    /**
     * A null observer is ignored. isRegister true adds the observer and false removes it, and
     * removing an observer that is not registered does nothing.
     */
    public void registerObserver(BleObserver observer, boolean isRegister) {
        if (observer == null) {
            return;
        }

        if (isRegister) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyScanStarted(boolean success) {
        for (BleObserver observer : observers) {
            observer.onScanStarted(success);
        }
    }

    public void notifyScanning(BleDevice result) {
        for (BleObserver observer : observers) {
            observer.onScanning(result);
        }
    }

    /**
     * The list is passed on unchanged; the activity treats a null or empty list as no device
     * found.
     */
    public void notifyScanFinished(List<BleDevice> scanResultList) {
        for (BleObserver observer : observers) {
            observer.onScanFinished(scanResultList);
        }
    }

    /**
     * 开始蓝牙连接
     */
    public void notifyStartConnect() {
        for (BleObserver observer : observers) {
            observer.onStartConnect();
        }
    }

    public void notifyConnectFail(BleDevice bleDevice, BleException exception) {
        for (BleObserver observer : observers) {
            observer.onConnectFail(bleDevice,exception);
        }
    }

    public void notifyConnectOrResumeSuccess(BleDevice currentBleDevice,boolean isConnect) {
        for (BleObserver observer : observers) {
            observer.onConnectOrResumeSuccess(currentBleDevice,isConnect);
        }
    }

    /**
     * status is the GATT status code from the disconnect, passed through as received.
     */
    public void notifyDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        for (BleObserver observer : observers) {
            observer.onDisConnected(isActiveDisConnected,device,gatt,status);
        }
    }

    public void notifyConnectStatusChanged(ConnectStatusEnum status) {
        for (BleObserver observer : observers) {
            observer.onConnectStatusChanged(status);
        }
    }


}
